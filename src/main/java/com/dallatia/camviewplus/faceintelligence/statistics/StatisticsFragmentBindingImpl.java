/*
 * Binds the statistics screen layout to a StatisticsViewModel. It turns the model's observable
 * strings and booleans into text and visibility on the screen's text views, charts and icons, and
 * sends eight click targets back to model methods. Model changes arrive through onFieldChange or
 * setViewModel, which set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and writes only to the views whose bits are set. The constructor has to
 * end with invalidateAll so that the first pass sets every view and attaches the click listeners,
 * which no later pass attaches again unless the whole binding is invalidated.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.charts.BarChart;
import com.dallatia.camviewplus.customwidget.charts.LineChart;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Also serves as the click callback: each OnClickListener built in the constructor carries a
 * source id and hands it back to _internalCallbackOnClick.
 */
public class StatisticsFragmentBindingImpl extends StatisticsFragmentBinding implements OnClickListener.ClickCallback {

    /**
     * There are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value, each mapped to a slot in the bindings array. Slots
     * 16 to 26 follow slots 0 to 15, which hold the root and the bound views, for 27 slots in all,
     * the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ai_statistics_toolbar, 16);
        sViewsWithIds.put(R.id.rl_channel, 17);
        sViewsWithIds.put(R.id.tv_channel_text, 18);
        sViewsWithIds.put(R.id.tv_detect_type_text, 19);
        sViewsWithIds.put(R.id.rl_type, 20);
        sViewsWithIds.put(R.id.tv_type_text, 21);
        sViewsWithIds.put(R.id.rl_report, 22);
        sViewsWithIds.put(R.id.tv_report_type_text, 23);
        sViewsWithIds.put(R.id.guideline, 24);
        sViewsWithIds.put(R.id.ll_calendar, 25);
        sViewsWithIds.put(R.id.calendar, 26);
    }
    /**
     * Root of the layout, slot 0. It is used here only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listeners for source ids 1 to 8, created once in the constructor and attached only in
     * a full-invalidation pass. The number in a field name is not its source id; for example,
     * mCallback109 carries id 1 (channel) and mCallback116 carries id 8 (close calendar).
     */
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback111;

    /**
     * Resolves the 27 views of the inflated layout into an array by tag and id, then hands that
     * array to the private constructor.
     */
    public StatisticsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private StatisticsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can watch. It matches local field ids
        // 0 to 9 in updateRegistration and onFieldChange. Each bindings index is cast to the view
        // type its layout slot holds, e.g. slot 9 is the BarChart and slot 10 the LineChart.
        super(bindingComponent, root, 10
            , (RSToolbar) bindings[16]
            , (BarChart) bindings[9]
            , (CalendarView) bindings[26]
            , (Guideline) bindings[24]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LineChart) bindings[10]
            , (LinearLayout) bindings[25]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[20]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags do not stay
        // on the views.
        this.barChart.setTag(null);
        this.ivBackground.setTag(null);
        this.ivClose.setTag(null);
        this.ivHistogram.setTag(null);
        this.ivLineChart.setTag(null);
        this.lineChart.setTag(null);
        // The root is kept in this class rather than the base class; it receives no values, only
        // this tag reset.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCalendar.setTag(null);
        this.rlDetect.setTag(null);
        this.statisticsContainer.setTag(null);
        this.tvCalendar.setTag(null);
        this.tvChannel.setTag(null);
        this.tvDetectType.setTag(null);
        this.tvOpenedTime.setTag(null);
        this.tvReportType.setTag(null);
        this.tvType.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 8);
        // The second argument of each listener is the source id that _internalCallbackOnClick
        // switches on. Ids run 1 to 8, e.g. 4 picks the report type and 8, on the line above,
        // closes the calendar.
        mCallback112 = new OnClickListener(this, 4);
        mCallback113 = new OnClickListener(this, 5);
        mCallback109 = new OnClickListener(this, 1);
        mCallback114 = new OnClickListener(this, 6);
        mCallback110 = new OnClickListener(this, 2);
        mCallback115 = new OnClickListener(this, 7);
        mCallback111 = new OnClickListener(this, 3);
        // Schedules the first pass. Without it no view would get its text, visibility or click
        // listener.
        invalidateAll();
    }

    /**
     * Marks the whole binding for refresh. Every guard in executeBindings that depends on the
     * model directly includes bit 0x800, and so does the listener guard, so this single bit makes
     * the next pass rewrite every view and re-attach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which is enough because 0x800 already
                // triggers every branch those bits would.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 29, the id setViewModel announces, belongs to this layout. Any other id
     * returns false and changes nothing. A value of the wrong type throws ClassCastException from
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x400, so the pass that follows reads the new one. 0x400
     * is in every data guard mask, so all text and visibility values are read again. Listeners are
     * left as they are, since clicks look up the model when they fire. With a null model every
     * string is null and every boolean reads false: the selection container, detect row, calendar
     * row, chart icons and both charts become GONE, and ivBackground becomes VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable StatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own property 29 (the id setVariable accepts), then
        // schedules a pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot given there, 0 to 9, and each case sets bit 1 << localFieldId; for example slot 8,
     * showLineChart, sets 0x100. Returning true tells the caller a rebind is needed. An unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveDetectType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelObserveChannel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelObserveReportType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusShowSelectionView((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusShowChart((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatusShowDetectType((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelObserveCrossType((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelObserveDate((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelViewStatusShowLineChart((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusShowCalendar((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, observeDetectType, feeds tvDetectType. Only a whole-value change (fieldId BR._all,
     * which ObservableField.set sends) is recorded; any other field id returns false. The handlers
     * below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelObserveDetectType(ObservableField<String> ViewModelObserveDetectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, observeChannel, bit 0x2, feeds tvChannel.
     */
    private boolean onChangeViewModelObserveChannel(ObservableField<String> ViewModelObserveChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, observeReportType, bit 0x4, feeds tvReportType.
     */
    private boolean onChangeViewModelObserveReportType(ObservableField<String> ViewModelObserveReportType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, showSelectionView, bit 0x8, controls statisticsContainer's visibility.
     */
    private boolean onChangeViewModelViewStatusShowSelectionView(ObservableBoolean ViewModelViewStatusShowSelectionView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, showChart, bit 0x10, controls the chart icons, ivBackground and, together with
     * showLineChart, both charts.
     */
    private boolean onChangeViewModelViewStatusShowChart(ObservableBoolean ViewModelViewStatusShowChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, showDetectType, bit 0x20, controls rlDetect's visibility.
     */
    private boolean onChangeViewModelViewStatusShowDetectType(ObservableBoolean ViewModelViewStatusShowDetectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, observeCrossType, bit 0x40, feeds tvType.
     */
    private boolean onChangeViewModelObserveCrossType(ObservableField<String> ViewModelObserveCrossType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, observeDate, bit 0x80, feeds both tvCalendar and tvOpenedTime.
     */
    private boolean onChangeViewModelObserveDate(ObservableField<String> ViewModelObserveDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, showLineChart, bit 0x100, chooses which chart shows and which chart icon is
     * selected.
     */
    private boolean onChangeViewModelViewStatusShowLineChart(ObservableBoolean ViewModelViewStatusShowLineChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, showCalendar, bit 0x200, controls rlCalendar's visibility.
     */
    private boolean onChangeViewModelViewStatusShowCalendar(ObservableBoolean ViewModelViewStatusShowCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It snapshots and clears the dirty bits, re-reads each model value whose own
     * bit (or 0x400 or 0x800) is set, re-registers that value's observer, then writes only the
     * affected values into views. Locals start as null or false, so a null model or field yields
     * null text and false booleans. Each visibility local is computed under the same mask that
     * later writes it, so its starting 0 is never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that lands during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelObserveCrossTypeGet = null;
        String viewModelObserveDetectTypeGet = null;
        // The model is read once; every branch below works from this snapshot, even if
        // setViewModel runs meanwhile.
        StatisticsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelViewStatusShowSelectionView = null;
        boolean viewModelViewStatusShowSelectionViewGet = false;
        int viewModelViewStatusShowSelectionViewViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowChartGet = false;
        String viewModelObserveChannelGet = null;
        int viewModelViewStatusShowDetectTypeViewVISIBLEViewGONE = 0;
        String viewModelObserveDateGet = null;
        boolean viewModelViewStatusShowLineChartGet = false;
        int viewModelViewStatusShowCalendarViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelObserveCrossType = null;
        ObservableField<String> viewModelObserveDetectType = null;
        int viewModelViewStatusShowChartViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelObserveChannel = null;
        int viewModelViewStatusShowChartViewImageVISIBLEViewGONE = 0;
        ObservableField<String> viewModelObserveReportType = null;
        boolean viewModelViewStatusShowLineChartGetBooleanTrue = false;
        String viewModelObserveReportTypeGet = null;
        boolean viewModelViewStatusShowLineChartViewStatusShowChartGet = false;
        boolean viewModelViewStatusShowLineChartGetBooleanTrueViewStatusShowChartGet = false;
        int viewModelViewStatusShowLineChartViewStatusShowChartGetViewVISIBLEViewGONE = 0;
        int viewModelViewStatusShowLineChartGetBooleanTrueViewStatusShowChartGetViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowChartGetBooleanTrue = false;
        ObservableField<String> viewModelObserveDate = null;
        StatisticsViewModel.ViewStatus viewModelViewStatus = null;
        ObservableBoolean viewModelViewStatusShowChart = null;
        boolean viewModelViewStatusShowDetectTypeGet = false;
        ObservableBoolean viewModelViewStatusShowCalendar = null;
        boolean viewModelViewStatusShowCalendarGet = false;
        ObservableBoolean viewModelViewStatusShowDetectType = null;
        ObservableBoolean viewModelViewStatusShowLineChart = null;

        // 0xfff covers bits 0 to 11: any watched field, the model itself, or a full invalidation.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xf38 groups the bits of the five viewStatus booleans (0x8, 0x10, 0x20, 0x100,
            // 0x200) with 0x400 and 0x800, so viewStatus is fetched only when one of them needs
            // re-reading.
            if ((dirtyFlags & 0xf38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }


                    if ((dirtyFlags & 0xc08L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.showSelectionView
                                viewModelViewStatusShowSelectionView = viewModelViewStatus.showSelectionView;
                            }
                        // Points slot 3 at the current observable, replacing any earlier one; with
                        // null the slot stops listening. The later updateRegistration calls do the
                        // same for their slots.
                        updateRegistration(3, viewModelViewStatusShowSelectionView);


                        // A null observable leaves the value false, so statisticsContainer becomes
                        // GONE.
                        if (viewModelViewStatusShowSelectionView != null) {
                            // read viewModel.viewStatus.showSelectionView.get()
                            viewModelViewStatusShowSelectionViewGet = viewModelViewStatusShowSelectionView.get();
                        }
                        if((dirtyFlags & 0xc08L) != 0) {
                            if(viewModelViewStatusShowSelectionViewGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read viewModel.viewStatus.showSelectionView.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowSelectionViewViewVISIBLEViewGONE = ((viewModelViewStatusShowSelectionViewGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // A single showChart read feeds three visibilities. The two chart icons show
                    // when it is true; ivBackground shows when it is false.
                    if ((dirtyFlags & 0xc10L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.showChart
                                viewModelViewStatusShowChart = viewModelViewStatus.showChart;
                            }
                        updateRegistration(4, viewModelViewStatusShowChart);


                        if (viewModelViewStatusShowChart != null) {
                            // read viewModel.viewStatus.showChart.get()
                            viewModelViewStatusShowChartGet = viewModelViewStatusShowChart.get();
                        }
                        if((dirtyFlags & 0xc10L) != 0) {
                            if(viewModelViewStatusShowChartGet) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }


                        // read !viewModel.viewStatus.showChart.get()
                        viewModelViewStatusShowChartGetBooleanTrue = !viewModelViewStatusShowChartGet;
                        // read viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowChartViewVISIBLEViewGONE = ((viewModelViewStatusShowChartGet) ? (View.VISIBLE) : (View.GONE));
                        if((dirtyFlags & 0xc10L) != 0) {
                            if(viewModelViewStatusShowChartGetBooleanTrue) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read !viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowChartViewImageVISIBLEViewGONE = ((viewModelViewStatusShowChartGetBooleanTrue) ? (View.VISIBLE) : (View.GONE));
                    }
                    // showDetectType drives only rlDetect's visibility.
                    if ((dirtyFlags & 0xc20L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.showDetectType
                                viewModelViewStatusShowDetectType = viewModelViewStatus.showDetectType;
                            }
                        updateRegistration(5, viewModelViewStatusShowDetectType);


                        if (viewModelViewStatusShowDetectType != null) {
                            // read viewModel.viewStatus.showDetectType.get()
                            viewModelViewStatusShowDetectTypeGet = viewModelViewStatusShowDetectType.get();
                        }
                        if((dirtyFlags & 0xc20L) != 0) {
                            if(viewModelViewStatusShowDetectTypeGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read viewModel.viewStatus.showDetectType.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowDetectTypeViewVISIBLEViewGONE = ((viewModelViewStatusShowDetectTypeGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // 0xd10 also includes showChart's bit 0x10, because which chart shows depends
                    // on both booleans, so this block runs when only showChart changed.
                    if ((dirtyFlags & 0xd10L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.showLineChart
                                viewModelViewStatusShowLineChart = viewModelViewStatus.showLineChart;
                            }
                        updateRegistration(8, viewModelViewStatusShowLineChart);


                        if (viewModelViewStatusShowLineChart != null) {
                            // read viewModel.viewStatus.showLineChart.get()
                            viewModelViewStatusShowLineChartGet = viewModelViewStatusShowLineChart.get();
                        }
                        // Each time this block runs, it sets exactly one of 0x80000 (showLineChart
                        // true) here or 0x20000000 (false) below. The block after the field reads
                        // tests for either one to re-read showChart.
                        if((dirtyFlags & 0xd10L) != 0) {
                            if(viewModelViewStatusShowLineChartGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read !viewModel.viewStatus.showLineChart.get()
                        viewModelViewStatusShowLineChartGetBooleanTrue = !viewModelViewStatusShowLineChartGet;
                        if((dirtyFlags & 0xd10L) != 0) {
                            if(viewModelViewStatusShowLineChartGetBooleanTrue) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                    }
                    // showCalendar drives only rlCalendar's visibility.
                    if ((dirtyFlags & 0xe00L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.showCalendar
                                viewModelViewStatusShowCalendar = viewModelViewStatus.showCalendar;
                            }
                        updateRegistration(9, viewModelViewStatusShowCalendar);


                        if (viewModelViewStatusShowCalendar != null) {
                            // read viewModel.viewStatus.showCalendar.get()
                            viewModelViewStatusShowCalendarGet = viewModelViewStatusShowCalendar.get();
                        }
                        if((dirtyFlags & 0xe00L) != 0) {
                            if(viewModelViewStatusShowCalendarGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewModel.viewStatus.showCalendar.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusShowCalendarViewVISIBLEViewGONE = ((viewModelViewStatusShowCalendarGet) ? (View.VISIBLE) : (View.GONE));
                    }
            }
            // Each of the five string fields below is re-read when its own bit, 0x400 or 0x800 is
            // set. It stays null when the model or the field is null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeDetectType
                        viewModelObserveDetectType = viewModel.observeDetectType;
                    }
                updateRegistration(0, viewModelObserveDetectType);


                if (viewModelObserveDetectType != null) {
                    // read viewModel.observeDetectType.get()
                    viewModelObserveDetectTypeGet = viewModelObserveDetectType.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeChannel
                        viewModelObserveChannel = viewModel.observeChannel;
                    }
                updateRegistration(1, viewModelObserveChannel);


                if (viewModelObserveChannel != null) {
                    // read viewModel.observeChannel.get()
                    viewModelObserveChannelGet = viewModelObserveChannel.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeReportType
                        viewModelObserveReportType = viewModel.observeReportType;
                    }
                updateRegistration(2, viewModelObserveReportType);


                if (viewModelObserveReportType != null) {
                    // read viewModel.observeReportType.get()
                    viewModelObserveReportTypeGet = viewModelObserveReportType.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeCrossType
                        viewModelObserveCrossType = viewModel.observeCrossType;
                    }
                updateRegistration(6, viewModelObserveCrossType);


                if (viewModelObserveCrossType != null) {
                    // read viewModel.observeCrossType.get()
                    viewModelObserveCrossTypeGet = viewModelObserveCrossType.get();
                }
            }
            // observeDate is read once and written to two views.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observeDate
                        viewModelObserveDate = viewModel.observeDate;
                    }
                updateRegistration(7, viewModelObserveDate);


                if (viewModelObserveDate != null) {
                    // read viewModel.observeDate.get()
                    viewModelObserveDateGet = viewModelObserveDate.get();
                }
            }
        }
        // showChart is also needed by the chart visibility when only showLineChart changed
        if ((dirtyFlags & 0x20080000L) != 0) {

                // Reached whenever the showLineChart block ran. For example, with only 0x100
                // dirty, the showChart block is skipped; without this re-read showChart would stay
                // false and both charts would be hidden.
                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showChart
                    viewModelViewStatusShowChart = viewModelViewStatus.showChart;
                }
                updateRegistration(4, viewModelViewStatusShowChart);


                if (viewModelViewStatusShowChart != null) {
                    // read viewModel.viewStatus.showChart.get()
                    viewModelViewStatusShowChartGet = viewModelViewStatusShowChart.get();
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelViewStatusShowChartGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }

        // The line chart shows only when showLineChart and showChart are both true. The bar chart
        // shows only when showLineChart is false and showChart is true. For example, showChart
        // true and showLineChart false gives barChart VISIBLE and lineChart GONE; showChart false
        // hides both whatever showLineChart is.
        if ((dirtyFlags & 0xd10L) != 0) {

                // read viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false
                viewModelViewStatusShowLineChartViewStatusShowChartGet = ((viewModelViewStatusShowLineChartGet) ? (viewModelViewStatusShowChartGet) : (false));
                // read !viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false
                viewModelViewStatusShowLineChartGetBooleanTrueViewStatusShowChartGet = ((viewModelViewStatusShowLineChartGetBooleanTrue) ? (viewModelViewStatusShowChartGet) : (false));
                if((dirtyFlags & 0xd10L) != 0) {
                    if(viewModelViewStatusShowLineChartViewStatusShowChartGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xd10L) != 0) {
                    if(viewModelViewStatusShowLineChartGetBooleanTrueViewStatusShowChartGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                viewModelViewStatusShowLineChartViewStatusShowChartGetViewVISIBLEViewGONE = ((viewModelViewStatusShowLineChartViewStatusShowChartGet) ? (View.VISIBLE) : (View.GONE));
                viewModelViewStatusShowLineChartGetBooleanTrueViewStatusShowChartGetViewVISIBLEViewGONE = ((viewModelViewStatusShowLineChartGetBooleanTrueViewStatusShowChartGet) ? (View.VISIBLE) : (View.GONE));
        }

        // Chart visibilities are written only here, under the same mask that computed them.
        if ((dirtyFlags & 0xd10L) != 0) {

            this.barChart.setVisibility(viewModelViewStatusShowLineChartGetBooleanTrueViewStatusShowChartGetViewVISIBLEViewGONE);
            this.lineChart.setVisibility(viewModelViewStatusShowLineChartViewStatusShowChartGetViewVISIBLEViewGONE);
        }
        // ivHistogram and ivLineChart always share one visibility, the opposite of ivBackground's.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.ivBackground.setVisibility(viewModelViewStatusShowChartViewImageVISIBLEViewGONE);
            this.ivHistogram.setVisibility(viewModelViewStatusShowChartViewVISIBLEViewGONE);
            this.ivLineChart.setVisibility(viewModelViewStatusShowChartViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation. A new model needs no re-attaching
        // because each click reads mViewModel when it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            this.ivClose.setOnClickListener(mCallback116);
            this.ivHistogram.setOnClickListener(mCallback114);
            this.ivLineChart.setOnClickListener(mCallback115);
            this.tvCalendar.setOnClickListener(mCallback113);
            this.tvChannel.setOnClickListener(mCallback109);
            this.tvDetectType.setOnClickListener(mCallback110);
            this.tvReportType.setOnClickListener(mCallback112);
            this.tvType.setOnClickListener(mCallback111);
        }
        // 0xd00 leaves out showChart's bit because the selected state depends only on
        // showLineChart. Exactly one icon is selected: ivLineChart when showLineChart is true,
        // ivHistogram otherwise, including when the model is null.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.ivHistogram.setSelected(viewModelViewStatusShowLineChartGetBooleanTrue);
            this.ivLineChart.setSelected(viewModelViewStatusShowLineChartGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.rlCalendar.setVisibility(viewModelViewStatusShowCalendarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.rlDetect.setVisibility(viewModelViewStatusShowDetectTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.statisticsContainer.setVisibility(viewModelViewStatusShowSelectionViewViewVISIBLEViewGONE);
        }
        // Both date views receive the same string; a null model or field passes null text.
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.tvCalendar, viewModelObserveDateGet);
            TextViewBindingAdapter.setText(this.tvOpenedTime, viewModelObserveDateGet);
        }
        // Each remaining text is written only when its own field's bit, the model's bit or the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.tvChannel, viewModelObserveChannelGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvDetectType, viewModelObserveDetectTypeGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.tvReportType, viewModelObserveReportTypeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.tvType, viewModelObserveCrossTypeGet);
        }
    }

    /**
     * Receives the source id carried by each OnClickListener and calls the matching model method:
     * 1 channel, 2 detect type, 3 cross type, 4 report type, 5 calendar, 6 bar chart, 7 line
     * chart, 8 close calendar. Clicks before setViewModel, or while the model is null, do nothing,
     * and an id outside 1 to 8 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A local copy, so the null check and the call use the same model even if
                // setViewModel runs between them; every case below does the same.
                StatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChannel();
                }
                break;
            }
            // Id 2 comes from tvDetectType.
            case 2: {
                StatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDetectType();
                }
                break;
            }
            // Id 3 comes from tvType, the view that shows observeCrossType.
            case 3: {
                StatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCrossType();
                }
                break;
            }
            // Id 4 comes from tvReportType.
            case 4: {
                StatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReportType();
                }
                break;
            }
            // Id 5 comes from tvCalendar, which also shows the date.
            case 5: {
                StatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCalendar();
                }
                break;
            }
            // Ids 6 and 7 come from ivHistogram and ivLineChart, whose selected state
            // executeBindings derives from showLineChart.
            case 6: {
                StatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBarChart();
                }
                break;
            }
            case 7: {
                StatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLineChart();
                }
                break;
            }
            // Id 8 comes from ivClose.
            case 8: {
                StatisticsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCloseCalendar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeDetectType
        flag 1 (0x2L): viewModel.observeChannel
        flag 2 (0x4L): viewModel.observeReportType
        flag 3 (0x8L): viewModel.viewStatus.showSelectionView
        flag 4 (0x10L): viewModel.viewStatus.showChart
        flag 5 (0x20L): viewModel.viewStatus.showDetectType
        flag 6 (0x40L): viewModel.observeCrossType
        flag 7 (0x80L): viewModel.observeDate
        flag 8 (0x100L): viewModel.viewStatus.showLineChart
        flag 9 (0x200L): viewModel.viewStatus.showCalendar
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.viewStatus.showDetectType.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.viewStatus.showDetectType.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): !viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): !viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.viewStatus.showSelectionView.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.viewStatus.showSelectionView.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false
        flag 19 (0x80000L): viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false
        flag 20 (0x100000L): viewModel.viewStatus.showCalendar.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.viewStatus.showCalendar.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): (!viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): (!viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): (viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): (viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.viewStatus.showChart.get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): !viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false
        flag 29 (0x20000000L): !viewModel.viewStatus.showLineChart.get() ? viewModel.viewStatus.showChart.get() : false
    flag mapping end*/
}
