/*
 * Callback contract with one no-argument method, onConnectionTimeout, for implementers to supply.
 */
package com.mivinex.parentapp.Interface;

public interface ConnectionTimeOutListener {
    void onConnectionTimeout();
}
