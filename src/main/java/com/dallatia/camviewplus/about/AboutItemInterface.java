package com.dallatia.camviewplus.about;

import com.dallatia.camviewplus.model.PageBean;

/**
 * Receives the clicks on the About page's rows.
 */
public interface AboutItemInterface {
    void onAboutItemClick(PageBean item);
}
