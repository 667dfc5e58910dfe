/*
 * Reports a request's outcome: a success message, or a failure message, optionally with a
 * BaseResponse whose body is EmptyBody.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;

public interface OnRequestCallback {
    void onFailed(String message, BaseResponse<EmptyBody> ret);

    void onFailed(String message);

    void onSuccess(String message);
}
