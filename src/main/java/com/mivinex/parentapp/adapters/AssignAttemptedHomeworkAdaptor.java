/*
 * Binds a list of HomeworkModel items into gts_sah_attempt_assign rows, each showing the title,
 * the assign date and the one subject icon shared by every row. onBindViewHolder reads each item's
 * attempted state, paper homework mode and is_checked flag to decide whether the row shows an
 * analysis label, an under-evaluation label or neither. On phones, unattempted rows also get a
 * weighted width. A tap on the analysis label either opens a report screen directly, for mode "2",
 * or hands the item to the host's ClickListener and logs an analytics event.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.SubjectiveQuestionReportActivity;
import com.mivinex.parentapp.activity.Weekly_Test_WiseAnalysis;
import com.mivinex.parentapp.models.GTS_SAH_Reports.HomeworkModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SubjectListItem;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class AssignAttemptedHomeworkAdaptor extends RecyclerView.Adapter<AssignAttemptedHomeworkAdaptor.MyViewHolder> {


    /**
     * Rows are read by index straight from this list, so its order is the display order, and
     * getItemCount returns its size.
     */
    private ArrayList<HomeworkModel> homeworkList;

    private ClickListener listener;

    private int selectedPosition = -1;

    private Context context;

    /**
     * A single subject whose icon is drawn on every row; no per-item icon is read.
     */
    private SubjectListItem subjectlist ;
    public AssignAttemptedHomeworkAdaptor(Context context, ArrayList<HomeworkModel> homeworkList, ClickListener listener, SubjectListItem subjectlist) {
        this.homeworkList = homeworkList;
        this.listener = listener;
        this.context = context;
        this.subjectlist = subjectlist;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gts_sah_attempt_assign, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.under_evaluation_data.setSelected(true);
        // When the list is null the content binding is skipped, but the click handler below is
        // still attached.
        if (homeworkList != null) {

            String date = homeworkList.get(position).getAssignDate();
            holder.assigned_date.setText(Constants.assigned_date + " : " + date);
            holder.subjectName.setText(homeworkList.get(position).getTitle());
            // Picasso is called only for a non-null, non-empty icon URL; otherwise the ImageView
            // is not touched on this bind. The placeholder and the error drawable are the same
            // chapter default image.
            if (subjectlist.getSubjectIcon() != null) {
            String imagebase64 = subjectlist.getSubjectIcon();
            if (subjectlist.getSubjectIcon() != null && !subjectlist.getSubjectIcon().equals("")) {
                Picasso.with(context).load(imagebase64).placeholder(R.drawable.chapter_defualt).error(R.drawable.chapter_defualt).into(holder.subjectImage);
            }
            }

            // A row counts as attempted when its state is neither "0" nor empty; for example,
            // state "2" enters this branch, while "0" falls to the unattempted layout below. The
            // state must be non-null for equalsIgnoreCase to be called on it.
            if (!homeworkList.get(position).getAttemptedState().equalsIgnoreCase("0") && !homeworkList.get(position).getAttemptedState().equalsIgnoreCase("")) {
                holder.linearLayoutMainDataAssignAttempted.setLayoutParams(holder.defaultMainDataParams);

                // In mode "1" only state "3" shows the analysis label; state "2" and any other
                // attempted state show under evaluation instead.
                if (homeworkList.get(position).getPaper_homework_mode().equalsIgnoreCase("1")) {
                    if (homeworkList.get(position).getAttemptedState().equalsIgnoreCase("3")) {
                        holder.analysis_data.setVisibility(View.VISIBLE);
                        holder.under_evaluation_data.setVisibility(View.GONE);
                    } else if (homeworkList.get(position).getAttemptedState().equalsIgnoreCase("2")) {
                        holder.analysis_data.setVisibility(View.GONE);
                        holder.under_evaluation_data.setVisibility(View.VISIBLE);
                    } else {

                        holder.analysis_data.setVisibility(View.GONE);
                        holder.under_evaluation_data.setVisibility(View.VISIBLE);
                    }
                } else {

                    // For every other mode the test is reversed: state "2" or "3" with is_checked
                    // "1" shows under evaluation, and everything else shows analysis. For example,
                    // state "3" with is_checked "0" shows analysis, while state "2" with
                    // is_checked "1" shows under evaluation.
                    if ((homeworkList.get(position).getAttemptedState().equalsIgnoreCase("3") && homeworkList.get(position).getIs_checked().equalsIgnoreCase("1")) || (homeworkList.get(position).getAttemptedState().equalsIgnoreCase("2") && homeworkList.get(position).getIs_checked().equalsIgnoreCase("1"))) {

                        holder.analysis_data.setVisibility(View.GONE);
                        holder.under_evaluation_data.setVisibility(View.VISIBLE);


                    } else {

                        holder.analysis_data.setVisibility(View.VISIBLE);
                        holder.under_evaluation_data.setVisibility(View.GONE);
                    }

                }


            } else {

                // Both labels are hidden before the device check, so on a tablet the second hide
                // of analysis_data changes nothing and the layout params stay as they are.
                holder.analysis_data.setVisibility(View.GONE);
                holder.under_evaluation_data.setVisibility(View.GONE);
                try {

                    final boolean isTablet = Device_info.isTablet(context);
                    if (isTablet == true) {
                        holder.analysis_data.setVisibility(View.GONE);

                    } else {


                        // Width 0 with weight 1.5 lets the parent LinearLayout size this block
                        // from its weight share. Attempted rows restore the inflated params on rebind.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f);
                        holder.linearLayoutMainDataAssignAttempted.setLayoutParams(layoutParams);
                    }
                } catch (Exception e) {
                    // A failure in the tablet check or in setting the params is only printed, and
                    // the row keeps both labels hidden.
                    e.printStackTrace();
                }


            }


        }


        // position is captured at bind time, and the handler indexes homeworkList with it.
        holder.analysis_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Mode "2" items open a screen here without involving the listener; any other mode
                // goes to the else branch. The mode must be non-null.
                if (homeworkList.get(position).getPaper_homework_mode().equalsIgnoreCase("2")) {

                    // When no connection is found, a long toast shows the error text and nothing
                    // opens.
                    if (Check_Connection.checkingMyNetworkConncetion(context)) {


                        // Subjective type "2" opens the subjective report keyed by weekly_test_id.
                        // Every other type opens the weekly-test analysis keyed by auto_assign_id,
                        // with the weekly_test module extras. Both receive from = "homework" and
                        // the assign auto id as a String.
                        if(homeworkList.get(position).getIs_subjective_type().equalsIgnoreCase("2")) {

                            System.out.println("homeworkkkkkk=======>111111111111");

                            Intent intent = new Intent(context, SubjectiveQuestionReportActivity.class);
                            intent.putExtra("from","homework");
                            intent.putExtra("weekly_test_id", String.valueOf(homeworkList.get(position).getAssignAutoId()));
                            context.startActivity(intent);


                        } else {

                            System.out.println("homeworkkkkkk=======>22222222222222");
                            Intent intent = new Intent(context, Weekly_Test_WiseAnalysis.class);
                            intent.putExtra("auto_assign_id", String.valueOf(homeworkList.get(position).getAssignAutoId()));
                            intent.putExtra("which_module", "weekly_test");
                            intent.putExtra("school_weekly", "school_weekly");
                            intent.putExtra("from","homework");
                            context.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(context, PPUConstants.errtitle_internet_not_available, Toast.LENGTH_LONG).show();
                    }



                } else {

                    // notifyDataSetChanged marks every row for rebinding before the listener is
                    // called.
                    selectedPosition = position;
                    notifyDataSetChanged();


                    // The tapped item is passed with true as the second argument. The event name
                    // then depends on PPUConstants.gts_sah: 1 logs the gts name and any other
                    // value logs the sah name, with the three extra fields empty.
                    listener.onClickListener(homeworkList.get(position), true);
                    if (PPUConstants.gts_sah == 1) {
                        StaticUtilCommon.logFireBaseEvents(context, "gts_homework_analyse_tab", "", "", "");
                    } else {
                        StaticUtilCommon.logFireBaseEvents(context, "sah_homework_analyse_tab", "", "", "");
                    }

                }
            }
        });


    }

    @Override
    public int getItemCount() {


        // Dereferences homeworkList directly, so the adapter expects a non-null list.
        return homeworkList.size();

    }


    /**
     * Looks up the row views once per inflated item so that binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lin_subject_layout,linearLayoutMainDataAssignAttempted;

        private TextView assigned_date, subjectName, analysis_data, under_evaluation_data;

        private ImageView subjectImage;

        private ViewGroup.LayoutParams defaultMainDataParams;


        public MyViewHolder(View view) {


            super(view);

            subjectImage = (ImageView) view.findViewById(R.id.subject_image);
            assigned_date = (TextView) view.findViewById(R.id.assigned_date);
            subjectName = (TextView) view.findViewById(R.id.subject_name);
            analysis_data = (TextView) view.findViewById(R.id.analysis_data);
            under_evaluation_data = (TextView) view.findViewById(R.id.under_evaluation_data);
            lin_subject_layout = (LinearLayout) view.findViewById(R.id.lin_subject_layout);
            linearLayoutMainDataAssignAttempted =(LinearLayout) view.findViewById(R.id.linearLayoutMainDataAssignAttempted);
            // Captured in the constructor, before any bind can replace it, so attempted rows can
            // go back to the layout's own params.
            defaultMainDataParams = linearLayoutMainDataAssignAttempted.getLayoutParams();
        }
    }

    /**
     * onClickListener is the callback this adapter calls from the analysis tap on items whose mode
     * is not "2".
     */
    public interface ClickListener {
        public void onClickListener(HomeworkModel selectedObj, boolean isLongClicked);
        public void isOverlayVisible(boolean val);

    }


    /**
     * Treats parsDate as seconds since the epoch, multiplies by 1000 to get milliseconds and
     * formats in the device's default time zone. For example, "86400" becomes 86,400,000 ms, one
     * day after the epoch. A non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    private String convertDateTime(String parsDate, String pattern) {
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        long unixTime = Long.parseLong(parsDate) * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(unixTime);
        String formatterDate = dateFormat.format(calendar.getTime());
        return formatterDate;
    }

}
