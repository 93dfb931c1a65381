package com.mivinex.parentapp.utility;

/**
 * One foreground session of the app, in milliseconds; BaseActivity stores a list of them as JSON.
 */
public class TimeCapture {

    private long startTime;
    private long endTime;
    private long duration;

    public TimeCapture(long startTime, long endTime, long duration) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }
}
