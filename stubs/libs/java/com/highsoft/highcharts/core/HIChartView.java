/*
 * Stand-in for the Highcharts Android chart view HIChartView (com.highsoft.highcharts), which no
 * registry here serves (the real view renders the options with Highcharts JavaScript in a
 * WebView). Only what the app calls: it keeps the options it is given (getOptions, setOptions,
 * redraw) and the plugin list, and shows a plain placeholder: the text the chart's title gives,
 * centred (Highcharts titles are HTML: tags dropped, <br> a line break, entities decoded).
 */
package com.highsoft.highcharts.core;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.highsoft.highcharts.common.hichartsclasses.HIOptions;

import java.util.ArrayList;

public class HIChartView extends FrameLayout {

    public ArrayList<String> plugins = new ArrayList<>();

    private HIOptions options;
    private final TextView title;

    public HIChartView(Context context) {
        this(context, null);
    }

    public HIChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HIChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.DKGRAY);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public HIOptions getOptions() {
        return options;
    }

    public void setOptions(HIOptions options) {
        this.options = options;
        redraw();
    }

    public void redraw() {
        if (options == null || options.getTitle() == null || options.getTitle().getText() == null) {
            title.setText("");
        } else {
            title.setText(Html.fromHtml(options.getTitle().getText()));
        }
    }
}
