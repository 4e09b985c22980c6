/*
 * Shows a post-office phrase screen: a list of 19 English sentences where tapping a row puts that
 * row's two string resources in two text views and plays its audio clip, with a banner ad, a
 * button to leave and two media-volume buttons. onCreate builds the list and wires every listener.
 * The row listener, the leave button, hardware Back and onDestroy all act on the single
 * mMediaPlayer field, which each tap releases and replaces with a new player made from the row's
 * raw clip. The volume buttons move the music stream one step at a time through AudioManager,
 * staying between 0 and the stream's maximum.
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

public class China8_2 extends Activity {
	
	/**
	 * The one player this screen owns. Before any tap it is the empty player made in onCreate;
	 * after a tap it is the player for the latest clip, and every release call in the class acts
	 * on whichever of these it holds at that moment.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Looked up again from the system service on every volume click, so it is only read inside the
	 * two volume handlers.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and set only this stream, so changing it here changes what both
	 * buttons adjust.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; until then those lookups have no
        // views to find.
        setContentView(R.layout.sub);
        
        // In the shared sub layout, text1 holds the topic title, while text and text2 below show
        // the tapped phrase.
        TextView tv3 = (TextView) findViewById(R.id.text1);
        tv3.setText("Post office");     
         
   	 	//--- Admob Banner ---//   	    	  
    	AdView mAdView = (AdView) findViewById(R.id.adView);
	    // A default request with nothing added; loadAd fetches the banner in the background, so
	    // onCreate goes on without waiting for it.
	    AdRequest adRequest = new AdRequest.Builder()
	    	.build();
	    mAdView.loadAd(adRequest);
        
		// btn_pre leaves the screen and the other two step the volume; each handler is a field
		// further down.
		ImageButton button1 = (ImageButton)findViewById(R.id.btn_pre);
   		ImageButton button2 = (ImageButton)findViewById(R.id.btn_volumedown);
   		ImageButton button3 = (ImageButton)findViewById(R.id.btn_volumeup);
   		
   		button1.setOnClickListener(this.Pre);
   		button2.setOnClickListener(this.VolumeDown);
   		button3.setOnClickListener(this.VolumeUP);
   		
   		// The click handler calls release() on this player before the first clip, so it must not be
   		// null. The Back and Pre handlers also call release() on it even when no row has been
   		// tapped.
   		mMediaPlayer = new MediaPlayer();
   		
   		// Declared final so the anonymous row listener can use them. On a tap, tv gets the row's
   		// china8_2 string and tv2 the matching chinas8_2 string.
   		final TextView tv = (TextView) findViewById(R.id.text);
   		final TextView tv2 = (TextView) findViewById(R.id.text2);  
        
        // Row order is the key between the list and the click handler: position i here selects the
        // resources numbered i+1, so adding, removing or moving a sentence means renumbering the
        // branches to match. The no-break spaces keep the words they join on one line when a row
        // wraps.
        ArrayList<String> list = new ArrayList<String>();
        list.add("I'd\u00a0like to\u00a0send\u00a0this\u00a0by\u00a0international mail.");
        list.add("Which country\u00a0are\u00a0you\u00a0sending\u00a0it\u00a0to?");
        list.add("America");
        list.add("I'd\u00a0like to\u00a0send\u00a0this\u00a0by\u00a0registered mail.");
        list.add("I'd\u00a0like to\u00a0send\u00a0this\u00a0by\u00a0air mail.");
        list.add("I'd\u00a0like to\u00a0send\u00a0this\u00a0by\u00a0regular mail.");
        list.add("How\u00a0long\u00a0will\u00a0it\u00a0take to\u00a0get there?");
        list.add("It'll\u00a0get there\u00a0in\u00a0about\u00a0a week.");
        list.add("I'd\u00a0like to\u00a0send\u00a0this\u00a0parcel\u00a0to\u00a0America.");
        list.add("Do\u00a0you\u00a0send\u00a0parcels?");  
        list.add("We\u00a0have\u00a0international parcel post,\u00a0international registered post\u00a0and\u00a0EMS.");
        list.add("I'll\u00a0send\u00a0it\u00a0by\u00a0international parcel post.");
        list.add("What's\u00a0inside\u00a0the\u00a0package?");
        list.add("Clothes.");
        list.add("Do\u00a0you\u00a0have\u00a0any\u00a0boxes\u00a0for\u00a0parcels?");
        list.add("How much\u00a0is\u00a0it\u00a0to\u00a0send\u00a0this?");
        list.add("I'd\u00a0like to\u00a0send\u00a0this\u00a0as quickly as possible.");
        list.add("There's\u00a0nothing\u00a0breakable\u00a0inside.");
        list.add("Can\u00a0I\u00a0track\u00a0it\u00a0after\u00a0it's\u00a0sent?");
        
     
        // ArrayAdapter puts each string's toString() into an item_list row, so that layout's root
        // has to be a TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list,  list);
        
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter); 
        
        listView.setOnItemClickListener(new OnItemClickListener() {
        	// Picks the branch by list index. For example, tapping "America" at position 2 sets
        	// china8_2_3 and chinas8_2_3 and plays raw china8_2_3. The branches cover positions 0
        	// to 18, one for each of the 19 rows.
        	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        		if(position==0)
        			{
	        			tv.setText(R.string.china8_2_1);
	        			tv2.setText(R.string.chinas8_2_1);
	        			
	        			// This release() acts on the player from the previous tap (or the one made
	        			// in onCreate). The next line then replaces the field with a new player
	        			// that is already prepared for the chosen clip.
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_1);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==1)
        			{
	        			tv.setText(R.string.china8_2_2);
	        			tv2.setText(R.string.chinas8_2_2);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_2);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==2)
        			{
	        			tv.setText(R.string.china8_2_3);
	        			tv2.setText(R.string.chinas8_2_3);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_3);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
	        		}
        		else if(position==3)
    			{
        			tv.setText(R.string.china8_2_4);
        			tv2.setText(R.string.chinas8_2_4);
        			
        			mMediaPlayer.release();
        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_4);
        			//--- Start audio ---//
        			mMediaPlayer.start();
	        		}
        		else if(position==4)
    			{
        			tv.setText(R.string.china8_2_5);
        			tv2.setText(R.string.chinas8_2_5);
        			
        			mMediaPlayer.release();
        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_5);
        			//--- Start audio ---//
        			mMediaPlayer.start();
        			}
        		else if(position==5)
					{
	        			tv.setText(R.string.china8_2_6);
	        			tv2.setText(R.string.chinas8_2_6);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_6);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
					}
        		else if(position==6)
					{
	        			tv.setText(R.string.china8_2_7);
	        			tv2.setText(R.string.chinas8_2_7);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_7);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==7)
					{
	        			tv.setText(R.string.china8_2_8);
	        			tv2.setText(R.string.chinas8_2_8);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_8);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==8)
					{
	        			tv.setText(R.string.china8_2_9);
	        			tv2.setText(R.string.chinas8_2_9);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_9);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==9)
					{
	        			tv.setText(R.string.china8_2_10);
	        			tv2.setText(R.string.chinas8_2_10);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_10);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==10)
					{
	        			tv.setText(R.string.china8_2_11);
	        			tv2.setText(R.string.chinas8_2_11);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_11);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==11)
					{
	        			tv.setText(R.string.china8_2_12);
	        			tv2.setText(R.string.chinas8_2_12);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_12);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==12)
					{
	        			tv.setText(R.string.china8_2_13);
	        			tv2.setText(R.string.chinas8_2_13);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_13);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==13)
					{
	        			tv.setText(R.string.china8_2_14);
	        			tv2.setText(R.string.chinas8_2_14);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_14);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==14)
					{
	        			tv.setText(R.string.china8_2_15);
	        			tv2.setText(R.string.chinas8_2_15);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_15);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==15)
					{
	        			tv.setText(R.string.china8_2_16);
	        			tv2.setText(R.string.chinas8_2_16);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_16);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==16)
					{
	        			tv.setText(R.string.china8_2_17);
	        			tv2.setText(R.string.chinas8_2_17);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_17);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==17)
					{
	        			tv.setText(R.string.china8_2_18);
	        			tv2.setText(R.string.chinas8_2_18);
	        			
	        			mMediaPlayer.release();
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_18);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		else if(position==18)
					{
	        			tv.setText(R.string.china8_2_19);
	        			tv2.setText(R.string.chinas8_2_19);
	        			
	        			mMediaPlayer.release();
	        			// The last row, position 18, uses suffix 19, the highest number on this
	        			// screen.
	        			mMediaPlayer  = MediaPlayer.create(getBaseContext(), R.raw.china8_2_19);
	        			//--- Start audio ---//
	        			mMediaPlayer.start();
        			}
        		
        	}
        });
        
 
    }
	
	/**
	 * The exit button frees the current player before closing, just as hardware Back does in
	 * onKeyDown, so playback ends at once instead of waiting for onDestroy.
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
	 * Raises the music stream one step per click and stops at the maximum. Example: at 14 of 15 a
	 * click sets 15; the next click finds 15 < 15 false and leaves it.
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
	 * Lowers the stream one step per click and stops at 0. From 1 a click sets 0, and later clicks
	 * fail currVol > 0 and change nothing. FLAG_PLAY_SOUND plays the system's volume-change tone
	 * with each step.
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
	 * Handles hardware Back here: it releases the player and finishes, and then returns true so
	 * the default Back handling doesn't run as well.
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
		  // Only Back is reported as handled by this activity. Other key-down events go to the
		  // default handling, so the hardware volume keys still work.
		  return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);  
	 } 

    

    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        // The framework requires this superclass call; Activity throws if an override of onDestroy
        // leaves it out.
        super.onDestroy();
    }
}
