// Stand-in for AMap's light map API (not served): a line drawn on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A line kept by the map that made it; {@link #remove()} takes it off that map's list. */
public class Polyline {

    private final List<Polyline> owner;
    private List<LatLng> points;
    private final float width;
    private final int color;
    private boolean removed;

    /** Made by the map; {@code owner} is the map's list this line is in. */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.remove(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
