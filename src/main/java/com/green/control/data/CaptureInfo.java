/*
 * Record of one capture: device, file name, url, time, app, location text and coordinates,
 * duration and msgID.
 */
package com.green.control.data;

public class CaptureInfo {

    public String deviceID;

    public String fileName;

    public String url;

    public long captureTime;

    public String appName;

    public String location;

    public double longitude;

    public double latitude;

    public long duration;

    public String msgID;
}
