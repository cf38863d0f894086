package com.green.control.data;

/**
 * Snapshot of a device's state: type, control and authorization flags, battery, lock state, last
 * connection time, last phone number, Wi-Fi name and app, coordinates and installNum. Any field
 * that is never set keeps the Java default of false, 0 or null.
 */
public class DeviceInfo {

    public String type;

    public boolean isControl;

    public boolean isDeviceAuthorization;

    public boolean isAuxiliaryAuthorization;

    public int battery;

    public boolean isLocked;

    public long lastConnTime;

    public String lastPhoneNum;

    public String lastWifiName;

    public String lastUsedApp;

    public double longitude;

    public double latitude;

    public int installNum;
}
