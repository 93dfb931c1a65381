/*
 * Stand-in for the date-range calendar's DateRangeCalendarView
 * (com.archit.calendardaterangepicker), which no registry here serves: only the members that the
 * app calls. One month at a time with arrows to the months before and after; the first tap picks
 * the first date (onFirstDateSelected), a tap on the same or a later day picks the last date
 * (onDateRangeSelected), and a tap on an earlier day, or after a range is complete, starts again.
 */
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateRangeCalendarView extends LinearLayout {

    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private final ImageView navLeft;
    private final ImageView navRight;
    private final TextView monthTitle;
    private final MonthGrid grid;
    // First day of the month shown.
    private final Calendar month = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private CalendarListener calendarListener;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout receives attrs: this stub reads none of the library's own XML attributes
     * for colours, fonts or week offset, unlike the library, which applies them. Here the orange
     * highlight, black and grey text and locale first day of week are fixed in code.
     */
    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int navSize = dp(40);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        navLeft = new ImageView(context);
        navLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        header.addView(navLeft, new LayoutParams(navSize, navSize));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        monthTitle.setTextColor(Color.BLACK);
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        navRight = new ImageView(context);
        navRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        header.addView(navRight, new LayoutParams(navSize, navSize));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new MonthGrid(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, dp(7 * 40)));

        navLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(-1);
            }
        });
        navRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(1);
            }
        });
        month.set(Calendar.DAY_OF_MONTH, 1);
        showMonth(0);
    }

    public void setNavLeftImage(Drawable drawable) {
        navLeft.setImageDrawable(drawable);
    }

    public void setNavRightImage(Drawable drawable) {
        navRight.setImageDrawable(drawable);
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * Marks a range (endDate may be null for a first date only) and shows the month of its start.
     * The listener is not called.
     */
    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate == null ? null : dayOf(startDate);
        this.endDate = endDate == null ? null : dayOf(endDate);
        if (this.startDate != null) {
            month.setTimeInMillis(this.startDate.getTimeInMillis());
            month.set(Calendar.DAY_OF_MONTH, 1);
        }
        showMonth(0);
    }

    private void showMonth(int step) {
        month.add(Calendar.MONTH, step);
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        grid.invalidate();
    }

    private void onDayTapped(int day) {
        Calendar tapped = dayOf(month);
        tapped.set(Calendar.DAY_OF_MONTH, day);
        if (startDate == null || endDate != null || tapped.before(startDate)) {
            startDate = tapped;
            endDate = null;
            grid.invalidate();
            if (calendarListener != null) {
                calendarListener.onFirstDateSelected((Calendar) startDate.clone());
            }
        } else {
            endDate = tapped;
            grid.invalidate();
            if (calendarListener != null) {
                calendarListener.onDateRangeSelected((Calendar) startDate.clone(), (Calendar) endDate.clone());
            }
        }
    }

    // The same day at midnight, so that days compare by date alone.
    private static Calendar dayOf(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The weekday initials and up to six weeks of the month, drawn in a 7 x 7 grid of cells.
     */
    private class MonthGrid extends View {

        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthGrid(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            selectedPaint.setColor(0xFFFF7F27);
            rangePaint.setColor(0x33FF7F27);
        }

        // Column of the first day: 0 for the calendar's first day of the week.
        private int firstColumn() {
            return (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellW = getWidth() / 7f;
            float cellH = getHeight() / 7f;
            float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2f;
            Calendar weekday = Calendar.getInstance();
            textPaint.setColor(Color.GRAY);
            for (int i = 0; i < 7; i++) {
                weekday.set(Calendar.DAY_OF_WEEK, (month.getFirstDayOfWeek() - 1 + i) % 7 + 1);
                String name = new SimpleDateFormat("EEE", Locale.getDefault()).format(weekday.getTime());
                canvas.drawText(name.substring(0, 1), cellW * (i + 0.5f), cellH * 0.5f + textOffset, textPaint);
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            int first = firstColumn();
            Calendar day = dayOf(month);
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                int cell = first + d - 1;
                float cx = cellW * (cell % 7 + 0.5f);
                float cy = cellH * (cell / 7 + 1.5f);
                float radius = Math.min(cellW, cellH) * 0.45f;
                boolean isEnd = day.equals(startDate) || day.equals(endDate);
                boolean inRange = startDate != null && endDate != null && day.after(startDate) && day.before(endDate);
                if (isEnd) {
                    canvas.drawCircle(cx, cy, radius, selectedPaint);
                } else if (inRange) {
                    canvas.drawRect(cx - cellW / 2f, cy - radius, cx + cellW / 2f, cy + radius, rangePaint);
                }
                textPaint.setColor(isEnd ? Color.WHITE : Color.BLACK);
                canvas.drawText(String.valueOf(d), cx, cy + textOffset, textPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
                int day = row * 7 + column - firstColumn() + 1;
                if (row >= 0 && column < 7 && day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    onDayTapped(day);
                }
                return true;
            }
            return false;
        }
    }
}
