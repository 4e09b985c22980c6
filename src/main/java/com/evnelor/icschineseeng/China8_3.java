/*
 * Shows an internet and computer phrase screen: a list of 10 English sentences where tapping a row
 * puts that row's two string resources in two text views and plays its raw audio clip, with a
 * banner ad, a leave button and two media-volume buttons. onCreate builds the list and wires the
 * listeners. The row listener, the leave button, hardware Back and onDestroy all use the one
 * mMediaPlayer field, which each tap releases and replaces. The volume buttons move the music
 * stream by single steps between 0 and its maximum.
 */
package com.evnelor.icschineseeng;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China8_3 extends Activity {
	
	/**
	 * Holds the empty player from onCreate until the first tap, then the player for the latest
	 * clip; every release call acts on whatever it holds at that moment.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Fetched again from the system service on each volume click and read only inside those
	 * handlers.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and set only this stream.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below so the views they look up exist.
        setContentView(R.layout.sub);
        
        TextView tv3 = (TextView) findViewById(R.id.text1);
        tv3.setText("Internet / Computer");     
         
   	 	//--- Admob Banner ---//   	    	  
    	AdView mAdView = (AdView) findViewById(R.id.adView);
	    // A default request; loadAd fetches the banner in the background while onCreate goes on.
	    AdRequest adRequest = new AdRequest.Builder()
	    	.build();
	    mAdView.loadAd(adRequest);
        
		ImageButton button1 = (ImageButton)findViewById(R.id.btn_pre);
   		ImageButton button2 = (ImageButton)findViewById(R.id.btn_volumedown);
   		ImageButton button3 = (ImageButton)findViewById(R.id.btn_volumeup);
   		
   		button1.setOnClickListener(this.Pre);
   		button2.setOnClickListener(this.VolumeDown);
   		button3.setOnClickListener(this.VolumeUP);
   		
   		// The click handler calls release() on this player before the first clip, and Back and Pre
   		// release it, so it must exist from here on.
   		mMediaPlayer = new MediaPlayer();
   		
   		// Final so the anonymous row listener can use them: tv gets the china8_3 string and tv2
   		// the chinas8_3 string for the tapped row.
   		final TextView tv = (TextView) findViewById(R.id.text);
   		final TextView tv2 = (TextView) findViewById(R.id.text2);  
        
        // Position i in this list selects the resources numbered i+1, so changing the order or the
        // count of sentences means renumbering the branches in the click handler.
        ArrayList<String> list = new ArrayList<String>();
        list.add("I'd\u00a0like to\u00a0use\u00a0the\u00a0internet.");
        list.add("Here's\u00a0your\u00a0ID\u00a0and\u00a0password.");
        list.add("Your\u00a0internet connection\u00a0is down.");
        list.add("The\u00a0internet\u00a0is\u00a0too\u00a0slow.");
        list.add("Can I use a computer here?");
        list.add("Sure,\u00a0use\u00a0that\u00a0one\u00a0over there.");
        list.add("My computer\u00a0is\u00a0down.");
        list.add("The\u00a0keyboard\u00a0isn't\u00a0working.");
        list.add("Nothing comes out\u00a0on\u00a0the\u00a0monitor.");
        list.add("Do\u00a0you\u00a0have\u00a0a\u00a0printer?");    
        
     
        // Each string fills one item_list row, whose root has to be a TextView for ArrayAdapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list,  list);
        
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter); 
        
        listView.setOnItemClickListener(new OnItemClickListener() {
        	// Branches by list index. For example, "My computer is down." at position 6 shows
        	// china8_3_7 and chinas8_3_7 and plays raw china8_3_7; position 9 is the last and uses
        	// suffix 10.
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        		if(position==0)
        			{
	        			tv.setText(R.string.china8_3_1);
	        			tv2.setText(R.string.chinas8_3_1);
	        			
	        			// This release() frees the player from the previous tap, and the next line
	        			// replaces the field with a new prepared player for this clip.
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_1);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==1)
        			{
	        			tv.setText(R.string.china8_3_2);
	        			tv2.setText(R.string.chinas8_3_2);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_2);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==2)
        			{
	        			tv.setText(R.string.china8_3_3);
	        			tv2.setText(R.string.chinas8_3_3);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_3);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
	        		}
        		else if(position==3)
    			{
        			tv.setText(R.string.china8_3_4);
        			tv2.setText(R.string.chinas8_3_4);
        			
        			mMediaPlayer.release();
        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_4);
        			//--- Start audio ---//
        			mMediaPlayer.start();
	        		}
        		else if(position==4)
    			{
        			tv.setText(R.string.china8_3_5);
        			tv2.setText(R.string.chinas8_3_5);
        			
        			mMediaPlayer.release();
        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_5);
        			//--- Start audio ---//
        			mMediaPlayer.start();
        			}
        		else if(position==5)
					{
	        			tv.setText(R.string.china8_3_6);
	        			tv2.setText(R.string.chinas8_3_6);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_6);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
					}
        		else if(position==6)
					{
	        			tv.setText(R.string.china8_3_7);
	        			tv2.setText(R.string.chinas8_3_7);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_7);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==7)
					{
	        			tv.setText(R.string.china8_3_8);
	        			tv2.setText(R.string.chinas8_3_8);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_8);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==8)
					{
	        			tv.setText(R.string.china8_3_9);
	        			tv2.setText(R.string.chinas8_3_9);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_9);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==9)
					{
	        			tv.setText(R.string.china8_3_10);
	        			tv2.setText(R.string.chinas8_3_10);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_3_10);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		
        	}
        });
        
 
    }
	
	/**
	 * Frees the player and closes the screen, matching hardware Back, so the clip stops before the
	 * activity finishes.
	 */
	private OnClickListener Pre = new OnClickListener()
    {    
		public void onClick(View v) 
		{
			mMediaPlayer.release();
			 
			finish();			
		}
	};
	
	
	/**
	 * Example: at 14 of 15 one click sets 15, and later clicks fail currVol < maxVol and change
	 * nothing.
	 */
	private OnClickListener VolumeUP = new OnClickListener()
	{
		public void onClick(View v) 
		{
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
		
			Log.d("VOL","CURRENT VOL = "+currVol+", MAX VOL = "+maxVol);
			
			if(currVol < maxVol)
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
		}
	};
	
	
	/**
	 * Steps down by one and stops at 0, so from 1 a click sets 0 and further clicks do nothing.
	 */
	private OnClickListener VolumeDown = new OnClickListener()
	{    
		public void onClick(View v) 
		{
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			
			Log.d("VOL","CURRENT VOL = "+currVol);
			
			if(currVol > 0)
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
		}
	};
	
	
	/**
	 * Back is handled here by releasing the player and finishing; returning true keeps the default
	 * Back handling from running too.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	 {  
		switch(keyCode)
		{			
			case KeyEvent.KEYCODE_BACK:
				
				mMediaPlayer.release();
				 
				finish();
				break;		
		}
		  // Only Back is reported as handled here. Other key-down events go to the default
		  // handling, so the hardware volume keys still work.
		  return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);  
	 } 

    

    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        // Activity requires this superclass call in every onDestroy override and throws without
        // it.
        super.onDestroy();
    }
}
