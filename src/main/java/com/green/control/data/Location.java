/*
 * One position fix: coordinates, seq, update time and a ymd string.
 */
package com.green.control.data;

public class Location {

    public double longitude;

    public double latitude;

    public int seq;

    public long updateTime;

    public String ymd;
}
