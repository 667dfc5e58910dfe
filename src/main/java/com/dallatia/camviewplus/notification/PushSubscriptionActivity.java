/*
 * Subscription screen for the push types of one device. The primary key from the intent is kept in
 * mDevPrimaryKey and handed to PushSubscriptionViewModel, while rsDevice is used only to decide
 * whether to show the interval spinner. Each time the view model's PushSubscribeBean changes, a
 * supported device gets a spinner filled from the bean's interval range. A selection writes the
 * interval in minutes back into the notification bean, and the toolbar's save button calls doSave.
 * In German the toolbar texts are drawn smaller.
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

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.databinding.ActivityPushsubscriptionBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import java.util.ArrayList;
import java.util.List;

public class PushSubscriptionActivity extends BaseFaceActivity {

    private ActivityPushsubscriptionBinding mViewBinding;
    private int index = 0;
    private RSDevice rsDevice;
    /**
     * The -1 stays in place when the intent has no extras, and is passed to the view model as is.
     */
    private long mDevPrimaryKey = -1;
    private final static String GERMAN = "de";

    private PushSubscriptionViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pushsubscription;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(PushSubscriptionActivity.this, getLayoutResId());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        operationIntent();
        setUpToolBar();

        mViewModel = new PushSubscriptionViewModel(this, mDevPrimaryKey, this);
        mViewBinding.setViewModel(mViewModel);
        initRecyclerView();
        // initRecyclerView reads mViewModel.adapter, so it can only run after the view model
        // exists.
        addObserver();

    }

    private void addObserver(){
        mViewModel.getPushSubscribeBean().observe(this, this::onSubscribeBeanChanged);
    }

    /**
     * Runs on every emission, so the spinner's adapter and listeners are rebuilt each time the
     * bean changes.
     */
    private void onSubscribeBeanChanged(PushSubscribeBean pushType){
        // Interval controls appear only for new-API devices that report AI notification subscribe
        // ability.
        if (rsDevice.isNewApi() && rsDevice.getDeviceAbility().isAiNotificationSubscribe()){
            mViewBinding.intervalTimeSpinner.setVisibility(View.VISIBLE);
            mViewBinding.intervalTimeText.setVisibility(View.VISIBLE);
            initSpinner(pushType.getNotificationIntervalTimeRangeBean().notificationIntervalMin, pushType.getNotificationIntervalTimeRangeBean().notificationIntervalMax, pushType.getNotificationIntervalTimeRangeBean().notificationInterval);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initRecyclerView() {
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem, getTheme()));
        mViewBinding.pushsubscriptionRecycler.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.pushsubscriptionRecycler.addItemDecoration(divider);
        mViewBinding.pushsubscriptionRecycler.setAdapter(mViewModel.adapter);
    }

    private void initSpinner(int notificationIntervalMin, int notificationIntervalMax, int notificationInterval) {
        mViewBinding.intervalTimeSpinner.setBackgroundResource(R.drawable.spinner_border_bg_default);
        ChannelSpinnerAdapter channelSpinnerAdapter = new ChannelSpinnerAdapter(R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list);
        List<ChannelSpinnerItem> channelSpinnerItems = new ArrayList<>();
        // The upper bound is inclusive here: min 1 and max 5 give "1 min" through "5 min".
        for (int i = notificationIntervalMin; i <= notificationIntervalMax; i++) {
            channelSpinnerItems.add(new ChannelSpinnerItem(i + " min", notificationInterval == i));
        }

        // Position is the interval minus the minimum: an interval of 3 with a minimum of 1 gives
        // position 2.
        index = notificationInterval - notificationIntervalMin;
        channelSpinnerAdapter.setNewData(channelSpinnerItems);
        mViewBinding.intervalTimeSpinner.setAdapter(channelSpinnerAdapter);
        mViewBinding.intervalTimeSpinner.setSelection(index);
        channelSpinnerAdapter.notifyDataSetChanged();

        mViewBinding.intervalTimeSpinner.setSpinnerEventsListener(new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spin) {
                // The background switches to the selected drawable while the dropdown is open and
                // back to normal once it closes.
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
                channelSpinnerAdapter.setCurSelect(position);
                channelSpinnerAdapter.notifyDataSetChanged();
                index = position;
                // Maps the position back to minutes by adding the range minimum, the reverse of
                // the index step above: position 2 with a minimum of 1 stores 3.
                mViewModel.getNotificationBean().notificationInterval = index + notificationIntervalMin;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void onSaveClick(View v) {
        mViewModel.doSave();
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = intent.getExtras();
            if (b != null) {
                // getLong gives 0 when "primaryKey" is absent, which replaces the -1 default.
                mDevPrimaryKey = b.getLong("primaryKey");
                rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDevPrimaryKey);
            }
        }
    }

    private void setUpToolBar() {
        mViewBinding.toolbar.backButton.setVisibility(View.VISIBLE);
        mViewBinding.toolbar.backButton.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbar.backButton.setOnClickListener(v -> onBackClick(v));
        mViewBinding.toolbar.title.setText(R.string.NOTIFICATIONS_PUSH_SETTING_TITLE);
        mViewBinding.toolbar.title.setVisibility(View.VISIBLE);
        mViewBinding.toolbar.saveButton.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.toolbar.saveButton.setVisibility(View.VISIBLE);
        mViewBinding.toolbar.saveButton.setOnClickListener(v -> onSaveClick(v));
        // Only German gets the smaller title and save-button text sizes; other languages keep the
        // sizes set in the layout.
        if (LanguageUtils.getLanguage().equals(GERMAN)) {
            mViewBinding.toolbar.title.setTextSize(20);
            mViewBinding.toolbar.saveButton.setTextSize(14);
        }
    }

    @Override
    protected long setDialogShowDelay() {
        return 15000;
    }

}
