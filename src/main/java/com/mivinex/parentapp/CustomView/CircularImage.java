package com.mivinex.parentapp.CustomView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round-clipped image without a border, used for child and subject pictures in lists (Picasso
 * and Util.setImage load into it like into any ImageView).
 */
public class CircularImage extends CircleImageView {

    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
