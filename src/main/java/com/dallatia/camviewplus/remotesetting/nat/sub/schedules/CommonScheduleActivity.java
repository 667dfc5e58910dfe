/*
 * Shows a week-by-half-hour schedule grid for a list of schedules passed in through the launching
 * intent, with one tab per schedule. onCreate reads the list and a source type, builds the grid
 * headers and sizing, creates the tabs, then draws the first schedule. Edits in the grid are
 * written straight back into the week beans of the schedule whose tab is current, and switching
 * tabs redraws the grid from the newly chosen schedule. On back, the whole edited list is returned
 * to the caller with RESULT_OK.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.ActivityCommonScheduleBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleData;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleUtils;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

public class CommonScheduleActivity extends BaseRemoteSettingActivity<ActivityCommonScheduleBinding, LifecycleViewModel> {

    private static final String TAG = "CommonScheduleActivity";

    /**
     * Intent extra key used both to receive the schedule list and to return it; the value is a
     * serializable list of ScheduleBean, and it is cast to ArrayList when returned, so it must be
     * one.
     */
    public static final String KEY_DATA = "SCHEDULE_DATA";

    /**
     * Extra key for the source type string; when it equals "Alarm", every tab and the grid use one
     * fixed color instead of a color chosen by schedule type.
     */
    public static final String KEY_DATA_TYPE = "TYPE";

    /**
     * Index into scheduleList of the schedule shown in the grid and targeted by grid edits; it
     * starts at the first schedule.
     */
    private int mCurTabIndex = 0;
    private List<ScheduleBean> scheduleList;
    /**
     * One tab view model per tab, in the same order as scheduleList, so a tab position is also an
     * index into both lists.
     */
    private final List<ScheduleTabViewModel> mTabViewModelList = new ArrayList<>();
    private String sourceType = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_common_schedule;
    }

    @Override
    protected Class<LifecycleViewModel> getModelClass() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, this.getTheme()));
        // This list is edited in place and later returned; the steps below index it, so it must be
        // present and hold at least one schedule.
        scheduleList = (List<ScheduleBean>) getIntent().getSerializableExtra(KEY_DATA);
        sourceType = getIntent().getStringExtra(KEY_DATA_TYPE);

        // Order matters: the grid is configured first, the tabs need scheduleList already read,
        // and updateSchedule draws the tab chosen by mCurTabIndex.
        initScheduleView();
        setUpTabLayout();
        updateSchedule(mCurTabIndex);
    }

    @Override
    protected void bindViewModel() {
        // The title bar model is built inline so onBack can reach scheduleList; its save and back
        // flags are both turned off below.
        BaseSettingViewModel2 viewModel = new BaseSettingViewModel2() {
            @Override
            public int getTitleName() {
                return R.string.IDS_SCHEDULE;
            }

            @Override
            public void onBack() {
                // Returns the same list instance the grid listener has been editing, so the caller
                // receives the changes made on every tab.
                Intent data = new Intent();
                data.putExtra(KEY_DATA, (ArrayList<ScheduleBean>) scheduleList);
                CommonScheduleActivity.this.setResult(RESULT_OK, data);
                CommonScheduleActivity.this.onBackPressed();
            }
        };
        viewModel.saveEnabled.set(false);
        viewModel.backEnabled.set(false);
        mDataBinding.setTitle(viewModel);
    }

    private void initScheduleView() {
        String[] weeks = getResources().getStringArray(R.array.Week);
        // Headers are cleared first so a rebuild does not append to old titles; each weekday
        // string becomes one column.
        mDataBinding.scheduleView.clearColumnTitle();
        for (String week : weeks) {
            mDataBinding.scheduleView.addColumnTitle(week);
        }
        mDataBinding.scheduleView.clearRowTitle();
        // Rows are the AM half-hour strings followed by the PM ones; the first title of each half
        // is styled smaller and darker with a divider, marking where that half begins.
        String[] amHourArray = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (int i = 0; i < amHourArray.length; i++) {
            String amHour = amHourArray[i];
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView.newTitle().setTitle(amHour);
            if (i == 0) {
                title.setTextSize(12).setTextColor(R.color.colorPrimaryDark).setDivider(true).setDividerColor(R.color.colorPrimaryDark);
            }
            mDataBinding.scheduleView.addRowTitle(title);
        }
        String[] pmHourArray = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (int j = 0; j < pmHourArray.length; j++) {
            String pmHour = pmHourArray[j];
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView.newTitle().setTitle(pmHour);
            if (j == 0) {
                title.setTextSize(12).setTextColor(R.color.colorPrimaryDark).setDivider(true).setDividerColor(R.color.colorPrimaryDark);
            }
            mDataBinding.scheduleView.addRowTitle(title);
        }
        mDataBinding.scheduleView.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView view, int columnCount) {
                // Height divides the grid height by 1 plus 0.35 per span row; for example a height
                // of 700 with 4 span rows gives 700 / 2.4, about 291.7.
                return view.getExcelHeight() / (1 + view.getSpanRowCount() * 0.35f);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView view, int spanWidth) {
                // Each span gets an even share of the grid width, for example 700 split by 7 gives
                // 100.
                return view.getExcelWidth() / spanWidth;
            }
        });
        mDataBinding.scheduleView.setOnScheduleChangeListener(scheduleArray -> {
            // The grid becomes one list per day; list k is written into week bean k of the current
            // tab's schedule, so the grid must yield at least as many lists as that schedule has
            // week entries.
            List<List<Integer>> scheduleData = ScheduleUtils.arrayToList(scheduleArray);
            List<ScheduleBean.WeekBean> weekList = scheduleList.get(mCurTabIndex).getWeek();
            for (int k = 0; k < weekList.size(); k++) {
                weekList.get(k).setTime(scheduleData.get(k));
            }
        });
        // commit runs after titles, sizing and the listener are set, applying them to the view.
        mDataBinding.scheduleView.commit();
    }

    private void setUpTabLayout() {
        List<String> typeList = new ArrayList<>();
        // Each schedule's type becomes one tab label, in list order.
        for (ScheduleBean it : scheduleList) {
            typeList.add(it.getScheduleType());
        }
        mDataBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < typeList.size(); i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab());
        }
        mTabViewModelList.clear();
        for (int j = 0; j < mDataBinding.tabLayout.getTabCount(); j++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(j);
            if (tab != null) {
                String scheduleType = typeList.get(j);
                RemoteSettingSchedulesTabViewBinding schedulesTabViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.remote_setting_schedules_tab_view, null, false);
                // Alarm sources share one color across all tabs; otherwise the color comes from
                // the schedule type.
                int color = "Alarm".equals(sourceType) ? R.color.timebar_time_color_other : ScheduleUtils.getScheduleTypeColor(scheduleType);
                // Only the tab at mCurTabIndex starts selected.
                ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(scheduleType, true, color, j == mCurTabIndex);
                mTabViewModelList.add(tabViewModel);
                schedulesTabViewBinding.setViewModel(tabViewModel);
                schedulesTabViewBinding.setLifecycleOwner(this);
                // The inflated binding view replaces the default tab content; setting the
                // lifecycle owner lets its bindings follow the view model's live values.
                tab.setCustomView(schedulesTabViewBinding.getRoot());
            }
        }

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selIndex = tab.getPosition();
                if (selIndex == mCurTabIndex) {
                    return;
                }

                // 恢复原tab的状态
                mTabViewModelList.get(mCurTabIndex).getIsTabSelected().setValue(false);
                // The previous tab drops to the white background, and the new tab gets the same
                // color rule used when the tabs were built.
                mTabViewModelList.get(mCurTabIndex).getTabBackGroundColor().setValue(R.color.color_white_bg);
                // 设置新选中的状态
                mTabViewModelList.get(selIndex).getIsTabSelected().setValue(true);
                int color = "Alarm".equals(sourceType) ? R.color.timebar_time_color_other : ScheduleUtils.getScheduleTypeColor(typeList.get(selIndex));
                mTabViewModelList.get(selIndex).getTabBackGroundColor().setValue(color);
                String subType = mTabViewModelList.get(selIndex).getSubType().getValue();
                // With no subtype the grid and mCurTabIndex stay as they were, even though the
                // selection colors above have already been applied.
                if (subType == null) {
                    LogUtils2.d(TAG, "switch alarm schedule type error!!!");
                    return;
                }
                // The grid is redrawn before mCurTabIndex moves; edits were already written to the
                // old schedule's beans by the change listener, so nothing has to be saved first.
                updateSchedule(selIndex);
                mCurTabIndex = selIndex;
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    private void updateSchedule(int index) {
        // Reads the schedule at index, sets its color on the grid, then loads its per-day lists
        // into the grid in array form.
        ScheduleData scheduleViewData = convertScheduleViewData(scheduleList.get(index));
        mDataBinding.scheduleView.setSpanColor(scheduleViewData.getScheduleTypeColor());
        mDataBinding.scheduleView.setUpSpanData(ScheduleUtils.listToArray(scheduleViewData.getScheduleData()));
    }

    private ScheduleData convertScheduleViewData(ScheduleBean scheduleBean) {
        // Each week bean's time list becomes one day row, in list order, matching how the change
        // listener writes rows back.
        List<ScheduleBean.WeekBean> scheduleDataList = scheduleBean.getWeek();
        List<List<Integer>> data = new ArrayList<>();
        for (int i = 0; i < scheduleDataList.size(); i++) {
            data.add(scheduleDataList.get(i).getTime());
        }
        int color = "Alarm".equals(sourceType) ? R.color.timebar_time_color_other : ScheduleUtils.getScheduleTypeColor(scheduleBean.getScheduleType());
        return new ScheduleData(data, color);
    }
}
