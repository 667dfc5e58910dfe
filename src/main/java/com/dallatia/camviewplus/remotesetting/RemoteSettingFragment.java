package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingDevAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.callback.FragmentCallback;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBinding;
import com.dallatia.camviewplus.functions.RemoteConstants;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.utils.AppConstants;

/**
 * The remote-setting page of the main menu: the devices to choose from (remote_setting_layout);
 * a chosen device opens its settings menu, {@link RemoteSettingNativeActivity}, or for an old-protocol device
 * the category to open in {@link RemoteSettingContentActivity}.
 */
public class RemoteSettingFragment extends BaseFragment implements DeviceItemClickListener {
    private static final String TAG = "RemoteSettingFragment";

    private RemoteSettingLayoutBinding mBinding;
    private RemoteSettingDeviceViewModel mViewModel;
    private RemoteSettingDevAdapter mAdapter;
    private MainActivity mainActivity;
    private FragmentCallback ifragmentCallBack;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = RemoteSettingLayoutBinding.inflate(inflater, container, false);
        mViewModel = new RemoteSettingDeviceViewModel();
        mBinding.setViewModel(mViewModel);
        mBinding.toolbar.tvTitle.setText(R.string.MENU_REMOTE_SETTING);
        mBinding.toolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBinding.toolbar.ivTitleMenu.setOnClickListener(v -> {
            if (ifragmentCallBack != null) {
                ifragmentCallBack.changeFragmentCallback(AppConstants.MODULE_LIVE, null);
            }
        });
        mAdapter = new RemoteSettingDevAdapter(R.layout.remote_setting_device_item, mViewModel.getDevices(), requireContext(), this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycler.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity != null) {
            mainActivity.onDrawerSlideOpenAble(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // devices may have been added or removed on the device page meanwhile
        mAdapter.setNewData(mViewModel.getDevices());
    }

    @Override
    public void deviceItemClick(RSDevice device) {
        if (device.isConnected.get() && !device.isNewApi()) {
            // old-protocol device: its settings are the web pages of RemoteSettingContentActivity, one per category
            RemoteConstants.SettingCategories.SettingCategory[] categories = RemoteConstants.SettingCategories.SettingCategory.values();
            String[] names = new String[categories.length];
            for (int i = 0; i < categories.length; i++) {
                names[i] = categories[i].name();
            }
            new AlertDialog.Builder(requireContext()).setItems(names, (dialog, which) -> {
                Intent intent = new Intent(requireContext(), RemoteSettingContentActivity.class);
                intent.putExtra("DevicePrimaryKey", (long) device.getModel().getPrimaryKey());
                intent.putExtra("Page", categories[which].getValue());
                intent.putExtra("IsWireless", device.isWirelessDevice());
                startActivity(intent);
            }).show();
            return;
        }
        Intent intent = new Intent(requireContext(), RemoteSettingNativeActivity.class);
        intent.putExtra("DevicePrimaryKey", (long) device.getModel().getPrimaryKey());
        startActivity(intent);
    }
}
