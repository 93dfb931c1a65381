package com.mivinex.parentapp.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView turned a quarter turn anticlockwise, so that its text reads from bottom to top (the
 * y-axis title of the create-test subject chart). Width and height are swapped when measuring.
 */
public class VerticalTextViewForCreateTest extends AppCompatTextView {

    public VerticalTextViewForCreateTest(Context context) {
        super(context);
    }

    public VerticalTextViewForCreateTest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextViewForCreateTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        canvas.save();
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
