/*
 * Passes each message from the push amplify channel to the client after initializing it; errors
 * are only printed, and the method returns true either way.
 */
package com.nordalia.targetact.client.pushamplify;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.nordalia.targetact.client.TargetActClient;

public class PAPushHandler implements PushAmplifyHandler {

    @Override
    public boolean onMessageReceived(Context context, Bundle data) {
        Log.d("PushAmplifyApp", "onMessageReceived " + data);
        try {
            TargetActClient.getInstance().initialize(context, false);
            TargetActClient.getInstance().handlePushFromPA(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
