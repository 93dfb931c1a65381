/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher), which no registry here serves:
 * a Service that runs one job at a time (onStartJob / onStopJob); jobFinished does nothing here,
 * as no dispatcher reschedules jobs.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
