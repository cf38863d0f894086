/*
 * Holds a list of Location entries, empty by default.
 */
package com.green.control.data;

import java.util.ArrayList;

public class Locations {

    public ArrayList<Location> locations = new ArrayList<>();

}
