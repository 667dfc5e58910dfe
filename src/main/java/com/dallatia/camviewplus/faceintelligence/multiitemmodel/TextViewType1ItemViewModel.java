package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;

/**
 * A text row with an optional right image (layout_textviewtype1); a tap goes to the owner's
 * onItemClick with the row's position.
 */
public class TextViewType1ItemViewModel extends AdapterItem {
    public final ObservableField<String> leftText = new ObservableField<>("");
    public final ObservableInt leftTextVisibility = new ObservableInt(View.GONE);
    public final ObservableInt rightImageRes = new ObservableInt(0);
    public final ObservableInt rightImageVisibility = new ObservableInt(View.GONE);
    private final Context mContext;

    public TextViewType1ItemViewModel(Context context) {
        this.mContext = context;
        setItemType(MultipleItemAdapter.TYPE_TEXTVIEW);
    }

    public void setLeftTextView(@StringRes int textId, int visibility) {
        leftText.set(mContext.getString(textId));
        leftTextVisibility.set(visibility);
    }

    public void setRightImageView(@DrawableRes int resId, int visibility) {
        rightImageRes.set(resId);
        rightImageVisibility.set(visibility);
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }
}
