/*
 * Runs one phrase lesson screen about ticketing and baggage, built from a list of 21 English
 * sentences; tapping a sentence fills two text views from string resources and plays a matching
 * audio clip. onCreate wires the ad banner, three image buttons and the list, and every later
 * handler works through the single mMediaPlayer field. Each list tap releases the current player
 * and replaces it with a new one for the chosen clip. Back and the Pre button both release the
 * player and close the activity, and two buttons move the system music-stream volume up or down by
 * one step.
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

public class China2_2 extends Activity{

	/**
	 * Shared by the list listener, onKeyDown, Pre and onDestroy, each of which calls release on it
	 * without a null check, so it has to hold a player from onCreate onward.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * Looked up again on each volume button press instead of once in onCreate, so it stays null
	 * until the first press.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	
	/**
	 * The one stream that both volume buttons read and change.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The sub layout has to supply text1, adView, btn_pre, btn_volumedown, btn_volumeup, text,
		// text2 and list, because each lookup below is cast and used at once.
		setContentView(R.layout.sub);
		
		((TextView)findViewById(R.id.text1)).setText("Ticketing / Baggage receipt");
	    
		AdView mAdView;
		
		mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Requests a banner with a default AdRequest; loadAd returns at once and the ad arrives
	    // later, so the rest of onCreate does not wait for it.
	    mAdView.loadAd(adRequest);
		
		ImageButton button1 = (ImageButton)findViewById(R.id.btn_pre);
		// Pre, VolumeDown and VolumeUP are field initializers, which run when the activity object
		// is constructed, so they are already assigned when these calls pass them in.
		button1.setOnClickListener(Pre);
		ImageButton button2 = (ImageButton)findViewById(R.id.btn_volumedown);
		button2.setOnClickListener(VolumeDown);
		ImageButton button3 = (ImageButton)findViewById(R.id.btn_volumeup);
		button3.setOnClickListener(VolumeUP);
		
		// An initial player exists so that the first item click and an early back press have a
		// non-null instance to release.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final so that the anonymous item listener below can read them.
		final TextView tv1 =(TextView) findViewById(R.id.text);
		final TextView tv2 =(TextView) findViewById(R.id.text2);
		
		final ArrayList<String> list = new ArrayList<String>();
		

        // The order here fixes the list positions, and the click listener ties each position n to
        // the resources numbered n + 1, so inserting or moving a sentence shifts every later
        // pairing.
        list.add("Your\u00a0passport,\u00a0please.");
        list.add("What's your reservation number?");
        list.add("Here is my reservation information.");
        list.add("My reservation number is AB123.");
        list.add("Would you like a window or aisle seat?");
        list.add("I'd like a window seat, please.");
        list.add("I'd like an aisle seat, please.");
        list.add("Please add it to my mileage points.");
        list.add("Do you have any baggage to check?");
        list.add("Yes, I have 2 bags.");
        list.add("Will you be carrying or checking your bags?");
        list.add("I want to check this piece of luggage.");
        list.add("Please put your baggage on the scale.");
        list.add("Do I have to pay additional charges?");
        list.add("What's the weight limit?");
        list.add("Can I take this on the plane?");
        list.add("Should I have liquids checked?");
        list.add("When does the boarding start?");
        list.add("You have to go to the gate 30 minutes before the departure time.");
        list.add("Is this the boarding gate 200?");
        list.add("Where is the boarding gate? ");
        
        // ArrayAdapter with a layout resource expects item_list to be a single TextView, into
        // which it writes each sentence's toString.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list, list);
        final ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        
        listView.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(position==0){
					tv1.setText(R.string.china2_2_1);
					tv2.setText(R.string.chinas2_2_1);
					// The current player is released before the field is reassigned, because after
					// reassignment the old instance is no longer reachable from this class.
					mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, which is why
					// start can follow directly without a separate prepare step.
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_1);
					mMediaPlayer.start();
				}
				else if(position ==1){
					tv1.setText(R.string.china2_2_2);
					tv2.setText(R.string.chinas2_2_2);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_2);
					mMediaPlayer.start();
				}
				else if(position ==2){
					tv1.setText(R.string.china2_2_3);
					tv2.setText(R.string.chinas2_2_3);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_3);
					mMediaPlayer.start();
				}
				else if(position ==3){
					tv1.setText(R.string.china2_2_4);
					tv2.setText(R.string.chinas2_2_4);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_4);
					mMediaPlayer.start();
				}
				else if(position ==4){
					tv1.setText(R.string.china2_2_5);
					tv2.setText(R.string.chinas2_2_5);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_5);
					mMediaPlayer.start();
				}
				else if(position ==5){
					tv1.setText(R.string.china2_2_6);
					tv2.setText(R.string.chinas2_2_6);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_6);
					mMediaPlayer.start();
				}
				else if(position ==6){
					tv1.setText(R.string.china2_2_7);
					tv2.setText(R.string.chinas2_2_7);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_7);
					mMediaPlayer.start();
				}
				else if(position ==7){
					tv1.setText(R.string.china2_2_8);
					tv2.setText(R.string.chinas2_2_8);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_8);
					mMediaPlayer.start();
				}
				else if(position ==8){
					tv1.setText(R.string.china2_2_9);
					tv2.setText(R.string.chinas2_2_9);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_9);
					mMediaPlayer.start();
				}
				else if(position ==9){
					tv1.setText(R.string.china2_2_10);
					tv2.setText(R.string.chinas2_2_10);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_10);
					mMediaPlayer.start();
				}
				else if(position ==10){
					tv1.setText(R.string.china2_2_11);
					tv2.setText(R.string.chinas2_2_11);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_11);
					mMediaPlayer.start();
				}else if(position ==11){
					tv1.setText(R.string.china2_2_12);
					tv2.setText(R.string.chinas2_2_12);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_12);
					mMediaPlayer.start();
				}else if(position ==12){
					tv1.setText(R.string.china2_2_13);
					tv2.setText(R.string.chinas2_2_13);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_13);
					mMediaPlayer.start();
				}else if(position ==13){
					tv1.setText(R.string.china2_2_14);
					tv2.setText(R.string.chinas2_2_14);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_14);
					mMediaPlayer.start();
				}else if(position ==14){
					tv1.setText(R.string.china2_2_15);
					tv2.setText(R.string.chinas2_2_15);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_15);
					mMediaPlayer.start();
				}else if(position ==15){
					tv1.setText(R.string.china2_2_16);
					tv2.setText(R.string.chinas2_2_16);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_16);
					mMediaPlayer.start();
				}else if(position ==16){
					tv1.setText(R.string.china2_2_17);
					tv2.setText(R.string.chinas2_2_17);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_17);
					mMediaPlayer.start();
				}else if(position ==17){
					tv1.setText(R.string.china2_2_18);
					tv2.setText(R.string.chinas2_2_18);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_18);
					mMediaPlayer.start();
				}else if(position ==18){
					tv1.setText(R.string.china2_2_19);
					tv2.setText(R.string.chinas2_2_19);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_19);
					mMediaPlayer.start();
				}else if(position ==19){
					tv1.setText(R.string.china2_2_20);
					tv2.setText(R.string.chinas2_2_20);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_20);
					mMediaPlayer.start();
				}else if(position ==20){
					tv1.setText(R.string.china2_2_21);
					tv2.setText(R.string.chinas2_2_21);
					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),  R.raw.china2_2_21);
					mMediaPlayer.start();
				}
			}
        });
			
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		// There is no break, but this is the only case, so control falls straight to the return
		// below.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
		}
		// Returning true for Back consumes the key, so the default Back handling does not also
		// run; every other key goes to the superclass.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {
			// Does the same teardown as the Back key, so this button and Back leave the screen in
			// the same way.
			mMediaPlayer.release();
			finish();
		}
	};
	
	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			
			// getSystemService with AUDIO_SERVICE yields the AudioManager, which this cast relies
			// on.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			
			int CurrVol = am.getStreamVolume(StreamType);
			int MaxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = " + CurrVol + ", MAX VOL = " + MaxVol);
			
			// Raises the level one step only while below the maximum; for example, with a maximum
			// of 15, a level of 14 becomes 15, and a further press leaves it at 15.
			if (CurrVol < MaxVol) {
				// FLAG_PLAY_SOUND makes the system play its feedback tone for the new level.
				am.setStreamVolume(
						 StreamType, 
						 CurrVol + 1,
						 AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {
			
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			
			int CurrVol = am.getStreamVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = " + CurrVol );
			
			// Lowers the level one step only while above zero; for example, a level of 1 becomes
			// 0, and a further press leaves it at 0.
			if (CurrVol > 0) {
				am.setStreamVolume(
						 StreamType, 
						 CurrVol - 1,
						 AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};	

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before super.onDestroy, so the activity's own teardown comes
		// last.
		super.onDestroy();
	}
}
