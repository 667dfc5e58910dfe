/*
 * Sectioned-list row with an id that click handlers switch on and a more flag that decides whether
 * the next arrow shows.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SettingSection extends SectionEntity<String> {

    private final int id;
    private boolean more;

    /**
     * Builds a non-header row and also stores the label as the row's data item.
     */
    public SettingSection(int id, String header) {
        super(false, header);
        this.t = header;
        this.id = id;
    }

    public SettingSection(int id, boolean isHeader, String header, boolean hasMore) {
        super(isHeader, header);
        this.id = id;
        this.more = hasMore;
    }

    public int getId() {
        return id;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
