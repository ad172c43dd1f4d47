// Stand-in for the Mobvista ad SDK's ad view (an ad service, not rebuilt here): it keeps the
// state that AdLoadTask, AdWebViewClient and CachedAdTask work on and makes a delivered ad the
// current ad. It renders nothing.
package com.mobvista.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.mobvista.sdk.AdCache;
import com.mobvista.sdk.AdClient;
import com.mobvista.sdk.model.AdCacheItem;
import com.mobvista.sdk.model.AdData;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AdView extends View {
    static final long REFRESH_MILLIS = 30000;

    final Context hostContext;
    final String adType;
    AdClient adClient = new AdClient();
    final AdCache bannerAdCache = new AdCache();
    final AdCache rmAdCache = new AdCache();
    final Queue<AdCacheItem> cachedAds = new ConcurrentLinkedQueue<AdCacheItem>();
    AdData currentAd;
    int impressions;
    int clicks;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 200)
                currentAd = (AdData) message.obj;
        }
    };

    public AdView(Context context, String adType) {
        super(context);
        hostContext = context;
        this.adType = adType;
    }

    public void loadAd() {
        new AdLoadTask(this).run();
    }

    public void scheduleRefresh() {
        handler.postDelayed(new CachedAdTask(this), REFRESH_MILLIS);
    }

    // the ad request: the type of ad asked for
    static String getAdType(AdView view) {
        return view.adType;
    }

    // hands the result (a response code and the ad or error text) to the view's handler
    static void sendResult(AdView view, int what, Object obj) {
        view.handler.obtainMessage(what, obj).sendToTarget();
    }

    // shows a queued ad
    static void showCachedAd(AdView view, AdCacheItem item) {
        view.currentAd = item.getAd();
    }

    // reports the impression: counts it and marks the ad sent
    static void reportImpression(AdView view, String impressionUrl) {
        view.impressions++;
        view.currentAd.setImpressionSent(true);
    }

    // records a click on the ad
    static void recordClick(AdView view) {
        view.clicks++;
    }

    // closes the ad once clicked
    static void closeAd(AdView view) {
        view.setVisibility(View.GONE);
    }
}
