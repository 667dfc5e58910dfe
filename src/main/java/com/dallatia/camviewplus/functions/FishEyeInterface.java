package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * 鱼眼控制: 由播放会话实现 (预览 PlaySession, 回放 RSPlayback)
 */
public interface FishEyeInterface {
    RSDefine.RSErrorCode setFishEyeMode(int mode);

    RSDefine.RSErrorCode fisheyePtzControl(String action);
}
