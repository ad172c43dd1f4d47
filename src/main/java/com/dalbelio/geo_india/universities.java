/*
 * Shows universities grouped by state in an expandable list built from the "univercities.csv"
 * asset, with a search view that jumps to matching states or expands the group of a matching
 * university. createGroupList both builds the group headers and fills resultchild, which
 * createChildList only returns. The adapter constructor's arguments are evaluated left to right,
 * so the children are ready when they are passed. Group entries are maps keyed "State" and child
 * entries maps keyed "Univercity". Filter and onChildClick read back the text of those maps as
 * produced by their toString, and clicking a child opens a web search for the university and its
 * city.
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
public class universities extends ExpandableListActivity implements SearchView.OnQueryTextListener {

	SimpleExpandableListAdapter expListAdapter;
	ExpandableListView expandableListView;
	/**
	 * Holds one child list per state, in the same order as the group list, so index i here belongs
	 * to group i.
	 */
	ArrayList resultchild = new ArrayList();
	SearchView searchView;
	EditText edit;
	String[] Univercities;
		
	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.universities);
    setTitle("Geo-India(Universities)");
    

		// Connecting search view to the search sugestion
		try {
			final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			searchView = findViewById(R.id.search_view);
			searchView.setSearchableInfo(searchManager
					.getSearchableInfo(getComponentName()));
			searchView.setIconifiedByDefault(false);
			searchView.clearFocus();
			searchView.setOnQueryTextListener(this); // Set text change listener for searching
		} catch (Exception e) {
		}
	    
		// Calls grouplist from univercities.csv file
    try
    {
    	// Use custom layouts for expanded or selected items for the list of universities
    expListAdapter = 
    		  new SimpleExpandableListAdapter(
    		  this, 
    		  createGroupList(), // Calling function to add States data (Group header) 
    		  R.layout.group_row,
    		  new String[] { "State" }, 
    		  new int[] { R.id.row_name }, 
    		  createChildList(), // Calling function to add universities data (Child list) 
    		  R.layout.child_row,
    		  new String[] { "Univercity" }, 
    		  new int[] { R.id.grp_child});
    		  setListAdapter( expListAdapter );
    }
    catch(Exception E)
    {
    	System.out.println("Errrr +++ " + E.getMessage());
    }
    
// setting Univercity icon
    Drawable icon = getResources().getDrawable(R.drawable.univercity);
    getExpandableListView().setGroupIndicator(icon);
    
// Expand one group of the list at the start of the activity
    try
    {
    	expandableListView = getExpandableListView();
		// Opens the group at index 7 and scrolls to it when the screen first appears; any
		// exception is only printed.
		expandableListView.expandGroup(7);
		expandableListView.setSelectedGroup(7);
    }
    catch(Exception ex)
    {
    	System.out.println("expandableListView.expandGroup(5) Errrr +++ " + ex.getMessage());
    }
  }
	
// Method for adding States data (Group header)
	private List createGroupList() {
		final ArrayList result = new ArrayList();
		final common clsCM = new common();
	  	Univercities = clsCM.GetCsvData("univercities.csv", getAssets());
	  	
		String PrevState="";
		ArrayList secList = new ArrayList();
	  	// Starting at 1 skips the header row.
	  	for (int i=1;i<Univercities.length;i++)	  	
	  	{
	  		try
		  	{
			  	// A plain comma split; a row with fewer than six fields throws on the index access
			  	// and is dropped by the empty catch.
			  	String[] univData = Univercities[i].split(",");
			  	String StateName=univData[0];
			  	
			  	String UnivData = "\n University : " + univData[1]+ "\n Location : "+univData[2]+ "\n Type : "+univData[3]+ "\n Established : "+univData[4]+ "\n Specialization : "+univData[5]+ "\n";
			  	// Rows must come grouped by state: a group is closed only when the upper-cased
			  	// state changes. For example, rows for A, A, B emit "A(2)" when the B row is read.
			  	// On the first row PrevState is still empty, so nothing is emitted.
			  	if(PrevState != "" && PrevState.compareTo(StateName.toUpperCase())!=0)
			  	{
			  		HashMap m = new HashMap();
				    // The header shows the state and its row count, e.g. "\nKERALA(5)\n".
				    m.put("State","\n" + PrevState +"("+ secList.size()+")"  + "\n");
	                result.add(m);
                    resultchild.add(secList);
                    secList=new ArrayList();
			  	}
			  	
			 	HashMap child = new HashMap();
			  	child.put("Univercity", UnivData);
			  	secList.add(child );
			  	PrevState=StateName.toUpperCase();
		  	}
	  	catch(Exception E)
	  	{}
	  		
	  	}

	  	// The last state never meets a change, so its group is emitted here. With no data rows
	  	// this still adds one group "(0)" with an empty child list.
	  	HashMap m = new HashMap();
	  	m.put("State","\n" + PrevState + "("+ secList.size()+")"  + "\n");
    	result.add(m);
      	resultchild.add(secList);

    	return result;
	  	
	  	
	  }

	  // Method for adding universities data (Child)
	  private List createChildList() {
	    return resultchild;
	  }
	  
		@Override
		public void onContentChanged () 
		{
			System.out.println("onContentChanged"); 
			super.onContentChanged();
		}
	 
	  @Override
	  // Setting onChild click listener
	  public boolean onChildClick( ExpandableListView l, View v,
	      int groupPosition, int childPosition, long index )
	  {
		  System.out.println("Inside onChildClick at groupPosition = " + groupPosition +
	            " Child clicked at position " + childPosition);

	       // The child's text looks like "{Univercity=\n University : X\n Location : Y ...}"; this
	       // takes the text after "University : " up to the next newline, e.g. "X", and appends "
	       // University" when the word is missing.
	       String strData = expListAdapter.getChild(groupPosition, childPosition).toString().split("University : ")[1].split("\n")[0].trim();
	       if(!strData.toLowerCase().contains("university"))
	       {
	    	   strData = strData.concat(" University");
	       }
	       
	       // The city is the text after "Location : ", with newlines removed, cut off at "Type :
	       // ".
	       String City=expListAdapter.getChild(groupPosition, childPosition).toString().split("Location : ")[1].replace("\n", "").split("Type : ")[0].trim();
	       strData = strData + "," + City;   
	       // Strips the "}" left over from the map's text form.
	       strData = strData.replace("}", "").trim();
	       
	       Toast.makeText(getApplicationContext(), "Showing " + strData + "\n Please Wait....", Toast.LENGTH_LONG).show();
	       
	       String strUrl = "https://www.google.co.in/#q=" + strData;
	       final Uri uri = Uri.parse(strUrl);
			final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
	       
	    return true;
	  }

	  @Override
	  //  Called when a group is expanded
	  public void onGroupExpand( int groupPosition ) 
	  {
		  try {

			  System.out.println("Group exapanding Listener => groupPosition = "+ (groupPosition ));

		  }
		  catch (Exception e)
		  {
			  System.out.println(" groupPosition Errrr +++ " + e.getMessage());
		  }
	  }

	  
//		To implement serach faccility over group and child clicklist header
		public boolean onQueryTextChange(String query) {
			Filter(query);
			// Returning false leaves the default search view behaviour in place.
			return false;
		}
		
		public boolean onQueryTextSubmit(String query) {
			searchView.clearFocus();
			Filter(query);
			return false;
		}
		 
		public boolean onClose() {
			CollapseAll();
			searchView.clearFocus();
			getExpandableListView().setSelectedGroup(0);
			return false;
		}

	    private void expandAll() {
	        final ExpandableListView elv = getExpandableListView();
	        final int count = expListAdapter.getGroupCount();
	        for (int i = 0; i < count; i++) {
	            elv.expandGroup(i);
	        }
	    }
	    
	    private void CollapseAll() {
	        final ExpandableListView elv = getExpandableListView();
	        final int count = expListAdapter.getGroupCount();
	        for (int i = 0; i < count; i++) {
	        	try{
	            	elv.collapseGroup(i);
	            }catch(Exception ex){}
	        }
	    }
	    // for filtering to find the State or city name
	    private void Filter(String StrFilter)
	    {
	    	final int count = expListAdapter.getGroupCount();
	    	CollapseAll();
	    	// A blank query only collapses everything and returns to the first group.
	    	if(StrFilter.trim().length()<=0)
	    	{
				searchView.clearFocus();
				getExpandableListView().setSelectedGroup(0);
	    		return;
	    	}
	      for (int i = 0; i < count; i++) {
	    	  
	    	try
	    	{
	    	String data = expListAdapter.getGroup(i).toString();
	        boolean FoundChild=false;
	    	// A state matches when its header text, trimmed and lower-cased, starts with the
	    	// query; "ker" matches "kerala(5)". A state match only selects that group and ends the
	    	// search.
	    	if(data.replace("{State=", "").replace("}", "").trim().toLowerCase().startsWith(StrFilter.toLowerCase()))
	    	{
				expandableListView = getExpandableListView();
				expandableListView.setSelectedGroup(i);
	    		break;
	    	}
	    	
	    	
	    	// Universities are searched only for queries of three or more characters, which keeps
	    	// single letters from matching almost every entry.
	    	if(StrFilter.length()>=3)
	    	{
		    	for(int j=0;j<expListAdapter.getChildrenCount(i);j++)
		    	{
		    		
		    		// Removes the "Label : " prefixes so that a query matches only field values,
		    		// anywhere within them; label words such as "Location" do not match.
		    		if(expListAdapter.getChild(i, j).toString().replace("{Univercity=", "").replace("}", "").trim().replaceAll("\\w+ : ", "").toLowerCase().indexOf(StrFilter.toLowerCase())>-1)
		    		{
		    			expandableListView = getExpandableListView();
		    			expandableListView.expandGroup(i);
		    			expandableListView.setSelectedGroup(i);
		    			expandableListView.setSelectedChild(i, j, true);
		    			FoundChild=true;
		    			break;
		    		}
		    	}
		    	
		    	// The first matching university ends the search across all groups.
		    	if(FoundChild)
		    	  break;
	    	}
	    	}
	    	catch(Exception ee)
	    	{}
	    	
	    }
	}

}
