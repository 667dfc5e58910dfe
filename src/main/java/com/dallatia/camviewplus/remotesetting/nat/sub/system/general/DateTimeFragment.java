package com.dallatia.camviewplus.remotesetting.nat.sub.system.general;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentGeneralBinding;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.FieldTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.OnBackForwardListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean.TimeChangeEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The rows of System > Date and Time / NTP / DST. Each row's change goes to
 * {@link DateTimeViewModel#setNewData}; a time picked for the system time or a DST bound arrives as a
 * {@link TimeChangeEvent}. Refresh reloads from the device, save sends date/time, DST and NTP.
 */
public class DateTimeFragment extends BaseRemoteSettingFragment<FragmentGeneralBinding, DateTimeViewModel> implements OnBackForwardListener {

    private static final String TAG = DateTimeFragment.class.getSimpleName();

    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_general;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public DateTimeViewModel getViewModel() {
        return getFragmentViewModel(DateTimeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mViewModel.isShowDateTimeView().setValue(args.getBoolean("Date and Time", true));
            mViewModel.isOnlyShowDstView().setValue(args.getBoolean("Dst", false));
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void bindViewModel() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DateTimeActivity) {
            ((DateTimeActivity) context).setFragmentBackListener(this);
        }
    }

    @Override
    public void initListener() {
        Boolean dateAndTime = mViewModel.isShowDateTimeView().getValue();
        mDataBinding.titleText.setText(Boolean.TRUE.equals(dateAndTime) ? R.string.IDS_DATE_AND_TIME
                : Boolean.TRUE.equals(mViewModel.isOnlyShowDstView().getValue()) ? R.string.IDS_DST : R.string.IDS_NTP);
        mDataBinding.normalRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        mDataBinding.normalRecyclerView.addItemDecoration(divider);
        mAdapter = new RemoteSettingMultiAdapter(mViewModel.getDateTimeItemList().getValue());
        mDataBinding.normalRecyclerView.setAdapter(mAdapter);
        mViewModel.getDateTimeItemList().observe(getViewLifecycleOwner(), this::bindItems);
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), failed -> {
            if (Boolean.TRUE.equals(failed)) {
                SettingsDialogs.showQueryExceptionTipsDialog(requireActivity(), new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onRefresh() {
                        mViewModel.loadData(true);
                    }

                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }
                });
            }
        });
        mDataBinding.backButton.setOnClickListener(v -> onBackForward());
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.loadData(true));
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveDateTimeInfo());
    }

    private void bindItems(List<MultiItemEntity> items) {
        mAdapter.setNewData(items);
        for (MultiItemEntity entity : items) {
            BaseSettingItem<?> item = (BaseSettingItem<?>) entity;
            if (item instanceof SpinnerItem) {
                SpinnerItem spinner = (SpinnerItem) item;
                spinner.getCheckedItem().removeObservers(getViewLifecycleOwner());
                spinner.getCheckedItem().observe(getViewLifecycleOwner(), value -> {
                    if (value != null) {
                        Integer position = spinner.getCheckedPosition().getValue();
                        mViewModel.setNewData(item.getId(), value, position == null ? -1 : position);
                    }
                });
            } else if (item instanceof FieldTextItem) {
                ((FieldTextItem) item).getClickListener().removeObservers(getViewLifecycleOwner());
                ((FieldTextItem) item).getClickListener().observe(getViewLifecycleOwner(), this::showDatePicker);
            } else if (item instanceof ThreeSpinnerItem) {
                // month, week and weekday: spinner 1, 2 and 3 of the row
                ThreeSpinnerItem spinners = (ThreeSpinnerItem) item;
                List<MutableLiveData<String>> checked = Arrays.asList(
                        spinners.getCheckedFirstItem(), spinners.getCheckedSecondItem(), spinners.getCheckedThirdItem());
                for (int i = 0; i < checked.size(); i++) {
                    int position = i + 1;
                    checked.get(i).removeObservers(getViewLifecycleOwner());
                    checked.get(i).observe(getViewLifecycleOwner(), value -> {
                        if (value != null) {
                            mViewModel.setNewData(item.getId(), value, position);
                        }
                    });
                }
            } else {
                item.getLabelValue().removeObservers(getViewLifecycleOwner());
                item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                    if (value != null) {
                        mViewModel.setNewData(item.getId(), value, -1);
                    }
                });
            }
        }
    }

    /** Picks a new system time (time type 0) or DST start/end date and time (1/2) for the clicked row. */
    private void showDatePicker(FieldTextItem item) {
        int timeType = item.getObservableLabelValue() == mViewModel.systemTimeText ? 0
                : item.getObservableLabelValue() == mViewModel.dstStartText ? 1 : 2;
        Calendar calendar = timeType == 0 ? mViewModel.systemCalendar : timeType == 1 ? mViewModel.dstStartCalendar : mViewModel.dstEndCalendar;
        new DatePickerPopupWindow(requireContext(), timeType, calendar, mViewModel.timeFormatHours == 24)
                .showAtLocation(mDataBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /** A time picked on this page (system time, DST start or end). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeChange(TimeChangeEvent event) {
        mViewModel.processTimeBean(event);
    }

    @Override
    public void onBackForward() {
        if (mViewModel.checkDataChanged()) {
            SettingsDialogs.showSaveTipsDialog(requireActivity(), new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveDateTimeInfo();
                }

                @Override
                public void onUnSave() {
                    requireActivity().finish();
                }
            });
        } else {
            requireActivity().finish();
        }
    }
}
