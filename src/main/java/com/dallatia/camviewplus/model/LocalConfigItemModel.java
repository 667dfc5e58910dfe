/*
 * Describes one row of a local settings list that data binding can observe, and can form a
 * two-level tree: a parent row keeps its child rows in a list, and each child records its parent's
 * index. Title, right-side value text and selection state are observable fields. Index,
 * parentIndex and the option value are plain fields read through getters.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

public class LocalConfigItemModel {

    //标题
    public ObservableField<String> title = new ObservableField<>();
    //标题右侧显示的数据
    public ObservableField<String> titleValue = new ObservableField<>("");
    //是否是二级目录
    public ObservableBoolean isChild = new ObservableBoolean(false);
    //index
    private int index;
    //子目录对象集合
    private List<LocalConfigItemModel> mChildItemModels = new ArrayList<>();
    //子菜单对应的父菜单Index
    private int parentIndex = -1;
    //当前新的值
    private Object value;
    //当前值是否被选中
    public ObservableBoolean isSelect = new ObservableBoolean(false);
    //该参数只有二级目录生效
    public ObservableBoolean isParent = new ObservableBoolean(false);

    public LocalConfigItemModel(int index, Object value, String title, boolean isSelect) {
        this.title.set(title);
        this.index = index;
        this.isSelect.set(isSelect);
        this.value = value;
    }

    public LocalConfigItemModel(int index, Object value, String title, boolean isSelect, boolean isChild, int parentIndex) {
        this.title.set(title);
        this.isChild.set(isChild);
        this.index = index;
        this.isSelect.set(isSelect);
        this.value = value;
        this.parentIndex = parentIndex;
    }

    /**
     * Appends without checking for duplicates or the child's parentIndex, so the caller must keep
     * both sides of the parent-child link consistent.
     */
    public void addChildItemModel(LocalConfigItemModel itemModel) {
        mChildItemModels.add(itemModel);
    }

    public int getIndex() {
        return index;
    }

    public boolean getIsChild() {
        return isChild.get();
    }

    public boolean getIsSelect() {
        return isSelect.get();
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public String getTitleValue() {
        return titleValue.get();
    }

    public Object getValue() {
        return value;
    }

    public List<LocalConfigItemModel> getmChildItemModel() {
        return mChildItemModels;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Replaces the observable object itself rather than its value, so a binding still attached to
     * the old instance will not see later changes; setTitle behaves the same way.
     */
    public void setIsChild(ObservableBoolean isChild) {
        this.isChild = isChild;
    }

    public void setIsParent(boolean isParent) {
        this.isParent.set(isParent);
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect.set(isSelect);
    }

    public void setTitle(ObservableField<String> title) {
        this.title = title;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue.set(titleValue);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
