/*
 * List row model for the rule menu. It holds drawable ids for the left and right icons and a
 * string id for the label, all public and also available through getters and setters. It always
 * reports item type 201 and level 1, and a click passes the row's position to the inherited item
 * click callback when one is set.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;

public class FaceIntelligenceItemViewModel extends AdapterItem {
    public @DrawableRes
    int leftIconRes;
    public @DrawableRes
    int rightIconRes;
    public
    @StringRes
    int textId;

    public FaceIntelligenceItemViewModel(@DrawableRes int leftIconRes, @StringRes int textId, @DrawableRes int rightIconRes) {
        this.leftIconRes = leftIconRes;
        this.textId = textId;
        this.rightIconRes = rightIconRes;
        // The item type is fixed at construction, so every instance is laid out with the same row
        // type.
        setItemType(201);
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public int getRightIconRes() {
        return rightIconRes;
    }

    public int getTextId() {
        return textId;
    }

    @Override
    public void onItemClick() {
        // Without a registered callback, clicks are silently ignored.
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }


    public void setLeftIconRes(int leftIconRes) {
        this.leftIconRes = leftIconRes;
    }

    public void setRightIconRes(int rightIconRes) {
        this.rightIconRes = rightIconRes;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }
}
