// Stand-in for the Neshan map SDK's MapView (not served here): no map is drawn. The view keeps the
// camera (target and zoom), the map style, the traffic and my-location flags and the markers on it.
// Camera changes take effect at once, durations are not animated, and each change is then reported
// to the camera listener as a camera stop, posted on the main thread.
package org.neshan.mapsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.carto.core.ScreenBounds;

import org.neshan.common.model.LatLng;
import org.neshan.common.model.LatLngBounds;
import org.neshan.mapsdk.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    public interface OnCameraMoveFinishedListener {
        void onCameraMoveFinished(int reason);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(Marker marker);
    }

    // the only reason a camera moves here: the app moved it
    private static final int REASON_APP = 1;
    private static final float MAX_ZOOM = 20f;
    private static final double TILE_SIZE = 256;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Settings settings = new Settings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = 0f;
    private int mapStyle = 1;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private boolean cameraStopPending;
    private OnCameraMoveFinishedListener onCameraMoveFinishedListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void moveCamera(LatLng target, float durationSeconds) {
        cameraTarget = target;
        reportCameraStop();
    }

    public void setZoom(float zoom, float durationSeconds) {
        this.zoom = zoom;
        reportCameraStop();
    }

    /**
     * Centres the camera on the bounds and takes the largest zoom at which they fit the given
     * screen rectangle (Web Mercator, 256-pixel tiles).
     */
    public void moveToCameraBounds(LatLngBounds bounds, ScreenBounds screenBounds, boolean integerZoom, float durationSeconds) {
        double minLat = Math.min(bounds.getFirst().getLatitude(), bounds.getSecond().getLatitude());
        double maxLat = Math.max(bounds.getFirst().getLatitude(), bounds.getSecond().getLatitude());
        double minLng = Math.min(bounds.getFirst().getLongitude(), bounds.getSecond().getLongitude());
        double maxLng = Math.max(bounds.getFirst().getLongitude(), bounds.getSecond().getLongitude());
        cameraTarget = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);

        double width = Math.abs(screenBounds.getMax().getX() - screenBounds.getMin().getX());
        double height = Math.abs(screenBounds.getMax().getY() - screenBounds.getMin().getY());
        double widthShare = (maxLng - minLng) / 360;
        double heightShare = (mercatorY(maxLat) - mercatorY(minLat)) / (2 * Math.PI);
        double fit = Math.min(zoomToFit(width, widthShare), zoomToFit(height, heightShare));
        float newZoom = (float) Math.max(0, Math.min(MAX_ZOOM, fit));
        zoom = integerZoom ? (float) Math.floor(newZoom) : newZoom;
        reportCameraStop();
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double zoomToFit(double pixels, double worldShare) {
        if (worldShare <= 0) return MAX_ZOOM;
        return Math.log(pixels / (TILE_SIZE * worldShare)) / Math.log(2);
    }

    /**
     * Changes made in one pass of the main thread, such as a target and then a zoom, end in a
     * single stop, as one animated move would.
     */
    private void reportCameraStop() {
        if (cameraStopPending) return;
        cameraStopPending = true;
        mainHandler.post(() -> {
            cameraStopPending = false;
            if (onCameraMoveFinishedListener != null) {
                onCameraMoveFinishedListener.onCameraMoveFinished(REASON_APP);
            }
        });
    }

    public LatLng getCameraTargetPosition() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }

    public int getMapStyle() {
        return mapStyle;
    }

    public void setMapStyle(int mapStyle) {
        this.mapStyle = mapStyle;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Settings getSettings() {
        return settings;
    }

    public void addMarker(Marker marker) {
        markers.add(marker);
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void setOnCameraMoveFinishedListener(OnCameraMoveFinishedListener listener) {
        onCameraMoveFinishedListener = listener;
    }

    /**
     * Kept only: the stand-in has no touch handling, so the listener is never called.
     */
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    /**
     * Kept only: the stand-in has no touch handling, so the listener is never called.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }
}
