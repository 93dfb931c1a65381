/*
 * Checks that the project's chart views work out what they draw from their data: pie slice angles
 * and percent labels, a circular progress sweep, pixels of a rendered progress pie, touch
 * selection on a line chart, and bar progress read from time strings. Most tests build the view
 * directly with the application context and call its computing methods without drawing. The line
 * chart test measures and lays the view out first so values can be mapped to raw touch
 * coordinates.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.adapters.BarChartAdapter;
import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.graphChart.ChartLib.listener.LineChartOnValueSelectListener;
import com.mivinex.parentapp.graphChart.ChartLib.model.Line;
import com.mivinex.parentapp.graphChart.ChartLib.model.LineChartData;
import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;
import com.mivinex.parentapp.graphChart.ChartLib.view.LineChartView;
import com.mivinex.parentapp.report.bean.All;
import com.mivinex.parentapp.report.New_Report.Chart.CustomChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The project's chart views compute what they draw from the data they are given. */
@RunWith(RobolectricTestRunner.class)
public class ChartViewsTest {
    /**
     * Application context from Robolectric, shared by every view built in this class.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void pieSlicesFollowTheValuesAndTheirShare() {
        PieChart chart = new PieChart(context);
        // Values 1, 1 and 2 sum to 4, so the shares are 25 %, 25 % and 50 % and the draw angles
        // 90, 90 and 180 degrees.
        PieData data = new PieData(new PieDataSet(new ArrayList<>(Arrays.asList(
                new PieEntry(1f), new PieEntry(1f), new PieEntry(2f))), ""));
        data.setValueFormatter(new PercentFormatter());
        chart.setData(data);
        chart.setUsePercentValues(true);
        assertArrayEquals(new float[]{90f, 90f, 180f}, chart.getDrawAngles(), 0.01f);
        // The first two slices end at 180 degrees, so an angle of 200 falls in slice 2.
        assertEquals(2, chart.getIndexForAngle(200f));
        // With percent values on, slice 2's label is its 50 % share formatted by PercentFormatter.
        assertEquals("50.0 %", chart.getValueText(2));

        // All-zero values give zero-width slices, and no slice contains any angle, so the index
        // lookup returns -1.
        chart.setData(new PieData(new PieDataSet(new ArrayList<>(Arrays.asList(new PieEntry(0f), new PieEntry(0f))), "")));
        assertArrayEquals(new float[]{0f, 0f}, chart.getDrawAngles(), 0f);
        assertEquals(-1, chart.getIndexForAngle(10f));
    }

    @Test
    public void progressArcIsTheShareOfTheMaximum() {
        CircularProgressIndicator indicator = new CircularProgressIndicator(context);
        // 25 of 100 is a quarter of 360 degrees, a sweep of 90.
        indicator.setProgress(25, 100);
        assertEquals(90f, indicator.getSweepAngle(), 0.01f);
        // Progress above the maximum is capped at a full circle of 360 degrees.
        indicator.setProgress(150, 100);
        assertEquals(360f, indicator.getSweepAngle(), 0.01f);
        // A maximum of zero yields a sweep of 0 rather than a division by zero.
        indicator.setProgress(5, 0);
        assertEquals(0f, indicator.getSweepAngle(), 0f);
    }

    /**
     * Native graphics mode gives the bitmap real pixels that getPixel can read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void subjectProgressPieIsDrawnWithAWhiteCentre() {
        // A 300 by 300 pie from a track colour, a progress colour and a value of 40; the point
        // checked below lies 40 pixels above the centre.
        Bitmap pie = new CustomChart().drawSubjectProgressPieChar(300, 300, "#E0E0E0", "#FFA500", 40);
        // above the centre, inside the inner circle and clear of the percentage text
        assertEquals(Color.WHITE, pie.getPixel(150, 110));
    }

    @Test
    public void touchingAPointSelectsItAndEmptySpaceDeselects() {
        LineChartView chart = new LineChartView(context);
        // Three points with y values 10, 40 and 20 on one line; selection must be enabled for
        // touches to report values.
        List<PointValue> points = Arrays.asList(new PointValue(0, 10), new PointValue(1, 40), new PointValue(2, 20));
        chart.setLineChartData(new LineChartData(new ArrayList<>(Arrays.asList(new Line(new ArrayList<>(points))))));
        chart.setValueSelectionEnabled(true);
        // Measures and lays the view out at 400 by 300 so computeContentRect has a size against
        // which values map to pixels.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        final List<String> events = new ArrayList<>();
        chart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                events.add(lineIndex + ":" + pointIndex + ":" + value.getY());
            }

            @Override
            public void onValueDeselected() {
                events.add("none");
            }
        });
        chart.computeContentRect();
        touch(chart, chart.computeRawX(1), chart.computeRawY(40));
        touch(chart, chart.computeRawX(0), chart.computeRawY(40));
        assertEquals(Arrays.asList("0:1:40.0", "none"), events);
    }

    @Test
    public void timeBarCountsMinutesAndSecondsAndFillsPastItsMaximum() {
        // Times 1:30 and 2:05 are 90 and 125 seconds; the first row's progress is 90 and the
        // second is capped at 100.
        BarChartAdapter adapter = new BarChartAdapter(context, Arrays.asList(
                new All("B", "1", "Right", "1:30", "B"), new All("B", "1", "Right", "2:05", "B")));
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < 2; i++) {
            BarChartAdapter.MyViewHolder row = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(row, i);
            assertEquals(i == 0 ? 90 : 100, ((NumberProgressBar) row.itemView.findViewById(R.id.performanceProgress)).getProgress());
        }
    }

    /**
     * Sends a down and an up event at the same coordinates, so the view sees a complete press and
     * release.
     */
    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
