/*
 * Callback contract whose single method, retryTheAPI, receives an int position from its caller.
 */
package com.mivinex.parentapp.Interface;

public interface RetryCallbackListener {
    void retryTheAPI(int position);
}
