/*
 * Shared static helpers: debug logging that only runs when PPUConstants.PRINTLOG is on, and event
 * reporting that packs the event fields into an Intent and starts SyncEventDataServices with it.
 */
package com.mivinex.parentapp.utility;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Services.SyncEventDataServices;

public class StaticUtilCommon {


    public static void printLog(String tag, String msg) {
        // A null tag or message skips the call without any error.
        if ( PPUConstants.PRINTLOG && msg!=null && tag!=null ) {
            Log.d(tag, msg);
        }
    }


    public static void logFireBaseEvents(Context mContext, String eventName, String subscript_subjects, String SMA_title, String worksheetServiceId) {
        // The extra names used here are the keys under which the service receives each value, and
        // null arguments are put in unchanged.
        Intent intent = new Intent(mContext, SyncEventDataServices.class);
        intent.putExtra("eventName", eventName);

        intent.putExtra("subScriptSubjects", subscript_subjects);
        intent.putExtra("smaTitle", SMA_title);
        intent.putExtra("worksheetServiceId", worksheetServiceId);

        mContext.startService(intent);
    }
}
