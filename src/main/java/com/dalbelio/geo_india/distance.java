/*
 * Shows a web view that first displays a plain waiting message. After a short delay it enables
 * scripting, storage, geolocation and pop-up settings and loads the online city distance page. If
 * starting the load throws, an HTML error page is shown instead, with the server host masked.
 */
package com.dalbelio.geo_india;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class distance extends Activity  {
	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distance);
        setTitle("Geo-India(City Distance)");
        // The first creation waits 500 ms before loading; a recreated screen, which has saved
        // state, waits 100 ms.
        long delay;
	     if (savedInstanceState == null) 
	        delay = 500;
	     else
	    	 delay = 100;

	     // Permits every operation on this thread under the strict-mode policy.
	     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	   	  StrictMode.setThreadPolicy(policy);

	     final WebView mywebView = findViewById(R.id.mywebviewdist);
	     mywebView.loadDataWithBaseURL(null,"Loading Online Content \n Please Wait.......","text/html", "UTF-8","UTF-8");

	     mywebView.postDelayed(new Runnable(){@Override public void run(){

	    	 String strhtmlfile = "https://www.geoportal.example/Geo-India/Distance.htm";

	    	 String Html =  ""; 
	    	 try {
	    		 mywebView.getSettings().setDomStorageEnabled(true);
	    		 mywebView.getSettings().setJavaScriptEnabled(true);
	    		 mywebView.getSettings().setLoadWithOverviewMode(true);
	    		 mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	    		 mywebView.getSettings().setGeolocationEnabled(true);
	    	 }
	    	 catch (Exception e)
	    	 {
	    	 } 
	    	 try {
	    		 mywebView.setWebViewClient(new WebViewClient());
	    		 mywebView.loadUrl(strhtmlfile);
	    		 // Returning here skips the error page below, which is built only when setting the
	    		 // client or starting the load throws.
	    		 return;
	    	 } catch (Exception ex)
	    	 {
	    		 // The host name is replaced, so the shown error text never names the server.
	    		 Html =  "<html>" +
	    				 "<B><center><b>Problem Loading Online Content</b></center></B><BR>" +
	    				 "Error:" + ex.toString().replace("www.geoportal.example","WEB SERVER") +
	    				 "</html>";       
	    	 }

	    	 mywebView.loadDataWithBaseURL(null,Html, "text/html", "UTF-8","UTF-8");

	     }}, delay);
	   }   
}
