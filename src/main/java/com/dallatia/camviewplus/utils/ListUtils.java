/*
 * Reports whether index cannot be read from list: a null list, a negative index, or index ≥ size.
 * For example, size 3 with index 3 returns true.
 */
package com.dallatia.camviewplus.utils;

import java.util.List;

public class ListUtils {

    public static boolean indexOutOfBound(List list, int index) {
        return list == null || index < 0 || index >= list.size();
    }
}
