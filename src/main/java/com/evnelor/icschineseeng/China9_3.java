/*
 * Presents a phrasebook screen of sixteen English sentences about traffic accidents and
 * violations. Selecting a row shows two translated strings for that sentence and plays its
 * recorded clip. A single player field ties the row handler to the exit paths (Pre button, Back
 * key and onDestroy), and every tap swaps in a fresh player. The volume buttons adjust the system
 * music stream by one step, and an ad banner is loaded as the screen is created.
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

public class China9_3 extends Activity{

	/**
	 * Owned by this activity. It is reassigned on each row tap and released on every way out of
	 * the screen.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * Reassigned from the audio service on each volume tap, so it holds no state between taps.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The only stream the volume buttons touch.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All later findViewById results are dereferenced directly, so each id must be present in
		// the sub layout.
		setContentView(R.layout.sub);
		
		TextView titlebar = (TextView)findViewById(R.id.text1);
		// The screen title is set in code rather than taken from the layout.
		titlebar.setText("Traffic accident/violation");
				
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad is requested once per creation, with an unmodified default request.
		mAdView.loadAd(adRequest);
		
		//previous
		ImageButton BtnPre = (ImageButton) findViewById(R.id.btn_pre);
		// Pre, VolumeDown and VolumeUP are instance fields initialised before onCreate runs, so
		// they are non-null when attached here.
		BtnPre.setOnClickListener(Pre);
				
		ImageButton VDown = (ImageButton) findViewById(R.id.btn_volumedown);
		VDown.setOnClickListener(VolumeDown);
		
		ImageButton VUP = (ImageButton) findViewById(R.id.btn_volumeup);
		VUP.setOnClickListener(VolumeUP);
		
		// This is an initial player so that release() on the first tap has a non-null target. Each
		// row tap then assigns a new player from MediaPlayer.create.
		mMediaPlayer = new MediaPlayer();
		
		// Final so the anonymous row listener below can read them.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
				
		// Index order is the contract with the click handler: index n corresponds to resources
		// ending in n+1. Entries at index 2 and 4 begin with a no-break space, which becomes part
		// of the row text.
		final ArrayList<String> list = new ArrayList<String>();
		list.add("I\u00a0caused\u00a0an\u00a0accident.");
		list.add("I've\u00a0had\u00a0a\u00a0car accident.");
		list.add("\u00a0I\u00a0ran into\u00a0the car\u00a0in front of\u00a0me.");
		list.add("Are\u00a0you\u00a0hurt?");
		list.add("\u00a0Are\u00a0you all\u00a0right?");
		list.add("Call\u00a0the\u00a0police.");
		list.add("Somebody\u00a0has\u00a0been\u00a0hit by a car.");
		list.add("Do\u00a0you\u00a0have\u00a0insurance?");
		list.add("Is\u00a0this\u00a0covered\u00a0by\u00a0insurance?");
		list.add("You\u00a0disobeyed a traffic signal.");
		list.add("You've\u00a0been\u00a0speeding.");
		list.add("You\u00a0ran\u00a0a\u00a0stop sign.");
		list.add("Could\u00a0I\u00a0see\u00a0your\u00a0driver's license?");
		list.add("We're\u00a0doing\u00a0random breath tests.");
		list.add("Please\u00a0blow into\u00a0the\u00a0breathalyzer.");
		list.add("You've\u00a0been\u00a0driving under the influence of alcohol.");
		
		// Rows are inflated from item_list, whose root must be a TextView for this ArrayAdapter
		// constructor.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		
		final ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		// Each branch follows one pattern: set the English-side text, set the second translation
		// line, release the old player, create a new one for the clip and start it. For example,
		// position 12 shows china9_3_13 and chinas9_3_13 and plays raw china9_3_13. Positions past
		// 15 fall through with no effect.
		listView.setOnItemClickListener(new OnItemClickListener() {
		
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				if(position == 0) {
			        tv1.setText(R.string.china9_3_1);
			        tv2.setText(R.string.chinas9_3_1);
			        // Releasing the previous player stops its clip and frees it before the field
			        // is overwritten. Skipping this would leave an unreachable player that might
			        // still be sounding.
			        mMediaPlayer.release();
					// create hands back a player that is already prepared for the clip, which is
					// why start follows directly with no prepare call.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_1);
					mMediaPlayer.start();
				}else if(position == 1) {
					tv1.setText(R.string.china9_3_2);
			        tv2.setText(R.string.chinas9_3_2);
				    mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_2);
					mMediaPlayer.start();
				}else if(position == 2) {
					tv1.setText(R.string.china9_3_3);
			        tv2.setText(R.string.chinas9_3_3);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_3);
					mMediaPlayer.start();
				}else if(position == 3) {
					tv1.setText(R.string.china9_3_4);
			        tv2.setText(R.string.chinas9_3_4);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_4);
					mMediaPlayer.start();
				}else if(position == 4) {
					tv1.setText(R.string.china9_3_5);
			        tv2.setText(R.string.chinas9_3_5);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_5);
					mMediaPlayer.start();
				}else if(position == 5) {
					tv1.setText(R.string.china9_3_6);
			        tv2.setText(R.string.chinas9_3_6);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_6);
					mMediaPlayer.start();
				}else if(position == 6) {
					tv1.setText(R.string.china9_3_7);
			        tv2.setText(R.string.chinas9_3_7);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_7);
					mMediaPlayer.start();
				}else if(position == 7) {
					tv1.setText(R.string.china9_3_8);
			        tv2.setText(R.string.chinas9_3_8);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_8);
					mMediaPlayer.start();
				}else if(position == 8) {
					tv1.setText(R.string.china9_3_9);
			        tv2.setText(R.string.chinas9_3_9);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_9);
					mMediaPlayer.start();
				}else if(position == 9) {
					tv1.setText(R.string.china9_3_10);
			        tv2.setText(R.string.chinas9_3_10);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_10);
					mMediaPlayer.start();
				}else if(position == 10) {
					tv1.setText(R.string.china9_3_11);
			        tv2.setText(R.string.chinas9_3_11);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_11);
					mMediaPlayer.start();
				}else if(position == 11) {
					tv1.setText(R.string.china9_3_12);
			        tv2.setText(R.string.chinas9_3_12);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_12);
					mMediaPlayer.start();
				}else if(position == 12) {
					tv1.setText(R.string.china9_3_13);
			        tv2.setText(R.string.chinas9_3_13);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_13);
					mMediaPlayer.start();
				}else if(position == 13) {
					tv1.setText(R.string.china9_3_14);
			        tv2.setText(R.string.chinas9_3_14);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_14);
					mMediaPlayer.start();
				}else if(position == 14) {
					tv1.setText(R.string.china9_3_15);
			        tv2.setText(R.string.chinas9_3_15);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_15);
					mMediaPlayer.start();
				}else if(position == 15) {
					tv1.setText(R.string.china9_3_16);
			        tv2.setText(R.string.chinas9_3_16);
			        mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_3_16);
					mMediaPlayer.start();
				}
				
			}
		});
	}
	
	/**
	 * Mirrors the Back key: frees the player, then closes the screen. onDestroy will release it
	 * again afterwards.
	 */
	private OnClickListener Pre = new OnClickListener() {
		public void onClick(View v) {

			mMediaPlayer.release();
			finish();
		}
	};
	
	private OnClickListener VolumeUP = new OnClickListener() {
		public void onClick(View v) {
			
			// For example, with current 14 and max 15 the tap sets 15. A further tap then fails
			// the check and changes nothing.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+maxVol);
			if(currVol < maxVol){
				// The pre-increment sends the raised value; a post-increment would pass the
				// unchanged level.
				am.setStreamVolume(StreamType, ++currVol, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	private OnClickListener VolumeDown = new OnClickListener() {
		public void onClick(View v) {
			
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);		
			Log.d("VOL", "CURRENT VOL = "+currVol);			
			// The check stops the level from going below 0. For example, 1 goes to 0, and a
			// further tap is ignored.
			if(currVol > 0){
				// The pre-decrement ensures the lowered value is what gets applied.
				am.setStreamVolume(StreamType, --currVol, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	/**
	 * Only back is consumed here; other keys are passed on to the default handling. Back has
	 * an action: it releases the current player and closes this screen.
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
		// Back returns true without calling the superclass handler. Any other key returns whatever
		// the default handling decides.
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
