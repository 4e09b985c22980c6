/*
 * An Activity that shows a list of twenty-eight English telephone phrases, loads a banner ad, and
 * offers a back button and two volume buttons. Tapping a row puts two string resources into the
 * text views and plays a raw audio clip for that row. One MediaPlayer field is shared by the list
 * listener, the Pre button, the back key and onDestroy. Each tap releases that player and replaces
 * it with a new one, and the exit paths release whichever player it holds. The volume buttons move
 * the music stream up or down by one step within its limits.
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

public class China8_1 extends Activity{
	/**
	 * Set from the system audio service on every volume tap, not in onCreate, so it stays null
	 * until the first such tap.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream that both volume buttons read and change, here the music stream.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/**
	 * Refers to the player from the latest tap, or to the empty one made in onCreate if no row has
	 * been tapped yet.
	 */
	private MediaPlayer mMediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Every view looked up below must exist in the sub layout; a missing id makes findViewById
		// return null and the next call on it throws.
		setContentView(R.layout.sub);
		
		TextView t1 = (TextView)findViewById(R.id.text1);
		// The heading is set in code rather than taken from the layout.
		t1.setText("Telephone");
		
		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// An empty builder gives a default request with no extra targeting.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		ImageButton btn_pre;
		btn_pre = (ImageButton) this.findViewById(R.id.btn_pre);
		// Pre, VolumeDown and VolumeUP are field initializers, which run before onCreate, so the
		// listeners already exist when they are attached here.
		btn_pre.setOnClickListener(Pre);
		
		ImageButton btn_volumedown;
		btn_volumedown = (ImageButton) this.findViewById(R.id.btn_volumedown);
		btn_volumedown.setOnClickListener(VolumeDown);

		ImageButton btn_volumeup;
		btn_volumeup = (ImageButton) this.findViewById(R.id.btn_volumeup);
		btn_volumeup.setOnClickListener(VolumeUP);
		
	
		// This first player holds no clip. It exists so that the first tap, and leaving before any
		// tap, have an object to release.
		mMediaPlayer = new MediaPlayer();
		// Both views are captured by the anonymous click listener below, which is why they are
		// locals that are never reassigned.
		TextView tv1 = (TextView) findViewById(R.id.text);
		TextView tv2 = (TextView) findViewById(R.id.text2);

		
		// Row order here fixes the pos the click listener receives, so inserting or moving a
		// phrase shifts every later row onto another row's text and clip.
		ArrayList<String> list = new ArrayList<String>();
		list.add("Hello?");
		list.add("Who\u00a0are\u00a0you\u00a0trying\u00a0to\u00a0reach?");
		list.add("Is Yang yang\u00a0there?");
		list.add("This\u00a0is Alice speaking.");
		list.add("Wait\u00a0a minute,\u00a0please.");
		list.add("Speaking.");
		list.add("Who\u00a0is\u00a0calling?");
		list.add("Please\u00a0put me through\u00a0to\u00a0Yang yang.");
		list.add("Hello.\u00a0I'd\u00a0like to\u00a0speak\u00a0to\u00a0Yang yang.");
		list.add("Hold on\u00a0a second,\u00a0please.");
		list.add("There\u00a0is\u00a0a\u00a0phone call\u00a0for\u00a0you.");
		list.add("The line\u00a0is\u00a0busy.");
		list.add("The line\u00a0is\u00a0dead.");
		list.add("What number\u00a0did\u00a0you\u00a0call?");
		list.add("\u00a0I think\u00a0I\u00a0have\u00a0the\u00a0wrong number.");
		list.add("Hello.\u00a0I'm sorry\u00a0I'm\u00a0not available\u00a0now.\u00a0Please\u00a0leave\u00a0a\u00a0message\u00a0after\u00a0the\u00a0beep.");
		list.add("He\u00a0is\u00a0out\u00a0at the moment.");
		list.add("He's\u00a0on\u00a0another line.");
		list.add("He's\u00a0in a meeting\u00a0now.");
		list.add("I'll\u00a0call back\u00a0later.");
		list.add("I'll\u00a0call\u00a0back\u00a0in\u00a0five minutes.");
		list.add("Would you like\u00a0to\u00a0leave\u00a0a\u00a0message?");
		list.add("I'll\u00a0leave\u00a0a\u00a0message.");
		list.add("Could\u00a0you\u00a0pass on\u00a0my\u00a0message?");
		list.add("Please\u00a0tell\u00a0him\u00a0that\u00a0I'll\u00a0call back.");
		list.add("Please\u00a0tell\u00a0him\u00a0that\u00a0I\u00a0called.");
		list.add("Please\u00a0tell\u00a0him\u00a0to\u00a0call\u00a0me.");
		list.add("I\u00a0can't hear you\u00a0well.");
		
		// ArrayAdapter given only a layout id writes each string into that layout's root view, so
		// item_list must have a TextView as its root.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this,R.layout.item_list, list);
	
		
		ListView lt = (ListView) findViewById(R.id.list);
		lt.setAdapter(adapter);
		// pos is the zero-based row index; the row view and id are not used.
		lt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, 
					int pos, long id) {
				// List position maps to resource suffix pos + 1, so row 0 uses china8_1_1 and row
				// 27 uses china8_1_28. Each branch sets the text views and the raw clip from the
				// same suffix. Adding a phrase to the list needs a matching branch here, or tapping it
				// updates nothing.
				if (pos == 0) {
					// The first text view takes the china8_1 string and the second the chinas8_1
					// string with the same suffix.
					tv1.setText(R.string.china8_1_1);
					tv2.setText(R.string.chinas8_1_1);
					// Releasing stops whatever clip the current player holds before a new player
					// replaces the field. This keeps two taps from playing over each other through
					// the same object.
					mMediaPlayer.release();
					// A new player is built for every tap, and the field then points at it. Pre
					// and the back key release the player held at that moment.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_1);
					// start returns at once and the clip plays in the background, so the list
					// stays responsive and a later tap can cut it off.
					mMediaPlayer.start();

				}
				
				else if (pos == 1) {
					tv1.setText(R.string.china8_1_2);
					tv2.setText(R.string.chinas8_1_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_2);
					mMediaPlayer.start();

				}
				else if (pos == 2) {
					tv1.setText(R.string.china8_1_3);
					tv2.setText(R.string.chinas8_1_3);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_3);
					mMediaPlayer.start();

				}
				
				else if (pos == 3) {
					tv1.setText(R.string.china8_1_4);
					tv2.setText(R.string.chinas8_1_4);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_4);
					mMediaPlayer.start();

				}
				
				else if (pos == 4) {
					tv1.setText(R.string.china8_1_5);
					tv2.setText(R.string.chinas8_1_5);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_5);
					mMediaPlayer.start();

				}
				
				
				else if (pos == 5) {
					tv1.setText(R.string.china8_1_6);
					tv2.setText(R.string.chinas8_1_6);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_6);
					mMediaPlayer.start();

				}
				else if (pos == 6) {
					tv1.setText(R.string.china8_1_7);
					tv2.setText(R.string.chinas8_1_7);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_7);
					mMediaPlayer.start();

				}
				else if (pos == 7) {
					tv1.setText(R.string.china8_1_8);
					tv2.setText(R.string.chinas8_1_8);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_8);
					mMediaPlayer.start();

				}
				else if (pos == 8) {
					tv1.setText(R.string.china8_1_9);
					tv2.setText(R.string.chinas8_1_9);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_9);
					mMediaPlayer.start();

				}
				else if (pos == 9) {
					tv1.setText(R.string.china8_1_10);
					tv2.setText(R.string.chinas8_1_10);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_10);
					mMediaPlayer.start();

				}
				else if (pos == 10) {
					tv1.setText(R.string.china8_1_11);
					tv2.setText(R.string.chinas8_1_11);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_11);
					mMediaPlayer.start();

				}
				else if (pos == 11) {
					tv1.setText(R.string.china8_1_12);
					tv2.setText(R.string.chinas8_1_12);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_12);
					mMediaPlayer.start();

				}
				else if (pos == 12) {
					tv1.setText(R.string.china8_1_13);
					tv2.setText(R.string.chinas8_1_13);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_13);
					mMediaPlayer.start();

				}
				else if (pos == 13) {
					tv1.setText(R.string.china8_1_14);
					tv2.setText(R.string.chinas8_1_14);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_14);
					mMediaPlayer.start();

				}
				else if (pos == 14) {
					tv1.setText(R.string.china8_1_15);
					tv2.setText(R.string.chinas8_1_15);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_15);
					mMediaPlayer.start();

				}
				else if (pos == 15) {
					tv1.setText(R.string.china8_1_16);
					tv2.setText(R.string.chinas8_1_16);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_16);
					mMediaPlayer.start();

				}
				else if (pos == 16) {
					tv1.setText(R.string.china8_1_17);
					tv2.setText(R.string.chinas8_1_17);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_17);
					mMediaPlayer.start();

				}
				else if (pos == 17) {
					tv1.setText(R.string.china8_1_18);
					tv2.setText(R.string.chinas8_1_18);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_18);
					mMediaPlayer.start();

				}
				else if (pos == 18) {
					tv1.setText(R.string.china8_1_19);
					tv2.setText(R.string.chinas8_1_19);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_19);
					mMediaPlayer.start();

				}
				else if (pos == 19) {
					tv1.setText(R.string.china8_1_20);
					tv2.setText(R.string.chinas8_1_20);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_20);
					mMediaPlayer.start();

				}
				else if (pos == 20) {
					tv1.setText(R.string.china8_1_21);
					tv2.setText(R.string.chinas8_1_21);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_21);
					mMediaPlayer.start();

				}
				else if (pos == 21) {
					tv1.setText(R.string.china8_1_22);
					tv2.setText(R.string.chinas8_1_22);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_22);
					mMediaPlayer.start();

				}
				
				else if (pos == 22) {
					tv1.setText(R.string.china8_1_23);
					tv2.setText(R.string.chinas8_1_23);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_23);
					mMediaPlayer.start();

				}
				
				else if (pos == 23) {
					tv1.setText(R.string.china8_1_24);
					tv2.setText(R.string.chinas8_1_24);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_24);
					mMediaPlayer.start();

				}
				
				else if (pos == 24) {
					tv1.setText(R.string.china8_1_25);
					tv2.setText(R.string.chinas8_1_25);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_25);
					mMediaPlayer.start();

				}
				
				
				else if (pos == 25) {
					tv1.setText(R.string.china8_1_26);
					tv2.setText(R.string.chinas8_1_26);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_26);
					mMediaPlayer.start();

				}
				
				else if (pos == 26) {
					tv1.setText(R.string.china8_1_27);
					tv2.setText(R.string.chinas8_1_27);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_27);
					mMediaPlayer.start();

				}
				
				else if (pos == 27) {
					// Last branch: with twenty-eight rows, pos never goes past 27, so no final
					// else is needed.
					tv1.setText(R.string.china8_1_28);
					tv2.setText(R.string.chinas8_1_28);mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china8_1_28);
					mMediaPlayer.start();

				}
				
				

		}
				
		});
		
	}
					
	//Pre

	private View.OnClickListener Pre = new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
		
				// Releasing before finish stops the clip right away instead of letting it play
				// until onDestroy runs.
				mMediaPlayer.release();
				finish();
		}
		};
	
		//VolumeUP
		private View.OnClickListener VolumeUP = new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {

				// The service is looked up again on each tap and kept in am.
				am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int currVol = am.getStreamVolume(StreamType);
				int maxVol = am.getStreamMaxVolume(StreamType);

				Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = "
						+ maxVol);

				// The guard keeps the new volume inside the stream's range: if the maximum is 15,
				// a tap at 7 sets 8, and a tap at 15 changes nothing.
				if(currVol < maxVol) {
					// FLAG_PLAY_SOUND plays a short feedback tone at the new level.
					am.setStreamVolume(StreamType, currVol+1,  AudioManager.FLAG_PLAY_SOUND);
				}
				
			} 
		};
		//VolumeDown
		private View.OnClickListener VolumeDown = new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				
				am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				int currVol = am.getStreamVolume(StreamType);
				Log.d("VOL", "CURRENT VOL = " + currVol);
				// The guard stops the volume from going below zero: a tap at 3 sets 2, and a tap
				// at 0 changes nothing.
				if(currVol>0) {
					am.setStreamVolume(StreamType, currVol-1,  AudioManager.FLAG_PLAY_SOUND);
				}
				
			}
		};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Same order as Pre: release the current player, then close the screen.
			mMediaPlayer.release();
			finish();
			break;
		}
		// The return value marks only the back key press as handled by this activity.
		// Only the back key has an action here; other keys get the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}


	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass teardown, while the activity is still fully
		// set up.
		super.onDestroy();
	}
}
