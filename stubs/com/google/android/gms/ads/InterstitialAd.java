package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's full-screen ad, which is not served here. The app only
 * declares a field of this type.
 */
public class InterstitialAd {
}
