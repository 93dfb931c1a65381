/*
 * Stand-in for CircleProgress's DonutProgress (com.github.lzyzsd.circleprogress). The registries
 * serve circleprogress 1.1.0 only, whose setProgress takes an int, while the app calls
 * setProgress(float); this class replaces that library (it must not be on the class path too).
 * A ring: the unfinished part in one colour, the finished arc from the top clockwise in another,
 * and the progress as a percentage of the maximum in the middle (prefix + value + suffix, "%" by
 * default), with an optional line of text below it.
 *
 * Without the library's resources, the layout attributes are read by name: donut_progress,
 * donut_max (integers), donut_finished_color, donut_unfinished_color, donut_text_color,
 * donut_background_color, donut_inner_bottom_text_color (colours), donut_finished_stroke_width,
 * donut_unfinished_stroke_width, donut_text_size, donut_inner_bottom_text_size (dimensions),
 * donut_prefix_text, donut_suffix_text, donut_inner_bottom_text (strings). The app's
 * res/values/attrs.xml must declare the ones its layouts use.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class DonutProgress extends View {

    private float progress = 0;
    private int max = 100;
    private int finishedColor = Color.rgb(66, 145, 241);
    private int unfinishedColor = Color.rgb(204, 204, 204);
    private int textColor = Color.rgb(66, 145, 241);
    private int innerBackgroundColor = Color.TRANSPARENT;
    private int innerBottomTextColor = Color.rgb(66, 145, 241);
    private float finishedStrokeWidth;
    private float unfinishedStrokeWidth;
    private float textSize;
    private float innerBottomTextSize;
    private String prefixText = "";
    private String suffixText = "%";
    private String innerBottomText;

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        finishedStrokeWidth = dp(10);
        unfinishedStrokeWidth = dp(10);
        textSize = sp(18);
        innerBottomTextSize = sp(18);
        if (attrs != null) {
            readAttributes(attrs);
        }
        finishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped into 0..max here, whereas the library's setProgress
        // wraps a value above max by taking it modulo max.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    private void readAttributes(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("donut_progress".equals(name)) {
                progress = attrs.getAttributeIntValue(i, 0);
            } else if ("donut_max".equals(name)) {
                max = Math.max(1, attrs.getAttributeIntValue(i, 100));
            } else if ("donut_finished_color".equals(name)) {
                finishedColor = colorValue(attrs, i, finishedColor);
            } else if ("donut_unfinished_color".equals(name)) {
                unfinishedColor = colorValue(attrs, i, unfinishedColor);
            } else if ("donut_text_color".equals(name)) {
                textColor = colorValue(attrs, i, textColor);
            } else if ("donut_background_color".equals(name)) {
                innerBackgroundColor = colorValue(attrs, i, innerBackgroundColor);
            } else if ("donut_inner_bottom_text_color".equals(name)) {
                innerBottomTextColor = colorValue(attrs, i, innerBottomTextColor);
            } else if ("donut_finished_stroke_width".equals(name)) {
                finishedStrokeWidth = dimensionValue(attrs, i, finishedStrokeWidth);
            } else if ("donut_unfinished_stroke_width".equals(name)) {
                unfinishedStrokeWidth = dimensionValue(attrs, i, unfinishedStrokeWidth);
            } else if ("donut_text_size".equals(name)) {
                textSize = dimensionValue(attrs, i, textSize);
            } else if ("donut_inner_bottom_text_size".equals(name)) {
                innerBottomTextSize = dimensionValue(attrs, i, innerBottomTextSize);
            } else if ("donut_prefix_text".equals(name)) {
                prefixText = stringValue(attrs, i);
            } else if ("donut_suffix_text".equals(name)) {
                suffixText = stringValue(attrs, i);
            } else if ("donut_inner_bottom_text".equals(name)) {
                innerBottomText = stringValue(attrs, i);
            }
        }
        progress = Math.min(progress, max);
    }

    private int colorValue(AttributeSet attrs, int index, int fallback) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        try {
            return resId != 0 ? getResources().getColor(resId) : Color.parseColor(attrs.getAttributeValue(index));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // A reference to a dimension resource, or a compiled literal such as "10.0dip" or "18.0sp".
    private float dimensionValue(AttributeSet attrs, int index, float fallback) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        if (resId != 0) {
            return getResources().getDimension(resId);
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return fallback;
        }
        try {
            if (value.endsWith("dip") || value.endsWith("dp")) {
                return dp(Float.parseFloat(value.substring(0, value.indexOf('d'))));
            } else if (value.endsWith("sp")) {
                return sp(Float.parseFloat(value.substring(0, value.length() - 2)));
            } else if (value.endsWith("px")) {
                return Float.parseFloat(value.substring(0, value.length() - 2));
            }
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String stringValue(AttributeSet attrs, int index) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        return resId != 0 ? getResources().getString(resId) : attrs.getAttributeValue(index);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(100);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);
        float diameter = Math.min(getWidth(), getHeight()) - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        ringRect.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);

        if (innerBackgroundColor != Color.TRANSPARENT) {
            innerPaint.setColor(innerBackgroundColor);
            canvas.drawCircle(cx, cy, diameter / 2f - stroke / 2f, innerPaint);
        }
        unfinishedPaint.setColor(unfinishedColor);
        unfinishedPaint.setStrokeWidth(unfinishedStrokeWidth);
        canvas.drawArc(ringRect, 0, 360, false, unfinishedPaint);
        finishedPaint.setColor(finishedColor);
        finishedPaint.setStrokeWidth(finishedStrokeWidth);
        canvas.drawArc(ringRect, -90, progress / max * 360f, false, finishedPaint);

        String text = prefixText + Math.round(progress * 100f / max) + suffixText;
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        if (innerBottomText != null && !innerBottomText.isEmpty()) {
            textPaint.setColor(innerBottomTextColor);
            textPaint.setTextSize(innerBottomTextSize);
            canvas.drawText(innerBottomText, cx, cy + diameter / 4f, textPaint);
        }
    }
}
