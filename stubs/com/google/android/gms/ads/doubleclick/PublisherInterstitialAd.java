// Stand-in for Google Mobile Ads (not the real SDK): an interstitial that is never filled, so isLoaded() stays false.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(PublisherAdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing; the SDK's show() displays a loaded interstitial.
     */
    public void show() {
    }
}
