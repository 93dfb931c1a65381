/*
 * Callback that receives the raw response string of a completed request, as UpdateTimeShedule
 * passes it on.
 */
package com.mivinex.parentapp.CreateTest.Task;

public interface SuccessResponseDialog {
    public void onSuccess(String response);
}
