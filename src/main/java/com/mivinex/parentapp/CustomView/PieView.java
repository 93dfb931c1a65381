package com.mivinex.parentapp.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Container view of the tablet "last seen" row's ring (R.id.pie_container). The code only looks
 * it up; the ring itself is the PieChart in the same row, so this view draws nothing of its own.
 */
public class PieView extends View {

    public PieView(Context context) {
        super(context);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
