/*
 * Forwards a simple command to the native layer without any checks and returns nothing to the
 * caller.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.sdkwrapper.functions.JniHandler;

public class SimpleCommand {
  public static void sendSimpleCommand(long deviceId, int type, int len, String data) {
    JniHandler.rs_send_simple_command(deviceId, type, len, data);
  }
}
