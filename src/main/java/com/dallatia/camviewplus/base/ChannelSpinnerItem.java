/*
 * Click callbacks for a spinner item: the left click must be implemented, while right and title
 * clicks do nothing unless overridden.
 */
package com.dallatia.camviewplus.base;

public abstract class ChannelSpinnerItem {
    public abstract void onClickLeft();
    public void onClickRight(){

    }
    public void onClickTitle(){

    }
}
