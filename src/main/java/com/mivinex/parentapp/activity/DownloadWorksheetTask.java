/*
 * Downloads a worksheet on a background thread and reports, on the main thread, where it was
 * saved. doInBackground streams the response of the first URL into Downloads/SchoolErp under the
 * URL's last path segment. It records the path in filelocalpath only after the whole body is
 * written. onPostExecute reads that field to tell success from failure and passes the path to the
 * listener. With showfile it also decodes an image into the activity's image view, or hands any
 * other file to FileUtil. The task reads the activity's iv_homework, pAttacher and tv_viewmore
 * fields directly, so those must be set by the time the download finishes.
 */
package com.mivinex.parentapp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Interface.GetDownloadedPath;
import com.mivinex.parentapp.utility.FileUtil;
import com.mivinex.parentapp.utility.LogEm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one worksheet file into Downloads/SchoolErp (named as the last part of its URL) and
 * hands the local path to the listener. With showfile, the file is then shown: an image in the
 * screen's zoomable image view, any other file in an app that opens it.
 */
public class DownloadWorksheetTask extends AsyncTask<String, Integer, String> {

    private Context context;
    /**
     * When true, onPostExecute also displays the downloaded file; when false it only passes the
     * path to the listener.
     */
    private boolean showfile;
    private WorksheetDownloadActivity activity;
    private GetDownloadedPath getDownloadedPath;
    /**
     * Set only after the copy loop ends without an exception or cancellation, so it stays null on
     * every failure path; onPostExecute tests this field, not the returned string.
     */
    private String filelocalpath;

    public DownloadWorksheetTask(Context context, boolean showfile, WorksheetDownloadActivity activity, GetDownloadedPath getDownloadedPath) {
        this.context = context;
        this.showfile = showfile;
        this.activity = activity;
        this.getDownloadedPath = getDownloadedPath;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            // Only the first argument is used. The file name is the text after the last slash,
            // e.g. a URL ending in /files/sheet1.pdf gives sheet1.pdf.
            String sURLL = sUrl[0];
            String[] split = sURLL.split("/");
            String filename = split[split.length - 1];
            URL url = new URL(sURLL);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // Any answer but 200 leaves no file behind.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "HTTP " + connection.getResponseCode();
            }
            input = connection.getInputStream();
            // If the SchoolErp folder cannot be made, the FileOutputStream constructor below
            // throws, and the catch turns that into the returned message.
            File basefile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String rootpath = basefile + "/" + "SchoolErp";
            File direct = new File(rootpath);
            if (!direct.exists()) {
                direct.mkdirs();
            }
            String path = rootpath + File.separator + filename;
            // An existing file with the same name is overwritten.
            output = new FileOutputStream(new File(path));
            // Copies in 4 KB chunks and checks for cancellation before each write; a cancel
            // returns null with filelocalpath still null.
            byte data[] = new byte[4096];
            int count;
            while ((count = input.read(data)) != -1) {
                if (isCancelled()) {
                    return null;
                }
                output.write(data, 0, count);
            }
            filelocalpath = path;
        } catch (Exception e) {
            // Any exception (bad URL, network, storage) becomes the result string, which
            // onPostExecute only logs.
            return e.toString();
        } finally {
            // The streams are closed before the connection is disconnected, on every return path
            // including the early ones.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }
            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // An HTTP error and an exception both arrive here without a path and get the same toast;
        // the result string only goes to the log.
        if (filelocalpath == null) {
            LogEm.e("EM", "worksheet download failed: " + result);
            Toast.makeText(context, Constants.Something_went_wrong_message, Toast.LENGTH_SHORT).show();
            return;
        }
        // The listener gets the path before anything is displayed, whether or not showfile is set.
        getDownloadedPath.getdownloadpath(filelocalpath);
        if (showfile) {
            // The extension check ignores case, so PHOTO.JPG counts as an image; anything else,
            // such as .pdf or .gif, goes to an external viewer.
            String lower = filelocalpath.toLowerCase();
            if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")) {
                // decodeFile returns null for a file it cannot decode, and setting a null bitmap
                // clears the view.
                Bitmap bitmap = BitmapFactory.decodeFile(filelocalpath);
                activity.iv_homework.setImageBitmap(bitmap);
                activity.pAttacher.update();
            } else {
                // The view-more text is made visible before the file is handed to FileUtil to
                // open.
                activity.tv_viewmore.setVisibility(View.VISIBLE);
                new FileUtil().openDownlodedFile(activity, filelocalpath);
            }
        }
    }
}
