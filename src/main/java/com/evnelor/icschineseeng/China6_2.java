/*
 * Shows one phrase lesson as a list of twenty English bus and travel questions and answers.
 * Tapping a row puts two string resources into the two text views and plays the matching raw audio
 * clip. One MediaPlayer field is shared by the row handler, the Back key, the Pre button and
 * onDestroy. Each tap releases the current player before creating the next, so only the latest
 * clip plays. Two buttons move the music stream volume one step at a time within its range, and a
 * banner ad is loaded once at creation.
 */
package com.evnelor.icschineseeng;

import android.app.Activity;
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
 * The view references the row handler needs are captured as final locals in onCreate, not held in
 * fields, so only the player and the audio settings live on the instance.
 */
public class China6_2 extends Activity {
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and change only this stream, so replacing it changes which system
	 * volume they step.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/**
	 * Holds one player at a time. The row handler, Back, Pre and onDestroy each call release() on
	 * whatever this field holds at that moment.
	 */
	private MediaPlayer mMediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must provide text1, adView, btn_pre, btn_volumedown, btn_volumeup, text,
		// text2 and list. If any of these ids is missing, findViewById returns null and the next
		// call on that view fails.
		setContentView(R.layout.sub);

		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("On the bus");// 課程名稱

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad is requested with default settings when the screen is created, and nothing else
		// here reloads it.
		mAdView.loadAd(adRequest);
		ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
		btn_pre.setOnClickListener(Pre);
		ImageButton btn_volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
		btn_volumedown.setOnClickListener(VolumeDown);
		ImageButton btn_volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
		btn_volumeup.setOnClickListener(VolumeUP);
		// This initial player has no data source. It exists so the first release() has
		// an object to act on before any row is tapped.
		mMediaPlayer = new MediaPlayer();
		// These are final so the anonymous row listener can capture them. tv1 always receives a
		// china6_2_ string and tv2 the chinas6_2_ string with the same number.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		ArrayList<String> list = new ArrayList<String>();
		list.add("Where\u00a0is\u00a0the\u00a0nearest\u00a0bus stop?");// 0
		list.add("Where\u00a0can\u00a0I\u00a0take a bus\u00a0to\u00a0City Hall?");// 1
		list.add("Does\u00a0that bus\u00a0go to\u00a0City Hall?");// 2
		list.add("Does\u00a0this\u00a0go to\u00a0City Hall?");// 3
		list.add("Which\u00a0bus\u00a0goes to\u00a0City Hall?");// 4
		list.add("Take\u00a0bus\u00a0number\u00a012.");// 5
		list.add("How often\u00a0does\u00a0the bus\u00a0come?");// 6
		list.add("When\u00a0will\u00a0the\u00a0next bus\u00a0come?");// 7

		list
				.add("What time\u00a0does\u00a0the\u00a0first bus\u00a0leave for Shanghai?");// 8
		list
				.add("When\u00a0does\u00a0the\u00a0last bus\u00a0for Shanghai\u00a0leave?");// 9
		list.add("How much\u00a0is\u00a0the\u00a0fare\u00a0to Shanghai?");// 10
		list.add("It is 1,000 yuan.");// 11
		list
				.add("What time\u00a0will\u00a0we\u00a0arrive\u00a0in Shanghai?");// 12
		list
				.add("When\u00a0will\u00a0we\u00a0arrive\u00a0in Shanghai?");// 13
		list
				.add("How\u00a0long\u00a0will\u00a0it\u00a0take to\u00a0Shanghai?");// 14
		list.add("We\u00a0will\u00a0arrive at\u00a06\u00a0p.m.");// 15

		list
				.add("Where\u00a0should\u00a0I\u00a0get off for\u00a0the\u00a0Central Museum?");// 16
		list.add("Get off\u00a0at\u00a0the\u00a0next stop.");// 17
		list
				.add("How many stops\u00a0are\u00a0there\u00a0until\u00a0City Hall?");// 18
		list.add("I'll\u00a0get off\u00a0at\u00a0the next\u00a0stop.");// 19
		// Each string becomes one row drawn with item_list. This ArrayAdapter constructor expects
		// that layout to be a single TextView.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		// Assign adapter to ListView
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// Positions must stay in step with the order of the list. Inserting a phrase in
				// the middle shifts every later row onto the wrong text and audio, and a row past
				// 19 matches no branch and does nothing.
				if (position == 0) {
					// Row position n uses resources numbered n plus one. For example, position 5
					// ("Take bus number 12.") loads china6_2_6, chinas6_2_6 and raw china6_2_6.
					tv1.setText(R.string.china6_2_1);
					tv2.setText(R.string.chinas6_2_1);
					// The old player is released, then replaced by a new instance from create(),
					// so the earlier clip stops before the next one starts. The replaced instance
					// is freed as well.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_1);
					// create() returns a prepared player, so start() begins playback at once. The
					// clip runs to its end unless another tap, Back, Pre or onDestroy releases it
					// first.
					mMediaPlayer.start();
				} else if (position == 1) {
					tv1.setText(R.string.china6_2_2);
					tv2.setText(R.string.chinas6_2_2);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_2);
					mMediaPlayer.start();
				} else if (position == 2) {
					tv1.setText(R.string.china6_2_3);
					tv2.setText(R.string.chinas6_2_3);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_3);
					mMediaPlayer.start();
				} else if (position == 3) {
					tv1.setText(R.string.china6_2_4);
					tv2.setText(R.string.chinas6_2_4);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_4);
					mMediaPlayer.start();
				} else if (position == 4) {
					tv1.setText(R.string.china6_2_5);
					tv2.setText(R.string.chinas6_2_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_5);
					mMediaPlayer.start();
				} else if (position == 5) {
					tv1.setText(R.string.china6_2_6);
					tv2.setText(R.string.chinas6_2_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_6);
					mMediaPlayer.start();
				} else if (position == 6) {
					tv1.setText(R.string.china6_2_7);
					tv2.setText(R.string.chinas6_2_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_7);
					mMediaPlayer.start();
				} else if (position == 7) {
					tv1.setText(R.string.china6_2_8);
					tv2.setText(R.string.chinas6_2_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_8);
					mMediaPlayer.start();
				} else if (position == 8) {
					tv1.setText(R.string.china6_2_9);
					tv2.setText(R.string.chinas6_2_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_9);
					mMediaPlayer.start();
				} else if (position == 9) {
					tv1.setText(R.string.china6_2_10);
					tv2.setText(R.string.chinas6_2_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_10);
					mMediaPlayer.start();
				} else if (position == 10) {
					tv1.setText(R.string.china6_2_11);
					tv2.setText(R.string.chinas6_2_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_11);
					mMediaPlayer.start();
				} else if (position == 11) {
					tv1.setText(R.string.china6_2_12);
					tv2.setText(R.string.chinas6_2_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_12);
					mMediaPlayer.start();
				} else if (position == 12) {
					tv1.setText(R.string.china6_2_13);
					tv2.setText(R.string.chinas6_2_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_13);
					mMediaPlayer.start();
				} else if (position == 13) {
					tv1.setText(R.string.china6_2_14);
					tv2.setText(R.string.chinas6_2_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_14);
					mMediaPlayer.start();
				} else if (position == 14) {
					tv1.setText(R.string.china6_2_15);
					tv2.setText(R.string.chinas6_2_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_15);
					mMediaPlayer.start();
				} else if (position == 15) {
					tv1.setText(R.string.china6_2_16);
					tv2.setText(R.string.chinas6_2_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_16);
					mMediaPlayer.start();
				} else if (position == 16) {
					tv1.setText(R.string.china6_2_17);
					tv2.setText(R.string.chinas6_2_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_17);
					mMediaPlayer.start();
				} else if (position == 17) {
					tv1.setText(R.string.china6_2_18);
					tv2.setText(R.string.chinas6_2_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_18);
					mMediaPlayer.start();
				} else if (position == 18) {
					tv1.setText(R.string.china6_2_19);
					tv2.setText(R.string.chinas6_2_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_19);
					mMediaPlayer.start();
				} else if (position == 19) {
					tv1.setText(R.string.china6_2_20);
					tv2.setText(R.string.chinas6_2_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(
							China6_2.this.getBaseContext(), R.raw.china6_2_20);
					mMediaPlayer.start();

				}
			}
		});
	}

	// 按下BACK再加以執行
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back releases the player before finish(), so the clip stops immediately instead of
		// playing on until onDestroy runs.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();

			break;
		}
		// Returns true only for BACK; every other key-down event, including the hardware volume
		// keys, goes on to the default handling. Volume is also offered through the
		// on-screen buttons.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * Does the same as the Back key: it releases the player and closes this screen.
	 */
	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();

		}
	};

	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			// The AudioManager is looked up again on every tap and stored in am. No other code
			// here reads am.
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

			// Raises the volume by one step only while below the maximum. For example, 7 of 15
			// becomes 8, while 15 of 15 stays unchanged. FLAG_PLAY_SOUND asks the system to play a
			// tone as feedback for the change.
			if (currVol < maxVol) {
				am.setStreamVolume(StreamType, currVol + 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {
			// Looks up the AudioManager again on each tap, as VolumeUP does.
			am = (AudioManager) getSystemService(AUDIO_SERVICE);

			int currVol = am.getStreamVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVol);
			// Lowers the volume by one step only while above zero, so 1 becomes 0 and a further
			// tap leaves it at 0. No maximum is read because the floor is fixed.
			if (currVol > 0) {
				am.setStreamVolume(StreamType, currVol - 1,
						AudioManager.FLAG_PLAY_SOUND);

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
