package com.green.control.data;

/**
 * Holds an EFence's range, center coordinates, lastTime, address and isTrace flag.
 */
public class EFence {

    public long range;

    public double longitude;

    public double latitude;

    public long lastTime;

    public String address;

    public boolean isTrace;

}
