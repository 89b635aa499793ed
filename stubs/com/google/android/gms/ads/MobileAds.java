package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's entry point, which is not served here. No ad service is
 * reached: initialising only records the app id, so that a banner can tell it was done first.
 */
public class MobileAds {

    static String applicationId;

    public static void initialize(Context context, String applicationCode) {
        applicationId = applicationCode;
    }
}
