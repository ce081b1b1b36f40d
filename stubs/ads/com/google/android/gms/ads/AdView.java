/*
 * Stand-in for Google Mobile Ads' banner AdView (an ad service is not rebuilt here): a View that
 * a layout can hold, which shows a plain solid placeholder where the banner stands once an ad is
 * loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad server: the placeholder shows at once. */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.rgb(255, 193, 7));
    }
}
