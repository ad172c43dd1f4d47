// Stand-in for the Mobvista ad SDK's launcher: opens a URL with ACTION_VIEW.
package com.mobvista.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentLauncher {

    private IntentLauncher() {
    }

    public static void launch(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
