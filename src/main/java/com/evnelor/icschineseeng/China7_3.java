/*
 * An Android screen that lists 26 English sightseeing phrases. Tapping a row shows two texts from
 * string resources and plays the audio clip that belongs to that row. Image buttons raise or lower
 * the music stream volume one step, or close the screen, and a banner ad is loaded at start. The
 * mMediaPlayer field is the shared state: onCreate must set it before any tap, each tap releases
 * it and puts a new player in its place, and the Pre button, the Back key and onDestroy all
 * release it.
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
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China7_3 extends Activity {
	
	/**
	 * Stays null until the first volume tap; each volume listener fetches the service again and
	 * overwrites this field, so no code relies on its earlier value.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and change only this stream, so a change of value here moves both
	 * of them to another stream at once.
	 */
	int StreamType=AudioManager.STREAM_MUSIC;
    
	
	/**
	 * Releases the player before finish(), so the clip stops at the tap instead of playing on
	 * until the activity is destroyed.
	 */
	private OnClickListener Pre = new OnClickListener() {

		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
			
		}
	};
	
	private OnClickListener VolumeUP = new OnClickListener() {
		
		public void onClick(View v) {
		am = (AudioManager) China7_3.this.getSystemService(Context.AUDIO_SERVICE);
		
		// The current and maximum levels are read again on every tap, so changes made with the
		// hardware keys are picked up.
		int CurrVol = am.getStreamVolume(StreamType);
		int MaxVol = am.getStreamMaxVolume(StreamType); 
		
		Log.d("VOL","CURRENT VOL = " + CurrVol + ", MAX VOL = " + MaxVol);
		
		// Steps up by one only below the maximum: with a max of 15, a level of 14 becomes 15 and a
		// level of 15 stays as it is. FLAG_PLAY_SOUND asks the system to play a short feedback
		// tone.
		if (CurrVol < MaxVol){
			am.setStreamVolume(StreamType, CurrVol+1, AudioManager.FLAG_PLAY_SOUND );
		}
	}

	};

	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {
		am = (AudioManager) China7_3.this.getSystemService(Context.AUDIO_SERVICE);
		
		int CurrVol = am.getStreamVolume(StreamType); 
		Log.d("VOL","CURRENT VOL = " + CurrVol);
	
		// Steps down by one only while above zero: 1 becomes 0 and 0 stays 0, so a negative level
		// is never requested.
		if (CurrVol > 0){
			am.setStreamVolume(StreamType, CurrVol-1, AudioManager.FLAG_PLAY_SOUND );
		}
	}
};
	

	
	
    /** Called when the activity is first created. */
    private MediaPlayer mMediaPlayer;
    /**
     * Builds the screen in order: layout, title, ad, buttons, player, then the phrase list. The
     * listeners set here can only fire after this method returns, so the player always exists by
     * then.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        
        TextView textView=(TextView)findViewById(R.id.text1);
        // The title is fixed text here and not a string resource, unlike the phrase texts shown on
        // a tap.
        textView.setText("Sightseeing");

        
        // Admob
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    // A default request with no targeting; loadAd fetches the ad in the background and does
	    // not block onCreate.
	    AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        
        //AddButton
        ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
        // All three buttons take listener objects that were made when the instance was built, so
        // they are ready before this method runs.
        btn_pre.setOnClickListener(Pre);
        ImageButton btn_voldown = (ImageButton) findViewById(R.id.btn_volumedown);
        btn_voldown.setOnClickListener(VolumeDown);
        ImageButton btn_volup = (ImageButton) findViewById(R.id.btn_volumeup);
        btn_volup.setOnClickListener(VolumeUP);
        
    	

    	// Created here so the first list tap and the exit paths have a non-null player to call
    	// release() on.
    	mMediaPlayer = new MediaPlayer();
    	// tv1 and tv2 are final so the anonymous item listener below can capture them.
    	final 
    	TextView tv1 = (TextView) findViewById(R.id.text);
    	final
		TextView tv2 = (TextView) findViewById(R.id.text2);
		    
		    
		    // The order of this list fixes each row's position, and the listener maps each
		    // position to its resources. Inserting or moving a phrase here therefore needs the
		    // same change to the branches, or the row will show and play another phrase.
		    ArrayList<String> items = new ArrayList<String>();
		    items.add("It\u00a0was\u00a0really\u00a0fun.");
		    items.add("It's\u00a0really\u00a0magnificent.");
		    items.add("Please\u00a0be quiet.");
		    items.add("Please\u00a0don't\u00a0run.");
		    items.add("This\u00a0area\u00a0is\u00a0off limits.");
		    items.add("Don't\u00a0get\u00a0too\u00a0close\u00a0to\u00a0it.");
		    items.add("This\u00a0area\u00a0is\u00a0'closed to all vehicles'.");
		    items.add("Can\u00a0I\u00a0take\u00a0a\u00a0picture\u00a0here?");
		    items.add("No,\u00a0you\u00a0can't.\u00a0You're\u00a0not allowed to take pictures\u00a0here.");
		    items.add("Can\u00a0I\u00a0use\u00a0flash?");
		    items.add("Would\u00a0you\u00a0take\u00a0a\u00a0picture\u00a0of\u00a0me?");
		    items.add("Press\u00a0this\u00a0button.");
		    items.add("I'll\u00a0count to three\u00a0and\u00a0press\u00a0it.");
		    items.add("Let's\u00a0take\u00a0a picture\u00a0together.");
		    items.add("One more picture, please.");
		    items.add("Where can I buy a ticket?");
		    items.add("Is it a charge?");
		    items.add("How much is the admission fee?");
		    items.add("What time does it start?");
		    items.add("Can I reserve a ticket here?");
		    items.add("Do you have group discounts?");
		    items.add("Can I see all the exhibitions with this ticket?");
		    items.add("Do you have a free pamphlet?");
		    items.add("Can I check my luggage in?");
		    items.add("Where is the souvenir shop?");
		    items.add("What is the most popular souvenir?");

		    
		    // The single-resource ArrayAdapter constructor expects item_list to be a TextView on
		    // its own; it writes each string's toString() into that view.
		    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
		      this, R.layout.item_list, items);

		    ListView listView = (ListView) findViewById(R.id.list);
		    listView.setAdapter(adapter);
		    // Runs on the main thread once per tap; tapping the same row again restarts its clip
		    // from the beginning, because a new player is made.
		    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		      @Override
		      public void onItemClick(AdapterView<?> adapterView, View view,
		        int position, long id) {
		    	 
		        
		        // Position n uses the resources with suffix n+1: string china7_3_(n+1) goes to
		        // tv1, string chinas7_3_(n+1) goes to tv2, and raw china7_3_(n+1) is played. For
		        // example, the third row is position 2 and shows china7_3_3.
		        if (position == 0) {
		        	tv1.setText(R.string.china7_3_1);
		        	tv2.setText(R.string.chinas7_3_1);
		        	
		        	// The player is released before the field is set to a new player created for
		        	// the chosen clip. The field is then used by the next tap and by release on
		        	// exit.
		        	mMediaPlayer.release();
		        	// MediaPlayer.create returns a player that is already prepared, so start() can
		        	// be called straight after it with no prepare step. The base context is used
		        	// to load the raw resource.
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_1);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 1) {
		        	tv1.setText(R.string.china7_3_2);
		        	tv2.setText(R.string.chinas7_3_2);
		        	
		        	// Same pattern as position 0. The old player is released before the new one is
		        	// assigned, so two clips never play at the same time.
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_2);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 2) {
		        	tv1.setText(R.string.china7_3_3);
		        	tv2.setText(R.string.chinas7_3_3);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_3);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 3) {
		        	tv1.setText(R.string.china7_3_4);
		        	tv2.setText(R.string.chinas7_3_4);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_4);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 4) {
		        	tv1.setText(R.string.china7_3_5);
		        	tv2.setText(R.string.chinas7_3_5);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_5);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 5) {
		        	tv1.setText(R.string.china7_3_6);
		        	tv2.setText(R.string.chinas7_3_6);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_6);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 6) {
		        	tv1.setText(R.string.china7_3_7);
		        	tv2.setText(R.string.chinas7_3_7);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_7);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 7) {
		        	tv1.setText(R.string.china7_3_8);
		        	tv2.setText(R.string.chinas7_3_8);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_8);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 8) {
		        	tv1.setText(R.string.china7_3_9);
		        	tv2.setText(R.string.chinas7_3_9);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_9);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 9) {
		        	tv1.setText(R.string.china7_3_10);
		        	tv2.setText(R.string.chinas7_3_10);
		        	
		        	mMediaPlayer.release();
		        	// Position 9 maps to suffix 10; from here on the suffix has two digits, and it
		        	// still follows the n+1 rule.
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_10);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 10) {
		        	tv1.setText(R.string.china7_3_11);
		        	tv2.setText(R.string.chinas7_3_11);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_11);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 11) {
		        	tv1.setText(R.string.china7_3_12);
		        	tv2.setText(R.string.chinas7_3_12);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_12);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 12) {
		        	tv1.setText(R.string.china7_3_13);
		        	tv2.setText(R.string.chinas7_3_13);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_13);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 13) {
		        	tv1.setText(R.string.china7_3_14);
		        	tv2.setText(R.string.chinas7_3_14);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_14);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 14) {
		        	tv1.setText(R.string.china7_3_15);
		        	tv2.setText(R.string.chinas7_3_15);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_15);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 15) {
		        	tv1.setText(R.string.china7_3_16);
		        	tv2.setText(R.string.chinas7_3_16);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_16);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 16) {
		        	tv1.setText(R.string.china7_3_17);
		        	tv2.setText(R.string.chinas7_3_17);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_17);
		        	mMediaPlayer.start();
		        	
		        } else if (position == 17) {
		        	tv1.setText(R.string.china7_3_18);
		        	tv2.setText(R.string.chinas7_3_18);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_18);
		        	mMediaPlayer.start();
		        
		        } else if (position == 18) {
		        	tv1.setText(R.string.china7_3_19);
		        	tv2.setText(R.string.chinas7_3_19);
		        
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_19);
		        	mMediaPlayer.start();
		        
		        } else if (position == 19) {
		        	tv1.setText(R.string.china7_3_20);
		        	tv2.setText(R.string.chinas7_3_20);
		        
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_20);
		        	// Each branch ends with start(); nothing stops the clip before it ends, except
		        	// another tap, Pre, Back or onDestroy.
		        	mMediaPlayer.start();
		        } else if (position == 20) {
		        	tv1.setText(R.string.china7_3_21);
		        	tv2.setText(R.string.chinas7_3_21);
		        
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_21);
		        	mMediaPlayer.start();
		        } else if (position == 21) {
		        	tv1.setText(R.string.china7_3_22);
		        	tv2.setText(R.string.chinas7_3_22);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_22);
		        	mMediaPlayer.start();
		        } else if (position == 22) {
		        	tv1.setText(R.string.china7_3_23);
		        	tv2.setText(R.string.chinas7_3_23);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_23);
		        	mMediaPlayer.start();
		        } else if (position == 23) {
		        	tv1.setText(R.string.china7_3_24);
		        	tv2.setText(R.string.chinas7_3_24);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_24);
		        	mMediaPlayer.start();
		        } else if (position == 24) {
		        	tv1.setText(R.string.china7_3_25);
		        	tv2.setText(R.string.chinas7_3_25);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_25);
		        	mMediaPlayer.start();
		        } else if (position == 25) {
		        	tv1.setText(R.string.china7_3_26);
		        	tv2.setText(R.string.chinas7_3_26);
		        	
		        	mMediaPlayer.release();
		        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_3_26);
		        	mMediaPlayer.start();
		        }

		      }

		    });

    	}
    	/**
    	 * Returns true only for BACK. Every other key code is passed on to the default handling,
    	 * so keys such as the hardware volume keys still work. Only BACK does anything here.
    	 */
    	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  	 // Only BACK has a case; any other key code leaves the switch with nothing done here.
	  	 switch (keyCode) {
	                case KeyEvent.KEYCODE_BACK:
	                	// The release comes before finish() for the same reason as in Pre: the
	                	// audio stops at once on Back.
	                	mMediaPlayer.release();
	                	finish();
	                	break;
	 	}
	  	 // For BACK the || short-circuits, so the superclass is not called and finish() above is
	  	 // the only exit path taken. For any other key the result of the superclass decides.
	  	 return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    	}

    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        // The player is released first and super.onDestroy() is called last, so the superclass
        // teardown runs after this class's own cleanup.
        super.onDestroy();
    }
}
