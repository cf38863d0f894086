// Stand-in for AMap's light map API (not served). It draws nothing: it keeps what the app put
// on the map (markers, lines, view centre and zoom) so that tests can read it back.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a {@link MapView}. The view starts centred on Beijing at zoom 10; zoom levels
 * are kept within [{@link #getMinZoomLevel()}, {@link #getMaxZoomLevel()}] (3 and 20 unless set).
 */
public class AMap {

    /** Told once the map of a {@link MapView} can be used. */
    public interface OnMapReadyListener {
        void onMapReady(AMap aMap);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(39.90923, 116.397428);
    private float cameraZoom = 10f;
    private float minZoomLevel = 3f;
    private float maxZoomLevel = 20f;

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            cameraZoom = clampZoom(update.zoom);
        }
    }

    /** Same as {@link #moveCamera}: the change takes effect at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Removes every marker and line. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        for (Polyline polyline : new ArrayList<>(polylines)) {
            polyline.remove();
        }
    }

    public void setMinZoomLevel(float zoom) {
        minZoomLevel = zoom;
        cameraZoom = clampZoom(cameraZoom);
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoomLevel = zoom;
        cameraZoom = clampZoom(cameraZoom);
    }

    public float getMinZoomLevel() {
        return minZoomLevel;
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    /** The markers now on the map, oldest first (a copy). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Test hook: same as {@link #getMapScreenMarkers()}. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Test hook: the lines now on the map, oldest first (a copy). */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Test hook: the point the view is centred on. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    /** Test hook: the current zoom level. */
    public float getCameraZoom() {
        return cameraZoom;
    }

    private float clampZoom(float zoom) {
        return Math.max(minZoomLevel, Math.min(maxZoomLevel, zoom));
    }
}
