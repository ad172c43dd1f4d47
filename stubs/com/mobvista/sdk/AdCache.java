// Stand-in for the Mobvista ad SDK's ad cache: holds ads up to a capacity and hands them out in
// turn.
package com.mobvista.sdk;

import com.mobvista.sdk.model.AdData;

import java.util.ArrayList;
import java.util.List;

public class AdCache {
    public int capacity = 1;
    private final List<AdData> ads = new ArrayList<AdData>();
    private int next;

    public int size() {
        return ads.size();
    }

    public void add(AdData ad) {
        ads.add(ad);
    }

    public AdData next() {
        return ads.get(next++ % ads.size());
    }
}
