/*
 * Base for menu entries that carry a fixed id, a drawable icon, a label and a typed value.
 * Subclasses supply the item type that the list adapter uses to pick a row kind.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.entity;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SettingItem<T> implements MultiItemEntity {

    /**
     * Set once in each constructor and never changed afterwards.
     */
    private final int id;
    @DrawableRes
    private int icon;
    private String label;
    private T value;

    public SettingItem(int id, @DrawableRes int icon, String label) {
        this.id = id;
        this.icon = icon;
        this.label = label;
    }

    public SettingItem(int id, @DrawableRes int icon, String label, T value) {
        this.id = id;
        this.icon = icon;
        this.label = label;
        this.value = value;
    }

    /**
     * Leaves icon at 0 and value null.
     */
    public SettingItem(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getLabelText() {
        return label;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
