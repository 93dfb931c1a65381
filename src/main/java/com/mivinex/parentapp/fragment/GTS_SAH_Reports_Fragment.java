/*
 * Shows a parent's report dashboard: a live-class card with a countdown to the next session, plus
 * worksheet, homework and weekly-test cards with attempted and assigned counts. newInstance stores
 * a parcelable response and a serializable map in the arguments. onCreateView reads them through
 * getIntentData, then findViews binds the views, registers the click handler and fills them
 * through popuLateData. When a session start time and a non-zero duration are known, a pre-start
 * countdown runs and hands over to a second timer for the class length; onDestroyView cancels both
 * timers. The host must implement OnFragmentInteractionListener, which receives live-card taps,
 * while the other cards open subject-list screens or show a toast when there is no data.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.GoToSchoolSubjectListActivity;
import com.mivinex.parentapp.activity.WeeklyTestActivitySubjectSelection;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssessmentReportsItem;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahReportResponse;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * One onClick method handles the taps on all four cards, telling them apart by view id.
 */
public class GTS_SAH_Reports_Fragment extends Fragment implements View.OnClickListener {
    private TextView achieveDashboardTV;
    private ImageView achieveDashboardInfoIv;
    Context context;
    private GtsSahReportResponse gtsSahReportResponse;
    private HashMap<String, AssessmentReportsItem> assessmentReportsItemHashMap;
    /**
     * Tick interval in milliseconds for the countdown to the session start, so the start-in text
     * refreshes once per second.
     */
    private long intervalTimer = 1000;
    /**
     * Session length in milliseconds, converted from the response's minutes; both timer starts
     * read it to size the after-start timer.
     */
    private long tillDuration = 0;
    /**
     * Snapshot of the clock taken while populating; it is compared with the session start and end
     * times.
     */
    long currentTimeInMillis = 0;
    /**
     * Session start in epoch milliseconds, parsed from the response's start string.
     */
    long time = 0;
    /**
     * Start time minus now; it is negative once the session has begun, and showSessionTimer relies
     * on that sign.
     */
    long timeLeftForRecent = 0;
    /**
     * Both timers are kept in fields so that onDestroyView can cancel them and no tick reaches
     * views that have been torn down.
     */
    private CountDownTimer sessionTimer;
    private CountDownTimer afterCompleteTimer;
    private LinearLayout linelayoutStartInLiveLecute;
    private CardView cardViewLIveClassReport;
    private TextView textViewSubjectNameForLiveClassReport, textViewstarts_in_tv;
    private TextView textViewLiveLectureBy;
    private TextView textViewAttendedTextForLiveLecuture;
    private TextView textViewUnAttendedTextForLiveLecuture;
    private ImageView imageViewForWorksheet;
    private TextView textViewAttendedTextForWorksheet;
    private TextView textViewUnAttendedTextForWorksheet;
    private ImageView imageViewForHomeWork;
    private TextView textViewAttendedTextForHomeWork;
    private TextView textViewUnAttendedTextForHomeWork;
    private ImageView imageViewFOrWeeklyTest;
    private TextView textViewAttandedTextForWeeklyTest;
    private TextView textViewUnAttandedTextForWeeklyTest;
    private TextView textViewStartIn;
    private ImageView imageViewLiveReport, weeklyDashboardInfoIv, ivInfo;
    private LinearLayout linearLayoutWeeklyTest;
    LinearLayout gts_sah_homework, gts_sah_worksheet;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private LinearLayout linearLayoutAttendedUnattendedForliveClassReport;
    private TextView titleTV, tvweeklyTestReport;
    private ImageView backButtonIV;


    public GTS_SAH_Reports_Fragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment GTS_SAH_Reports_Fragment.
     */
    public static GTS_SAH_Reports_Fragment newInstance(GtsSahReportResponse response, HashMap<String, AssessmentReportsItem> assessmentReportsItemHashMap) {
        // The keys "GTS_RESPONSE" and "GTS_MAP" must match the ones getIntentData reads back, or
        // both fields stay null.
        GTS_SAH_Reports_Fragment fragment = new GTS_SAH_Reports_Fragment();
        Bundle args = new Bundle();
        args.putParcelable("GTS_RESPONSE", response);
        args.putSerializable("GTS_MAP", assessmentReportsItemHashMap);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds every view, registers this fragment as the click listener on the worksheet, homework,
     * weekly-test and live cards, and then populates them. It must run after getIntentData,
     * because popuLateData reads the response and map fields. Any exception while populating is
     * printed and swallowed, so a missing response leaves the layout's default text in place.
     */
    public void findViews(View view) {
        cardViewLIveClassReport = view.findViewById(R.id.cardViewLIveClassReport);
        imageViewLiveReport = view.findViewById(R.id.imageViewLiveReport);
        textViewSubjectNameForLiveClassReport = view.findViewById(R.id.textViewSubjectNameForLiveClassReport);
        textViewStartIn = view.findViewById(R.id.textViewStartIn);
        textViewstarts_in_tv = view.findViewById(R.id.starts_in_tv);
        textViewLiveLectureBy = view.findViewById(R.id.textViewLiveLectureBy);
        textViewAttendedTextForLiveLecuture = view.findViewById(R.id.textViewAttendedTextForLiveLecuture);
        textViewUnAttendedTextForLiveLecuture = view.findViewById(R.id.textViewUnAttendedTextForLiveLecuture);
        weeklyDashboardInfoIv = view.findViewById(R.id.weekly_dashboard_info_iv);
        imageViewForWorksheet = view.findViewById(R.id.imageViewForWorksheet);
        tvweeklyTestReport = view.findViewById(R.id.tvweeklyTestReport);
        textViewAttendedTextForWorksheet = view.findViewById(R.id.textViewAttendedTextForWorksheet);
        textViewUnAttendedTextForWorksheet = view.findViewById(R.id.textViewUnAttendedTextForWorksheet);
        achieveDashboardInfoIv = view.findViewById(R.id.achieve_dashboard_info_iv);
        imageViewForHomeWork = view.findViewById(R.id.imageViewForHomeWork);
        achieveDashboardTV = view.findViewById(R.id.achieveDashboardTV);
        textViewAttendedTextForHomeWork = view.findViewById(R.id.textViewAttendedTextForHomeWork);
        textViewUnAttendedTextForHomeWork = view.findViewById(R.id.textViewUnAttendedTextForHomeWork);
        linearLayoutWeeklyTest = view.findViewById(R.id.linearLayoutWeeklyTest);
        imageViewFOrWeeklyTest = view.findViewById(R.id.imageViewFOrWeeklyTest);
        textViewAttandedTextForWeeklyTest = view.findViewById(R.id.textViewAttandedTextForWeeklyTest);
        textViewUnAttandedTextForWeeklyTest = view.findViewById(R.id.textViewUnAttandedTextForWeeklyTest);
        ivInfo = view.findViewById(R.id.iv_info);
        linelayoutStartInLiveLecute = view.findViewById(R.id.linelayoutStartInLiveLecute);
        gts_sah_worksheet = view.findViewById(R.id.gts_sah_worksheet);
        gts_sah_homework = view.findViewById(R.id.gts_sah_homework);
        linearLayoutAttendedUnattendedForliveClassReport = view.findViewById(R.id.linearLayoutAttendedUnattendedForliveClassReport);
        gts_sah_homework = view.findViewById(R.id.gts_sah_homework);
        // TextView needs the selected state to run marquee scrolling when it is set to marquee
        // ellipsizing, so long labels can scroll.
        textViewAttendedTextForWorksheet.setSelected(true);
        textViewAttendedTextForHomeWork.setSelected(true);
        gts_sah_worksheet.setOnClickListener(this);
        gts_sah_homework.setOnClickListener(this);
        linearLayoutWeeklyTest.setOnClickListener(this);
        cardViewLIveClassReport.setOnClickListener(this);

        // Population is attempted only after every view reference above is assigned, because
        // popuLateData writes into them directly.
        try {
            popuLateData(gtsSahReportResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gts__sah__reports_, container, false);
        // The arguments are read before views are bound, because findViews populates immediately
        // from these fields.
        getIntentData();
        try {
            findViews(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Copies the response and the map out of the arguments only when the fragment has an activity
     * and arguments exist; otherwise both fields keep their previous values, which are null on a
     * fresh instance.
     */
    private void getIntentData() {
        if (getActivity() != null) {
            if (getArguments() != null) {
                Bundle bundle = getArguments();
                gtsSahReportResponse = bundle.getParcelable("GTS_RESPONSE");
                // The cast is unchecked, so the map stored by newInstance must really hold
                // AssessmentReportsItem values.
                assessmentReportsItemHashMap = (HashMap<String, AssessmentReportsItem>) bundle.getSerializable("GTS_MAP");
            }
        }
    }

    /**
     * Forwards a URI to the host listener, and does nothing once the listener has been cleared in
     * onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Any host that does not implement OnFragmentInteractionListener makes attachment throw a
     * RuntimeException. The context stored here is later used to build intents and to log
     * analytics events.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // The timers call back on the main thread and write to views, so they are stopped before
        // the view hierarchy is released.
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        if (afterCompleteTimer != null) {
            afterCompleteTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to its host.
        mListener = null;
    }


    @Override
    public void onClick(View view) {
        // Each of the three assessment cards opens its screen only when the map has that card's
        // key and its subject list contains data, and shows a no-data toast otherwise. The
        // analytics event name is picked by whether PPUConstants.gts_sah equals 1. The live card
        // has no data check: it always logs and then calls the listener.
        switch (view.getId()) {
            case R.id.gts_sah_worksheet:
                if (assessmentReportsItemHashMap.containsKey(PPUConstants.CONSTNAT_WORKSHEET) && Util.isCollectionContainData(assessmentReportsItemHashMap.get(PPUConstants.CONSTNAT_WORKSHEET).getSubjectList())) {
                    Intent intent = new Intent(context, GoToSchoolSubjectListActivity.class);
                    intent.putExtra("worksheet", assessmentReportsItemHashMap.get(PPUConstants.CONSTNAT_WORKSHEET));
                    // With FLAG_ACTIVITY_CLEAR_TOP, an instance of the subject-list activity
                    // already in the task is reused and the activities above it are closed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    if (PPUConstants.gts_sah == 1) {
                        StaticUtilCommon.logFireBaseEvents(context, "gts_tap_worksheet_card", "", "", "");
                    } else {
                        StaticUtilCommon.logFireBaseEvents(context, "sah_tap_worksheet_card", "", "", "");
                    }
                } else {
                    showMessage(LanguageConstants.no_data_found_text);
                }
                break;
            case R.id.gts_sah_homework:
                if (assessmentReportsItemHashMap.containsKey(PPUConstants.CONSTANT_HOMEWORK) && Util.isCollectionContainData(assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_HOMEWORK).getSubjectList())) {
                    Intent intent = new Intent(context, GoToSchoolSubjectListActivity.class);
                    // The extra name ("worksheet" or "homework") is how
                    // GoToSchoolSubjectListActivity can tell which kind of item it received.
                    intent.putExtra("homework", assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_HOMEWORK));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    if (PPUConstants.gts_sah == 1) {
                        StaticUtilCommon.logFireBaseEvents(context, "gts_tap_homework_card", "", "", "");
                    } else {
                        StaticUtilCommon.logFireBaseEvents(context, "sah_tap_homework_card", "", "", "");
                    }
                } else {
                    showMessage(LanguageConstants.no_data_found_text);
                }
                break;
            case R.id.linearLayoutWeeklyTest:
                if (assessmentReportsItemHashMap.containsKey(PPUConstants.CONSTANT_WEEKLY_TEST) && Util.isCollectionContainData(assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_WEEKLY_TEST).getSubjectList())) {
                    Intent intent = new Intent(context, WeeklyTestActivitySubjectSelection.class);
                    // The weekly-test constant is used both as the map key and as the extra name,
                    // and this intent is started without extra flags.
                    intent.putExtra(PPUConstants.CONSTANT_WEEKLY_TEST, assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_WEEKLY_TEST));
                    startActivity(intent);
                    if (PPUConstants.gts_sah == 1) {
                        StaticUtilCommon.logFireBaseEvents(context, "gts_sah_tab_weekly_test_card", "", "", "");
                    } else {
                        StaticUtilCommon.logFireBaseEvents(context, "sah_sah_tab_weekly_test_card", "", "", "");
                    }
                } else {
                    showMessage(LanguageConstants.no_data_found_text);
                }
                break;
            case R.id.cardViewLIveClassReport:
                if (PPUConstants.gts_sah == 1) {
                    StaticUtilCommon.logFireBaseEvents(context, "gts_tap_live_class_card", "", "", "");
                } else {
                    StaticUtilCommon.logFireBaseEvents(context, "sah_tap_live_class_card", "", "", "");
                }
                // The listener reference set in onAttach is used directly here.
                mListener.onLiveReportsCardClicked();
                break;
        }
    }

    private void showMessage(String message) {
        // The toast uses the hosting activity as its context.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Contract the host activity must fulfil: one generic URI callback and one callback for taps
     * on the live-class card.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void onLiveReportsCardClicked();
    }

    private OnFragmentInteractionListener mListener;

    /**
     * The lecturer name falls back to "N/A" when it is missing or empty. There are three live-card
     * cases: no live report at all, a report with no start time, and a report with a start time.
     * Only the last one fills in the subject and lecturer, and it may also start a timer. Each
     * assessment card is updated only when its key is present, and otherwise keeps its layout
     * text.
     */
    private void popuLateData(GtsSahReportResponse reportResponse) {
        String upComingLiveClassFaceultyName = reportResponse.getLiveClassReports() != null
                ? reportResponse.getLiveClassReports().getUpcomingLiveClassFacultyName() : null;
        if (TextUtils.isEmpty(upComingLiveClassFaceultyName)) {
            upComingLiveClassFaceultyName = "N/A";
        }

        //live
        if (reportResponse.getLiveClassReports() != null) {
            // An empty start string means no session is scheduled: the start-in row and lecturer
            // are hidden and placeholder text is shown.
            if (TextUtils.isEmpty(reportResponse.getLiveClassReports().getUpcomingLiveClassStartsIn())) {
                linelayoutStartInLiveLecute.setVisibility(View.GONE);
                textViewLiveLectureBy.setVisibility(View.GONE);
                textViewstarts_in_tv.setVisibility(View.VISIBLE);
                textViewSubjectNameForLiveClassReport.setText("Date to be announced soon.");
                // New WRAP_CONTENT parameters replace the layout's own for the subject text and
                // the attended row, adding a 50-pixel top margin to fill the space left by the
                // hidden rows.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 50, 0, 0);
                LinearLayout.LayoutParams liveClassLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                liveClassLayoutParams.setMargins(0, 50, 0, 0);
                textViewSubjectNameForLiveClassReport.setLayoutParams(params);
                linearLayoutAttendedUnattendedForliveClassReport.setLayoutParams(liveClassLayoutParams);
            } else {
                textViewSubjectNameForLiveClassReport.setText(reportResponse.getLiveClassReports().getUpcomingLiveClassSubjectName());
                textViewLiveLectureBy.setText("By: " + upComingLiveClassFaceultyName);
                // With a zero duration, no start time is parsed and no timer runs, so the start-in
                // text keeps its layout value.
                if (reportResponse.getLiveClassReports().getDuration() != 0) {
                    tillDuration = reportResponse.getLiveClassReports().getDuration();
                    // Converts minutes to milliseconds; for example, 45 becomes 45 × 60 × 1000 =
                    // 2,700,000.
                    tillDuration = tillDuration * 60 * 1000;
                    try {
                        // If parsing throws, time keeps its previous value (0 on a fresh
                        // instance).
                        Calendar calendar = Calendar.getInstance();
                        currentTimeInMillis = calendar.getTimeInMillis();
                        time = dateToMillis(reportResponse.getLiveClassReports().getUpcomingLiveClassStartsIn());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Example: start 10:00, duration 45 min, now 10:20. The class is still
                    // running, so timeLeftForRecent is -20 min, and showSessionTimer shows "Live
                    // Now" and runs the follow-on timer for 45 - 20 = 25 min. Once the end time
                    // has passed, no timer is started.
                    if (time + tillDuration > currentTimeInMillis) {
                        timeLeftForRecent = time - currentTimeInMillis;
                        showSessionTimer(timeLeftForRecent);
                    }
                }
            }

            // The count shown as not attended is total minus attended; for example, 10 total and 7
            // attended gives "3 Not Attended ".
            textViewAttendedTextForLiveLecuture.setText(String.valueOf(reportResponse.getLiveClassReports().getAttendedLiveSessions()) + " Attended");
            textViewUnAttendedTextForLiveLecuture.setText(String.valueOf(reportResponse.getLiveClassReports().getTotalLiveSessions() - reportResponse.getLiveClassReports().getAttendedLiveSessions()) + " Not Attended ");
            textViewUnAttendedTextForLiveLecuture.setSelected(true);
        } else {
            linelayoutStartInLiveLecute.setVisibility(View.GONE);
            textViewLiveLectureBy.setVisibility(View.GONE);
            textViewSubjectNameForLiveClassReport.setText("Date to be announced soon.");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 50, 0, 0);
            textViewSubjectNameForLiveClassReport.setLayoutParams(params);
        }

        //worksheet
        if (assessmentReportsItemHashMap.containsKey(PPUConstants.CONSTNAT_WORKSHEET)) {
            textViewAttendedTextForWorksheet.setText(String.valueOf(assessmentReportsItemHashMap.get(PPUConstants.CONSTNAT_WORKSHEET).getAttempted()) + " Attempted");
            textViewUnAttendedTextForWorksheet.setText(String.valueOf(assessmentReportsItemHashMap.get(PPUConstants.CONSTNAT_WORKSHEET).getAssigned()) + " Assigned");
        }

        //homework
        if (assessmentReportsItemHashMap.containsKey(PPUConstants.CONSTANT_HOMEWORK)) {
            textViewAttendedTextForHomeWork.setText(String.valueOf(assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_HOMEWORK).getAttempted()) + " Attempted");
            textViewUnAttendedTextForHomeWork.setText(String.valueOf(assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_HOMEWORK).getAssigned()) + " Assigned");
        }

        //weekly report
        if (assessmentReportsItemHashMap.containsKey(PPUConstants.CONSTANT_WEEKLY_TEST)) {
            textViewAttandedTextForWeeklyTest.setText(String.valueOf(assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_WEEKLY_TEST).getAttempted()) + " Attempted");
            textViewUnAttandedTextForWeeklyTest.setText(String.valueOf(assessmentReportsItemHashMap.get(PPUConstants.CONSTANT_WEEKLY_TEST).getAssigned()) + " Assigned");
        }

    }


    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" pattern in the default locale and the device's default time
     * zone, and returns 0 for a null or empty string. A string that does not match the pattern
     * throws ParseException, which the caller catches.
     */
    private long dateToMillis(String date) throws ParseException {
        long millis = 0;
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date dateOb = format.parse(date);
            millis = dateOb.getTime();
        }
        return millis;
    }

    private String timeLeftString(long timeleft, String s) {
        // Passes both the remaining milliseconds and the raw start string to the shared utility
        // that builds the displayed text.
        return Util.changeTimeLeft(timeleft, s);
    }

    /**
     * Returns the remaining time in the largest unit that is not below 60. For example, 45,000 ms
     * gives 45 (seconds), 90,000 ms gives 90 s and then 1 (minute), and 7,200,000 ms gives 120 min
     * and then 2 (hours).
     */
    private long timeLeftValue(long timeLeft) {
        long secondsleft = timeLeft / 1000;
        long minuteLeft = secondsleft / 60;
        long hoursLeft = minuteLeft / 60;

        if (60 > secondsleft) {
            return secondsleft;
        } else if (60 > minuteLeft) {
            return minuteLeft;
        } else {
            return hoursLeft;
        }
    }

    /**
     * A non-positive value means the session has already started: "Live Now" is shown right away,
     * and the after-start timer runs only for the rest of the session. A positive value starts the
     * countdown to the start time, which hands over to the after-start timer when it finishes.
     */
    private void showSessionTimer(long timeLeft) {
        if (0 >= timeLeft) {
            textViewStartIn.setText("Live Now");
            textViewstarts_in_tv.setVisibility(View.GONE);
            // tillDuration + timeLeft is the remaining session time; for example, 2,700,000 +
            // (−1,200,000) = 1,500,000 ms, which is 25 minutes.
            CounterDownAfterCompleteTime courseCounterDount = new CounterDownAfterCompleteTime(tillDuration + timeLeft);
            afterCompleteTimer = courseCounterDount;
            courseCounterDount.start();
        } else {
            SessionCounterDown sessionCounterDown = new SessionCounterDown(timeLeft, intervalTimer);
            sessionTimer = sessionCounterDown;
            sessionCounterDown.start();
        }
    }

    /**
     * Counts down to the session start, rewriting the start-in text on each tick, then switches
     * the card to the live state.
     */
    private class SessionCounterDown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        private SessionCounterDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // The start string is read from the response on every tick, so the response must still
            // hold live-class reports while this timer runs.
            textViewStartIn.setText(timeLeftString(millisUntilFinished, gtsSahReportResponse.getLiveClassReports().getUpcomingLiveClassStartsIn()));
        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {
            textViewStartIn.setText("Live Now");
            textViewstarts_in_tv.setVisibility(View.GONE);
            // The full duration is used because this runs at the moment the session starts, so
            // none of it has elapsed yet.
            CounterDownAfterCompleteTime courseCounterDount = new CounterDownAfterCompleteTime(tillDuration);
            afterCompleteTimer = courseCounterDount;
            courseCounterDount.start();
        }
    }

    /**
     * Runs for the length of a session that has begun, and is stored in afterCompleteTimer so that
     * it can be cancelled. Both callbacks are empty, so it changes no view, and "Live Now" stays
     * shown after it ends.
     */
    private class CounterDownAfterCompleteTime extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         */
        CounterDownAfterCompleteTime(long millisInFuture) {
            // ticks once per second
            super(millisInFuture, 1000);
        }

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {

        }
    }
}
