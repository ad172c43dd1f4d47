package com.dalbelio.geo_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMenuTest {

    @Test
    public void homeShowsMarqueeAndSubmitOpensMenu() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TextView marquee = home.findViewById(R.id.marquee_text);
        assertTrue(marquee.getText().toString().contains("Knowledgable about India"));
        ((Button) home.findViewById(R.id.btnsubmit)).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(page1.class.getName(), next.getComponent().getClassName());
    }
}
