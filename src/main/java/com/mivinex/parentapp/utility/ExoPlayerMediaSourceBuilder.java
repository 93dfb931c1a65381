/*
 * Holds an application context, one bandwidth meter made at construction, and the current URI.
 * Each getMediaSource call builds a fresh HTTP data source factory and a progressive source from
 * MediaItem.fromUri, so setUri must be called first.
 */
package com.mivinex.parentapp.utility;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * Builds the player's media source for the URI last set. The video is read progressively over
 * HTTP; preview=true leaves the bandwidth meter out of the data source.
 */
public class ExoPlayerMediaSourceBuilder {

    private final Context context;
    private final DefaultBandwidthMeter bandwidthMeter;
    private Uri uri;

    public ExoPlayerMediaSourceBuilder(Context context) {
        // Keeping the application context, not the one passed in, avoids holding an Activity for
        // the builder's lifetime.
        this.context = context.getApplicationContext();
        this.bandwidthMeter = new DefaultBandwidthMeter.Builder(this.context).build();
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public MediaSource getMediaSource(boolean preview) {
        return new ProgressiveMediaSource.Factory(getDataSourceFactory(preview)).createMediaSource(MediaItem.fromUri(uri));
    }

    private DataSource.Factory getDataSourceFactory(boolean preview) {
        // Cross-protocol redirects let an http URL that redirects to https, or back, be followed
        // instead of failing.
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(com.google.android.exoplayer2.util.Util.getUserAgent(context, context.getPackageName()))
                .setAllowCrossProtocolRedirects(true);
        // With preview false, the shared meter receives this source's transfer events. With
        // preview true it gets null and is not told.
        return new DefaultDataSourceFactory(context, preview ? null : bandwidthMeter, httpDataSourceFactory);
    }
}
