// Stand-in for the Carto SDK's Bitmap (not served here, used through the Neshan map SDK): wraps the
// Android bitmap a marker is drawn with, which is null when the drawable is not a bitmap image.
package com.carto.graphics;

public class Bitmap {

    private final android.graphics.Bitmap androidBitmap;

    public Bitmap(android.graphics.Bitmap androidBitmap) {
        this.androidBitmap = androidBitmap;
    }
}
