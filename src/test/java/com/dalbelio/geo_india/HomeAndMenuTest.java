/*
 * Robolectric tests for the home screen and the topic menu. They check the home marquee, the
 * options menu and the two ways of opening the menu, and that back finishes home and, a minute
 * later, opens the ad page. They also check the menu's twelve rows, each with an icon and each
 * opening its screen with a type extra, and that the airports row skips the info page when
 * offline.
 */
package com.dalbelio.geo_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMenuTest {

    /**
     * Pops the next started intent, so each call consumes one launch; a null strtype means no
     * extra was sent.
     */
    static void assertOpens(ShadowActivity from, Class<?> screen, String strtype) {
        Intent next = from.getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(strtype, next.getStringExtra("strtype"));
    }

    @Test
    public void homeOpensTheMenuAndBackOpensTheAdPageAMinuteLater() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TextView marquee = home.findViewById(R.id.marquee_text);
        assertTrue(marquee.getText().toString().contains("Knowledgable about India"));
        assertTrue(marquee.isSelected());
        // A popup menu supplies a real Menu instance for the options menu to inflate into.
        Menu options = new PopupMenu(home, marquee).getMenu();
        assertTrue(home.onCreateOptionsMenu(options));
        assertEquals("Settings", options.findItem(R.id.action_settings).getTitle());

        home.findViewById(R.id.btnsubmit).performClick();
        assertOpens(shadowOf(home), page1.class, null);
        ((View) marquee.getParent()).performClick();
        assertOpens(shadowOf(home), page1.class, null);

        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Sleeps 61 real seconds, more than a minute, so idling the main looper then runs the task
        // the back press posted to open the ad page.
        Thread.sleep(61000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(geoadvt.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuListsTwelveTopicsWithIconsAndOpensEach() {
        page1 menu = Robolectric.setupActivity(page1.class);
        ListView list = menu.findViewById(R.id.listView1);
        assertEquals(12, list.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertNotNull(row.getText() + " has an icon", row.getCompoundDrawables()[0]);
        }
        // Index-aligned with types: row i must open screens[i] with types[i]. Both states rows
        // share one screen and are told apart only by the extra.
        Class<?>[] screens = { states.class, states.class, districts.class, cities.class, airports.class,
                hospitals.class, universities.class, distance.class, sports.class, touristplaces.class,
                emblems.class, others.class };
        String[] types = { "States", "Union Territories", "Districts", "Cities", "Airports", "Hospitals",
                "Universities", "City Distance", "Sports", "Tourist Spots", "Emblems", "Others" };
        for (int i = 0; i < 12; i++) {
            shadowOf(list).performItemClick(i);
            assertOpens(shadowOf(menu), screens[i], types[i]);
            // While online, the airports row at index 4 also launches the info page, so that
            // second intent is popped here to keep later rows in step.
            if (i == 4)
                assertEquals(info.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void airportsOpenWithoutInfoWhenOffline() {
        page1 menu = Robolectric.setupActivity(page1.class);
        // Removing the active network makes the menu's network check report offline.
        shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf((ListView) menu.findViewById(R.id.listView1)).performItemClick(4);
        assertOpens(shadowOf(menu), airports.class, "Airports");
        // Proves no info page followed the airports screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
