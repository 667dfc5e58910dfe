/*
 * Supplies one lazily built Gson shared by the JSON adapters, and a builder with the same settings
 * for callers that need to add more options.
 */
package com.dallatia.network.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

/**
 * description gson转换工具获取
 */
public class GsonProvider {
    private static Gson gson;

    public static Gson getGson() {
        // Built on the first call and reused by every later call.
        if (gson == null) {
            gson = getGsonBuilder().create();
        }
        return gson;
    }

    public static GsonBuilder getGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                Expose expose = f.getAnnotation(Expose.class);
                // A field is skipped on serialization only when @Expose is present with
                // serialize=false. Fields without the annotation are still written, and
                // deserialization is unaffected.
                return expose != null && !expose.serialize();
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        builder.disableHtmlEscaping();
        return builder;
    }
}
