/*
 * Shows an online sports page in a WebView after warning by toast when no network is available;
 * the page is still attempted without it. A placeholder is drawn first, and a task posted 500 ms
 * after a fresh start or 100 ms after recreation enables JavaScript, DOM storage, overview layout,
 * script-opened windows and geolocation, then loads the page URL. If loadUrl throws, an HTML
 * message naming the exception is shown instead.
 */
package com.dalbelio.geo_india;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class sports extends Activity  {
	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try
        {
	        common c = new common();
	        if ( !c.isNetAvailable(this))
	        {
	 			Toast.makeText(
	 					getApplicationContext(),
	 					"Internet is Required", Toast.LENGTH_SHORT).show();
	        }
        }
        catch (Exception er){}
        
        setContentView(R.layout.sports);
        setTitle("Geo-India(Sports)");
        long delay;
	     if (savedInstanceState == null) 
	        delay = 500;
	     else
	    	 delay = 100;
    	     
	     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	   	  StrictMode.setThreadPolicy(policy);
	   	  
	     final WebView mywebView = findViewById(R.id.mywebviewsports);
	     mywebView.loadDataWithBaseURL(null,"Loading Online Content \n Please Wait.......","text/html", "UTF-8","UTF-8");
	  
	     mywebView.postDelayed(new Runnable(){@Override public void run(){
	    	
	    	 String strhtmlfile = "https://www.geoportal.example/Geo-India/Sports.htm";
	    	  	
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
	    		 // A WebViewClient whose shouldOverrideUrlLoading returns the default false keeps
	    		 // followed links loading inside this WebView rather than handing them to another
	    		 // app.
	    		 mywebView.setWebViewClient(new WebViewClient() {
	    			 @Override
	    			 public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    				 return super.shouldOverrideUrlLoading(view, url);
	    			 }
	    		 } );  
	    		 mywebView.loadUrl(strhtmlfile);
	    		 // Returning skips the error-page load below, which runs only when loadUrl threw.
	    		 return;
	    	 } catch (Exception ex)
	    	 {
	    		 Html =  "<html>" +
	    				 "<B><center><b>Problem Loading Online Content</b></center></B><BR>" +
	    				 "Error:" + ex.toString().replace("www.geoportal.example","WEB SERVER") +
	    				 "</html>";       
	    	 }


	    	 mywebView.loadDataWithBaseURL(null,Html, "text/html", "UTF-8","UTF-8");

	     }}, delay);
	   }   
}
