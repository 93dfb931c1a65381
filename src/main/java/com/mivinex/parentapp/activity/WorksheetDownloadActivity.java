/*
 * Shows evaluated worksheet files passed in through the intent. When the from_result extra equals
 * "from_result", the download_url extra is parsed as a JSON array whose objects give a download
 * URL and media type for each file. After the views are bound, setdata runs at once if either
 * storage permission is held. Otherwise both permissions are requested, and setdata runs once the
 * first result is granted. Several files are shown in a grid adapter, while a single file goes to
 * DownloadWorksheetTask, whose callback stores the local path that the view button later opens.
 */
package com.mivinex.parentapp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Interface.GetDownloadedPath;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.WorksheetdownloadAdapter;
import com.mivinex.parentapp.models.GTS_SAH_Reports.FileDetailWorksheetEvaluated;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.FileUtil;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoViewAttacher;

public class WorksheetDownloadActivity extends AppCompatActivity implements View.OnClickListener {
    private String id;
    private String title="";
    /**
     * Compared case-insensitively against "from_result"; only that value leads to any files being
     * parsed or shown.
     */
    private String from_result;
    /**
     * Raw JSON array text whose objects carry download_url and media_type keys.
     */
    private String downloadurl;
    /**
     * Filled in onCreate from the parsed JSON; setdata chooses grid or single view by its size.
     */
    private ArrayList<FileDetailWorksheetEvaluated> fileDetails=new ArrayList<>();
    private RecyclerView rvImagelist;
    public ImageView ivBack;
    public TextView txt_title;
    public TextView tv_viewmore;
    public ImageView iv_homework;
    PhotoViewAttacher pAttacher;
    /**
     * Set by the download callback and stays null until that callback runs; until then, the view
     * button shows an error toast.
     */
    private String downloaded_path;
    /**
     * The request code that onRequestPermissionsResult matches against.
     */
    private final int READ_WRITE_REQUEST_CODE = 2011;
    private ArrayList<FileDetailWorksheetEvaluated> assignedDetails=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PreventScreenCapture(this);
        Util.setOrientation(this);
        setContentView(R.layout.activity_worksheet_download);
        // A missing id or title extra leaves that field at its default: null for id and the empty
        // string for title.
        if (getIntent().getStringExtra("id")!=null){
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().getStringExtra("title")!=null){
            title = getIntent().getStringExtra("title");
        }
        from_result=getIntent().getStringExtra("from_result");
        if (getIntent().getStringExtra("from_result").equalsIgnoreCase("from_result")){
            if (getIntent().getStringExtra("download_url")!=null){
                downloadurl=getIntent().getStringExtra("download_url");
                JSONArray downloadarray=null;
                // A malformed string is logged and leaves downloadarray null, so no files are
                // added.
                try {
                    downloadarray=new JSONArray(downloadurl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (downloadarray!=null && downloadarray.length()>0){
                    for (int i=0;i<downloadarray.length();i++){
                        FileDetailWorksheetEvaluated fData=new FileDetailWorksheetEvaluated();

                        try {
                            // Each element is parsed on its own, so a non-object entry is skipped
                            // rather than ending the loop. optString gives the empty string for a
                            // missing key.
                            JSONObject obj=downloadarray.getJSONObject(i);
                            fData.setDownloadUrl(obj.optString("download_url"));
                            fData.setMediaType(obj.optString("media_type"));
                            fileDetails.add(fData);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
        // Views are bound before the permission step, because setdata writes to them.
        initView();
        initialpageSetup();
    }

    private void initialpageSetup() {
        // The request is made only when neither permission is held; if either one is granted,
        // setdata runs directly.
        if (ActivityCompat.checkSelfPermission(WorksheetDownloadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(WorksheetDownloadActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(WorksheetDownloadActivity.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            }, READ_WRITE_REQUEST_CODE);
        } else {
            setdata();
        }
    }

    private void initView() {
        ivBack=findViewById(R.id.back_img_btn);
        tv_viewmore=findViewById(R.id.tv_viewmore);
        tv_viewmore.setText(Constants.txt_view);
        rvImagelist=findViewById(R.id.iv_image_list);
        iv_homework=findViewById(R.id.iv_homework);
        txt_title=findViewById(R.id.txt_title);
        ivBack.setOnClickListener(this);
        tv_viewmore.setOnClickListener(this);
        // Attaches pinch-zoom behaviour to the image view used in single-file mode.
        pAttacher = new PhotoViewAttacher(iv_homework);
        pAttacher.update();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img_btn:
                finish();
                break;
            case R.id.tv_viewmore:
                // Until the download callback has supplied a path, a tap shows the generic error
                // toast instead of opening a file.
                if (downloaded_path!=null && !downloaded_path.isEmpty()){
                    FileUtil fileutil=new FileUtil();
                    fileutil.openDownlodedFile(WorksheetDownloadActivity.this,downloaded_path);
                }else{
                    Toast.makeText(WorksheetDownloadActivity.this, Constants.Something_went_wrong_message, Toast.LENGTH_SHORT).show();
                }
                break;
             default:
                 break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_WRITE_REQUEST_CODE) {
            try {
                // Only the first result is checked, which corresponds to the write permission
                // listed first in the request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setdata();
                } else {
                    Toast.makeText(WorksheetDownloadActivity.this, Constants.storage_permission_requires, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setdata() {
        txt_title.setText(title);

        if (from_result.equalsIgnoreCase("from_result")){
            // With an empty list, every view keeps its layout's default state apart from the
            // title.
            if (fileDetails!=null && fileDetails.size()>0){
                // With more than one file, a grid is used with 4 columns on tablets and 2 on
                // phones; for example, 5 files take two rows on a tablet and three on a phone.
                if (fileDetails.size()>1){
                    rvImagelist.setVisibility(View.VISIBLE);
                    iv_homework.setVisibility(View.GONE);
                    tv_viewmore.setVisibility(View.GONE);
                    // setHasFixedSize lets the RecyclerView skip re-measuring itself when the
                    // adapter's contents change.
                    rvImagelist.setHasFixedSize(true);
                    GridLayoutManager gridLayoutManager;
                    if (Device_info.isTablet(this)) {
                        gridLayoutManager=new GridLayoutManager(WorksheetDownloadActivity.this,4,GridLayoutManager.VERTICAL,false);
                        rvImagelist.setLayoutManager(gridLayoutManager);
                    }else{
                        gridLayoutManager=new GridLayoutManager(WorksheetDownloadActivity.this,2,GridLayoutManager.VERTICAL,false);
                        rvImagelist.setLayoutManager(gridLayoutManager);
                    }
                    WorksheetdownloadAdapter worksheetdownloadAdapter=new WorksheetdownloadAdapter(WorksheetDownloadActivity.this,fileDetails,title);
                    rvImagelist.setAdapter(worksheetdownloadAdapter);
                }else{
                    rvImagelist.setVisibility(View.GONE);
                    iv_homework.setVisibility(View.VISIBLE);
                    displaydownlodedWOrksheet(fileDetails.get(0).getDownloadUrl());
                }
            }
        }
    }

    private void displaydownlodedWOrksheet(String downloadUrl) {
        try {

            // An empty URL, such as optString returns for a missing key, shows the
            // unsupported-file toast instead of starting a download.
            if (downloadUrl!=null && !downloadUrl.isEmpty()){
                // The callback only records the local path; the view button reads it later.
                new DownloadWorksheetTask(WorksheetDownloadActivity.this,true,WorksheetDownloadActivity.this,new GetDownloadedPath() {
                    @Override
                    public void getdownloadpath(String downloadedPath) {
                        downloaded_path=downloadedPath;
                    }
                }).execute(downloadUrl);
            }else{
                Toast.makeText(this, Constants.unsupprted_file_error, Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            LogEm.e("EM",e.getMessage());
        }
    }
}
