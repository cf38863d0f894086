/*
 * Result of a task: a list of error words, recite and error counts, accuracy, and recite and
 * review times and counts.
 */
package com.green.control.data;

import java.util.ArrayList;

public class TaskReport {

    public ArrayList<Word> errorWords = new ArrayList<>();

    public int reciteCount;

    public int errorCount;

    public float accuracy;

    public int reciteTime;

    public int reviewTime;

    public int reviewCount;
}
