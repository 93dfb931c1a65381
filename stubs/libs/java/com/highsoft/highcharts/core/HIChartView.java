/*
 * Stand-in for the Highcharts Android chart view HIChartView (com.highsoft.highcharts), which no
 * registry here serves (the real view renders the options with Highcharts JavaScript in a
 * WebView). Only what the app calls: it keeps the options it is given (getOptions, setOptions,
 * redraw) and the plugin list, and draws a plain placeholder: the chart's title text, centred.
 */
package com.highsoft.highcharts.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.highsoft.highcharts.common.hichartsclasses.HIOptions;

import java.util.ArrayList;

public class HIChartView extends FrameLayout {

    public ArrayList<String> plugins = new ArrayList<>();

    private HIOptions options;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HIChartView(Context context) {
        this(context, null);
    }

    public HIChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HIChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public HIOptions getOptions() {
        return options;
    }

    public void setOptions(HIOptions options) {
        this.options = options;
        invalidate();
    }

    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (options == null || options.getTitle() == null || options.getTitle().getText() == null) {
            return;
        }
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(options.getTitle().getText(), getWidth() / 2f, y, textPaint);
    }
}
