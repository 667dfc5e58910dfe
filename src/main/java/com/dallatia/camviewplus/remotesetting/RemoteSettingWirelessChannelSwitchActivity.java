/*
 * Screen for editing the wireless channel settings of one device, which is looked up from the
 * intent's primary key and handed to a WirelessChannelSwitchViewModel bound to the layout. The
 * toolbar's back, save and refresh buttons forward to the view model. EventBus events, received
 * only between onResume and onPause, build the list once data is ready and show or hide the
 * progress dialog. Leaving with unsaved changes asks whether to save or discard.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.ActivityWirelessChannelSwitchBinding;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteSettingWirelessChannelSwitchActivity extends DialogBaseActivity implements View.OnClickListener {
    private static final String TAG = RemoteSettingWirelessChannelSwitchActivity.class.getSimpleName();
    private ActivityWirelessChannelSwitchBinding mViewBinding;
    private WirelessChannelSwitchViewModel mViewModel;

    private RSDevice rsDevice;
    /**
     * Stays -1 when the intent has no extras, in which case rsDevice stays null and the view model
     * receives null.
     */
    private long mDevicePrimaryKey = -1;

    private void initRecyclerView() {
        // Called on each InitDataFinished event, so the view model's adapter must exist by the
        // time that event is posted.
        mViewBinding.recyclerView.setAdapter(mViewModel.adapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line_expanditem, getTheme()));
        mViewBinding.recyclerView.addItemDecoration(decoration);
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        // Bundle.getLong returns 0 when the key is absent.
        mDevicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(mDevicePrimaryKey);
    }

    private void processOnBack() {

        // Without changes, back finishes straight away; with changes, a non-cancelable dialog
        // decides.
        if (mViewModel.checkDataChanged()) {
            DialogBuilder<CustomDialog.MessageDialogBuilder> dialogBuilder = new CustomDialog.MessageDialogBuilder(this, true);
            dialogBuilder.setTitle(R.string.REMOTESETTING_DATA_CHANGE_WARNING)
                    .setMessage(R.string.REMOTESETTING_DATA_CHANGE)
                    .setCancelable(false)
                    .addAction(0, R.string.REMOTESETTING_DATA_CHANGE_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int viewId) {
                            // Save dismisses the dialog but does not finish, so the screen stays
                            // open after saving; only the left action discards and finishes.
                            mViewModel.doSave();
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.REMOTESETTING_DATA_CHANGE_DONT_SAVE, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int viewId) {
                            dialog.dismiss();
                            finish();
                        }
                    });
            dialogBuilder.show();
        } else {
            finish();
        }
    }

    private void setUpToolBar() {
        // The menu icon is reused as a back arrow and routes through the same check as the system
        // back key.
        mViewBinding.titleBar.ivTitleMenu.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mViewBinding.titleBar.ivTitleMenu.setOnClickListener(this);

        mViewBinding.titleBar.tvTitleSave.setText(R.string.SERVERLIST_BUTTON_SAVE);
        mViewBinding.titleBar.tvTitleSave.setOnClickListener(this);
        mViewBinding.titleBar.tvTitleSave.setVisibility(View.VISIBLE);

        mViewBinding.titleBar.tvTitleRefresh.setText(R.string.IDS_REFRESH);
        mViewBinding.titleBar.tvTitleRefresh.setOnClickListener(this);
        mViewBinding.titleBar.tvTitleRefresh.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wireless_channel_switch;
    }

    @Override
    public void onBackPressed() {
        processOnBack();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id to the three toolbar actions.
        switch (view.getId()) {
            case R.id.tv_title_save:
                mViewModel.doSave();
                break;
            case R.id.iv_title_menu:
                processOnBack();
                break;
            case R.id.tv_title_refresh:
                mViewModel.refresh();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        // Must run before the view model is built, because it supplies rsDevice.
        operationIntent();
        setUpToolBar();

        mViewModel = new WirelessChannelSwitchViewModel(this, rsDevice);
        // binding variable id of the view model
        mViewBinding.setVariable(BR.viewModel, mViewModel);
    }

    /**
     * Delivered on the main thread, so list setup and dialogs can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        RSDefine.ActionEventType type = event.getEventType();
        if (RSDefine.ActionEventType.InitDataFinished.equals(type)) {
            initRecyclerView();
        } else if (RSDefine.ActionEventType.ShowProgressBar.equals(type)) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.equals(type)) {
            dismissProgressDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means events posted while the screen is paused are not received.
        unRegisterEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration comes before mViewModel.onResume, so events that method triggers are
        // received.
        registerEvent();
        mViewModel.onResume();
    }
}
