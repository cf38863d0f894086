/*
 * App entry whose icon is held as a String rather than as a drawable.
 */
package com.green.control.data;

public class Application {

    public String packageName;

    public String appName;

    public String icon;

}
