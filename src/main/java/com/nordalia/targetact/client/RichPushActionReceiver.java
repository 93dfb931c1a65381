/*
 * Hands the extras of a rich-push action broadcast to the client's push handler on an AsyncTask
 * background thread, initializing the client first when needed. If initialization fails because
 * the company id is missing from the manifest, the push is logged and not handled.
 */
package com.nordalia.targetact.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

public class RichPushActionReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				if (!TargetActClient.getInstance().isInitialized()) {

					try {
						TargetActClient.logIfDevel(context, "Nordalia", " : Push Action Initializing the SDK");
						TargetActClient.getInstance().initialize(context);
						TargetActClient.getInstance().handleNordaliaPush(intent.getExtras());
					} catch (CompanyIdNotInManifestException e) {
						TargetActClient.logIfDevel(context, "Nordalia", "CompanyIdNotInManifestException", e);
						e.printStackTrace();
					}

				} else {
					TargetActClient.getInstance().handleNordaliaPush(intent.getExtras());
				}
			}
		});
	}

}
