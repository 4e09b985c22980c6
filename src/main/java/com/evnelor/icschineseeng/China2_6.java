/*
 * Shows one lesson screen of English phrases in a list; tapping a row puts two text resources into
 * the two text views above the list and plays a matching sound clip. onCreate builds the fixed
 * list, wires three image buttons and the row listener, and creates the first player. The single
 * mMediaPlayer field is shared by the row listener, the Pre button, the Back key and onDestroy:
 * each row tap releases the current player before replacing it, and each exit path releases it.
 * Two buttons step the system music volume by one unit, and an ad banner is requested at start.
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

public class China2_6 extends Activity{
	
	/**
	 * Holds the only player this screen uses. Any new code that starts a clip or leaves the screen
	 * has to release the current instance first, or the old one stays allocated.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Looked up again in each volume click rather than once in onCreate, so this field only
	 * carries the most recent lookup.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and write this stream, so changing it changes which system volume
	 * they move.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must supply every id looked up below (text1, text, text2, list, adView and
		// the three buttons); a missing id gives null, and the call made on it throws.
		setContentView(R.layout.sub);
		
		TextView txt1 = (TextView) this.findViewById(R.id.text1);
		// The sub layout is also used by China2_7, so each screen sets its own title here in code.
		txt1.setText("Baggage claim/Custom inspection");
		
		//AdMob
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    // A request built with default settings; loadAd returns at once, so the screen does not
	    // wait for the banner to arrive.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
	    final ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);
		
		ImageButton button2 = (ImageButton) findViewById(R.id.btn_volumedown);
		button2.setOnClickListener(VolumeDown);
		
		ImageButton button3 = (ImageButton) findViewById(R.id.btn_volumeup);
		button3.setOnClickListener(VolumeUP);
	
		// An instance exists before the first click, so the release() in the click handler has
		// something to act on.
		mMediaPlayer = new MediaPlayer();
			
		// Declared final so the anonymous row listener below can capture them.
		final TextView ktxt1 = (TextView) this.findViewById(R.id.text);
		final TextView ktxt2 = (TextView) this.findViewById(R.id.text2);
	
		// Row order is the lookup key: the row at position p uses resources numbered p + 1.
		// Inserting or reordering a row here means renumbering every branch in the listener.
		ArrayList<String> list = new ArrayList<String>();
		
		list.add("Where can I pick up my baggage?");
		list.add("Where is the baggage claim area?");
		list.add("Excuse me. Where can I find luggage for CA135?");
		list.add("Go to the first floor.");
		list.add("Is this the exit for CN153?");
		list.add("Yes, it is. Please wait here.");
		list.add("I can't find my baggage.");
		list.add("My luggage didn't come out.");
		list.add("My\u00a0luggage\u00a0is\u00a0broken.");
		list.add("This is not my baggage.");
		list.add("My luggage is missing.");
		list.add("Where is the lost and found?");
		list.add("Do you have anything to declare?");
		list.add("No, I\u00a0don't.");
		list.add("Please open your bag.");
		list.add("What do you have in your bag?");
		list.add("Souvenirs.");
		list.add("Is this all of your luggage?");
		list.add("Yes, that's all.");
		list.add("You have to pay duty on it.");
		list.add("How much is the tax amount?");
		list.add("The tax amount is 10%.");
		list.add("Please fill out the customs declaration form.");

		// Each string is shown through the item_list row layout, in the order it was added to the
		// list.
		ArrayAdapter<String> adapter = new ArrayAdapter<String> (this,
				R.layout.item_list, list);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener( new OnItemClickListener() {
			// Each branch does the same three steps with resources numbered position + 1. For
			// example, position 4 sets china2_6_5 and chinas2_6_5 and plays raw china2_6_5.
			// Positions 0 to 22 match the 23 rows; a position outside that range matches no branch
			// and leaves the text and playback as they are.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if(position == 0) {ktxt1.setText(R.string.china2_6_1); ktxt2.setText(R.string.chinas2_6_1);
			// release() frees the old player before the reference is overwritten. create() returns
			// a new, prepared player, so start() needs no prepare() call. Releasing the old
			// instance also stops a clip that is still playing.
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_1); mMediaPlayer.start();}
			else if (position ==1) {ktxt1.setText(R.string.china2_6_2);ktxt2.setText(R.string.chinas2_6_2);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_2); mMediaPlayer.start();}
			else if (position ==2) {ktxt1.setText(R.string.china2_6_3);ktxt2.setText(R.string.chinas2_6_3);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_3); mMediaPlayer.start();}
			else if (position ==3) {ktxt1.setText(R.string.china2_6_4);ktxt2.setText(R.string.chinas2_6_4);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_4); mMediaPlayer.start();}
			else if (position ==4) {ktxt1.setText(R.string.china2_6_5);ktxt2.setText(R.string.chinas2_6_5);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_5); mMediaPlayer.start();}
			else if (position ==5) {ktxt1.setText(R.string.china2_6_6);ktxt2.setText(R.string.chinas2_6_6);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_6); mMediaPlayer.start();}
			else if (position ==6) {ktxt1.setText(R.string.china2_6_7);ktxt2.setText(R.string.chinas2_6_7);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_7); mMediaPlayer.start();}
			else if (position ==7) {ktxt1.setText(R.string.china2_6_8);ktxt2.setText(R.string.chinas2_6_8);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_8); mMediaPlayer.start();}
			else if (position ==8) {ktxt1.setText(R.string.china2_6_9);ktxt2.setText(R.string.chinas2_6_9);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_9); mMediaPlayer.start();}
			else if (position ==9) {ktxt1.setText(R.string.china2_6_10);ktxt2.setText(R.string.chinas2_6_10);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_10); mMediaPlayer.start();}
			else if (position ==10) {ktxt1.setText(R.string.china2_6_11);ktxt2.setText(R.string.chinas2_6_11);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_11); mMediaPlayer.start();}
			else if (position ==11) {ktxt1.setText(R.string.china2_6_12);ktxt2.setText(R.string.chinas2_6_12);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_12); mMediaPlayer.start();}
			else if (position ==12) {ktxt1.setText(R.string.china2_6_13);ktxt2.setText(R.string.chinas2_6_13);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_13); mMediaPlayer.start();}
			else if (position ==13) {ktxt1.setText(R.string.china2_6_14);ktxt2.setText(R.string.chinas2_6_14);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_14); mMediaPlayer.start();}
			else if (position ==14) {ktxt1.setText(R.string.china2_6_15);ktxt2.setText(R.string.chinas2_6_15);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_15); mMediaPlayer.start();}
			else if (position ==15) {ktxt1.setText(R.string.china2_6_16);ktxt2.setText(R.string.chinas2_6_16);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_16); mMediaPlayer.start();}
			else if (position ==16) {ktxt1.setText(R.string.china2_6_17);ktxt2.setText(R.string.chinas2_6_17);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_17); mMediaPlayer.start();}
			else if (position ==17) {ktxt1.setText(R.string.china2_6_18);ktxt2.setText(R.string.chinas2_6_18);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_18); mMediaPlayer.start();}
			else if (position ==18) {ktxt1.setText(R.string.china2_6_19);ktxt2.setText(R.string.chinas2_6_19);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_19); mMediaPlayer.start();}
			else if (position ==19) {ktxt1.setText(R.string.china2_6_20);ktxt2.setText(R.string.chinas2_6_20);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_20); mMediaPlayer.start();}
			else if (position ==20) {ktxt1.setText(R.string.china2_6_21);ktxt2.setText(R.string.chinas2_6_21);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_21); mMediaPlayer.start();}
			else if (position ==21) {ktxt1.setText(R.string.china2_6_22);ktxt2.setText(R.string.chinas2_6_22);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_22); mMediaPlayer.start();}
			else if (position ==22) {ktxt1.setText(R.string.china2_6_23);ktxt2.setText(R.string.chinas2_6_23);
			mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_6_23); mMediaPlayer.start();}
			} });
	
	}
	/**
	 * Release comes before finish, so playback stops as the screen closes and the player is not
	 * left running behind it.
	 */
	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View arg) {
		
			mMediaPlayer.release();
			finish();

		}
	};
	private OnClickListener VolumeUP = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Steps the stream up one unit while it is below its maximum. For example, 7 of 15
			// becomes 8; at 15 of 15 the check fails and nothing changes. FLAG_SHOW_UI shows the
			// system volume panel with the new level.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	        int currVol = am.getStreamVolume(StreamType);
	        int maxVol = am.getStreamMaxVolume(StreamType);
	        Log.d("VOL","CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
	        if (currVol < maxVol) {
	            am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_SHOW_UI);
	        }
		}
	};
	private OnClickListener VolumeDown = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Steps down one unit but stops at 0, so a tap at 0 leaves the stream unchanged; no
			// maximum is read because this direction cannot exceed it.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	        int currVol = am.getStreamVolume(StreamType);
	        Log.d("VOL","CURRENT VOL = " + currVol);
	        if (currVol > 0) {
	            am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_SHOW_UI);
	        }
		}
	};
	
	/**
	 * Only Back is consumed here; this returns true for it and passes other codes to the default
	 * handling, so the hardware volume keys change the volume as well as the on-screen buttons.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;

		default: break;

		}
		// For Back the || short-circuits, so super.onKeyDown is never called for it; for other
		// keys the default handler's result is returned.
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
