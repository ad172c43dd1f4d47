/*
 * Downloads an online page as text with a blocking HTTP GET and shows the result, or an HTML error
 * message, in a WebView. A placeholder is drawn first, and the fetch runs in a task posted to the
 * view, 500 ms after a fresh start or 100 ms when the activity is recreated from saved state. The
 * thread policy is relaxed beforehand because the request runs on the UI thread.
 */
package com.dalbelio.geo_india;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.WebView;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class others extends Activity  {
	   @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.others);
        setTitle("Geo-India(Others)");
        long delay;
	     if (savedInstanceState == null) 
	        delay = 500;
	     else
	    	 delay = 100;
    	     
    	     
	     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	     StrictMode.setThreadPolicy(policy);

         
	     final    WebView mywebView = findViewById(R.id.mywebviewothers);
	     mywebView.loadDataWithBaseURL(null,"Loading Online Content \n Please Wait.......","text/html", "UTF-8","UTF-8");
	  
	     mywebView.postDelayed(new Runnable(){@Override public void run(){
	    	 String strhtmlfile = "https://www.geoportal.example/Geo-India/Others.htm";
	    	 
	    	 String Htmldata;
	    	 
	    	 // The client is created outside the try so the finally block can shut down its
	    	 // connection manager whether the request succeeds or fails.
	    	 DefaultHttpClient httpClient = new DefaultHttpClient();
	    	 try
	    	 {
	    		
	    		 HttpGet httpGet = new HttpGet(strhtmlfile);
	    		 // 1000 ms limits how long connecting may take and 3000 ms how long a read may wait,
	    		 // so a server that stalls after connecting blocks the UI thread for a few seconds only.
	    		 int timeoutConnection = 1000;
	    		 int timeoutSocket = 3000;
	    		 HttpParams httpParameters = new BasicHttpParams();
	    		 HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
	    		 HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
	    		 httpClient.setParams(httpParameters);

	    		 HttpResponse httpResponse = httpClient.execute(httpGet);
	    		 HttpEntity httpEntity = httpResponse.getEntity();
	    		 // Reads the whole response body into a string, using the charset the response
	    		 // declares or the library default.
	    		 Htmldata = EntityUtils.toString(httpEntity);

	    		 // Settings are only applied when the page was fetched.
	    		 try {
	    			 mywebView.getSettings().setDomStorageEnabled(true);
	    			 mywebView.getSettings().setJavaScriptEnabled(true);
	    		 }
	    		 catch (Exception e)
	    		 {
	    		 }
	    	 }
	    	 catch (Exception ex)
	    	 {
	    		 // Any failure in connecting, reading or decoding lands here; the host name is
	    		 // masked in the exception text.
	    		 Htmldata =  "<html>" +
	                     "<B><center><b>Problem Loading Online Content</b></center></B><BR>" +
	                       "Error:" + ex.toString().replace("www.geoportal.example","WEB SERVER") +
	                     "</html>";       
	    	 }
	    	 finally
	    	 {
	    		 httpClient.getConnectionManager().shutdown();
	    	 }

	    	 // Clears history, form data and cache so nothing from an earlier page remains before
	    	 // the new HTML is shown as data with no base URL.
	    	 mywebView.clearHistory();
	    	 mywebView.clearFormData();
	    	 mywebView.clearCache(true);
	    	 mywebView.loadDataWithBaseURL(null,Htmldata, "text/html", "UTF-8","UTF-8");

	    	 }}, delay);
	     }   

}
