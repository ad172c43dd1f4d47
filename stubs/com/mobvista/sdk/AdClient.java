// Stand-in for the Mobvista ad SDK's client of the ad server. The ad server is not rebuilt: every
// request answers "no ad" (code 300) unless a test's own call has queued a response.
package com.mobvista.sdk;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;

public class AdClient {
    private final Queue<AdResponse> responses = new LinkedList<AdResponse>();

    public void queue(AdResponse response) {
        responses.add(response);
    }

    public AdResponse requestAd(String adType) throws IOException {
        AdResponse response = responses.poll();
        return response != null ? response : new AdResponse(300, adType, null, null);
    }
}
