/*
 * Shows airports grouped by state in an expandable list, built from the rows of airports.csv that
 * common.GetCsvData returns. createGroupList makes one group map for each run of consecutive rows
 * with the same state, and as it goes it fills resultchild with the matching child lists.
 * createChildList only returns that list, so it is useful only after createGroupList has run. The
 * search box moves the list to the first group whose label starts with the query, or, for queries
 * of three or more characters, to the first airport entry that contains it. Tapping an entry opens
 * a web search for that airport.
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
public class airports extends ExpandableListActivity implements android.widget.SearchView.OnQueryTextListener {
    SimpleExpandableListAdapter expListAdapter;
    String[] airports;
    /**
     * Holds one list of child maps per group, in the same order as the group list, and is shared
     * by both list builders.
     */
    ArrayList resultchild = new ArrayList();
    EditText edit;
    SearchView searchView;
    ExpandableListView expandableListView;
	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airports);
        // Errors in search setup are swallowed so that the list is still built.
        try{
        SearchManager searchManager =  (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = findViewById(R.id.search_view);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(this);
        }
		catch (Exception ex) { }	
  
     try
        {
           // Java evaluates arguments left to right, so createGroupList fills resultchild before
           // createChildList returns it.
           expListAdapter = new SimpleExpandableListAdapter(this,createGroupList(), R.layout.group_row,new String[] { "State" },new int[] { R.id.row_name },createChildList(),R.layout.child_row,new String[] { "Airport" },new int[] { R.id.grp_child } );
           setListAdapter(expListAdapter);
       } catch(Exception ex)
       {
    	   System.out.println("Errrr +++ "+ex.getMessage()); 
       }
        
    
      Drawable icon = getResources().getDrawable(R.drawable.airicon);
      getExpandableListView().setGroupIndicator(icon);

      //Expand a specific group by its index value   
      try{
        expandableListView = getExpandableListView();
        // Opens and selects group index 9 at start. Any exception, for example from a shorter
        // list, is only printed.
        expandableListView.expandGroup(9);
        expandableListView.setSelectedGroup(9);
      } catch(Exception ex){
    	  System.out.println("expandableListView.expandGroup(5) Errrr +++ "+ex.getMessage());
      }
   }
    
     
    @SuppressWarnings("unchecked")
    private List createGroupList()
    {
       ArrayList result = new ArrayList();
       common clsCM = new common();
       airports=clsCM.GetCsvData("airports.csv",getAssets());
       String PrevState="";
       List secList=new ArrayList();
       // Starts at index 1, so row 0 of the CSV is never turned into an entry.
       for(int i=1;i<airports.length;i++) 
       {
    	   try 
    	   {
	           // Columns are read as 0 state, 1 city, 2 airport name, 3 ICAO, 4 IATA, 5 category
	           // and 6 role. The split is on every comma, and a row with fewer than seven fields
	           // throws and is dropped by the empty catch.
	           String[] airData = airports[i].split(",");
	           String StateName=airData[0];
	        
	            String AirData = "\n Airport : "+airData[2] +"\n"+ " City : " +airData[1]+"\n"+" IATA : "+airData[4]+"\n"+" ICAO : "+airData[3]+"\n"+" Category : "+airData[5]+"\n"+" Role : "+airData[6]+"\n";
		        // Closes the previous group when the upper-cased state changes; on the first row
		        // no state is stored yet, so nothing closes. For rows Assam, Assam, Bihar, the
		        // group "ASSAM(2)" is added when the Bihar row arrives. A state that shows up
		        // again after a different one starts a second group.
		        if(PrevState!=""&&PrevState.compareTo(StateName.toUpperCase())!=0)
		        {
			        HashMap m = new HashMap();
			        m.put( "State","\n"+ PrevState+"("+secList.size()+")"+"\n");
			        result.add( m );
			        resultchild.add(secList);
			        secList = new ArrayList();
		        }
	            
	        
	            HashMap child = new HashMap();
	            child.put( "Airport", AirData );
	            secList.add( child );
	           
	            // Stored upper-cased, so the comparison above ignores case differences between
	            // rows.
	            PrevState=StateName.toUpperCase();
    	   } catch(Exception ex) {}
       }
 
       // Adds the last open group after the loop, because no later state change closes it. With no
       // usable rows this gives a single group with count 0.
       HashMap m = new HashMap();
       m.put( "State","\n"+ PrevState+"("+secList.size()+")"+"\n");
       result.add( m );
       resultchild.add(secList);
       
       
       return result;
      }
     
     @SuppressWarnings("unchecked")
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
     
     @Override
     public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,int childPosition, long id)
     { 
         System.out.println("Inside onChildClick at groupPosition = " + groupPosition + " Child clicked at position " + childPosition);
         String strData=expListAdapter.getChild(groupPosition, childPosition).toString(); 
                 
         // The child map prints as "{Airport=...}". Taking the text after "Airport : " up to the
         // next newline yields only the airport name.
         strData=strData.split("Airport : ")[1].split("\n")[0].trim();
         // For example, "Chennai International" becomes "Chennai International Airport", while a
         // name that already contains the word is left as it is.
         if(!strData.toLowerCase().contains("airport")){strData=strData.concat(" Airport");}
         Toast.makeText(getApplicationContext(), "Showing "+ strData+"\n Please Wait....", Toast.LENGTH_LONG).show();
         String strUrl="https://www.google.co.in/#q="+strData;
         Uri uri = Uri.parse(strUrl);
         Intent intent = new Intent(Intent.ACTION_VIEW,uri);
         startActivity(intent);
         // Returning true marks the click as handled.
         return true;
     }
     
     @Override
     public void onGroupExpand (int groupPosition) 
     {
    	 try{
    	 System.out.println("Group exapanding Listener => groupPosition = "+groupPosition);
    	 } catch(Exception ex) {System.out.println(" groupPosition Errrr +++ "+ex.getMessage());}
     }
    
    @Override
	public boolean onQueryTextChange(String query) { 
		Filter(query); 
		return  false; 
		} 
		@Override
		public boolean onQueryTextSubmit(String query) { searchView.clearFocus(); 
		 Filter(query);
		
		return  false; 
		} 
		/**
		 * Resets the list: all groups collapsed, no focus on the search box, and scrolled back to
		 * the first group.
		 */
		public boolean onClose() { 
			CollapseAll();
		searchView.clearFocus();
		getExpandableListView().setSelectedGroup(0);
		return  false; 
		} 
		
		private void expandAll() { 
		ExpandableListView elv = getExpandableListView(); 
		int count = expListAdapter.getGroupCount(); 
		for (int i = 0; i < count; i++) { 
		elv.expandGroup(i); } 
		} 
		
		private void CollapseAll() { 
			ExpandableListView elv = getExpandableListView(); 
			int count = expListAdapter.getGroupCount(); 
			for (int i = 0; i < count; i++) { 
			try{
				elv.collapseGroup(i);
				} catch(Exception ex){}
			} 
		} 
		/**
		 * Checks groups in order and stops at the first hit, so an earlier group whose airport
		 * entry matches wins over a later group whose label matches.
		 */
		private void Filter(String StrFilter) 
		{
			CollapseAll();
			// An empty or blank query only resets the list to the first group.
			if(StrFilter.trim().length()<=0){searchView.clearFocus();getExpandableListView().setSelectedGroup(0);return; } 
			int count = expListAdapter.getGroupCount();
			for (int i = 0; i < count; i++) 
			{
				try
			    {
					String data=expListAdapter.getGroup(i).toString();
					boolean FoundChild=false;
					// A group prints as "{State=\nASSAM(2)\n}"; after the strip it reads
					// "assam(2)" and is matched by prefix. On a match that group is selected but
					// not expanded.
					if(data.replace("{State=", "").replace("}", "").trim().toLowerCase().startsWith(StrFilter.toLowerCase())) 
					{ 
					expandableListView = getExpandableListView();
			        expandableListView.setSelectedGroup(i);
					break;
					}
					else if(StrFilter.length()>=3)
					{
						
						// Runs only for queries of three or more characters. The regex removes
						// every "Label : " prefix, so "assam" matches the city or airport values
						// and not the label words.
						for (int j = 0; j < expListAdapter.getChildrenCount(i); j++) 
						{
							if(expListAdapter.getChild(i,j).toString().replace("{Airport=", "").replace("}", "").trim().replaceAll("\\w+ : ", "").toLowerCase().indexOf(StrFilter.toLowerCase())>-1) 
							 { 
								expandableListView = getExpandableListView();
								expandableListView.expandGroup(i);
						        expandableListView.setSelectedGroup(i);
						        // Expands the group and puts the selection on the matching entry.
						        // The flag then ends the outer loop too.
						        expandableListView.setSelectedChild(i, j, true);
								FoundChild=true;
							 break;
							 } 
						}
						if(FoundChild)break;
					}
				} catch(Exception ex){}
			}
		
	} 
}
