/*
 * A dropdown row that holds the option strings, the chosen text and the chosen position as
 * separate values. Nothing here keeps checkedItem and checkedPosition in step, so the owner must
 * set both. It supplies the spinner layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.unpeeklivedata.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;

public class SpinnerItem extends BaseSettingItem<String> {

    private final MutableLiveData<String> checkedItem = new MutableLiveData<>();
    private final UnPeekLiveData<Integer> checkedPosition = new UnPeekLiveData<>();
    /**
     * Both constructors start this as an empty ArrayList; setItems stores the caller's list
     * reference, so later changes to that list show here.
     */
    private List<String> items ;
    /**
     * A plain int starting at 0 and not observable, so changing it does not by itself notify a
     * bound view.
     */
    private int visible = 0;

    @Override
    public int getItemType() {
        return R.id.remote_setting_spinner_item;
    }

    public UnPeekLiveData<Integer> getCheckedPosition() {
        return checkedPosition;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public SpinnerItem(int id, String string) {
        super(id, string);
        items = new ArrayList<>();
    }

    public SpinnerItem(int id) {
        super(id);
        items = new ArrayList<>();
    }

    public MutableLiveData<String> getCheckedItem() {
        return checkedItem;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

}
