package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

/**
 * Row events of the face-intelligence lists; each passes the row position.
 */
public interface OnItemClickCallback {

    void onItemClick(int itemPosition);

    void onSwitchCompatClick(int isChecked);

    void onCheckBoxClick(int isChecked);
}
