// Stand-in for Google Play services' banner ad view; there is no ad service here: an empty view
// group, so it takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad service: nothing is loaded. */
    public void loadAd(AdRequest request) {
    }
}
