/*
 * Presents a payment phrases screen: fifteen English sentences in a list, each of which, when
 * tapped, sets two text views from numbered string resources and plays the numbered raw clip. It
 * follows the same design as China4_4. One MediaPlayer field is released and recreated per tap,
 * and released again by the Back key, the Pre button and onDestroy, with Back and Pre also
 * finishing the activity. Two image buttons step the music stream volume up or down by one unit,
 * bounded by zero and the stream maximum.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China4_5 extends Activity {

	/**
	 * Holds the one active player. Each tap releases it before assigning a new one, so one clip
	 * replaces the other rather than overlapping.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Set by whichever volume button is clicked, from the audio system service.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream that both volume buttons read and adjust.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        // Shares the sub layout with China4_4, which is why the heading text is set in code just
        // below.
        setContentView(R.layout.sub);
        
        TextView txt = (TextView) findViewById(R.id.text1);
		txt.setText("Payment");
		
		AdView mAdView;
		
		mAdView = (AdView) findViewById(R.id.adView);
	
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Loads the banner with a default request; nothing else in onCreate depends on the result.
		mAdView.loadAd(adRequest);
		
		ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
		// These listeners are initialized as fields before onCreate runs, so they can be attached
		// here.
		btnPre.setOnClickListener(Pre);
		
		ImageButton btnVolume = (ImageButton) findViewById(R.id.btn_volumedown);
		btnVolume.setOnClickListener(VolumeDown);
		
		ImageButton btnVolumeUp = (ImageButton) findViewById(R.id.btn_volumeup);
		btnVolumeUp.setOnClickListener(VolumeUP);
		
		// Created up front so release is always called on an existing player.
		mMediaPlayer = new MediaPlayer();
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		// Position p in this list is tied to resources numbered p+1 in the branches below, so
		// reorder the sentences only together with those branches.
		final ArrayList<String> list = new ArrayList<String>();
        list.add("Check, please.");
        // Non-breaking spaces keep these words from being split across lines.
        list.add("Can\u00a0I\u00a0have\u00a0the\u00a0bill,\u00a0please?");
        list.add("Where\u00a0do\u00a0I\u00a0pay?");
        list.add("We're\u00a0paying\u00a0together.");
        list.add("Can\u00a0we\u00a0pay\u00a0separately?");
        list.add("How much\u00a0is it?");
        list.add("Do\u00a0you\u00a0take\u00a0credit cards?");
        list.add("How much\u00a0do\u00a0I owe you?");
        list.add("Why\u00a0don't\u00a0I\u00a0get\u00a0this,\u00a0and\u00a0you can take me out\u00a0next time.");
        list.add("It's\u00a0my\u00a0turn to\u00a0treat.");
        list.add("I'll pay\u00a0for\u00a0my share.");
        list.add("Let's\u00a0split\u00a0it.");
        list.add("I\u00a0don't\u00a0have enough money.\u00a0 Would you mind paying for me, too?");
        list.add("Here's\u00a0a\u00a0tip.");
        list.add("Could\u00a0I\u00a0get\u00a0a\u00a0receipt,\u00a0please?");
                
		// Each sentence is shown in an item_list row; the adapter expects that layout to be a
		// TextView.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list, list);
		
		final ListView listView = (ListView)findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		// tv1 and tv2 are final locals, which lets this anonymous class use them.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// For example, tapping "It's my turn to treat." gives position 9, which selects
				// china4_5_10 for the first text view, chinas4_5_10 for the second and the raw
				// clip china4_5_10.
				if (position==0) {
	
						tv1.setText(R.string.china4_5_1);
						tv2.setText(R.string.chinas4_5_1);
						
					 // Stops any clip from the previous tap and frees it before the field is
					 // overwritten.
					 mMediaPlayer.release();
					 // create hands back a prepared player, so starting it needs no prepare step.
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_1);
				     mMediaPlayer.start();
				 }
				 
				 else if (position==1) {
					 	tv1.setText(R.string.china4_5_2);
						tv2.setText(R.string.chinas4_5_2);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_2);
				mMediaPlayer.start();
				}
				 
				 else if (position==2) {
					 	tv1.setText(R.string.china4_5_3);
						tv2.setText(R.string.chinas4_5_3);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_3);
			                mMediaPlayer.start();
								}
				 else if (position==3) {
					 	tv1.setText(R.string.china4_5_4);
						tv2.setText(R.string.chinas4_5_4);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_4);
			                mMediaPlayer.start();
								}
				 else if (position==4) {
	
						tv1.setText(R.string.china4_5_5);
						tv2.setText(R.string.chinas4_5_5);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_5);
			                mMediaPlayer.start();
								}
				 else if (position==5) {
	
						tv1.setText(R.string.china4_5_6);
						tv2.setText(R.string.chinas4_5_6);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_6);
			                mMediaPlayer.start();
								}
				 else if (position==6) {
	
						tv1.setText(R.string.china4_5_7);
						tv2.setText(R.string.chinas4_5_7);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_7);
			                mMediaPlayer.start();
								}
				 else if (position==7) {
	
						tv1.setText(R.string.china4_5_8);
						tv2.setText(R.string.chinas4_5_8);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_8);
			                mMediaPlayer.start();
								}
				 else if (position==8) {
	
						tv1.setText(R.string.china4_5_9);
						tv2.setText(R.string.chinas4_5_9);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_9);
			                mMediaPlayer.start();
								}
				 else if (position==9) {
	
						tv1.setText(R.string.china4_5_10);
						tv2.setText(R.string.chinas4_5_10);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_10);
			                mMediaPlayer.start();
								}
				 else if (position==10) {
	
						tv1.setText(R.string.china4_5_11);
						tv2.setText(R.string.chinas4_5_11);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_11);
			                mMediaPlayer.start();
								}
				 else if (position==11) {
	
						tv1.setText(R.string.china4_5_12);
						tv2.setText(R.string.chinas4_5_12);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_12);
			                mMediaPlayer.start();
								}
				 else if (position==12) {
	
						tv1.setText(R.string.china4_5_13);
						tv2.setText(R.string.chinas4_5_13);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_13);
			                mMediaPlayer.start();
								}
				 else if (position==13) {
	
						tv1.setText(R.string.china4_5_14);
						tv2.setText(R.string.chinas4_5_14);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_14);
			                mMediaPlayer.start();
								}
				 else if (position==14) {
	
						tv1.setText(R.string.china4_5_15);
						tv2.setText(R.string.chinas4_5_15);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_5_15);
			                mMediaPlayer.start();
								}
					
				 
	 					

												}
				});
			}

	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	            switch (keyCode)
	           {        	           
	              case KeyEvent.KEYCODE_BACK: //Back key pressed
	              {
	               // The player is freed before finish so playback ends immediately on Back.
	               mMediaPlayer.release();
					finish();
	               // Returning true marks the key as handled, so the system's own Back handling is
	               // skipped.
	               return true;
	              }
	            }
	            // Non-back keys are passed to super, so the default handling still sees
	            // them.
	            return super.onKeyDown(keyCode, event);
	        }

	
	
	/**
	 * Has the same effect as Back: it releases the player, then finishes the activity.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		
		public void onClick(View v) {

			mMediaPlayer.release();
			finish();
		}
	};
	
	/**
	 * Raises the volume one step per click. For example, at 7 of 15 it sets 8, and at the maximum
	 * it does nothing.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		

		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);	// get AudioManager system service
			int currVol = am.getStreamVolume(StreamType);						// read current volume value
			int maxVol = am.getStreamMaxVolume(StreamType);						// read maximum volume for the stream type
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);	// show volume values in logcat
			// Skipping the call at the maximum keeps the requested value within range.
			if (currVol < maxVol) {												// if current volume less than max volume
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);	// set new volume
			}
			
		}
	};		
	
	/**
	 * Lowers the volume one step per click, never below zero. For example, at 3 it sets 2.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {

		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);	// get AudioManager system service
			int currVol = am.getStreamVolume(StreamType);						// read current volume value
			Log.d("VOL", "CURRENT VOL = " + currVol);							// show volume values in logcat
			// The flag makes the system play a short tone at the new volume.
			if (currVol > 0) {													// if current volume more than zero
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);	// set new volume
			}
			
		}
	};	

    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
