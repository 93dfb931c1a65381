/*
 * Shows the score report for one worksheet or homework assignment and lets the parent open either
 * the child's submitted paper or the mentor's evaluated copy. onCreate reads the assignment name
 * and id from the intent, loads the current child and binds views. If the network check passes, it
 * posts a signed request through Retrofit, and the callback fills the score and feedback views and
 * stores two JSON strings, one for the paper and one for the evaluated files. A button tap passes
 * one of those strings to handlePdfOrPhotoViewer, which rebuilds fileDetails and either downloads
 * a PDF through DownloadTaskImagePDF or sends the first URL to an image screen.
 * Constants.worksheet_or_homework decides whether labels and analytics event names refer to
 * worksheets (1) or homework (2).
 */
package com.mivinex.parentapp.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClientTest;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.GTS_SAH_Reports.FileDetailWorksheetEvaluated;
import com.mivinex.parentapp.models.StudendScoreReportRequest;
import com.mivinex.parentapp.models.achieve_homework_model.StudentScoreModel;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener: onClick dispatches by view id for the back arrow and the two
 * viewer buttons.
 */
public class WorksheetHomeworkScoreActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced in onCreate by the child stored in shared preferences. Its child user id goes into
     * both the request and the signature.
     */
    private ChildDetail userDataItem;
    private TextView tvTitle,score,worksheet_name,mentor_feedback_status,tv_total_score,tv_get_score;
    private Button buttonHomeResponse,buttonEvalutedHomeWorkd;
    /**
     * Set on the download task's background thread and read afterwards in onPostExecute and
     * openPDF. It holds the path of the latest download.
     */
    private String filelocalpath;
    private ImageView img_back;
    /**
     * Stays null until a response with a mentor message arrives. handlePdfOrPhotoViewer returns
     * early while it is null and reads media types from it.
     */
    private StudentScoreModel studentScoreModel;
    /**
     * These default to empty strings, so the request and header are never built from null when the
     * intent lacks the extras.
     */
    private String id, wsName="", assignment_id="";
    /**
     * mentorResponseJson is the evaluated-assignment list as JSON. studentResponseJson is a
     * one-element array holding the paper URL and media type, so both strings can be parsed by the
     * same loop.
     */
    private String mentorResponseJson, studentResponseJson;
    private String title = "";
    /**
     * Rebuilt on every viewer request and cleared in onResume. The download task writes the local
     * file path into its first entry.
     */
    private ArrayList<FileDetailWorksheetEvaluated> fileDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieveworksheet);
        Util.setOrientation(this);

        // Constructed only for its effect on this activity; the instance is not kept.
        new PreventScreenCapture(this);
        // Placeholder object, overwritten a few lines below by the stored current child.
        userDataItem=new ChildDetail();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.app_primary));
        }

        // Both extras are optional; the empty defaults stay when they are absent.
        if (getIntent().getStringExtra("name") != null)
            wsName = getIntent().getStringExtra("name");
        if (getIntent().getStringExtra("assignment_id") != null)
            assignment_id=getIntent().getStringExtra("assignment_id");

        userDataItem = SharedPreferenceHelper.getCurrentChild(this);
        // Views must be bound before callApi and initialpageSEtup, since both write to them.
        initview();
        // Without a connection no request is sent. The score fields then stay empty, and both
        // buttons do nothing because studentScoreModel stays null.
        if (Check_Connection.checkingMyNetworkConncetion(this)) {
            callApi();
        }else {
            Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
        }
        // The Retrofit callback is delivered on the main thread, so it cannot run before this
        // header setup finishes.
        initialpageSEtup();
    }

    private void callApi(){
        // Hidden in both onResponse and onFailure, so it goes away whether or not the call
        // succeeds.
        Dialog progressDialog = Util.CustomIndoProgress(WorksheetHomeworkScoreActivity.this);
        // Request signature: MD5 of the upper-cased, colon-joined parameters followed by the secure key and salt
        String md5String = assignment_id + ":" + userDataItem.getChildUserId() + ":" + "2"+":"+"get_worksheet_homework_details" + ":" + "SECURE_KEY_PLACEHOLDER:SECRET_SALT_PLACEHOLDER";
        // The joined text is upper-cased before hashing, so the server must hash the same
        // upper-cased string. The literal "2" and the action name appear both here and in the
        // request object and must stay identical.
        String md5 = WebUtils.getMD5EncryptedString(md5String.toUpperCase());

        StudendScoreReportRequest studendScoreReportRequest=new StudendScoreReportRequest(assignment_id,userDataItem.getChildUserId(),"2","get_worksheet_homework_details",md5);
        Gson gson = new Gson();
        String myjson = gson.toJson(studendScoreReportRequest);
        // Logs the full request body, signature included, under the tag myjson.
        Log.d("myjson", myjson);
        Call<StudentScoreModel> call = ApiClientTest.getClient().create(ApiInterface.class).getAchieveHomeworkWorksheetScoreReport(studendScoreReportRequest);

        call.enqueue(new Callback<StudentScoreModel>() {
            @Override
            public void onResponse(Call<StudentScoreModel> call, Response<StudentScoreModel> response) {
                Util.hideProgressDialog(progressDialog);
                if (response != null && response.body() != null) {
                    // Only a response carrying a mentor message sets studentScoreModel and the two
                    // JSON strings; otherwise both viewer buttons stay inactive.
                    if (response.body().getMentorMessage() != null) {
                        studentScoreModel = response.body();
                        mentor_feedback_status.setText(response.body().getMentorMessage());
                        Gson gson = new Gson();
                        // handlePdfOrPhotoViewer later reads each entry's download_url and
                        // media_type keys from this array.
                        mentorResponseJson = gson.toJson(response.body().getEvaluatedAssignment());
                        Gson g = new Gson();
                        // The whole body is serialised again so the paper fields can be picked out
                        // by their JSON names.
                        String responseJson = g.toJson(response.body());
                        try {
                            JSONArray resultArray = new JSONArray();
                            JSONObject object = new JSONObject(responseJson);
                            JSONObject jsonObject = new JSONObject();
                            // Gson omits null fields by default, so a missing paper makes get
                            // throw JSONException, and studentResponseJson then stays unset.
                            jsonObject.put("paper", object.get("paper"));
                            jsonObject.put("paper_media_type", object.get("paper_media_type"));

                            // Wrapped in an array so the student paper uses the same parsing path
                            // as the evaluated list.
                            resultArray.put(jsonObject);
                            System.out.println("WorksheetHomeworkScoreActivity.onResponse " + resultArray);

                            studentResponseJson = resultArray.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The score is shown whether or not a mentor message was present.
                    if (response.body().getObtainMarks() != null) {
                        // An empty obtained mark is shown as zero. For example, obtained "" and
                        // total "20" display as "0/" and "20".
                        tv_get_score.setText((response.body().getObtainMarks().equals("") ? "0" : response.body().getObtainMarks()) + "/");
                        tv_total_score.setText(response.body().getTotalMarks());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentScoreModel> call, Throwable t) {
                // Only the dialog is hidden; no message is shown and the fields keep their
                // previous text.
                Util.hideProgressDialog(progressDialog);
            }
        });
    }

    /**
     * A worksheet_or_homework value other than 1 or 2 leaves title empty and keeps the layout's
     * default button labels.
     */
    private void initialpageSEtup() {   if(Constants.worksheet_or_homework == 1) {
             title = getResources().getString(R.string.work_sheet);
            tvTitle.setText(title);
            buttonHomeResponse.setText(R.string.work_sheet_response);
            buttonEvalutedHomeWorkd.setText(R.string.evaluated_woksheet);
            // One analytics event is logged each time the screen is set up.
            Util.logFireBaseEvents(this, "Worksheet_Analyse","","", " ");
        } else if(Constants.worksheet_or_homework == 2){
             title = getResources().getString(R.string.home_work_string);
            tvTitle.setText(title);
            buttonEvalutedHomeWorkd.setText(R.string.evaluated_homework);
            buttonHomeResponse.setText(R.string.homework_response);
            Util.logFireBaseEvents(this, "homework_Analyse","","", " ");
        }

        worksheet_name.setText(wsName);
    }

    /**
     * Each id must exist in activity_achieveworksheet, or the setOnClickListener calls below throw
     * a NullPointerException.
     */
    private void initview() {
        img_back = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.header_text);
        worksheet_name = findViewById(R.id.worksheet_name);
        score = findViewById(R.id.score);
        mentor_feedback_status = findViewById(R.id.mentor_feedback_status);
        tv_total_score = findViewById(R.id.tv_total_score);
        tv_get_score = findViewById(R.id.tv_get_score);
        buttonHomeResponse = findViewById(R.id.buttonHomeResponse);
        buttonEvalutedHomeWorkd = findViewById(R.id.buttonEvalutedHomeWorkd);
        buttonEvalutedHomeWorkd.setOnClickListener(this);
        buttonHomeResponse.setOnClickListener(this);
        img_back.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.buttonHomeResponse:

                // The event name depends on the mode. Any other mode value logs nothing but still
                // opens the viewer.
                if(Constants.worksheet_or_homework == 1) {
                    Util.logFireBaseEvents(this, "worksheet_response", "", "", " ");
                } else if(Constants.worksheet_or_homework == 2){
                    Util.logFireBaseEvents(this, "Homework_response", "", "", " ");
                }
                // true selects the paper and paper_media_type keys when the JSON is parsed.
                handlePdfOrPhotoViewer(studentResponseJson, true);
                break;
            case R.id.buttonEvalutedHomeWorkd:
                if(Constants.worksheet_or_homework == 1) {
                    Util.logFireBaseEvents(this, "worksheet_evaluated","","", " ");
                } else if(Constants.worksheet_or_homework == 2){
                    Util.logFireBaseEvents(this, "homework_evaluated","","", " ");
                }
                handlePdfOrPhotoViewer(mentorResponseJson, false);
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name and holds whichever JSON the caller passes.
     * The method opens only the first parsed entry.
     */
    private void handlePdfOrPhotoViewer(String mentorResponseJson, boolean studentResponse) {
        // Nothing to show until the score report has been loaded
        if (mentorResponseJson == null || studentScoreModel == null) {
            return;
        }
        JSONArray cartListJson = null;
        JSONObject jsonObject;
        try {
            // A malformed string leaves cartListJson null, which leads to the empty-list return
            // below.
            cartListJson = new JSONArray(mentorResponseJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cleared first so repeated taps do not accumulate entries.
        fileDetails.clear();
        if (cartListJson != null && cartListJson.length() > 0) {
            for (int i = 0; i < cartListJson.length(); i++) {
                FileDetailWorksheetEvaluated fileData = new FileDetailWorksheetEvaluated();
                try {
                    jsonObject = cartListJson.getJSONObject(i);

                    if (studentResponse) {
                        // optString returns "" for a missing key, so an entry is still added, with
                        // an empty URL.
                        fileData.setDownloadUrl(jsonObject.optString("paper"));
                        fileData.setMediaType(jsonObject.optString("paper_media_type"));
                    }
                    else {
                        fileData.setDownloadUrl(jsonObject.optString("download_url"));
                        fileData.setMediaType(jsonObject.optString("media_type"));
                    }

                    fileDetails.add(fileData);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (fileDetails.isEmpty()) {
            return;
        }

        // The PDF decision comes from studentScoreModel, not from the parsed entries. For the
        // evaluated side, only the first evaluated item's media type counts. The comparison is
        // exact, so "PDF" goes to the image screen.
        if ((studentResponse && studentScoreModel.getPaperMediaType().equals("pdf")) || (!studentResponse && studentScoreModel.getEvaluatedAssignment().get(0).getMediaType().equals("pdf"))) {
            try {
                // openapp is true, so the file is opened once the download completes.
                new WorksheetHomeworkScoreActivity.DownloadTaskImagePDF(this, true, 0).execute(fileDetails.get(0).getDownloadUrl());
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
        else {
            // Non-PDF media is shown by URL in ShowImageDetailsActivity, with the screen title
            // passed along.
            Intent intent = new Intent(this, ShowImageDetailsActivity.class);
            intent.putExtra("image", fileDetails.get(0).getDownloadUrl());
            intent.putExtra("title",title);
            startActivity(intent);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fileDetails != null) {
            fileDetails.clear();
        }
    }

    /**
     * As an inner class it writes the outer filelocalpath and fileDetails directly. doInBackground
     * returns null on success or the exception text on failure, and onPostExecute uses that to
     * choose between a toast and opening the file.
     */
    public class DownloadTaskImagePDF extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;
        private int downtype;
        private Boolean openapp;
        private ProgressDialog pDialog;

        public DownloadTaskImagePDF(Context context, Boolean openapp, int downtype) {
            this.context = context;
            this.openapp = openapp;
            this.downtype = downtype;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                String sURLL = sUrl[0];
                String[] split = sURLL.split("/");
                int size = split.length;
                // The file name is the text after the last slash. For example,
                // .../files/report.pdf saves as report.pdf, and a query string would stay part of
                // the name.
                String filename = split[size - 1];
                URL url = new URL(sURLL);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                connection.getPermission();
                // This is -1 when the server sends no length, and progress is then not published.
                int fileLength = connection.getContentLength();
                input = connection.getInputStream();
                File basefile = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                // Files go into a SchoolErp folder under the public Downloads directory. A file of
                // the same name is overwritten by the FileOutputStream below.
                String rootpath = basefile+ "/" + "SchoolErp";
                File direct = new File(rootpath);

                if (!direct.exists()) {
                    direct.mkdir();
                }
                filelocalpath = rootpath + File.separator + filename;
                File mainfile = new File(filelocalpath);

                if (!mainfile.exists() && !mainfile.isFile()) {
                    mainfile.createNewFile();
                }

                output = new FileOutputStream(mainfile);
                byte data[] = new byte[4096];
                long total = 0;
                int count;

                while ((count = input.read(data)) != -1) {
                    // When cancelled, AsyncTask calls onCancelled instead of onPostExecute, so
                    // this null result does not open anything.
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    total += count;
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));

                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any failure, including a bad URL or storage error, becomes a non-null result and
                // shows the download toast.
                return e.toString();
            } finally {
                // Streams are closed and the connection released on every path, including early
                // return and exceptions.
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
        protected void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                Toast.makeText(context, "Unable to download the file.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (fileDetails.isEmpty()) {
                return;
            }
            // Stores the path on the first entry because openPdfViewer reads it from there rather
            // than from filelocalpath.
            fileDetails.get(0).setFilePath(filelocalpath);
            if (openapp) {
                try {

                    File mainfile = new File(filelocalpath);

                    // Only a path containing .pdf is opened; other files are saved but not shown.
                    if (mainfile.toString().contains(".pdf")) {
                        // PDF file
                        openPDF();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Delegates to the activity's openPdfViewer, which reads the path back from fileDetails.
         */
        public void openPDF() throws IOException {
            File file = new File(filelocalpath);
            openPdfViewer();


        }
    }

    private void openPdfViewer() {
        String filePath = fileDetails.get(0).getFilePath();
        File pdfFile = new File(filePath);

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // If the specific reader package is installed, the file goes straight to it.
                // Otherwise a chooser lists apps that handle application/pdf.
                if (Util.checkPackage(this,"com.adobe.reader"))
                    loadDocInReader(filePath);
                else {
                    Intent pdfViewIntent = new Intent(Intent.ACTION_VIEW);
                    pdfViewIntent.setDataAndType(Uri.fromFile(new File(filePath)), "application/pdf");
                    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                    pdfViewIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    Intent intent = Intent.createChooser(pdfViewIntent, "Open File");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "Please install pdf reader app.", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Repeats the StrictMode call so it is in force even if this method is called on its own. It
     * targets the reader package explicitly and finishes this activity after starting it, while
     * the chooser path keeps the activity open. Exceptions are logged and rethrown to
     * openPdfViewer, whose catch only logs them.
     */
    private void loadDocInReader(String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Intent intent = new Intent();
            intent.setPackage("com.adobe.reader");
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/pdf");
            startActivity(intent);

            finish();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }


    }
}
