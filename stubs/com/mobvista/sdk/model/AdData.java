// Stand-in for the Mobvista ad SDK's ad: what an ad's JSON gives (cache size, click URL,
// impression URL, package name) and whether its impression was reported.
package com.mobvista.sdk.model;

import org.json.JSONObject;

public class AdData {
    int cacheSize;
    String clickUrl;
    String impressionUrl;
    String packageName;
    private boolean impressionSent;

    static <T extends AdData> T read(JSONObject json, T ad) {
        if (json == null)
            return null;
        ad.cacheSize = json.optInt("cache_size", 1);
        ad.clickUrl = json.optString("click_url");
        ad.impressionUrl = json.optString("impression_url");
        ad.packageName = json.optString("package_name");
        return ad;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isImpressionSent() {
        return impressionSent;
    }

    public void setImpressionSent(boolean sent) {
        impressionSent = sent;
    }
}
