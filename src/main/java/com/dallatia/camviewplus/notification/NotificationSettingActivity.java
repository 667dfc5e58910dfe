/*
 * Shows the push-notification settings list for an alarm view model and mirrors its background
 * work in a progress dialog. onCreate inflates the binding, builds the toolbar and a
 * non-cancelable dialog, then creates AlarmSettingViewModel2 and gives its items list to a
 * RecyclerView adapter. While the screen is resumed, a property callback listens on the view
 * model's uiUpdateObservable. Each change carries an Intent whose action decides whether to show
 * the dialog, close it with a success or failure text, show a toast, or just refresh the list. The
 * callback is added in onResume and removed in onPause, so updates posted while paused reach
 * nothing here.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.databinding.ActivityNotificationsettingBinding;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class NotificationSettingActivity extends BaseActivity {

    private static final String TAG = "NotificationSettingActivity";
    private AlarmSettingViewModel2 mAlarmSettingViewModel;
    private BaseRecyclerQuickAdapter mAlarmSettingAdapter;
    private ProgressDialog mProgressDialog;
    private ActivityNotificationsettingBinding mViewBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notificationsetting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUpToolBar runs, since that method reads the toolbar
        // views from it.
        mViewBinding = DataBindingUtil.setContentView(NotificationSettingActivity.this, getLayoutResId());
        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        initView();
        // initAdapter has to run after this line because it reads mAlarmSettingViewModel.items.
        mAlarmSettingViewModel = new AlarmSettingViewModel2();
        mViewBinding.setViewModel(mAlarmSettingViewModel);
        initAdapter();
    }

    @Override
    protected void onPause() {
        // The callback is removed before the view model stops and re-added only after it resumes,
        // so this activity reacts to updates only between onResume and onPause.
        removeOnPropertyChangedCallback();
        mAlarmSettingViewModel.onStop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAlarmSettingViewModel.onResume();
        addOnPropertyChangedCallback();
        super.onResume();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void addOnPropertyChangedCallback() {
        mAlarmSettingViewModel.uiUpdateObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * A single field instance is used for both add and remove; removal works only because the same
     * object is passed each time.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // 27 is the property id of UIUpdateObservable's updateUI
            if (27 == propertyId) {
                // The cast holds because this callback is registered only on uiUpdateObservable.
                Intent intent = ((UIUpdateObservable) sender).getUpdateUI();
                // ShowProgressBar only shows the dialog if it is not already visible, and it is
                // the one action that does not refresh the list.
                if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(intent.getAction())) {
                    if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                } else {
                    if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(intent.getAction())) {
                        LogUtils2.debug(TAG, "==========>> DisMissProgressBar");
                        // The "result" extra defaults to false, so a dismiss Intent without it
                        // shows the push-failed text.
                        boolean success = intent.getBooleanExtra("result", false);
                        if (mProgressDialog.isShowing())
                            mProgressDialog.dismiss(success ? getString(R.string.NOTIFICATIONS_PUSH_SUCCEED) : getString(R.string.NOTIFICATIONS_PUSH_FAILED));
                    } else if (!RSDefine.ActionEventType.InitDataFinished.getValue().equals(intent.getAction())) {
                        if (RSDefine.ActionEventType.ShowToast.getValue().equals(intent.getAction())) {
                            String msg = intent.getStringExtra("msg");
                            ToastUtils.showShort(msg);
                        }
                    }
                    // Runs for every action except ShowProgressBar, including dismiss, so the rows
                    // are redrawn from the view model's items after each update.
                    mAlarmSettingAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    public void removeOnPropertyChangedCallback() {
        mAlarmSettingViewModel.uiUpdateObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    private void initAdapter() {
        // The adapter is given the view model's items list, which the refresh in the callback
        // redraws from.
        mAlarmSettingAdapter = new BaseRecyclerQuickAdapter(getApplicationContext(), R.layout.layout_notificationsetting, -1, mAlarmSettingViewModel.items);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, getTheme()));
        mViewBinding.recyclerView.addItemDecoration(divider);
        mViewBinding.recyclerView.setAdapter(mAlarmSettingAdapter);
    }

    private void initView() {
        // Made non-cancelable; the code closes it only when a DisMissProgressBar event arrives.
        mProgressDialog = new ProgressDialog(NotificationSettingActivity.this);
        mProgressDialog.setCancelable(false);
    }

    private void setUpToolBar() {
        mViewBinding.toolbar.backButton.setVisibility(View.VISIBLE);
        mViewBinding.toolbar.backButton.setImageResource(R.drawable.ic_back);
        mViewBinding.toolbar.backButton.setOnClickListener(v -> onBackClick(v));
        mViewBinding.toolbar.title.setText(R.string.NOTIFICATIONS_SETTING_TITLE);
        mViewBinding.toolbar.title.setVisibility(View.VISIBLE);
    }
}
