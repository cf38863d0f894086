/*
 * One usage record: package name, app name, start, end and duration values.
 */
package com.green.control.data;

public class Log {

    public String packageName;

    public String appName;

    public long start;

    public long end;

    public long duration;
}
