/*
 * Stand-in for the Facebook SDK's FacebookSdk (facebook-core). The registries serve facebook-core
 * only in versions built on the old support library, and the app calls one member of it,
 * getApplicationContext(). As in the SDK, the context is the application's, stored by
 * sdkInitialize; internal.FacebookInitProvider (declared in the app's manifest, as the SDK's own
 * manifest declares it) calls sdkInitialize when the application starts.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
