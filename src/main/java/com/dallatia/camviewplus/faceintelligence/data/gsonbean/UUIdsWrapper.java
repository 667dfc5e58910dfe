/*
 * Holds a list of ids in one of two forms, strings in SUUIds or longs in UUIds, together with a
 * typeString flag. The flag is a separate field, and no setter checks it against which list is
 * filled.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

public class UUIdsWrapper {
    private List<String> SUUIds;
    private List<Long> UUIds;
    private boolean typeString;

    public List<String> getSUUIds() {
        return SUUIds;
    }

    public List<Long> getUUIds() {
        return UUIds;
    }

    public boolean isTypeString() {
        return typeString;
    }

    public void setSUUIds(List<String> SUUIds) {
        this.SUUIds = SUUIds;
    }

    public void setTypeString(boolean typeString) {
        this.typeString = typeString;
    }

    public void setUUIds(List<Long> UUIds) {
        this.UUIds = UUIds;
    }
}
