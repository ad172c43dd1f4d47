/*
 * Main menu: lists the app's sections, some labels carrying a count after a hyphen, and opens the
 * matching activity when one is tapped. The adapter draws each row in blue and picks its left icon
 * by the label's text before the first hyphen. The click handler strips the same suffix, maps the
 * name to an activity class and passes the name as the "strtype" extra.
 */
package com.dalbelio.geo_india;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class page1 extends Activity {
	/**
	 * Holds this activity, set in onCreate, for the network check inside the click listener.
	 */
	Context ctx;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page1);
		ctx = this;
		

		ListView mylistView = findViewById(R.id.listView1);

		// The text after the hyphen is only displayed; both the icon choice and navigation use the
		// part before it. Example: "Hospitals-6038" becomes "Hospitals", while "City Distance" has
		// no hyphen and is kept whole.
		String[] values = new String[] {
				"States-29", 
				"Union Territories-7", 
				"Districts-583",
				"Cities-1193",
				"Airports-229",
				"Hospitals-6038",
				"Universities-661",
				"City Distance",
			
				"Sports",
				"Tourist Spots",
				"Emblems",
				"Others"


		};
		
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < values.length; ++i) {
			list.add(values[i] + "\t\t" );
		}
		
		// The adapter is given the values array, so rows show the labels exactly as written above.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
		        android.R.layout.simple_list_item_1, values) {
		   
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
		        // The row view may be recycled, so color, padding and icon are set again on each
		        // call.
		        View view = super.getView(position, convertView, parent);
		        TextView text = view.findViewById(android.R.id.text1);
		        
		        text.setTextColor(Color.BLUE);
		     
		        text.setPadding(5, 10, 10, 2);
		        
		        // Pick the icon by the label without its "-count" suffix.
		        String strText = (String)text.getText();
		    	 try
		    	 {
		    	  strText = strText.split("-")[0];
		    	 }
		    	 catch (Exception er){}
		    	 
		     	// Comparisons are exact and case-sensitive; every if is checked, though at most
		     	// one can match a given label.
		     	if (strText.compareTo("States") == 0 ) 
		    	         text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.states, 0, 0, 0); 
		     	if (strText.compareTo("Union Territories") == 0 ) 
		     	 text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.uniont, 0, 0, 0);
		     	if (strText.compareTo("Districts") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.districts, 0, 0, 0); 
		     	if (strText.compareTo("Cities") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cities, 0, 0, 0);
		    	if (strText.compareTo("Airports") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.airport, 0, 0, 0);
		    	if (strText.compareTo("Railway Stations") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.railway, 0, 0, 0);
		    	if (strText.compareTo("Hospitals") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hospital, 0, 0, 0);
		    	if (strText.compareTo("Universities") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.univercity, 0, 0, 0);
		    	if (strText.compareTo("City Distance") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dist, 0, 0, 0);
		    	if (strText.compareTo("Sports") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sports, 0, 0, 0);
		    	if (strText.compareTo("Tourist Spots") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.touristplace, 0, 0, 0);
		    	if (strText.compareTo("Emblems") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emblems, 0, 0, 0);
		    	if (strText.compareTo("Others") == 0 )
		    	          text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.others, 0, 0, 0);
		   
		        return view;
		    }
		};

		mylistView.setAdapter(adapter);
		mylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				 // The toast appears before the lookup, even if starting an activity then fails in
				 // the empty catch below.
				 Toast.makeText(getApplicationContext(), "Loading.....", Toast.LENGTH_SHORT).show();
				try {
					String selItem = (String) parent
							.getAdapter().getItem(position);
					 
					 try
					 {
					  selItem = selItem.split("-")[0].trim();
					 }
					 catch (Exception er){}
					 
					Intent intent;

					// "Union Territories" opens the same states activity as "States"; the two
					// differ only by the "strtype" extra.
					if ( selItem.compareTo("States") == 0 ) 
						intent = new Intent(page1.this,
							states.class);
					else  if ( selItem.compareTo("Union Territories") == 0 ) 
						intent = new Intent(page1.this,
								states.class);
					else  if ( selItem.compareTo("Districts") == 0 ) 
						intent = new Intent(page1.this,
								districts.class);
					else  if ( selItem.compareTo("Cities") == 0 ) 
						intent = new Intent(page1.this,
								cities.class);
					else  if ( selItem.compareTo("Airports") == 0 ) {
						
						// When the network is available, the info activity is started first and
						// the airports activity right after it; if the check throws, only airports
						// is opened.
						try
						{
						common c = new common();
							if (c.isNetAvailable(ctx))
			  			     {
									Intent intent2 = new Intent(page1.this,
											info.class);
									startActivity(intent2);
			  			    	 
			  			     }
						}
						catch(Exception ex) {}

						intent = new Intent(page1.this,
								airports.class);
					}	
					else  if ( selItem.compareTo("Hospitals") == 0 ) 
						intent = new Intent(page1.this,
								hospitals.class);
					
					else  if ( selItem.compareTo("Universities") == 0 ) 
						intent = new Intent(page1.this,
								universities.class);
					else  if ( selItem.compareTo("Tourist Spots") == 0 ) 
						intent = new Intent(page1.this,
								touristplaces.class);
					else  if ( selItem.compareTo("Emblems") == 0 ) 
						intent = new Intent(page1.this,
								emblems.class);
					else  if ( selItem.compareTo("City Distance") == 0 ) 
						intent = new Intent(page1.this,
								distance.class);
					else  if ( selItem.compareTo("Sports") == 0 ) 
						intent = new Intent(page1.this,
								sports.class);
					else
					  intent = new Intent(page1.this, others.class);

					// Any label not matched above, "Others" included, has opened the others
					// activity; the extra carries the trimmed name without its count.
					intent.putExtra("strtype", selItem.trim() );
					startActivity(intent);
				} catch (Exception er) {
				}
			}

		});

	}
	
}
