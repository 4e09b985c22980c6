/*
 * Shows ten gas-station phrases in a list. Tapping a phrase puts that phrase's pair of string
 * resources into the two text views and plays its raw sound clip through the one shared
 * MediaPlayer field. Each tap releases the previous player before it creates the next one, so at
 * most one clip is held at a time. The Pre button and the Back key release the player and finish
 * the activity, and onDestroy releases it again. Two image buttons raise or lower the music stream
 * volume by one step, within its limits.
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

public class China8_4 extends Activity {

	/**
	 * The item listener, Pre, onKeyDown and onDestroy all use this field. onCreate first fills it
	 * with an empty player, so the first tap and the exit paths have something to release before
	 * any clip has been chosen.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Fetched again on every volume click, so it stays null until the first one.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The single stream that both volume buttons read and change.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		TextView Category_English = (TextView) findViewById(R.id.text1);
		Category_English.setText("Gas station");
		

		//광고
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// The banner request is built with no options, and loadAd works asynchronously, so
		// onCreate carries on without waiting for the ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton b = (ImageButton) findViewById(R.id.btn_pre);
		b.setOnClickListener(Pre);

		ImageButton vd = (ImageButton)findViewById(R.id.btn_volumedown);
		vd.setOnClickListener(VolumeDown);

		ImageButton vu = (ImageButton)findViewById(R.id.btn_volumeup);
		vu.setOnClickListener(VolumeUP);

		// 음성 파일 생성 
		// 항목 선택 시 생성과 준비를 모두 해주는 create()를 이용
		// 이 경우 별도로 prepare() 할 필요 없음
		mMediaPlayer = new MediaPlayer();
		
		// 텍스트 뷰 2개 지정
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
				
		
		// A phrase's index in this list is its click position, which the listener maps to
		// resources ending in that index plus one. The non-breaking spaces keep the joined words
		// from being split across lines.
		ArrayList<String> list = new ArrayList<String>();
		list.add("\u00a0Is\u00a0there\u00a0a\u00a0gas station\u00a0around\u00a0here?");
		list.add("We\u00a0should\u00a0get some\u00a0gas.");
		list.add("How much\u00a0gas\u00a0do\u00a0we\u00a0have\u00a0left?");
		list.add("It's\u00a0almost\u00a0empty.");
		list.add("We're\u00a0running out\u00a0of\u00a0gas.");
		list.add("\u00a0How much\u00a0do\u00a0you\u00a0want?");
		list.add("Give me\u00a0a\u00a0full\u00a0tank\u00a0of\u00a0gas.");
		list.add("Park\u00a0in front of the meter.");
		list.add("Fill\u00a0her\u00a0up.");
		list.add("Give me\u00a0100 yuan of\u00a0gas.");
		

		//리스트뷰
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

		ListView listView = (ListView)findViewById(R.id.list);
		
		listView.setAdapter(adapter);
				
		// Maps the tapped position to its resources by hand: position n uses the names ending in
		// n+1. For example, tapping "Fill her up." at position 8 sets china8_4_9 and chinas8_4_9
		// and plays raw china8_4_9. A position outside 0 to 9 matches no branch and changes
		// nothing.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)//position: index
			{
				if (position == 0){
					tv1.setText(R.string.china8_4_1);
					tv2.setText(R.string.chinas8_4_1);

					// Releasing the current player stops its clip before the field is pointed at a
					// new one. Without this step, two clips could play over each other.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_1);
					// start() returns at once, so the listener exits while the clip keeps playing
					// until it ends or the next tap releases it.
					mMediaPlayer.start();
				}else if (position == 1){
					tv1.setText(R.string.china8_4_2);
					tv2.setText(R.string.chinas8_4_2);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_2);
					mMediaPlayer.start();
				}else if (position == 2){
					tv1.setText(R.string.china8_4_3);
					tv2.setText(R.string.chinas8_4_3);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_3);
					mMediaPlayer.start();
				}else if (position == 3){
					tv1.setText(R.string.china8_4_4);
					tv2.setText(R.string.chinas8_4_4);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_4);
					mMediaPlayer.start();
				}else if (position == 4){
					tv1.setText(R.string.china8_4_5);
					tv2.setText(R.string.chinas8_4_5);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_5);
					mMediaPlayer.start();
				}else if (position == 5){
					tv1.setText(R.string.china8_4_6);
					tv2.setText(R.string.chinas8_4_6);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_6);
					mMediaPlayer.start();
				}else if (position == 6){
					tv1.setText(R.string.china8_4_7);
					tv2.setText(R.string.chinas8_4_7);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_7);
					mMediaPlayer.start();
				}else if (position == 7){
					tv1.setText(R.string.china8_4_8);
					tv2.setText(R.string.chinas8_4_8);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_8);
					mMediaPlayer.start();
				}else if (position == 8){
					tv1.setText(R.string.china8_4_9);
					tv2.setText(R.string.chinas8_4_9);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_9);
					mMediaPlayer.start();
				}else if (position == 9){
					tv1.setText(R.string.china8_4_10);
					tv2.setText(R.string.chinas8_4_10);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china8_4_10);
					mMediaPlayer.start();
				}
			}
		});


	}

	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The player is released before finish(), so the clip stops right away instead of
			// playing on until onDestroy runs.
			mMediaPlayer.release();
			finish();
		}
	};

	// Defining a Volume UP Button
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);            
			int currVol = am.getStreamVolume(StreamType);
			int maxVol  = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);              
			// The volume rises by one step only while it is below the maximum. For example, with a
			// maximum of 15 a level of 14 becomes 15, and a later click at 15 does nothing.
			// FLAG_PLAY_SOUND asks the system to play its volume-change tone.
			if (currVol < maxVol)
				am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
		}
	};

	// Defining a Volume DOWN Button
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);                 
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			// The volume drops by one step but never below 0, so a click at level 0 leaves it
			// unchanged.
			if (currVol > 0)
				am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);

		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK :

			// Uses the same release-then-finish order as Pre, so leaving by the key or by the
			// button ends the clip the same way.
			mMediaPlayer.release();
			finish();

			break;
		}
		// Only back is marked as handled. Keys other than back are passed on, so all of
		// them reach default handling.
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
