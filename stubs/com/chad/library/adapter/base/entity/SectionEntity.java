// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this app's callers:
// a row of BaseSectionQuickAdapter, either a section header (isHeader, header text) or a content row (t).
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    /** A row with the given header flag and text. */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /** A content row carrying {@code t}. */
    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
