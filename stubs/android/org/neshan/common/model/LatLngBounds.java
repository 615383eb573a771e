// Stand-in for the Neshan map SDK's LatLngBounds (not served here): the box spanned by two corners,
// given in either order.
package org.neshan.common.model;

public class LatLngBounds {

    private final LatLng first;
    private final LatLng second;

    public LatLngBounds(LatLng first, LatLng second) {
        this.first = first;
        this.second = second;
    }

    public LatLng getFirst() {
        return first;
    }

    public LatLng getSecond() {
        return second;
    }
}
