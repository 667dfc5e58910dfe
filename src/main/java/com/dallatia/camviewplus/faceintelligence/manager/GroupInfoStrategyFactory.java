/*
 * Chooses one of four group-info strategies from two device checks: whether AI alarm-out is normal
 * and whether the device is an IPC. For example, a non-IPC device without normal AI alarm-out gets
 * FaceGroupInfoStrategy.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.utils.IntelligenceUtil;

public class GroupInfoStrategyFactory {
    public static AbstractFaceGroupInfoStrategy build(Context context, IntelligenceUtil intelligenceUtil) {
        if (intelligenceUtil.checkIsAIAlarmoutNormal()) {
            if (intelligenceUtil.checkIsIPC()) {
                return new AIAlarmoutNormalGroupInfoIPCStrategy(context, intelligenceUtil);
            } else {
                return new AIAlarmoutNormalGroupInfoStrategy(context, intelligenceUtil);
            }
        } else {
            if (intelligenceUtil.checkIsIPC()) {
                return new FaceGroupInfoIPCStrategy(context, intelligenceUtil);
            } else {
                return new FaceGroupInfoStrategy(context, intelligenceUtil);
            }
        }
    }
}
