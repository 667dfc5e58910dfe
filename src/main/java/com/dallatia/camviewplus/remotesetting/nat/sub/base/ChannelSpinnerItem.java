package com.dallatia.camviewplus.remotesetting.nat.sub.base;

/**
 * The item type of {@link ChannelSpinnerAdapter}: a {@link ChannelItem} (label, selected, disabled)
 * shown in a channel spinner.
 */
public class ChannelSpinnerItem extends ChannelItem {

    public ChannelSpinnerItem(String label) {
        super(label);
    }

    public ChannelSpinnerItem(String label, boolean selected) {
        super(label, selected);
    }

    public ChannelSpinnerItem(String label, boolean selected, boolean disable) {
        super(label, selected, disable);
    }
}
