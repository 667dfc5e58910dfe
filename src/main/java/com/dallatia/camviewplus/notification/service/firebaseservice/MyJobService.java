/*
 * Scheduled job service that only logs when a job starts. Returning false from onStartJob marks
 * the job finished at once, and false from onStopJob asks for no retry.
 */
package com.dallatia.camviewplus.notification.service.firebaseservice;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.dallatia.camviewplus.utils.LogUtils2;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        LogUtils2.d(TAG, "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

}
