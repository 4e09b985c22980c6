/*
 * Runs one vocabulary lesson on expressing dates relative to now: a list of fourteen English
 * phrases from "today" to "after a year", where tapping a row shows two string resources for it
 * and plays its clip. onCreate sets the title, requests a banner ad, wires the back and volume
 * buttons, and fills the list. Item clicks, the Pre button, the Back key and onDestroy all work on
 * the one mMediaPlayer field. A tap replaces that field only after releasing the old player. The
 * volume buttons step the music stream one level at a time.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China10_7 extends Activity{

	private MediaPlayer mMediaPlayer;
	/**
	 * Fetched again on each volume click rather than kept from onCreate, so it is null until one
	 * of those buttons is pressed.
	 */
	AudioManager am = null;

	MediaPlayer mAudio = null;	
	boolean isPlay = false;
	/**
	 * STREAM_MUSIC is the stream a MediaPlayer uses by default, so the volume buttons change the
	 * loudness of the lesson clips.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * Stops any clip by releasing the player, then closes the screen; onDestroy will release it a
	 * second time.
	 */
	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			mMediaPlayer.release();
			finish();	
		}
	};

	/**
	 * Raises the volume by one level unless it is already at the maximum: with 4 of 15 it becomes
	 * 5, and at 15 of 15 it stays.
	 */
	private OnClickListener VolumeUP = new OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			if(currVol<maxVol){
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_SHOW_UI);
			}
		}
	};

	/**
	 * Lowers the volume by one level with a floor of 0, so pressing at 0 has no effect.
	 */
	private OnClickListener VolumeDown = new OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			if(currVol>0){
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_SHOW_UI);
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same sub layout as the other lesson screens; every id found below must exist in
		// it, because no result is checked for null.
		setContentView(R.layout.sub);
		
		TextView text1 = (TextView)findViewById(R.id.text1);
		// Names this lesson in the heading view.
		text1.setText("Expression of date (1)");
		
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
		// Declared final so the anonymous OnItemClickListener can refer to them.
		final TextView tv1;
		final TextView tv2;
		final ListView listView;

		tv1 = (TextView)findViewById(R.id.text);
		tv2 = (TextView)findViewById(R.id.text2);	
		
        // Positions follow insertion order: "today" is 0 and "after a year" is 13. Changing this
        // order changes which clip and texts a row gets.
        ArrayList<String> list = new ArrayList<String>();
        list.add("today");
        list.add("yesterday");
        list.add("day before yesterday");
        list.add("tomorrow");
        list.add("day after tomorrow");
        list.add("this week");
        list.add("last week");
        list.add("next week");
        list.add("after a week");
        list.add("this month");
        list.add("last month");
        list.add("next month");
        list.add("after a month");
        list.add("after a year");

        // The item_list row layout must be a bare TextView for this ArrayAdapter constructor to
        // bind each phrase.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
        
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        //if Listview Item is Clicked
        listView.setOnItemClickListener(new OnItemClickListener() {

			// Resource numbers are position plus one. For example, "next week" is position 7, so
			// it shows china10_7_8 and chinas10_7_8 and plays china10_7_8.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each branch updates both texts, stops and releases the old player, then creates
				// and starts a player for the new clip.
				if(position==0){
					tv1.setText(R.string.china10_7_1);
					tv2.setText(R.string.chinas10_7_1);
					// The old player is released before the reference is replaced.
					mMediaPlayer.release();
					// create returns a player that is already prepared, which is why start can be
					// called on the next line without a prepare step.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_1);
					mMediaPlayer.start();
				}				
				else if(position==1){
					tv1.setText(R.string.china10_7_2);
					tv2.setText(R.string.chinas10_7_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_2);
					mMediaPlayer.start();
				}
				else if(position==2){
					tv1.setText(R.string.china10_7_3);
					tv2.setText(R.string.chinas10_7_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_3);
					mMediaPlayer.start();
				}
				else if(position==3){
					tv1.setText(R.string.china10_7_4);
					tv2.setText(R.string.chinas10_7_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_4);
					mMediaPlayer.start();
				}
				else if(position==4){
					tv1.setText(R.string.china10_7_5);
					tv2.setText(R.string.chinas10_7_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_5);
					mMediaPlayer.start();
				}
				else if(position==5){
					tv1.setText(R.string.china10_7_6);
					tv2.setText(R.string.chinas10_7_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_6);
					mMediaPlayer.start();
				}
				else if(position==6){
					tv1.setText(R.string.china10_7_7);
					tv2.setText(R.string.chinas10_7_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_7);
					mMediaPlayer.start();
				}
				else if(position==7){
					tv1.setText(R.string.china10_7_8);
					tv2.setText(R.string.chinas10_7_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_8);
					mMediaPlayer.start();
				}
				else if(position==8){
					tv1.setText(R.string.china10_7_9);
					tv2.setText(R.string.chinas10_7_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_9);
					mMediaPlayer.start();
				}
				else if(position==9){
					tv1.setText(R.string.china10_7_10);
					tv2.setText(R.string.chinas10_7_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_10);
					mMediaPlayer.start();
				}	
				else if(position==10){
					tv1.setText(R.string.china10_7_11);
					tv2.setText(R.string.chinas10_7_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_11);
					mMediaPlayer.start();
				}
				else if(position==11){
					tv1.setText(R.string.china10_7_12);
					tv2.setText(R.string.chinas10_7_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_12);
					mMediaPlayer.start();
				}
				else if(position==12){
					tv1.setText(R.string.china10_7_13);
					tv2.setText(R.string.chinas10_7_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_13);
					mMediaPlayer.start();
				}
				else if(position==13){
					tv1.setText(R.string.china10_7_14);
					tv2.setText(R.string.chinas10_7_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_7_14);
					// Position 13, "after a year", is the last of the fourteen rows, so every row
					// has a branch.
					mMediaPlayer.start();
				}
			}        	
        });
	}
	/**
	 * Returns true only for Back; other keys, such as volume, get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode){
		
		case KeyEvent.KEYCODE_BACK:
			// Releases the player before finishing so playback ends as soon as Back is pressed.
			mMediaPlayer.release();
			finish();
			break;
		}
		// The true result for Back keeps Activity's own back handling from acting after finish.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The superclass teardown runs after the player has been freed.
		super.onDestroy();
	}
}
