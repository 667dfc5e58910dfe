/*
 * Receives a log message together with an extra parameter object.
 */
package com.dallatia.camviewplus.functions;

public interface LogSinkCallback {
    void logSinkCallback(String msg, Object param);
}
