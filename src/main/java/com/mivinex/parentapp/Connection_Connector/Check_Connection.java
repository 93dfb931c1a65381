/*
 * Reports whether the device has a connected network by reading the active network from the system
 * ConnectivityManager; the static methods need no instance.
 */
package com.mivinex.parentapp.Connection_Connector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class Check_Connection {

    private final Context context;

    public Check_Connection(Context context) {
        this.context = context;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline instead of throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which also reads as not connected.
        return info != null && info.isConnected();
    }

    public static boolean checkingMyNetworkConncetion(Context context) {
        return isNetworkConnected(context);
    }
}
