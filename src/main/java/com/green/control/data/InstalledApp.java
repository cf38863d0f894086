/*
 * Wraps a list of Application entries, empty by default.
 */
package com.green.control.data;

import java.util.ArrayList;

public class InstalledApp {
    public ArrayList<Application> appList = new ArrayList<>();
}
