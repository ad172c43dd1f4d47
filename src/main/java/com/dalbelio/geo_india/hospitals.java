/*
 * Shows hospitals from the bundled hospitals.csv as an expandable list, with one group per state
 * and one child per hospital, and lets the user search the list or open a web search for a
 * hospital. createGroupList reads the file and fills both the group list it returns and the
 * resultchild field, which createChildList then hands back, so the groups must be built first. In
 * the adapter constructor this holds because Java evaluates arguments left to right. The search
 * view passes each query to Filter, which moves the selection by matching the text the adapter's
 * maps print.
 */
package com.dalbelio.geo_india;

import android.annotation.SuppressLint;
import android.app.ExpandableListActivity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class hospitals extends ExpandableListActivity implements android.widget.SearchView.OnQueryTextListener {

	EditText edit;
	SimpleExpandableListAdapter expListAdapter;

	/**
	 * Holds one child list per group, in the same order as the groups createGroupList returns;
	 * each child is a map with a single "Hospital" key.
	 */
	ArrayList resultchild = new ArrayList();
	 /**
	  * Raw lines of hospitals.csv; index 0 is treated as a header row.
	  */
	 String[] Hospitals; 
	 ExpandableListView expandableListView;
	 SearchView searchView;
 
	@SuppressLint({ "NewApi", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hospitals);
		setTitle("Geo-India(Hospitals)");
		
		try
		{
			 SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);
		         searchView = findViewById(R.id.search_view);
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setIconifiedByDefault(false);
		searchView.clearFocus();
		searchView.setOnQueryTextListener(this);
		}
		catch (Exception er) { }

		try {
			expListAdapter = new SimpleExpandableListAdapter(
					this, createGroupList(), R.layout.group_row,
					new String[] { "State" },
					new int[] { R.id.row_name },
					createChildList(),R.layout.child_row, 
					new String[] { "Hospital" },
					new int[] { R.id.grp_child });
			setListAdapter(expListAdapter);
		} catch (Exception e) {
			System.out.println("Errrr +++ " + e.getMessage());
		}
		   
		
		  Drawable icon = getResources().getDrawable(R.drawable.cross);

		  getExpandableListView().setGroupIndicator(icon);

		  // Opens and selects group index 5 at start; a failure here is only logged, so onCreate
		  // still completes.
		  try {
			  expandableListView =  getExpandableListView();
			  expandableListView.expandGroup(5);
              expandableListView.setSelectedGroup(5);
		  }
		  catch  (Exception ex)
		  {
			System.out.println("expandableListView.expandGroup(5) Errrr +++ " + ex.getMessage());
		  }
		
	}

	// Rows are grouped by consecutive state name; the first row is skipped.
	private List createGroupList() {
		// Example: rows "Goa,A,Panaji", "goa,B,Margao", "Kerala,C,Kochi" give a group labelled
		// "\nGOA(2)\n" with two children, then "\nKERALA(1)\n" with one. Names are compared
		// upper-cased, so case alone does not split a group, but a state that reappears after
		// another starts a new group.
		ArrayList result = new ArrayList();
		common clsCM = new common();
		Hospitals = clsCM.GetCsvData("hospitals.csv",getAssets());
		String PrevState = "";
		ArrayList secList = new ArrayList();
		for( int i=1;i < Hospitals.length;i++)
		{
			  try
					{
	
				// A row with fewer than three comma fields throws here and is dropped by the empty
				// catch.
				String[] hosData = Hospitals[i].split(",");
				String StateName = hosData[0];
				String HosData = "\n Hospital : " + hosData[1] +  "\n City : " + hosData[2] + "\n";
				if (PrevState != "")
					if (PrevState.compareTo(StateName.toUpperCase()) != 0)
					{  
						HashMap m = new HashMap();
						m.put("State", "\n" + PrevState + "(" + secList.size() + ")" + "\n");
						result.add(m);
						resultchild.add(secList);
						secList = new ArrayList();
					}
				HashMap child = new HashMap();
				child.put("Hospital", HosData);
				secList.add(child);
				PrevState = StateName.toUpperCase();
					}
			    catch (Exception ers)
			    {
			    }					
		}
		
		// Closes the last open group; with no data rows this still adds one group labelled "(0)"
		// with an empty child list.
		HashMap m = new HashMap();
		m.put("State", "\n" + PrevState + "(" + secList.size() + ")" + "\n");
		result.add(m);
		resultchild.add(secList);
		
		return result;
		
	}

	private List createChildList() {
      return resultchild;
	}

	public void onContentChanged() {
		System.out.println("onContentChanged");
		super.onContentChanged();
	}

	// Opens a web search for the clicked hospital and its city.
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,int childPosition, long id) {
		System.out.println("Inside onChildClick at groupPosition = "+groupPosition+" Child clicked at position "+childPosition);
	
		// The child map prints as "{Hospital=\n Hospital : NAME\n City : CITY\n}", so the text
		// after "Hospital : " up to the next line break is the name. Example: "Apollo" lacks
		// "hospital" and becomes "Apollo Hospital".
		String  strData = expListAdapter.getChild(groupPosition, childPosition).toString().split("Hospital : ")[1].split("\n")[0].trim();
		
		if ( !strData.toLowerCase().contains("hospital"))
	    		strData =  strData.concat(" Hospital");
		
		// Takes everything after "City : " and drops the line breaks; the next line strips the
		// map's closing brace, giving "Apollo Hospital,Chennai" for city "Chennai".
		String  City = expListAdapter.getChild(groupPosition, childPosition).toString().split("City : ")[1].replace("\n","");
		strData = (strData  + "," + City).replace("}", "").trim();
		Toast.makeText(
				getApplicationContext(),
				"Showing " + strData + "\n Please Wait....", Toast.LENGTH_LONG).show();
		
		  // The text is appended as is after the "#q=" fragment and opened by whichever app
		  // handles the URL.
		  String strUrl = "https://www.google.co.in/#q=" +    strData;
		  Uri uri = Uri.parse(strUrl);
		  Intent intent =  new Intent(Intent.ACTION_VIEW, uri);
		  startActivity(intent);

		return true;
		
		
	}
	
	
	public void onGroupExpand(int groupPosition) {
		
		try
		{
		System.out.println(	"Group exapanding Listener => groupPosition = " + groupPosition);
		}
		catch (Exception e)
		{
			System.out.println(" groupPosition Errrr +++ " + e.getMessage());
		}
	}

	@Override
	public boolean onQueryTextChange(String query) {
		Filter(query);
		return false;
	}
	 
	@Override
    public boolean onQueryTextSubmit(String query) {
        // Handle the search submit here
        searchView.clearFocus();
        Filter(query); 
        // Returning false lets the SearchView also carry on with its default submit handling.
        return false;
    }

    public boolean onClose() {
    	CollapseAll();
    	searchView.clearFocus();
        getExpandableListView().setSelectedGroup(0); 
        return false; 
    }

	
	
	private void expandAll() {
        int count = expListAdapter.getGroupCount();
        ExpandableListView elv = getExpandableListView();
        for (int i = 0; i < count; i++) {
            elv.expandGroup(i);
        }
    }
	private void CollapseAll() {
        int count = expListAdapter.getGroupCount();
        ExpandableListView elv = getExpandableListView();
        for (int i = 0; i < count; i++) {
          try {
            elv.collapseGroup(i);
          }
          catch (Exception er) {}
        }
    }

	
	// Selects the first state starting with the filter, or the first hospital containing it (3+ chars).
	private void Filter(String StrFilter) {
       CollapseAll();
       
        // Blank or all-space input resets the list to the first group.
        if (StrFilter.trim().length() <= 0)
	        {
	        	searchView.clearFocus();
	        	getExpandableListView().setSelectedGroup(0);
	        	return;
	        }
       
       int count = expListAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
        	
	          try {
	        	 String data = expListAdapter.getGroup(i).toString();
	        	 boolean FoundChild = false;
	        	 // The first group wins whose name starts with the query or, for longer queries,
	        	 // that holds a matching hospital; within a group the name is checked first.
	        	 // Example: "ke" matches "kerala(1)" once the "{State=" wrapper and newlines are
	        	 // stripped. The query is not trimmed, so a trailing space can prevent a match.
	        	 if (data.replace("{State=", "" ).replace("}", "" ).trim().toLowerCase().startsWith(StrFilter.toLowerCase()))
	        	 {
	        		expandableListView = getExpandableListView();
		        	expandableListView.setSelectedGroup(i);

	        		return;
	        	 }

	        	 if (StrFilter.length() >= 3)
	        	 { 
	        	 for (int j = 0; j < expListAdapter.getChildrenCount(i); j++) {
		        	   // The label words are removed first, so a query such as "city" matches only
		        	   // names and cities, never the "City : " label.
		        	   data = expListAdapter.getChild(i, j).toString().replace("{Hospital=", "").replace("}","" ).trim().replace("Hospital : ", "").replace("City : ", "");
		        	   if (data.toLowerCase().indexOf(StrFilter.toLowerCase()) > -1)
		        	 {
		        		   expandableListView = getExpandableListView();
			        	  expandableListView.expandGroup(i);
			        	  expandableListView.setSelectedGroup(i); 
			        	  expandableListView.setSelectedChild(i, j, true);
		        		  FoundChild = true;

		        		   break;
		        	  }
	        	 }
	        	 }  
	        	 
	        	 if (FoundChild) {
	        		return;
	        	 }		
	        	 
	          }
	          catch (Exception e) {}
	        }
	}
	
}
