// Stand-in for the Mobvista ad SDK's queued ad, waiting to be shown.
package com.mobvista.sdk.model;

public class AdCacheItem {
    private final AdData ad;

    public AdCacheItem(AdData ad) {
        this.ad = ad;
    }

    public AdData getAd() {
        return ad;
    }
}
