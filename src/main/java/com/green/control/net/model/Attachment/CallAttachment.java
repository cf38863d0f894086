package com.green.control.net.model.Attachment;

/**
 * Plain holder for a call's state and duration.
 */
public class CallAttachment {
    private int state;
    private long duration;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
