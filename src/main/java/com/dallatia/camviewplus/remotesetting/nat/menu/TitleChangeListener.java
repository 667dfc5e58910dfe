/*
 * Callback through which a page asks its host to show a new screen title.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

public interface TitleChangeListener {
    void changeTitle(String title);
}
