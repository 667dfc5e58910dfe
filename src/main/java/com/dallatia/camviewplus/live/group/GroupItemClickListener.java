/*
 * Contract called with the RSGroup whose list item the user clicked.
 */
package com.dallatia.camviewplus.live.group;

import com.dallatia.camviewplus.model.data.RSGroup;

public interface GroupItemClickListener {
    void groupItemClick(RSGroup rsGroup);
}
