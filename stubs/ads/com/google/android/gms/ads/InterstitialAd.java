/*
 * Stand-in for Google Mobile Ads' InterstitialAd (an ad service is not rebuilt here): only the
 * members medicalwallpaper calls. There is no ad server, so an ad counts as loaded at once, and a
 * shown ad counts as shown and closed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd {

    private final Handler mainThread;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
        mainThread = new Handler(context.getMainLooper());
    }

    /** There is no ad server to ask, so the unit id goes nowhere. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a loaded ad, which is then no longer loaded. onAdClosed() is posted to the main thread,
     * so a listener set right after show() still hears of it.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
