/*
 * Word entry with an id, seq, several text fields, state, a checked flag, errorTimes and
 * spellTime.
 */
package com.green.control.data;

public class Word {

    public String id;

    public int seq;

    public String yw;

    public String cx;

    public String dy;

    public String zw;

    public String img;

    public String yb;

    public int state;

    public boolean checked;

    public int errorTimes;

    public long spellTime;
}
