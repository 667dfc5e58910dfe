/*
 * Edits which alarm types push notifications for one device and, on devices that support it, the
 * interval between pushes. The device is looked up from the "primaryKey" extra before the view
 * model is built, because NotificationSubscriptionViewModel takes it in its constructor. Two
 * observed streams drive the screen: loadingEvent toggles the progress dialog, and the query
 * result reveals and fills the interval spinner. The spinner offers one entry per minute from the
 * minimum to the maximum interval, both included. A selection writes back into the view model's
 * notification bean, and the toolbar's save button passes that to doSave.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivitySubscriptionBinding;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationSubscriptionActivity extends DialogBaseActivity {

    private ActivitySubscriptionBinding mViewBinding;
    private int index = 0;
    private RSDevice rsDevice;

    /**
     * One shared repository instance, held statically, used to read the stored push query result
     * for a device by its primary key.
     */
    private static DallaTiaPushQueryResultRepository rsRepository;
    static {
        rsRepository = DallaTiaPushQueryResultRepository.INSTANCE;
    }

    private NotificationSubscriptionViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(NotificationSubscriptionActivity.this, getLayoutResId());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Must run before the view model is created, since rsDevice is passed into it; without
        // extras rsDevice stays null.
        operationIntent();
        setUpToolBar();

        mViewModel = new NotificationSubscriptionViewModel(this, rsDevice);
        // 29 is the binding variable id of the view model
        mViewBinding.setVariable(BR.viewModel, mViewModel);
        initRecyclerView();
        // Both observers are bound to this activity as owner, so their callbacks are tied to its
        // lifecycle.
        addObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    private void addObserver(){
        mViewModel.loadingEvent.observe(this, this::onProgressStateChanged);
        mViewModel.getQueryBaseBean().observe(this, this::onQueryResult);
    }

    private void onProgressStateChanged(ViewEvent moduleType) {
        String event = moduleType.getType();
        // Only these two exact event strings are handled; any other ViewEvent type is ignored.
        if ("show progressDialog".equals(event)) {
            showProgressDialog();
        } else if ("dismiss progressDialog".equals(event)) {
            dismissProgressDialog();
        }
    }

    private void onQueryResult(QueryBaseBean queryBaseBean){
        // Only new-API devices that report AI notification subscribe ability get the interval
        // controls; for all others they keep their layout visibility.
        if (rsDevice.isNewApi() && rsDevice.getDeviceAbility().isAiNotificationSubscribe()){
            // A stored push interval, when present, replaces the default notificationInterval as
            // the starting selection; the min and max always come from the query's default bean.
            DallaTiaPushQueryResultModel rsModel = rsRepository.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
            if (rsModel.getPushIntervalTime() != null){
                int pushIntervalTime = rsModel.getPushIntervalTime();
                mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                initSpinner(queryBaseBean.data.defaultBean.notificationIntervalMin, queryBaseBean.data.defaultBean.notificationIntervalMax, pushIntervalTime);
            }else {
                mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
                mViewBinding.intervalTimeTv.setVisibility(View.VISIBLE);
                initSpinner(queryBaseBean.data.defaultBean.notificationIntervalMin, queryBaseBean.data.defaultBean.notificationIntervalMax, queryBaseBean.data.defaultBean.notificationInterval);
            }

        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initRecyclerView() {
        mViewBinding.notificationRecycler.setAdapter(mViewModel.alarmTypeAdapter);
        mViewBinding.notificationRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem, getTheme()));
        mViewBinding.notificationRecycler.addItemDecoration(divider);
    }

    /**
     * Builds one item per whole minute from min to max inclusive; for example min 1 and max 5 give
     * five entries, "1 min" through "5 min".
     */
    private void initSpinner(int notificationIntervalMin, int notificationIntervalMax, int notificationInterval) {
        mViewBinding.intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        ChannelSpinnerAdapter channelSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        List<ChannelSpinnerItem> channelSpinnerItems = new ArrayList<>();
        for (int i = notificationIntervalMin; i <= notificationIntervalMax; i++) {
            channelSpinnerItems.add(new ChannelSpinnerItem(i + " min", notificationInterval == i));
        }

        channelSpinnerAdapter.setNewData(channelSpinnerItems);
        mViewBinding.intervalTimeSpinner.setAdapter(channelSpinnerAdapter);

        // Converts the interval into a zero-based position: an interval of 3 with a minimum of 1
        // selects position 2, which is "3 min".
        index = notificationInterval - notificationIntervalMin;
        mViewBinding.intervalTimeSpinner.setSelection(index);
        channelSpinnerAdapter.notifyDataSetChanged();

        mViewBinding.intervalTimeSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                // The background switches to the selected drawable while the dropdown is open and
                // to the normal one once it closes; the default drawable is set only when the
                // spinner is built.
                mViewBinding.intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_selected);
            }

            @Override
            public void onSpinnerClosed(Spinner spin) {
                mViewBinding.intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_normal);
            }
        });

        mViewBinding.intervalTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Marks the chosen row in the adapter so the dropdown highlights it, and keeps the
                // position in index for the next initSpinner call.
                channelSpinnerAdapter.setCurSelect(position);
                channelSpinnerAdapter.notifyDataSetChanged();
                index = position;
                // The stored interval is the position offset by the minimum: with a minimum of 1,
                // position 0 stores 1 and position 2 stores 3.
                mViewModel.getNotificationBean().notificationInterval = index + notificationIntervalMin;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Saving happens only from this toolbar button; doSave works on the view model's state,
     * including the bean that the spinner changed.
     */
    private void onSaveClick(View v) {
        mViewModel.doSave();
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = intent.getExtras();
            if (b != null) {
                // getLong returns 0 when the "primaryKey" key is absent.
                long primaryKey = b.getLong("primaryKey");
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
            }
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbarLayout.backButton.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.backButton.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbarLayout.backButton.setOnClickListener(v -> onBackClick(v));
        mViewBinding.toolbarLayout.title.setText(R.string.NOTIFICATIONS_PUSH_SETTING_TITLE);
        mViewBinding.toolbarLayout.title.setVisibility(View.VISIBLE);
        mViewBinding.toolbarLayout.saveButton.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.toolbarLayout.saveButton.setVisibility(View.VISIBLE);
        // The save button is shown and wired here, so the save action exists only once the toolbar
        // is set up.
        mViewBinding.toolbarLayout.saveButton.setOnClickListener(v -> onSaveClick(v));
    }

}
