package com.dallatia.camviewplus.utils.copy;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Deep copies of the settings beans, so a page can keep the device's values apart from the ones
 * being edited. Beans go through Gson as their own class; lists and maps are copied entry by entry
 * so their elements keep their classes.
 */
public final class DeepCopyUtil {

    private static final Gson GSON = new Gson();

    private DeepCopyUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T copy(T source) {
        if (source == null) {
            return null;
        }
        if (source instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<Object>) source) {
                list.add(copy(o));
            }
            return (T) list;
        }
        if (source instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) source).entrySet()) {
                map.put(e.getKey(), copy(e.getValue()));
            }
            return (T) map;
        }
        if (source instanceof String || source instanceof Number || source instanceof Boolean
                || source instanceof Character || source instanceof Enum) {
            return source;
        }
        return (T) GSON.fromJson(GSON.toJsonTree(source), source.getClass());
    }
}
