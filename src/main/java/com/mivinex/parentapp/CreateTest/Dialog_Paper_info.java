/*
 * Shows the details of one assigned test paper in a transparent, title-less activity that acts as
 * a dialog. onCreate reads the paper id, subject, date and time from the intent extras, then
 * starts GetPaperInfo with this activity as its SuccessResponseDialog callback. onSuccess turns
 * the JSON reply into chapter models, each with its own topic list, in a shared list. It then
 * calls chapterCovered, which opens a non-cancelable Dialog listing those chapters. Closing the
 * dialog by its cross icon or the back key also finishes the activity.
 */
package com.mivinex.parentapp.CreateTest;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Adapter.SubjectWiseScheduleAdapter;
import com.mivinex.parentapp.CreateTest.Model.WeeklYTestInfoChapterModel;
import com.mivinex.parentapp.CreateTest.Model.WeeklYTestInfoTopicModel;
import com.mivinex.parentapp.CreateTest.Task.GetPaperInfo;
import com.mivinex.parentapp.CreateTest.Task.SuccessResponseDialog;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Dialog_Paper_info extends AppCompatActivity implements SuccessResponseDialog {

    /**
     * Each field is set only when the extras hold that key; otherwise it stays null and is passed
     * on or shown as it is.
     */
    String Paper_id,Subject_name,Assign_date,Assign_time;
    /**
     * Filled by onSuccess and handed to the adapter in chapterCovered.
     */
    List<WeeklYTestInfoChapterModel> infoChapterModelList;
    SubjectWiseScheduleAdapter subjectWiseScheduleAdapter;
    /**
     * Null until chapterCovered runs, which is why onBackPressed checks it.
     */
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background leaves only the layout's own shapes visible, so the activity
        // looks like a floating dialog.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_dialog__paper_info);
        new PreventScreenCapture(this);
        Util.setOrientation(this);
        Bundle bundle=getIntent().getExtras();
        if (bundle !=null){
            if (bundle.containsKey("Paper_id")){
                Paper_id=bundle.getString("Paper_id");
            }
            if (bundle.containsKey("Subject_name")){
                Subject_name=bundle.getString("Subject_name");
            }
            if (bundle.containsKey("Assign_date")){
                Assign_date=bundle.getString("Assign_date");
            }
            if (bundle.containsKey("Assign_time")){
                Assign_time=bundle.getString("Assign_time");
            }

        }

        // The list must exist before the request starts, because onSuccess appends to it.
        infoChapterModelList = new ArrayList<>();
        // The activity is passed twice, once as the context and once as the callback that receives
        // the reply.
        new GetPaperInfo(this,Paper_id,this);

    }

    @Override
    public void onSuccess(String data) {
        // A null or empty reply is ignored, so no dialog appears and the activity keeps its plain
        // layout.
        if(data != null && !data.isEmpty()){
            try{
                JSONObject jsonObject=new JSONObject(data);
                // optString gives "" when "status" is missing, so a reply without status "1" also
                // shows no dialog.
                if (jsonObject.optString("status").equalsIgnoreCase("1")){
                    WeeklYTestInfoChapterModel infoChapterModel;
                    WeeklYTestInfoTopicModel infoTopicModel;
                    JSONArray jsonChapterArray=jsonObject.optJSONArray("chapters_covered");
                    // A missing or empty "chapters_covered" array skips the loop but still reaches
                    // chapterCovered, which then shows the header fields over an empty list.
                    if(jsonChapterArray!=null && jsonChapterArray.length()>0){

                        for(int i=0; i< jsonChapterArray.length(); i++){
                            JSONObject object=jsonChapterArray.optJSONObject(i);
                            infoChapterModel= new WeeklYTestInfoChapterModel();
                            infoChapterModel.setContainerId(object.optString("container_id"));
                            infoChapterModel.setContainerName(object.optString("container_name"));
                            JSONArray topicArray=object.optJSONArray("topic");
                            // Every chapter gets a fresh list, even when it has no topics, so
                            // setList never receives null.
                            ArrayList<WeeklYTestInfoTopicModel> list=new ArrayList<>();
                            if (topicArray!=null && topicArray.length()>0){
                                for(int j=0;j<topicArray.length();j++){
                                    JSONObject topicObj=topicArray.optJSONObject(j);
                                    infoTopicModel=new WeeklYTestInfoTopicModel();
                                    infoTopicModel.setContainerId(topicObj.optString("container_id"));
                                    infoTopicModel.setContainerName(topicObj.optString("container_name"));
                                    infoTopicModel.setRackTypeName(topicObj.optString("rack_type_name"));
                                    list.add(infoTopicModel);
                                }
                            }
                            infoChapterModel.setList(list);
                            infoChapterModelList.add(infoChapterModel);
                        }
                    }
                    chapterCovered();
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

    }


    private void chapterCovered() {
        try {
            dialog = new Dialog(this, R.style.Instruction_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // The view is inflated without a parent because the dialog has none until
            // setContentView attaches it.
            @SuppressLint("CutPasteId") View view = LayoutInflater.from(this).inflate(R.layout.dialog_weekly_chapters_covered, null);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Since the dialog cannot be cancelled, the back key reaches only the key listener set
            // below.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            TextView title = dialog.findViewById(R.id.title);
            RecyclerView rv_chapter_list = dialog.findViewById(R.id.rv_chapter_list);
            TextView tv_subject_name=dialog.findViewById(R.id.tv_subject_name);
            TextView tv_paper_assigned_time=dialog.findViewById(R.id.tv_paper_assigned_time);
            TextView tv_paper_assigned_date=dialog.findViewById(R.id.tv_paper_assigned_date);
            tv_subject_name.setText(Subject_name);
            tv_paper_assigned_date.setText(Assign_date);
            tv_paper_assigned_time.setText(Assign_time);
            // Tablets get the medium Roboto face on the subject name and title.
            if (Device_info.isTablet(dialog.getContext())) {
                Util_Font.setRobotoMedium(dialog.getContext(), tv_subject_name);
                Util_Font.setRobotoMedium(dialog.getContext(), title);
            }
            title.setText("Assigned Test Details");
            ImageView iv_cross_icon=dialog.findViewById(R.id.cross_icon);
            iv_cross_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // onBackPressed dismisses the dialog again and finishes the activity, so
                    // closing by the cross ends the whole screen.
                    onBackPressed();
                }
            });
            // Nested scrolling is turned off so the list does not compete with any scrolling
            // parent in the dialog layout.
            rv_chapter_list.setNestedScrollingEnabled(false);
            rv_chapter_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
            rv_chapter_list.setItemAnimator(new DefaultItemAnimator());
            subjectWiseScheduleAdapter = new SubjectWiseScheduleAdapter(this, infoChapterModelList, 2);
            rv_chapter_list.setAdapter(subjectWiseScheduleAdapter);
            subjectWiseScheduleAdapter.notifyDataSetChanged();

            // The guard avoids showing the dialog twice if it is already visible.
            if (!dialog.isShowing()) {
                dialog.show();
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            // The listener returns true for every key, so the dialog consumes all key events; only
            // back dismisses it and finishes the activity.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        finish();
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            // Any failure while building the dialog is logged by message only, and the activity
            // stays open with no dialog.
            LogEm.e("Exception", e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // the dialog only exists once the paper info has been loaded
        if (dialog != null) {
            // Dismissing before finish keeps the dialog's window from outliving the activity.
            dialog.dismiss();
        }
        finish();
    }

}
