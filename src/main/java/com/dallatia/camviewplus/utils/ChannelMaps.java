/*
 * Returns a copy of a channel map ordered by ascending integer key and backed by a TreeMap; a null
 * or empty input yields an immutable empty map rather than a new TreeMap.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ChannelMaps {

    public static Map<Integer, RSChannel> sortMapByKey(Map<Integer, RSChannel> map) {
        if (map == null || map.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<Integer, RSChannel> sortMap = new TreeMap<>(new IntAscComparator());
        sortMap.putAll(map);
        return sortMap;
    }

    public static class IntAscComparator implements Comparator<Integer> {
        @Override
        public int compare(Integer lhs, Integer rhs) {
            return lhs.compareTo(rhs);
        }
    }

}
