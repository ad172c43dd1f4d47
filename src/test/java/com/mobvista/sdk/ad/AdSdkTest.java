/*
 * Robolectric tests for an ad SDK's views, tasks, handlers and web client. Each view's ad client
 * is fed queued answers or replaced by one that throws. A load task requests an ad and posts a
 * message to the view's handler whose what field is a result code: 200 for an ad, 300, or 500 for
 * a failure with its message. The tests idle the main looper so those messages are handled. They
 * cover caching by cache_size, parsing, failure messages, float-ad routing, impression and click
 * reporting, and the cached-ad task.
 */
package com.mobvista.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.mobvista.sdk.AdClient;
import com.mobvista.sdk.AdResponse;
import com.mobvista.sdk.model.AdCacheItem;
import com.mobvista.sdk.model.AdData;
import com.mobvista.sdk.model.BannerAd;
import com.mobvista.sdk.model.FloatAd;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    /**
     * The Robolectric application serves as the views' context and records the activities they
     * start.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * cache_size sets the capacity of the cache the answer is stored in; the URLs and package name
     * feed impression, click and store routing.
     */
    static JSONObject adJson(int cacheSize) throws Exception {
        return new JSONObject().put("cache_size", cacheSize).put("click_url", "http://ads.example/click")
                .put("impression_url", "http://ads.example/impression").put("package_name", "com.example.game");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every request on this client throws the given failure, which drives the task's error branch.
     */
    static AdClient failing(IOException failure) {
        return new AdClient() {
            @Override
            public AdResponse requestAd(String adType) throws IOException {
                throw failure;
            }
        };
    }

    @Test
    public void bannerIsRequestedUntilTheCacheIsFullThenServedFromIt() throws Exception {
        AdView view = new AdView(app, "banner");
        view.adClient.queue(new AdResponse(200, "banner", adJson(1), null));
        // A 500 is queued second to prove the task does not ask again once the size-1 cache is
        // full.
        view.adClient.queue(new AdResponse(500, null, null, "not to be asked"));
        new AdLoadTask(view).run();
        idle();
        AdData first = view.currentAd;
        assertEquals("http://ads.example/click", first.getClickUrl());
        assertEquals(1, view.bannerAdCache.size());

        view.currentAd = null;
        new AdLoadTask(view).run();
        // No failure code is pending, so the second run did not reach the queued 500.
        assertFalse(view.handler.hasMessages(500));
        idle();
        // The same instance shows the ad came from the cache, not from a new parse.
        assertSame(first, view.currentAd);
    }

    @Test
    public void rmAdIsParsedAndCachedWithTheServersCapacity() throws Exception {
        AdView view = new AdView(app, "rm");
        view.adClient.queue(new AdResponse(200, "rm", adJson(3), null));
        new AdLoadTask(view).run();
        idle();
        assertEquals("com.example.game", view.currentAd.getPackageName());
        // A capacity of 3 comes from cache_size in the answer.
        assertEquals(3, view.rmAdCache.capacity);
        assertEquals(1, view.rmAdCache.size());
    }

    @Test
    public void resultCodesReachTheHandler() throws Exception {
        AdView view = new AdView(app, "banner");
        // With no queued answer, the task posts code 300.
        new AdLoadTask(view).run();
        assertTrue(view.handler.hasMessages(300));

        String failure = "server down";
        view.adClient.queue(new AdResponse(500, null, null, failure));
        new AdLoadTask(view).run();
        // hasMessages with an object matches the message's obj by identity, so the same string
        // instance is passed.
        assertTrue(view.handler.hasMessages(500, failure));

        view.adClient.queue(new AdResponse(200, "rm", adJson(1), null));
        new AdLoadTask(view).run();
        idle();
        assertNull("a non-banner answer delivers no ad", view.currentAd);
        assertEquals(0, view.bannerAdCache.size());

        // A socket timeout is reported with a fixed message; any other IOException is reported
        // with its own message.
        view.adClient = failing(new SocketTimeoutException());
        new AdLoadTask(view).run();
        assertTrue(view.handler.hasMessages(500, "request time out"));
        view.adClient = failing(new IOException("refused"));
        new AdLoadTask(view).run();
        assertTrue(view.handler.hasMessages(500, "refused"));
    }

    @Test
    public void floatAdHandlerRoutesTheCodes() {
        FloatAdView view = new FloatAdView(app);
        FloatAd ad = new FloatAd();
        // Code 200 stores the ad as both the float ad and the shown ad and clears the loading
        // flag.
        view.handler.handleMessage(Message.obtain(view.handler, 200, ad));
        assertSame(ad, view.floatAd);
        assertSame(ad, view.shownAd);
        assertFalse(view.loading);

        // Code 300 hides the view.
        view.handler.handleMessage(Message.obtain(view.handler, 300));
        assertEquals(View.GONE, view.getVisibility());

        // Code 500 without an obj records a default message; with a string obj, that string
        // becomes the message.
        view.handler.handleMessage(Message.obtain(view.handler, 500));
        assertEquals(500, view.error.getStatus());
        assertEquals("unkown error", view.error.getMsg());
        view.handler.handleMessage(Message.obtain(view.handler, 500, "bad request"));
        assertEquals("bad request", view.error.getMsg());
    }

    @Test
    public void impressionIsReportedOnceAndClicksAreRouted() throws Exception {
        AdView view = new AdView(app, "banner");
        view.currentAd = BannerAd.parse(adJson(1));
        AdWebViewClient client = new AdWebViewClient(view);
        client.onPageFinished(null, "about:blank");
        // The second finished page must not report the impression again.
        client.onPageFinished(null, "about:blank");
        assertEquals(1, view.impressions);
        assertTrue(view.currentAd.isImpressionSent());

        // Each URL is overridden; one that is not the ad's click URL is opened by an intent
        // without counting a click.
        assertTrue(client.shouldOverrideUrlLoading(null, "http://other.example/"));
        assertEquals(0, view.clicks);
        assertEquals("http://other.example/", shadowOf(app).getNextStartedActivity().getDataString());

        // The ad's click URL counts one click and hides the view.
        assertTrue(client.shouldOverrideUrlLoading(null, "http://ads.example/click"));
        assertEquals(1, view.clicks);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals("http://ads.example/click", shadowOf(app).getNextStartedActivity().getDataString());

        // A market link is rewritten to the store details page for the ad's package.
        client.shouldOverrideUrlLoading(null, "market://go");
        assertEquals("market://details?id=com.example.game", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void cachedAdTaskShowsAQueuedAdOrLoadsAnew() throws Exception {
        AdView view = new AdView(app, "banner");
        AdData queued = BannerAd.parse(adJson(1));
        view.cachedAds.add(new AdCacheItem(queued));
        view.adClient.queue(new AdResponse(200, "banner", adJson(1), null));
        // A queued cache item is shown at once, without a request.
        new CachedAdTask(view).run();
        assertSame(queued, view.currentAd);

        // With the queue empty, the task loads a new ad into the banner cache and schedules the
        // next refresh.
        new CachedAdTask(view).run();
        idle();
        assertEquals(1, view.bannerAdCache.size());
        assertTrue("the next refresh is scheduled",
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }
}
