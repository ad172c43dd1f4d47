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
    public final void onPageFinished(WebView webview, String s)
    {
        // The impression URL is reported only once per ad, after the page finishes loading and
        // only while the ad has not yet marked it sent.
        if(adView.currentAd != null && !TextUtils.isEmpty(adView.currentAd.getImpressionUrl()) && !adView.currentAd.isImpressionSent())
            AdView.access$1700(adView, adView.currentAd.getImpressionUrl());
    }

    @Override
    public final void onPageStarted(WebView webview, String s, Bitmap bitmap)
    {
        if("about:blank".equals(s))
        {
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        // Only the ad's own click URL triggers the two click steps; any other link is still routed
        // outward below.
        if(s.equals(adView.currentAd.getClickUrl()))
        {
            AdView.access$2900(adView);
            AdView.access$3000(adView);
        }
        // hand the link to the launcher when the URL handler does not take it
        if(!UrlHandler.handle(adView.getContext(), s, adView.currentAd.getPackageName()))
            IntentLauncher.launch(adView.hostContext, s);
        // Returning true keeps every link out of this WebView, so the ad page never navigates
        // away.
        return true;
    }
}
