/*
 * Shows Indian states as groups and their districts as children, built from two bundled CSV files,
 * with search and map links like those of the city list. dist_index.csv holds one row per state
 * with its first and last 1-based row numbers in districts.csv. createGroupList stores those rows
 * in the states field and labels each group with the size of its range. createChildList then reads
 * the same rows to slice districts.csv into one child list per state, so it must run second.
 * Filter selects the first state or district that matches the typed text, and tapping a district
 * opens a map of it. addSpan puts a clickable map link over bracketed text in the list's row
 * views.
 */
package com.dalbelio.geo_india;

import android.annotation.SuppressLint;
import android.app.ExpandableListActivity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class districts extends ExpandableListActivity implements SearchView.OnQueryTextListener 
{
    /**
     * Index rows written by createGroupList and read by createChildList; row k gives the range for
     * group k.
     */
    String[] states; 
	 ExpandableListView expandableListView;
	 SimpleExpandableListAdapter expListAdapter;
	 EditText edit;
	 SearchView searchView;
	    @SuppressLint("NewApi")
		@Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.districts);
	        
	        try{
	        
	        // associate searchable config with the SearchView
	        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
	        searchView = findViewById(R.id.search_view);
	        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
	        searchView.setIconifiedByDefault(false);
	        searchView.clearFocus();
	        searchView.setOnQueryTextListener(this);
	        
	        }catch(Exception ex){}
	        
	        try{
	        // Arguments are evaluated left to right, so states is filled before createChildList
	        // reads it.
	        expListAdapter =new SimpleExpandableListAdapter(
				this,
				createGroupList(),					// Creating group List.
				R.layout.group_row,					// Group item layout XML.
				new String[] { "State"},		// the key of group item.
				new int[] { R.id.row_name },		// ID of each group item.-Data under the key goes into this TextView.
				createChildList(),					// childData describes second-level entries.
				R.layout.child_row,					// Layout for sub-level entries(second level).
				new String[] {"District"},  		// Keys in childData maps to display.
				new int[] {R.id.grp_child}			//Data under the keys above go into these TextViews. 
			);
	        setListAdapter( expListAdapter );          // setting the adapter in the list.
	        }catch(Exception ex){System.out.println("Errrr +++ " + ex.getMessage());}
	        
	        Drawable icon = getResources().getDrawable(R.drawable.districts); 
	        getExpandableListView().setGroupIndicator(icon);
	        
	        try{
	        expandableListView = getExpandableListView();            //Gets the list.
	    	// Opens the sixth state and scrolls to it at start; with fewer than six groups the
	    	// exception is caught and logged.
	    	expandableListView.expandGroup(5);        

	    	expandableListView.setSelectedGroup(5);
	        }catch(Exception ex){System.out.println("expandableListView.expandGroup(5) Errrr +++ " + ex.getMessage());}
	    }
	    
	    //creating the HashMap for the row  
	        private List createGroupList() {
		          
		        ArrayList result = new ArrayList();
		        
		        String StateName;
		        common clsCM = new common();
		        // The loop starts at row 0, so a header line fails the number parse and is dropped
		        // by the empty catch.
		        states = clsCM.GetCsvData("dist_index.csv" ,getAssets());
		        
		        HashMap m;
		        // each index row: state name, first and last (1-based) row in districts.csv
		        for( int i = 0 ; i< states.length ; i++ )
		        {
		        	try{
		        	
		            m = new HashMap();
		            String[] StateindexData = states[i].split(",");
		            StateName = StateindexData[0];
		            
		            // Count is last row minus first row plus one, so rows 12 to 25 give 14; "\r"
		            // is removed so that a line ending in a carriage return still parses.
		            int Tdist=(Integer.parseInt(StateindexData[2].replace("\r", "")) - Integer.parseInt(StateindexData[1]))+1;
		            
		            m.put( "State","\n" + StateName + "("+String.valueOf(Tdist) +")\n");
		            result.add( m );
		        	}catch(Exception ex){}
		        }
				return result;
	    }
	    
	    //creating the childData
	    private List createChildList()
	    {
	        ArrayList result = new ArrayList();
	        
	        String DistData;
	        
	        common clsCM = new common();
	        
	        // One district per line, read in the order that the index ranges refer to.
	        String[] Districts = clsCM.GetCsvData("districts.csv" ,getAssets());
	        
	        for( int i = 0 ; i< states.length ; i++ )
	        {
	        	try{
	            String[] StateindexData = states[i].split(",");
	            
	            int lindex = Integer.parseInt(StateindexData[1]);
	            // Turns the 1-based first row into a 0-based start; the 1-based last row then
	            // serves as the exclusive end, so rows 12 to 25 read indices 11 to 24, which is 14
	            // entries and matches the group count.
	            lindex--;
	            int Uindex = Integer.parseInt(StateindexData[2].replace("\r", ""));
	            ArrayList secList = new ArrayList();
	             
	            for( int n = lindex ; n < Uindex ; n++ )
	            {
		            // Columns used are 1 name, 2 ISO code, 3 population and 4 area; column 0 is
		            // not read.
		            String[] districtData =Districts[n].split(",");
		            DistData = "\n District : "+districtData[1] + "\n ISO Code : "+districtData[2] + "\n Area(Km2) : "+districtData[4] + "\n Population : "+districtData[3] + "\n";       
			           
				    HashMap child = new HashMap();  
				    child.put( "District",DistData);           // Child node.
				    secList.add( child );                      //Adding child to the childList.
	            }
	            // Adds one child list per index row, in index order, so the lists line up with the
	            // group headers.
	            result.add( secList);      //Content Name add to result.
	        	}catch(Exception ex){}
	            
	        }
	        return result;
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
	        // Takes the text between "District : " and the next newline, which is the district
	        // name.
	        String strData = expListAdapter.getChild(groupPosition,childPosition).toString().split("District : ")[1].split("\n")[0].trim();
	       	        
            Toast.makeText(getApplicationContext(), "Showing Map of " + strData + "\n Please Wait....", Toast.LENGTH_LONG).show();

            // Zoom level 10 and map type "m", with the district name as the query.
            String Zoom = "10";
            String strUrl = "http://maps.google.com/maps?z="+Zoom+"&t=m&q=" + strData;  
       		Uri uri = Uri.parse(strUrl);
       		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
       		startActivity(intent);	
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
	    
		// selects the first state starting with the filter, otherwise (3+ chars) the first district containing it
		private void Filter(String StrFilter) {
			CollapseAll();
	    	// A filter with any non-space character searches; otherwise the list returns to the
	    	// first state.
	    	if(StrFilter.trim().length()>0)
	    	{
			int count = expListAdapter.getGroupCount();
	    	for (int i = 0; i < count; i++)
	       	{
				 String data = expListAdapter.getGroup(i).toString();
				 boolean FoundChild=false;
				// Strips the map wrapper from "{State=\nS(14)\n}" and matches a state whose name
				// starts with the filter, without regard to case.
				if (data.replace("{State=", "").replace("}", "").trim().toLowerCase().startsWith(StrFilter.toLowerCase())) {
					expandableListView = getExpandableListView();
					expandableListView.setSelectedGroup(i);
					break; }
				else
				{if(StrFilter.length()>=3){
				  for (int j = 0; j < expListAdapter.getChildrenCount(i); j++)
				  {
				    // Keeps the first line of the child, "District : X", and reduces it to X for a
				    // substring match.
				    String childText = expListAdapter.getChild(i,j).toString().replace("{District=", "").replace("}", "").trim().split("\n")[0].replace("District : ", "");
					if(childText.toLowerCase().indexOf(StrFilter.toLowerCase()) > -1)
					{expandableListView = getExpandableListView();
					 expandableListView.expandGroup(i);
					 expandableListView.setSelectedGroup(i);
					 expandableListView.setSelectedChild(i, j, true);
				     FoundChild=true;
					 break;}}
				}if(FoundChild){break;}}
			     }	
			}
	    	else
	    	{
	    		searchView.clearFocus();
	    		getExpandableListView().setSelectedGroup(0);
	    	}
	    }
		/**
		 * For each child in the adapter, takes the list's row view at the group index and reads it
		 * as a TextView. It then shows the adapter text and the view text as toasts, and links the
		 * text from the first "[" to the first "]".
		 */
		public void addSpan() {
			expandableListView = getExpandableListView();
			int count = expListAdapter.getGroupCount();
	    	for (int i = 0; i < count; i++)
	       	{for (int j = 0; j < expListAdapter.getChildrenCount(i); j++)
				{ 
				
				String myString = expListAdapter.getChild(i,j).toString();
				Toast.makeText(getApplicationContext(),myString , Toast.LENGTH_LONG).show();
				View v = expandableListView.getChildAt(i);
				TextView tv1 = (TextView)v;
				Toast.makeText(getApplicationContext(), tv1.getText(), Toast.LENGTH_LONG).show();
				// These bracket positions are found in the adapter's child string.
				int i1 = myString.indexOf("[");
				int i2 = myString.indexOf("]");
				tv1.setMovementMethod(LinkMovementMethod.getInstance());
				// The cast needs the view's text to be stored as a Spannable, or a
				// ClassCastException is thrown.
				Spannable mySpannable1= ( Spannable ) tv1.getText();
				ClickableSpan myClickableSpan1 = new ClickableSpan()
				{
					@Override
					public void onClick(View widget) 
					{
						// Removes the "[googleMap]" marker from the tapped view's text and uses
						// what is left as the map query, at zoom level 7.
						String text = ((TextView) widget).getText().toString().replace("[googleMap]", "").trim();
						Toast.makeText(getApplicationContext(), "Showing Map of " + text + "\n Please Wait....", Toast.LENGTH_LONG).show();
						String Zoom = "7";
						String strUrl = "http://maps.google.com/maps?z="+Zoom+"&t=m&q=" + text;
			       		Uri uri = Uri.parse(strUrl);
			       		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			       		startActivity(intent);
					}					
					@Override
					public void updateDrawState(TextPaint ds) 
					{
					 // Draws the link in blue and underlined, slanted by -0.25 and at text size
					 // 10.
					 ds.setColor(Color.BLUE);
					 ds.setUnderlineText(true);
					    
					       // skewed, small link text
					       ds.setTextSkewX ( -0.25f); 
					       ds.setTextSize (10f); 

					}	
				};
				// The end is i2+1 so that the closing "]" falls inside the link; with
				// SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not added to the span.
				mySpannable1.setSpan(myClickableSpan1, i1, i2+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  // link spans the "[...]" text
				
				}
	       	}
		}
	    
	}
