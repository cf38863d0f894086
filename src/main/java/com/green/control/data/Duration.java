package com.green.control.data;

/**
 * A typed span, given both as totalSecond and as startTime and endTime strings.
 */
public class Duration {

    public int type;

    public long totalSecond;

    public String startTime;

    public String endTime;
}
