/*
 * Stand-in for ExoPlayer 2.9's ExoPlayerFactory (com.google.android.exoplayer2), which the served
 * ExoPlayer 2.14.2 no longer has: only the call the app makes. It builds the 2.14.2
 * SimpleExoPlayer with the given renderers, track selector and load control. 2.14.2's builder
 * needs a Context, which this 2.9 call does not pass, so the application context is used.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        return new SimpleExoPlayer.Builder(applicationContext(), renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
    }

    // The running application, as the framework's ActivityThread knows it.
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context for the player", e);
        }
    }
}
