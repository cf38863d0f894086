package com.green.control.data;

/**
 * Pairs an integer type with a total given in seconds.
 */
public class DailyDutation {

    public int type;

    public long totalSecond;
}
