// Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher), written from this app's callers:
// describes the job a JobService is asked to run.
package com.firebase.jobdispatcher;

public interface JobParameters {

    /** The tag the job was scheduled under. */
    String getTag();
}
