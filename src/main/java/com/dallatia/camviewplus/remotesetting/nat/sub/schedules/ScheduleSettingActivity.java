package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.databinding.RemoteSettingSchedulesTabViewBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 新协议设备的排程页面(报警排程/录像排程): 通道下拉, 每个排程类型一个 tab, 排程表格编辑当前通道当前类型,
 * 复制到其他通道, 刷新与保存. 数据由 ViewModel 的仓库(同时是 {@link ScheduleDataSource})读写.
 */
public abstract class ScheduleSettingActivity<DB extends ViewDataBinding, VM extends BaseSettingViewModel<?, ?>> extends BaseRemoteSettingActivity<DB, VM> {

    /** The views of the page's layout that this class drives. */
    protected static final class Views {
        final ScrollSchedulesView scheduleView;
        final TabLayout tabLayout;
        final RSSpinner channelSpinner;
        final View channelLayout, copyLayout, backButton, refreshButton, saveButton;

        public Views(ScrollSchedulesView scheduleView, TabLayout tabLayout, RSSpinner channelSpinner, View channelLayout,
                     View copyLayout, View backButton, View refreshButton, View saveButton) {
            this.scheduleView = scheduleView;
            this.tabLayout = tabLayout;
            this.channelSpinner = channelSpinner;
            this.channelLayout = channelLayout;
            this.copyLayout = copyLayout;
            this.backButton = backButton;
            this.refreshButton = refreshButton;
            this.saveButton = saveButton;
        }
    }

    private Views mViews;

    private static final int REQ_CODE_COPY = 170;

    private ScheduleDataSource mDataSource;
    private List<String> mChannels = new ArrayList<>();
    private List<ScheduleBean> mSchedules;
    private int mCurChannel = 0;
    private int mCurTab = 0;
    private final List<ScheduleTabViewModel> mTabViewModels = new ArrayList<>();
    private ChannelSpinnerAdapter mSpinnerAdapter;

    /** The repository of this page for the device; it also is the page's ScheduleDataSource. */
    protected abstract void setUpRepository(RSDevice device);

    /** Grid/tab color of a schedule type on this page. */
    protected abstract int getScheduleColor(String scheduleType);

    /** Tab label of a schedule type. */
    protected String getScheduleLabel(String scheduleType) {
        return ScheduleUtils.getScheduleSubTypeStr(scheduleType);
    }

    protected abstract Views createViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViews = createViews();
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initScheduleView();
        mViews.backButton.setOnClickListener(v -> back());
        mViews.refreshButton.setOnClickListener(v -> mViewModel.loadData());
        mViews.saveButton.setOnClickListener(v -> mViewModel.saveData());
        mViews.copyLayout.setOnClickListener(v -> openParameterCopy());
        mViews.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mViewModel.getSettingList().observe(this, this::handleLoad);
        mViewModel.getSaveLiveData().observe(this, res -> {
            if (res.isFinished()) {
                dismissProgressDialog();
                ToastUtils.showShort(res.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
            } else {
                showProgressDialog();
            }
        });

        long key = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(key);
        if (device != null && device.getApiLoginInfo() != null) {
            setUpRepository(device);
            mViewModel.loadData();
        } else {
            ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
            finish();
        }
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setLifecycleOwner(this);
    }

    private void handleLoad(Resource<?> res) {
        if (!res.isFinished()) {
            showProgressDialog();
            return;
        }
        dismissProgressDialog();
        if (!res.isSucceeded()) {
            ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
            return;
        }
        mDataSource = (ScheduleDataSource) mViewModel.getRepository();
        mChannels = mDataSource.getAllScheduleChannelKey();
        if (mChannels.isEmpty()) {
            return;
        }
        mCurChannel = Math.min(mCurChannel, mChannels.size() - 1);
        if (mChannels.size() == 1) {
            mViews.channelLayout.setVisibility(View.GONE);
            mViews.copyLayout.setVisibility(View.GONE);
        } else {
            setUpChannelSpinner();
        }
        showChannel(mCurChannel);
    }

    private void initScheduleView() {
        ScrollSchedulesView view = mViews.scheduleView;
        view.clearColumnTitle();
        for (String week : getResources().getStringArray(R.array.Week)) {
            view.addColumnTitle(week);
        }
        view.clearRowTitle();
        for (int array : new int[]{R.array.AMHalfHour_interval, R.array.PMHalfHour_interval}) {
            String[] hours = getResources().getStringArray(array);
            for (int i = 0; i < hours.length; i++) {
                ScrollSchedulesView.ExcelTitle title = view.newTitle().setTitle(hours[i]);
                if (i == 0) {
                    title.setTextSize(12).setTextColor(R.color.colorPrimaryDark).setDivider(true).setDividerColor(R.color.colorPrimaryDark);
                }
                view.addRowTitle(title);
            }
        }
        view.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView v, int columnCount) {
                return v.getExcelHeight() / (1 + v.getSpanRowCount() * 0.35f);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView v, int spanWidth) {
                return v.getExcelWidth() / spanWidth;
            }
        });
        view.commit();
        view.setOnScheduleChangeListener(this::onScheduleChanged);
    }

    private void onScheduleChanged(int[][] scheduleArray) {
        if (mSchedules == null || mSchedules.isEmpty()) {
            return;
        }
        List<List<Integer>> data = ScheduleUtils.arrayToList(scheduleArray);
        List<ScheduleBean.WeekBean> week = mSchedules.get(mCurTab).getWeek();
        for (int k = 0; k < week.size() && k < data.size(); k++) {
            week.get(k).setTime(data.get(k));
        }
        mDataSource.setChannelScheduleData(mChannels.get(mCurChannel), mSchedules);
        mViewModel.setItemData(0, mSchedules);
    }

    private void setUpChannelSpinner() {
        List<ChannelSpinnerItem> items = new ArrayList<>();
        for (String channel : mChannels) {
            items.add(new ChannelSpinnerItem(channel));
        }
        RSSpinner spinner = mViews.channelSpinner;
        spinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        mSpinnerAdapter = new ChannelSpinnerAdapter(items, R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        spinner.setAdapter(mSpinnerAdapter);
        mSpinnerAdapter.setCurSelect(mCurChannel);
        spinner.setSelection(mCurChannel);
        spinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                spinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == mCurChannel) {
                    return;
                }
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                showChannel(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** Shows the schedules of a channel: one tab for each schedule type, the grid of the selected type. */
    protected void showChannel(int index) {
        mCurChannel = index;
        mSchedules = mDataSource.getChannelScheduleData(mChannels.get(index));
        if (mSchedules == null || mSchedules.isEmpty()) {
            return;
        }
        mCurTab = Math.min(mCurTab, mSchedules.size() - 1);
        TabLayout tabLayout = mViews.tabLayout;
        tabLayout.removeAllTabs();
        mTabViewModels.clear();
        for (int j = 0; j < mSchedules.size(); j++) {
            String type = mSchedules.get(j).getScheduleType();
            RemoteSettingSchedulesTabViewBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.remote_setting_schedules_tab_view, null, false);
            ScheduleTabViewModel tabViewModel = new ScheduleTabViewModel(type, true, getScheduleColor(type), j == mCurTab);
            tabViewModel.getSubType().setValue(getScheduleLabel(type));
            mTabViewModels.add(tabViewModel);
            tabBinding.setViewModel(tabViewModel);
            tabBinding.setLifecycleOwner(this);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabBinding.getRoot()), j == mCurTab);
        }
        updateSchedule();
    }

    private void selectTab(int index) {
        if (index == mCurTab || index < 0 || index >= mTabViewModels.size()) {
            return;
        }
        mTabViewModels.get(mCurTab).getIsTabSelected().setValue(false);
        mTabViewModels.get(mCurTab).getTabBackGroundColor().setValue(R.color.color_white_bg);
        mTabViewModels.get(index).getIsTabSelected().setValue(true);
        mTabViewModels.get(index).getTabBackGroundColor().setValue(getScheduleColor(mSchedules.get(index).getScheduleType()));
        mCurTab = index;
        updateSchedule();
    }

    private void updateSchedule() {
        ScheduleBean bean = mSchedules.get(mCurTab);
        List<List<Integer>> data = new ArrayList<>();
        for (ScheduleBean.WeekBean week : bean.getWeek()) {
            data.add(week.getTime());
        }
        mViews.scheduleView.setSpanColor(getScheduleColor(bean.getScheduleType()));
        mViews.scheduleView.setUpSpanData(ScheduleUtils.listToArray(data));
    }

    private void openParameterCopy() {
        if (mChannels.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ParameterCopyActivity.class);
        intent.putExtra("CurrentChannel", mChannels.get(mCurChannel));
        intent.putExtra("Channels", new ArrayList<>(mChannels));
        startActivityForResult(intent, REQ_CODE_COPY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_COPY && resultCode == RESULT_OK && data != null) {
            ArrayList<String> channels = data.getStringArrayListExtra("Channels");
            String currentChannel = data.getStringExtra("CurrentChannel");
            mViewModel.copy(currentChannel, channels);
            mViewModel.setItemData(0, channels);
        }
    }

    private void back() {
        if (mViewModel.getRepository() != null && mViewModel.checkDataChange()) {
            SettingsDialogs.showSaveTipsDialog(this, new SettingsDialogs.SaveChangeCallback() {
                @Override
                public void onSave() {
                    mViewModel.saveData();
                }

                @Override
                public void onUnSave() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }
}
