/*
 * Summary over a list of Books, with totals for recites, grasps, use time, errors, recite times
 * and accuracy.
 */
package com.green.control.data;

import java.util.ArrayList;

public class Report {

    public ArrayList<Book> books = new ArrayList<>();

    public int reciteCount;

    public int graspCount;

    public int useTime;

    public int errorCount;

    public int reciteTimes;

    public float accuracy;
}
