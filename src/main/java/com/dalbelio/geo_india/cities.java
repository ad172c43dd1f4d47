/*
 * Builds a two-level list of Indian states and their cities from the bundled cities.csv, with a
 * search box that jumps to a match and a tap on a city that opens a map. createGroupList reads the
 * rows once and groups runs of rows that share a state. It writes one header map per state into
 * its result, and one list of city maps per state into the shared resultchild field, which
 * createChildList then hands back. The SearchView sends every change or submit to Filter, which
 * collapses all groups and selects the first state or city that matches. Tapping a city builds a
 * maps URL from its name and starts an ACTION_VIEW intent.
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
public class cities extends ExpandableListActivity implements SearchView.OnQueryTextListener 
{
	/**
	 * Per-state lists of city maps, filled by createGroupList; entry k holds the children of group
	 * k.
	 */
	ArrayList resultchild = new ArrayList();
    /**
     * Raw CSV lines; index 0 is the header row and is not read as data.
     */
    String[] cities; 
	 ExpandableListView expandableListView;
	 SimpleExpandableListAdapter expListAdapter;
	 EditText edit;
	 SearchView searchView;
	 
	 
	    @SuppressLint("NewApi")
		@Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.cities);

	        // associate searchable config with the SearchView
	        try{
	        // Any exception in this block is ignored, so the list still loads when search cannot
	        // be set up.
	        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
	        searchView = findViewById(R.id.search_view);
	        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
	        searchView.setIconifiedByDefault(false);
	        searchView.clearFocus();
	        searchView.setOnQueryTextListener(this);
	        }catch(Exception ex){}
	        
	        try{
	        // Java evaluates arguments left to right, so createGroupList fills resultchild before
	        // createChildList returns it.
	        expListAdapter =new SimpleExpandableListAdapter(
				this,
				createGroupList(),					// Creating group List.
				R.layout.group_row,					// Group item layout XML.
				new String[] { "State"},		// the key of group item.
				new int[] { R.id.row_name },		// ID of each group item.-Data under the key goes into this TextView.
				createChildList(),					// childData describes second-level entries.
				R.layout.child_row,					// Layout for sub-level entries(second level).
				new String[] {"City"},  		// Keys in childData maps to display.
				new int[] {R.id.grp_child}			//Data under the keys above go into these TextViews. 
			);
	        setListAdapter( expListAdapter );          // setting the adapter in the list.
	        }catch(Exception ex){System.out.println("Errrr +++ " + ex.getMessage());}
	        
	        
	            
	        Drawable icon = getResources().getDrawable(R.drawable.cityicon); 
	        getExpandableListView().setGroupIndicator(icon);
	        
	        try{
	        expandableListView = getExpandableListView();            //Gets the list.
	    	// Opens the first state when the screen starts; a failure is only logged.
	    	expandableListView.expandGroup(0);       
	        }catch(Exception ex){System.out.println("expandableListView.expandGroup(5) Errrr +++ " + ex.getMessage());}
	    }
	    
	     //creating the HashMap for the row  
	        private List createGroupList() {
		          
		        ArrayList result = new ArrayList();
		        
		        String StateName;
		        common clsCM = new common();
		        // Rows must be ordered so that all cities of a state sit next to each other,
		        // because a group closes whenever the state name changes.
		        cities = clsCM.GetCsvData("cities.csv" ,getAssets());

		        // An empty PrevState means no group has been started yet.
		        String PrevState="";
		        String CityData;
		        ArrayList secList = new ArrayList();
		        // the first line is the header; rows are grouped by consecutive state names
		        for( int i = 1 ; i< cities.length ; i++ )
		        {
		        	try{
			            // Columns are state, city and population; a row with fewer fields throws
			            // and is skipped by the empty catch.
			            String[] cityData = cities[i].split(",");
			            StateName = cityData[0];
			            // For the row "S,X,100" the child text is "\n City : X\n Population :
			            // 100\n".
			            CityData = "\n City : "+cityData[1] + "\n Population : "+cityData[2] + "\n";       
			            // PrevState is stored in upper case, so the state names are compared
			            // without regard to case; a new name closes the previous group and labels
			            // it with its city count, such as "\nS(3)\n".
			            if(PrevState != "" && PrevState.compareTo(StateName.toUpperCase())!=0)
			            {
				            HashMap m = new HashMap();
					        m.put( "State","\n" + PrevState + "("+ secList.size()+ ")\n");
					         
					        result.add( m );
					        resultchild.add(secList);
					        // Starts an empty child list for the state that follows.
					        secList = new ArrayList();
						        	 
		            	 }
			            
				           
					    HashMap child = new HashMap();  
					    child.put( "City",CityData);           // Child node.
					    secList.add( child );                      //Adding child to the childList.
			            PrevState = StateName.toUpperCase();
		        	}catch(Exception ex){}
		        }
		        // The last state is still open after the loop and is closed here; if the file
		        // holds only a header, this adds one group with an empty name and a count of 0.
		        HashMap m = new HashMap();
		        m.put( "State","\n" + PrevState + "("+ secList.size()+ ")\n");
		        result.add( m );
		        resultchild.add(secList);
				return result;
	    }
	    
	    //creating the childData
	    private List createChildList()
	    {
	        return resultchild;
	    }

	    
	    @Override
	    public void onContentChanged() 
	    {
	        System.out.println("onContentChanged");
	        super.onContentChanged();
	    }
	    
	    // this method is called automatically on clicking a child.
	    @Override
	    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,int  childPosition,long  id) 
	    {
	        System.out.println( "Inside onChildClick at groupPosition = " + groupPosition +" Child clicked at position " + childPosition);
	        // The child map prints as "{City=\n City : X\n Population : N\n}", so the text between
	        // "City : " and the next newline is the city name.
	        String strData = expListAdapter.getChild(groupPosition,childPosition).toString().split("City : ")[1].split("\n")[0].trim();
	       	        
            Toast.makeText(getApplicationContext(), "Showing Map of " + strData + "\n Please Wait....", Toast.LENGTH_LONG).show();

            String Zoom = "12";
            // Zoom level 12 and map type "m", with the city name as the search query.
            String strUrl = "http://maps.google.com/maps?z="+Zoom+"&t=m&q=" + strData;  
       		Uri uri = Uri.parse(strUrl);
       		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
       		startActivity(intent);	
            // Returning true marks the click as handled.
            return true;
	    }
	    
	   
	    // this method is called automatically on opening a group.
	    @Override
	    public void onGroupExpand(int groupPosition) {
	        try { 
	                System.out.println( "Group exapanding Listener => groupPosition = " + groupPosition);
	        } catch(Exception e) {
	                System.out.println( " groupPosition Errrr +++ " + e.getMessage());
	        }
	         
	    }
	    
	    @Override
	    public boolean onQueryTextChange(String query) {
	        Filter(query);
	    	// Returning false leaves the SearchView to carry out its default action.
	    	return false;
	    }

	    @Override
	    public boolean onQueryTextSubmit(String query) {
	    	searchView.clearFocus();
	    	Filter(query);   
	    	return false;
	      }
	      
	    public  boolean onClose()
	    {
	    	CollapseAll();
	    	searchView.clearFocus();
	    	getExpandableListView().setSelectedGroup(0);   
   			return false;
	    }
	    
	    private void expandAll()
	    {
	    	ExpandableListView elv = getExpandableListView();
	    	
	    	int count = expListAdapter.getGroupCount();
	    	for(int i = 0; i < count; i++){
	    	   elv.expandGroup(i);
	    	}
	    }
	    
	    
	    private void CollapseAll()
	    {
	    	ExpandableListView elv = getExpandableListView();
	    	
	    	int count = expListAdapter.getGroupCount();
	    	for(int i = 0; i < count; i++){
	    		try{
	    	   elv.collapseGroup(i);
	    	}catch(Exception ex){}}
	    }
	    
		// selects the first state starting with the filter, otherwise (3+ chars) the first city containing it
		private void Filter(String StrFilter) {
			CollapseAll();
	    	// A blank or whitespace-only filter returns the list to the first state.
	    	if(StrFilter.trim().length()<=0)
	    	{
	    		searchView.clearFocus();
	    		getExpandableListView().setSelectedGroup(0);
	    	}
	    	else
	    	{
			int count = expListAdapter.getGroupCount();
	    	for (int i = 0; i < count; i++)
	       	{
				try
				{
				 // A group prints as "{State=\nS(3)\n}"; stripping and trimming leaves "S(3)",
				 // which matches by prefix without regard to case, so "s" matches here.
				 String data = expListAdapter.getGroup(i).toString();
				 boolean FoundChild=false;
				if (data.replace("{State=", "").replace("}", "").trim().toLowerCase().startsWith(StrFilter.toLowerCase())) {
					expandableListView = getExpandableListView();
					expandableListView.setSelectedGroup(i);
					break; }
				else
				{if(StrFilter.length()>=3){
				  for (int j = 0; j < expListAdapter.getChildrenCount(i); j++)
				  {
				    // Reduces the child to its first line, "City : X", and then to X; the match
				    // may fall anywhere in the name, so "pur" matches "Jaipur".
				    String childText = expListAdapter.getChild(i,j).toString().replace("{City=", "").replace("}", "").trim().split("\n")[0].replace("City : ", "");
					if(childText.toLowerCase().indexOf(StrFilter.toLowerCase()) > -1)
					{expandableListView = getExpandableListView();
					 expandableListView.expandGroup(i);
					 expandableListView.setSelectedGroup(i);
					 expandableListView.setSelectedChild(i, j, true);
				     FoundChild=true;
					 break;}}
				}if(FoundChild){break;}}
			     }catch(Exception ex){}	
				}
		    }
	    }
	}
