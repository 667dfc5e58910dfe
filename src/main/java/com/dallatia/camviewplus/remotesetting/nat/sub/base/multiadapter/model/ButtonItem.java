/*
 * A button row with a String value that passes its click on to a listener the owner sets. The
 * adapter or binding calls onClick, and onClick calls the stored ButtonClickListener.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class ButtonItem extends BaseSettingItem<String> {

    public ButtonItem(int id) {
        super(id);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_button_item;
    }

    public interface ButtonClickListener {
        void onButtonClick();
    }

    public ButtonItem(int id, String labelText) {
        super(id, labelText);
    }

    public ButtonItem(int id, String labelText, MutableLiveData<String> string) {
        super(id, labelText, string);
    }

    private ButtonClickListener buttonClick;

    public void setButtonClick(ButtonClickListener buttonClick) {
        this.buttonClick = buttonClick;
    }

    /**
     * Does nothing while no listener is set, so the row can be bound and clicked before
     * setButtonClick is called.
     */
    public void onClick() {
        if (buttonClick != null) {
            buttonClick.onButtonClick();
        }
    }
}
