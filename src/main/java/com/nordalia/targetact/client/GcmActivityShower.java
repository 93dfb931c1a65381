/*
 * Runs when a push notification is tapped: it dismisses the notification, optionally sends a click
 * broadcast to a receiver named in the manifest, and records a "push open" event. It then builds
 * an intent for either an activity class or a view URI, taken from the extras or from the chosen
 * carousel item, and starts it. Key-value pairs from the push are copied onto that intent as
 * string extras. Failures to resolve the target are reported as "push open error" events, and any
 * other exception is reported by pushExceptionAsEvent with the stack trace and all intent extras.
 */
package com.nordalia.targetact.client;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a click on a push notification and opens the target activity or URI.
 */
public class GcmActivityShower extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = this.getIntent();
		try {
			String kvs = intent.getStringExtra("kvs");
			String activity = intent.getStringExtra("activity");
			String pushType = intent.getStringExtra("typeofaction");
			String runId = intent.getStringExtra("__run_id");
			String trace_id = intent.getStringExtra("__trace_id");
			String pushTag = intent.getStringExtra("__push_tag");
			String trigId = intent.getStringExtra("trig_id");
			Bundle thisBundle = intent.getBundleExtra("__push_body");

			NotificationManager manager = (NotificationManager) getSystemService(
					NOTIFICATION_SERVICE);
			// Drops the cached rich-notification bitmap for this trace id, then cancels the
			// notification by tag, using the run id as its numeric id; a non-numeric run id throws
			// here and goes to the outer catch.
			TargetActClient.removeRichNotifBitmap(trace_id);
			manager.cancel(pushTag, Integer.parseInt(runId));

			// A non-blank manifest value names a receiver class; the broadcast sent to it carries
			// is_push_clicked and __nordalia flags, and FLAG_IMMUTABLE is added only on API 23 and
			// above.
			String extraBroadcastName = TargetActClient
					.getFromManifest(GcmActivityShower.this,
							"NORDALIA_PUSH_OPEN_CLICK_EVENT_RECEIVER");
			if (extraBroadcastName != null
					&& !extraBroadcastName.trim().equalsIgnoreCase("")) {
				Intent extraIntent = new Intent(GcmActivityShower.this,
						Class.forName(extraBroadcastName));
				extraIntent.putExtra("is_push_clicked", true);
				extraIntent.putExtra("__nordalia", true);
				PendingIntent pIntent = PendingIntent.getBroadcast(
						GcmActivityShower.this, 999, extraIntent,
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
								? PendingIntent.FLAG_IMMUTABLE : 0);
				pIntent.send();

			}

			// The activity finishes before the tracking and launch work, so it only forwards the
			// tap.
			finish();

			try {
				if (!TargetActClient.getInstance().isInitialized()) {
					TargetActClient.getInstance().initialize(this, false);
				}

				final JSONObject props = new JSONObject();
				try {
					props.put("trace_id", trace_id);
					props.put("device", thisBundle.getString("device", "android_???"));
					props.put("device_make", Build.MANUFACTURER);
					props.put("device_model", Build.MODEL);
					// A run id of "0" is left out of the event properties.
					if (!runId.equals("0"))
						props.put("run_id", runId);
				} catch (JSONException e) {
				}
				// The event name joins a fixed prefix with the trigger id, so trigId "42" gives
				// "^push open - 42".
				TargetActClient.getInstance().pushEvent("^push open - " + trigId, props);

				try {
					JSONObject keyValues = new JSONObject();
					// A missing or empty kvs leaves an empty object, so no key-value extras are
					// added.
					if (kvs != null && !kvs.equals("")) {
						keyValues = new JSONObject(kvs);
					}

					Intent intent1 = null;
					// For a carousel, selectedImage is a decimal index into the data array,
					// defaulting to 0: "2" picks the third item, and an index out of range throws
					// a JSONException handled below.
					if (intent.hasExtra("carouselInfo")) {
						String selected = intent.getStringExtra("selectedImage");
						int selectedIndex = 0;
						if (selected != null) {
							selectedIndex = Integer.valueOf(selected);
						}
						String infoString = intent.getStringExtra("carouselInfo");
						JSONObject infoJson = new JSONObject(infoString);
						JSONArray dataArray = infoJson.getJSONArray("data");
						JSONObject requiredJson = dataArray.getJSONObject(selectedIndex);
						if (requiredJson.has("typeofaction") && requiredJson.getString("typeofaction") != null) {
							pushType = requiredJson.getString("typeofaction");
						}

						// The item's activity is used, else its deeplink; a non-empty uri then
						// overrides both, and a non-empty item kvs replaces the top-level pairs
						// entirely.
						if (requiredJson.has("activity") && requiredJson.getString("activity") != null &&
								!requiredJson.getString("activity").equalsIgnoreCase("")) {
							activity = requiredJson.getString("activity");
						} else if (requiredJson.has("deeplink") && requiredJson.getString("deeplink") != null &&
								!requiredJson.getString("deeplink").equalsIgnoreCase("")) {
							activity = requiredJson.getString("deeplink");
						}

						if (requiredJson.has("kvs") && !requiredJson.getString("kvs").equals("")) {
							keyValues = new JSONObject(requiredJson.getString("kvs"));
						}
						if (requiredJson.has("uri") && !requiredJson.getString("uri").equals("")) {
							activity = requiredJson.getString("uri");
						}
						// In this branch only "0" opens a class and any other type opens a URI,
						// while the branch below opens a URI only for "1".
						if (pushType.equals("0")) {
							intent1 = new Intent(this, Class.forName(activity));
						} else {
							Uri uri = Uri.parse(activity).buildUpon().appendQueryParameter("__nordalia", "true").build();
							intent1 = new Intent(Intent.ACTION_VIEW, uri);
						}
					} else {
						if (pushType.equals("1")) {
							// open uri, marked as coming from a Nordalia push
							Uri uri = Uri
									.parse(activity)
									.buildUpon()
									.appendQueryParameter("__nordalia", "true")
									.build();
							intent1 = new Intent(Intent.ACTION_VIEW, uri);
						} else {
							intent1 = new Intent(this, Class.forName(activity));
						}
					}

					try {
						String trueCompanyId = TargetActClient
								.getInstance().getCompanyId(this);

						// Two specific company ids get FLAG_ACTIVITY_CLEAR_TOP; setFlags replaces
						// any flags already on the intent.
						if (trueCompanyId != null) {
							if (trueCompanyId
									.equals("COMPANY_ID_PLACEHOLDER_1")
									|| trueCompanyId
									.equals("COMPANY_ID_PLACEHOLDER_2")) {
								intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							}
						}
						intent1.putExtra("__push_body", thisBundle);
						// Each kvs value is read with getString, so it arrives as a string extra;
						// a JSONException stops the copying but the launch below still happens.
						Iterator<String> _iterator = keyValues.keys();
						while (_iterator.hasNext()) {
							String _key = _iterator.next();
							intent1.putExtra(_key, keyValues.getString(_key));
						}
					} catch (JSONException e) {
					}

					intent1.putExtra("__nordalia", true);
					startActivity(intent1);
				} catch (ClassNotFoundException ex) {
					// A class name that cannot be loaded is logged in development and reported as
					// an error event carrying the run id, trace id and device details.
					TargetActClient
							.logIfDevel(this, "NordaliaClient", "Unable to open activity", ex);
					final JSONObject errBody = new JSONObject();
					try {
						errBody.put("error", "ClassNotFound");
						errBody.put("run_id", runId);
						errBody.put("trace_id", trace_id);
						errBody.put("device_make", Build.MANUFACTURER);
						errBody.put("device_model", Build.MODEL);
					} catch (JSONException e) {
					}
					TargetActClient.getInstance().pushEvent("^push open error - " + trigId, errBody);
				} catch (ActivityNotFoundException ex) {
					TargetActClient
							.logIfDevel(this, "NordaliaClient", "Unable to open activity", ex);
					final JSONObject errBody = new JSONObject();
					try {
						errBody.put("error", "ActivityNotFound");
						errBody.put("run_id", runId);
						errBody.put("trace_id", trace_id);
						errBody.put("device_make", Build.MANUFACTURER);
						errBody.put("device_model", Build.MODEL);
					} catch (JSONException e) {
					}
					TargetActClient.getInstance().pushEvent("^push open error - " + trigId, errBody);
				} catch (JSONException e) {
					TargetActClient.logIfDevel(this, "JSONException:", "eror parsing", e);
				}
			} catch (CompanyIdNotInManifestException ex) {
			}
			return;
		} catch (Exception e) {
			String trigId = intent.getStringExtra("trig_id");
			if (trigId == null)
				trigId = "null";
			pushExceptionAsEvent(intent, e, "^push open error - " + trigId);
		}

	}

	/**
	 * Reports a failure as an event, sending the exception message, the stack trace and all intent
	 * extras as a URL-encoded UTF-8 JSON string. Any exception inside is swallowed, so the
	 * reporting cannot itself crash the activity.
	 */
	private void pushExceptionAsEvent(Intent intent, Exception ex,
			String eventName) {
		try {

			String trace = Log.getStackTraceString(ex);
			String extype = ex.getMessage();

			JSONObject extras = new JSONObject();
			// Extras are added one at a time, so a value that JSON rejects is skipped without
			// losing the rest.
			for (String key : intent.getExtras().keySet()) {
				try {
					extras.put(key, intent.getExtras().get(key));
				} catch (JSONException e) {
				}
			}

			final JSONObject props = new JSONObject();
			try {
				props.put("extype", extype);
				props.put("extrace", trace);
				props.put("trace_id", intent.getStringExtra("__trace_id"));
				if (!intent.getStringExtra("__run_id").equals("0"))
					props.put("run_id", intent.getStringExtra("__run_id"));
				props.put("args", URLEncoder.encode(extras.toString(), "UTF-8"));
			} catch (JSONException e) {
			}

			if (!TargetActClient.getInstance().isInitialized()) {
				TargetActClient.getInstance().initialize(this, false);
			}
			TargetActClient.getInstance().pushEvent(eventName, props);
		} catch (Exception e) {

		}
	}

}
