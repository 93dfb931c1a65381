/*
 * Stand-in for the PushAmplify part of the Nordalia TargetAct push SDK, which no registry here
 * serves: the handler interface that PAPushHandler implements.
 */
package com.nordalia.targetact.client.pushamplify;

import android.content.Context;
import android.os.Bundle;

public interface PushAmplifyHandler {

    boolean onMessageReceived(Context context, Bundle data);
}
