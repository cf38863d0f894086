/*
 * Gathers the device's control settings in one object: lock flags, temporary and timed lock
 * durations, timed tasks, usage limits, a whitelist, per-app limits, three phone-number lists,
 * Weixin and Forbid flags and an EFence, plus a version and an expiry. With the no-arg
 * constructor, every list and nested object starts non-null and empty, so readers can iterate
 * without null checks. expireTime starts at 0.
 */
package com.green.control.data;

import java.util.ArrayList;

public class ConfigBean {

    public String deviceID;

    public boolean isControl = false;

    public boolean isWalkingLock = false;

    public Duration tempLockDuration = new Duration();

    public ArrayList<Duration> timedLockDuration = new ArrayList<>();

    public ArrayList<ReciteTask> timedTasks = new ArrayList<>();

    public ArrayList<DailyDutation> useLimit = new ArrayList<>();

    public ArrayList<App> whiteList = new ArrayList<>();

    public ArrayList<AppLimit> appLimitList = new ArrayList<>();

    public ArrayList<String> autoAcceptPhone = new ArrayList<>();

    public ArrayList<String> inCallBlack = new ArrayList<>();

    public ArrayList<String> outCallBlack = new ArrayList<>();

    public Weixin weixin = new Weixin();

    public Forbid forbid = new Forbid();

    public EFence eFence = new EFence();

    public long version;

    public long expireTime = 0;

}
