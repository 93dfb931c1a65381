/*
 * Lets the user pick a test date and time, either through a date dialog followed by a time dialog
 * or all at once with the current moment, and hands the result to the host activity through
 * FragmentChangeListener.fragmentChangeStepFive. The picked values live in mDate (yyyy-MM-dd) and
 * mTime (HH:mm, 24-hour). setDateAndTime merges partial updates into them and sets the Next
 * button's alpha to show whether both are present. Order matters: the time dialog opens only after
 * a day and month have been chosen, and choosing a new date clears any earlier time. The time
 * listener compares the choice with the moment the dialog opened, so it can reject times already
 * past on today's date.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.CreateTest.Task.FragmentChangeListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.Util;

import java.util.Calendar;

public class TimeDateSelectionFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private View view;
    private TextView tv_calendar;
    private TextView tv_clock;
    private LinearLayout ll_CalendarView;
    private TimePickerDialog mTimePicker;
    /**
     * Selected time as "HH:mm" in 24-hour form; null means no time has been chosen yet.
     */
    private String mTime;
    /**
     * Selected date as "yyyy-MM-dd"; null means no date has been chosen yet.
     */
    private String mDate;
    private FragmentChangeListener fragmentChangeListener;
    private CalendarView calendarView;
    private LinearLayout ll_clock;
    private TimePicker timepicker;
    private Button next_button;
    private  Context mContext;
    private Context context;
    private Button assign_now;
    /**
     * Year from the last date dialog, 0 until one is picked; the time listener uses it with the
     * day and month to tell whether today was selected.
     */
    int selectedYear = 0;
    private RelativeLayout rl_calendar;
    private RelativeLayout rl_tv_img_calendar;
    private RelativeLayout rl_tv_img_clock;
    private ImageView img_calendar;
    /**
     * Day of month from the last date dialog. It stays 0 until a date is picked, which is how the
     * clock click tells that no date exists yet.
     */
    private int mSelectedDay;
    /**
     * Month from the last date dialog, stored 1-based (March is 3), 0 until a date is picked.
     */
    private int mSelectedMonth;

    public TimeDateSelectionFragment() {
        // Required empty public constructor
    }


    /**
     * Returns a new fragment whose arguments are the caller's bundle.
     */
    public static TimeDateSelectionFragment newInstance(Bundle bundle) {
        TimeDateSelectionFragment fragment = new TimeDateSelectionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, "");
        args.putString(ARG_PARAM2, "");
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_atime_selection, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looks up the views and clears the selection each time this runs, so a recreated view
        // starts with no date or time.
        View view = getView();
        if (view != null) {
            tv_calendar = (TextView) view.findViewById(R.id.tv_calendar);
            tv_clock = (TextView) view.findViewById(R.id.tv_clock);
            next_button = (Button) view.findViewById(R.id.next_button);
            assign_now = (Button) view.findViewById(R.id.assign_now);
            img_calendar = (ImageView) view.findViewById(R.id.img_calendar);
            rl_calendar = (RelativeLayout) view.findViewById(R.id.rl_calendar);
            rl_tv_img_calendar = (RelativeLayout) view.findViewById(R.id.rl_tv_img_calendar);
            rl_tv_img_clock = (RelativeLayout) view.findViewById(R.id.rl_tv_img_clock);
            rl_tv_img_calendar.setOnClickListener(this);
            rl_tv_img_clock.setOnClickListener(this);
            next_button.setOnClickListener(this);
            assign_now.setOnClickListener(this);
            mTime = null;
            mDate = null;
            mSelectedDay = 0;
            mSelectedMonth = 0;
            // Next stays clickable while dimmed. The half alpha is only a cue; onClick itself
            // refuses to continue until both values are set.
            next_button.setAlpha((float) 0.5);
            next_button.setClickable(true);


        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The direct cast throws ClassCastException if the host does not implement
        // FragmentChangeListener.
        fragmentChangeListener = (FragmentChangeListener) context;
        this.context=context;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_button:
                // Both values become non-null either through the two dialogs or through assign
                // now.
                if(mDate!=null&&mTime!=null){
                    Log.e(" mDate & mTime", "onClick:  mDate  "+mDate+"  mTime  "+mTime);
                    fragmentChangeListener.fragmentChangeStepFive(mDate, mTime);
                    break;
                }else{
                    Toast.makeText(getContext(), "Please select date & time", Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.rl_tv_img_calendar:

                ShowDialog("calendar");
                break;
            case R.id.rl_tv_img_clock:
                // A date must exist first, because the time listener chooses its checks from the
                // selected day, month and year.
                if (mSelectedDay != 0 && mSelectedMonth!=0) {
                    ShowDialog("Time");
                } else {
                    Toast.makeText(getContext(), "Please select date first", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.assign_now:
                setAssign_now();
                break;
        }
    }
    /**
     * This fills in the current date and time and moves on straight away, without waiting for
     * Next. The hour is zero-padded here, so 9:07 becomes "09:07".
     */
    private void setAssign_now() {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute=c.get(Calendar.MINUTE);
        int mYear=c.get(Calendar.YEAR);
        int mMonth=c.get(Calendar.MONTH);
        int mDay=c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is 0-based, so 1 is added; March gives 2, which becomes "03".
        String zeroMonth= String.format("%02d", mMonth+1);
        String zerodDay= String.format("%02d", mDay);
        String zeroMinute= String.format("%02d", mMinute);

        String assignDate=(mYear+"-"+zeroMonth+"-"+zerodDay);
        String assignTime=(String.format("%02d", mHour)+":"+zeroMinute);

        Log.e("Assign now", "setAssign_now: date "+assignDate+ " time  "+assignTime);
        mDate=assignDate;
        mTime=assignTime;
        tv_clock.setText(assignTime);
        // The label shows day-month-year, while mDate keeps year-month-day for forwarding.
        tv_calendar.setText(zerodDay+"-"+zeroMonth+"-"+mYear);

        // Both fields were just assigned, so this always forwards at once.
        if(mDate!=null&&mTime!=null){
            Log.e(" mDate & mTime", "onClick:  mDate  "+mDate+"  mTime  "+mTime);
            fragmentChangeListener.fragmentChangeStepFive(mDate, mTime);
        }

    }


    /**
     * Opens the date dialog for "calendar" or the time dialog for "Time", ignoring case; any other
     * value opens nothing. Both dialogs start at the current moment, which is also captured here
     * for the time listener's checks.
     */
    private void ShowDialog(String type) {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute=c.get(Calendar.MINUTE);
        int mYear=c.get(Calendar.YEAR);
        int mMonth=c.get(Calendar.MONTH);
        int mDay=c.get(Calendar.DAY_OF_MONTH);
        // A newly created CalendarView holds the current time. It serves only as the date dialog's
        // minimum, so days before today can't be picked.
        CalendarView calendar = new CalendarView(getContext());
        Log.e("TimeSelection", "ShowDialog Time: hour " +mHour+":"+mMinute);
        Log.e("TimeSelection", "ShowDialog Date: mDay "+mDay +" :mMonth  "+mMonth+"  :mYear  "+mYear);
        if (type.equalsIgnoreCase("calendar")) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    Log.e("ggdonDateSet ", "onDateSet: "+calendar.getDate());
                    String zeroMonth= String.format("%02d", monthOfYear+1);
                    String zerodDay= String.format("%02d", dayOfMonth);
                    // Stored 1-based, which is why the time listener compares it with mMonth+1.
                    mSelectedMonth=Integer.parseInt(zeroMonth);
                    mSelectedDay=Integer.parseInt(zerodDay);
                    String dateOfMonth=(year+"-"+zeroMonth+"-"+zerodDay);
                    selectedYear=year;
                    tv_calendar.setText(zerodDay +"-"+zeroMonth+"-"+year);
                    // A new date drops the earlier time, so the time has to be picked again and
                    // checked against the new date.
                    tv_clock.setText("");
                    mTime=null;
                    mDate=dateOfMonth;
                    next_button.setAlpha((float) 1);

                    String parsingdate=(year+"/"+zeroMonth+"/"+zerodDay);
                    // mTime was just cleared, so setDateAndTime sets Next back to half alpha,
                    // overriding the full alpha set above until a time is chosen.
                    setDateAndTime(dateOfMonth,null);

                    Log.e("parsing date", "onDateSet: parsing date " +parsingdate);
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.setTitle("Select Date");
            datePickerDialog.getDatePicker().setMinDate(calendar.getDate());
            datePickerDialog.show();

        }

        if (type.equalsIgnoreCase("Time")) {
            // The false argument selects the 12-hour picker view; the listener still receives the
            // hour as 0-23.
            mTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {


                    //check for current time
                    if(mSelectedDay==mDay&&mSelectedMonth==(mMonth+1)&&selectedYear==mYear){
                        // Today's date: hours before the hour at which the dialog opened are
                        // rejected, and within that same hour earlier minutes are rejected below.
                        // For example, with the dialog opened at 10:30, 10:15 is refused and 10:45
                        // accepted.
                        if(selectedHour>=mHour){

                            String AM_PM="AM";
                            int hour=1;
                            //check for Am Pm
                            if (selectedHour>=12) {
                                AM_PM="PM";
                            }
                            // Builds the 12-hour label: 0 becomes 12 AM, 12 stays 12 PM, and 13-23
                            // have 12 taken off, so 14:05 shows "2:05 PM" while mTime gets
                            // "14:05".
                            if(selectedHour>12)hour= selectedHour-12;
                            else if((selectedHour==0))hour =12;
                            else hour=selectedHour;

                            if(selectedHour==mHour&&selectedMinute<mMinute){
                                Toast.makeText(getContext(), "Please select time greater than current time ", Toast.LENGTH_SHORT).show();
                                // Reopens the time dialog so the user must choose again; mTime
                                // keeps its previous value.
                                ShowDialog("Time");
                            }else {
                                //Parse the time with zeroes
                                String zeroMinute= String.format("%02d",selectedMinute);
                                String zeroHour= String.format("%02d",selectedHour);
                                String parsedTimeForBackend=zeroHour+":"+zeroMinute;
                                tv_clock.setText(hour + ":" + zeroMinute+" "+AM_PM);
                                mTime=parsedTimeForBackend;

                                  String string12HoursTime = mTime + ":00";
                                setDateAndTime(null,parsedTimeForBackend);
                                //Parse the time 24 clock format {HH:mm:ss}
                                Log.e("Parsing time ", "onTimeSet: Parsing time "+string12HoursTime);
                            }


                        }else {
                            Toast.makeText(getContext(), "Please select time greater than current time ", Toast.LENGTH_SHORT).show();
                            ShowDialog("Time");
                        }
                    }


                    //for upcoming Testdates in month or years
                    else if(mSelectedMonth>(mMonth+1)){

                        // A month number above the current one is accepted without any hour check.
                        String AM_PM="AM";
                        int hour=1;
                        //check for Am Pm
                        if (selectedHour>=12) {
                            AM_PM="PM";
                        }
                        if(selectedHour>12)hour= selectedHour-12;
                        else if((selectedHour==0))hour =12;
                        else hour=selectedHour;

                        //Parse the time with zeroes
                        String zeroMinute= String.format("%02d",selectedMinute);
                        String zeroHour= String.format("%02d",selectedHour);
                        String parsedTimeForBackend=zeroHour+":"+zeroMinute;
                        tv_clock.setText(hour + ":" + zeroMinute+" "+AM_PM);
                        mTime=parsedTimeForBackend;

                        String string12HoursTime = mTime + ":00";

                        setDateAndTime(null,parsedTimeForBackend);

                        Log.e("Parsing time ", "onTimeSet: Parsing time "+string12HoursTime);


                    }else if(mSelectedMonth==(mMonth+1)&&mSelectedDay>mDay){
                        // Same month but a later day is accepted without any hour check.
                        String AM_PM="AM";
                        int hour=1;
                        //check for Am Pm
                        if (selectedHour>=12) {
                            AM_PM="PM";
                        }
                        if(selectedHour>12)hour= selectedHour-12;
                        else if((selectedHour==0))hour =12;
                        else hour=selectedHour;

                        //Parse the time with zeroes
                        String zeroMinute= String.format("%02d",selectedMinute);
                        String zeroHour= String.format("%02d",selectedHour);
                        String parsedTimeForBackend=zeroHour+":"+zeroMinute;
                        tv_clock.setText(hour + ":" + zeroMinute+" "+AM_PM);
                        mTime=parsedTimeForBackend;

                        String string12HoursTime = mTime + ":00";

                        setDateAndTime(null,parsedTimeForBackend);

                        Log.e("Parsing time ", "onTimeSet: Parsing time "+string12HoursTime);

                    }

                    //For upcoming years
                    else if(selectedYear>mYear&&selectedYear<(selectedYear+1)){

                        // Reached for a later year whose month and day did not match the earlier
                        // branches, such as the current month next year; there is no hour check.
                        String AM_PM="AM";
                        int hour=1;
                        //check for Am Pm
                        if (selectedHour>=12) {
                            AM_PM="PM";
                        }
                        if(selectedHour>12)hour= selectedHour-12;
                        else if((selectedHour==0))hour =12;
                        else hour=selectedHour;

                        //Parse the time with zeroes
                        String zeroMinute= String.format("%02d",selectedMinute);
                        String zeroHour= String.format("%02d",selectedHour);
                        String parsedTimeForBackend=zeroHour+":"+zeroMinute;
                        tv_clock.setText(hour + ":" + zeroMinute+" "+AM_PM);
                        mTime=parsedTimeForBackend;

                        String string12HoursTime = mTime + ":00";

                        setDateAndTime(null,parsedTimeForBackend);

                        Log.e("Parsing time ", "onTimeSet: Parsing time "+string12HoursTime);

                    }

                    // Runs after every time choice, including the ones rejected above.
                    Util.logFireBaseEvents(context, "createtest_selecttime", "", "", " ");


                }
            }, mHour, mMinute, false);
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }

    }




    /**
     * The parameters shadow the fields, and a null argument keeps the stored value, so callers
     * pass null for the half they are not setting. Next gets full alpha only when both fields are
     * set.
     */
    private void setDateAndTime(String mDate, String mTime) {
        if (mTime != null) this.mTime = mTime;
        if (mDate != null) this.mDate = mDate;
        if (this.mDate != null && this.mTime != null) {
            next_button.setAlpha((float) 1);
        } else {
            next_button.setAlpha((float) 0.5);

        }
    }
}
