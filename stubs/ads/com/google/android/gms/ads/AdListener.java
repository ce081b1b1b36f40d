/*
 * Stand-in for Google Mobile Ads' AdListener (an ad service is not rebuilt here): only the event
 * medicalwallpaper listens for.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called on the main thread once a shown interstitial is closed. */
    public void onAdClosed() {
    }
}
