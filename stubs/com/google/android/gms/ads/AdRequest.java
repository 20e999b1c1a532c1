// Stand-in for Google Mobile Ads (not the real SDK): a banner or interstitial request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
