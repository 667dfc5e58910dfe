/*
 * Shows one statistics screen in one of two modes, passenger flow or heat map, chosen by the
 * request code given to newInstance, and draws whatever StatisticsViewModel publishes. The view
 * model drives the screen through ViewEvent types handled in showView. Heat-map events paint a
 * decoded background and then either a colored space map or time charts. Selection events open a
 * ListFragment picker, and chart events refresh the bar and line charts. Choices from the picker
 * or the calendar go back into the view model. The hosting activity must implement
 * OnFragmentInteractionListener, which is told about toolbar back presses and about detach.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.list.ListFragment;
import com.dallatia.camviewplus.customwidget.list.ListViewModel;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.OnFragmentInteractionListener;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFragment extends BaseLifecycleFragment<StatisticsFragmentBinding, StatisticsViewModel>
        implements OnFragmentInteractionListener {
    private static final String TAG = "StatisticsFragment";
    private OnFragmentInteractionListener mListener;
    private int mRequestCode;
    /**
     * Created on first use by getColorConvertHelper and then reused for every later space-map
     * draw.
     */
    private ColorConvertHelper convertHelper;
    private ColorConvertHelper getColorConvertHelper() {
        if (convertHelper == null) {
            convertHelper = new ColorConvertHelper();
        }

        return convertHelper;
    }

    /**
     * Builds the view model with the given context and null as its second argument, whatever
     * modelClass is passed in; the unchecked cast only holds because getModelClass asks for
     * StatisticsViewModel.
     */
    static class ViewModelFactory implements ViewModelProvider.Factory {

        private final Context context;

        public ViewModelFactory(final Context context) {
            this.context = context;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new StatisticsViewModel(context, null);
        }
    }

    @Override
    protected Class<StatisticsViewModel> getModelClass() {
        return StatisticsViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected ViewModelProvider.Factory getFactory() {
        // The factory gets the activity as its context, so the view model is built from the
        // activity rather than the fragment.
        return new ViewModelFactory(getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ai_statistics;
    }

    private void initCalendar(){
        mDataBinding.calendar.setOnCalendarListener(onCalendarListener);
    }

    /**
     * A picked day is passed to the view model with month+1 (a calendar month of 0 reaches
     * updateDate as 1); the calendar is then closed and told to refresh its date; month changes
     * are ignored.
     */
    private CalendarView.OnCalendarListener onCalendarListener = new CalendarView.OnCalendarListener() {
        @Override
        public void onDayClick(int year, int month, int dayOfMonth, boolean isClick) {
            mViewModel.updateDate(year,month+1,dayOfMonth);
            mViewModel.onCloseCalendar();
            mDataBinding.calendar.setPlayDate();
        }

        @Override
        public void onMonthChanged(int year, int month) {
        }
    };

    /**
     * The request code is kept in the arguments Bundle so onViewCreated can read it back; creating
     * the fragment any other way leaves getArguments() null there.
     */
    public static StatisticsFragment newInstance(int requestCode) {

        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach when the host cannot receive onBack and onFragmentDetach, instead
        // of failing later on the first toolbar click.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener.");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setTranslucentForActivity(getActivity(), getResources().getDrawable(R.drawable.shape_statusbar_bg, getActivity().getTheme()),true);

        initCalendar();
        // Request code 1288 selects passenger flow (heat-map type false, guideline at 52%) and
        // 1289 selects heat map (true, 46%); any other code leaves both the type and the guideline
        // untouched, and setUpToolBar leaves the title unset too.
        mRequestCode = getArguments().getInt("requestCode");
        if(1288 == mRequestCode){
            mViewModel.setHeatMapType(false);
            mDataBinding.guideline.setGuidelinePercent(0.52f);
        } else if(1289 == mRequestCode){
            mViewModel.setHeatMapType(true);
            mDataBinding.guideline.setGuidelinePercent(0.46f);
        }
        setUpToolBar();
    }

    private void setUpToolBar() {
        if (mRequestCode == 1288) {
            mDataBinding.aiStatisticsToolbar.setTitle(R.string.INTELLIGENCE_PASSENGER_FLOW_STATISTICS);
        } else if (mRequestCode == 1289) {
            mDataBinding.aiStatisticsToolbar.setTitle(R.string.INTELLIGENCE_HEAT_MAP);
        }
        // The toolbar menu button does not pop anything itself; it hands this fragment to the
        // host's onBack.
        mDataBinding.aiStatisticsToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                mListener.onBack(StatisticsFragment.this);
            }
        });
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // A null event returns false without reaching super; every other event is handled here
        // first, and super's result is returned.
        if (viewEvent == null) {
            return false;
        }

        switch (viewEvent.getType()) {
            case "update heat map":
                // Skips drawing until both the statistics object and its data have arrived,
                // because updateHeatMap reads through both.
                if (mViewModel.getHeatMapStatistics() == null || mViewModel.getHeatMapStatistics().getData() == null) {
                    break;
                }
                updateHeatMap();
                break;
            case "update api heat map":
                if(mViewModel.getApiHeatMapResult() == null){
                    break;
                }
                updateApiHeatMap(mViewModel.getApiHeatMapResult());
                break;
            case "selection channel":
            case "selection report type":
            case "selection cross type":
            case "selection detect type":
                // All four selection events share one picker with a single item layout; the event
                // type, its subData as a String and its data as the item list go to the
                // ListFragment, and showSelectionView is raised before it is shown.
                ArrayList<Integer> layoutIds = new ArrayList<>();
                layoutIds.add(R.layout.rv_item_selection);
                mViewModel.viewStatus.showSelectionView.set(true);
                ListFragment.showListView(
                        getActivity(),
                        getChildFragmentManager(),
                        ListFragment.SelectionFragment.newInstance(),
                        R.id.statistics_container,
                        viewEvent.getType(),
                        R.anim.anim_fragment_enter,
                        R.anim.anim_fragment_exit,
                        (String) viewEvent.getSubData(),
                        (List) viewEvent.getData(),
                        layoutIds,
                        new ListViewModel.OnListViewListener() {

                            @Override
                            public void onItemClick(AdapterItem adapterItem) {
                                onSelected(adapterItem);
                            }
                        }
                );
                break;
            case "update chart":
                setChartType();
                mDataBinding.barChart.setData(mViewModel.observeData.get());
                mDataBinding.lineChart.setData(mViewModel.observeData.get());
                break;
            default:
                break;

        }


        return super.showView(viewEvent);
    }

    /**
     * Closes the picker first, then routes the picked value by data type: 256 is a channel, 257 a
     * cross type, 272 a report type and 273 a detect type. Any other type only closes the picker.
     */
    private void onSelected(AdapterItem adapterItem) {
        Fragment fragment = FragmentUtils.getTopShow(getParentFragmentManager());
        removeListView(fragment);
        switch (adapterItem.getDataType()) {
            case 256:
                mViewModel.setRsChannel((RSChannel) adapterItem.getData());
                break;
            case 257:
                mViewModel.updateCrossType((Integer) adapterItem.getData());
                break;
            case 272:
                mViewModel.updateReportType((Integer) adapterItem.getData());
                break;
            case 273:
                mViewModel.updateDetectType((Integer) adapterItem.getData());
                break;
            default:
                break;
        }
    }

    /**
     * Removing the picker and clearing showSelectionView happen together so the flag matches what
     * is on screen.
     */
    private void removeListView(Fragment fragment) {
        FragmentUtils.remove(fragment);
        mViewModel.viewStatus.showSelectionView.set(false);

    }

    /**
     * The base64 background becomes the ImageView's background, and the space map, when
     * getSpaceMap() is 1, becomes its image on top. Otherwise the charts are redrawn from
     * observeData.
     */
    private void updateHeatMap() {
        Bitmap bitmap_bg = BitmapUtils.getBitmapByBase64Decode(mViewModel.getHeatMapStatistics().getData().getBackground());
        BitmapDrawable newimage = new BitmapDrawable(getResources(), bitmap_bg);
        mDataBinding.ivBackground.setBackground(newimage);

        if (mViewModel.getSpaceMap() == 1) {
            // Bitmap.createBitmap needs at least width*height colors (a 4x3 map needs 12) and
            // throws if the converted list is shorter.
            Bitmap b = Bitmap.createBitmap(getColorConvertHelper().grayList2ColorHsv(mViewModel.getHeatMapStatistics().getData().getSpaceHeatMap()), mViewModel.getHeatMapStatistics().getData().getHeatMapWidth(), mViewModel.getHeatMapStatistics().getData().getHeatMapHeight(), Bitmap.Config.ARGB_8888);
            mDataBinding.ivBackground.setImageBitmap(b);
        } else {
            setChartType();
            mDataBinding.barChart.setData(mViewModel.observeData.get());
            mDataBinding.lineChart.setData(mViewModel.observeData.get());
        }
    }

    /**
     * Same drawing as updateHeatMap, but the source is the ChannelDetail passed in, and the charts
     * take its time heat map directly instead of observeData.
     */
    private void updateApiHeatMap(HmStatisticsResponse.ChannelDetail channelDetail) {
        Bitmap bitmap_bg = BitmapUtils.getBitmapByBase64Decode(channelDetail.getBackground());
        BitmapDrawable newimage = new BitmapDrawable(getResources(), bitmap_bg);
        mDataBinding.ivBackground.setBackground(newimage);

        if (mViewModel.getSpaceMap() == 1) {
            Bitmap b = Bitmap.createBitmap(getColorConvertHelper().grayList2ColorHsv(channelDetail.getSpaceHeatMap()), channelDetail.getHeatMapWidth(), channelDetail.getHeatMapHeight(), Bitmap.Config.ARGB_8888);
            mDataBinding.ivBackground.setImageBitmap(b);
        } else {
            setChartType();
            mDataBinding.barChart.setData(channelDetail.getTimeHeatMap());
            mDataBinding.lineChart.setData(channelDetail.getTimeHeatMap());
        }
    }

    /**
     * Maps report type day, week, month or year to both charts' mode; any other value, null
     * included, leaves both charts in their current mode, since the initial "mode daily" is never
     * applied.
     */
    private void setChartType() {
        String mode = "mode daily";
        if ("day".equals(mViewModel.getReportType())) {
            mode = "mode daily";
            mDataBinding.barChart.setMode(mode);
            mDataBinding.lineChart.setMode(mode);
        } else if ("week".equals(mViewModel.getReportType())) {
            mode = "mode week";
            mDataBinding.barChart.setMode(mode);
            mDataBinding.lineChart.setMode(mode);
        } else if ("month".equals(mViewModel.getReportType())) {
            mode = "mode month";
            mDataBinding.barChart.setMode(mode);
            mDataBinding.lineChart.setMode(mode);
        } else if ("year".equals(mViewModel.getReportType())) {
            mode = "mode year";
            mDataBinding.barChart.setMode(mode);
            mDataBinding.lineChart.setMode(mode);
        }
    }

    /**
     * Notifies the host and then drops the reference to it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.onFragmentDetach(this);
            mListener = null;
        }
    }

    /**
     * Detach notices from child fragments need no handling here.
     */
    @Override
    public void onFragmentDetach(Fragment fragment) {

    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Only a ListFragment child is handled, by closing it as a picker; back presses from other
     * fragments are ignored.
     */
    @Override
    public void onBack(Fragment fragment) {
        if (fragment instanceof ListFragment)
            removeListView(fragment);
    }
}
