/*
 * Holds a client's uid, name, device type and controlPwd string.
 */
package com.green.control.data;

public class Client {

    public String uid;

    public String name;

    public String deviceType;

    public String controlPwd;
}
