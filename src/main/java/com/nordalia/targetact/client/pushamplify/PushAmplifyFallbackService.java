/*
 * Job that checks on a background thread whether the push amplify alarm is set, sets it if not,
 * and then reports the job finished without asking for a reschedule.
 */
package com.nordalia.targetact.client.pushamplify;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class PushAmplifyFallbackService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // check for alarm
                if (!PushAmplifyClient.isAlarmSet(PushAmplifyFallbackService.this)) {
                    PushAmplifyUtils.logIfDevel(PushAmplifyFallbackService.this, "PushAmplifyFallbackService", "alarm is not set, setting now");
                    PushAmplifyClient.setAlarm(PushAmplifyFallbackService.this);
                } else {
                    PushAmplifyUtils.logIfDevel(PushAmplifyFallbackService.this, "PushAmplifyFallbackService", "alarm is already set, nothing to do");
                }
                jobFinished(jobParameters, false);
            }
        }).start();
        // Returning true tells the dispatcher that work continues on the thread until jobFinished
        // is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means a stopped job is not retried.
        return false;
    }
}
