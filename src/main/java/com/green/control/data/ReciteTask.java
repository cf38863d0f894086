/*
 * A scheduled task: type, start time, book ID, book name, count and unit.
 */
package com.green.control.data;

public class ReciteTask {

    public int type;

    public String startTime;

    public int bookID;

    public String book;

    public int count;

    public int unit;
}
