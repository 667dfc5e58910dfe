package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;

/**
 * A text row with a switch on the right (layout_switchtype1). The row holds the rows of the function
 * the switch turns on as sub items; a tap on the switch goes to the owner's onSwitchCompatClick with
 * the row's position.
 */
public class SwitchType1ItemViewModel extends AdapterItem {
    public final ObservableField<String> leftText = new ObservableField<>("");
    public final ObservableInt leftTextVisibility = new ObservableInt(View.GONE);
    public final ObservableBoolean rightSwitchChecked = new ObservableBoolean(false);
    public final ObservableInt rightSwitchVisibility = new ObservableInt(View.GONE);
    private final Context mContext;

    public SwitchType1ItemViewModel(Context context) {
        this.mContext = context;
        setItemType(MultipleItemAdapter.TYPE_SWITCH);
    }

    public void setLeftTextView(@StringRes int textId, int visibility) {
        leftText.set(mContext.getString(textId));
        leftTextVisibility.set(visibility);
    }

    public void setRightSwitch(boolean checked, int visibility) {
        rightSwitchChecked.set(checked);
        rightSwitchVisibility.set(visibility);
    }

    public boolean isChecked() {
        return rightSwitchChecked.get();
    }

    public void onSwitchClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onSwitchCompatClick(position);
        }
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }
}
