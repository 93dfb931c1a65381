/*
 * Lets the user pick a new date and time for a test paper and sends them to the server. onCreate
 * reads the paper id, assignment id and current schedule from the intent extras and shows the
 * current date and time as hints. Picking a date through ShowDialog stores it in both display and
 * server forms and clears any chosen time. A time can only be picked after a date, and it is
 * checked against the clock when the date is today. setDateAndTime tracks whether both parts are
 * set, and the next button passes the combined value to UpdateTimeShedule, closing the screen when
 * the response status is 1.
 */
package com.mivinex.parentapp.CreateTest;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.CreateTest.Task.SuccessResponseDialog;
import com.mivinex.parentapp.CreateTest.Task.UpdateTimeShedule;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class Paper_reschdule_Activity extends AppCompatActivity implements View.OnClickListener {
    ImageView bnt_back;
    TextView email_text, tv_clock, tv_calendar;
    Button next_button;
    private LinearLayout ll_clock, ll_CalendarView;
    private RelativeLayout rl_calendar, rl_tv_img_calendar, rl_tv_img_clock;
    private CalendarView calendarView;
    private TimePicker timepicker;

    private String tempTime;
    /**
     * Date in year-month-day form, built in onDateSet and sent to the server; it stays empty until
     * a date is picked.
     */
    private String tempDate ="";
    private ImageView img_calendar;
    private TimePickerDialog mTimePicker;

    /**
     * selectedYear, mSelectedDay and mSelectedMonth hold the picked date with a 1-based month.
     * Zero means no date has been picked yet, and the clock click relies on that.
     */
    private int selectedYear=0;
    private int mSelectedDay;
    private int mSelectedMonth;
    /**
     * mTime holds the picked time as HH:mm:ss in 24-hour form and mDate the picked date as
     * dd-MM-yyyy; both must be non-null before the update is sent.
     */
    private String mTime;
    private String mDate;
    private Context mContext;
    /**
     * Filled from the launching intent; any of these stays null when its extra is absent.
     */
    private String subject_name,paper_id,create_date,create_time,autoAssignId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper_reschdule);
        new PreventScreenCapture(this);
        Util.setOrientation(this);
        Util.setStatusBarGradiant(this);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("subject_name")) {
                subject_name = bundle.getString("subject_name", "");
            }
            if (bundle.containsKey("paper_id")) {
                paper_id = bundle.getString("paper_id");
            }
            if (bundle.containsKey("create_date")) {
                create_date = bundle.getString("create_date");
                // Turns the incoming year-first date into the day-first form used for the hint,
                // e.g. "2025-03-05" becomes "05-03-2025".
                create_date=convertDateFormat(create_date);
            }
            if (bundle.containsKey("auto_assign_id")) {
                autoAssignId = bundle.getString("auto_assign_id", "");
            }
            if (bundle.containsKey("create_time")) {
                // Converts the stored 24-hour time into a 12-hour hint, e.g. "14:05:00" becomes
                // "2:05 PM". If parsing fails, create_time keeps the raw string.
                create_time = bundle.getString("create_time");
                String time24hrs = create_time;
                DateFormat inFormat = new SimpleDateFormat("HH:mm:ss");
                Date date = null;
                try {
                    date = inFormat.parse(time24hrs);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat outFormat = new SimpleDateFormat("h:mm a");
                if (date != null) {
                String time12hrs = outFormat.format(date).toUpperCase();
                create_time = outFormat.format(date).toLowerCase();
                // The marker comes from the default locale, so upper-casing gives a uniform AM/PM
                // look.
                create_time = create_time.toUpperCase();
                }
            }
        }

        // The selection starts empty on each creation, so earlier values never count as a choice.
        mSelectedDay = 0;
        mSelectedMonth = 0;
        mTime = null;
        mDate = null;
        bnt_back = findViewById(R.id.bnt_back);
        email_text = findViewById(R.id.email_text);
        next_button = findViewById(R.id.next_button);

        tv_calendar = findViewById(R.id.tv_calendar);
        tv_clock = findViewById(R.id.tv_clock);
        img_calendar = findViewById(R.id.img_calendar);
        rl_calendar = findViewById(R.id.rl_calendar);
        rl_tv_img_calendar = findViewById(R.id.rl_tv_img_calendar);
        rl_tv_img_clock = findViewById(R.id.rl_tv_img_clock);
        rl_tv_img_calendar.setOnClickListener(this);
        rl_tv_img_clock.setOnClickListener(this);
        bnt_back.setOnClickListener(this);
        // The button stays clickable while dimmed. Half alpha only signals that the date or time
        // is missing, and onClick shows a toast instead of sending in that case.
        next_button.setEnabled(true);
        next_button.setAlpha(0.5f);
        next_button.setOnClickListener(this);
        // Hints show the current schedule without counting as a selection, so mDate and mTime stay
        // null until the user picks both.
        if (create_date!=null &&!create_date.isEmpty()){
            tv_calendar.setHint(create_date);
        }
        if (create_time!=null &&!create_time.isEmpty()){
            tv_clock.setHint(create_time);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bnt_back:
                onBackPressed();
                break;
            case R.id.rl_tv_img_calendar:
                ShowDialog("calendar");
                break;
            case R.id.rl_tv_img_clock:
                // Only onDateSet makes these non-zero (day and month are at least 1), so the time
                // dialog cannot open before a date exists.
                if (mSelectedDay != 0 && mSelectedMonth != 0) {
                    ShowDialog("Time");
                } else {
                    Toast.makeText(this, "Please select date first", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.next_button:
                try {
                    // Both parts are required because updatepapervalue joins tempDate and mTime
                    // into one value.
                    if (mDate == null || mTime == null) {
                        Toast.makeText(this, "Please select date & time", Toast.LENGTH_SHORT).show();
                    }else {
                        updatepapervalue();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the date dialog for "calendar" or the time dialog for "Time", compared without case.
     * Results are written through setDateAndTime and the text views.
     */
    private void ShowDialog(String type) {
        // Now is read each time a dialog opens. Reopening the time dialog after a rejection
        // therefore compares against a fresh clock.
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        final int mYear = c.get(Calendar.YEAR);
        final int mMonth = c.get(Calendar.MONTH);
        final int mDay = c.get(Calendar.DAY_OF_MONTH);
        CalendarView tempCalendarView = new CalendarView(this);
        Log.e("TimeSelection", "ShowDialog Time: "+"hour "+hour+":"+minute);
        Log.e("TimeSelection", "ShowDialog Date: "+"mDay "+mDay+" :mMonth  "+mMonth+"  :mYear  "+mYear);


        if (type.equalsIgnoreCase("calendar")) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(Paper_reschdule_Activity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Log.e("ggdonDateSet ", "onDateSet: "+tempCalendarView.getDate());
                    // monthOfYear is 0-based, so one is added. Picking 5 March 2025 gives
                    // monthOfYear 2, StringDate "05-03-2025" and tempDate "2025-03-05".
                    String TempMonth = String.format("%02d", (monthOfYear + 1));
                            String TempDay = String.format("%02d", dayOfMonth);
                            mSelectedMonth = Integer.parseInt(TempMonth);
                            mSelectedDay = Integer.parseInt(TempDay);
                            selectedYear=year;
                            String StringDate = TempDay + "-" + TempMonth + "-" + year;
                            tempDate = year + "-" + TempMonth + "-" + TempDay;
                            tv_calendar.setText(StringDate);
                            // Changing the date drops any picked time, because whether a time is
                            // valid depends on the date; the user must pick it again.
                            tv_clock.setText("");
                            mTime=null;
                            setDateAndTime(StringDate, null);
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.setTitle("Select Date");
            // The lower bound is the date held by a newly built CalendarView, so earlier days
            // cannot be chosen.
            datePickerDialog.getDatePicker().setMinDate(tempCalendarView.getDate());
            datePickerDialog.show();

        }
        if (type.equalsIgnoreCase("Time")) {
            // The listener sorts the picked day into one of three cases: today, a later month or
            // later day in the current year, or a later year. It then stores the time in HH:mm:ss
            // form.
            mTimePicker = new TimePickerDialog(Paper_reschdule_Activity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                    // mMonth is 0-based like the picker, hence the +1 when comparing with the
                    // stored 1-based month.
                    if (mSelectedDay == mDay && mSelectedMonth == (mMonth + 1) && selectedYear==mYear) {
                        // An earlier hour today is rejected at once in the else branch below.
                        if (selectedHour >= hour) {
                            String timeSet = "AM";
                            if (selectedHour >= 12)
                                timeSet = "PM";
                            // 12-hour value shown to the user; the stored time keeps the 24-hour value
                            int displayHour;
                            // Maps 24-hour values to the 12-hour display: 0 shows as 12 AM, 12 as
                            // 12 PM and 13 as 1 PM.
                            if (selectedHour > 12)
                                displayHour = selectedHour - 12;
                            else if (selectedHour == 0)
                                displayHour = 12;
                            else
                                displayHour = selectedHour;
                            // Within the current hour only the minutes decide. With the clock at
                            // 10:20, picking 10:25 stores "10:25:00" and shows "10:25 AM".
                            if (selectedHour == hour && selectedMinute > minute) {
                                String sminute = String.format("%02d", selectedMinute);
                                String shour = String.format("%02d", selectedHour);

                                String seconds = "00";
                                String hhour = shour + ":" + sminute + ":" + seconds;
                                tv_clock.setText(displayHour + ":" + sminute + " " + timeSet);
                                setDateAndTime(null, hhour);
                            } else if (selectedHour == hour && selectedMinute < minute) {
                                Toast.makeText(getApplicationContext(), "Please select time greater than current time ", Toast.LENGTH_SHORT).show();
                                ShowDialog("Time");
                            } else {
                                String sminute = String.format("%02d", selectedMinute);
                                String shour = String.format("%02d", selectedHour);
                                String seconds = "00";
                                String hhour = shour + ":" + sminute + ":" + seconds;
                                tv_clock.setText(displayHour + ":" + sminute + " " + timeSet);
                                setDateAndTime(null, hhour);
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Please select time greater than current time ", Toast.LENGTH_SHORT).show();
                            ShowDialog("Time");
                        }
                    } else {
                        // A later month than the current one needs no clock check, and any hour is
                        // accepted.
                        if (mSelectedMonth > (mMonth + 1)) {
                            String timeSet = "AM";
                            if (selectedHour >= 12)
                                timeSet = "PM";
                            int displayHour;
                            if (selectedHour > 12)
                                displayHour = selectedHour - 12;
                            else if (selectedHour == 0)
                                displayHour = 12;
                            else
                                displayHour = selectedHour;
                            String sminute = String.format("%02d", selectedMinute);
                            String shour = String.format("%02d", selectedHour);
                            String seconds = "00";
                            String hhour = shour + ":" + sminute + ":" + seconds;
                            tv_clock.setText(displayHour + ":" + sminute + " " + timeSet);
                            setDateAndTime(null, hhour);
                        } else if (mSelectedMonth == (mMonth + 1) && mSelectedDay>mDay) {
                            String timeSet = "AM";
                            if (selectedHour >= 12)
                                timeSet = "PM";
                            int displayHour;
                            if (selectedHour > 12)
                                displayHour = selectedHour - 12;
                            else if (selectedHour == 0)
                                displayHour = 12;
                            else
                                displayHour = selectedHour;
                            String sminute = String.format("%02d", selectedMinute);
                            String shour = String.format("%02d", selectedHour);
                            String seconds = "00";
                            String hhour = shour + ":" + sminute + ":" + seconds;
                            tv_clock.setText(displayHour + ":" + sminute + " " + timeSet);
                            setDateAndTime(null, hhour);
                        }else if (selectedYear>mYear && selectedYear<(selectedYear+1)){
                            String timeSet = "AM";
                                if (selectedHour >= 12)
                                    timeSet = "PM";
                                int displayHour;
                                if (selectedHour > 12)
                                    displayHour = selectedHour - 12;
                                else if (selectedHour == 0)
                                    displayHour = 12;
                                else
                                    displayHour = selectedHour;
                                String sminute = String.format("%02d", selectedMinute);
                                String shour = String.format("%02d", selectedHour);
                                String seconds = "00";
                                String hhour = shour + ":" + sminute + ":" + seconds;
                                tv_clock.setText(displayHour + ":" + sminute + " " + timeSet);
                                mTime = hhour + ":" + "00";
                                // Built only for the log line below; the value stored through
                                // setDateAndTime is hhour.
                                String _24HourTime = String.format("%02d", selectedHour) + ":" + String.format("%02d", selectedMinute) + ":00";
                                setDateAndTime(null,hhour);
                                 Log.e("Parsing time ", "onTimeSet: Parsing time "+_24HourTime);
                        }
                    }

                }
            }, hour, minute, false); // this is false because we need time select in 12 hour time format
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }
    }
    private void updatepapervalue() {
        // Combines the server-form date and 24-hour time, e.g. "2025-03-05 14:30:00".
        String s = tempDate+" "+mTime;

        // UpdateTimeShedule gets this screen, the paper id, the combined schedule and the
        // auto-assign id. It reports back through onSuccess with the raw response text.
        new UpdateTimeShedule(this, paper_id, s, autoAssignId, new SuccessResponseDialog() {
            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject jsonObject=new JSONObject(response);
                    // optInt yields 0 when "status" is missing, so a response without it is shown
                    // as an error.
                    int val = jsonObject.optInt("status");
                    if (val == 1) {
                        // The static flag is set before finish so CreateTestBaseActivity can read
                        // it once this screen closes.
                        CreateTestBaseActivity.HitAPI =true;
                        Toast.makeText(getApplicationContext(), "Test Schedule updated successfully", Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(getApplicationContext(), "Some error Occur ", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Null arguments leave the stored part unchanged, so the date and time dialogs can each update
     * their own half. The alpha is recomputed from both halves on each call.
     */
    private void setDateAndTime(String date, String time) {
        if (time!=null){
            mTime=time;
        }
        if (date!=null){
            mDate=date;
        }
        if (mDate != null && mTime != null) {
            next_button.setAlpha(1f);
        } else {
            next_button.setAlpha(0.5f);
        }
    }

    /**
     * Turns year-first dates into day-first form with English-locale patterns. Unparsable input is
     * returned unchanged rather than failing.
     */
    public  String convertDateFormat(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        try {
            date = inputFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Convert the date to "dd-MM-yyyy" format
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        // e.g. "2025-03-05" gives "05-03-2025", while a non-matching string such as "05/03/2025"
        // comes back as given.
        return date != null ? outputFormat.format(date) : inputDate;
    }

}
