/*
 * Binds live-class sessions into RecyclerView rows showing attended or unattended status, title,
 * mentor, date, the scheduled time range, a Picasso-loaded subject icon and, for attended
 * sessions, the student's join time. The adapter keeps its own ArrayList. The constructor fills
 * it, updateSessionList appends to it and filterOrResetSessionList replaces it, and both of those
 * notify the whole list as changed. onBindViewHolder does the per-row work and hands the two time
 * labels to setSessionStartTimeEndTime and setStartTime, each of which hides its label when
 * parsing fails.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CustomView.CircularImage;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SessionList;
import com.mivinex.parentapp.report.New_Report.Database.StringHandler;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LiveClassReportAdapter extends RecyclerView.Adapter<LiveClassReportAdapter.ViewHolder> {
    /**
     * addAll copies the element references into this list, so later changes to the caller's list
     * only show up here after one of the update methods is called.
     */
    private List<SessionList> sessionList = new ArrayList<>();
    private Context context;

    public LiveClassReportAdapter(Context context, List<SessionList> sessionLists) {
        this.context = context;
        sessionList.addAll(sessionLists);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_class_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SessionList session = sessionList.get(position);
        // One try covers the whole bind, so an exception from any step, such as a non-numeric
        // attended value or an unparseable session date, is printed and every step after it is
        // skipped for this row.
        try {
            // Only an attended value that parses to 1 counts as attended; null, empty text or any
            // other number goes to the unattended branch.
            if (StringHandler.doesStringContainData(session.getAttended()) && Integer.parseInt(session.getAttended()) == 1) {
                holder.root.setBackgroundResource(R.drawable.live_class_attended_border);
                holder.textViewLectureStatus.setText("Attended");
                holder.textViewLectureStatus.setTextColor(context.getResources().getColor(R.color.green_color_for_live_class));
                // Made visible here because the unattended branch may have hidden it on this
                // recycled row; setStartTime hides it again if the join time cannot be parsed.
                holder.tvStudentStartTime.setVisibility(View.VISIBLE);
                setStartTime(holder, session);
            } else {
                holder.root.setBackgroundResource(R.drawable.live_class_unattended_border);
                holder.textViewLectureStatus.setText("Unattended");
                holder.tvStudentStartTime.setVisibility(View.GONE);
                holder.textViewLectureStatus.setTextColor(context.getResources().getColor(R.color.red_color_for_live_class));
            }
            holder.tvLectureName.setText(session.getTitle());
            holder.tvMentorName.setText(session.getFacultyName());
            setSessionStartTimeEndTime(holder, session);
            // The session date is parsed in the device's default time zone and reprinted as
            // day-month-year, so only the field order changes.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date d = simpleDateFormat.parse(session.getSessionDate());
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            holder.tvLectureDate.setText(dateFormat.format(d));
            if (StringHandler.doesStringContainData(session.getSujectIcon())) {
                String subjectImage = session.getSujectIcon();
                Picasso.with(context).load(subjectImage).placeholder(R.drawable.chapter_defualt).error(R.drawable.chapter_defualt).into(holder.tvSubjectImage);
            } else {
                // Cancelling first stops a load still pending for this recycled view from
                // replacing the default image set next.
                Picasso.with(context).cancelRequest(holder.tvSubjectImage);
                holder.tvSubjectImage.setImageResource(R.drawable.chapter_defualt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSessionStartTimeEndTime(ViewHolder holder, SessionList session) {
        try {
            // Both timestamps are printed as "HH:mm aa" in the zone from this lookup and then
            // parsed back in the default zone, which the output formats also use, so the clock
            // reading carries through. For example, start "... 14:30:00" and end "... 15:45:00"
            // become "14:30 PM" and "15:45 PM" and display as "Time: 2:30 - 3:45 PM".
            TimeZone utc = TimeZone.getTimeZone("etc/UTC");
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            formatter.setTimeZone(utc);
            DateFormat formatter1 = new SimpleDateFormat("HH:mm aa", Locale.US);
            formatter1.setTimeZone(utc);
            String convetredDate = formatter1.format(formatter.parse(session.getSessionDate()));
            String convetredEndDate = formatter1.format(formatter.parse(session.getStudentEndTime()));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa", Locale.US);
            Date _24HourDt = sdf.parse(convetredDate);
            Date _24HourDt2 = sdf.parse(convetredEndDate);
            // h is the 1-12 hour, so 12:05 is shown as 12:05.
            String sessionTime= "Time: " + new SimpleDateFormat("h:mm").format(_24HourDt) + " - " + new SimpleDateFormat("h:mm a").format(_24HourDt2);
            holder.textViewLectureTime.setText(sessionTime);
            holder.textViewLectureTime.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any parse failure, including a null start or end time, hides the whole time label
            // instead of showing part of a range.
            holder.textViewLectureTime.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same conversion as setSessionStartTimeEndTime to the student's join time alone,
     * so "... 14:30:00" yields " ( In time - 2:30 PM )".
     */
    private void setStartTime(ViewHolder holder, SessionList session) {
        try {
            TimeZone utc = TimeZone.getTimeZone("etc/UTC");
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            formatter.setTimeZone(utc);
            DateFormat formatter1 = new SimpleDateFormat("HH:mm aa", Locale.US);
            formatter1.setTimeZone(utc);
            String convetredDate = formatter1.format(formatter.parse(session.getStudentStartTime()));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa", Locale.US);
            Date _24HourDt = sdf.parse(convetredDate);
            String startTime = " ( In time - " + new SimpleDateFormat("h:mm aa").format(_24HourDt) + " )";
            holder.tvStudentStartTime.setText(startTime);
        } catch (Exception e) {
            // Hides the label that onBindViewHolder has just made visible, so an attended row with
            // no readable join time shows no join time.
            holder.tvStudentStartTime.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return sessionList.size();
    }

    /**
     * Appends without clearing, and any entries already present are kept alongside the new ones.
     */
    public void updateSessionList(List<SessionList> sessionLists) {
        sessionList.addAll(sessionLists);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole contents, so a filter can narrow the list and passing the full list again
     * restores it.
     */
    public void filterOrResetSessionList(List<SessionList> sessionLists) {
        sessionList.clear();
        sessionList.addAll(sessionLists);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout root;
        CircularImage tvSubjectImage;
        TextView tvLectureDate, tvStudentStartTime, textViewLectureStatus, tvLectureName, tvMentorName, textViewLectureTime;
        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            tvSubjectImage = itemView.findViewById(R.id.tvSubjectImage);
            tvLectureDate = itemView.findViewById(R.id.tvLectureDate);
            tvLectureName = itemView.findViewById(R.id.tvLectureName);
            tvMentorName = itemView.findViewById(R.id.tvMentorName);
            textViewLectureStatus = itemView.findViewById(R.id.textViewLectureStatus);
            tvStudentStartTime = itemView.findViewById(R.id.tvStudentStartTime);
            textViewLectureTime = itemView.findViewById(R.id.textViewLectureTime);
            // The selected state is set once per holder so it stays on across rebinds, since a
            // TextView only runs a marquee while it is selected.
            tvLectureName.setSelected(true);
            tvMentorName.setSelected(true);
        }
    }
}
