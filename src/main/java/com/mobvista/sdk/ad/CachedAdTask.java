/*
 * Shows the next queued cached ad. When poll gives null, it instead loads a fresh ad and schedules
 * the next refresh.
 */
package com.mobvista.sdk.ad;

import com.mobvista.sdk.model.AdCacheItem;

final class CachedAdTask
    implements Runnable
{

    final AdView adView;

    CachedAdTask(AdView adview)
    {
        super();
        adView = adview;
    }

    @Override
    public final void run()
    {
        AdCacheItem adcacheitem = adView.cachedAds.poll();
        if(adcacheitem != null)
        {
            AdView.showCachedAd(adView, adcacheitem);
        } else
        {
            adView.loadAd();
            adView.scheduleRefresh();
        }
    }
}
