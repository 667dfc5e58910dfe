package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

/**
 * An OnItemClickCallback that ignores every event; owners override only the ones their rows send.
 */
public abstract class SimpleOnItemClickCallback implements OnItemClickCallback {

    @Override
    public void onItemClick(int itemPosition) {
    }

    @Override
    public void onSwitchCompatClick(int isChecked) {
    }

    @Override
    public void onCheckBoxClick(int isChecked) {
    }
}
