/*
 * Contract for reporting whether an operation, identified by an int code, succeeded or failed on a
 * given RSDevice.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

public interface DeviceOperationCallback {
    void operationSucceed(RSDevice target, int operation);

    void operationFailed(RSDevice target,int operation);
}
