// Stand-in for AMap's light map API (not served): a change of the map's view.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A move of the view centre and/or a new zoom level; made by {@link CameraUpdateFactory}. */
public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
