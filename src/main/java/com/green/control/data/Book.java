/*
 * Flat record of a book: name, url, price, rate, grasp and ungrasp counts, times, seq, type,
 * version name and counts.
 */
package com.green.control.data;

public class Book {

    public String bookName;

    public String url;

    public float price;

    public float rate;

    public int bookID;

    public int graspCount;

    public int unGraspCount;

    public int times;

    public int seq;

    public String type;

    public String versionName;

    public int count;

    public int reciteCount;
}
