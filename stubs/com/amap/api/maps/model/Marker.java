// Stand-in for AMap's light map API (not served): a marker placed on the map.
package com.amap.api.maps.model;

import java.util.List;

/**
 * A marker kept by the map that made it. {@link #remove()} takes it off that map's list of
 * markers; later removes do nothing.
 */
public class Marker {

    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private boolean removed;

    /** Made by the map; {@code owner} is the map's list this marker is in. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.remove(this);
        }
    }

    /** True once {@link #remove()} ran (also by {@code AMap.clear()}). */
    public boolean isRemoved() {
        return removed;
    }

    @Override
    public String toString() {
        return "Marker{position=" + position + ", title=" + title + (removed ? ", removed" : "") + "}";
    }
}
