/*
 * Presents a fixed list of 28 English greeting phrases and, when a row is tapped, shows two string
 * resources for that phrase and plays its recorded audio clip. A single MediaPlayer field is
 * shared by the row listener, the previous button, the back key and onDestroy, and each new clip
 * replaces the previous player only after releasing it. Two buttons move the music stream volume
 * up or down one step within its limits, and a banner ad is requested when the screen is created.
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

public class China1_1 extends Activity {
	/**
	 * Filled from the system audio service inside each volume listener at click time, not in
	 * onCreate.
	 */
	AudioManager am = null;
	private MediaPlayer mMediaPlayer;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume listeners read and write this stream.
	 */
	int StreamType = AudioManager.STREAM_MUSIC; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout; a missing id would make findViewById
		// return null and the following setText or setOnClickListener call would throw.
		setContentView(R.layout.sub);
		
		//TITLE
		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("Greeting");
		
		// Ads
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// Builds a request with default settings only; the view's own layout attributes decide the
		// ad unit and size.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// The Pre, VolumeDown and VolumeUP listeners are instance field initializers, so they are
		// already assigned by the time onCreate attaches them here.
		ImageButton btn_previous = (ImageButton) findViewById(R.id.btn_pre);
		btn_previous.setOnClickListener(Pre);
		
		ImageButton btn_volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
		btn_volumedown.setOnClickListener(VolumeDown);
		
		ImageButton btn_volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
		btn_volumeup.setOnClickListener(VolumeUP);
		
		// A player exists from the start so that the first row click and the back or previous
		// handlers always have one to release.
		mMediaPlayer = new MediaPlayer();
        
        // Declared final so the anonymous row listener can capture them; tv1 receives a china1_1_N
        // string and tv2 the matching chinas1_1_N string.
        final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
		// LIST
        final ArrayList<String> list = new ArrayList<String>();
		// List order fixes each row's position, and the click handler maps position p to resources
		// numbered p + 1, so "Hello." at position 0 uses china1_1_1 and "Facebook me." at position
		// 27 uses china1_1_28.
		list.add("Hello.");
		list.add("Good morning.");
		list.add("Good afternoon.");
		list.add("Good evening.");
		list.add("Good night.");
		list.add("Good bye.");
		list.add("Nice to meet you.");
		list.add("How are you doing?");
		list.add("I'm fine. How are you?");
		list.add("I'm fine, too.");
		list.add("It was nice meeting you. Take care.");
		list.add("Nice to meet you. (first meeting)");
		list.add("What's your name?");
		list.add("My name is Alice.");
		list.add("How have you been?");
		list.add("So so.");
		list.add("Same old same old.");
		list.add("Long time no see.");
		list.add("How's your family?");
		list.add("They are all very well.");
		list.add("Send my regards to your family.");
		list.add("See you later.");
		list.add("Have a nice day.");
		list.add("Take care.");
		list.add("See you tomorrow.");
		list.add("Have a nice trip.");
		list.add("Let's keep in touch.");
		list.add("Facebook me.");
		
		// Adapter 생성
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
		ListView listview = (ListView) findViewById(R.id.list);
		listview.setAdapter(adapter);
		
		// Listview 선택시 이벤트 발생 리스너
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every branch performs the same four steps and differs only in the resource
				// number, which is one more than the position; for example, tapping "What's your
				// name?" at position 12 shows china1_1_13 and chinas1_1_13 and plays china1_1_13.
				// Positions 0 to 27 all have a branch, matching the 28 list entries.
				if (position == 0){
					tv1.setText(R.string.china1_1_1);
					tv2.setText(R.string.chinas1_1_1);
					// The current player is released before the field is pointed at a new player
					// created for the chosen clip.
					mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, so start can
					// be called directly; tapping the same row again restarts that clip from the
					// beginning through a fresh player.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_1);
			    	mMediaPlayer.start();
				}
				else if (position == 1){
					tv1.setText(R.string.china1_1_2);
					tv2.setText(R.string.chinas1_1_2);
					mMediaPlayer.release();
			    	// Same pattern as position 0: release, then create and start the clip numbered
			    	// position + 1.
			    	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_2);
			    	mMediaPlayer.start();
				}
				else if (position == 2){
					tv1.setText(R.string.china1_1_3);
					tv2.setText(R.string.chinas1_1_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_3);
					mMediaPlayer.start();
				}
				else if (position == 3){
					tv1.setText(R.string.china1_1_4);
					tv2.setText(R.string.chinas1_1_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_4);
					mMediaPlayer.start();
				}
				else if (position == 4){
					tv1.setText(R.string.china1_1_5);
					tv2.setText(R.string.chinas1_1_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_5);
					mMediaPlayer.start();
				}
				else if (position == 5){
					tv1.setText(R.string.china1_1_6);
					tv2.setText(R.string.chinas1_1_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_6);
					mMediaPlayer.start();
				}
				else if (position == 6){
					tv1.setText(R.string.china1_1_7);
					tv2.setText(R.string.chinas1_1_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_7);
					mMediaPlayer.start();
				}
				else if (position == 7){
					tv1.setText(R.string.china1_1_8);
					tv2.setText(R.string.chinas1_1_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_8);
					mMediaPlayer.start();
				}
				else if (position == 8){
					tv1.setText(R.string.china1_1_9);
					tv2.setText(R.string.chinas1_1_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_9);
					mMediaPlayer.start();
				}
				else if (position == 9){
					tv1.setText(R.string.china1_1_10);
					tv2.setText(R.string.chinas1_1_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_10);
					mMediaPlayer.start();
				}
				else if (position == 10){
					tv1.setText(R.string.china1_1_11);
					tv2.setText(R.string.chinas1_1_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_11);
					mMediaPlayer.start();
				}
				else if (position == 11){
					tv1.setText(R.string.china1_1_12);
					tv2.setText(R.string.chinas1_1_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_12);
					mMediaPlayer.start();
				}
				else if (position == 12){
					tv1.setText(R.string.china1_1_13);
					tv2.setText(R.string.chinas1_1_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_13);
					mMediaPlayer.start();
				}
				else if (position == 13){
					tv1.setText(R.string.china1_1_14);
					tv2.setText(R.string.chinas1_1_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_14);
					mMediaPlayer.start();
				}
				else if (position == 14){
					tv1.setText(R.string.china1_1_15);
					tv2.setText(R.string.chinas1_1_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_15);
					mMediaPlayer.start();
				}
				else if (position == 15){
					tv1.setText(R.string.china1_1_16);
					tv2.setText(R.string.chinas1_1_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_16);
					mMediaPlayer.start();
				}
				else if (position == 16){
					tv1.setText(R.string.china1_1_17);
					tv2.setText(R.string.chinas1_1_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_17);
					mMediaPlayer.start();
				}
				else if (position == 17){
					tv1.setText(R.string.china1_1_18);
					tv2.setText(R.string.chinas1_1_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_18);
					mMediaPlayer.start();
				}
				else if (position == 18){
					tv1.setText(R.string.china1_1_19);
					tv2.setText(R.string.chinas1_1_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_19);
					mMediaPlayer.start();
				}
				else if (position == 19){
					tv1.setText(R.string.china1_1_20);
					tv2.setText(R.string.chinas1_1_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_20);
					mMediaPlayer.start();
				}
				else if (position == 20){
					tv1.setText(R.string.china1_1_21);
					tv2.setText(R.string.chinas1_1_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_21);
					mMediaPlayer.start();
				}
				else if (position == 21){
					tv1.setText(R.string.china1_1_22);
					tv2.setText(R.string.chinas1_1_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_22);
					mMediaPlayer.start();
				}
				else if (position == 22){
					tv1.setText(R.string.china1_1_23);
					tv2.setText(R.string.chinas1_1_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_23);
					mMediaPlayer.start();
				}
				else if (position == 23){
					tv1.setText(R.string.china1_1_24);
					tv2.setText(R.string.chinas1_1_24);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_24);
					mMediaPlayer.start();
				}
				else if (position == 24){
					tv1.setText(R.string.china1_1_25);
					tv2.setText(R.string.chinas1_1_25);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_25);
					mMediaPlayer.start();
				}
				else if (position == 25){
					tv1.setText(R.string.china1_1_26);
					tv2.setText(R.string.chinas1_1_26);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_26);
					mMediaPlayer.start();
				}
				else if (position == 26){
					tv1.setText(R.string.china1_1_27);
					tv2.setText(R.string.chinas1_1_27);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_27);
					mMediaPlayer.start();
				}
				else if (position == 27){
					tv1.setText(R.string.china1_1_28);
					tv2.setText(R.string.chinas1_1_28);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_1_28);
					mMediaPlayer.start();
				}
			}
		});
	}
	
	/**
	 * Acts like the back key: it frees the current player and then closes the activity, so
	 * onDestroy later runs on a player that is already released.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};
	
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Reads the current and maximum levels of the same stream so the step below can be
			// compared against the device's own limit.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int curr_vol = am.getStreamVolume(StreamType);
			int max_vol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = "+curr_vol+", MAX VOL = "+max_vol);
			
			// Raising the volume only while it is below the maximum keeps the value in range; with
			// a current level of 7 and a maximum of 15 the stream becomes 8, and at 15 nothing
			// changes. FLAG_PLAY_SOUND asks the system to play a short tone at the new level.
			if (curr_vol < max_vol){
				curr_vol+=1;
				am.setStreamVolume(StreamType, curr_vol, AudioManager.FLAG_PLAY_SOUND);
			}

		}
	};
	
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only the current level is needed here because the lower limit is always zero.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int curr_vol = am.getStreamVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = "+curr_vol);
			
			// Lowering the volume stops at zero, so a level of 1 becomes 0 and a level of 0 is
			// left unchanged.
			if (curr_vol > 0){
				curr_vol-=1;
				am.setStreamVolume(StreamType, curr_vol, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key releases the player and finishes the activity itself instead of leaving
		// that to the default back handling.
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		}
		// Only the back key is reported as handled here, so keys other than
		// back get the default handling from the superclass.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass finishes tearing down the activity.
		super.onDestroy();
	}
}
