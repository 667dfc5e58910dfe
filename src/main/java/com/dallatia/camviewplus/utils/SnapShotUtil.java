/*
 * Snapshot and recording of a playing channel: names the files with LanguageUtils.getMediaFilePath
 * (image dir for pictures, video dir plus a cover picture for recordings) and hands them to the
 * session (Capturable / RecordController). Provided by UtilComponent to the live and local-play pages.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.functions.Capturable;
import com.dallatia.camviewplus.functions.RecordController;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

public class SnapShotUtil {
    private static final String TAG = "SnapShotUtil";
    private final Context mContext;
    private String recordFilePath;

    public SnapShotUtil(Context context) {
        this.mContext = context;
    }

    /**
     * 抓图
     *
     * @return 图片路径, 失败返回 null
     */
    public String snapShot(RSChannel channel, Capturable capturable) throws JSONException {
        if (channel == null || capturable == null) return null;
        String path = LanguageUtils.getMediaFilePath(channel, "IMAGE")[0];
        RSDefine.RSErrorCode code = capturable.capture(path);
        LogUtils2.i(TAG, "snapShot " + path + " -> " + code);
        if (code != RSDefine.RSErrorCode.rs_success) return null;
        return path;
    }

    /**
     * 开始录像
     *
     * @return 录像文件路径, 失败返回 null
     */
    public String startRecord(RSChannel channel, RecordController controller) throws JSONException {
        if (channel == null || controller == null) return null;
        String[] paths = LanguageUtils.getMediaFilePath(channel, "VIDEO");
        RSDefine.RSErrorCode code = controller.startRecord(paths[0], paths[1]);
        LogUtils2.i(TAG, "startRecord " + paths[0] + " -> " + code);
        recordFilePath = code == RSDefine.RSErrorCode.rs_success ? paths[0] : null;
        return recordFilePath;
    }

    public String stopRecord(RecordController controller) {
        if (controller == null) return null;
        controller.stopRecord();
        String path = recordFilePath;
        recordFilePath = null;
        return path;
    }
}
