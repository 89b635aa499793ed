package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads SDK's banner view, which is not served here. It fetches and shows no
 * ad: it keeps the last request loaded into it as its tag, and takes none before the SDK is
 * initialised.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        if (MobileAds.applicationId == null) {
            throw new IllegalStateException("MobileAds.initialize was not called");
        }
        setTag(request);
    }
}
