/*
 * Shows an online information page in a WebView, with a close button that finishes the activity. A
 * placeholder text is drawn first; 100 ms later a posted task turns on DOM storage and JavaScript
 * and loads the page URL. If loadUrl throws, an HTML message naming the exception is shown
 * instead.
 */
package com.dalbelio.geo_india;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public class info extends Activity {
	Context ctx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);
        setTitle("Geo-India(Info)");
        // Lifts the main-thread limits, including the ban on network access that would otherwise
        // raise NetworkOnMainThreadException.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    	        StrictMode.setThreadPolicy(policy);
   	 
        	Button button = findViewById(R.id.btnClose);
   	 button.setOnClickListener(new View.OnClickListener() {

   		 @Override
   		 public void onClick(View v) {
   			 finish();
   		 }
   	 });
        
   	 final WebView mywebView = findViewById(R.id.mywebviewinfo);
     mywebView.loadDataWithBaseURL(null,"Loading Online Content \n Please Wait.......","text/html", "UTF-8","UTF-8");
       
     // The task runs on the UI thread once the view's queue reaches it, so the placeholder can
     // appear first.
     mywebView.postDelayed(new Runnable(){@Override public void run(){
          String strhtmlfile = "https://www.geoportal.example/Geo-India/info.htm";

          String Html =  "";
          try {
                 mywebView.getSettings().setDomStorageEnabled(true);
                 mywebView.getSettings().setJavaScriptEnabled(true);
          }
          catch (Exception e)
          {
          }
                          
          try {
                 mywebView.loadUrl(strhtmlfile);
                 return;
          } catch (Exception ex)
          {
                 // The server's host name is replaced in the exception text before it is shown.
                 Html =  "<html>" +
                                        "<B><center><b>Problem Loading Online Content</b></center></B><BR>" +
                                          "Error:" + ex.toString().replace("www.geoportal.example","WEB SERVER") +
                                        "</html>";       
          }
                          
                          
          mywebView.loadDataWithBaseURL(null,Html, "text/html", "UTF-8","UTF-8");
          
          }}, 100);

    
}
}
