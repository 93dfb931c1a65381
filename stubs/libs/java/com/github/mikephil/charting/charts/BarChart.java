/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), which no registry here
 * serves: only what the app calls. It keeps the BarData it is given and draws it plainly: stacked
 * bars (one colour per segment), the value axes with their grid lines and labels, the x axis line
 * and labels, each as switched on or off, and the stack totals when the data set draws values.
 * It has no zooming or touch highlighting, so the touch switches only record the setting.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {

    private static final int GRID_LINES = 5;

    private BarData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = false;
    private boolean drawValueAboveBar = true;
    private boolean drawBorders = false;
    private boolean touchEnabled = true;
    private boolean doubleTapToZoomEnabled = true;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(1f);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(sp(10));
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private static boolean showsLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing at all is drawn, whereas the library's chart draws its no-data text
        // instead.
        if (data == null || data.getDataSets() == null || data.getDataSets().isEmpty()) {
            return;
        }
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMax = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        // The value axis runs from 0 to a whole number of steps, each at least the granularity.
        float step = Math.max(axisLeft.getGranularity(), (float) Math.ceil(Math.max(yMax, 1f) / GRID_LINES));
        float yTop = step * (float) Math.ceil(Math.max(yMax, 1f) / step);
        float halfBar = data.getBarWidth() / 2f;
        xMin -= halfBar;
        xMax += halfBar;

        float labelWidth = textPaint.measureText(String.valueOf((int) yTop)) + sp(6);
        float textHeight = textPaint.getTextSize() + sp(4);
        content.set(getPaddingLeft() + (showsLabels(axisLeft) ? labelWidth : 0),
                getPaddingTop() + textHeight,
                getWidth() - getPaddingRight() - (showsLabels(axisRight) ? labelWidth : 0),
                getHeight() - getPaddingBottom() - (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float xScale = content.width() / (xMax - xMin);
        float yScale = content.height() / yTop;

        if (drawGridBackground) {
            barPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, barPaint);
        }
        drawValueAxis(canvas, axisLeft, content.left, step, yTop, yScale, Paint.Align.RIGHT, content.left - sp(3));
        drawValueAxis(canvas, axisRight, content.right, step, yTop, yScale, Paint.Align.LEFT, content.right + sp(3));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = content.left + (entry.getX() - halfBar - xMin) * xScale;
                float right = content.left + (entry.getX() + halfBar - xMin) * xScale;
                float base = 0;
                float[] values = entry.getYVals() != null ? entry.getYVals() : new float[0];
                for (int s = 0; s < values.length; s++) {
                    barPaint.setColor(set.getColor(s));
                    canvas.drawRect(left, content.bottom - (base + values[s]) * yScale, right, content.bottom - base * yScale, barPaint);
                    base += values[s];
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(sp(data.getValueTextSize()));
                    float y = content.bottom - base * yScale;
                    y = drawValueAboveBar ? y - sp(2) : y + textPaint.getTextSize();
                    canvas.drawText(String.valueOf(Math.round(base)), (left + right) / 2f, y, textPaint);
                    textPaint.setTextSize(sp(10));
                }
                if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(String.valueOf((int) entry.getX()), (left + right) / 2f, content.bottom + textHeight - sp(3), textPaint);
                }
            }
        }
        if (drawBorders) {
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(content, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
        }
    }

    private void drawValueAxis(Canvas canvas, YAxis axis, float x, float step, float yTop, float yScale,
                               Paint.Align align, float labelX) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setTextAlign(align);
        for (float value = 0; value <= yTop; value += step) {
            float y = content.bottom - value * yScale;
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(String.valueOf((int) value), labelX, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        }
    }
}
