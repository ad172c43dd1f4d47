/*
 * Has no assertions. It resolves the entry activity through the package manager instead of naming
 * it, so it follows whichever class the manifest marks for launch.
 */
package com.dalbelio.geo_india;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher would and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalbelio.geo_india");
        // asSubclass fails at once if the launch target is not an Activity.
        Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the screen the same intent a launcher would send.
        Activity screen = Robolectric.buildActivity(home, launch).setup().get();
        System.out.println("Title:   " + screen.getTitle());
        System.out.println("Marquee: " + ((TextView) screen.findViewById(R.id.marquee_text)).getText());
        System.out.println("Button:  " + ((Button) screen.findViewById(R.id.btnsubmit)).getText());
    }
}
