// Stand-in for the AdBuddiz ad SDK (an ad service, not rebuilt here): it takes the publisher key
// and the caching call, and shows no ads.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {

    private AdBuddiz() {
    }

    public static void setPublisherKey(String key) {
    }

    /**
     * Empty here; in the AdBuddiz SDK this call starts fetching ads.
     */
    public static void cacheAds(Activity activity) {
    }
}
