package com.mivinex.parentapp.BroadCastReciever_;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;

/**
 * Receives connectivity changes (the screens register it for
 * ConnectivityManager.CONNECTIVITY_ACTION). A receiver registered on a screen gets that screen as
 * its Context; if the screen is a ConnectionReceiverListener, it is told whether the device is
 * connected.
 */
public class InternetConnectionReceiver extends BroadcastReceiver {

    public InternetConnectionReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context instanceof ConnectionReceiverListener) {
            ((ConnectionReceiverListener) context).onNetworkConnectionChanged(isConnected(context));
        }
    }

    public static boolean isConnected(Context context) {
        return Check_Connection.isNetworkConnected(context);
    }

    public interface ConnectionReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
