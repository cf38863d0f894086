/*
 * Associates a package name with a ymd string and a long duration.
 */
package com.green.control.data;

public class Cache {

    public String packageName;

    public String ymd;

    public long duration;
}
