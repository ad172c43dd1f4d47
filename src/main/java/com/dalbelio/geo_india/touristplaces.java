/*
 * Builds a scrolling grid of tourist-place tiles from every file in the "tpimages" asset folder,
 * three tiles per table row, each tile a frame holding the image with a caption taken from its
 * file name laid over it. Tapping an image opens a web search for that caption. Each caption is
 * passed to blink, which waits on a background thread, toggles the caption on the main thread
 * through a Handler, and then calls itself again while the activity is alive.
 */
package com.dalbelio.geo_india;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class touristplaces extends Activity {
	
	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.touristplaces);
    setTitle("Geo-India(Tourist Places)");
    
    TableLayout tl = findViewById(R.id.tableLayout1);
    TableRow tr = null;
    
	final DisplayMetrics metrics = getResources().getDisplayMetrics();
	// Screen size in pixels sets each tile to a third of the screen less padding; for example, a
	// width of 1080 gives 1080/3-4 = 356 px per tile.
	final int Swidth = metrics.widthPixels;
	final int Sheight = metrics.heightPixels;
	AssetManager assetManager = getAssets();
	// Counts the tiles already in the current row; it is reset to 0 whenever a new row is started.
	int columncount=0;
	
	try {
	    String[] list = assetManager.list("tpimages");
        for (String image : list) {
        InputStream ims=null;
        try
        {
        	ims = getAssets().open("tpimages/" + image);
        }
        catch(IOException e2)
        {
        	Toast.makeText(getApplicationContext(), e2.toString(), Toast.LENGTH_LONG).show();
        	// A file that cannot be opened is skipped without touching columncount, so the next
        	// image takes its place in the grid.
        	continue;
        }
        
        // Load image as Drawable
        Drawable imgd = Drawable.createFromStream(ims, null);
        ims.close();
        
        // On the first image the count is 0 and a row is created; on the fourth image the count is
        // 3, so the full row is attached and a fresh one begun.
        if(columncount==3 || columncount==0)
        {
    		// for the new row for every three column
    		if (columncount > 0) {
    			tl.addView(tr, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    		}
    		
    		tr = new TableRow(this);
    		tr.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    		columncount=0;
        }
        
        // Add images to the row
        ImageView iv = new ImageView(this);
        // Turns the file name into a caption, e.g. "thumb-taj_mahal.jpg" loses "thumb-" and
        // ".jpg", then "_" becomes a space, giving "taj mahal".
        String desc = image.replace("thumb-","").replace(".jpg", "").replace("-thumb","").replace("-"," ").trim().replace("_"," ").replace("thumb","").trim();
        // Declared final so the click listener below can capture this tile's own search address.
        final Uri uri = Uri.parse("https://www.google.co.in/#q=" +desc+ " Tourist Destination images");

        iv.setImageDrawable(imgd);
        // The caption uses the same size, so inside the FrameLayout it covers the image exactly.
        iv.setLayoutParams(new TableRow.LayoutParams((Swidth/3)-4, (Sheight/3)-12));
        iv.setPadding(4, 4, 4, 4);
        
        // Add event for on Click Google search Link from image view
        iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);					
					
				} catch (Exception e) {
					// If no app can handle the view intent, the error text is shown as a toast.
					Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		});
        
        TextView tv = new TextView(this);
        tv.setText("     " + desc);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(20);
        tv.setGravity(Gravity.CENTER);
		tv.setLayoutParams(new TableRow.LayoutParams((Swidth/3)-4, (Sheight/3)-12));
        tv.setPadding(4, 4, 4, 4);
		
		ViewGroup.LayoutParams LayParam = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		FrameLayout fr = new FrameLayout(this);
        fr.setLayoutParams(LayParam);
        fr.addView(iv);
        // The text view is added after the image, so it is drawn on top of it.
        fr.addView(tv);
    
        tr.addView(fr); // Adding image and text frame to tablerow.
        
        // Calling blinking listener for text view 
        blink(tv);
        
        columncount++;
    }
}
	catch (IOException e) {
		// If the folder cannot be listed, the error is shown; any rows built so far are still
		// attached below.
		Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
	  }
	
    // Attaches the final row, unless the folder held no images and tr is still null.
    if (tr != null)
        tl.addView(tr, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}


    // Set the blinking listener for the text view
	boolean colorFlag=true; 
	public void blink(final TextView TV)
    {
    // The Handler is bound to the thread calling blink, the main thread here, so the posted toggle
    // runs where views may be changed.
    final Handler handler = new Handler();
        new Thread(new Runnable() {
          @Override
          public void run() {
            int timeToBlink = 2000;    //in ms
            // An interrupted sleep is ignored and the toggle is still posted.
            try{Thread.sleep(timeToBlink);}catch (Exception e) {}
            handler.post(new Runnable() {
              @Override
             public void run() {
                // Each pass flips the caption between hidden and shown every 2000 ms; the colour
                // changes only on the step that makes it visible again.
                if(TV.getVisibility() == View.VISIBLE){
                    TV.setVisibility(View.INVISIBLE);
                }else{
                    TV.setVisibility(View.VISIBLE);
                    // colorFlag is one field shared by every caption, so the colours of different
                    // captions follow one common toggle, not one each.
                    if(colorFlag==true)
                    {
                    	TV.setTextColor(Color.BLACK);
                    	colorFlag=false;
                    }
                    else
                    {
                    	TV.setTextColor(Color.WHITE);
                    	colorFlag=true;
                    }
                }

                // Each pass starts a new thread until the screen is destroyed.
                if (!isDestroyed())
                    blink(TV);
             }
           });
         }
       }).start();
	}

}
