/*
 * Adapts the live-setting repository's response check to an RxJava Function, so it can run as a
 * map step on a response stream.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import io.reactivex.functions.Function;

import com.dallatia.network.response.BaseResponse;

// Hands the response to the repository's check and passes it on unchanged.
public final class SettingResultMapper implements Function {
    /**
     * Holds no state, so one shared instance serves every stream; a value that is not a
     * BaseResponse fails the cast in apply.
     */
    public static final SettingResultMapper INSTANCE = new SettingResultMapper();

    private SettingResultMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        BaseResponse response = (BaseResponse) value;
        LiveSettingRepository.checkResponse(response);
        return response;
    }
}
