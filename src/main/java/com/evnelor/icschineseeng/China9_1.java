/*
 * Shows eighteen emergency phrases in a list. Tapping a phrase shows its pair of string resources
 * in two text views and plays its raw clip through one shared MediaPlayer field. Each tap releases
 * the player from the tap before, so at most one clip is held at a time. The Pre button and the
 * Back key release the player and then finish, and onDestroy releases it once more. Two image
 * buttons step the music stream volume up or down by one within its range. Other hardware keys get
 * default handling.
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

public class China9_1 extends Activity {
	/**
	 * Looked up again on every volume click, so it stays null until the first one.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream that both volume buttons read and adjust.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/*
	 * 음성관련 변수 
	 */
	private MediaPlayer mMediaPlayer;
	

	/**
	 * Wires the buttons, then creates an empty player so the first tap and the exit paths have one
	 * to release, then fills the list and attaches its listener.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		
		TextView Category_English = (TextView) findViewById(R.id.text1);
		// The title reuses the parent category's label, which is also the first row of the
		// category screen's list.
		Category_English.setText("Emergency situation");

		//광고
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner request carries no options, and loadAd runs asynchronously without holding up
		// onCreate.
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
		// Both views are final so that the anonymous click listener below can capture them.
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		ArrayList<String> list = new ArrayList<String>();
		// The phrases sit at positions 0 to 17, and the listener matches each position to
		// resources ending in that position plus one. This order must stay in step with those
		// resource names.
		list.add("Call\u00a0an\u00a0ambulance,\u00a0please!");
		list.add("Somebody is hurt!");
		list.add("What's\u00a0wrong?");
		list.add("He\u00a0lost consciousness\u00a0and\u00a0fainted.");
		list.add("I think\u00a0he\u00a0had\u00a0a\u00a0heart attack.");
		list.add("I\u00a0can't\u00a0move.");
		list.add("He\u00a0was\u00a0hit\u00a0by\u00a0a\u00a0car.");
		list.add("I think my leg is broken.");
		list.add("He\u00a0is\u00a0bleeding.");
		list.add("He's\u00a0not breathing!");
		list.add("Can\u00a0anyone\u00a0do\u00a0CPR?");
		list.add("Is\u00a0there\u00a0a\u00a0hospital\u00a0nearby?");
		list.add("Robber!");
		list.add("Thief!");
		list.add("Help!");
		list.add("Call\u00a0the\u00a0police,\u00a0please.");
		list.add("You there,\u00a0stop!");
		list.add("Freeze!\u00a0Or\u00a0I'll\u00a0shoot!");

		//리스트뷰
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

		ListView listView = (ListView)findViewById(R.id.list);

		listView.setAdapter(adapter);

		// Picks each resource pair by hand. For example, "Help!" at position 14 sets china9_1_15
		// and chinas9_1_15 and plays raw china9_1_15. A position with no branch leaves the texts
		// and the current player untouched.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)//position: index
			{
				if (position == 0){
					tv1.setText(R.string.china9_1_1);
					tv2.setText(R.string.chinas9_1_1);

					// Releasing the current player stops its clip before a new one is assigned.
					// Without this step, a quick second tap could make two clips overlap.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_1);
					// start() returns at once, and the clip plays on until it ends or the next tap
					// releases it.
					mMediaPlayer.start();
				}else if (position == 1){
					tv1.setText(R.string.china9_1_2);
					tv2.setText(R.string.chinas9_1_2);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_2);
					mMediaPlayer.start();
				}else if (position == 2){
					tv1.setText(R.string.china9_1_3);
					tv2.setText(R.string.chinas9_1_3);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_3);
					mMediaPlayer.start();
				}else if (position == 3){
					tv1.setText(R.string.china9_1_4);
					tv2.setText(R.string.chinas9_1_4);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_4);
					mMediaPlayer.start();
				}else if (position == 4){
					tv1.setText(R.string.china9_1_5);
					tv2.setText(R.string.chinas9_1_5);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_5);
					mMediaPlayer.start();
				}else if (position == 5){
					tv1.setText(R.string.china9_1_6);
					tv2.setText(R.string.chinas9_1_6);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_6);
					mMediaPlayer.start();
				}else if (position == 6){
					tv1.setText(R.string.china9_1_7);
					tv2.setText(R.string.chinas9_1_7);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_7);
					mMediaPlayer.start();
				}else if (position == 7){
					tv1.setText(R.string.china9_1_8);
					tv2.setText(R.string.chinas9_1_8);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_8);
					mMediaPlayer.start();
				}else if (position == 8){
					tv1.setText(R.string.china9_1_9);
					tv2.setText(R.string.chinas9_1_9);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_9);
					mMediaPlayer.start();
				}else if (position == 9){
					tv1.setText(R.string.china9_1_10);
					tv2.setText(R.string.chinas9_1_10);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_10);
					mMediaPlayer.start();
				}else if (position == 10){
					tv1.setText(R.string.china9_1_11);
					tv2.setText(R.string.chinas9_1_11);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_11);
					mMediaPlayer.start();
				}else if (position == 11){
					tv1.setText(R.string.china9_1_12);
					tv2.setText(R.string.chinas9_1_12);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_12);
					mMediaPlayer.start();
				}else if (position == 12){
					tv1.setText(R.string.china9_1_13);
					tv2.setText(R.string.chinas9_1_13);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_13);
					mMediaPlayer.start();
				}else if (position == 13){
					tv1.setText(R.string.china9_1_14);
					tv2.setText(R.string.chinas9_1_14);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_14);
					mMediaPlayer.start();
				}else if (position == 14){
					tv1.setText(R.string.china9_1_15);
					tv2.setText(R.string.chinas9_1_15);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_15);
					mMediaPlayer.start();
				}else if (position == 15){
					tv1.setText(R.string.china9_1_16);
					tv2.setText(R.string.chinas9_1_16);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_16);
					mMediaPlayer.start();
				}else if (position == 16){
					tv1.setText(R.string.china9_1_17);
					tv2.setText(R.string.chinas9_1_17);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_17);
					mMediaPlayer.start();
				}else if (position == 17){
					tv1.setText(R.string.china9_1_18);
					tv2.setText(R.string.chinas9_1_18);

					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china9_1_18);
					mMediaPlayer.start();

				}
			}
		});

	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK :

			// The player is released before finish(), so the clip stops at once instead of playing
			// until onDestroy.
			mMediaPlayer.release();
			finish();
						
			break;
		}
		// Only back is reported as handled here. Other keys go on to the default handling, so the
		// hardware volume keys work on this screen.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Leaves the same way as the Back key: the player is released, then the screen finishes.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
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
			// The volume rises by one only below the maximum. For example, with a maximum of 15 a
			// level of 14 becomes 15, and a further click at 15 does nothing. FLAG_PLAY_SOUND asks
			// for the system's volume-change tone.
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
			// The volume falls by one but stops at 0, so a click at level 0 changes nothing.
			if (currVol > 0)
				am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);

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
