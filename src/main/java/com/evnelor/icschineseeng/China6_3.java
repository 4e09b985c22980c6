/*
 * Shows a phrase list for the subway topic. Tapping an item puts two string resources into two
 * text views and plays a matching audio clip through the single mMediaPlayer field. That field is
 * shared by the list listener, the Back key, the Pre button and onDestroy, and each of them
 * releases it. Because of this, a player must exist from onCreate on. Two separate buttons step
 * the music stream volume up or down by one, within its bounds.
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

public class China6_3 extends Activity {

	AudioManager am = null;
	MediaPlayer mAudio = null;
	private MediaPlayer mMediaPlayer;

	  boolean isPlay = false;	
	  /**
	   * AudioManager.STREAM_MUSIC is the stream that MediaPlayer output uses by
	   * default, so the volume buttons adjust the clips played here.
	   */
	  int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each id looked up below (text1, adView, btn_pre, btn_volumedown, btn_volumeup, text,
		// text2, list) is searched for in this layout, so the layout must hold all of them.
		setContentView(R.layout.sub);

		TextView txt = (TextView) findViewById(R.id.text1);
		
		
		// Screen title shown above the phrase list.
		txt.setText("On the subway");	
		
		// Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    // A default request built with no extra settings is what loadAd receives.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
		ImageButton pre_button  = (ImageButton)findViewById(R.id.btn_pre);
		// Pre, VolumeUP and VolumeDown are field initializers, which run when the activity object
		// is constructed, so they are already assigned before onCreate wires them here.
		pre_button.setOnClickListener(Pre);			


		ImageButton voldown_button  = (ImageButton)findViewById(R.id.btn_volumedown);
		voldown_button.setOnClickListener(VolumeDown);				

		ImageButton volup_button  = (ImageButton)findViewById(R.id.btn_volumeup);
		volup_button.setOnClickListener(VolumeUP);						

		// A player must exist before the first list click, because each click calls release on the
		// current instance.
		mMediaPlayer = new MediaPlayer();
		
		// These views are final so the anonymous click listener below can capture them; the
		// listener then updates them on every tap.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
		// The order of this list defines the click mapping: item at position n uses resources
		// whose suffix is n + 1, e.g. position 9 uses china6_3_10, chinas6_3_10 and raw clip
		// china6_3_10.
		final ArrayList<String> items = new ArrayList<String>();

		items.add("Where\u00a0is\u00a0the\u00a0subway station?");
		items.add("Where\u00a0is\u00a0the\u00a0nearest subway station?");
		items.add("Where\u00a0is\u00a0the\u00a0entrance to the subway?");
		items.add("It's\u00a0across the street.");
		items.add("Where\u00a0is\u00a0the\u00a0ticket office?");
		items.add("Where\u00a0can\u00a0I\u00a0buy\u00a0a\u00a0subway\u00a0ticket?");
		items.add("Give me\u00a0one\u00a0one-way\u00a0ticket\u00a0to\u00a0City Hall.");
		items.add("Okay.\u00a0Here it is."); 
		items.add("I'd\u00a0like\u00a0a\u00a0map of the subway,\u00a0please.");
		items.add("What\u00a0line\u00a0goes to\u00a0City Hall?");
		items.add("Take\u00a0line three.");
		items.add("Where\u00a0do\u00a0I\u00a0transfer?");
		items.add("What\u00a0is\u00a0the\u00a0next station?");
		items.add("How many stops\u00a0are\u00a0left to\u00a0Beijing?");
		items.add("What station\u00a0did\u00a0the\u00a0announcement\u00a0say\u00a0it\u00a0was?");
		items.add("Please\u00a0stay\u00a0behind the safety line.");
		items.add("Don't\u00a0lean on\u00a0the\u00a0doors.");
		items.add("Which exit\u00a0will\u00a0lead\u00a0me\u00a0to\u00a0the\u00a0market?");
		items.add("Go to\u00a0exit number two.");
		
		// ArrayAdapter with only a layout resource expects item_list to be a single TextView, into
		// which each string is written by toString.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, items);

		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// There are 19 items, so positions run 0 through 18 and each has a branch below; a
				// position outside that range would fall through every test and change nothing.
				if (position == 0) {
					// tv1 takes the china6_3_N string and tv2 the chinas6_3_N string for the same
					// N.
					tv1.setText(R.string.china6_3_1);
					tv2.setText(R.string.chinas6_3_1);
					// Release stops the playing clip before the next one is created, so two
					// phrases never sound together.
					mMediaPlayer.release();
					// MediaPlayer.create returns a new player already prepared, so start can
					// follow at once; the released old instance is simply replaced in the field.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_1);
					mMediaPlayer.start();
				}
				else if (position == 1) {
					tv1.setText(R.string.china6_3_2);
					tv2.setText(R.string.chinas6_3_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_2);
					mMediaPlayer.start();
				}
				else if (position == 2) {
					tv1.setText(R.string.china6_3_3);
					tv2.setText(R.string.chinas6_3_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_3);
					mMediaPlayer.start();
				}
				else if (position == 3) {
					tv1.setText(R.string.china6_3_4);
					tv2.setText(R.string.chinas6_3_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_4);
					mMediaPlayer.start();
				}
				else if (position == 4) {
					tv1.setText(R.string.china6_3_5);
					tv2.setText(R.string.chinas6_3_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_5);
					mMediaPlayer.start();
				}
				else if (position == 5) {
					tv1.setText(R.string.china6_3_6);
					tv2.setText(R.string.chinas6_3_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_6);
					mMediaPlayer.start();
				}
				else if (position == 6) {
					tv1.setText(R.string.china6_3_7);
					tv2.setText(R.string.chinas6_3_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_7);
					mMediaPlayer.start();
				}
				else if (position == 7) {
					tv1.setText(R.string.china6_3_8);
					tv2.setText(R.string.chinas6_3_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_8);
					mMediaPlayer.start();
				}
				else if (position == 8) {
					tv1.setText(R.string.china6_3_9);
					tv2.setText(R.string.chinas6_3_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_9);
					mMediaPlayer.start();
				}
				else if (position == 9) {
					tv1.setText(R.string.china6_3_10);
					tv2.setText(R.string.chinas6_3_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_10);
					mMediaPlayer.start();
				}
				else if (position == 10) {
					tv1.setText(R.string.china6_3_11);
					tv2.setText(R.string.chinas6_3_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_11);
					mMediaPlayer.start();
				}
				else if (position == 11) {
					tv1.setText(R.string.china6_3_12);
					tv2.setText(R.string.chinas6_3_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_12);
					mMediaPlayer.start();
				}
				else if (position == 12) {
					tv1.setText(R.string.china6_3_13);
					tv2.setText(R.string.chinas6_3_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_13);
					mMediaPlayer.start();
				}
				else if (position == 13) {
					tv1.setText(R.string.china6_3_14);
					tv2.setText(R.string.chinas6_3_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_14);
					mMediaPlayer.start();
				}
				else if (position == 14) {
					tv1.setText(R.string.china6_3_15);
					tv2.setText(R.string.chinas6_3_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_15);
					mMediaPlayer.start();
				}
				else if (position == 15) {
					tv1.setText(R.string.china6_3_16);
					tv2.setText(R.string.chinas6_3_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_16);
					mMediaPlayer.start();
				}
				else if (position == 16) {
					tv1.setText(R.string.china6_3_17);
					tv2.setText(R.string.chinas6_3_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_17);
					mMediaPlayer.start();
				}
				else if (position == 17) {
					tv1.setText(R.string.china6_3_18);
					tv2.setText(R.string.chinas6_3_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_18);
					mMediaPlayer.start();
				}	
				else if (position == 18) {
					tv1.setText(R.string.china6_3_19);
					tv2.setText(R.string.chinas6_3_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_3_19);
					mMediaPlayer.start();
				}
			}
		});
	 
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the Back key gets special handling; every other key code skips the switch.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The clip is released before finish so playback stops at once rather than when the
			// activity is later destroyed.
			mMediaPlayer.release();
			finish();
			break;
		}

		// Returning true only for Back marks just that key as handled by this activity; other
		// keys go on to the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * The on-screen back button mirrors the Back key: it frees the current player and closes the
	 * screen.
	 */
	private View.OnClickListener Pre  = new View.OnClickListener(){
		public void onClick(View view) {
			
			mMediaPlayer.release();
			finish();	
			
		}		
	};

	private View.OnClickListener VolumeUP  = new View.OnClickListener(){
		public void onClick(View view) {
			
			// The audio service is fetched on every click and stored in the shared am field;
			// VolumeDown overwrites the same field the same way.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		    int currVol = am.getStreamVolume(StreamType);	
		    int maxVol = am.getStreamMaxVolume(StreamType);
		    Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);		    
		    
		    // The upper guard keeps the value within range; e.g. with max 15, a current value of
		    // 14 becomes 15, while a current value of 15 is left unchanged.
		    if (currVol < maxVol){
		    	// FLAG_PLAY_SOUND asks the system to play its feedback tone after the change, so
		    	// the user hears the new level.
		    	am.setStreamVolume(StreamType, currVol  + 1, AudioManager.FLAG_PLAY_SOUND);			    			   
		    }   
		}		
	};

	private View.OnClickListener VolumeDown  = new View.OnClickListener(){
		public void onClick(View view) {
			
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		    int currVol = am.getStreamVolume(StreamType);	
		    Log.d("VOL", "CURRENT VOL = " + currVol);
		    
		    // The lower guard stops at zero; e.g. a current value of 1 becomes 0, and at 0 a click
		    // does nothing.
		    if (currVol > 0){
		    	am.setStreamVolume(StreamType, currVol  - 1, AudioManager.FLAG_PLAY_SOUND);
		    }   
		}		
	};

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass teardown, which keeps the clip from playing
		// on while the activity finishes destroying.
		super.onDestroy();
	}
}
