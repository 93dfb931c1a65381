package com.mivinex.parentapp.report.New_Report.Database;

import android.os.Environment;

/**
 * The shared storage where the downloaded content databases live.
 */
public class ExternalStorage {

    /** The root of the shared storage, ending with "/". */
    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
