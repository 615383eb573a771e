// Stand-in for the Neshan map SDK's map Settings (not served here): keeps the flags the screens set.
// The stand-in map has no gestures or buttons, so nothing acts on them.
package org.neshan.mapsdk;

public class Settings {

    private boolean myLocationButtonEnabled;
    private boolean zoomGesturesEnabled;
    private boolean mapRotationEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setMapRotationEnabled(boolean enabled) {
        mapRotationEnabled = enabled;
    }
}
