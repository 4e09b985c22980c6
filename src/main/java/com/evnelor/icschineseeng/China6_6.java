/*
 * Shows a list of 27 English driving phrases; tapping a row puts that phrase's two string
 * resources into two text views and plays its matching raw audio clip. One MediaPlayer field is
 * shared by the row handler, the Pre button, the Back key and onDestroy, and each of them releases
 * it. The row handler also replaces it with a new player for every tap. Two other buttons step the
 * music stream volume up or down by one, within the device's limits. An ad banner is loaded once
 * when the screen is built.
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

public class China6_6 extends Activity  {

	/**
	 * Holds the audio service, fetched again and stored here on every volume button click, so it
	 * is null until the first click.
	 */
	AudioManager am = null;
	/**
	 * The one player for phrase clips; it always points at the most recently created player, and
	 * every exit path releases whatever it points at.
	 */
	private MediaPlayer mMediaPlayer;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream whose volume both volume buttons read and change.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Builds the screen: it inflates the layout, fills the list, and wires the buttons and the row
	 * handler that owns all playback.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any findViewById call below, otherwise those lookups find no views.
		setContentView(R.layout.sub);

		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("When you drive");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A default request with no targeting options; the banner view inside the layout shows
		// whatever is loaded.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
		// Pre, VolumeDown and VolumeUP are instance fields, so they are already set when onCreate
		// runs, even though they are declared further down.
		btn_pre.setOnClickListener(Pre);
		
		ImageButton btn_down = (ImageButton) findViewById(R.id.btn_volumedown);
		btn_down.setOnClickListener(VolumeDown);
		
		ImageButton btn_up = (ImageButton) findViewById(R.id.btn_volumeup);
		btn_up.setOnClickListener(VolumeUP);
		
		// Created here so the first release() in the item handler and the release() in Pre or Back
		// always have an object to act on, even before any row is tapped.
		mMediaPlayer = new MediaPlayer();
		
		// Final because the anonymous row handler captures both views; tv1 gets the china6_6_N
		// string and tv2 the chinas6_6_N string.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
		final ArrayList<String> list = new ArrayList<String>();
		list.add("I'm a novice driver.");
		list.add("I can't\u00a0drive a manual.");
		list.add("I\u00a0have\u00a0a\u00a0license\u00a0but\u00a0I\u00a0don't\u00a0drive.");
		list.add("I've\u00a0been\u00a0driving\u00a0ten years.");
		list.add("The\u00a0traffic\u00a0is\u00a0really\u00a0bad.");
		list.add("You\u00a0have to\u00a0wear\u00a0a\u00a0seat belt\u00a0even if\u00a0you're\u00a0in the\u00a0back seat.");
		list.add("Could\u00a0you\u00a0turn on\u00a0the\u00a0air conditioner?");
		list.add("Could\u00a0you\u00a0open\u00a0the\u00a0windows?");
		list.add("Turn right\u00a0over there.");
		list.add("We're\u00a0in the wrong\u00a0lane.");
		list.add("Can\u00a0we\u00a0stop\u00a0for\u00a0gas\u00a0on the way?");
		list.add("Could\u00a0I\u00a0get\u00a0a\u00a0ride?");
		list.add("Sure,\u00a0get in.");
		list.add("I'll\u00a0drive\u00a0you\u00a0to\u00a0the\u00a0station.");
		list.add("Put on\u00a0your\u00a0seat belt.");
		list.add("Where\u00a0should\u00a0I\u00a0drop\u00a0you\u00a0off?");
		list.add("I\u00a0get off\u00a0here.\u00a0Thank you.");
		list.add("Pull over.");
		list.add("Thank you\u00a0for\u00a0driving\u00a0me.");
		list.add("Slow down.");
		list.add("Don't\u00a0speed.");
		list.add("Watch out\u00a0ahead.");
		list.add("Can\u00a0I\u00a0park\u00a0here?");
		list.add("No,\u00a0this\u00a0is\u00a0a\u00a0tow away zone.");
		list.add("How much\u00a0is\u00a0it\u00a0to\u00a0park\u00a0here\u00a0for\u00a0an hour?");
		list.add("Could\u00a0you\u00a0get\u00a0me\u00a0a\u00a0parking pass?");
		list.add("This\u00a0is\u00a0a\u00a0free parking lot.");
		
		// ArrayAdapter with only a layout id expects item_list to be a bare TextView, and fills it
		// with each string's text.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);		
		// Every tap, even on the row already playing, restarts from a fresh player for that row.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(position == 0){
		            tv1.setText(R.string.china6_6_1);
		            tv2.setText(R.string.chinas6_6_1);
		            // release() stops the clip that is playing before the field is pointed at a new
		            // player, so two sentences do not play over each other when rows are tapped
		            // quickly.
		            mMediaPlayer.release();
	                // MediaPlayer.create returns a player that is already prepared, which is why
	                // start can follow at once with no prepare call.
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_1);
	                mMediaPlayer.start();
				}
				else if (position == 1){
					tv1.setText(R.string.china6_6_2);
		            tv2.setText(R.string.chinas6_6_2);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_2);
	                mMediaPlayer.start();
				}
				else if (position == 2){
					tv1.setText(R.string.china6_6_3);
		            tv2.setText(R.string.chinas6_6_3);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_3);
	                mMediaPlayer.start();
				}
				else if (position == 3){
					tv1.setText(R.string.china6_6_4);
		            tv2.setText(R.string.chinas6_6_4);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_4);
	                mMediaPlayer.start();
				}
				else if (position == 4){
					tv1.setText(R.string.china6_6_5);
		            tv2.setText(R.string.chinas6_6_5);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_5);
	                mMediaPlayer.start();
				}
				else if (position == 5){
					tv1.setText(R.string.china6_6_6);
		            tv2.setText(R.string.chinas6_6_6);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_6);
	                mMediaPlayer.start();
				}
				else if (position == 6){
					tv1.setText(R.string.china6_6_7);
		            tv2.setText(R.string.chinas6_6_7);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_7);
	                mMediaPlayer.start();
				}
				else if (position == 7){
					tv1.setText(R.string.china6_6_8);
		            tv2.setText(R.string.chinas6_6_8);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_8);
	                mMediaPlayer.start();
				}
				else if (position == 8){
					tv1.setText(R.string.china6_6_9);
		            tv2.setText(R.string.chinas6_6_9);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_9);
	                mMediaPlayer.start();
				}
				else if (position == 9){
					tv1.setText(R.string.china6_6_10);
		            tv2.setText(R.string.chinas6_6_10);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_10);
	                mMediaPlayer.start();
				}
				else if (position == 10){
					tv1.setText(R.string.china6_6_11);
		            tv2.setText(R.string.chinas6_6_11);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_11);
	                mMediaPlayer.start();
				}
				else if (position == 11){
					tv1.setText(R.string.china6_6_12);
		            tv2.setText(R.string.chinas6_6_12);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_12);
	                mMediaPlayer.start();
				}				
				else if (position == 12){
					tv1.setText(R.string.china6_6_13);
		            tv2.setText(R.string.chinas6_6_13);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_13);
	                mMediaPlayer.start();
				}
				else if (position == 13){
					tv1.setText(R.string.china6_6_14);
		            tv2.setText(R.string.chinas6_6_14);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_14);
	                mMediaPlayer.start();
				}
				else if (position == 14){
					tv1.setText(R.string.china6_6_15);
		            tv2.setText(R.string.chinas6_6_15);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_15);
	                mMediaPlayer.start();
				}
				else if (position == 15){
					tv1.setText(R.string.china6_6_16);
		            tv2.setText(R.string.chinas6_6_16);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_16);
	                mMediaPlayer.start();
				}
				else if (position == 16){
					tv1.setText(R.string.china6_6_17);
		            tv2.setText(R.string.chinas6_6_17);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_17);
	                mMediaPlayer.start();
				}
				else if (position == 17){
					tv1.setText(R.string.china6_6_18);
		            tv2.setText(R.string.chinas6_6_18);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_18);
	                mMediaPlayer.start();
				}
				else if (position == 18){
					tv1.setText(R.string.china6_6_19);
		            tv2.setText(R.string.chinas6_6_19);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_19);
	                mMediaPlayer.start();
				}
				else if (position == 19){
					tv1.setText(R.string.china6_6_20);
		            tv2.setText(R.string.chinas6_6_20);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_20);
	                mMediaPlayer.start();
				}
				else if (position == 20){
					tv1.setText(R.string.china6_6_21);
		            tv2.setText(R.string.chinas6_6_21);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_21);
	                mMediaPlayer.start();
				}
				else if (position == 21){
					tv1.setText(R.string.china6_6_22);
		            tv2.setText(R.string.chinas6_6_22);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_22);
	                mMediaPlayer.start();
				}
				else if (position == 22){
					tv1.setText(R.string.china6_6_23);
		            tv2.setText(R.string.chinas6_6_23);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_23);
	                mMediaPlayer.start();
				}
				else if (position == 23){
					tv1.setText(R.string.china6_6_24);
		            tv2.setText(R.string.chinas6_6_24);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_24);
	                mMediaPlayer.start();
				}
				else if (position == 24){
					tv1.setText(R.string.china6_6_25);
		            tv2.setText(R.string.chinas6_6_25);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_25);
	                mMediaPlayer.start();
				}
				else if (position == 25){
					tv1.setText(R.string.china6_6_26);
		            tv2.setText(R.string.chinas6_6_26);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_26);
	                mMediaPlayer.start();
				}
				else if (position == 26){
					tv1.setText(R.string.china6_6_27);
		            tv2.setText(R.string.chinas6_6_27);
		            mMediaPlayer.release();
	                mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_6_27);
	                mMediaPlayer.start();
				}
			}
		});
		
	}
	
	/**
	 * Releases the player before finish so the clip stops at once instead of playing on until the
	 * activity is destroyed.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {	
			mMediaPlayer.release();
			finish();			
		}
	};

	/**
	 * Raises the volume by exactly one step and never above the stream maximum. For example, with
	 * current 14 and max 15, it sets 15; a later click sees 15 < 15 as false and makes no change.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		public void onClick(View v) {
			int CurrVol = 0;
			int MaxVol = 0;
			// Fetched on each click instead of once in onCreate, so the field stays null before
			// the first volume click.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

			CurrVol = am.getStreamVolume(StreamType);
			MaxVol = am.getStreamMaxVolume(StreamType);
			// Logs both values so the step and the cap can be checked in the device log.
			Log.d("VOL", "CURRENT VOL = "+CurrVol+", MAX VOL = "+MaxVol);
			if(CurrVol < MaxVol){
				am.setStreamVolume(StreamType,
					CurrVol+1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	/**
	 * Lowers the volume by one step with zero as the floor. For example, current 1 becomes 0, and
	 * a click at 0 makes no call, so the value never goes negative.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		public void onClick(View v) {
			int CurrVol = 0;
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			CurrVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = "+CurrVol);
			if(CurrVol > 0){
				am.setStreamVolume(StreamType,
					CurrVol-1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};	

	/**
	 * Only Back is reported as handled here; every other key is passed on. Keys other than
	 * Back, such as the hardware volume keys, therefore reach the default handling while
	 * this screen is shown.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			// Back ends playback and the screen the same way Pre does, so both ways out behave
			// alike.
			case KeyEvent.KEYCODE_BACK:
				mMediaPlayer.release();
				finish();
				break;
		}
		// For Back this returns true without calling super; for every other key it returns
		// whatever the default handling reports.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}	

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before super runs, so the clip stops while the activity is still
		// being torn down.
		super.onDestroy();
	}
}
