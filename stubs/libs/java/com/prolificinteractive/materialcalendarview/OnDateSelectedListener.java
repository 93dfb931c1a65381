/*
 * Stand-in for material-calendarview's OnDateSelectedListener
 * (com.prolificinteractive.materialcalendarview): told when the user taps a day.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
