/*
 * Shows fourteen English restaurant-reservation phrases in a list. Tapping a row fills two text
 * views from a pair of string resources and plays the matching raw audio clip through one shared
 * MediaPlayer. Each tap releases the previous player before replacing it. Three on-screen buttons
 * close the screen or step the music stream volume by one, staying within zero and the stream
 * maximum. Every path calls release() on mMediaPlayer without a check, so onCreate must create a
 * player before any of them can run.
 */
package com.evnelor.icschineseeng;

import android.app.Activity;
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

public class China4_2 extends Activity {
	/**
	 * The single player shared by the row handler, the Pre button, the back key and onDestroy; the
	 * row handler replaces it and the others free it.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Fetched again inside each volume listener, so it stays null until the first volume tap, and
	 * only those listeners read it.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;

	boolean isPlay = false;

	/**
	 * Both volume buttons read and set this one stream, so changing it retargets both buttons at
	 * once.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * Mirrors the back key: it frees the player first, then closes the screen.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};

	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			// For example, with a maximum of 15, a tap at 14 raises the volume to 15 and a tap at
			// 15 does nothing, so the volume never passes the maximum. FLAG_PLAY_SOUND plays the
			// system feedback tone at the new level.
			if(currVol < maxVol)  am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
		}
	};

	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			// The guard keeps the volume from going below zero: a tap at 1 sets 0, and a tap at 0
			// changes nothing.
			if(currVol > 0)  am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The sub layout must contain every id looked up below; findViewById returns null for a
		// missing id, and the next call on it would throw.
		setContentView(R.layout.sub);

		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("Reservation");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A default request with no extra options, loaded into the banner that the layout
		// declares.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton btn1 = (ImageButton) findViewById(R.id.btn_pre);
		btn1.setOnClickListener(Pre);
		ImageButton btn2 = (ImageButton) findViewById(R.id.btn_volumedown);
		btn2.setOnClickListener(VolumeDown);
		ImageButton btn3 = (ImageButton) findViewById(R.id.btn_volumeup);
		btn3.setOnClickListener(VolumeUP);
		
		// Placeholder player so the first release() and back key have an object to act on before
		// any row has been tapped.
		mMediaPlayer = new MediaPlayer();

		// Both views are final so the anonymous row listener can capture them. tv1 receives the
		// china4_2 strings and tv2 the chinas4_2 strings.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// Row order is significant: row position n, counted from 0, maps to resources with suffix
		// n+1 in the click handler. Inserting or reordering rows means shifting those branches
		// too.
		ArrayList<String> list = new ArrayList<String>();

		list.add("I'd like to make a reservation.");
		list.add("I'd like to make a reservation for two at 7 tonight.");
		list.add("I'm sorry. We're fully booked then.");
		list.add("We have a table at 6p.m.");
		list.add("Do you have a reservation?");
		list.add("No, we don't. Do you have room for two?");
		list.add("I'm sorry. Do you mind waiting for about 20 minutes.");
		list.add("I\u00a0made a reservation\u00a0at\u00a0seven.");
		list.add("What kind of\u00a0table\u00a0would you like?");
		list.add("Non-smoking,\u00a0please.");
		list.add("I'd\u00a0like\u00a0a\u00a0window seat,\u00a0please.");
		list.add("I'd like a quiet table.");
		list.add("Do you have a high chair?");
		list.add("Could we move to that table?");

		// With this constructor, item_list must be a layout whose root is a TextView; ArrayAdapter
		// writes each string into it.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(
			new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// Each branch does the same three steps for its own suffix. For example,
					// position 3 shows china4_2_4 and chinas4_2_4 and plays raw/china4_2_4. A
					// position above 13 matches no branch, so nothing changes.
					if(position == 0) {

						tv1.setText(R.string.china4_2_1);
						tv2.setText(R.string.chinas4_2_1);
						// release() stops and frees the previous player, and the new one from
						// create() then replaces the reference, so every tap frees the old instance
						// instead of leaving it to the garbage collector.
						mMediaPlayer.release();
						// create() returns a player that is already prepared, so start() can
						// follow directly. The clip plays once, with no looping set.
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_1);
						mMediaPlayer.start();

					} else if (position == 1) {

						tv1.setText(R.string.china4_2_2);
						tv2.setText(R.string.chinas4_2_2);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_2);
						mMediaPlayer.start();
					} else if (position == 2) {

						tv1.setText(R.string.china4_2_3);
						tv2.setText(R.string.chinas4_2_3);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_3);
						mMediaPlayer.start();
					} else if (position == 3) {

						tv1.setText(R.string.china4_2_4);
						tv2.setText(R.string.chinas4_2_4);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_4);
						mMediaPlayer.start();
					} else if (position == 4) {

						tv1.setText(R.string.china4_2_5);
						tv2.setText(R.string.chinas4_2_5);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_5);
						mMediaPlayer.start();
					} else if (position == 5) {

						tv1.setText(R.string.china4_2_6);
						tv2.setText(R.string.chinas4_2_6);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_6);
						mMediaPlayer.start();
					} else if (position == 6) {

						tv1.setText(R.string.china4_2_7);
						tv2.setText(R.string.chinas4_2_7);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_7);
						mMediaPlayer.start();
					} else if (position == 7) {

						tv1.setText(R.string.china4_2_8);
						tv2.setText(R.string.chinas4_2_8);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_8);
						mMediaPlayer.start();
					} else if (position == 8) {

						tv1.setText(R.string.china4_2_9);
						tv2.setText(R.string.chinas4_2_9);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_9);
						mMediaPlayer.start();
					} else if (position == 9) {

						tv1.setText(R.string.china4_2_10);
						tv2.setText(R.string.chinas4_2_10);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_10);
						mMediaPlayer.start();
					} else if (position == 10) {

						tv1.setText(R.string.china4_2_11);
						tv2.setText(R.string.chinas4_2_11);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_11);
						mMediaPlayer.start();
					} else if (position == 11) {

						tv1.setText(R.string.china4_2_12);
						tv2.setText(R.string.chinas4_2_12);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_12);
						mMediaPlayer.start();
					} else if (position == 12) {

						tv1.setText(R.string.china4_2_13);
						tv2.setText(R.string.chinas4_2_13);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_13);
						mMediaPlayer.start();
					} else if (position == 13) {

						tv1.setText(R.string.china4_2_14);
						tv2.setText(R.string.chinas4_2_14);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_2_14);
						mMediaPlayer.start();
					}
				}
			}
		);
	}

	// Only back is consumed; it releases the player and closes the screen.
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// Only the back key has a case here; other key codes fall through to the return below
		// untouched.
		switch (keyCode){
			case KeyEvent.KEYCODE_BACK:
				mMediaPlayer.release();
				finish();
				break;
		}
		
		// Back is reported as handled; every other key, volume keys included, reaches the default
		// handling, so the on-screen buttons are not the only volume control.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass teardown, so it is freed even if later
		// teardown code fails.
		super.onDestroy();
	}
}
