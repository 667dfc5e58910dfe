/*
 * Callback contract a host implements to swap in a new list of config items, with a flag marking
 * the new list as children.
 */
package com.dallatia.camviewplus.local.config;

import com.dallatia.camviewplus.model.LocalConfigItemModel;

import java.util.List;

public interface FragmentChangeListener {
    void changeFragment(List<LocalConfigItemModel> configItemModels, boolean isChild);

}
