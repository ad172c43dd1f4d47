/*
 * Runnable that fetches the next ad for an AdView. The "banner" type uses the banner cache and
 * every other type uses the rm cache. While the cache holds fewer ads than its capacity, each run
 * asks adClient for a new ad, parses it and adds it to the cache. After that, the cached ads are
 * served through next(). The outcome goes back through AdView.sendResult or the view's handler as
 * code 200, 300 or 500.
 */
package com.mobvista.sdk.ad;

import com.mobvista.sdk.AdResponse;
import com.mobvista.sdk.model.AdData;
import com.mobvista.sdk.model.BannerAd;
import com.mobvista.sdk.model.RmAd;

import java.net.SocketTimeoutException;

import org.json.JSONObject;

final class AdLoadTask
    implements Runnable
{

    final AdView adView;

    AdLoadTask(AdView adview)
    {
        super();
        adView = adview;
    }

    @Override
    public final void run()
    {
        BannerAd bannerad = null;
        AdResponse adresponse = null;
        try
        {
            AdData addata;
            if(adView.adType.equals("banner"))
            {
                // take a cached ad once the cache is full, otherwise request a new one
                if(adView.bannerAdCache.size() >= adView.bannerAdCache.capacity)
                {
                    addata = adView.bannerAdCache.next();
                } else
                {
                    adresponse = adView.adClient.requestAd(AdView.getAdType(adView));
                    if(adresponse.getCode() == 200)
                    {
                        // A 200 response whose type is not "banner" leaves bannerad null, so
                        // nothing is cached and the result is null.
                        if("banner".equals(adresponse.getType()))
                            bannerad = BannerAd.parse((JSONObject)adresponse.getData());
                        if(bannerad != null)
                        {
                            // Each new ad resets the capacity. With a cache size of 3, the first
                            // three runs request ads and later runs reuse cached ones.
                            adView.bannerAdCache.capacity = bannerad.getCacheSize();
                            adView.bannerAdCache.add(bannerad);
                        }
                        addata = bannerad;
                    } else
                    {
                        addata = null;
                    }
                }
            } else
            if(adView.rmAdCache.size() >= adView.rmAdCache.capacity)
            {
                addata = adView.rmAdCache.next();
            } else
            {
                adresponse = adView.adClient.requestAd(AdView.getAdType(adView));
                if(adresponse.getCode() == 200)
                {
                    addata = RmAd.parse((JSONObject)adresponse.getData());
                    if(addata != null)
                    {
                        adView.rmAdCache.capacity = addata.getCacheSize();
                        adView.rmAdCache.add(addata);
                    }
                } else
                {
                    addata = null;
                }
            }
            // adresponse stays null when the ad came from the cache, so the 300 and 500 checks
            // apply only to network replies.
            if(adresponse != null)
            {
                if(adresponse.getCode() == 300)
                {
                    adView.handler.sendEmptyMessage(300);
                    return;
                }
                if(adresponse.getCode() == 500)
                {
                    AdView.sendResult(adView, 500, adresponse.getMessage());
                    return;
                }
            }
            // Reached also for any other response code, with addata null, which is still reported
            // as 200.
            AdView.sendResult(adView, 200, addata);
        } catch(SocketTimeoutException sockettimeoutexception) {
           // Caught before the general Exception so that a timeout gets its own message.
           AdView.sendResult(adView, 500, "request time out");
        } catch(Exception exception) { 
           exception.printStackTrace();
           AdView.sendResult(adView, 500, exception.getMessage());
        }
        
    }

}
