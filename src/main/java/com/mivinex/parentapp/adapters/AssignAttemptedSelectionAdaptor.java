/*
 * Binds either the assigned or the attempted worksheet list of a GtsSahResultWorksheetModel into
 * gts_sah_attempt_assign rows; val chooses the list (0 for assigned, 1 for attempted), and
 * getItemCount sizes that same list. Assigned rows get only a title, date and icon plus the
 * device-dependent layout. Attempted rows also get the analysis or under-evaluation label, chosen
 * from attempted state, paper homework mode and is_checked. Tapping the analysis label on an
 * attempted row either opens a report screen for mode "2" or logs an analytics event and passes
 * the AttemptedWorksheetModel to the host's ClickListener.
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
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssignedWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AttemptedWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahResultWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SubjectListItem;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AssignAttemptedSelectionAdaptor extends RecyclerView.Adapter<AssignAttemptedSelectionAdaptor.MyViewHolder> {


    /**
     * getAssigned() is read when val is 0 and getAttempted() when val is 1.
     */
    private GtsSahResultWorksheetModel worksheets;

    private ClickListener listener;

    private int selectedPosition = -1;

    private Context context;
    /**
     * Set only by the constructor, so an adapter instance shows one list for its whole life;
     * values other than 0 and 1 leave it with no rows.
     */
    private int val = 0;

    /**
     * One subject item supplies the icon for every row, whichever list is shown.
     */
    private SubjectListItem subjectlist;

    public AssignAttemptedSelectionAdaptor(Context context, GtsSahResultWorksheetModel worksheets, ClickListener listener, int val, SubjectListItem subjectlist) {
        this.worksheets = worksheets;
        this.listener = listener;
        this.context = context;
        this.val = val;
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
        // In this branch under_evaluation_data is never set, so it keeps the visibility of the
        // inflated layout; analysis_data is hidden only on tablets.
        if (val == 0) {

            holder.subjectName.setText(worksheets.getAssigned().get(position).getTitle());
            holder.assigned_date.setText(Constants.assigned_date + " : " + worksheets.getAssigned().get(position).getAssignDate());
            // The icon follows one rule throughout: Picasso runs only for a non-null, non-empty
            // URL, and shows the chapter default drawable while loading or on error.
            if (subjectlist.getSubjectIcon() != null) {
            String imagebase64 = subjectlist.getSubjectIcon();
            if (subjectlist.getSubjectIcon() != null && !subjectlist.getSubjectIcon().equals("")) {
                Picasso.with(context).load(imagebase64).placeholder(R.drawable.chapter_defualt).error(R.drawable.chapter_defualt).into(holder.subjectImage);
            }
            }


            try {
                final boolean isTablet = Device_info.isTablet(context);
                if (isTablet == true) {
                    holder.analysis_data.setVisibility(View.GONE);

                } else {


                    // On phones the main block gets width 0 and weight 1.5, so its parent
                    // LinearLayout sizes it from the weight share. This holder keeps no copy of
                    // the inflated params, and because val never changes on an instance, these
                    // rows never need them back.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f);
                    holder.linearLayoutMainDataAssignAttempted.setLayoutParams(layoutParams);
                }
            } catch (Exception e) {
                // Errors from the tablet check or the params change are printed, and binding goes
                // on.
                e.printStackTrace();
            }

        } else if (val == 1) {
            if (worksheets != null && worksheets.getAttempted() != null) {
                if (worksheets.getAttempted().size() > 0) {
                    // The date label here uses ":" without surrounding spaces, while assigned rows
                    // use " : ".
                    holder.assigned_date.setText(Constants.assigned_date + ":" + worksheets.getAttempted().get(position).getAssignDate());
                    holder.subjectName.setText(worksheets.getAttempted().get(position).getTitle());
                    if (subjectlist.getSubjectIcon() != null) {
                    String imagebase64 = subjectlist.getSubjectIcon();
                    if (subjectlist.getSubjectIcon() != null && !subjectlist.getSubjectIcon().equals("")) {
                        Picasso.with(context).load(imagebase64).placeholder(R.drawable.chapter_defualt).error(R.drawable.chapter_defualt).into(holder.subjectImage);
                    }
                    }

                    // Only state "0" counts as unattempted here; an empty state falls through to
                    // the rules below. For example, an empty state in mode "1" shows under
                    // evaluation.
                    if (worksheets.getAttempted().get(position).getAttempted_state().equalsIgnoreCase("0")) {
                        holder.analysis_data.setVisibility(View.GONE);
                        holder.under_evaluation_data.setVisibility(View.GONE);
                    } else {

                        // In mode "1", state "3" shows analysis and anything else shows under
                        // evaluation.
                        if (worksheets.getAttempted().get(position).getPaper_homework_mode().equalsIgnoreCase("1")) {
                            if (worksheets.getAttempted().get(position).getAttempted_state().equalsIgnoreCase("3")) {
                                holder.analysis_data.setVisibility(View.VISIBLE);
                                holder.under_evaluation_data.setVisibility(View.GONE);

                            } else if (worksheets.getAttempted().get(position).getAttempted_state().equalsIgnoreCase("2")) {
                                holder.analysis_data.setVisibility(View.GONE);
                                holder.under_evaluation_data.setVisibility(View.VISIBLE);
                            } else {

                                holder.analysis_data.setVisibility(View.GONE);
                                holder.under_evaluation_data.setVisibility(View.VISIBLE);
                            }
                        } else {

                            // In other modes, state "2" or "3" together with is_checked "1" means
                            // under evaluation. For example, state "3" with is_checked "0" shows
                            // the analysis label instead.
                            if ((worksheets.getAttempted().get(position).getAttempted_state().equalsIgnoreCase("3") && worksheets.getAttempted().get(position).getIs_checked().equalsIgnoreCase("1")) ||( worksheets.getAttempted().get(position).getAttempted_state().equalsIgnoreCase("2") && worksheets.getAttempted().get(position).getIs_checked().equalsIgnoreCase("1")) ) {

                                holder.analysis_data.setVisibility(View.GONE);
                                holder.under_evaluation_data.setVisibility(View.VISIBLE);

                            } else {
                                holder.analysis_data.setVisibility(View.VISIBLE);
                                holder.under_evaluation_data.setVisibility(View.GONE);
                            }
                        }


                    }


                }
            }
        }


        // position is captured at bind time, and the handler reads getAttempted() only when val is
        // 1; otherwise a tap does nothing.
        holder.analysis_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (val != 1) {
                    return;
                }

                // Mode "2" opens a report screen directly and skips the listener; all other modes
                // notify the listener.
                if (worksheets.getAttempted().get(position).getPaper_homework_mode().equalsIgnoreCase("2")) {

                    // Without a network connection, only a long toast with the error text appears.
                    if (Check_Connection.checkingMyNetworkConncetion(context)) {


                        // Subjective type "2" goes to the subjective report with weekly_test_id.
                        // Any other type goes to the weekly-test analysis with auto_assign_id and
                        // the weekly_test extras. Both tag from = "worksheet" and pass the assign
                        // auto id as a String.
                        if(worksheets.getAttempted().get(position).getIs_subjective_type().equalsIgnoreCase("2")){

                            System.out.println("homeworkkkkkk=======>111111111111");

                            Intent intent = new Intent(context, SubjectiveQuestionReportActivity.class);
                            intent.putExtra("from","worksheet");
                            intent.putExtra("weekly_test_id", String.valueOf(worksheets.getAttempted().get(position).getAssignAutoId()));
                            context.startActivity(intent);

                        } else {

                            System.out.println("homeworkkkkkk=======>22222222222222");
                            Intent intent = new Intent(context, Weekly_Test_WiseAnalysis.class);
                            intent.putExtra("auto_assign_id", String.valueOf(worksheets.getAttempted().get(position).getAssignAutoId()));
                            intent.putExtra("which_module", "weekly_test");
                            intent.putExtra("school_weekly", "school_weekly");
                            intent.putExtra("from","worksheet");
                            context.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(context, PPUConstants.errtitle_internet_not_available, Toast.LENGTH_LONG).show();
                    }


                } else {


                    // The analytics event is logged before the selection and the listener call. A
                    // gts_sah of 1 selects the gts event name; any other value selects the sah
                    // name.
                    if (PPUConstants.gts_sah == 1) {
                        StaticUtilCommon.logFireBaseEvents(context, "gts_worksheet_analysis_tab", "", "", "");
                    } else {
                        StaticUtilCommon.logFireBaseEvents(context, "sah_worksheet_analysis_tab", "", "", "");
                    }
                    // Stores the tapped position and marks every row for rebinding before the host
                    // is told.
                    selectedPosition = position;
                    notifyDataSetChanged();

                    // Passes the attempted item with true as the second argument.
                    listener.onClickListener(worksheets.getAttempted().get(position), true);

                }
            }
        });


    }

    @Override
    public int getItemCount() {


        // Requires worksheets and the list that val selects to be non-null.
        int count = 0;
        // For example, val 1 with three attempted worksheets gives 3 rows, while val 2 gives 0 and
        // nothing is bound.
        if (val == 0) {
            count = worksheets.getAssigned().size();
        } else if (val == 1) {
            count = worksheets.getAttempted().size();
        }
        return count;

    }


    /**
     * Caches the row views once per inflated item; this holder records no default layout params.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lin_subject_layout,linearLayoutMainDataAssignAttempted;

        private TextView assigned_date, subjectName, analysis_data, under_evaluation_data;

        private ImageView subjectImage;


        public MyViewHolder(View view) {


            super(view);

            subjectImage = (ImageView) view.findViewById(R.id.subject_image);
            assigned_date = (TextView) view.findViewById(R.id.assigned_date);
            subjectName = (TextView) view.findViewById(R.id.subject_name);
            analysis_data = (TextView) view.findViewById(R.id.analysis_data);
            under_evaluation_data = (TextView) view.findViewById(R.id.under_evaluation_data);
            lin_subject_layout = (LinearLayout) view.findViewById(R.id.lin_subject_layout);
            linearLayoutMainDataAssignAttempted =(LinearLayout) view.findViewById(R.id.linearLayoutMainDataAssignAttempted);
        }
    }

    /**
     * onClickListener takes an AttemptedWorksheetModel because only attempted rows reach the
     * listener.
     */
    public interface ClickListener {

        public void onClickListener(AttemptedWorksheetModel home, boolean isLongClicked);

        public void isOverlayVisible(boolean val);

    }


    /**
     * Parses parsDate as whole seconds since the epoch, scales it to milliseconds and formats it
     * with the pattern in the default time zone. For example, "3600" becomes 3,600,000 ms, one
     * hour after the epoch. Non-numeric input throws NumberFormatException from Long.parseLong.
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
