/*
 * Lists subject-wise milestone entries with subject, chapter, start date and a coloured status
 * label. Dates go through getDate, which reformats the server's year-month-day text via
 * Util.getFormattedDate and returns an empty string on any failure. Each bind also writes a
 * "Target:" range into a TextView passed in from outside the list. That shared label therefore
 * shows the range of whichever row was bound most recently.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.milestone_model.SubjectWiseAnalysis;
import com.mivinex.parentapp.utility.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MileStoneAdapter extends RecyclerView.Adapter<MileStoneAdapter.MyViewHolder> {
    private List<SubjectWiseAnalysis> subjectStatusList;
    private Context context;

    private String format1 = "dd MMM, yyyy";
    private String changedDate = "";

    /**
     * Header label supplied by the caller and shared by all rows; it is not part of any holder.
     */
    private TextView date;

    public MileStoneAdapter(Context context, List<SubjectWiseAnalysis> subjectStatusList, TextView date) {
        this.context = context;
        this.subjectStatusList = subjectStatusList;
        this.date = date;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_mile_stone, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Selected so that a marquee-configured chapter label can scroll.
        holder.chapter_name_topic_value.setSelected(true);

        holder.subject_name.setText(subjectStatusList.get(position).getSubjectName());
        holder.chapter_name_topic_value.setText(subjectStatusList.get(position).getChapterName());

        String date1 = getDate(subjectStatusList.get(position).getScheduleStartDate());

        // The range is built only when the formatted start date splits on spaces into more than
        // two parts. The first two parts are kept and joined with "-" to the full formatted end
        // date. When getDate returns "", the split yields one part and the label reads just
        // "Target: ".
        String[] dateArr = date1.split(" ");

        String date = "";
        if (dateArr.length > 2) {
            date = dateArr[0] + " " + dateArr[1];
            date = date + "-" + getDate(subjectStatusList.get(position).getScheduleEndDate());
        }

        this.date.setText("Target: " + date);


        // getDate already catches its own errors, so this catch only covers failures in fetching
        // the row or setting the text.
        try {
            holder.date_value.setText(getDate(subjectStatusList.get(position).getScheduleStartDate()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status codes map to labels as follows: "1" and "4" both show Inprogress in different
        // colours, "2" shows Completed, and "3", "" and "0" show Not Completed. Any other value
        // leaves the text and colour from the holder's previous row.
        if (subjectStatusList.get(position).getScheduleStatus().equalsIgnoreCase("1")) {
            holder.status_value.setTextColor(Color.parseColor("#28950E"));
            holder.status_value.setText("Inprogress");
        } else if (subjectStatusList.get(position).getScheduleStatus().equalsIgnoreCase("2")) {

            holder.status_value.setTextColor(Color.parseColor("#94ca87"));
            holder.status_value.setText("Completed");

        } else if (subjectStatusList.get(position).getScheduleStatus().equalsIgnoreCase("3")) {
            holder.status_value.setTextColor(Color.parseColor("#AB6AF5"));
            holder.status_value.setText("Not Completed");

        } else if (subjectStatusList.get(position).getScheduleStatus().equalsIgnoreCase("4")) {
            holder.status_value.setTextColor(Color.parseColor("#E8971E"));
            holder.status_value.setText("Inprogress");

        } else if (subjectStatusList.get(position).getScheduleStatus().equalsIgnoreCase("")) {
            holder.status_value.setTextColor(Color.parseColor("#ab6af5"));
            holder.status_value.setText("Not Completed");

        } else if (subjectStatusList.get(position).getScheduleStatus().equalsIgnoreCase("0")) {
            holder.status_value.setTextColor(Color.parseColor("#ab6af5"));
            holder.status_value.setText("Not Completed");

        }


    }

    @Override
    public int getItemCount() {
        return subjectStatusList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView subject_name, chapter_name_topic_value, date_value, status_value;
        private RelativeLayout rl_main;

        public MyViewHolder(View itemView) {
            super(itemView);
            subject_name = itemView.findViewById(R.id.subject_name);
            chapter_name_topic_value = itemView.findViewById(R.id.chapter_name_topic_value);
            date_value = itemView.findViewById(R.id.date_value);
            status_value = itemView.findViewById(R.id.status_value);

        }
    }

    /**
     * Parses "yyyy-MM-dd", reprints the result as " dd MMM yyyy" and parses that back, so the Date
     * passed to Util.getFormattedDate keeps only day, month and year. Any exception, including one
     * from a null input, yields "".
     */
    public String getDate(String date) {
        String value = "";
        try {
            // pattern of the date string coming from the server
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObj = sdf.parse(date);


            SimpleDateFormat sdfs = new SimpleDateFormat(" dd MMM yyyy");
            String datetime = sdfs.format(dateObj);

            value = Util.getFormattedDate(sdfs.parse(datetime));
        } catch (Exception e) {
            value = "";
        }
        return value;
    }
}
