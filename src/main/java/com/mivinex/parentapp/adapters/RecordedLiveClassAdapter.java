/*
 * Shows recorded online classes as rows with the faculty name, the lecture date with an am/pm
 * time, the title, and a PDF icon that is visible only when the entry has a PDF path. Tapping a
 * row opens VideoPlayerForDetail with the video path as the intent data. Tapping the PDF icon
 * hands the PDF path to any app that can view it. The constructor reads the current child's user
 * id, name, board id and class id from SharedPreferenceHelper; the rows never read those fields.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.VideoPlayerForDetail;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass_Recorded;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.DialogDisplayListener;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.List;

public class RecordedLiveClassAdapter extends RecyclerView.Adapter<RecordedLiveClassAdapter.SessionViewHolder> {

    private Context context;
   private List<OnlineClass_Recorded> onlineClassesList;
   private String user_id="",class_id="",board_id="",user_name;
   private SharedPreferences pref;
   private DialogDisplayListener dialogInterface;
   /**
    * Calls SharedPreferenceHelper.getCurrentChild once for each of the four fields.
    */
   public RecordedLiveClassAdapter(Context context, List<OnlineClass_Recorded> onlineClassesList) {
       this.context = context;
       this.onlineClassesList = onlineClassesList;
       pref = SharedPrefrences.getPreferences(context);
       user_id = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
       user_name = SharedPreferenceHelper.getCurrentChild(context).getChildName();
       board_id = SharedPreferenceHelper.getCurrentChild(context).getBoardId();
       class_id = SharedPreferenceHelper.getCurrentChild(context).getClassId();
   }

   @Override
   public SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_recorded_item_layout, parent, false);

       return new SessionViewHolder(v);
   }

   @Override
   public void onBindViewHolder(SessionViewHolder holder, int position) {
       // Holds the lecture date-time split on spaces; only the first piece, the date part, reaches
       // the screen.
       String[] dateForLiveDashBoard ;
       if(onlineClassesList!=null&&onlineClassesList.get(position) != null)
       {
           // Each text field is set in both branches, even to an empty string, because
           // RecyclerView reuses holders and text from an earlier row would otherwise stay
           // visible.
           if(onlineClassesList.get(position).getFaculty_name()!=null&&!onlineClassesList.get(position).getFaculty_name().isEmpty()){
               holder.session_faculty_name.setText(onlineClassesList.get(position).getFaculty_name());
           }else{
               holder.session_faculty_name.setText("");
           }

           if(onlineClassesList.get(position).getLecture_date_time_ios()!=null&&!onlineClassesList.get(position).getLecture_date_time_ios().isEmpty()){
               // The date shown is the text before the first space; the time in brackets comes
               // from passing the whole string, not the split piece, to WebUtils.timeAmPm.
               dateForLiveDashBoard = onlineClassesList.get(position).getLecture_date_time_ios().split(" ");
               String strDate = "",strTime = "";
                strDate = dateForLiveDashBoard[0];
                strTime =dateForLiveDashBoard[1];
               holder.live_date_text.setText(strDate+" ("+WebUtils.timeAmPm((onlineClassesList.get(position).getLecture_date_time_ios()))+")");
           }else{
               holder.live_date_text.setText("");
           }


           if(onlineClassesList.get(position).getTitle()!=null&&!onlineClassesList.get(position).getTitle().isEmpty()){
               holder.session_title.setText(onlineClassesList.get(position).getTitle());
           }else{
               holder.session_title.setText("");
           }
           // Visibility is set in both branches so a recycled holder does not keep the icon state
           // of the row it showed before.
           if(onlineClassesList.get(position).getPdf_path()!=null&&!onlineClassesList.get(position).getPdf_path().equalsIgnoreCase("")){
               holder.download_pdf.setVisibility(View.VISIBLE);
           }else{
               holder.download_pdf.setVisibility(View.GONE);
           }

       }

       // Listeners are replaced on every bind and capture the position being bound, so a click
       // acts on the entry this holder showed at its last bind.
       holder.itemView.setOnClickListener(view -> {
           onClickOfRecordedLecture(position);
       });
       holder.download_pdf.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               try {
                   // The path is checked again when the icon is tapped; with no path, a long toast
                   // shows Constants.no_data_found. An exception from startActivity, for example
                   // when no app can open the link, is caught and printed.
                   if(onlineClassesList.get(position).getPdf_path()!=null&&!onlineClassesList.get(position).getPdf_path().equalsIgnoreCase("")){
                       Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(onlineClassesList.get(position).getPdf_path()));
                       context.startActivity(intent);
                   }else{
                       Toast.makeText(context,Constants.no_data_found, Toast.LENGTH_LONG).show();
                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
       });
   }

    /**
     * The video path becomes the intent's data URI, and the "screen_name" extra is set to true.
     * The context is cast to Activity so the player can be started for a result with request code
     * 1, which makes this adapter usable only with an Activity context.
     */
    private void onClickOfRecordedLecture(int position) {

        Intent intent = new Intent(context, VideoPlayerForDetail.class);

       intent.setData(Uri.parse(onlineClassesList.get(position).getVideo_path()));
       intent.putExtra("screen_name", true);

       ((Activity)context).startActivityForResult(intent, 1);
    }

    /**
     * The row count is read straight from onlineClassesList.
     */
    @Override
    public int getItemCount() {
        return onlineClassesList.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class SessionViewHolder extends RecyclerView.ViewHolder {


        private TextView session_faculty_name;
        private TextView session_title;
        private TextView live_date_text;
        ImageView download_pdf;
        private View view_ms;


        private SessionViewHolder(View itemView) {
            super(itemView);
            session_faculty_name = itemView.findViewById(R.id.session_faculty_name);
            session_title = itemView.findViewById(R.id.session_title);
            live_date_text = itemView.findViewById(R.id.live_date_text);
            download_pdf = itemView.findViewById(R.id.download_pdf);
        }
    }

    interface RecordedVideoClickListener {
        void onClickRecordedLecture(int position);
    }
}
