// Stand-in for AMap's light map API (not served): the map view. It draws only a plain
// background; the map content is kept by its AMap for tests to read.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view holding one {@link AMap}. {@link #getMapAsyn} hands the map to the listener in a task
 * posted to the main thread (not during the call); the hand-over is skipped if the view was
 * destroyed in the meantime.
 */
public class MapView extends FrameLayout {

    private static final int BACKGROUND_COLOR = 0xFFEAE6DF;

    private final AMap map = new AMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(BACKGROUND_COLOR);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND_COLOR);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(BACKGROUND_COLOR);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public AMap getMap() {
        return map;
    }

    public void getMapAsyn(final AMap.OnMapReadyListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onMapReady(map);
                }
            }
        });
    }

    /** Test hook: true once {@link #onDestroy()} ran. */
    public boolean isDestroyed() {
        return destroyed;
    }
}
