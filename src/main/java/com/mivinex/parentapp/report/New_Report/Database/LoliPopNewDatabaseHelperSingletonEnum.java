/*
 * Lazily creates one process-wide LoliPopWriteHelper and returns that same instance to every
 * caller.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;

public class LoliPopNewDatabaseHelperSingletonEnum {

	/**
	 * Marked volatile so that in the double-checked locking below, a thread that sees a non-null
	 * value also sees the fully built helper.
	 */
	private volatile static LoliPopWriteHelper ldbHelper;
	private LoliPopNewDatabaseHelperSingletonEnum(){

	}

	public static LoliPopWriteHelper getInstance(Context context){
		// The first check skips the lock once the helper exists, and the second check inside the
		// lock stops two threads from both creating one.
		if(ldbHelper == null){
			synchronized (LoliPopNewDatabaseHelperSingletonEnum.class) {
			if(ldbHelper == null){
					// Keeps only the application context, so the cached helper does not hold the
					// caller's Context.
					ldbHelper = new LoliPopWriteHelper(context.getApplicationContext());
				}
			}
		}
		return ldbHelper;
	}

}
