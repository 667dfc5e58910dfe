/*
 * A navigation row that posts itself to a SingleLiveEvent when clicked, so the owner can observe
 * which row was tapped and act on it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class SkipItem extends BaseSettingItem<String> {
    @Override
    public int getItemType() {
        return R.id.remote_setting_skip_item;
    }

    public SkipItem(int id, String string) {
        super(id, string);
    }

    private final MutableLiveData<SkipItem> clickListener = new SingleLiveEvent<>();

    public MutableLiveData<SkipItem> getClickListener() {
        return clickListener;
    }

    /**
     * The View argument is not used; each click posts this item.
     */
    public void onClick(View view) {
        clickListener.setValue(this);
    }
}
