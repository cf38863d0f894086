/*
 * Plain record of one app: package name, display name and an integer type.
 */
package com.green.control.data;

public class App {

    public String packageName;

    public String appName;

    public int type;


}
