/*
 * Shows a phrasebook screen of eleven English sentences about lost belongings. Tapping a row fills
 * two text views with that sentence's paired string resources and plays its matching audio clip.
 * One MediaPlayer field is shared by the row handler, the Pre button, the Back key and onDestroy.
 * Each tap releases the current player before creating the next, and each exit path releases it
 * before the screen closes. Two buttons move the system music-stream volume by one step, and an ad
 * banner is requested once at creation.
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

public class China9_2 extends Activity{

	/**
	 * Holds the player for the most recent tap, so at most one clip is live at a time.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * Looked up again from the audio service on every volume tap rather than kept from creation.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and write this stream and no other.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every view looked up below must exist in the sub layout, because each result is used
		// without a null check.
		setContentView(R.layout.sub);
		
		TextView titlebar = (TextView)findViewById(R.id.text1);
		titlebar.setText("Lost article");
				
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner is requested once, with a default request that carries no targeting.
		mAdView.loadAd(adRequest);
		
		//previous
		ImageButton BtnPre = (ImageButton) findViewById(R.id.btn_pre);
		BtnPre.setOnClickListener(Pre);
				
		ImageButton VDown = (ImageButton) findViewById(R.id.btn_volumedown);
		VDown.setOnClickListener(VolumeDown);
		
		ImageButton VUP = (ImageButton) findViewById(R.id.btn_volumeup);
		VUP.setOnClickListener(VolumeUP);
		
		// This player exists only so the first tap has something to release. Each tap replaces it
		// with the player returned by MediaPlayer.create.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final so the anonymous row listener can capture them.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
				
		final ArrayList<String> list = new ArrayList<String>();
		list.add("I\u00a0lost\u00a0my\u00a0bag.");
		list.add("When\u00a0and\u00a0where\u00a0did\u00a0you\u00a0lose it?");
		list.add("I\u00a0left\u00a0my\u00a0bag\u00a0in the\u00a0bus.");
		list.add("I don't remember\u00a0where\u00a0I\u00a0lost it.");
		list.add("My\u00a0wallet\u00a0was\u00a0stolen.");
		list.add("Have\u00a0you seen\u00a0my\u00a0bag?");
		list.add("Try\u00a0looking for\u00a0it\u00a0again.");
		list.add("I\u00a0forgot\u00a0where\u00a0I\u00a0put\u00a0it.");
		list.add("Where\u00a0is\u00a0the\u00a0lost and found?");
		list.add("Oh,\u00a0I found it!\u00a0Here it is!");
		list.add("I\u00a0lost\u00a0my\u00a0credit card.\u00a0I'd\u00a0like to\u00a0cancel\u00a0it,\u00a0please.");
		
		// Each row is inflated from item_list. A plain ArrayAdapter built this way expects that
		// layout's root to be a TextView.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		
		final ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		// For example, tapping position 4 ("My wallet was stolen.") shows china9_2_5 and
		// chinas9_2_5 and plays raw china9_2_5. A position outside 0–10 matches no branch and
		// leaves the views and the player unchanged.
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				if (position == 0) {
			        tv1.setText(R.string.china9_2_1);
			        tv2.setText(R.string.chinas9_2_1);
			        // Releasing first stops any clip still playing and frees its resources.
			        // Without it, the old player would keep sounding over the new one and could no
			        // longer be reached.
			        mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, so start can
					// be called straight away.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_1);
					mMediaPlayer.start();
				}else if (position == 1) {
					tv1.setText(R.string.china9_2_2);
			        tv2.setText(R.string.chinas9_2_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_2);
					mMediaPlayer.start();
				}else if (position == 2) {
					tv1.setText(R.string.china9_2_3);
			        tv2.setText(R.string.chinas9_2_3);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_3);
					mMediaPlayer.start();
				}else if (position == 3) {
					tv1.setText(R.string.china9_2_4);
			        tv2.setText(R.string.chinas9_2_4);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_4);
					mMediaPlayer.start();
				}else if (position == 4) {
					tv1.setText(R.string.china9_2_5);
			        tv2.setText(R.string.chinas9_2_5);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_5);
					mMediaPlayer.start();
				}else if (position == 5) {
					tv1.setText(R.string.china9_2_6);
			        tv2.setText(R.string.chinas9_2_6);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_6);
					mMediaPlayer.start();
				}else if (position == 6) {
					tv1.setText(R.string.china9_2_7);
			        tv2.setText(R.string.chinas9_2_7);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_7);
					mMediaPlayer.start();
				}else if (position == 7) {
					tv1.setText(R.string.china9_2_8);
			        tv2.setText(R.string.chinas9_2_8);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_8);
					mMediaPlayer.start();
				}else if (position == 8) {
					tv1.setText(R.string.china9_2_9);
			        tv2.setText(R.string.chinas9_2_9);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_9);
					mMediaPlayer.start();
				}else if (position == 9) {
					tv1.setText(R.string.china9_2_10);
			        tv2.setText(R.string.chinas9_2_10);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_10);
					mMediaPlayer.start();
				}else if (position == 10) {
					tv1.setText(R.string.china9_2_11);
			        tv2.setText(R.string.chinas9_2_11);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_2_11);
					mMediaPlayer.start();
				}
				
			}
		});
	}
	
	/**
	 * The on-screen back button ends the screen exactly as the Back key does: it releases the
	 * player, then finishes.
	 */
	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {

			mMediaPlayer.release();
			finish();
		}
	};
	
	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// Volume is read fresh on each tap, so changes made with the hardware keys are
			// respected. For example, current 7 with max 15 becomes 8, and at 15 the tap does
			// nothing.
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+maxVol);
			if(currVol < maxVol){
				// FLAG_PLAY_SOUND makes the system play a short tone at the new level.
				am.setStreamVolume(StreamType, ++currVol, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {
			
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);		
			Log.d("VOL", "CURRENT VOL = "+currVol);			
			// Zero is the floor: a level of 3 becomes 2, and a level of 0 stays where it is.
			if(currVol > 0){
				am.setStreamVolume(StreamType, --currVol, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	/**
	 * Only Back is marked as handled here. Back releases the player and
	 * closes the screen. Any other key goes on to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		default:
			break;
		}
		// For Back the || short-circuits, so the superclass handler is not called and its own back
		// behaviour does not run on top of the finish above.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, msg);
	}

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
