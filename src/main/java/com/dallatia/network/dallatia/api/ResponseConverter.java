package com.dallatia.network.dallatia.api;

import com.dallatia.network.response.BaseResponse;

import java.lang.reflect.Type;

/**
 * Turns a raw reply into a BaseResponse when the default Gson parsing does not fit
 * (pages with their own deserializers, e.g. stream and image-control ranges).
 */
public interface ResponseConverter<T> {
    BaseResponse<T> convertBean(String json, Type type);
}
