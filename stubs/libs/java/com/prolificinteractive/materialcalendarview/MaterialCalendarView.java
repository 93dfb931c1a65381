/*
 * Stand-in for material-calendarview's MaterialCalendarView
 * (com.prolificinteractive.materialcalendarview). The served 1.4.3 AAR is built on the old support
 * library (android.support.v4.view.ViewPager), which is not on this app's class path, so it cannot
 * run here. Only what the app calls: a month of day cells under a title with arrows to the months
 * before and after; one day is selected at a time, and a tap on a day selects it and tells the
 * OnDateSelectedListener.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A vertical layout shows one month as a title row with previous and next arrows, a row of weekday
 * names that starts at the locale's first day of the week, and a fixed 6-by-7 grid of day cells.
 * showMonth refills every cell from the shared month and selectedDay fields after each arrow tap,
 * day tap, selection change or text appearance change. Cells outside the month are blanked and
 * made unclickable, and each day cell keeps its day number as its tag for the tap handler. The
 * month changes only through the arrows or setDateSelected; there is no swiping pager as in the
 * library, and at most one day is selected.
 */
public class MaterialCalendarView extends LinearLayout {

    private static final int SELECTION_COLOR = 0xFF3F51B5;

    private final TextView title;
    private final TextView[] dayCells = new TextView[42];
    // First day of the month shown.
    private final Calendar month = Calendar.getInstance();
    private CalendarDay selectedDay;
    private int dateTextAppearance;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

        LinearLayout header = new LinearLayout(context);
        TextView previous = headerCell(context, "\u2039");
        title = headerCell(context, "");
        TextView next = headerCell(context, "\u203A");
        header.addView(previous, new LayoutParams(cellHeight, cellHeight));
        header.addView(title, new LayoutParams(0, cellHeight, 1f));
        header.addView(next, new LayoutParams(cellHeight, cellHeight));
        addView(header);
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, -1);
                showMonth();
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, 1);
                showMonth();
            }
        });

        LinearLayout weekRow = new LinearLayout(context);
        Calendar weekday = Calendar.getInstance();
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            weekday.set(Calendar.DAY_OF_WEEK, (month.getFirstDayOfWeek() - 1 + i) % 7 + 1);
            TextView name = headerCell(context, weekdayFormat.format(weekday.getTime()));
            name.setTextColor(Color.GRAY);
            weekRow.addView(name, new LayoutParams(0, cellHeight, 1f));
        }
        addView(weekRow);

        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayTapped((Integer) cell.getTag());
                    }
                });
                dayCells[row * 7 + column] = cell;
                week.addView(cell, new LayoutParams(0, cellHeight, 1f));
            }
            addView(week);
        }
        month.set(Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    private static TextView headerCell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        return view;
    }

    public void setDateTextAppearance(int resourceId) {
        dateTextAppearance = resourceId;
        showMonth();
    }

    /**
     * Selects the day (clearing any other) and shows its month, or clears it; the listener is
     * not called.
     */
    public void setDateSelected(Calendar calendar, boolean selected) {
        CalendarDay day = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (selected) {
            selectedDay = day;
            month.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        } else if (day.equals(selectedDay)) {
            selectedDay = null;
        }
        showMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void onDayTapped(int dayOfMonth) {
        selectedDay = new CalendarDay(month.get(Calendar.YEAR), month.get(Calendar.MONTH), dayOfMonth);
        showMonth();
        if (listener != null) {
            listener.onDateSelected(this, selectedDay, true);
        }
    }

    @SuppressWarnings("deprecation")
    private void showMonth() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        int first = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCells.length; i++) {
            TextView cell = dayCells[i];
            int dayOfMonth = i - first + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackground(null);
                continue;
            }
            if (dateTextAppearance != 0) {
                cell.setTextAppearance(getContext(), dateTextAppearance);
            }
            cell.setText(String.valueOf(dayOfMonth));
            cell.setTag(dayOfMonth);
            cell.setClickable(true);
            boolean selected = new CalendarDay(month.get(Calendar.YEAR), month.get(Calendar.MONTH), dayOfMonth).equals(selectedDay);
            if (selected) {
                ShapeDrawable circle = new ShapeDrawable(new OvalShape());
                circle.getPaint().setColor(SELECTION_COLOR);
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                if (dateTextAppearance == 0) {
                    cell.setTextColor(Color.BLACK);
                }
            }
        }
    }
}
