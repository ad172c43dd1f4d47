/*
 * Robolectric tests for the tourist-spot picture grid, the emblems page and the ad page. The grid
 * lays out three cells to a row, and each cell is a picture over a caption that opens an image
 * search. The blinking must stop once the screen is destroyed, and the emblems HTML must have one
 * cell per state and territory. The ad page loads ten rows and closes only through its button.
 */
package com.dalbelio.geo_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicturesAndAdPageTest {

    /**
     * Advances the main looper's clock by the given time, running tasks posted with delays up to
     * it.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void touristSpotsShowThreePicturesARowWithCaptions() {
        touristplaces screen = Robolectric.setupActivity(touristplaces.class);
        TableLayout table = screen.findViewById(R.id.tableLayout1);
        // Four spots at three per row give one full row and one row holding a single cell.
        assertEquals(2, table.getChildCount());
        assertEquals(3, ((TableRow) table.getChildAt(0)).getChildCount());
        assertEquals(1, ((TableRow) table.getChildAt(1)).getChildCount());
        List<String> captions = new ArrayList<String>();
        for (int r = 0; r < 2; r++)
            for (int c = 0; c < ((TableRow) table.getChildAt(r)).getChildCount(); c++) {
                FrameLayout cell = (FrameLayout) ((TableRow) table.getChildAt(r)).getChildAt(c);
                // Each cell is a frame with the image at index 0 and the caption at index 1; trim
                // drops the padding around the caption.
                captions.add(((TextView) cell.getChildAt(1)).getText().toString().trim());
                cell.getChildAt(0).performClick();
                assertEquals("https://www.google.co.in/#q=" + captions.get(captions.size() - 1) + " Tourist Destination images",
                        shadowOf(screen).getNextStartedActivity().getDataString());
            }
        // Sorting makes the check independent of the order in which the spots are placed.
        Collections.sort(captions);
        assertEquals(Arrays.asList("gateway of india", "qutub minar", "red fort", "taj mahal"), captions);
    }

    @Test
    public void touristSpotsStopBlinkingOnceClosed() throws Exception {
        // Setup then destroy runs the full lifecycle, so any blinking timer must stop on destroy.
        Robolectric.buildActivity(touristplaces.class).setup().destroy();
        // Two 2.5-second real sleeps around an idle: a task that kept reposting itself would leave
        // the looper busy at the final check.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2500);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void emblemsShowEveryStateAndTerritoryWithoutHeaders() {
        emblems screen = Robolectric.setupActivity(emblems.class);
        // The emblems page is built after a delay, so 100 ms of looper time lets it load.
        wait(100);
        String html = shadowOf((WebView) screen.findViewById(R.id.mywebview)).getLastLoadDataWithBaseURL().data;
        // Splitting on the cell tag gives one more piece than there are tags, so 8 states plus 6
        // territories means 14 cells and no header cells.
        assertEquals(8 + 6, html.split("<td ").length - 1);
        assertTrue(html.contains("<img src='file:///android_res/drawable/ga.png'/><br>Goa</td>"));
        assertTrue(html.contains("<img src='file:///android_res/drawable/py.png'/><br>Puducherry</td>"));
        assertFalse(html.contains("ISO Code"));
    }

    @Test
    public void adPageShowsTenRowsAndOnlyItsButtonCloses() {
        geoadvt screen = Robolectric.setupActivity(geoadvt.class);
        // 600 ms lets every row's delayed load run.
        wait(600);
        LinearLayout rows = screen.findViewById(R.id.main_relLay);
        assertEquals(10, rows.getChildCount());
        WebView first = rows.getChildAt(0).findViewById(R.id.row_webView);
        assertEquals("file:///android_asset/web/1.htm", shadowOf(first).getLastLoadedUrl());
        // Rows 2 to 10 load numbered remote pages, while row 1 loads a local asset.
        for (int i = 2; i <= 10; i++) {
            WebView row = rows.getChildAt(i - 1).findViewById(R.id.row_webView);
            assertEquals("http://www.ads-host.example/Geo-India/Advt2/" + i + ".htm", shadowOf(row).getLastLoadedUrl());
        }
        WebView failing = rows.getChildAt(4).findViewById(R.id.row_webView);
        // A load error on row 5 must swap in the local error page.
        shadowOf(failing).getWebViewClient().onReceivedError(failing, -2, "host lookup", "http://www.ads-host.example/");
        assertEquals("file:///android_asset/web/error.htm", shadowOf(failing).getLastLoadedUrl());

        // Back is ignored; only the close image finishes the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.imgclose).performClick();
        assertTrue(screen.isFinishing());
    }
}
