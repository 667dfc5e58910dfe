/*
 * Callback contract a file row uses to report taps and selection changes.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.model.data.FileItemData;

public interface FileItemListener {
    void fileItemClick(FileItemData fileItemData);

    void checkSelectAll();
}
