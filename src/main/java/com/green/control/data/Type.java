/*
 * Labeled type with a sequence number and a selectIndex that starts at 0.
 */
package com.green.control.data;

public class Type {

    public int seq;

    public String type;

    public int selectIndex = 0;
}
