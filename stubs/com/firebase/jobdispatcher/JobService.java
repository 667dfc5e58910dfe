// Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher), written from this app's callers: a
// Service that runs one job per start request. onStartJob returns true while work continues in the
// background; otherwise the job is over and the service stops. A job still running when the service is
// destroyed gets onStopJob.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {

    /** Intent extra carrying the job's tag. */
    public static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    private final Map<JobParameters, Integer> runningJobs = new HashMap<>();

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        final String tag = intent != null ? intent.getStringExtra(EXTRA_TAG) : null;
        JobParameters job = () -> tag;
        if (onStartJob(job)) {
            runningJobs.put(job, startId);
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        for (JobParameters job : runningJobs.keySet()) {
            onStopJob(job);
        }
        runningJobs.clear();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
