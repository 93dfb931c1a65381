package com.mivinex.parentapp.Widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.mivinex.parentapp.CustomView.CircleImageView;

/**
 * A round-clipped image that never draws a border ring; its background (an oval shape set by the
 * caller) shows around the picture.
 */
public class CircleImage_ZeroBorder extends CircleImageView {

    public CircleImage_ZeroBorder(Context context) {
        super(context);
    }

    public CircleImage_ZeroBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImage_ZeroBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
