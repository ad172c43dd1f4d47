// Stand-in for the Mobvista ad SDK's URL handler: takes a market:// link and opens the store
// page of the ad's package; any other link is left to the caller.
package com.mobvista.sdk.util;

import android.content.Context;
import android.text.TextUtils;

public final class UrlHandler {

    private UrlHandler() {
    }

    public static boolean handle(Context context, String url, String packageName) {
        if (!url.startsWith("market://") || TextUtils.isEmpty(packageName))
            return false;
        IntentLauncher.launch(context, "market://details?id=" + packageName);
        return true;
    }
}
