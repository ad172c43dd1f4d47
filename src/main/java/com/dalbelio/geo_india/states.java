package com.dalbelio.geo_india;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

@SuppressLint("NewApi")
public class states extends Activity implements SearchView.OnQueryTextListener {
	/**
	 * Assigned in onCreate and used by the query callbacks to drop focus; if the lookup inside the
	 * try fails it keeps its default value.
	 */
	SearchView searchView;
	/**
	 * Holds the activity so the anonymous ClickableSpans can hand it to common.isNetAvailable.
	 */
	Context ctx;
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.states);
		ctx=this;

		// Search setup sits in its own try so an exception there still lets the list below be
		// built.
		try{
			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			searchView = findViewById(R.id.search_view);
			searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
			//this will  disable the softkeyboard and keep focus out of the searchview
			searchView.setIconifiedByDefault(false);
			searchView.clearFocus();
			// Registering this activity makes onQueryTextChange run Filter on every keystroke.
			searchView.setOnQueryTextListener(this);

		}catch(Exception ex)
		{}	

		TableLayout tl = findViewById(R.id.tableLayout1);



		// Only the text before the first "-" is kept, trimmed, so an extra such as "States - list"
		// becomes "States"; the compareTo checks below need that exact string.
		strType=getIntent().getStringExtra("strtype");
		try{
			strType=strType.split("-")[0].trim();
		}catch(Exception ex)
		{}
		// Only the three exact type strings select a file, and each CSV line becomes one entry
		// below.
		String[] states=null;
		try{
			common clsCM= new common();
			if(strType.compareTo("Union Territories")==0)
			{
				//showing union territories
				states=clsCM.GetCsvData("ut.csv",this.getAssets());
			}else if(strType.compareTo("States")==0){
				//showing states
				states=clsCM.GetCsvData("states.csv", this.getAssets());
			}	
			else if(strType.compareTo("Districts")==0){
				//showing districts
				states=clsCM.GetCsvData("districts.csv",this.getAssets());
			}	
		}catch(Exception ex)
		{}

		// Starts at 1, so element 0 of the array never becomes a row; the try inside the loop
		// means a line that throws only drops its own entry.
		for(int i=1;i<states.length;i++)
		{
			try{
				// Columns are read by fixed index, and their meaning differs per file: districts
				// use column 0 for the state and column 1 for the entry name, the other files use
				// column 0 for the name.
				String[] stateData=states[i].split(",");
				String StateName=stateData[0];
				String StateDetails="";
				String StateData="";
				// The state Board
				/// Constructing a table using programatically.
				TableRow tr1 = new TableRow(this);
				TableRow tr2 = new TableRow(this);
				TableRow tr3 = new TableRow(this);
				tr1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
				tr2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
				tr3.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

				tr1.setBackgroundColor(Color.parseColor("#c0caff"));
				tr1.setPadding(5, 5, 5, 5);

				tr2.setBackgroundColor(Color.WHITE);
				tr2.setPadding(5, 5, 5, 5);
				tr3.setBackgroundColor(Color.WHITE);
				tr3.setPadding(5, 5, 5, 5);

				// For states the capital is column 6 and population column 3; for union
				// territories each field sits one column lower because there is no formation date.
				if(strType.compareTo("States")==0)
				{
					//showing States
					StateData = " ISO Code : " + stateData[1] + " \n Date of formation : " + stateData[2];
					// the {http://Wiki} marker after the capital becomes a link to wikipedia
					StateData += " \n Capital : " + stateData[6] + "   {http://Wiki}" ;
					StateData += " \n Area(Km2) : " + stateData[4] + " \n Population(Lakhs) : " + stateData[3]+" \n\n [More....]" ;
					StateDetails = " Language : " + stateData[5] + " \n Literacy : " + stateData[7] + "% \n Districts : " + stateData[8] + " \n Cities : " + stateData[9];
					StateDetails = StateDetails + " \n Airports : " + stateData[10] + " \n Railway Stations : " + stateData[11] + " \n Universities : " + stateData[12] + " \n Hospitals : " + stateData[13] + " \n National Highways : " + stateData[14];
					tr1.setBackgroundResource(R.drawable.round_bg);
				}
				else if(strType.compareTo("Union Territories")==0)
				{
					//showing union territories
					StateData = " ISO Code : " + stateData[1];
					StateData += " \n Capital : " + stateData[5] + "   {http://Wiki}";
					StateData += " \n Area(Km2) : " + stateData[3] + " \n Population(Lakhs) : " + stateData[2]+" \n\n [More....]" ;
					StateDetails = " Language : " + stateData[4] + " \n Literacy : " + stateData[6] + "% \n Districts : " + stateData[7] + " \n Cities : " + stateData[8];
					StateDetails = StateDetails + " \n Airports : " + stateData[9] + " \n Railway Stations : " + stateData[10] + " \n Universities : " + stateData[11] + " \n Hospitals : " + stateData[12] + " \n National Highways : " + stateData[13];
					tr1.setBackgroundResource(R.drawable.round_bg);
					setTitle("Geo-India (Union Territories)");
				}
				else if(strType.compareTo("Districts")==0)
				{
					//showing Districts
					StateData += " State : " + stateData[0] + " \n ISO Code : " + stateData[2];
					StateData += " \n Area(Km2) : " + stateData[4] + " \n Population : " + stateData[3] ;
					// The district name becomes the row title, while column 0 is shown as the
					// state inside the data text.
					StateName = stateData[1];
					StateDetails = "";
					tr1.setBackgroundResource(R.drawable.round_bg_lightcyan);
				}
				tr2.setBackgroundResource(R.drawable.round_bg_white);
				TextView tv1= new TextView(this);
				TextView tv2= new TextView(this);

				tr3.setBackgroundResource(R.drawable.round_bg_white);
				final TextView tv3= new TextView(this); //for state details

				// i1 and i2 are the first '[' and ']', which mark the map link; for name "Goa" the
				// string is "    Goa   [googleMap]", giving i1=10, i2=20 and a span over 10..21.
				String myString = "    "+StateName.trim()+"   [googleMap]";
				int i1 = myString.indexOf("[") ;              
				int i2 = myString.indexOf("]");
				tv1.setText(myString);
				tv1.setTextSize(18);
				tv1.setTextColor(Color.BLACK);
				tv1.setGravity(Gravity.LEFT);
				// Captured as final so the wiki span's onClick can build the article path after
				// this loop iteration ends.
				final String wikiState=StateName.trim();
                getResources().getDrawable(R.drawable.gmap);
                

				// Districts skip the icon because their column 1 is a name, not the value
				// setdrawable matches on.
				if(strType.compareTo("Districts")!=0){
					setdrawable(tv1,stateData[1].trim());
				}



				tv1.setPadding(5, 5, 5, 5);
				tv1.setMovementMethod(LinkMovementMethod.getInstance()); 
				// Setting a movement method before this cast makes the TextView hold its text as a
				// Spannable, which the cast needs; it also routes taps to the span.
				Spannable mySpannable1 = (Spannable)tv1.getText();
				ClickableSpan myClickableSpan1 = new ClickableSpan()
				{
					@Override
					public void onClick(View widget) 
					{	 
						// This is the span that handles the gmap click
						String text = ((TextView) widget).getText().toString();
						// Removing the marker and trimming leaves just the name, which is used
						// both in the toast and as the map query.
						text= text.replace("[googleMap]", "");
						text=text.trim();
						Toast.makeText(getApplicationContext(), "Showing Map of " + text + "\n Please Wait....", Toast.LENGTH_LONG).show();



						// Zoom defaults to 5 and becomes 7 for union territories and Goa; the
						// Delhi check runs last, so for Delhi as a union territory it goes 7 then
						// back to 5.
						String Zoom="5";
						if(strType.compareTo("Union Territories")==0)
						{	Zoom="7";	}
						if(text.compareTo("Goa")==0)
						{	Zoom="7";	}
						if(text.compareTo("Delhi")==0)
						{	Zoom="5";	}


						// When isNetAvailable returns true, a browser intent for the info page is
						// started, and the map intent below is started as well.
						try{
							common c=new common();
							if(c.isNetAvailable(ctx))
							{
								String strUrl = "http://www.indiamaps.example/Geo-India/info.htm";
								Uri uri = Uri.parse(strUrl);
								Intent intent = new Intent(Intent.ACTION_VIEW,uri);
								startActivity(intent);
							}
						}catch(Exception ex)
						{}


						//	  http://maps.google.com/maps?z=15&t=m&q=Kurukshetra
						String strUrl = "http://maps.google.com/maps?z=" + Zoom + "&t=m&q=" + Uri.encode(text);
						// The name was passed through Uri.encode above, so "Tamil Nadu" appears as
						// Tamil%20Nadu in the query.
						Uri uri = Uri.parse(strUrl);
						Intent intent = new Intent(Intent.ACTION_VIEW,uri);
						// If the maps package is installed, the intent is pinned to its activity.
						// NameNotFoundException leaves the intent implicit, so any app that views
						// the URL can open it.
						try {
							getApplicationContext().getPackageManager().getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
							intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
						} catch (PackageManager.NameNotFoundException e) {
						}
						startActivity(intent);

					}

					// The map link is drawn blue, underlined and slanted, with TextPaint size 10
					// in pixels.
					public void updateDrawState(TextPaint ds) {
						tp=ds;
						tp.setColor(Color.BLUE);
						tp.setUnderlineText(true);
						tp.setTextSkewX(-0.25f);
						tp.setTextSize(10);
					}

				};
				// SPAN_EXCLUSIVE_EXCLUSIVE over i1..i2+1 covers the marker including its closing
				// bracket.
				mySpannable1.setSpan(myClickableSpan1, i1, i2+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



				// For state data
				myString = StateData ;              
				// Here the brackets locate "[More....]"; district text has none, so both are -1
				// and the setSpan below throws into the loop's catch after the rows are already
				// added.
				i1 = myString.indexOf("[") ;              
				i2 = myString.indexOf("]");
				tv2.setTextSize(17);
				tv2.setTextColor(Color.BLACK);
				tv2.setGravity(Gravity.LEFT);
				tv2.setMovementMethod(LinkMovementMethod.getInstance()); 
				// SPANNABLE buffer type lets the casts at the toggle and wiki spans get the same
				// Spannable, so both spans land on this one text.
				tv2.setText(myString, TextView.BufferType.SPANNABLE);
				tv2.setPadding(5, 5, 5, 5);

				// For state Details
				tv3.setText(StateDetails);
				tv3.setTextSize(12);
				tv3.setTextColor(Color.BLACK);
				tv3.setGravity(Gravity.LEFT);
				// Zero height hides the details until the "[More....]" span expands the row.
				tv3.setHeight(0);
				tv3.setPadding(5, 5, 5, 5);



				tr1.addView(tv1);
				tr2.addView(tv2);
				tr3.addView(tv3);

				// A 5-pixel black strip that ends each entry.
				TextView v = new TextView(this);
				v.setBackgroundColor(Color.BLACK);
				v.setHeight(5);
				v.setText("123");

				// Adding views to tables and tables to root tables
				TableLayout.LayoutParams params = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				// Rows are added as name, data, details, separator; Filter walks these children in
				// order and only inspects TableRows, so the separator is never matched.
				tl.addView(tr1,params); 
				tl.addView(tr2, params);  
				tl.addView(tr3,params); 
				tl.addView(v); 

				// [More....] toggles the details row
				Spannable mySpannable = (Spannable)tv2.getText();
				ClickableSpan myClickableSpan = new ClickableSpan()
				{
					@Override
					public void onClick(View widget) 
					{
						// This is the span that handles the showing details Click
						// The toggle works on the current pixel height: 0 or less expands the row
						// to 200, and anything else collapses it.
						if(tv3.getHeight()<=0)
						{	tv3.setHeight(200);	}	
						else
						{	tv3.setHeight(0);	}
					}
					public void updateDrawState(TextPaint ds) {
						ds.setColor(Color.BLUE);
						ds.setUnderlineText(false);
					}
				};

				// The toggle span covers "[More....]" from '[' through ']'.
				mySpannable.setSpan(myClickableSpan, i1, i2+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);




				// For state Wiki
				myString = StateData ;              
				i1 = myString.indexOf("{") ;              
				i2 = myString.indexOf("}");
				Spannable mySpannable2 = (Spannable)tv2.getText();
				ClickableSpan myClickableSpan2 = new ClickableSpan()
				{
					@Override
					public void onClick(View widget) 
					{
						// This is the span that handles the wiki Click
						Toast.makeText(getApplicationContext(), "Taking you on wikipedia \n Please Wait....", Toast.LENGTH_LONG).show();

						// As with the map link, the info page opens when isNetAvailable returns
						// true, and then the article still opens.
						try{
							common c=new common();
							if(c.isNetAvailable(ctx))
							{
								String strUrl = "http://www.indiamaps.example/Geo-India/info.htm";
								Uri uri = Uri.parse(strUrl);
								Intent intent = new Intent(Intent.ACTION_VIEW,uri);
								startActivity(intent);
							}
						}catch(Exception ex)
						{}	


						// The trimmed name is appended without encoding, so "Goa" gives the
						// article path wiki/Goa.
						String strUrl = "http://en.wikipedia.org/wiki/" + wikiState;
						Uri uri = Uri.parse(strUrl);
						Intent intent = new Intent(Intent.ACTION_VIEW,uri);
						startActivity(intent);


					}

					// The wiki link uses the same blue, underlined, slanted, 10-pixel style as the
					// map link.
					public void updateDrawState(TextPaint ds) {
						ds.setColor(Color.BLUE);
						ds.setUnderlineText(true);
						ds.setTextSkewX(-0.25f);
						ds.setTextSize(10);
					}
				};
				mySpannable2.setSpan(myClickableSpan2, i1, i2+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			}catch(Exception e)
			{}
		}



	}

	/**
	 * Picks a left compound drawable by exact match on the trimmed column-1 value; several values
	 * and any unmatched value share R.drawable.emblems, shown at its intrinsic size.
	 */
	@SuppressLint("NewApi")
	private void setdrawable(TextView tv, String value) {

		if(value.compareTo("AP")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ap, 0, 0, 0); 	}
		else if(value.compareTo("")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tl, 0, 0, 0); 	}
		else if(value.compareTo("AR")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ar, 0, 0, 0); 	}
		else if(value.compareTo("AS")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.as, 0, 0, 0); 	}
		else if(value.compareTo("BR")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.br, 0, 0, 0); 	}
		else if(value.compareTo("CT")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ct, 0, 0, 0); 	}
		else if(value.compareTo("GA")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ga, 0, 0, 0); 	}
		else if(value.compareTo("GJ")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gj, 0, 0, 0); 	}
		else if(value.compareTo("HR")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emblems, 0, 0, 0); 	}
		else if(value.compareTo("HP")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emblems, 0, 0, 0); 	}
		else if(value.compareTo("JK")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.jk, 0, 0, 0); 	}
		else if(value.compareTo("JH")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.jh, 0, 0, 0); 	}
		else if(value.compareTo("KA")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ka, 0, 0, 0); 	}
		else if(value.compareTo("KL")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emblems, 0, 0, 0); 	}
		else if(value.compareTo("MP")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mp, 0, 0, 0); 	}
		else if(value.compareTo("MH")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mh, 0, 0, 0); 	}
		else if(value.compareTo("MN")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mn, 0, 0, 0); 	}
		else if(value.compareTo("ML")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ml, 0, 0, 0); 	}
		else if(value.compareTo("MZ")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mz, 0, 0, 0); 	}
		else if(value.compareTo("NL")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emblems, 0, 0, 0); 	}
		else if(value.compareTo("OR")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emblems, 0, 0, 0); 	}
		else if(value.compareTo("PB")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pb, 0, 0, 0); 	}
		else if(value.compareTo("RJ")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rj, 0, 0, 0); 	}
		else if(value.compareTo("SK")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sk, 0, 0, 0); 	}
		else if(value.compareTo("TN")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tn, 0, 0, 0); 	}
		else if(value.compareTo("TR")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tr, 0, 0, 0); 	}
		else if(value.compareTo("UP")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.up, 0, 0, 0); 	}
		else if(value.compareTo("UT")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emblems, 0, 0, 0); 	}
		else if(value.compareTo("WB")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wb, 0, 0, 0); 	}
		else if(value.compareTo("AN")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.an, 0, 0, 0); 	}
		else if(value.compareTo("CH")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ch, 0, 0, 0); 	}
		else if(value.compareTo("DN")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dn, 0, 0, 0); 	}
		else if(value.compareTo("DD")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dd, 0, 0, 0); 	}
		else if(value.compareTo("PY")==0)	{ 	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py, 0, 0, 0); 	}
		else {	tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.emblems, 0, 0, 0); 	}


	}
	TextPaint tp;
	String strType;
	TextView tv3;

	/**
	 * Returning false leaves the SearchView to do its default handling after Filter has scrolled.
	 */
	@Override
	public boolean onQueryTextChange(String query) {
		Filter(query);
		return false;
	}

	/**
	 * Submitting only drops focus so the keyboard closes; returning false lets the SearchView run
	 * its default submit action.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		searchView.clearFocus();
		return false;
	}

	/**
	 * Clears focus the same way as a submit.
	 */
	public boolean onClose() {
		searchView.clearFocus();
		return false;
	}

	/**
	 * Scrolls the table to the first row that matches; nothing is hidden or removed, only the
	 * scroll position changes.
	 */
	private void Filter(String StrFilter){

		TableLayout layout=findViewById(R.id.tableLayout1);

		// A blank filter asks for an empty rectangle at the origin, which scrolls the list back to
		// the top.
		if(StrFilter.trim().length()<=0)
		{
			searchView.clearFocus();
			layout.requestRectangleOnScreen(new Rect(0,0,0,0));
		}else
		{
			for(int r = 0;r<layout.getChildCount();r++)
			{
				View child=layout.getChildAt(r);
				if( child instanceof TableRow)
				{
					TableRow row=(TableRow) child;
						// Only child 0 is read, since every row built in onCreate holds a single
						// TextView.
						for(int c=0;c<1;c++)
						{
							View view=row.getChildAt(c);
							TextView tv=(TextView) view;
							// With line breaks removed, a data row reads as one line, so after
							// "Capital : " the text starts with the capital name and startsWith
							// ignores what follows.
							String strData=tv.getText().toString().replace("\n", "").trim().replace("\r", "").trim();
							/* Scrolls to the first row that matches:
							 *  a) a name row (no ":") starting with the filter text
							 *  b) otherwise, for 3 or more characters, a row whose capital starts with the filter text
							 */							
							if(strData.toLowerCase().startsWith(StrFilter.toLowerCase()) && !strData.contains(":"))
							{
								// a) match on the state name
								row.requestRectangleOnScreen(new Rect(0,0,row.getWidth(),row.getHeight()+row.getWidth()));
								// Returning stops at the first match, so earlier rows win over
								// later ones.
								return;		
							}else if(StrFilter.length() >= 3 && strData.contains("Capital : "))
							{
								String strCapital=strData.split("Capital : ")[1];
								if(strCapital.toLowerCase().startsWith(StrFilter.toLowerCase()))
								{
									// b) match on the capital name
									row.requestRectangleOnScreen(new Rect(0,0,row.getWidth(),row.getHeight()));
									return;
								}
							}							
						}	
				}
			}
		}

	}

	/**
	 * Sleeps 1000 ms on a new thread, then posts to a Handler bound to the calling thread's
	 * Looper, which flips VISIBLE and INVISIBLE and calls blink again, so once started it repeats
	 * every second.
	 */
	public void blink() {
		final int timeToBlink = 1000;	//in milissegunds
		final TextView TV = null;
		final Handler handler = new Handler();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try{Thread.sleep(timeToBlink);}catch (Exception e) {}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if(TV.getVisibility()==View.VISIBLE){
							TV.setVisibility(View.INVISIBLE);
						}else{
							TV.setVisibility(View.VISIBLE);
						}
						blink();                     
					}
				});
			}
		}).start();
	}

}
