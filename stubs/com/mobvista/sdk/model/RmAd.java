// Stand-in for the Mobvista ad SDK's rich-media ad, read from the ad server's JSON.
package com.mobvista.sdk.model;

import org.json.JSONObject;

public class RmAd extends AdData {

    public static RmAd parse(JSONObject json) {
        return read(json, new RmAd());
    }
}
