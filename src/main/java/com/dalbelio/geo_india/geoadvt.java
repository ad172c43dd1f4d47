/*
 * Fills a scrolling layout with ten rows, each holding a WebView. The first row uses a second
 * layout and loads a bundled page, and rows 2 to 10 load numbered pages from a remote host. Each
 * WebView is blanked at once; after 500 ms it turns on JavaScript, DOM storage and geolocation,
 * loads its URL, and shows a bundled error page if loading fails. The close button finishes the
 * activity, and the back key is ignored.
 */
package com.dalbelio.geo_india;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class geoadvt extends Activity
{   
    Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geoadvt_main);
        
        // Sets a policy with permitAll, so StrictMode flags nothing on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
                
        LinearLayout relLay = findViewById(R.id.main_relLay);

        LayoutInflater inflater = (LayoutInflater) getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        String address="www.ads-host.example";
        
        
        // first row is a local page, the others are loaded from the server
        for(int i=1;i<=10;i++)
        {
        	View v_child1 = inflater.inflate(R.layout.geoadvt_row,null);
		    if(i==1)
		    {
		    	// For row 1 this second inflation replaces the first one, and only the
		    	// geoadvt_row2 view is added.
		    	v_child1 = inflater.inflate(R.layout.geoadvt_row2,null);
		    }
		    relLay.addView(v_child1);
		    WebView wv1 = v_child1.findViewById(R.id.row_webView);
		    if(i==1)
		    {LoadWebView(wv1,"file:///android_asset/web/" + i +".htm" );}
		    else
		    {LoadWebView(wv1,"http://" + address + "/Geo-India/Advt2/" + i +".htm" );}
		    
        }
        
        ImageButton btnclose = findViewById(R.id.imgclose);
    	btnclose.setOnClickListener(new View.OnClickListener() {	
    		@Override
    		public void onClick(View v) {
    			geoadvt.this.finish();
    		}
    	});
    }
    
    private void LoadWebView(final WebView mywebView,final String URL)
    {
    	// Loads an empty page at once so the view stays blank until the delayed load runs.
    	mywebView.loadDataWithBaseURL(null,"","text/html","UTF-8","UTF-8");
	    mywebView.postDelayed(new Runnable(){
  	    	public void run() {
        	    try
                {
        	        mywebView.getSettings().setDomStorageEnabled(true);
        	        mywebView.getSettings().setJavaScriptEnabled(true);
        	        mywebView.getSettings().setLoadWithOverviewMode(true);
        	        mywebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        	        mywebView.getSettings().setGeolocationEnabled(true);
                    
                }catch(Exception ex){}
    	    	
    	    	try
                {
    	    		mywebView.setWebViewClient(new WebViewClient(){

						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							// Returns the default result, so the WebView handles every link
							// itself.
							return super.shouldOverrideUrlLoading(view, url);
						}
						
						@Override
			            public void onReceivedError(WebView viewer, int errorCode, String description, String failingUrl){
			            		// Any load error in this view replaces its content with the
			            		// bundled error page.
			            		mywebView.loadUrl("file:///android_asset/web/error.htm");
			            }
						
    	    		});
    	    		
    	    		mywebView.loadUrl(URL);
        	    }catch(Exception ex){}
    	    }}, 500);
    }
    
    /**
     * The empty body means the back key does not leave this screen; the close button calls finish
     * instead.
     */
    @Override
    public void onBackPressed() {
    }
}
