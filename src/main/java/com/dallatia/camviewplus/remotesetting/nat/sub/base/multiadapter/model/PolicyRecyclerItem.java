/*
 * A row whose value is a nested list of CheckItem rows; it supplies the policy recycler layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

import java.util.List;

public class PolicyRecyclerItem extends BaseSettingItem<List<CheckItem>> {
    @Override
    public int getItemType() {
        return R.id.remote_setting_policy_rv_item;
    }

    public PolicyRecyclerItem(int id, String string) {
        super(id, string);
    }

    public PolicyRecyclerItem(int id) {
        super(id);
    }

}
