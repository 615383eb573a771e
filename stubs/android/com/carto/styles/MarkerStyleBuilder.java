// Stand-in for the Carto SDK's MarkerStyleBuilder (not served here, used through the Neshan map SDK).
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyleBuilder {

    private Bitmap bitmap;
    private float size = 20f;
    // bottom centre, where a pin's tip is
    private float anchorX = 0.5f;
    private float anchorY = 1f;

    public void setSize(float size) {
        this.size = size;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setAnchorPoint(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
    }

    public MarkerStyle buildStyle() {
        return new MarkerStyle(bitmap, size, anchorX, anchorY);
    }
}
