/*
 * An RxJava mapping step that passes a response through ImageControlRepository.checkResponse and
 * returns it unchanged, so a chain can check each save response in line. It holds no state, so one
 * shared instance serves every caller.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import com.dallatia.network.response.BaseResponse;

import io.reactivex.functions.Function;

public final class ImageControlSaveFunction implements Function {

    public static final ImageControlSaveFunction INSTANCE = new ImageControlSaveFunction();

    private ImageControlSaveFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        BaseResponse baseResponse = (BaseResponse) obj;
        // Any exception thrown here leaves apply and reaches the Rx chain as an error instead of a
        // value.
        ImageControlRepository.checkResponse(baseResponse);
        return baseResponse;
    }
}
