/*
 * Binds a list of online class sessions into RecyclerView rows that show faculty, date, title and
 * a countdown to the start, and sends a tap on a live row into a join flow chosen by the session's
 * type and video source. For the countdown, onBindViewHolder works out the remaining time from the
 * session start and the server time, and showSessionTimer starts a SessionCounterDown kept in the
 * holder so that a rebind can cancel it. For joining, redirectToSession checks the access rules
 * and then either builds an in-house URL itself or posts JSON with an MD5 checksum through
 * GetDataFromPostAPI, whose onPostExecute takes an attendee_url and opens it in a browser. The
 * fields tillDuration, intervalTimer and live_master_id are shared by all rows and overwritten by
 * later binds or callbacks, and the "ms_instruct" preference written by the credential dialog
 * decides whether that dialog and its icon appear.
 */
package com.mivinex.parentapp.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.ApplicationAccessRules;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Task.GetDataFromPostAPI;
import com.mivinex.parentapp.CreateTest.Task.GetDataFromPostAPIListener;
import com.mivinex.parentapp.CustomView.Custom_Toast;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass;
import com.mivinex.parentapp.models.parent_teacher_meeting.SchoolSubjectSession;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.DialogDisplayListener;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.mivinex.parentapp.utility.global.Global_Date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row adapter for OnlineClass items; rendering depends only on onlineClassesList, while the view
 * type depends on the Show_viewmore flag passed at construction.
 */
public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.SessionViewHolder> {
    private Context context;
    private ArrayList<SchoolSubjectSession> subjectSessionslist;
    private List<OnlineClass> onlineClassesList;
    /**
     * Declared but never assigned in this class.
     */
    private ArrayList<OnlineClass> onlineClassesList_Video;
    /**
     * A Boolean object; onCreateViewHolder and onBindViewHolder unbox it, so it must be non-null
     * before the first bind.
     */
    private Boolean Show_viewmore;
    private boolean is_school_at_home;
    /**
     * Read for the "ms_instruct" flag, which controls the credential icon in rows and whether a
     * video source "7" join opens the credential dialog first.
     */
    private SharedPreferences pref;
    /**
     * Editor paired with pref; the credential dialog writes "ms_instruct" through it, so later
     * binds and joins read the new value.
     */
    private SharedPreferences.Editor editor;
    private DialogDisplayListener dialogInterface;
    /**
     * Tick interval in milliseconds for the next SessionCounterDown; showSessionTimer keeps the
     * previous value when none of its branches changes it.
     */
    private long intervalTimer = 1000;
    /**
     * Session length in milliseconds from the last bound row that had a duration; it is reused
     * later by showSessionTimer and by SessionCounterDown.onFinish.
     */
    private long tillDuration = 0;
    /**
     * Current child's identity, read once in the constructor; it goes into every POST body,
     * checksum and in-house URL, so a child switch needs a new adapter.
     */
    private String user_id, board_id, class_id, user_name;
    /**
     * Set by the API callbacks just before the browser opens, and copied into
     * PPUConstants.live_masterId by OpenSessionsLiveInBrowser.
     */
    private String live_master_id = "";
    /**
     * Becomes true after any checkbox toggle in a credential dialog; from then on, new dialogs
     * restore the checkbox from the "microsoftCheckBox" preference.
     */
    private boolean isclick = false;
    /**
     * Calls SharedPreferenceHelper.getCurrentChild four times to fill the user, name, board and
     * class fields, and opens the preference reader and editor once for the adapter's lifetime.
     */
    public LiveClassAdapter(final Context context, List<OnlineClass> onlineClassesList,  ArrayList<SchoolSubjectSession> subjectSessionslist,Boolean Show_viewmore, boolean is_school_at_home, DialogDisplayListener dialogInterface) {
        this.context = context;
        this.onlineClassesList = onlineClassesList;
        this.subjectSessionslist = new ArrayList<>();
        this.subjectSessionslist = subjectSessionslist;
        this.Show_viewmore = Show_viewmore;
        this.is_school_at_home = is_school_at_home;
        this.pref = SharedPrefrences.getPreferences(context);
        this.user_id = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
        this.user_name = SharedPreferenceHelper.getCurrentChild(context).getChildName();
        this.board_id = SharedPreferenceHelper.getCurrentChild(context).getBoardId();
        this.class_id = SharedPreferenceHelper.getCurrentChild(context).getClassId();
        LogEm.e("-------- EM  -------- ","is_ "+is_school_at_home);
        this.dialogInterface = dialogInterface;
        editor = SharedPrefrences.setPreferences(context);

    }


    @NonNull
    @Override
    public SessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Show_viewmore picks the dashboard session layout; otherwise the recorded item layout is
        // used. Both must contain every id that SessionViewHolder looks up.
        View itemView = Show_viewmore ? LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_session_item_layout,parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_recorded_item_layout, parent, false);
        return new SessionViewHolder(itemView);

    }

    /**
     * Fills one row; each listener captures this row's OnlineClass and position, so a tap acts on
     * the data bound last, not on the data shown when the row was created.
     */
    @Override
    public void onBindViewHolder(@NonNull final SessionViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A reused row stops the countdown of the session it showed before.
        if (holder.sessionTimer != null)
            holder.sessionTimer.cancel();

        // get(position) runs before the null check on the item, so the list must still hold at
        // least position + 1 entries when a bind happens.
        if (onlineClassesList != null && onlineClassesList.get(position) != null){

            if (Show_viewmore) {

                // School-at-home rows never show the credential icon or its divider, whatever
                // "ms_instruct" says.
                if (is_school_at_home) {
                    holder.mycredential.setVisibility(View.GONE);
                    holder.view_ms.setVisibility(View.GONE);

                } else {
                    holder.session_view_more.setText(Constants.view_more);
                    // "View more" appears only when more than one class is listed; with exactly
                    // one it is hidden.
                    if (onlineClassesList.size() > 1) {
                        holder.session_view_more.setVisibility(View.VISIBLE);

                    } else {
                        holder.session_view_more.setVisibility(View.GONE);

                    }

                    // The icon and divider appear only after the user has ticked the checkbox in
                    // the credential dialog, which stores "ms_instruct" as true.
                    if (!pref.getBoolean("ms_instruct", false)) {
                        holder.mycredential.setVisibility(View.GONE);
                        holder.view_ms.setVisibility(View.GONE);

                    } else {
                        holder.mycredential.setVisibility(View.VISIBLE);
                        holder.view_ms.setVisibility(View.VISIBLE);

                    }

                }


            }else {

                // The recorded layout hides all three controls.
                holder.session_view_more.setVisibility(View.GONE);
                holder.mycredential.setVisibility(View.GONE);
                holder.view_ms.setVisibility(View.GONE);
            }


            final OnlineClass onlineClasses =onlineClassesList.get(position);

            if(onlineClasses!=null){


                if (onlineClasses.getSession_faculty_name() != null && !onlineClasses.getSession_faculty_name().isEmpty()){

                    holder.session_faculty_name.setText(onlineClasses.getSession_faculty_name());
                }else{
                    holder.session_faculty_name.setText("");
                }

                // An empty or null date clears the text, so a reused row does not keep the
                // previous session's date.
                if(onlineClasses.getSession_date_time()!=null && !onlineClasses.getSession_date_time().isEmpty()){

                    // Expects a space between date and time, as in the "yyyy-MM-dd HH:mm:ss" form
                    // that dateToMillis parses; split[1] needs that second part.
                    String[] split = onlineClasses.getSession_date_time().split(" ");
                    String date = split[0];
                    String time = split[1];
                    // WebUtils.timeAmPm receives the whole date-time string; only the first am or
                    // pm marker it contains is replaced with upper case.
                    String time_show =WebUtils.timeAmPm(onlineClasses.getSession_date_time());
                    if(time_show.contains("am")){

                        time_show =time_show.replace("am","AM");
                    }else if(time_show.contains("pm")){
                        time_show =time_show.replace("pm","PM");
                    }
                    holder.live_date_text.setText(date + " ("+time_show+")");
                }else{
                    holder.live_date_text.setText("");
                }

                holder.session_title.setText(onlineClasses.getSession_title());

                // A ParseException from Global_Date is printed and session_date keeps whatever
                // text it had before.
                try {
                    if (onlineClasses.getSession_date_time() != null && !onlineClasses.getSession_date_time().isEmpty())
                        holder.session_date.setText(Global_Date.parseDateWithBracketTime(onlineClasses.getSession_date_time()));
                    else
                        holder.session_date.setText("");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // getSession_duration must be a decimal number of minutes or parseInt throws; for
                // example, 45 minutes gives tillDuration = 45 * 60 * 1000 = 2,700,000 ms.
                if (onlineClasses.getSession_duration() != null ){
                    int sessionDuration = Integer.parseInt(onlineClasses.getSession_duration());
                    tillDuration = sessionDuration * 60 * 1000;
                    long sessionDateTime = 0;
                    long sessionCurrDatetime = 0;
                    // If either date fails to parse, the matching value stays 0; with both at 0,
                    // totalTime equals tillDuration, so the session is treated as live right now.
                    try {
                        sessionDateTime = dateToMillis(onlineClasses.getSession_date_time());
                        sessionCurrDatetime = dateToMillis(onlineClasses.getCurrent_server_time());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The end of the session in milliseconds: start plus duration.
                    long totalTime = sessionDateTime + tillDuration;

                    long reaming_time;
                    // Only sessions that have not ended by server time get a timer. With a start
                    // at 10:00, a server time of 10:10 and 45 minutes, the end (10:45) is later,
                    // so reaming_time = -10 minutes and the session counts as live.
                    if (totalTime > sessionCurrDatetime) {
                        reaming_time = sessionDateTime - sessionCurrDatetime;
                        showSessionTimer(reaming_time, holder, onlineClasses);
                    } else {
                        // A session that has already ended shows no timer text, so the click
                        // handlers show the "starts in" toast and never join.
                        holder.live_timer_text.setText("");
                    }

                }

                // Whether the session can be joined is judged only from the timer text; if it
                // equals Constants.live_cap, ignoring case, the tap joins, and otherwise a toast
                // shows the current countdown text.
                holder.lnr_live_date_text.setOnClickListener(v -> {
                    String remain_time = holder.live_timer_text.getText().toString().toLowerCase();
                    if (remain_time.equalsIgnoreCase(Constants.live_cap)){
                        redirectToSession(onlineClasses,position);
                    }else {
                        String txt_size = holder.live_timer_text.getText().toString().toLowerCase();

                        // Reached when the text differs from live_cap only by surrounding
                        // whitespace, which trim removes before the second comparison.
                        if(txt_size.trim().toLowerCase().equalsIgnoreCase(Constants.live_cap)) {

                            Custom_Toast.sucess_pop_up(context,Constants.your_mivinex_session_is+" "+txt_size,1);
                        }else{

                            Custom_Toast.sucess_pop_up(context,Constants.starts_in+" "+txt_size,1);
                        }

                    }

                });


                holder.session_view_more.setOnClickListener(v -> {
                });

                // Opened with empty arguments: the dialog only shows the credentials to copy, and
                // its action button just dismisses it.
                holder.mycredential.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {



                        showMocrosoftCredentialDialog("","");

                    }
                });




                // Same decision as the date row, but the not-live toast uses the "class go live
                // in" wording.
                holder.linear_session.setOnClickListener(v -> {
                    String remain_time = holder.live_timer_text.getText().toString().toLowerCase();

                    if (remain_time.equalsIgnoreCase(Constants.live_cap)){
                        redirectToSession(onlineClasses ,position);

                    }else {
                        String txt_size = holder.live_timer_text.getText().toString().toLowerCase();

                        if(txt_size.trim().toLowerCase().equalsIgnoreCase(Constants.live_cap)) {

                            Custom_Toast.sucess_pop_up(context,Constants.your_mivinex_session_is+" "+txt_size,1);
                        }else{

                            Custom_Toast.sucess_pop_up(context,Constants.your_class_go_live_in+" "+txt_size,1);
                        }

                    }

                });

            }
        }
    }

    /**
     * Counts onlineClassesList only; subjectSessionslist does not affect the row count.
     */
    @Override
    public int getItemCount() {

      return onlineClassesList.size();
    }

    /**
     * Holds the row views plus the countdown running for it, so onBindViewHolder can cancel the
     * old timer before starting a new one.
     */
    class SessionViewHolder extends RecyclerView.ViewHolder {
        private TextView live_timer_text, session_date, session_view_more, session_faculty_name, session_title, live_date_text,live_timer_text_startsin;
        private View  view_ms;
        private LinearLayout linear_session,lnr_live_date_text;
        private ImageView mycredential;
        /**
         * Set only when showSessionTimer starts a countdown for a session that is still in the
         * future; the timer started for a live session is not kept here.
         */
        private CountDownTimer sessionTimer;

        private SessionViewHolder(View itemView) {
            super(itemView);
            live_timer_text = itemView.findViewById(R.id.live_timer_text);
            session_faculty_name = itemView.findViewById(R.id.session_faculty_name);
            session_date = itemView.findViewById(R.id.session_date);
            session_view_more = itemView.findViewById(R.id.session_view_more);
            mycredential = itemView.findViewById(R.id.mycredential);
            linear_session = itemView.findViewById(R.id.linear_session);
            session_title = itemView.findViewById(R.id.session_title);
            live_date_text = itemView.findViewById(R.id.live_date_text);
            live_timer_text_startsin = itemView.findViewById(R.id.live_timer_text_startsin);
            lnr_live_date_text = itemView.findViewById(R.id.lnr_live_date_text);
            view_ms = itemView.findViewById(R.id.view_ms);
            // A TextView must be in the selected state for marquee ellipsizing to scroll.
            session_title.setSelected(true);
            session_date.setSelected(true);
            live_timer_text_startsin.setText(Constants.starts_in);


        }
    }

    /**
     * getWiziq_session_type must be non-null. Type "2" only shows the access popup when
     * school-at-home access has lapsed; type "1" picks a join path from the video source, and any
     * other value does nothing.
     */
    private void redirectToSession(OnlineClass onlineClass, int postion) {

        // For type "2" with valid access, or outside school-at-home, nothing further happens here.
        if(onlineClass.getWiziq_session_type().equalsIgnoreCase("2")){
                if (is_school_at_home && !new ApplicationAccessRules().accessRulesSchoolAtHome(class_id) && !new ApplicationAccessRules().accessRuleFoundationBatch()) {
                    showAccessExpirePop();
                }
            }else if(onlineClass.getWiziq_session_type().equalsIgnoreCase("1")) {

            // A null or empty video source ends the join without any message.
            if(onlineClass.getVideo_source() !=null && !onlineClass.getVideo_source().isEmpty()){

                // Source "1" first asks the server for the call status; getsessionStatus only goes
                // on to the attendee request when the status is 2.
                if(onlineClass.getVideo_source().equalsIgnoreCase("1")) {


                    if(is_school_at_home){
                        if(new ApplicationAccessRules().accessRulesSchoolAtHome(class_id) || new ApplicationAccessRules().accessRuleFoundationBatch()){

                            getsessionStatus(onlineClass.getSession_id(),onlineClass.getMaster_class_id(),is_school_at_home);
                        }else{
                            showAccessExpirePop();
                        }

                    }else{

                        getsessionStatus(onlineClass.getSession_id(),onlineClass.getMaster_class_id(),is_school_at_home);

                    }

                }else if(onlineClass.getVideo_source().equalsIgnoreCase("3")) { //inhouse

                    // Source "3" needs no API call: the URL is built here from the in-house
                    // domain, room, user and an MD5 of user_id + "_mivinex_student_" + room_id.
                    Log.e("EM","Inhouse Domain url  From server "+onlineClass.getInhouse_domain());
                    String url_check = user_id + "_mivinex_student_" + onlineClass.getRoom_id();
                    String secret_key = WebUtils.getMD5EncryptedString(url_check);

                    Log.e("EM","Inhouse url Browser url_check "+url_check);

                    String final_session_url_inhouse = onlineClass.getInhouse_domain() + "/setdata/"+onlineClass.getRoom_id()+"/"+user_id
                            +"/student/"+user_name+"/schedule_from/"+secret_key+"/Noimage/android";

                    Log.e("EM","Inhouse url Browser "+final_session_url_inhouse);

                    // Only spaces are percent-encoded; a user_name with other reserved characters
                    // goes into the path as it is.
                    final_session_url_inhouse = final_session_url_inhouse.replaceAll(" ","%20").trim();

                    Log.e("EM","Inhouse url Browser trimed"+final_session_url_inhouse);

                    OpenSessionsLiveInBrowser(final_session_url_inhouse);


                }else if(onlineClass.getVideo_source().equalsIgnoreCase("5")) {
                    // Source "5" makes the same call with api_type "1" on both branches, without
                    // checking the access rules.
                    if(is_school_at_home){
                        hitAPIImpartusSessionWebView(onlineClass.getMaster_class_id(),onlineClass.getSession_presenter_url(),"1");

                    }else {
                        hitAPIImpartusSessionWebView(onlineClass.getMaster_class_id(),onlineClass.getSession_presenter_url(),"1");

                    }
                }else if(onlineClass.getVideo_source().equalsIgnoreCase("7")) {

                    // Source "7" uses api_type "2". School-at-home users need a valid access rule;
                    // other users see the credential dialog first until "ms_instruct" is set, but
                    // only if a username constant is configured.
                    if(is_school_at_home){
                        if(new ApplicationAccessRules().accessRulesSchoolAtHome(class_id) || new ApplicationAccessRules().accessRuleFoundationBatch()) {
                            hitAPIImpartusSessionWebView(onlineClass.getMaster_class_id(),onlineClass.getSession_presenter_url(),"2");
                        }else{
                            showAccessExpirePop();
                        }
                    }else {
                        if (!pref.getBoolean("ms_instruct", false) && PPUConstants.school_go_to_school_teamsUsernmae.length() > 0) {
                            showMocrosoftCredentialDialog(onlineClass.getMaster_class_id(),onlineClass.getSession_presenter_url());
                        } else {
                            hitAPIImpartusSessionWebView(onlineClass.getMaster_class_id(),onlineClass.getSession_presenter_url(),"2");
                        }

                    }
                }


            }


            }


    }

    /**
     * A negative or zero reaming_time means the session has started. For example, -10 minutes with
     * a 45-minute duration runs the follow-up timer for 35 minutes. A positive value picks the
     * tick interval from the unit shown.
     */
    private void showSessionTimer(long reaming_time, SessionViewHolder holder, OnlineClass onlineClasses) {
        // Zero counts as live, so a session starting exactly at server time shows live_cap
        // straight away.
        if (0 >= reaming_time) {
            holder.live_timer_text.setText(Constants.live_cap);
            new CounterDownAfterCompleteTime(tillDuration + reaming_time).start();
        } else {
            // For 3 hours left, timeLeftValue gives 3, and with an hour label the interval becomes
            // one hour. For 1 hour 30 minutes it gives 1, so ticks come every minute.
            long timeLeft = timeLeftValue(reaming_time);
            String timeLeftString = timeLeftString(reaming_time, onlineClasses.getSession_date_time());
            // The unit is taken from the text Util.changeTimeLeft produces, so these constants
            // must match its wording; if no label matches, the interval from the previous bind is
            // used.
            if (timeLeftString.trim().contains(Constants.hour_txt)) {
                if (2 <= timeLeft) {
                    intervalTimer = 1000 * 60 * 60;
                }
                if (1 == timeLeft) {
                    intervalTimer = 1000 * 60;
                }
            } else if (timeLeftString.trim().contains(Constants.minutes_txt)) {
                if (2 <= timeLeft) {
                    intervalTimer = 1000 * 60;
                }
                if (1 == timeLeft) {
                    intervalTimer = 1000;
                }
            } else if (timeLeftString.trim().contains(Constants.seconds_txt)) {
                intervalTimer = 1000;
            }

            // intervalTimer starts at 1000 and each branch sets a positive value, so this check
            // always passes in the code shown.
            if (0 != intervalTimer) {
                holder.sessionTimer = new SessionCounterDown(reaming_time, intervalTimer, holder, onlineClasses).start();
            }


        }
    }

    /**
     * Counts down to the session start, refreshing the row text on each tick; it keeps its own
     * holder and class so the text stays tied to the row it was started for.
     */
    private class SessionCounterDown extends CountDownTimer {

        private SessionViewHolder holder;
        private OnlineClass onlineClasses;

        private SessionCounterDown(long l, long interval, SessionViewHolder holder, OnlineClass onlineClasses) {
            super(l, interval);
            this.holder = holder;
            this.onlineClasses = onlineClasses;
        }

        /**
         * At zero the row switches to live_cap and hides the "starts in" label; the follow-up
         * timer reads the shared tillDuration at this moment, not the value from when this timer
         * began.
         */
        public void onFinish() {
            holder.live_timer_text.setText(Constants.live_cap);
            holder.live_timer_text_startsin.setVisibility(View.GONE);
            new CounterDownAfterCompleteTime(tillDuration).start();
        }

        /**
         * milis is the time still left to the start; the visible text is rebuilt from it on each
         * tick using the session start string.
         */
        public void onTick(long milis) {
            holder.live_timer_text.setText(timeLeftString(milis, onlineClasses.getSession_date_time()));
            holder.live_timer_text_startsin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone; null or empty input gives 0 instead
     * of throwing, and only text that doesn't match the pattern raises ParseException.
     */
    private long dateToMillis(String dateStart) throws ParseException {
        long timeInMilliseconds = 0;
        if (dateStart != null && !dateStart.isEmpty()) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date mDate = sdf.parse(dateStart);
            timeInMilliseconds = mDate.getTime();

        }
        return timeInMilliseconds;
    }

    /**
     * Runs for the rest of the session with one-second ticks, but both callbacks are empty and the
     * holder keeps no reference to it.
     */
    private class CounterDownAfterCompleteTime extends CountDownTimer {

        CounterDownAfterCompleteTime(long l) {
            super(l, 1000);
        }

        public void onFinish() {

        }

        public void onTick(long l) {

        }
    }

    // Returns the remaining time in the largest unit (seconds, minutes or hours) that is below 60
    private long timeLeftValue(long difference) {
        // Each step is integer division: 5,400,000 ms gives 5400 s, 90 min and 1 h. That returns 1
        // in hours, while 45,000 ms returns 45 in seconds.
        long elapsedSeconds = difference / 1000;
        long elapsedMinutes = elapsedSeconds / 60;
        long elapsedHours = elapsedMinutes / 60;

        if (60 > elapsedSeconds) {
            return elapsedSeconds;
        } else if (60 > elapsedMinutes) {
            return elapsedMinutes;
        } else {
            return elapsedHours;
        }
    }

    /**
     * Passes the start date through so Util.changeTimeLeft can choose its wording; the returned
     * text is what the click handlers compare with live_cap.
     */
    private String timeLeftString(long difference, String startDate) {

        return Util.changeTimeLeft(difference,startDate);
    }

    /**
     * Opens url through the browser's navigate scheme if that package is installed. If nothing
     * resolves the scheme, the plain URL is used; if the package is missing, a toast asks the user
     * to install it.
     */
    private void callActivitySessionsLive(String url,String attendeeId){

        Log.e("---EM----","session url "+url);


        try {

            // getPackageInfo throws NameNotFoundException when the package is absent, which leads
            // to the first catch block.
            if (context.getPackageManager().getPackageInfo("com.android.chrome", 0) != null) {
                String uri = "googlechrome://navigate?url=";
                Uri webpage = Uri.parse(uri + url);

                Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);

                // If nothing handles the custom scheme, the same intent carries the plain URL, and
                // any installed handler for it can open it.
                if (myIntent.resolveActivity(context.getPackageManager()) == null) {
                    myIntent.setData(Uri.parse(url));
                }

                context.startActivity(myIntent);

            }

        } catch (PackageManager.NameNotFoundException e) {
            // Chrome is not installed
            e.printStackTrace();

            android.widget.Toast.makeText(context, Constants.please_install_google_chrome,android.widget.Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Registers the student as an attendee through the "add_schedule_attendee" action and opens
     * the attendee_url returned; the browser is opened even when no URL was found, with an empty
     * string.
     */
    private void hitAPIDoubtSessionWebView(String masterId) {
        new GetDataFromPostAPI(context, PPUConstants.WEEKLY_TEST_URL_V2, new GetDataFromPostAPIListener() {
            @Override
            public String returnJSONStringToPost() {
                String final_json = "";
                try {
                    final_json = createPostDataForDoubtSession(masterId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return final_json;
            }

            @Override
            public void onPostExecute(String jsonString) {
                String attend_id = "";
                String attendee_url = "";
                try {
                    JSONObject mainObject = new JSONObject(jsonString);
                    String status = mainObject.optString("status");
                    String message = mainObject.optString("message");
                    // A missing, empty or "0" status skips the attendee list, so attendee_url
                    // stays empty.
                    if (status != null && !status.isEmpty() && !status.equalsIgnoreCase("0")) {
                        if (mainObject.has("attendee_list")) {
                            JSONArray jsonArray = mainObject.optJSONArray("attendee_list");
                            // If several entries carry attendee_id, the last one wins.
                            for (int count = 0; count < jsonArray.length(); count++) {
                                JSONObject object = jsonArray.optJSONObject(count);
                                if (object != null) {
                                    if (object.has("attendee_id")) {
                                        attend_id = object.optString("attendee_id");
                                        attendee_url = object.optString("attendee_url");
                                    }
                                }
                            }
                        }
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Stored before opening so that live_master_id matches the class just joined.
                live_master_id = masterId;

                callActivitySessionsLive(attendee_url, attend_id);

            }
        }, true);
    }


    /**
     * Posts "get_video_call_status" for the session; only status 2 leads to the attendee request,
     * any other status ends the flow without any message.
     */
    private void getsessionStatus(String session_id,String masterClass_id,boolean is_school_at_home) {

        new GetDataFromPostAPI(context, PPUConstants.WEEKLY_TEST_URL_V2, new GetDataFromPostAPIListener() {
            @Override
            public String returnJSONStringToPost() {
                String final_json = "";
                try {
                    final_json = createPostDataForSessionStatus(session_id,is_school_at_home);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return final_json;
            }

            @Override
            public void onPostExecute(String jsonString) {

                try {
                    JSONObject mainObject = new JSONObject(jsonString);
                    if(mainObject.has("status")) {
                        int status = mainObject.optInt("status");
                        String call_status = mainObject.optString("call_status");
                        // call_status is read but does not affect which branch runs.
                        if (status == 2) {
                            hitAPIDoubtSessionWebView(masterClass_id);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, true);
    }

    /**
     * The body carries the student, the class and the section; school-at-home users get the
     * section from the school_at_home constants, others from the student's own section.
     */
    private String createPostDataForDoubtSession(String masterId) throws JSONException {

        JSONObject finalObject = new JSONObject();
        finalObject.put("student_id", user_id);
        finalObject.put("student_name", user_name);
        finalObject.put("master_class_id", masterId);

        // The same section choice is made in the other post builders; all of them must agree with
        // the checksum the server expects.
        if (is_school_at_home) {
            finalObject.put("section_id", PPUConstants.school_at_home_section_id);
            finalObject.put("section_name", PPUConstants.school_at_home_section_name);
        } else {
            finalObject.put("section_id", PPUConstants.Section_id);
            finalObject.put("section_name", PPUConstants.Student_section);
        }
        finalObject.put("board_id", board_id);
        finalObject.put("class_id", class_id);

        finalObject.put("action", "add_schedule_attendee");

        finalObject.put("checksum", createCheckSumSessionForDoubtSession(masterId));

        return finalObject.toString();
    }

    /**
     * Besides the section it also sends school_id; student_type "2" must match the "2" placed
     * inside createCheckSumSessionForSessionStatus.
     */
    private String createPostDataForSessionStatus(String session_id,boolean is_school_at_home) throws JSONException {

        JSONObject finalObject = new JSONObject();
        finalObject.put("user_id", user_id);
        finalObject.put("student_type", "2");
        finalObject.put("board_id", board_id);
        finalObject.put("class_id", class_id);

        if (is_school_at_home) {
            finalObject.put("school_id", PPUConstants.school_at_home_school_id);
            finalObject.put("section_id", PPUConstants.school_at_home_section_id);
            finalObject.put("section_name", PPUConstants.school_at_home_section_name);
        } else {
            finalObject.put("school_id", PPUConstants.School_id);
            finalObject.put("section_id", PPUConstants.Section_id);
            finalObject.put("section_name", PPUConstants.Student_section);
        }
        finalObject.put("session_id",session_id);


        finalObject.put("action", "get_video_call_status");

        finalObject.put("checksum", createCheckSumSessionForSessionStatus());

        return finalObject.toString();
    }
    /**
     * Joins user id, master id and the two salt parts with colons, makes the result upper case and
     * hashes it with MD5; the impartus post reuses this value.
     */
    private String createCheckSumSessionForDoubtSession(String masterId) {
        String to_be_encrypted = user_id + ":" + masterId + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "YOUR_CHECKSUM_SALT" ;
        return WebUtils.getMD5EncryptedString(to_be_encrypted.toUpperCase());
    }

    /**
     * Same scheme as the doubt checksum, with the fields user, "2", board, class and the action
     * name in that fixed order; session_id and the section are not part of it.
     */
    private String createCheckSumSessionForSessionStatus() {
        String to_be_encrypted = user_id + ":" + "2"  + ":" + board_id + ":" +
                class_id + ":" + "get_video_call_status" + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" +
                "YOUR_CHECKSUM_SALT";
        return WebUtils.getMD5EncryptedString(to_be_encrypted.toUpperCase());
    }

    /**
     * Registers the user for a presenter session through "add_impartus_user"; unlike the doubt
     * request it checks no status and opens whatever attendee_url was found.
     */
    private void hitAPIImpartusSessionWebView(String masterId,String presenter_url,String api_type) {

        new GetDataFromPostAPI(context, PPUConstants.WEEKLY_TEST_URL_V2, new GetDataFromPostAPIListener() {
            @Override
            public String returnJSONStringToPost() {
                String final_json = "";
                try {
                    final_json = createPostDataForImpartusSession(masterId,presenter_url,api_type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return final_json;
            }

            @Override
            public void onPostExecute(String doubtSessionJSONString) {
                // attend_id starts as null here rather than empty; callActivitySessionsLive
                // receives it but only the URL is opened.
                String attend_id = null;
                String attendee_url = "";
                try {
                    JSONObject mainObject = new JSONObject(doubtSessionJSONString);
                    String session_master_id = mainObject.optString("master_class_id");
                    if (mainObject.has("attendee_list")) {
                        JSONArray jsonArray = mainObject.optJSONArray("attendee_list");
                        for (int count = 0; count < jsonArray.length(); count++) {
                            JSONObject object = jsonArray.optJSONObject(count);
                            if (object != null) {
                                if (object.has("attendee_id")) {
                                    attend_id = object.optString("attendee_id");
                                    attendee_url = object.optString("attendee_url");
                                }
                            }
                        }

                    }




                } catch (JSONException e) {
                    e.printStackTrace();
                }

                live_master_id = masterId;
                callActivitySessionsLive(attendee_url, attend_id);

            }
        }, true);
    }

    /**
     * api_type "1" comes from video source "5" and "2" from source "7" or the credential dialog;
     * the rest of the body matches the doubt session post plus presenter_url.
     */
    private String createPostDataForImpartusSession(String masterId,String presenter_url,String api_type) throws JSONException {

        JSONObject finalObject = new JSONObject();
        finalObject.put("student_id", user_id);
        finalObject.put("student_name", user_name);
        finalObject.put("master_class_id", masterId);
        finalObject.put("presenter_url", presenter_url);
        finalObject.put("action", "add_impartus_user");

        if (is_school_at_home) {
            finalObject.put("section_id", PPUConstants.school_at_home_section_id);
            finalObject.put("section_name", PPUConstants.school_at_home_section_name);
        } else {
            finalObject.put("section_id", PPUConstants.Section_id);
            finalObject.put("section_name", PPUConstants.Student_section);
        }
        finalObject.put("board_id", board_id);
        finalObject.put("class_id", class_id);


        finalObject.put("api_type", api_type);

        // The checksum covers only user id and master id, so presenter_url and api_type are sent
        // without being part of it.
        finalObject.put("checksum", createCheckSumSessionForDoubtSession(masterId));

        return finalObject.toString();
    }


    /**
     * Leaves the expiry dialog to the listener supplied at construction; with a null listener the
     * tap does nothing.
     */
    private void showAccessExpirePop() {
        if (dialogInterface != null)
            dialogInterface.display_dialog(true);
    }


    /**
     * class_id here is a master class id, not the field of the same name. An empty value means the
     * dialog was opened from the icon; a non-empty one means a join is waiting on its action
     * button.
     */
    private void showMocrosoftCredentialDialog(String class_id,String presenter_url) {

        final android.app.Dialog dialog = new android.app.Dialog(context, R.style.DialogThemeNew);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

       if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.show_microsoft_dialog);
        TextView loginId = dialog.findViewById(R.id.tvloginId);
        TextView pwd = dialog.findViewById(R.id.tvPassword);
        loginId.setText(PPUConstants.school_go_to_school_teamsUsernmae+" ");
        pwd.setText(PPUConstants.school_go_to_school_teamsPassword+" ");
        CheckBox checkBox = dialog.findViewById(R.id.checkBox);
        TextView tvCredential = dialog.findViewById(R.id.tvCredential);
        TextView tvAbout = dialog.findViewById(R.id.tvAbout);
        TextView tvDesc = dialog.findViewById(R.id.tvDesc);
        TextView tvloginId2 = dialog.findViewById(R.id.tvloginId2);
        TextView tvPassword2 = dialog.findViewById(R.id.tvPassword2);
        TextView textForEdu = dialog.findViewById(R.id.textForEdu);



        // The "don't show again" checkbox only makes sense when a join follows, so it is hidden
        // when no class id is given.
        if(class_id.equalsIgnoreCase("")){

            checkBox.setVisibility(View.GONE);
        }else {
            checkBox.setVisibility(View.VISIBLE);
        }

        // Tapping the login or password text copies the configured constant, not the displayed
        // text with its trailing space.
        loginId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 final String loginTxt = PPUConstants.school_go_to_school_teamsUsernmae;
                    if (!loginTxt.isEmpty()) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = android.content.ClipData.newPlainText("key", loginTxt);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                        Toast.makeText(context.getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(), "No text to be copied", Toast.LENGTH_SHORT).show();
                    }

            }
        });


        pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String pawdTxt = PPUConstants.school_go_to_school_teamsPassword;
                if (!pawdTxt.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = android.content.ClipData.newPlainText("key", pawdTxt);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(context.getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context.getApplicationContext(), "No text to be copied", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // With a pending join, a ticked checkbox saves "ms_instruct" as true before calling the
        // API, so later source "7" joins skip this dialog and rows show the icon. Either way the
        // call uses api_type "2".
        textForEdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(class_id.equalsIgnoreCase("")){
                    dialog.dismiss();
                }else {


                    if (checkBox.isChecked()) {
                        editor.putBoolean("ms_instruct", true);
                        editor.apply();
                        hitAPIImpartusSessionWebView(class_id, presenter_url, "2");


                    } else {
                        hitAPIImpartusSessionWebView(class_id, presenter_url, "2");
                    }


                    dialog.dismiss();
                }
            }
        });



        // Only after a toggle in some earlier dialog is the saved "microsoftCheckBox" value
        // applied; otherwise the box keeps its layout default.
        if(isclick){
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            checkBox.setChecked(settings.getBoolean("microsoftCheckBox", true));
        }
        // Each toggle writes "microsoftCheckBox" synchronously with commit and sets isclick, which
        // affects dialogs opened later from this adapter.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isclick=true;
                if(isChecked){
                    PreferenceManager.getDefaultSharedPreferences(context)
                            .edit()
                            .putBoolean("microsoftCheckBox", false).commit();

                }else{
                    PreferenceManager.getDefaultSharedPreferences(context)
                            .edit()
                            .putBoolean("microsoftCheckBox", true).commit();
                }
            }
        });

        // Any exception from show, such as one thrown when the context can no longer host a
        // window, is printed instead of being thrown.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Used for in-house sessions; tries the browser's navigate scheme first and falls back to the
     * plain URL.
     */
    private void OpenSessionsLiveInBrowser(String final_session_url_inhouse){

        Log.e("---EM----","session url "+final_session_url_inhouse);

        try {

            if (context.getPackageManager().getPackageInfo("com.android.chrome", 0) != null) {
                String uri = "googlechrome://navigate?url=";
                Uri webpage = Uri.parse(uri + final_session_url_inhouse);

                Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);

                if (myIntent.resolveActivity(context.getPackageManager()) == null) {
                    myIntent.setData(Uri.parse(final_session_url_inhouse));
                }

                context.startActivity(myIntent);


                // After a successful start it marks a live lecture as open and records
                // live_master_id; for in-house joins that field still holds the value from an
                // earlier API-based join, or "" if there was none.
                PPUConstants.CHECK_LIVE_LECTURE__CONSTANT =true;
                PPUConstants.live_masterId = live_master_id;

            }else {


                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(final_session_url_inhouse));
                context.startActivity(i);


                PPUConstants.CHECK_LIVE_LECTURE__CONSTANT =true;
                PPUConstants.live_masterId = live_master_id;
            }



        } catch (PackageManager.NameNotFoundException e) {
            // Chrome is not installed
            e.printStackTrace();

            Custom_Toast.sucess_pop_up(context,Constants.please_install_browser,4);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

}
