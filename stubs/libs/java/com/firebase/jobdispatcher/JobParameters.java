/*
 * Stand-in for firebase-jobdispatcher (com.firebase.jobdispatcher), which no registry here serves:
 * the parameters of one job, handed to JobService.onStartJob / onStopJob.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
}
