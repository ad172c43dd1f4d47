/*
 * Handles the WebView that shows an AdView's current ad. When a page finishes loading, the
 * impression URL is reported if it is set and not yet sent. Every navigation is intercepted: a hit
 * on the ad's click URL records the click and closes the ad. Then UrlHandler handles the link with
 * the ad's package name, and IntentLauncher opens it if UrlHandler does not.
 */
package com.mobvista.sdk.ad;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mobvista.sdk.util.IntentLauncher;
import com.mobvista.sdk.util.UrlHandler;

public final class AdWebViewClient extends WebViewClient
{

    final AdView adView;

    public AdWebViewClient(AdView adview)
    {
        super();
        adView = adview;
    }

    @Override
    public final void onPageFinished(WebView webview, String url)
    {
        if(adView.currentAd != null && !TextUtils.isEmpty(adView.currentAd.getImpressionUrl()) && !adView.currentAd.isImpressionSent())
            AdView.reportImpression(adView, adView.currentAd.getImpressionUrl());
    }

    @Override
    public final void onPageStarted(WebView webview, String url, Bitmap bitmap)
    {
        if("about:blank".equals(url))
        {
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        if(url.equals(adView.currentAd.getClickUrl()))
        {
            AdView.recordClick(adView);
            AdView.closeAd(adView);
        }
        // hand the link to the launcher when the URL handler does not take it
        if(!UrlHandler.handle(adView.getContext(), url, adView.currentAd.getPackageName()))
            IntentLauncher.launch(adView.hostContext, url);
        // Returning true for every URL stops the WebView from loading any link itself.
        return true;
    }
}
