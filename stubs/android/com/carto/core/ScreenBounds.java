// Stand-in for the Carto SDK's ScreenBounds (not served here, used through the Neshan map SDK): the
// screen rectangle between two corners.
package com.carto.core;

public class ScreenBounds {

    private final ScreenPos min;
    private final ScreenPos max;

    public ScreenBounds(ScreenPos min, ScreenPos max) {
        this.min = min;
        this.max = max;
    }

    public ScreenPos getMin() {
        return min;
    }

    public ScreenPos getMax() {
        return max;
    }
}
