/*
 * Robolectric tests for the four expandable-list screens: cities, airports, hospitals and
 * universities, each grouped by state. Each test checks the group count and labels, which group
 * starts expanded and the URL a child tap opens. It then runs a shared search routine through the
 * screen's own query listener.
 */
package com.dalbelio.geo_india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ExpandableListActivity;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Group objects print as maps, so the whole string is compared, including the child count in
     * parentheses.
     */
    static String group(ExpandableListActivity screen, int group) {
        return screen.getExpandableListAdapter().getGroup(group).toString();
    }

    /**
     * Calls the child-click handler directly with a null view and id 0, then returns the data URI
     * of the intent it started.
     */
    static String tap(ExpandableListActivity screen, int group, int child) {
        screen.onChildClick(screen.getExpandableListView(), null, group, child, 0);
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    /**
     * Unpacks the group index from the list's packed selected position.
     */
    static int selectedGroup(ExpandableListView list) {
        return ExpandableListView.getPackedPositionGroup(list.getSelectedPosition());
    }

    /** A state prefix selects its group, a child's text only from three letters, a blank query resets. */
    static void assertSearch(ExpandableListActivity screen, String state, int stateGroup, String child, int group, int position) {
        // The screen itself must implement the listener, or this cast fails.
        SearchView.OnQueryTextListener search = (SearchView.OnQueryTextListener) screen;
        ExpandableListView list = screen.getExpandableListView();
        search.onQueryTextChange(state);
        assertEquals(stateGroup, selectedGroup(list));
        search.onQueryTextChange(child.substring(0, 2));
        assertFalse(list.isGroupExpanded(group));
        search.onQueryTextChange(child);
        assertTrue(list.isGroupExpanded(group));
        // A packed child position pins both group and row; for example, group 5, row 1 is Mysore
        // in the cities test.
        assertEquals(ExpandableListView.getPackedPositionForChild(group, position), list.getSelectedPosition());
        // A single space counts as blank, so the expanded group collapses and the selection
        // returns to group 0.
        search.onQueryTextChange(" ");
        assertFalse(list.isGroupExpanded(group));
        assertEquals(0, selectedGroup(list));
    }

    @Test
    public void cities() {
        cities screen = Robolectric.setupActivity(cities.class);
        ExpandableListAdapter adapter = screen.getExpandableListAdapter();
        assertEquals(10, adapter.getGroupCount());
        assertEquals("{State=\nANDHRA PRADESH(2)\n}", group(screen, 0));
        assertEquals("{State=\nKARNATAKA(2)\n}", group(screen, 5));
        assertTrue(screen.getExpandableListView().isGroupExpanded(0));
        assertEquals("{City=\n City : Mysore\n Population : 887446\n}", adapter.getChild(5, 1).toString());
        assertEquals("http://maps.google.com/maps?z=12&t=m&q=Mysore", tap(screen, 5, 1));
        // "guj" must select group 4, and "Mys" must expand group 5 and select its child 1.
        assertSearch(screen, "guj", 4, "Mys", 5, 1);
    }

    @Test
    public void airports() {
        airports screen = Robolectric.setupActivity(airports.class);
        assertEquals(11, screen.getExpandableListAdapter().getGroupCount());
        assertEquals("{State=\nKERALA(2)\n}", group(screen, 7));
        assertTrue(screen.getExpandableListView().isGroupExpanded(9));
        // Airport taps open a web search for the airport's name, checked here for groups 3 and 9.
        assertEquals("https://www.google.co.in/#q=Indira Gandhi International Airport", tap(screen, 3, 0));
        assertEquals("https://www.google.co.in/#q=Chennai International Airport", tap(screen, 9, 0));
        assertSearch(screen, "Ker", 7, "Dabolim", 4, 0);
    }

    @Test
    public void hospitals() {
        hospitals screen = Robolectric.setupActivity(hospitals.class);
        assertEquals(11, screen.getExpandableListAdapter().getGroupCount());
        assertEquals("{State=\nMAHARASHTRA(2)\n}", group(screen, 8));
        assertTrue(screen.getExpandableListView().isGroupExpanded(5));
        // Hospital and university searches carry the name and town joined by a comma.
        assertEquals("https://www.google.co.in/#q=Goa Medical College Hospital,Bambolim", tap(screen, 4, 0));
        assertEquals("https://www.google.co.in/#q=KEM Hospital,Mumbai", tap(screen, 8, 0));
        assertSearch(screen, "Mah", 8, "Vellore", 9, 0);
    }

    @Test
    public void universities() {
        universities screen = Robolectric.setupActivity(universities.class);
        assertEquals(11, screen.getExpandableListAdapter().getGroupCount());
        assertEquals("{State=\nWEST BENGAL(1)\n}", group(screen, 10));
        assertTrue(screen.getExpandableListView().isGroupExpanded(7));
        assertEquals("https://www.google.co.in/#q=Jawaharlal Nehru University,New Delhi", tap(screen, 3, 0));
        assertEquals("https://www.google.co.in/#q=Andhra University,Visakhapatnam", tap(screen, 0, 0));
        assertSearch(screen, "Wes", 10, "Jadavpur", 10, 0);
    }
}
