/*
 * Shows a list of assigned test papers as a vertical timeline, one row per
 * AssignedTestReportModel. onCreateViewHolder inflates the row layout, the ViewHolder looks up its
 * views once, and onBindViewHolder fills them from the model at that position and sets the click
 * listeners. The model's attempted flag decides the row's state. Attempted rows show a score ring
 * and open CustomTestScheduleActivity; other rows show a reschedule icon and open
 * Paper_reschdule_Activity. Tapping the paper name, or the icon on tablets, opens
 * Dialog_Paper_info with the assigned date and time reformatted by the date helpers at the bottom.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.CreateTestBaseActivity;
import com.mivinex.parentapp.CreateTest.CustomTestScheduleActivity;
import com.mivinex.parentapp.CreateTest.Dialog_Paper_info;
import com.mivinex.parentapp.CreateTest.Model.AssignedTestReportModel;
import com.mivinex.parentapp.CreateTest.Paper_reschdule_Activity;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.utility.Device_info;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AssignedTestReportAdapter extends RecyclerView.Adapter<AssignedTestReportAdapter.ViewHolder> {
    Context context;
    /**
     * The adapter keeps the caller's list reference rather than a copy, so the caller's later
     * edits to it are what the next bind and getItemCount see.
     */
    ArrayList<AssignedTestReportModel> AssignedTestReportList;

    public AssignedTestReportAdapter(Context context, ArrayList<AssignedTestReportModel> AssignedTestReportList) {
        this.context = context;
        this.AssignedTestReportList = AssignedTestReportList;
    }

    @NonNull
    @Override
    public AssignedTestReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return new AssignedTestReportAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_assigned_test_report, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AssignedTestReportAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final AssignedTestReportModel model = AssignedTestReportList.get(position);
        // Every branch below sets both separator lines, because a recycled holder keeps the
        // visibility from its previous row. With three rows, position 0 hides the upper line,
        // position 1 shows both, and position 2 hides the lower line; a single row hides both.
        if (AssignedTestReportList != null && AssignedTestReportList.size() > 0) {

            // Timeline separators: hide the upper line on the first row and the lower line on the last row
            if (AssignedTestReportList.size() == 1) {
                holder.line_up.setVisibility(View.GONE);
                holder.line_down.setVisibility(View.GONE);
            } else if (position == AssignedTestReportList.size() - 1) {
                holder.line_down.setVisibility(View.GONE);
                holder.line_up.setVisibility(View.VISIBLE);
            } else if (position == 0) {
                holder.line_up.setVisibility(View.GONE);
                holder.line_down.setVisibility(View.VISIBLE);
            } else {
                holder.line_up.setVisibility(View.VISIBLE);
                holder.line_down.setVisibility(View.VISIBLE);
            }
        }

        holder.tv_paperName.setText(model.getSubject_name());
        holder.tv_question_count.setText(model.getTotal_questions());
        // Duration is the minute count followed by "Min", so 45 becomes "45 Min".
        String paper_time = model.getPaper_duration_mins() + " " + "Min";
        holder.tv_question_time.setText(paper_time);
        // convertDateFormat turns yyyy-MM-dd into dd/MM/yyyy and returns the raw string when it
        // cannot parse it.
        holder.tv_paper_assigned_date.setText(convertDateFormat(model.getAssigned_date()));
        // Only is_attempted equal to 1 counts as attempted; any other value takes the Reschedule
        // branch. Each of the three state branches sets the ring, its label, the container and the
        // icon, so a recycled row never keeps views from another state.
        if (model.getIs_attempted() == 1) {
            // An attempted paper with a percentage gets the ring and its label; one without a
            // percentage keeps the Attempted label but hides both.
            if (model.getPaper_performance_percentage() != null) {
                holder.tvAnalysis.setText("Attempted");
                holder.txt_progress.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.rl_progress.setVisibility(View.VISIBLE);
                holder.img_progressicon.setVisibility(View.GONE);

                // Defaults to 0, so a blank or whitespace-only percentage string shows "0%" and an
                // empty ring.
                double totalpassmarks = 0;
                if (model.getPaper_performance_percentage() != null && model.getPaper_performance_percentage().trim().length() > 0) {
                    totalpassmarks = Double.parseDouble(model.getPaper_performance_percentage());
                }


                if (totalpassmarks > 0) {
                    // Two decimals in the default locale, so "72.456" shows as "72.46%".
                    holder.txt_progress.setText(String.format("%.2f", totalpassmarks) + "%");
                } else {
                    holder.txt_progress.setText("0%");
                }


                holder.progressBar.setCurrentProgress(totalpassmarks);
                // Phones get 5dp strokes; on tablets the ring keeps the widths it already has.
                if (!(Device_info.isTablet(context))) {
                    holder.progressBar.setProgressBackgroundStrokeWidthDp(5);
                    holder.progressBar.setProgressStrokeWidthDp(5);
                }
                holder.progressBar.setProgressColorGradient("#204D9D", "#189BDA");
                holder.progressBar.setDotColor(Color.parseColor("#DBDBDB"));

            } else {
                holder.tvAnalysis.setText("Attempted");
                holder.txt_progress.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.rl_progress.setVisibility(View.VISIBLE);
                holder.img_progressicon.setVisibility(View.GONE);
            }
        } else {
            // Not attempted: the label reads Reschedule and only the icon is shown inside the
            // progress container.
            holder.tvAnalysis.setText("Reschedule");
            holder.txt_progress.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.rl_progress.setVisibility(View.VISIBLE);
            holder.img_progressicon.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, replacing the one from the holder's previous row. It
        // captures this row's model, so a tap acts on the item now shown.
        holder.tvAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getIs_attempted() == 1) {
                    Intent intent = new Intent(context, CustomTestScheduleActivity.class);
                    intent.putExtra("subject_name", model.getSubject_name());
                    intent.putExtra("paper_id", model.getPaper_id());
                    intent.putExtra("auto_assign_id", model.getAutoAssignedId());
                    intent.putExtra("res_auto_id", model.getResAutoId());
                    intent.putExtra("subject_id", model.getSubject_id());
                    context.startActivity(intent);
                } else {
                    // Clears the shared static HitAPI flag on CreateTestBaseActivity before
                    // opening the reschedule screen; the attempted path leaves it unchanged.
                    CreateTestBaseActivity.HitAPI = false;
                    Intent intent = new Intent(context, Paper_reschdule_Activity.class);
                    intent.putExtra("paper_id", model.getPaper_id());
                    intent.putExtra("auto_assign_id", model.getAutoAssignedId());
                    intent.putExtra("subject_name", model.getSubject_name());
                    // Date and time are passed raw here, whereas the info dialog receives them
                    // reformatted.
                    intent.putExtra("create_date", model.getAssigned_date());
                    intent.putExtra("create_time", model.getAssignedtime());
                    context.startActivity(intent);
                }

            }
        });

        holder.tv_paperName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateTestBaseActivity.HitAPI = false;
                // These extras use capitalised keys (Paper_id, Subject_name), unlike the other two
                // screens, so the receiving activity must read these exact names.
                Intent intent = new Intent(context, Dialog_Paper_info.class);
                intent.putExtra("Paper_id", model.getPaper_id());
                intent.putExtra("Subject_name", model.getSubject_name());

                try {
                    // Converts 24-hour H:mm to 12-hour h:mm a, so "14:05" becomes "2:05 PM", with
                    // the AM/PM text following the default locale. On a ParseException the
                    // Assign_time extra is left out and the dialog still opens.
                    SimpleDateFormat sdfs = new SimpleDateFormat("H:mm");
                    Date dt = sdfs.parse(model.getAssignedtime());
                    System.out.println(dt);
                    SimpleDateFormat sdfs1 = new SimpleDateFormat("h:mm a");

                    intent.putExtra("Assign_time", sdfs1.format(dt));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // getForMatedData gives dd/MM/yyyy, or the original string when parsing fails.
                intent.putExtra("Assign_date", getForMatedData(model.getAssigned_date()));
                context.startActivity(intent);
            }
        });

        // iv_icon is only looked up on tablets (see the ViewHolder), so this listener is only set
        // there; it repeats the paper-name handler.
        if (Device_info.isTablet(context)) {
            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateTestBaseActivity.HitAPI = false;
                    Intent intent = new Intent(context, Dialog_Paper_info.class);
                    intent.putExtra("Paper_id", model.getPaper_id());
                    intent.putExtra("Subject_name", model.getSubject_name());

                    try {
                        SimpleDateFormat sdfs = new SimpleDateFormat("H:mm");
                        Date dt = sdfs.parse(model.getAssignedtime());
                        System.out.println(dt);
                        SimpleDateFormat sdfs1 = new SimpleDateFormat("h:mm a");

                        intent.putExtra("Assign_time", sdfs1.format(dt));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("Assign_date", getForMatedData(model.getAssigned_date()));
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Does the same yyyy-MM-dd to dd/MM/yyyy conversion as convertDateFormat, but with
     * default-locale formatters. A failed parse leaves getFormatted empty, which makes the method
     * return the input unchanged.
     */
    private String getForMatedData(String strDate) {
        String getFormatted = "";
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd/MM/yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        try {
            date = inputFormat.parse(strDate);
            getFormatted = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(getFormatted)) {
            return getFormatted;
        } else {
            return strDate;
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the backing list, so the list must be non-null from
        // construction on.
        return AssignedTestReportList.size();
    }

    /**
     * A non-static inner class, so it can read the adapter's context for the tablet checks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tvAnalysis;
        TextView tv_paperName;
        TextView txt_progress;
        TextView tv_question_count;
        TextView tv_question_time;
        TextView tvprogress;
        View line_up;
        View line_down;
        private CircularProgressIndicator progressBar;
        TextView tv_paper_assigned_date;

        ImageView img_progressicon;
        RelativeLayout rl_progress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // iv_icon stays null on phones; only the tablet-only listener in onBindViewHolder uses
            // it.
            if (Device_info.isTablet(context))
                iv_icon = itemView.findViewById(R.id.iv_icon);
            tvAnalysis = itemView.findViewById(R.id.tvAnalysis_custom_report);
            tv_paperName = itemView.findViewById(R.id.tv_paperName);
            // TextView needs the selected state for marquee scrolling, if the layout turns marquee
            // on.
            tv_paperName.setSelected(true);
            txt_progress = itemView.findViewById(R.id.txt_progress);
            tv_question_count = itemView.findViewById(R.id.tv_question_count);
            tv_question_time = itemView.findViewById(R.id.tv_question_time);
            tvprogress = itemView.findViewById(R.id.tvprogress);
            line_up = itemView.findViewById(R.id.seperator_line_view_up);
            line_down = itemView.findViewById(R.id.seperator_line_view_down);
            progressBar = itemView.findViewById(R.id.progress_weeklytest);
            tv_paper_assigned_date = itemView.findViewById(R.id.tv_paper_assigned_date);

            img_progressicon = itemView.findViewById(R.id.img_progressicon);
            rl_progress = itemView.findViewById(R.id.rl_progress);

            // On tablets the name and action label get the Roboto Medium typeface through
            // Util_Font.
            if (Device_info.isTablet(context)) {
                Util_Font.setRobotoMedium(context, tv_paperName);
                Util_Font.setRobotoMedium(context, tvAnalysis);
            }


        }
    }

    /**
     * Uses Locale.ENGLISH for both formatters, so the digits are read and written the same under
     * any device locale. A parse failure leaves date2 null, and the method then returns the input
     * string unchanged.
     */
    public String convertDateFormat(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date2 = null;
        try {
            date2 = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date2 == null) {
            return date;
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        return outputFormat.format(date2);
    }
}
