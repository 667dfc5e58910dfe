/*
 * Builds the System settings menu for one remote device. At construction it asks the device-info
 * API whether the device supports FTP upgrade, then turns the device's "System" sub-pages into one
 * flat list of setting sections, published through the inherited sub-setting LiveData. The success
 * and failure paths of that request both end in generateSubSettingItems, so the list is built once
 * the request settles. On failure the FTP flag keeps its default of false, which hides the IP
 * camera maintenance page.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.common.log.LogUtil;
import com.dallatia.network.api.DeviceInfoApi;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.dallatia.bean.DeviceInfoResponseBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class SystemSettingViewModel extends BaseSettingViewModel {

    private static final String TAG = "SystemSettingViewModel";
    /**
     * Set only from the device-info response and never cleared; it gates the "IP Camera Maintain"
     * sub-page.
     */
    private boolean supportsFtpUpgrade;

    public SystemSettingViewModel(@NonNull Application application, @NonNull RSDevice rsDevice) {
        super(application, rsDevice);
        DeviceInfoApi.getDeviceInfoParameter(Utils.getApp().getApplicationContext(), device.getApiLoginInfo())
                .subscribe(this::handleDeviceInfo, throwable -> {
                    LogUtil.w(TAG, "[System] -- get device info failed: %s", throwable.getMessage());
                    generateSubSettingItems();
                });
    }

    private void handleDeviceInfo(BaseResponse<DeviceInfoResponseBean> response) throws Exception {
        // Each step of the chain is null-checked, so a missing data object or an absent flag
        // leaves the field false; only an explicit true enables it.
        if (response.getData() != null && response.getData().getSupport_ftp_upgrade() != null && response.getData().getSupport_ftp_upgrade()) {
            supportsFtpUpgrade = true;
        }
        generateSubSettingItems();
    }

    public void generateSubSettingItems() {
        List<SettingSection> settingSectionList = new ArrayList<>();
        final List<DevicePageResponseBean.Sub> subPageList = getSubPages("System");
        // With no System sub-pages the method returns before publishing, so the LiveData keeps its
        // previous value instead of getting an empty list.
        if (CollectionUtils.isEmpty(subPageList)) return;
        for (DevicePageResponseBean.Sub subPage : subPageList) {
            final List<SettingSection> sectionList;
            // Titles must match the device's strings exactly, case included; each known title
            // picks a localized section header, so a sub-page titled "Maintenance" yields sections
            // headed by the maintenance string.
            switch (subPage.getTitle()) {
                case "Sys General":
                    sectionList = generateSubSettingPages(context.getString(R.string.IDS_GENERAL), subPage);
                    break;
                case "Maintenance":
                    sectionList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE), subPage);
                    break;
                case "Multi-User":
                    sectionList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER), subPage);
                    break;
                case "Information":
                    sectionList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_INFO), subPage);
                    break;
                case "IP Camera Maintain":
                    if (supportsFtpUpgrade) {
                        sectionList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_IPC_MAINTENANCE), subPage);
                    } else {
                        // continue bypasses both the break and the add, so without FTP upgrade
                        // support this page adds nothing.
                        continue;
                    }
                    break;
                default:
                    LogUtil.w(TAG, "[System] -- unknown subPage: %s", subPage.getTitle());
                    // Unknown titles are logged and dropped rather than failing the whole list.
                    continue;
            }
            if (!sectionList.isEmpty()) {
                settingSectionList.addAll(sectionList);
            }
        }
        getSubSettingItemList().setValue(settingSectionList);
    }

    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM);
    }
}
