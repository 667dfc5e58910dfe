/*
 * Opens the main screen for a tapped or forwarded alarm when the service is started with the
 * ProcessPlayAlarmVideo action. onStartCommand checks the action and passes the extras to
 * progressPlayAlarmVideo. That method picks a play mode if the caller gave none and launches
 * MainActivity with the alarm and the mode. It then marks the alarm selected and writes it back to
 * AlarmInfoRepostiory.
 */
package com.dallatia.camviewplus.notification.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.LogUtils2;

@SuppressLint("InlinedApi")
public class PNotificationService extends Service {

    private final String TAG = PNotificationService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so this service is only ever reached through
        // startService-style intents.
        return null;
    }

    @Override
    public void onCreate() {
        LogUtils.e(TAG, "==============>>onCreate:  ");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils2.e(TAG, "==============>>onStartCommand:  ");
        if (intent != null) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            LogUtils2.e(TAG, "==============>>action:  "+action);
            if (RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(action)) {
                progressPlayAlarmVideo(bundle);
            }
        }
        // START_NOT_STICKY stops the system from recreating the service after a kill. The
        // null-intent guard above still covers any call without an intent.
        return START_NOT_STICKY;
    }

    private void progressPlayAlarmVideo(Bundle bundle) {
        // A missing or empty extras bundle does nothing: no activity is launched and no alarm is
        // updated.
        if (bundle != null && !bundle.isEmpty()) {
            String playModel = bundle.getString("playModel");
            // A missing "RSAlarmInfo" entry gives null, and the whole request is dropped.
            RSAlarmInfo rsAlarmInfo = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
            if (rsAlarmInfo != null) {
                AlarmInfoModel alarmInfoModel = rsAlarmInfo.getAlarmInfoModel();
                Bundle bundle1 = new Bundle();
                // A caller-supplied mode always wins. Otherwise the alarm time is compared against
                // System.currentTimeMillis() in milliseconds, so an alarm stamped 5000 ms ago gets
                // "Live" and one stamped 15000 ms ago gets "remote_playback".
                if (playModel == null) {
                    // Alarms younger than 10 seconds open live view, older ones open playback
                    if (System.currentTimeMillis() - alarmInfoModel.getAlarmTime() < 10 * 1000) {
                        playModel = "Live";
                    } else {
                        playModel = "remote_playback";
                    }
                }
                bundle1.putString("playModel", playModel);
                bundle1.putSerializable("RSAlarmInfo", rsAlarmInfo);
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK is required because the activity is started from a Service context
                // rather than an Activity. CLEAR_TOP reuses a MainActivity already in the task by
                // finishing whatever sits above it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtras(bundle1);
                // The same action string is put on the outgoing intent so MainActivity can tell
                // this launch apart from a normal start.
                i.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
                startActivity(i);
                // The selected flag is set only after the launch. The repository update below runs
                // whether or not the flag changed.
                if (!alarmInfoModel.getSelected()) {
                    rsAlarmInfo.updateSelected(true);
                }
                AlarmInfoRepostiory.INSTANCE.updateRSAlarmInfo(rsAlarmInfo);
            }
        }
    }

}
