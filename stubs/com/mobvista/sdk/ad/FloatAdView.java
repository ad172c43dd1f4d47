// Stand-in for the Mobvista ad SDK's floating ad view (an ad service, not rebuilt here): it takes
// what AdHandler routes to it, the ad to show, "no ad" or an error message. It renders nothing.
package com.mobvista.sdk.ad;

import android.content.Context;
import android.view.View;

import com.mobvista.sdk.Msg;
import com.mobvista.sdk.model.FloatAd;

public class FloatAdView extends View {
    final AdHandler handler = new AdHandler(this);
    FloatAd floatAd;
    FloatAd shownAd;
    Msg error;
    boolean loading = true;

    public FloatAdView(Context context) {
        super(context);
    }

    // loading is over
    static void finishLoading(FloatAdView view) {
        view.loading = false;
    }

    // shows the ad
    static void showAd(FloatAdView view, FloatAd ad) {
        view.shownAd = ad;
        view.setVisibility(View.VISIBLE);
    }

    // no ad to show
    static void showNoAd(FloatAdView view) {
        view.loading = false;
        view.setVisibility(View.GONE);
    }

    // hands the error message on to the view's listener
    static void showError(FloatAdView view, Msg msg) {
        view.loading = false;
        view.error = msg;
    }
}
