// Stand-in for Google Mobile Ads (not the real SDK): the stand-in never fills an ad, so it calls no listener.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
