/*
 * Shows a phrase screen titled "Problematic situation" with a banner ad, where tapping one of
 * thirteen English sentences about room problems puts two translation strings in two text views
 * and plays that sentence's recording. onCreate builds the list, wires the back arrow and two
 * volume buttons, and installs one item-click listener that maps list position n to string and raw
 * resources numbered n+1. The tap handler, the back key, the back arrow and onDestroy all work on
 * the single mMediaPlayer field: a tap releases it and stores a new player, and the exit paths
 * release the current one. The volume buttons move the music stream up or down by one level
 * through AudioManager.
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

/**
 * Every sentence is handled inside onCreate's list listener; the other members only cover leaving
 * the screen and the volume.
 */
public class China3_4 extends Activity {

	/**
	 * Holds whichever player is current; each list tap releases it and replaces it with a new one,
	 * and the last created player is released on exit.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * Set on each volume click from getSystemService, so it is null before the first press.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream both volume listeners read and change, so the buttons adjust music volume.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same layout as China3_3, so both screens rely on the same view ids.
		setContentView(R.layout.sub);

		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("Problematic situation");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
		// The listener fields are initialized when the activity is constructed, so they are
		// non-null here although declared below.
		btn_pre.setOnClickListener(Pre);

		ImageButton btn_volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
		btn_volumedown.setOnClickListener(VolumeDown);

		ImageButton btn_volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
		btn_volumeup.setOnClickListener(VolumeUP);
		
		// Starts with an empty player so the first list tap and the back key have a non-null
		// object to release.
		mMediaPlayer = new MediaPlayer();
		
		// Final so the anonymous listener can capture them; tv1 receives china3_4 strings and tv2
		// the matching chinas3_4 strings.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
        // English sentences shown in the list
        ArrayList<String> objects = new ArrayList<String>();
        // These adds set each sentence's position, which the click handler maps to resources by
        // number, so the order must match the resource numbering.
        objects.add("What happened?");
        objects.add("The\u00a0toilet\u00a0is out of\u00a0order.");
        objects.add("There's no hot water.");
        objects.add("The faucet is broken.");
        objects.add("The air conditioner doesn't seem to be working.");
        objects.add("Could\u00a0I\u00a0have\u00a0more\u00a0towels?");
        objects.add("Can I get a new towel?");
        objects.add("My room\u00a0is\u00a0too\u00a0hot.");
        objects.add("My room\u00a0is\u00a0too\u00a0cold.");
        objects.add("I've\u00a0locked myself out\u00a0and\u00a0my\u00a0key\u00a0is in\u00a0the room.");
        objects.add("The room\u00a0next to\u00a0mine\u00a0is\u00a0making\u00a0too much noise.");
        objects.add("I'd\u00a0like to\u00a0change rooms,\u00a0please.");
        objects.add("My room\u00a0hasn't\u00a0been\u00a0cleaned\u00a0yet.");
        
        // Each string becomes one item_list row in insertion order, so row position equals index
        // in objects.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,objects);
        
        ListView listView = (ListView)findViewById(R.id.list);
        listView.setAdapter(adapter);
        
        // Show the translation and play the recording of the clicked sentence
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	@Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {
            	// Position n picks the resources ending in n+1, since list positions start at 0
            	// and the resource numbers at 1.
            	if (position == 0)
            	{
            		tv1.setText(R.string.china3_4_1);
            		tv2.setText(R.string.chinas3_4_1);
            		
            		// Releases the old player before the new one is created; this frees it,
            		// and playback stops before the next clip starts.
            		mMediaPlayer.release();
            		 // create hands back a prepared player, so start can be called on the next
            		 // line with no prepare step.
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_1);
            		 
                     // Without a completion listener the finished player keeps its resources until
                     // the next tap or exit.
                     mMediaPlayer.start();
            	}
            	else if (position == 1)
            	{
            		tv1.setText(R.string.china3_4_2);
            		tv2.setText(R.string.chinas3_4_2);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_2);
                     mMediaPlayer.start();
            	}
            	else if (position == 2)
            	{
            		tv1.setText(R.string.china3_4_3);
            		tv2.setText(R.string.chinas3_4_3);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_3);
                     mMediaPlayer.start();
            	}
            	else if(position == 3)
            	{
            		tv1.setText(R.string.china3_4_4);
            		tv2.setText(R.string.chinas3_4_4);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_4);
                     mMediaPlayer.start();
            	}
            	else if(position == 4)
            	{
            		tv1.setText(R.string.china3_4_5);
            		tv2.setText(R.string.chinas3_4_5);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_5);
                     mMediaPlayer.start();
            	}
            	else if(position == 5)
            	{
            		tv1.setText(R.string.china3_4_6);
            		tv2.setText(R.string.chinas3_4_6);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_6);
                     mMediaPlayer.start();
            	}
            	else if(position == 6)
            	{
            		tv1.setText(R.string.china3_4_7);
            		tv2.setText(R.string.chinas3_4_7);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_7);
                     mMediaPlayer.start();
            	}
            	else if(position == 7)
            	{
            		tv1.setText(R.string.china3_4_8);
            		tv2.setText(R.string.chinas3_4_8);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_8);
                     mMediaPlayer.start();
            	}
            	else if(position == 8)
            	{
            		tv1.setText(R.string.china3_4_9);
            		tv2.setText(R.string.chinas3_4_9);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_9);
                     mMediaPlayer.start();
            	}
            	else if(position == 9)
            	{
            		tv1.setText(R.string.china3_4_10);
            		tv2.setText(R.string.chinas3_4_10);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_10);
                     mMediaPlayer.start();
            	}
            	else if(position == 10)
            	{
            		tv1.setText(R.string.china3_4_11);
            		tv2.setText(R.string.chinas3_4_11);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_11);
                     mMediaPlayer.start();
            	}
            	else if(position == 11)
            	{
            		tv1.setText(R.string.china3_4_12);
            		tv2.setText(R.string.chinas3_4_12);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_12);
                     mMediaPlayer.start();
            	}
            	else if(position == 12)
            	{
            		tv1.setText(R.string.china3_4_13);
            		tv2.setText(R.string.chinas3_4_13);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_4_13);
                     // Position 12 is the last of the thirteen sentences; an unmatched position
                     // changes nothing, so each added sentence needs its own branch here.
                     mMediaPlayer.start();
            	}
            }
        });
	}
	
	// Back key releases the player and closes the screen; only back is consumed
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true only for back means any other key reaches the default handling, including
		// the volume keys, so they work here as well as the screen's own volume buttons.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Releasing before finish stops the audio immediately rather than at teardown.
			mMediaPlayer.release();
			finish();
			break;
		}
		// For back the short-circuit returns true and skips super.onKeyDown; other keys return
		// whatever the base method returns.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Gives the on-screen back arrow the same release-then-finish behaviour as the hardware back
	 * key.
	 */
	private OnClickListener Pre = new OnClickListener() {
        @Override
        public void onClick(View view) {
        	mMediaPlayer.release();
            finish();
        }
    };
    
    private OnClickListener VolumeUP = new OnClickListener() {
    	@Override
    	public void onClick(View view) {
    		
    		am= (AudioManager) getSystemService(Context.AUDIO_SERVICE);
     	   
     	    //get current music stream vol
    		int currVol=am.getStreamVolume(StreamType);
    		// Read each time because the maximum varies between devices.
    		int maxVol=am.getStreamMaxVolume(StreamType);
    		Log.d("VOL", "CURRENT VOL = " + String.valueOf(currVol)+ ", MAX VOL = "+ String.valueOf(maxVol));
    		
    		// Example: with a maximum of 15, level 14 becomes 15 and a further press leaves it at
    		// 15.
    		if(currVol < maxVol)
    		{
    			//set volume one step higher
        		am.setStreamVolume(StreamType,currVol+1,AudioManager.FLAG_PLAY_SOUND);
    		}
    	}
    };
    
    private OnClickListener VolumeDown = new OnClickListener() {
    	@Override
    	public void onClick(View view) {
    		am= (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      	   
     	    //get current music stream vol
    		int currVol=am.getStreamVolume(StreamType);
    		// Only the current level is logged, as going down needs just the zero bound.
    		Log.d("VOL", "CURRENT VOL = " + String.valueOf(currVol));
     	    //set volume one step lower
    		if(currVol >0)
    		{
    			// Guarded by the zero check, so level 1 becomes 0 and presses at 0 change nothing;
    			// FLAG_PLAY_SOUND asks the system to play its feedback tone.
    			am.setStreamVolume(StreamType,currVol-1,AudioManager.FLAG_PLAY_SOUND);
    		}
    	}
    };

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// Runs the base teardown only after the player is released.
		super.onDestroy();
	}
}
