/*
 * Contract for opening and closing one talk session; both methods report success as a boolean.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.sdkwrapper.callback.TalkCallback;

public interface TalkFunction {

    boolean start(RSChannel rsChannel, TalkCallback callback);

    boolean stop();
}
