// Stand-in for the Neshan map SDK's Marker (not served here): a point and the style it is drawn with.
package org.neshan.mapsdk.model;

import com.carto.styles.MarkerStyle;

import org.neshan.common.model.LatLng;

public class Marker {

    private final LatLng latLng;
    private final MarkerStyle style;

    public Marker(LatLng latLng, MarkerStyle style) {
        this.latLng = latLng;
        this.style = style;
    }
}
