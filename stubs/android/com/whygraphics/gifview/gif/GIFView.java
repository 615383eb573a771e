// Stand-in for GIFView (not served here): shows the first frame of the asset named in
// setGifResource("asset:NAME"), decoded as a still Bitmap; it is not animated.
package com.whygraphics.gifview.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class GIFView extends ImageView {

    private static final String ASSET_PREFIX = "asset:";

    public GIFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes "asset:NAME"; NAME is looked up in the assets as given, then with ".gif" added. A
     * missing or undecodable asset leaves the view empty.
     */
    public void setGifResource(String resource) {
        if (!resource.startsWith(ASSET_PREFIX)) {
            throw new IllegalArgumentException("only asset: resources are supported: " + resource);
        }
        String name = resource.substring(ASSET_PREFIX.length());
        Bitmap bitmap = decodeAsset(name);
        if (bitmap == null) bitmap = decodeAsset(name + ".gif");
        if (bitmap == null) setImageDrawable(null);
        else setImageBitmap(bitmap);
    }

    private Bitmap decodeAsset(String name) {
        try (InputStream in = getContext().getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.i("GIFView", "asset " + name + ": " + e);
            return null;
        }
    }
}
