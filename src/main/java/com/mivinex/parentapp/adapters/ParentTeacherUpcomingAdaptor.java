/*
 * Shows worksheet rows from one GtsSahResultWorksheetModel: the assigned list when val is 0, the
 * attempted list when val is 1, and no rows for any other val. Each row shows a title, an assign
 * date and the one subject icon from subjectlist, loaded with Picasso. On attempted rows,
 * attempted_state decides whether the analysis link or the under-evaluation label shows. Tapping
 * the analysis link logs an event, records the position and rebinds every row. In attempted mode
 * it then hands the tapped item to the ClickListener. val is fixed at construction, so an adapter
 * never switches between the two lists.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AttemptedWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahResultWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SubjectListItem;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ParentTeacherUpcomingAdaptor extends RecyclerView.Adapter<ParentTeacherUpcomingAdaptor.MyViewHolder> {

    /**
     * Holds both lists, and val picks which one is read; getItemCount dereferences it directly, so
     * it must be non-null when val is 0 or 1.
     */
    private GtsSahResultWorksheetModel worksheets;
    private Context context;
    /**
     * Supplies the single icon URL used for every row, whichever list is shown.
     */
    private SubjectListItem subjectlist;
    private ClickListener listener;
    /**
     * Stays -1 until an analysis link is tapped, then holds that row's adapter position.
     */
    private int selectedPosition = -1;
    /**
     * Mode flag: 0 binds getAssigned(), 1 binds getAttempted(); getItemCount returns 0 for
     * anything else.
     */
    private int val = 0;

    public ParentTeacherUpcomingAdaptor(Context context, GtsSahResultWorksheetModel worksheets, ClickListener listener, int val, SubjectListItem subjectlist) {
        this.worksheets = worksheets;
        this.listener = listener;
        this.context = context;
        this.val = val;
        this.subjectlist = subjectlist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView subjectName;
        private TextView assigned_date;
        private TextView analysis_data;
        private TextView under_evaluation_data;
        private ImageView subjectImage;
        private LinearLayout lin_subject_layout;
        private LinearLayout linearLayoutMainDataAssignAttempted;

        public MyViewHolder(View view) {
            super(view);
            subjectImage = (ImageView) view.findViewById(R.id.subject_image);
            assigned_date = (TextView) view.findViewById(R.id.assigned_date);
            subjectName = (TextView) view.findViewById(R.id.subject_name);
            analysis_data = (TextView) view.findViewById(R.id.analysis_data);
            under_evaluation_data = (TextView) view.findViewById(R.id.under_evaluation_data);
            lin_subject_layout = (LinearLayout) view.findViewById(R.id.lin_subject_layout);
            linearLayoutMainDataAssignAttempted = (LinearLayout) view.findViewById(R.id.linearLayoutMainDataAssignAttempted);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gts_sah_attempt_assign, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // setSelected(true) is what lets a TextView with marquee ellipsizing scroll its text.
        holder.under_evaluation_data.setSelected(true);
        if (val == 0) {
            holder.subjectName.setText(worksheets.getAssigned().get(position).getTitle());
            holder.assigned_date.setText(Constants.assigned_date + " : " + worksheets.getAssigned().get(position).getAssignDate());
            // The icon is loaded only for a non-null, non-empty URL; otherwise the image view
            // keeps whatever a recycled row left in it.
            if (subjectlist != null && subjectlist.getSubjectIcon() != null) {
                String subjectIcon = subjectlist.getSubjectIcon();
                if ((subjectlist.getSubjectIcon() != null && !subjectlist.getSubjectIcon().equals(""))) {
                    // The chapter_defualt drawable shows while the image loads and replaces it if
                    // loading fails.
                    Picasso.with(context)
                            .load(subjectIcon).placeholder(R.drawable.chapter_defualt)
                            .error(R.drawable.chapter_defualt)
                            .into(holder.subjectImage);
                }
            }
            // On phones the data block gets zero width and weight 1.5, so its parent LinearLayout
            // sizes it by weight; on tablets the analysis link is hidden instead; any exception is
            // printed and the rest of the bind stands.
            try {
                if (!Device_info.isTablet(context)) {
                    LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.5f
                    );
                    holder.linearLayoutMainDataAssignAttempted.setLayoutParams(lParams);
                } else {
                    holder.analysis_data.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (val == 1) {
            // Rows are bound only when the attempted list is present and non-empty, which
            // getItemCount already implies for any position it hands out.
            if (worksheets != null) {
                if (worksheets.getAttempted() != null && worksheets.getAttempted().size() > 0) {
                    holder.assigned_date.setText(Constants.assigned_date + ":" + worksheets.getAttempted().get(position).getAssignDate());
                    holder.subjectName.setText(worksheets.getAttempted().get(position).getTitle());
                    if (subjectlist != null && subjectlist.getSubjectIcon() != null) {
                        String subjectIcon = subjectlist.getSubjectIcon();
                        if ((subjectlist.getSubjectIcon() != null && !subjectlist.getSubjectIcon().equals(""))) {
                            Picasso.with(context)
                                    .load(subjectIcon).placeholder(R.drawable.chapter_defualt)
                                    .error(R.drawable.chapter_defualt)
                                    .into(holder.subjectImage);
                        }
                    }
                    // State "0" hides both views, "3" shows only analysis and "2" shows only the
                    // under-evaluation label; any other value keeps the visibility a recycled row
                    // had.
                    if (worksheets.getAttempted().get(position).getAttempted_state().equalsIgnoreCase("0")) {
                        holder.analysis_data.setVisibility(View.GONE);
                        holder.under_evaluation_data.setVisibility(View.GONE);
                    } else if (worksheets.getAttempted().get(position).getAttempted_state().equalsIgnoreCase("3")) {
                        holder.analysis_data.setVisibility(View.VISIBLE);
                        holder.under_evaluation_data.setVisibility(View.GONE);
                    } else if (worksheets.getAttempted().get(position).getAttempted_state().equalsIgnoreCase("2")) {
                        holder.analysis_data.setVisibility(View.GONE);
                        holder.under_evaluation_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // A new listener is built on every bind, so it captures the position of this bind.
        holder.analysis_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PPUConstants.gts_sah equal to 1 selects the gts event name; any other value logs
                // the sah one.
                if (PPUConstants.gts_sah == 1) {
                    StaticUtilCommon.logFireBaseEvents(context, "gts_worksheet_analysis_tab", "", "", "");
                } else {
                    StaticUtilCommon.logFireBaseEvents(context, "sah_worksheet_analysis_tab", "", "", "");
                }

                selectedPosition = position;
                // notifyDataSetChanged rebinds every visible row, not only the tapped one.
                notifyDataSetChanged();
                // Only attempted mode calls back, always passing true as isShowColor.
                if (val == 1)
                    listener.onClickListener(worksheets.getAttempted().get(position), true);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Nested choice: val 0 counts assigned items, val 1 counts attempted items, any other
        // value gives 0.
        return val == 0 ? (worksheets.getAssigned()).size() : val == 1 ? (worksheets.getAttempted()).size() : 0;
    }

    /**
     * Reads dateSeconds as whole seconds since the epoch and formats it in the device's default
     * time zone; for example "86400" becomes 86,400,000 ms, which is 2 January 1970 at UTC. A
     * non-numeric string throws NumberFormatException, which is not caught here.
     */
    private String convertDateTime(String dateSeconds, String format) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(format);

        long milliSeconds = Long.parseLong(dateSeconds);
        milliSeconds = milliSeconds * 1000;
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }


    /**
     * The hosting screen implements this. The adapter calls onClickListener only from the analysis
     * link in attempted mode.
     */
    public interface ClickListener {

        void onClickListener(AttemptedWorksheetModel model, boolean isShowColor);

        void isOverlayVisible(boolean visible);
    }
}
