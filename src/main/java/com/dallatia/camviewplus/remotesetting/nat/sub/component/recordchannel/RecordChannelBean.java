/*
 * Mutable record channel entry holding a display name and a selected flag.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

public class RecordChannelBean {

    public static final String BEAN_NAME = "RecordChannelBean";

    private String name;
    private boolean selected;

    /**
     * selected starts as false with this constructor.
     */
    public RecordChannelBean(String name) {
        this.name = name;
    }

    public RecordChannelBean(String name, boolean selected) {
        this.selected = selected;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
