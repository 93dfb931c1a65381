package com.mivinex.parentapp.modules.mvp.core;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.GlobalAppClass;

/**
 * Network state for the presenters, read through the application context.
 */
public class NetworkManager {

    public static boolean isConnectedToInternet() {
        return GlobalAppClass.getInstance() != null && Check_Connection.isNetworkConnected(GlobalAppClass.getInstance());
    }
}
