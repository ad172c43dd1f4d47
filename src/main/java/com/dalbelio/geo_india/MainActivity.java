/*
 * Sets up the start screen: it registers the AdBuddiz publisher key and pre-caches ads, sends both
 * the submit button and click_screen to page1, and makes the banner text a bold, single-line
 * scrolling marquee. Pressing back starts a background thread that waits one minute and then posts
 * a start of geoadvt to a Handler made on the UI thread. The default back handling then runs right
 * away, so that start comes after this screen has closed.
 */
package com.dalbelio.geo_india;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class MainActivity extends Activity {
	ImageSwitcher is;
	int i=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Any failure in ad setup is only printed, so the rest of onCreate still builds the
		// screen.
		try{
			AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
           AdBuddiz.cacheAds(this); 
		   }
		catch(Exception ex){ex.printStackTrace();}
		 
		Button b1 = findViewById(R.id.btnsubmit);
		b1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,page1.class);
				startActivity(i);
			}
									
		});
		
		TextView text = findViewById(R.id.marquee_text);
		text.setText("*******This App is Designed to make people Knowledgable about India********");
		// A marquee scrolls only while its TextView is selected, so this call is needed together
		// with the ellipsize and scrolling settings below.
		text.setSelected(true);
		text.setTypeface(null, Typeface.BOLD);
		text.setSingleLine();
		text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		text.setHorizontallyScrolling(true);
		

		}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Has the public single-View-argument signature that an XML onClick attribute requires, and
	 * opens page1 the same way as the submit button.
	 */
	public void click_screen(View v)
	{
		Intent i = new Intent(this,page1.class);
		startActivity(i);
	}
	 @Override
	    public void onBackPressed()
	    {
			 try{
			 // Created here, on the UI thread that runs onBackPressed, so the runnable posted from
			 // the worker thread runs on the UI thread.
			 Handler handler2 = new Handler();
		       new Thread(new Runnable()
		       {
		          @Override
		          public void run()
		          {
		          // The delay is in milliseconds, so 60000 is one minute. An interrupted sleep is
		          // ignored and the post still happens.
		          int Delay=60000;
		          try {
		              // Thread will sleep for one minute
		              Thread.sleep(Delay);
		          } catch (Exception e) {

		          }
		          handler2.post(new Runnable()
		          {
		             @Override
		             public void run() {

		        	  Intent i = new Intent(MainActivity.this,geoadvt.class);
			  			startActivity(i);
		             }
		          });
		      }
		  }).start();
			 }
			catch(Exception ex){}
	         // Runs right after the thread starts, without waiting for it, so the activity
	         // finishes while the delayed start is still pending.
	         super.onBackPressed();  
	    } 
	 
}
