/*
 * An RxJava Function that casts each value to BaseResponse, passes it to
 * AlarmMotionRepository.dropReasonChannels, and returns the same object, so the stream's value is
 * unchanged.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import com.dallatia.network.response.BaseResponse;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {

public static final ResponseMapper INSTANCE = new ResponseMapper();

private ResponseMapper() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseResponse response = (BaseResponse) o;
        AlarmMotionRepository.dropReasonChannels(response);
        return response;
    }
}
