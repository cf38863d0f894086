/*
 * Temporary task with an ID, type, time and a list of errorWords, empty by default.
 */
package com.green.control.data;

import java.util.ArrayList;

public class ReciteTempTask {

    public String taskID;

    public int type;

    public long time;

    public ArrayList<Word> errorWords = new ArrayList<>();
}
