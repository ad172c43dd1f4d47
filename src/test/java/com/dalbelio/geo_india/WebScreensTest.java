/*
 * Robolectric tests for the screens that show online pages. A local HTTPS page server, built from
 * a keystore and a page folder named by system properties, serves the others screen on port 443.
 * The tests cover the served page, an error page with the host masked when nothing serves, a
 * timeout when the server stalls, sports warning offline yet still loading, info closing, and the
 * distance title and URL.
 */
package com.dalbelio.geo_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpsServer;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import webserver.PageServer;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    static final String SITE = "https://www.geoportal.example/Geo-India/";

    /**
     * One simulated second covers each screen's load delay before its web view is read.
     */
    static WebView loaded(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen.findViewById(id);
    }

    /**
     * Reads the HTML last passed to loadDataWithBaseURL; the others screen shows both the served
     * page and its error page that way.
     */
    static String shownHtml(Activity screen, int id) {
        return shadowOf(loaded(screen, id)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void othersShowsTheServedPage() throws Exception {
        // Port 443 is the default HTTPS port of the page URLs.
        HttpsServer server = PageServer.start(System.getProperty("stubs.keystore"), System.getProperty("stubs.pages"), 443);
        try {
            others screen = Robolectric.setupActivity(others.class);
            assertTrue(shownHtml(screen, R.id.mywebviewothers).contains("National animal: Tiger"));
        } finally {
            // Stopping the server in finally frees the port for the next test.
            server.stop(0);
        }
    }

    @Test
    public void othersShowsItsErrorPageWhenNothingServes() {
        others screen = Robolectric.setupActivity(others.class);
        String html = shownHtml(screen, R.id.mywebviewothers);
        assertTrue(html.startsWith("<html><B><center><b>Problem Loading Online Content</b></center></B><BR>Error:"));
        assertTrue(html, html.contains("WEB SERVER") && !html.contains("www.geoportal.example"));
    }

    @Test
    public void othersGivesUpOnAServerThatStallsBeforeThePage() throws Exception {
        HttpsServer server = PageServer.start(System.getProperty("stubs.keystore"), System.getProperty("stubs.pages"), 443);
        CountDownLatch stalled = new CountDownLatch(1);
        // Replaces the root handler with one that holds each request for up to 6 seconds, long
        // enough for the screen's read to time out.
        server.removeContext("/");
        server.createContext("/", exchange -> {
            try {
                stalled.await(6, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
            exchange.close();
        });
        try {
            String html = shownHtml(Robolectric.setupActivity(others.class), R.id.mywebviewothers);
            assertTrue(html, html.contains("SocketTimeoutException"));
        } finally {
            // Releasing the latch lets the stalled handler return so the server can stop.
            stalled.countDown();
            server.stop(0);
        }
    }

    @Test
    public void sportsLoadsItsPageAndWarnsWhenOffline() {
        // Without an active network the screen shows a toast warning and still loads its page.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        sports screen = Robolectric.setupActivity(sports.class);
        assertEquals("Internet is Required", ShadowToast.getTextOfLatestToast());
        assertEquals(SITE + "Sports.htm", shadowOf(loaded(screen, R.id.mywebviewsports)).getLastLoadedUrl());
    }

    @Test
    public void infoLoadsItsPageAndCloseFinishes() {
        info screen = Robolectric.setupActivity(info.class);
        assertEquals(SITE + "info.htm", shadowOf(loaded(screen, R.id.mywebviewinfo)).getLastLoadedUrl());
        // The close button must finish the info screen.
        screen.findViewById(R.id.btnClose).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cityDistanceLoadsItsPage() {
        distance screen = Robolectric.setupActivity(distance.class);
        assertEquals("Geo-India(City Distance)", screen.getTitle());
        assertEquals(SITE + "Distance.htm", shadowOf(loaded(screen, R.id.mywebviewdist)).getLastLoadedUrl());
    }
}
