/*
 * Shows the exchange, roaming and transportation lesson as a list of English phrases; tapping a
 * row fills the two text views with matching text resources and plays the matching sound clip.
 * onCreate requests the ad banner, wires the back and two volume buttons, creates an initial
 * player and builds the 16-row list with its click listener. The one mMediaPlayer field is
 * replaced on each tap and released when the screen is left through Pre, Back or destruction. The
 * volume buttons move the system music stream one step at a time within its range.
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

public class China2_7 extends Activity{
	
	/**
	 * Reassigned on every row click. Pre and Back release the current instance.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Looked up again on every volume click; it holds only the most recent lookup.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream that both volume buttons change.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide every id read below; a missing one yields null, and the next
		// call on it throws.
		setContentView(R.layout.sub);
		
		TextView txt1 = (TextView) this.findViewById(R.id.text1);
		// The shared sub layout carries no fixed title, so each screen sets its own here.
		txt1.setText("Exchange/Roaming/Transportation");
		
		//AdMob
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
	    final ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);
		
		ImageButton button2 = (ImageButton) findViewById(R.id.btn_volumedown);
		button2.setOnClickListener(VolumeDown);
		
		ImageButton button3 = (ImageButton) findViewById(R.id.btn_volumeup);
		button3.setOnClickListener(VolumeUP);
	
		// Created up front so the first click's release() is not called on null.
		mMediaPlayer = new MediaPlayer();
			
		// Declared final so the anonymous row listener can capture them.
		final TextView ktxt1 = (TextView) this.findViewById(R.id.text);
		final TextView ktxt2 = (TextView) this.findViewById(R.id.text2);
	
		// Position p in this list pairs with resources numbered p + 1 in the listener, so rows and
		// branches must keep the same order and count.
		ArrayList<String> list = new ArrayList<String>();
		
		list.add("I'd like to exchange this, please.");
		list.add("How do you want it exchanged?");
		list.add("I'd like to exchange U.S dollars won to Yuan.");
		list.add("How much do you want to exchange?");
		list.add("Exchange 500 dollars, please.");
		list.add("I'd like to exchange 1,000 Yuan.");
		list.add("How much is the fee?");
		list.add("I'd like to sign up for roaming service.");
		list.add("I'd like to buy a USIM chip.");
		list.add("Where\u00a0can\u00a0I\u00a0borrow\u00a0a\u00a0cell phone?");
		list.add("Where can I take an airport bus to Hilton Hotel?");
		list.add("Go to exit 5.");
		list.add("Where\u00a0can\u00a0I\u00a0take\u00a0a\u00a0taxi\u00a0downtown?");
		list.add("Where\u00a0can\u00a0I\u00a0take\u00a0the\u00a0subway?");
		list.add("Where\u00a0can\u00a0I\u00a0rent\u00a0a\u00a0car?");
		list.add("Does the airport have a WIFI network?");

		// Rows appear in the order the strings were added, each drawn with item_list.
		ArrayAdapter<String> adapter = new ArrayAdapter<String> (this,
				R.layout.item_list, list);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener( new OnItemClickListener() {
			// For example, position 9 sets china2_7_10 and chinas2_7_10 and plays raw china2_7_10.
			// Only positions 0 to 15 have branches, matching the 16 rows; any other position
			// changes nothing.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if(position == 0) {ktxt1.setText(R.string.china2_7_1); ktxt2.setText(R.string.chinas2_7_1);
			// The old player is released, then replaced by a freshly prepared one from create().
			// start() can follow at once.
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_1); mMediaPlayer.start();}
			else if (position ==1) {ktxt1.setText(R.string.china2_7_2);ktxt2.setText(R.string.chinas2_7_2);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_2); mMediaPlayer.start();}
			else if (position ==2) {ktxt1.setText(R.string.china2_7_3);ktxt2.setText(R.string.chinas2_7_3);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_3); mMediaPlayer.start();}
			else if (position ==3) {ktxt1.setText(R.string.china2_7_4);ktxt2.setText(R.string.chinas2_7_4);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_4); mMediaPlayer.start();}
			else if (position ==4) {ktxt1.setText(R.string.china2_7_5);ktxt2.setText(R.string.chinas2_7_5);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_5); mMediaPlayer.start();}
			else if (position ==5) {ktxt1.setText(R.string.china2_7_6);ktxt2.setText(R.string.chinas2_7_6);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_6); mMediaPlayer.start();}
			else if (position ==6) {ktxt1.setText(R.string.china2_7_7);ktxt2.setText(R.string.chinas2_7_7);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_7); mMediaPlayer.start();}
			else if (position ==7) {ktxt1.setText(R.string.china2_7_8);ktxt2.setText(R.string.chinas2_7_8);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_8); mMediaPlayer.start();}
			else if (position ==8) {ktxt1.setText(R.string.china2_7_9);ktxt2.setText(R.string.chinas2_7_9);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_9); mMediaPlayer.start();}
			else if (position ==9) {ktxt1.setText(R.string.china2_7_10);ktxt2.setText(R.string.chinas2_7_10);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_10); mMediaPlayer.start();}
			else if (position ==10) {ktxt1.setText(R.string.china2_7_11);ktxt2.setText(R.string.chinas2_7_11);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_11); mMediaPlayer.start();}
			else if (position ==11) {ktxt1.setText(R.string.china2_7_12);ktxt2.setText(R.string.chinas2_7_12);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_12); mMediaPlayer.start();}
			else if (position ==12) {ktxt1.setText(R.string.china2_7_13);ktxt2.setText(R.string.chinas2_7_13);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_13); mMediaPlayer.start();}
			else if (position ==13) {ktxt1.setText(R.string.china2_7_14);ktxt2.setText(R.string.chinas2_7_14);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_14); mMediaPlayer.start();}
			else if (position ==14) {ktxt1.setText(R.string.china2_7_15);ktxt2.setText(R.string.chinas2_7_15);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_15); mMediaPlayer.start();}
			else if (position ==15) {ktxt1.setText(R.string.china2_7_16);ktxt2.setText(R.string.chinas2_7_16);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_7_16); mMediaPlayer.start();}
			} });
	
	}
	/**
	 * Release comes before finish, so playback stops as the screen closes.
	 */
	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View arg) {
		
			mMediaPlayer.release();
			finish();

		}
	};
	private OnClickListener VolumeUP = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Raises the stream one step only while it is below its maximum. For example, 14 of 15
			// becomes 15, and further taps then do nothing. FLAG_SHOW_UI shows the system volume
			// panel.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	        int currVol = am.getStreamVolume(StreamType);
	        int maxVol = am.getStreamMaxVolume(StreamType);
	        Log.d("VOL","CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
	        if (currVol < maxVol) {
	            am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_SHOW_UI);
	        }
		}
	};
	private OnClickListener VolumeDown = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Lowers one step and stops at 0, so the level never goes below the stream's minimum.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	        int currVol = am.getStreamVolume(StreamType);
	        Log.d("VOL","CURRENT VOL = " + currVol);
	        if (currVol > 0) {
	            am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_SHOW_UI);
	        }
		}
	};
	
	/**
	 * Other keys, including the hardware volume keys, go to the default handling. Only Back has an
	 * action.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;

		default: break;

		}
		// Back returns true without calling super; every other key returns whatever the default
		// handling reports.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
