/*
 * Lazily creates one shared NewDatabaseHelper with double-checked locking on the class object, and
 * volatile makes the published reference visible to other threads. getInstanceForLocal repoints an
 * existing helper at "DBScript/" plus Constants.DB_NAME. When no helper exists, it builds a
 * NewDatabaseHelperForLocal into ndbHelper2 but still returns ndbHelper, which is null in that
 * case.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;

import com.mivinex.parentapp.Constants.Constants;

public class NewDatabaseHelperSingletonEnum {

	private static volatile NewDatabaseHelper ndbHelper;
	private static volatile NewDatabaseHelperForLocal ndbHelper2;

	private NewDatabaseHelperSingletonEnum() {
	}

	public static NewDatabaseHelper getInstance(Context context) {
		if (ndbHelper == null) {
			synchronized (NewDatabaseHelperSingletonEnum.class) {

				if (ndbHelper == null) {

					ndbHelper = new NewDatabaseHelper(context.getApplicationContext());
				}
			}
		}
		return ndbHelper;
	}

	public static NewDatabaseHelper getInstanceForLocal(Context context) {
		if (ndbHelper != null) {
			ndbHelper.str_db_path = ExternalStorage.getSdCardPath() + "DBScript/" + Constants.DB_NAME;
		}
		try {
			if (ndbHelper == null) {
				synchronized (NewDatabaseHelperSingletonEnum.class) {

					if (ndbHelper == null) {

						ndbHelper2 = new NewDatabaseHelperForLocal(context);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ndbHelper;
	}

}
