/*
 * Stand-in for ExoPlayer 2.9's SimpleExoPlayerView (com.google.android.exoplayer2.ui), which the
 * served ExoPlayer 2.14.2 no longer has. In 2.9 it was the old name of PlayerView; here it is the
 * 2.14.2 PlayerView under that name, so layouts and the app use it as before (setPlayer,
 * setUseController, setResizeMode, setAspectRatioListener and the player_view attributes).
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
