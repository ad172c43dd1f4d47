/*
 * Robolectric tests for the table screen that shows either states or union territories, chosen by
 * the strtype extra, and for the districts list. Each table entry spans four rows: a name row with
 * a map link, a data row with wiki and more links, a collapsed details row, and one more row.
 * Links are tapped by firing the clickable span over a marker text, and the started intent is then
 * read.
 */
package com.dalbelio.geo_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatesDistrictsTest {

    /**
     * The intent carries the type, which picks the screen's data and title.
     */
    static states open(String strtype) {
        return Robolectric.buildActivity(states.class, new Intent().putExtra("strtype", strtype)).setup().get();
    }

    static TextView cell(Activity screen, int row) {
        TableLayout table = screen.findViewById(R.id.tableLayout1);
        // The first child of each table row is the text cell the tests check.
        return (TextView) ((TableRow) table.getChildAt(row)).getChildAt(0);
    }

    static void click(TextView view, String marker) {
        Spanned text = (Spanned) view.getText();
        // Fires every span whose covered text equals the marker exactly, so a marker that appears
        // twice in one cell is clicked twice.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class))
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(marker))
                span.onClick(view);
    }

    static String lastUrl(Activity screen) {
        // Pops one intent per call, so consecutive calls return the launches in order.
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statesShowNameDataAndCollapsedDetailsRows() {
        states screen = open("States");
        TableLayout table = screen.findViewById(R.id.tableLayout1);
        // 8 states times 4 rows each; row 4 begins the second state.
        assertEquals(8 * 4, table.getChildCount());
        assertEquals("    Goa   [googleMap]", cell(screen, 4).getText().toString());
        String data = cell(screen, 5).getText().toString();
        assertTrue(data.startsWith(" ISO Code : GA \n Date of formation : 30-05-1987 \n Capital : Panaji   {http://Wiki}"));
        assertTrue(data.endsWith(" \n Area(Km2) : 3702 \n Population(Lakhs) : 14.6 \n\n [More....]"));
        TextView details = cell(screen, 6);
        assertTrue(details.getText().toString().startsWith(" Language : Konkani \n Literacy : 88.7% \n Districts : 2"));
        // The details row starts at height 0. Each More tap toggles it between 200 and 0, and
        // idling lets that layout change run.
        assertEquals(0, details.getHeight());

        click(cell(screen, 5), "[More....]");
        idle();
        assertEquals(200, details.getHeight());
        click(cell(screen, 5), "[More....]");
        idle();
        assertEquals(0, details.getHeight());
    }

    @Test
    public void mapAndWikiLinksOpenTheirPages() {
        states screen = open("States");
        click(cell(screen, 0), "[googleMap]");
        // The first state's map uses zoom 5 and Goa's uses zoom 7. The first map tap also opens
        // the info page, which the next line pops.
        assertEquals("http://maps.google.com/maps?z=5&t=m&q=Andhra%20Pradesh", lastUrl(screen));
        assertEquals("http://www.indiamaps.example/Geo-India/info.htm", lastUrl(screen));
        click(cell(screen, 4), "[googleMap]");
        assertEquals("http://maps.google.com/maps?z=7&t=m&q=Goa", lastUrl(screen));
        click(cell(screen, 5), "{http://Wiki}");
        assertEquals("http://en.wikipedia.org/wiki/Goa", lastUrl(screen));
    }

    @Test
    public void searchScrollsToANameOrFromThreeLettersToACapital() {
        states screen = open("States");
        ScrollView scroll = (ScrollView) screen.findViewById(R.id.tableLayout1).getParent();
        // Two letters do not scroll; three letters match a capital, and a full word such as "west"
        // matches a state name.
        screen.onQueryTextChange("Ko");
        idle();
        assertEquals(0, scroll.getScrollY());
        screen.onQueryTextChange("Kol");
        idle();
        assertTrue(scroll.getScrollY() > 0);
        // Scrolling back to the top lets the next check show that the name search scrolled by
        // itself.
        scroll.scrollTo(0, 0);
        screen.onQueryTextChange("west");
        idle();
        assertTrue(scroll.getScrollY() > 0);
    }

    @Test
    public void unionTerritoriesUseTheirColumnsAndZoom() {
        states screen = open("Union Territories");
        assertEquals("Geo-India (Union Territories)", screen.getTitle());
        assertTrue(cell(screen, 5).getText().toString().startsWith(
                " ISO Code : CH \n Capital : Chandigarh   {http://Wiki} \n Area(Km2) : 114 \n Population(Lakhs) : 10.5"));
        assertTrue(cell(screen, 6).getText().toString().startsWith(" Language : Hindi \n Literacy : 86.0%"));
        click(cell(screen, 4), "[googleMap]");
        assertEquals("http://maps.google.com/maps?z=7&t=m&q=Chandigarh", lastUrl(screen));
        // The territory in row 16 uses zoom 5, while the first territory uses zoom 7.
        click(cell(screen, 16), "[googleMap]");
        assertEquals("http://maps.google.com/maps?z=5&t=m&q=Delhi", lastUrl(screen));
    }

    @Test
    public void districtsGroupByStateAndOpenMaps() {
        districts screen = Robolectric.setupActivity(districts.class);
        ExpandableListView list = screen.getExpandableListView();
        // expListAdapter is read directly, which works because the test shares the screen's
        // package.
        assertEquals(10, screen.expListAdapter.getGroupCount());
        assertEquals("{State=\nKarnataka(2)\n}", screen.expListAdapter.getGroup(5).toString());
        assertTrue(list.isGroupExpanded(5));
        assertTrue(screen.expListAdapter.getChild(5, 1).toString().contains(
                "\n District : Mysore\n ISO Code : KA-MY\n Area(Km2) : 6854\n Population : 3001127\n"));

        // District map links use zoom 10.
        screen.onChildClick(list, null, 5, 1, 0);
        assertEquals("http://maps.google.com/maps?z=10&t=m&q=Mysore", lastUrl(screen));

        screen.onQueryTextChange("Ker");
        assertEquals(6, ExpandableListView.getPackedPositionGroup(list.getSelectedPosition()));
        // "Ker" only selects group 6; "Nag" matches a child, so it expands group 7 and selects
        // child 1.
        screen.onQueryTextChange("Nag");
        assertTrue(list.isGroupExpanded(7));
        assertEquals(ExpandableListView.getPackedPositionForChild(7, 1), list.getSelectedPosition());
    }
}
