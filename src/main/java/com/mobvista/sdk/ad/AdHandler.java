/*
 * Runs on the thread whose Looper was current when it was built. It turns the result code of a
 * load into a call on its FloatAdView: 200 stores the FloatAd from the message, ends loading and
 * shows it; 300 shows the no-ad state; 500 wraps the message text, or "unkown error" when there is
 * none, in a Msg with status 500 and shows it as an error. Any other code is ignored.
 */
package com.mobvista.sdk.ad;

import android.os.Handler;
import android.os.Message;

import com.mobvista.sdk.Msg;
import com.mobvista.sdk.model.FloatAd;

final class AdHandler extends Handler
{

    final FloatAdView floatAdView;

    AdHandler(FloatAdView view) {
        super();
        floatAdView = view;
    }
 
    @Override
    public final void handleMessage(Message message)
    {
        if(message.what == 200)
        {
            floatAdView.floatAd = (FloatAd)message.obj;
            FloatAdView.finishLoading(floatAdView);
            FloatAdView.showAd(floatAdView, floatAdView.floatAd);
        } else 
        if(message.what == 300)
        {
            FloatAdView.showNoAd(floatAdView);
        } else 
        if(message.what == 500)
        {
            Msg msg = new Msg();
            msg.setStatus(500);
            String s;
            if(message.obj == null)
                s = "unkown error";
            else
                s = message.obj.toString();
            msg.setMsg(s);
            FloatAdView.showError(floatAdView, msg);
        }
    }
}
