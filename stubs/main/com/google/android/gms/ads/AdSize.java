// Stand-in for the ad service's banner size (no registry here serves it).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    /**
     * The width is ignored, unlike the real call.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
