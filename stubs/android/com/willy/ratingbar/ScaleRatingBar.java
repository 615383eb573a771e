// Stand-in for the willy ScaleRatingBar (not served here): the framework RatingBar, whose
// getRating/setRating are the ones the screens call.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
