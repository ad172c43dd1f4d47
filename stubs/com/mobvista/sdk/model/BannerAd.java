// Stand-in for the Mobvista ad SDK's banner ad, read from the ad server's JSON.
package com.mobvista.sdk.model;

import org.json.JSONObject;

public class BannerAd extends AdData {

    public static BannerAd parse(JSONObject json) {
        return read(json, new BannerAd());
    }
}
