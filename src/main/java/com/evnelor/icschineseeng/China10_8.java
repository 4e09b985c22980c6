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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Lesson screen for more dates and times (this year, morning, what time it is, and so on),
 * going on from China10_7: each list row shows two text resources and plays the matching raw
 * audio clip.
 */
public class China10_8 extends Activity{

	/**
	 * Row p shows CHINESE[p] and PINYIN[p] and plays CLIPS[p].
	 */
	private static final int[] CHINESE = {
			R.string.china10_8_1, R.string.china10_8_2, R.string.china10_8_3, R.string.china10_8_4,
			R.string.china10_8_5, R.string.china10_8_6, R.string.china10_8_7, R.string.china10_8_8,
			R.string.china10_8_9, R.string.china10_8_10, R.string.china10_8_11, R.string.china10_8_12,
			R.string.china10_8_13, R.string.china10_8_14 };
	/**
	 * PINYIN, CLIPS and the list built in onCreate must keep CHINESE's length (14) and order.
	 */
	private static final int[] PINYIN = {
			R.string.chinas10_8_1, R.string.chinas10_8_2, R.string.chinas10_8_3, R.string.chinas10_8_4,
			R.string.chinas10_8_5, R.string.chinas10_8_6, R.string.chinas10_8_7, R.string.chinas10_8_8,
			R.string.chinas10_8_9, R.string.chinas10_8_10, R.string.chinas10_8_11, R.string.chinas10_8_12,
			R.string.chinas10_8_13, R.string.chinas10_8_14 };
	private static final int[] CLIPS = {
			R.raw.china10_8_1, R.raw.china10_8_2, R.raw.china10_8_3, R.raw.china10_8_4,
			R.raw.china10_8_5, R.raw.china10_8_6, R.raw.china10_8_7, R.raw.china10_8_8,
			R.raw.china10_8_9, R.raw.china10_8_10, R.raw.china10_8_11, R.raw.china10_8_12,
			R.raw.china10_8_13, R.raw.china10_8_14 };

	/**
	 * Replaced on every row click, so this always refers to the most recently created player.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Fetched again on every volume click, so it is null until the first one.
	 */
	AudioManager am = null;

	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * Releases the player and closes the screen.
	 */
	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			mMediaPlayer.release();
			finish();
		}
	};

	private OnClickListener VolumeUP = new OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			// Steps by one and never past the maximum: at 5 of 15 it goes to 6; at 15 nothing is
			// set.
			if(currVol<maxVol){
				// FLAG_SHOW_UI brings up the system volume panel with the change.
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_SHOW_UI);
			}
		}
	};

	private OnClickListener VolumeDown = new OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			// At 0 nothing is set, so the volume never goes below zero.
			if(currVol>0){
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_SHOW_UI);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		TextView text1 = (TextView)findViewById(R.id.text1);
		text1.setText("Expression of date (2)");

		AdView mAdView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton play_pre = (ImageButton)findViewById(R.id.btn_pre);
		play_pre.setOnClickListener(Pre);

		ImageButton play_VolumeDown = (ImageButton)findViewById(R.id.btn_volumedown);
		play_VolumeDown.setOnClickListener(VolumeDown);

		ImageButton play_VolumeUP = (ImageButton)findViewById(R.id.btn_volumeup);
		play_VolumeUP.setOnClickListener(VolumeUP);

		// An empty starting player gives the release() calls an object to act on
		// before any row is clicked.
		mMediaPlayer = new MediaPlayer();
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);

        // Row p of this list is the label for CHINESE[p], PINYIN[p] and CLIPS[p], so the fourteen
        // entries must stay in the arrays' order.
        ArrayList<String> list = new ArrayList<String>();
        list.add("this year");
        list.add("last year");
        list.add("next year");
        list.add("morning");
        list.add("afternoon");
        list.add("evening");
        list.add("now");
        list.add("later");
        list.add("every day");
        list.add("weekend");
        list.add("What's the date today?");
        list.add("What day is it today?");
        list.add("What time is it now?");
        list.add("It's three o'clock.");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows beyond the clip arrays do nothing.
				if(position>=0 && position<CLIPS.length){
					tv1.setText(CHINESE[position]);
					tv2.setText(PINYIN[position]);
					// The old player is released before a new one is made, so a second click stops
					// the first clip and at most one player holds audio.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), CLIPS[position]);
					mMediaPlayer.start();
				}
			}
        });
	}

	/**
	 * Back frees the player and closes the screen, the same as the on-screen back button.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		}
		// True for BACK, so the default back handling does not run again after finish(); other
		// keys reach super, which leaves volume keys to the system.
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
