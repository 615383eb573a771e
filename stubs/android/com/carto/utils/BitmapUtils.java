// Stand-in for the Carto SDK's BitmapUtils (not served here, used through the Neshan map SDK).
package com.carto.utils;

import com.carto.graphics.Bitmap;

public class BitmapUtils {

    public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap) {
        return new Bitmap(bitmap);
    }
}
