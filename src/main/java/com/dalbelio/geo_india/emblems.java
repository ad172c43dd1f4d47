/*
 * Shows the emblem and name of every state and union territory in an HTML table inside a WebView.
 * The rows come from states.csv and ut.csv in the assets. Each cell shows a drawable named after
 * column 1 in lower case, labelled with column 0.
 */
package com.dalbelio.geo_india;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class emblems extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emblems);
		setTitle("Geo-India(Emblems)");
		
		String[] StateData;
		Object[] AllData=null;
		try
		{
			common clsCM = new common();
			String[] States = clsCM.GetCsvData("states.csv" ,getAssets());
			String[] UT = clsCM.GetCsvData("ut.csv" ,getAssets());
			List list = new ArrayList<String>(Arrays.asList(States));
			// subList(1, …) drops the header of ut.csv; the header of states.csv stays at index 0,
			// and the loop skips it by starting at 1.
			list.addAll(Arrays.asList(UT).subList(1, UT.length));
			AllData =  list.toArray();
		}catch(Exception ex){}
		// xxx: emblem drawable name, YYY: state name
		String  td = "<td width='25%' align='center'><img src='file:///android_res/drawable/xxx.png'/><br>YYY</td>";
		
   		String Htmldata = "<html><table  cellpadding='10' border='1' width='80%' align='center'><tr>";
   		// Starting j at 2 closes a row after every third cell: for cells 1, 2 and 3, j reads 2, 3
   		// and 4, and the third cell resets it.
   		int j=2;
   		for(int i=1;i<AllData.length;i++)	
   		{
				try
				{StateData= ((String)AllData[i]).split(",");
				Htmldata +=  td.replace("xxx",StateData[1].trim().toLowerCase()).replace("YYY", StateData[0].trim());
		      	if(j>3)
				{
					j=1;
					Htmldata +="</tr><tr>";						
				}}catch(Exception ex){}
		      	j++;
		   	
   		}			  
		Htmldata +="</tr></table></html>";
		String Html;
		Html=Htmldata;
		final WebView mywebView = findViewById(R.id.mywebview);
  	    // The HTML is loaded 10 ms later through a posted Runnable, with a null base URL.
  	    mywebView.postDelayed(new Runnable(){
  	    	public void run() {
  	    		
  	    		mywebView.loadDataWithBaseURL(null,Html,"text/html","UTF-8","UTF-8");
  	    		
  	    		}}, 10);	

	}
}
