/*
 * Groups Log records under a sessionID with a lastUpdate time; it starts empty, with the time at
 * 0.
 */
package com.green.control.data;

import java.util.ArrayList;
import java.util.List;

public class LogCache {

    public String sessionID = "";

    public long lastUpdate = 0;

    public List<Log> logList = new ArrayList<Log>();

}
