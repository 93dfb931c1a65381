/*
 * Lists subject-wise homework or worksheet assignments in a RecyclerView, one row per
 * SubjectWiseAnalysi. onCreateViewHolder inflates the row layout and MyViewHolder looks up its
 * views once. onBindViewHolder fills in the name and the reformatted assigned date, styles the
 * status button by status code "1" to "4", and hides the divider on the last row. Tapping a row
 * reads the static AchieveHomeworkActivity.assignment_type to word a toast for codes 1 to 3; for
 * code 4 it opens WorksheetHomeworkScoreActivity and logs an analytics event chosen by
 * Constants.worksheet_or_homework.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.AchieveHomeworkActivity;
import com.mivinex.parentapp.activity.WorksheetHomeworkScoreActivity;
import com.mivinex.parentapp.models.achieve_homework_model.SubjectWiseAnalysi;
import com.mivinex.parentapp.utility.StaticUtilCommon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorksheetHomeworkAdapter extends RecyclerView.Adapter<WorksheetHomeworkAdapter.MyViewHolder> {

    private Context context;
    /**
     * Kept by reference from the constructor, so getItemCount and every bind read the caller's
     * list as it is now; the caller must notify the adapter after changing it.
     */
    private List<SubjectWiseAnalysi> subjectStatusList;
    private String format1 = "dd MMM, yyyy";

    public WorksheetHomeworkAdapter(Context context, List<SubjectWiseAnalysi> subjectStatusList) {
        this.context=context;
        this.subjectStatusList=subjectStatusList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent lets the layout's own params be resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_work_sheet, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.worksheet_name.setText(subjectStatusList.get(position).getAssignmentName());
        // Converts "yyyy-MM-dd" to " dd MMM yyyy", including the leading space. Both formats use
        // the default locale, so the month abbreviation follows the device language. If the date
        // is null or malformed, the exception is caught and the date text is cleared.
        try {
            String date = subjectStatusList.get(position).getAssignedDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf.parse(date);

            sdf = new SimpleDateFormat(" dd MMM yyyy");
            String outputDate = sdf.format(date1);
            holder.assigned_date.setText(outputDate);
        } catch (Exception e) {
            holder.assigned_date.setText("");
            e.printStackTrace();
        }
        // Status is compared as a string, so a null status throws here. Each branch sets
        // visibility, enabled state, background and text color, because a recycled row keeps
        // whatever its previous binding set. A code outside 1 to 4 matches no branch and leaves
        // these views as they were.
        if (subjectStatusList.get(position).getStatus().equalsIgnoreCase("1")) {
            holder.analyse.setVisibility(View.VISIBLE);
            holder.analyse.setEnabled(false);
            holder.not_attemted.setVisibility(View.GONE);
            holder.under_evaluation.setVisibility(View.GONE);
            holder.analyse.setBackground(null);
            holder.analyse.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.analyse.setText("Assigned");

        } else if (subjectStatusList.get(position).getStatus().equalsIgnoreCase("2")) {

            holder.analyse.setVisibility(View.VISIBLE);
            holder.analyse.setBackground(null);
            holder.analyse.setEnabled(false);
            holder.analyse.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.not_attemted.setVisibility(View.GONE);
            holder.under_evaluation.setVisibility(View.GONE);
            holder.analyse.setText("Submitted");

        }
        else if (subjectStatusList.get(position).getStatus().equalsIgnoreCase("3")) {
            // Code 3 is the only enabled state and the only one that shows the under_evaluation
            // label, with the button_back background and white text.
            holder.analyse.setVisibility(View.VISIBLE);
            holder.analyse.setEnabled(true);
            holder.analyse.setText("Analyse");
            holder.analyse.setBackground(ContextCompat.getDrawable(context, R.drawable.button_back));
            holder.analyse.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.not_attemted.setVisibility(View.GONE);
            holder.under_evaluation.setVisibility(View.VISIBLE);
        }
        else if (subjectStatusList.get(position).getStatus().equalsIgnoreCase("4")) {
            holder.analyse.setVisibility(View.VISIBLE);
            holder.analyse.setEnabled(false);
            holder.analyse.setBackground(null);
            holder.analyse.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.not_attemted.setVisibility(View.GONE);
            holder.under_evaluation.setVisibility(View.GONE);
            holder.analyse.setText("Evaluated");
            // These two calls replace the null background and black color set a few lines above,
            // so an evaluated row ends with the orange gradient and white text.
            holder.analyse.setBackground(context.getResources().getDrawable(R.drawable.gradient_orange));
            holder.analyse.setTextColor(context.getResources().getColor(R.color.white));

        }

        if (subjectStatusList.size() - 1 == subjectStatusList.size()) {
            holder.view.setVisibility(View.GONE);
        }
        // The divider is hidden only at the last position and shown everywhere else, so recycled
        // rows are reset either way. For example, in a list of 5, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == subjectStatusList.size() - 1) {
            if (subjectStatusList.get(position) != null) {
                holder.view.setVisibility(View.GONE);
            }
        } else {
            if (subjectStatusList.get(position) != null) {
                holder.view.setVisibility(View.VISIBLE);
            }
        }

        // A new listener is set on every bind, replacing the one from the row's earlier binding,
        // and it uses the position captured at bind time.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subjectStatusList.get(position).getStatus().equalsIgnoreCase("1")) {
                    // assignment_type "17" picks the worksheet wording and any other value the
                    // homework wording; the static field is read when the row is tapped, not when
                    // it is bound.
                    if (AchieveHomeworkActivity.assignment_type.equalsIgnoreCase("17")) {
                        Toast.makeText(context, "Worksheet is Assigned", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Homework is Assigned", Toast.LENGTH_SHORT).show();
                    }

                }
                else if(subjectStatusList.get(position).getStatus().equalsIgnoreCase("2")){
                    if (AchieveHomeworkActivity.assignment_type.equalsIgnoreCase("17")) {
                        Toast.makeText(context, "Worksheet is Submitted", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Homework is Submitted", Toast.LENGTH_SHORT).show();
                    }
                }
                else if(subjectStatusList.get(position).getStatus().equalsIgnoreCase("3")){
                    if (AchieveHomeworkActivity.assignment_type.equalsIgnoreCase("17")) {
                        Toast.makeText(context, "Worksheet is Under Evaluation", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Homework is Under Evaluation", Toast.LENGTH_SHORT).show();
                    }
                }

                else if(subjectStatusList.get(position).getStatus().equalsIgnoreCase("4")){
                    // Only code 4 navigates; the score screen receives the assignment name and id
                    // as extras under the keys "name" and "assignment_id".
                    Intent i = new Intent(context, WorksheetHomeworkScoreActivity.class);
                    i.putExtra("name", subjectStatusList.get(position).getAssignmentName());
                    i.putExtra("assignment_id", subjectStatusList.get(position).getAssignmentId());
                    context.startActivity(i);
                    // The event name depends on a separate global flag, where 1 selects the
                    // worksheet event. It is logged after startActivity has been called.
                    if (Constants.worksheet_or_homework == 1) {
                        StaticUtilCommon.logFireBaseEvents(context, "achieve_tap_worksheet_analyse","","","");
                    }
                    else {
                        StaticUtilCommon.logFireBaseEvents(context, "achieve_tap_homework_analyse","","","");
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return subjectStatusList.size();
    }

    /**
     * Caches the row's views once per inflated layout so that binding does not repeat
     * findViewById. view is the row divider, rl_main is the tappable container, and not_attemted
     * is only ever hidden.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView worksheet_name,assigned_date,analyse,not_attemted,under_evaluation;
        private View view;
        private RelativeLayout rl_main;

        public MyViewHolder(View itemView) {
            super(itemView);
            worksheet_name=itemView.findViewById(R.id.worksheet_name);
            assigned_date=itemView.findViewById(R.id.assigned_date);
            analyse=itemView.findViewById(R.id.analyse);
            not_attemted=itemView.findViewById(R.id.not_attemted);
            view=itemView.findViewById(R.id.view);
            rl_main=itemView.findViewById(R.id.rl_main);
            under_evaluation=itemView.findViewById(R.id.under_evaluation);

        }
    }
}
