/*
 * Maps the file's extension to a MIME type and wraps the file in a content URI. It then starts an
 * ACTION_VIEW intent that grants read access. If no app handles the intent or the provider rejects
 * the file, it logs and shows a toast.
 */
package com.mivinex.parentapp.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mivinex.parentapp.Constants.Constants;

import java.io.File;

/**
 * Opens a downloaded file in an app that can show it. The file is shared through the app's
 * FileProvider (authority: package name + ".provider").
 */
public class FileUtil {

    public void openDownlodedFile(Activity activity, String path) {
        File file = new File(path);
        // getFileExtensionFromUrl works on a URL string, so the file URI is passed. "report.PDF"
        // gives "PDF", which is lowercased below for the lookup.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        if (mimeType == null) {
            mimeType = "*/*";
        }
        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            // Without this flag the receiving app cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            LogEm.e("FileUtil", "Cannot open " + path + ": " + e);
            Toast.makeText(activity, Constants.unsupprted_file_error, Toast.LENGTH_SHORT).show();
        }
    }
}
