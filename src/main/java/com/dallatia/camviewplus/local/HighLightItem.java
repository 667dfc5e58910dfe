package com.dallatia.camviewplus.local;

/**
 * EventBus event of the local settings page: a switch row was turned on or off by the user.
 * type names the row (256: the app lock, "locked screen").
 */
public class HighLightItem {
    public static final int TYPE_LOCK_SCREEN = 256;

    private final int type;
    private final boolean isChecked;

    public HighLightItem(int type, boolean isChecked) {
        this.type = type;
        this.isChecked = isChecked;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
