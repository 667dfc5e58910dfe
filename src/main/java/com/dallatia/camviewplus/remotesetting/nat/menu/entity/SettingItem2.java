package com.dallatia.camviewplus.remotesetting.nat.menu.entity;

import androidx.annotation.StringRes;

/**
 * One registry entry of {@link com.dallatia.camviewplus.remotesetting.nat.menu.SettingPageRegistry}:
 * a device page key, the English title the device gives it in DevicePage/Get, and the app's string
 * resource shown for it.
 */
public class SettingItem2 {

    private final String page;
    private final String title;
    @StringRes
    private final int titleStrId;

    public SettingItem2(String page, String title, @StringRes int titleStrId) {
        this.page = page;
        this.title = title;
        this.titleStrId = titleStrId;
    }

    public String getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    @StringRes
    public int getTitleStrId() {
        return titleStrId;
    }
}
