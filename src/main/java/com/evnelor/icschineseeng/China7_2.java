/*
 * Shows a list of 23 English tour phrases; tapping a row puts that row's two string resources into
 * two text views and plays its audio clip. One MediaPlayer field is shared by the list handler,
 * the Pre button, the Back key and onDestroy. Each tap releases the current player before creating
 * the next one, and each exit path releases it too. Two image buttons step the music stream volume
 * up or down by one notch, and a banner ad is requested when the screen is created.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China7_2 extends Activity {
	/**
	 * Holds the player for the current clip. It starts as an idle player in onCreate and is
	 * replaced on each tap, so every handler that releases it depends on onCreate having run
	 * first.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Fetched again from the system audio service on each volume tap, so it stays null until the
	 * first tap.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons act on this stream, which is the stream MediaPlayer uses by default, so
	 * they change how loud the phrase clips play.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must contain every id looked up below (text1, adView, the three image
		// buttons, text, text2 and list), because each result is used without a null check.
		setContentView(R.layout.sub);
		TextView tv = (TextView) findViewById(R.id.text1);
		tv.setText("Tour program");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loads a banner with a default request that sets no targeting options.
		mAdView.loadAd(adRequest);

		ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
		btn_pre.setOnClickListener(Pre);

		ImageButton btn_vol1 = (ImageButton) findViewById(R.id.btn_volumedown);
		btn_vol1.setOnClickListener(VolumeDown);

		ImageButton btn_vol2 = (ImageButton) findViewById(R.id.btn_volumeup);
		btn_vol2.setOnClickListener(VolumeUP);

		// This creates an idle placeholder so the first list tap can call release() on a non-null
		// player before any clip exists.
		mMediaPlayer = new MediaPlayer();

		// These are final because the anonymous item listener below reads them after onCreate has
		// returned.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// The order of this list is the contract with the click handler: the row at zero-based
		// position p uses resources whose suffix is p + 1. The non-breaking spaces in many entries
		// keep those words from being split across lines when a row wraps.
		ArrayList<String> value_list = new ArrayList<String>();
		value_list.add("What kind of tours do you have?");
		value_list.add("Where can apply to join the tour program?");
		value_list.add("How\u00a0long\u00a0does\u00a0the\u00a0tour program\u00a0last?");
		value_list.add("It\u00a0will\u00a0take\u00a0one\u00a0hour.");
		value_list.add("When\u00a0do\u00a0we\u00a0leave?");
		value_list.add("We leave at\u00a010\u00a0o'clock.");
		value_list.add("When\u00a0and\u00a0where\u00a0do\u00a0we\u00a0meet?");
		value_list.add("Can\u00a0you\u00a0come to meet me\u00a0at\u00a0the\u00a0hotel?");
		value_list.add("When\u00a0do\u00a0we\u00a0come back?");
		value_list.add("What\u00a0are opening\u00a0hours?");
		value_list.add("Do\u00a0you\u00a0run\u00a0the tour program\u00a0every day?");
		value_list.add("Do you run the tour group every day?");
		value_list.add("Do you have a morning course?");
		value_list.add("Do you have any night tours?");
		value_list.add("Is\u00a0it\u00a0open\u00a0at\u00a0night?");
		value_list.add("Does\u00a0the\u00a0price\u00a0include meals?");
		value_list.add("What's\u00a0the\u00a0rate per person?");
		value_list.add("Do\u00a0we\u00a0get\u00a0free time?");
		value_list.add("What\u00a0should\u00a0I\u00a0bring?");
		value_list.add("You\u00a0should\u00a0bring\u00a0sun block, a\u00a0hat,\u00a0and\u00a0water.");
		value_list.add("Please\u00a0listen to\u00a0the\u00a0guide.");
		value_list.add("You\u00a0can\u00a0follow\u00a0me.");
		value_list.add("Our\u00a0next stop\u00a0is\u00a0the Tiananmen Square.");

		// With this constructor, item_list must be a layout whose root is a single TextView, and
		// each string fills one row.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list, value_list);

		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// The position is the zero-based row index, from 0 to 22 for this list. For example,
			// tapping the tenth row, "What are opening hours?", gives position 9, so the handler
			// shows china7_2_10 and chinas7_2_10 and plays raw china7_2_10. A position outside 0
			// to 22 matches no branch and changes nothing.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					tv1.setText(R.string.china7_2_1);
					tv2.setText(R.string.chinas7_2_1);
					// release() frees the old player before the field is replaced, which stops any
					// phrase still playing, so two clips never overlap.
					mMediaPlayer.release();
					// create prepares the clip before it returns, which is why start can be called
					// on the very next line without waiting for a prepared callback.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_1);
					mMediaPlayer.start();
				} else if (position == 1) {
					tv1.setText(R.string.china7_2_2);
					tv2.setText(R.string.chinas7_2_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_2);
					mMediaPlayer.start();
				} else if (position == 2) {
					tv1.setText(R.string.china7_2_3);
					tv2.setText(R.string.chinas7_2_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_3);
					mMediaPlayer.start();
				}else if (position == 3) {
					tv1.setText(R.string.china7_2_4);
					tv2.setText(R.string.chinas7_2_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_4);
					mMediaPlayer.start();
				}else if (position == 4) {
					tv1.setText(R.string.china7_2_5);
					tv2.setText(R.string.chinas7_2_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_5);
					mMediaPlayer.start();
				}else if (position == 5) {
					tv1.setText(R.string.china7_2_6);
					tv2.setText(R.string.chinas7_2_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_6);
					mMediaPlayer.start();
				}else if (position == 6) {
					tv1.setText(R.string.china7_2_7);
					tv2.setText(R.string.chinas7_2_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_7);
					mMediaPlayer.start();
				}else if (position == 7) {
					tv1.setText(R.string.china7_2_8);
					tv2.setText(R.string.chinas7_2_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_8);
					mMediaPlayer.start();
				}else if (position == 8) {
					tv1.setText(R.string.china7_2_9);
					tv2.setText(R.string.chinas7_2_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_9);
					mMediaPlayer.start();
				}else if (position == 9) {
					tv1.setText(R.string.china7_2_10);
					tv2.setText(R.string.chinas7_2_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_10);
					mMediaPlayer.start();
				}else if (position == 10) {
					tv1.setText(R.string.china7_2_11);
					tv2.setText(R.string.chinas7_2_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_11);
					mMediaPlayer.start();
				}else if (position == 11) {
					tv1.setText(R.string.china7_2_12);
					tv2.setText(R.string.chinas7_2_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_12);
					mMediaPlayer.start();
				}else if (position == 12) {
					tv1.setText(R.string.china7_2_13);
					tv2.setText(R.string.chinas7_2_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_13);
					mMediaPlayer.start();
				}else if (position == 13) {
					tv1.setText(R.string.china7_2_14);
					tv2.setText(R.string.chinas7_2_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_14);
					mMediaPlayer.start();
				}else if (position == 14) {
					tv1.setText(R.string.china7_2_15);
					tv2.setText(R.string.chinas7_2_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_15);
					mMediaPlayer.start();
				}else if (position == 15) {
					tv1.setText(R.string.china7_2_16);
					tv2.setText(R.string.chinas7_2_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_16);
					mMediaPlayer.start();
				}else if (position == 16) {
					tv1.setText(R.string.china7_2_17);
					tv2.setText(R.string.chinas7_2_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_17);
					mMediaPlayer.start();
				}else if (position == 17) {
					tv1.setText(R.string.china7_2_18);
					tv2.setText(R.string.chinas7_2_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_18);
					mMediaPlayer.start();
				}else if (position == 18) {
					tv1.setText(R.string.china7_2_19);
					tv2.setText(R.string.chinas7_2_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_19);
					mMediaPlayer.start();
				}else if (position == 19) {
					tv1.setText(R.string.china7_2_20);
					tv2.setText(R.string.chinas7_2_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_20);
					mMediaPlayer.start();
				}else if (position == 20) {
					tv1.setText(R.string.china7_2_21);
					tv2.setText(R.string.chinas7_2_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_21);
					mMediaPlayer.start();
				}else if (position == 21) {
					tv1.setText(R.string.china7_2_22);
					tv2.setText(R.string.chinas7_2_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_22);
					mMediaPlayer.start();
				}else if (position == 22) {
					tv1.setText(R.string.china7_2_23);
					tv2.setText(R.string.chinas7_2_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_2_23);
					mMediaPlayer.start();
				}
			}
		});
	}

	/**
	 * Leaves the screen. It releases the player first so that a clip still playing stops at once
	 * instead of running until onDestroy.
	 */
	private Button.OnClickListener Pre = new Button.OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
			China7_2.this.finish();
		}
	};

	private Button.OnClickListener VolumeUP = new Button.OnClickListener() {
		@Override
		public void onClick(View v) {

			// The service is looked up on every tap instead of being cached in onCreate, which is
			// why the field stays null until the first press.
			am = (AudioManager) getSystemService(AUDIO_SERVICE);

			// The volume is read as a step index; for example, a current value of 7 and a maximum
			// of 15 become 8 after this tap.
			int currVol = am.getStreamVolume(StreamType);

			int MaxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + MaxVol);
			// At the maximum the tap does nothing, so the volume is never set past the stream's
			// top step.
			if (currVol < MaxVol) {
				// The pre-increment passes the new value, not the old one. FLAG_PLAY_SOUND plays
				// the system's short feedback tone at the new level.
				am.setStreamVolume(StreamType, ++currVol, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	private Button.OnClickListener VolumeDown = new Button.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);

			// Reads the same stream as VolumeUP, so the two buttons always move one shared level
			// up and down.
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			// At 0 the tap does nothing, so the volume never goes below the bottom step.
			if (currVol > 0) {
				// The pre-decrement passes the lowered value; for example, 8 becomes 7.
				am.setStreamVolume(StreamType, --currVol, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//退出時釋放MediaPlayer
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK://返回鍵  
				mMediaPlayer.release();
				finish();
				break;

			default:
				break;
		}
		// Only Back is reported as handled here. Keys that fall to the default branch are passed
		// on to the default Activity handling, so the hardware volume keys still work.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass teardown runs.
		super.onDestroy();
	}
}
