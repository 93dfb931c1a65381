/*
 * Draws circular progress from a current value and a maximum, both doubles; every setter calls
 * invalidate. onDraw fits the largest square into the padded area and insets the ring by half the
 * widest of the two strokes and the dot, so none of them is clipped. It then draws the background
 * circle, the arc and the end dot in that order, leaving the dot on top. getSweepAngle alone turns
 * the two values into degrees, and both the arc and the dot's position use it. Setting a solid
 * colour clears the gradient, and while a gradient is set it takes precedence over the solid
 * colour.
 */
package com.mivinex.parentapp.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Circular progress: a full background ring, an arc from 12 o'clock clockwise covering
 * progress / max of the circle, and a dot at the arc's end. The arc is one colour or a gradient
 * that runs along it.
 */
public class CircularProgressIndicator extends View {

    /**
     * With the defaults of 0 of 100, no arc is drawn and only the dot shows, at 12 o'clock.
     */
    private double maxProgress = 100;
    private double progress = 0;

    private int progressColor = Color.parseColor("#3F51B5");
    /**
     * A null start colour means a solid arc. setProgressColorGradient sets both colours together,
     * so the end colour is set whenever the start colour is.
     */
    private Integer gradientStartColor;
    private Integer gradientEndColor;
    private float progressStrokeWidth;
    private float progressBackgroundStrokeWidth;
    private float dotWidth;

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public CircularProgressIndicator(Context context) {
        super(context);
        init();
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // All three sizes start at 8 dp, converted to pixels for the screen density.
        progressStrokeWidth = dp(8);
        progressBackgroundStrokeWidth = dp(8);
        dotWidth = dp(8);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend the arc beyond both of its ends by half the stroke width.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.parseColor("#E0E0E0"));
        dotPaint.setStyle(Paint.Style.FILL);
        // The dot gets the progress colour only here; a later setProgressColor leaves it
        // unchanged, so the dot needs setDotColor.
        dotPaint.setColor(progressColor);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setCurrentProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double current, double max) {
        this.progress = current;
        this.maxProgress = max;
        invalidate();
    }

    /**
     * Degrees of the progress arc: progress / max of 360, kept within 0..360. 25 of 100 gives 90;
     * a max of 0 or less gives 0.
     */
    public float getSweepAngle() {
        // This guard prevents a division by zero and makes a negative maximum draw no arc.
        if (maxProgress <= 0) {
            return 0f;
        }
        double sweep = progress / maxProgress * 360.0;
        // 150 of 100 is capped at 360, a full ring, and a negative progress gives 0.
        return (float) Math.max(0.0, Math.min(360.0, sweep));
    }

    public void setProgressColor(int color) {
        progressColor = color;
        gradientStartColor = null;
        gradientEndColor = null;
        invalidate();
    }

    /** The arc runs from the first colour at its start to the second at its end. */
    public void setProgressColorGradient(String startColor, String endColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        gradientStartColor = Color.parseColor(startColor);
        gradientEndColor = Color.parseColor(endColor);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setDotColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    public void setProgressStrokeWidthDp(int widthDp) {
        progressStrokeWidth = dp(widthDp);
        // This is the only size setter that also requests a layout pass; the others only redraw.
        requestLayout();
        invalidate();
    }

    public void setProgressBackgroundStrokeWidthDp(int widthDp) {
        progressBackgroundStrokeWidth = dp(widthDp);
        invalidate();
    }

    /** Diameter of the dot at the end of the arc; 0 hides it. */
    public void setDotWidthDp(int widthDp) {
        dotWidth = dp(widthDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With all three sizes at 8 dp on a density-2 screen, each is 16 px and the inset is 8 px.
        float inset = Math.max(Math.max(progressStrokeWidth, progressBackgroundStrokeWidth), dotWidth) / 2f;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A 200×150 view with no padding gives a 150 px square.
        float size = Math.min(getWidth() - left - getPaddingRight(), getHeight() - top - getPaddingBottom());
        // If the square cannot hold the inset on both sides, nothing is drawn.
        if (size <= inset * 2) {
            return;
        }
        // The centre is the middle of the padded area on both axes, so a non-square view centres
        // the ring along its longer side.
        float cx = left + (getWidth() - left - getPaddingRight()) / 2f;
        float cy = top + (getHeight() - top - getPaddingBottom()) / 2f;
        // With size 150 and inset 8, the radius is 67, and the stroke's outer edge reaches 75, the
        // edge of the square.
        float radius = size / 2f - inset;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        if (progressBackgroundStrokeWidth > 0) {
            backgroundPaint.setStrokeWidth(progressBackgroundStrokeWidth);
            canvas.drawCircle(cx, cy, radius, backgroundPaint);
        }

        float sweep = getSweepAngle();
        if (progressStrokeWidth > 0 && sweep > 0) {
            progressPaint.setStrokeWidth(progressStrokeWidth);
            if (gradientStartColor != null) {
                SweepGradient gradient = new SweepGradient(cx, cy,
                        new int[]{gradientStartColor, gradientEndColor}, new float[]{0f, Math.max(sweep / 360f, 0.001f)});
                Matrix matrix = new Matrix();
                // A SweepGradient begins at 3 o'clock; rotating it by -90 about the centre moves
                // its start to 12 o'clock, where the arc begins.
                matrix.setRotate(-90, cx, cy);
                gradient.setLocalMatrix(matrix);
                progressPaint.setShader(gradient);
            } else {
                progressPaint.setShader(null);
                progressPaint.setColor(progressColor);
            }
            // Canvas angles grow clockwise from 3 o'clock, so -90 starts the arc at 12 o'clock.
            canvas.drawArc(arcRect, -90, sweep, false, progressPaint);
        }

        if (dotWidth > 0) {
            // The dot sits where the arc ends: a sweep of 90 gives 0 radians, placing it at (cx +
            // radius, cy), 3 o'clock. A sweep of 0 still draws it at 12 o'clock.
            double end = Math.toRadians(-90 + sweep);
            float dotX = cx + (float) (radius * Math.cos(end));
            float dotY = cy + (float) (radius * Math.sin(end));
            canvas.drawCircle(dotX, dotY, dotWidth / 2f, dotPaint);
        }
    }
}
