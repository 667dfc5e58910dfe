package com.dallatia.camviewplus.serverlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBinding;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Imports an exported device list. The file comes as the intent's data or shared stream (another
 * phone sent it), as the extra "filePath", or else is this phone's own last export. The export
 * password is asked, then the devices are listed for the user to pick.
 */
public class ImportDeviceActivity extends BaseActivity {
    private static final String TAG = "ImportDeviceActivity";
    public static final String EXTRA_FILE_PATH = "filePath";
    public static final String EXPORT_FILE_NAME = "DeviceList.json";

    private ActivityImportDeviceBinding mBinding;
    private final ImportDeviceModel mViewModel = new ImportDeviceModel();
    private ImportDeviceAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_import_device;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        StatusBarUtils.setDrawable(this, ContextCompat.getDrawable(this, R.drawable.shape_statusbar_bg));
        mBinding.setViewModel(mViewModel);
        mBinding.toolbarLayout.tvTitle.setText(R.string.SERVERLIST_IMPORT_DEVICE);
        mBinding.toolbarLayout.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(v -> finish());
        mBinding.toolbarLayout.ivTitleNext.setVisibility(View.GONE);
        mBinding.toolbarLayout.ivExportDevice.setVisibility(View.GONE);

        mAdapter = new ImportDeviceAdapter(mViewModel);
        mBinding.deviceList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.deviceList.setAdapter(mAdapter);
        mBinding.importButton.setOnClickListener(v -> importDevices());

        String content = readFile(getIntent());
        if (content == null || !mViewModel.loadFile(content)) {
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_FILE_ERROR);
            finish();
            return;
        }
        askPassword();
    }

    private String readFile(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null && intent.hasExtra(Intent.EXTRA_STREAM)) {
            uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        if (uri == null) {
            String path = intent.getStringExtra(EXTRA_FILE_PATH);
            uri = Uri.fromFile(new File(path != null ? path : LanguageUtils.EXPORT_PATH + EXPORT_FILE_NAME));
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : ConvertUtils.inputStream2String(in, "UTF-8");
        } catch (Exception e) {
            LogUtils2.e(TAG, "cannot read %s: %s", uri, e.getMessage());
            return null;
        }
    }

    private void askPassword() {
        new CustomDialog.EdiTextListenerDialogBuilder.Builder(this)
                .setTitle(R.string.IDS_PASSWORD)
                .setConfirm(R.string.NOTIFICATIONS_DELETE_CONFORM)
                .setListener((dialog, content) -> onPassword(content))
                .show();
    }

    void onPassword(String password) {
        if (mViewModel.decrypt(password)) {
            mAdapter.setNewData(mViewModel.getDevices());
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_PASSWORD_ERROR);
            askPassword();
        }
    }

    private void importDevices() {
        int added = mViewModel.importDevices();
        LogUtils2.i(TAG, "imported %d devices", added);
        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        setResult(RESULT_OK);
        finish();
    }

    public ImportDeviceModel getViewModel() {
        return mViewModel;
    }

    /** Rows of the devices read from the file: name, address and the pick box. */
    static class ImportDeviceAdapter extends BaseQuickAdapter<DeviceImportBean, BaseViewHolder> {
        private final ImportDeviceModel viewModel;

        ImportDeviceAdapter(ImportDeviceModel viewModel) {
            super(R.layout.item_import_device, null);
            this.viewModel = viewModel;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DeviceImportBean item) {
            helper.setText(R.id.tv_import_device_name, item.getDeviceName())
                    .setText(R.id.tv_import_device_address, item.getDeviceAddress() + ":" + item.getDevicePort())
                    .setChecked(R.id.cb_import_select, item.isChecked());
            CheckBox checkBox = helper.getView(R.id.cb_import_select);
            checkBox.setOnClickListener(v -> viewModel.setChecked(item, checkBox.isChecked()));
        }
    }
}
