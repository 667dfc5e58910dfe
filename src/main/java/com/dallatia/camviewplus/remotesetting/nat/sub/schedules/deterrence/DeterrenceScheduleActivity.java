/*
 * Screen that edits the weekly deterrence schedule of one channel at a time. It receives a list of
 * DeterrenceChannelSchedule in the launching intent and fills a channel spinner from their channel
 * labels. It draws the first TimeScheduleBean of the selected channel on a ScrollSchedulesView
 * grid in its type color. Grid edits are written straight back into that bean's week entries, and
 * finish returns the whole edited list as the result. onCreate must run initData before
 * setUpChannelSpinner, because the spinner items come from mSpinnerList.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingActivityDeterrenceScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleData;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeterrenceScheduleActivity extends BaseActivity {
    /**
     * Result key for the edited list; its value "data" is also the name of the incoming bundle
     * extra that initData reads.
     */
    public static final String DATA_KEY = "data";
    public static final String CHANNEL_ON_SPINNER_POSITION = "position";
    public static final String SCHEDULE_DATA = "schedule_data";
    private RemoteSettingActivityDeterrenceScheduleBinding mDataBinding;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    private final List<String> mSpinnerList = new ArrayList<>();
    /**
     * Channel schedules from the caller; each index matches the spinner position and the
     * mSpinnerList entry for that channel.
     */
    private List<DeterrenceChannelSchedule> mData;
    /**
     * Index into mData of the channel on screen; it starts at the caller's position and then
     * follows the spinner.
     */
    private int mCurrentPosition = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_deterrence_schedule;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initData();
        setUpToolBarListener();
        setUpChannelSpinner();
        setUpDeterrenceSchedule();
    }

    /**
     * Redraws the grid from mData each time the screen returns to the front, so the view shows the
     * stored schedule of mCurrentPosition.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateDeterrenceSchedule();
    }

    /**
     * Grid callback: converts the edited cells to lists and stores them for the current channel.
     */
    private void onScheduleChanged(int[][] ints) {
        List<List<Integer>> schedule = ScheduleUtils.arrayToList(ints);
        translateScheduleData(schedule);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initData() {
        // Reads the literal keys "data" and "position"; with no bundle, mData stays null and
        // mCurrentPosition stays 0.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            mCurrentPosition = bundle.getInt("position");
            mData = (List<DeterrenceChannelSchedule>) bundle.getSerializable(SCHEDULE_DATA);
            // A missing list shows a toast and calls finish. The return only leaves this method,
            // so onCreate still runs its remaining setup steps.
            if (mData == null) {
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                finish();
                return;
            }
            for (int i = 0; i < mData.size(); i++) {
                String channel = mData.get(i).getChannel();
                mSpinnerList.add(channel);
            }
        }
    }

    /**
     * Builds one grid row per week entry, in week order, from that entry's time list. The color
     * comes from the bean's schedule type through ScheduleUtils.getScheduleTypeColor, and a type
     * not listed there shows in the normal color.
     */
    private ScheduleData initScheduleData(DeterrenceResponseBean.ChannelBean.TimeScheduleBean bean) {
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean.WeekBean> week = bean.getWeek();

        List<List<Integer>> data = new ArrayList<>();
        for (int i = 0; i < week.size(); i++) {
            data.add(week.get(i).getTime());
        }
        int color = ScheduleUtils.getScheduleTypeColor(bean.getScheduleType());
        return new ScheduleData(data, color);
    }

    private void setUpChannelSpinner() {
        mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);

        List<ChannelSpinnerItem> items = new ArrayList<>();
        for (int i = 0; i < mSpinnerList.size(); i++) {
            items.add(new ChannelSpinnerItem(mSpinnerList.get(i)));
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter(items, R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        mDataBinding.deterrenceScheduleChannelSpinner.setAdapter(mSpinnerAdapter);
        // Sets both the adapter's selection marker and the spinner selection to the caller's
        // position before the item listener is attached.
        mSpinnerAdapter.setCurSelect(mCurrentPosition);
        mDataBinding.deterrenceScheduleChannelSpinner.setSelection(mCurrentPosition);
        // Swaps the border drawable while the dropdown is open.
        mDataBinding.deterrenceScheduleChannelSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                mDataBinding.deterrenceScheduleChannelSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
            }
        });
        mDataBinding.deterrenceScheduleChannelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Switches the current channel and redraws the grid from its stored schedule.
                // Earlier edits survive in mData because translateScheduleData writes each change
                // immediately.
                mCurrentPosition = position;
                mSpinnerAdapter.setCurSelect(position);
                mSpinnerAdapter.notifyDataSetChanged();
                updateDeterrenceSchedule();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setUpDeterrenceSchedule() {

        /**1. 创建星期列标题*/
        String[] times = getResources().getStringArray(R.array.Week);
        mDataBinding.deterrenceSchedule.clearColumnTitle();
        for (String data : times) {
            mDataBinding.deterrenceSchedule.addColumnTitle(data);
        }

        /**2. 创建时间段行标题*/
        mDataBinding.deterrenceSchedule.clearRowTitle();

        String[] amData = getResources().getStringArray(R.array.AMHalfHour_interval);
        for (int i = 0; i < amData.length; i++) {
            String data = amData[i];
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.deterrenceSchedule.newTitle()
                    .setTitle(data);
            // The first title of the AM block, and likewise of the PM block below, gets smaller
            // text and a divider, marking where each half starts.
            if (i == 0) {
                excelTitle.setTextSize(12f).setTextColor(R.color.colorPrimaryDark)
                        .setDivider(true).setDividerColor(R.color.colorPrimaryDark);
            }
            mDataBinding.deterrenceSchedule.addRowTitle(excelTitle);
        }

        String[] pmData = getResources().getStringArray(R.array.PMHalfHour_interval);
        for (int i = 0; i < pmData.length; i++) {
            String data = pmData[i];
            ScrollSchedulesView.ExcelTitle excelTitle = mDataBinding.deterrenceSchedule.newTitle()
                    .setTitle(data);
            if (i == 0) {
                excelTitle.setTextSize(12f).setTextColor(R.color.colorPrimaryDark)
                        .setDivider(true).setDividerColor(R.color.colorPrimaryDark);
            }
            mDataBinding.deterrenceSchedule.addRowTitle(excelTitle);
        }

        /**3. 设置item的尺寸规则*/
        mDataBinding.deterrenceSchedule.setSpanSize(new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight(ScrollSchedulesView excelTable, int itemPosition) {
                // Row height is the table height divided by (span row count × 0.35 + 1); for
                // example, 700 px with 4 span rows gives 700 / 2.4 ≈ 291.7.
                return excelTable.getExcelHeight() / (excelTable.getSpanRowCount() * 0.35f + 1);
            }

            @Override
            public float getSpanWidth(ScrollSchedulesView excelTable, int itemPosition) {
                // Width is the table width divided by itemPosition, so position 2 of a 700 px
                // table gets 350.
                return excelTable.getExcelWidth() / itemPosition;
            }
        });
        /**4. 通知更新*/
        mDataBinding.deterrenceSchedule.commit();

        // Registered after commit; each change in the grid reaches onScheduleChanged as an
        // int[][].
        mDataBinding.deterrenceSchedule.setOnScheduleChangeListener(schedule -> DeterrenceScheduleActivity.this.onScheduleChanged(schedule));
    }

    private void setUpToolBarListener() {
        mDataBinding.deterrenceScheduleIvBack.setOnClickListener(view -> DeterrenceScheduleActivity.this.onBackClicked(view));
    }

    /**
     * Writes row i of the grid into week entry i of the channel's first TimeScheduleBean, so data
     * must have at least as many rows as that bean has week entries. The beans are changed in
     * place, and setTimeScheduleBeanList stores the same list again.
     */
    private void translateScheduleData(List<List<Integer>> data) {
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeList = mData.get(mCurrentPosition).getTimeScheduleBeanList();
        List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean.WeekBean> schedule = timeList.get(0).getWeek();
        for (int i = 0; i < schedule.size(); i++) {
            schedule.get(i).setTime(data.get(i));
        }
        mData.get(mCurrentPosition).setTimeScheduleBeanList(timeList);
    }

    private void updateDeterrenceSchedule() {
        // Only the channel's first TimeScheduleBean is shown, and listToArray needs its week list
        // to be non-empty.
        ScheduleData scheduleData = initScheduleData(mData.get(mCurrentPosition).getTimeScheduleBeanList().get(0));

        mDataBinding.deterrenceSchedule.setSpanColor(scheduleData.getScheduleTypeColor());
        mDataBinding.deterrenceSchedule.setUpSpanData(ScheduleUtils.listToArray(scheduleData.getScheduleData()));
    }

    @Override
    public void finish() {
        // Reuses the launching intent, adds the list under DATA_KEY and reports RESULT_OK on every
        // exit. This includes the back button and the failed-load path in initData, where the list
        // is null.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, (Serializable) mData);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
