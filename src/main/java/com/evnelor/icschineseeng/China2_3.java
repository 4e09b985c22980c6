/*
 * Shows a phrase screen for security inspection and immigration: a fixed list of 27 English
 * sentences fills a ListView. Tapping the row at position n sets two text views from the string
 * resources with suffix n+1 and plays the raw clip with the same suffix. Each tap replaces the one
 * shared MediaPlayer held in a field. Three image buttons either close the screen or step the
 * music stream volume by one, keeping it between zero and the stream's maximum. The Back key, the
 * close button and onDestroy each release the shared player.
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China2_3 extends Activity{
	/**
	 * The one player used by the whole screen. Every row tap, Pre, Back and onDestroy call release
	 * on it, so it must never be null once onCreate has run.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Fetched again from the system on every volume click, so this field only holds the last
	 * manager fetched.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream that both volume buttons read and change, fixed here as the music stream.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The lookups below need the ids text1, adView, btn_pre, btn_volumedown, btn_volumeup,
		// text, text2 and list in this layout. If an id is missing, its lookup returns null and
		// the next call on that view throws NullPointerException.
		setContentView(R.layout.sub);

		TextView tv = (TextView)this.findViewById(R.id.text1);
		// Screen title shown above the phrase list.
		tv.setText("Security search/Immigration inspection");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Sends an ad request built with default settings to the banner in the layout.
		mAdView.loadAd(adRequest);
		
		ImageButton button = (ImageButton)findViewById(R.id.btn_pre);
		// The three listeners are field initializers, so they already exist when onCreate runs.
		button.setOnClickListener(this.Pre);
		ImageButton button2 = (ImageButton)findViewById(R.id.btn_volumedown);
		button2.setOnClickListener(this.VolumeDown);
		ImageButton button3 = (ImageButton)findViewById(R.id.btn_volumeup);
		button3.setOnClickListener(this.VolumeUP);

		// Created before any tap so the row listener's first release call has an object to act on.
		// This player is never prepared or started.
		mMediaPlayer = new MediaPlayer();
		// Declared final so the anonymous row listener below can capture both views.
		final TextView tv1 = (TextView) this.findViewById(R.id.text);
		final TextView tv2 = (TextView) this.findViewById(R.id.text2);

		// Order in this list fixes each row's position, and the click chain below pairs position n
		// with resources suffixed n+1. For example, "Please open your bags." sits at position 2
		// and maps to china2_3_3. Reordering or inserting a row means changing the chain to match.
		ArrayList<String> list = new ArrayList<String>();

		list.add("Please take everything out of your pockets.");
		list.add("Please take out all your belongings for security inspection.");
		list.add("Please open your bags.");
		list.add("Please put everything in the basket");
		list.add("Please empty your pockets.");
		list.add("This item can not be brought in.");
		list.add("Please put your electronics into the other basket.");
		// The non-breaking spaces keep these word pairs on one line when the row text wraps.
		list.add("Please\u00a0go through\u00a0security.");
		list.add("Please spread out your arms.");
		list.add("Where is the immigration counter?");
		list.add("Go that way.");
		list.add("May I have your passport, please?");
		list.add("Here you are.");
		list.add("Please\u00a0show me\u00a0your\u00a0boarding pass.");
		list.add("What's the purpose of your visit?");
		list.add("For sightseeing.");
		list.add("It's a trip.");
		list.add("I'm here on business.");
		list.add("I'm here to study.");
		list.add("I'm here on vacation.");
		list.add("How long will you stay?");
		list.add("I'm staying for a week.");
		list.add("Where are you going to stay?");
		list.add("I'm staying at a hotel.");
		list.add("Do you have a return ticket?");
		list.add("Yes, I have.");
		list.add("Show me your immigration card.");

		// With this constructor, ArrayAdapter needs item_list to be a layout whose root is a
		// TextView, since each string is written straight into it.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);

		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		// Each list row shows its translation texts and plays the matching audio clip
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// For an ArrayAdapter, position is the index into list and id equals position.
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Positions outside 0 to 26 match no branch and the tap does nothing. Each branch
				// sets tv1 from china2_3_(n+1) and tv2 from chinas2_3_(n+1), then plays the clip
				// with that suffix.
				if (position == 0) {
					tv1.setText(R.string.china2_3_1);
					tv2.setText(R.string.chinas2_3_1);
					// The old player is released before the field is reassigned to the new one from
					// MediaPlayer.create. MediaPlayer.create returns null when the clip cannot be
					// loaded, and start would then throw.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_1);
					// MediaPlayer.create hands back an already prepared player, so start can be
					// called at once without a prepare step.
					mMediaPlayer.start();

				} else if (position == 1) {
					tv1.setText(R.string.china2_3_2);
					tv2.setText(R.string.chinas2_3_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_2);
					mMediaPlayer.start();

				} else if (position == 2) {
					tv1.setText(R.string.china2_3_3);
					tv2.setText(R.string.chinas2_3_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_3);
					mMediaPlayer.start();

				} else if (position == 3) {
					tv1.setText(R.string.china2_3_4);
					tv2.setText(R.string.chinas2_3_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_4);
					mMediaPlayer.start();

				} else if (position == 4) {
					tv1.setText(R.string.china2_3_5);
					tv2.setText(R.string.chinas2_3_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_5);
					mMediaPlayer.start();

				} else if (position == 5) {
					tv1.setText(R.string.china2_3_6);
					tv2.setText(R.string.chinas2_3_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_6);
					mMediaPlayer.start();

				} else if (position == 6) {
					tv1.setText(R.string.china2_3_7);
					tv2.setText(R.string.chinas2_3_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_7);
					mMediaPlayer.start();

				} else if (position == 7) {
					tv1.setText(R.string.china2_3_8);
					tv2.setText(R.string.chinas2_3_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_8);
					mMediaPlayer.start();

				} else if (position == 8) {
					tv1.setText(R.string.china2_3_9);
					tv2.setText(R.string.chinas2_3_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_9);
					mMediaPlayer.start();

				} else if (position == 9) {
					// For example, a tap on "Where is the immigration counter?" at position 9
					// loads the resources suffixed 10.
					tv1.setText(R.string.china2_3_10);
					tv2.setText(R.string.chinas2_3_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_10);
					mMediaPlayer.start();

				} else if (position == 10) {
					tv1.setText(R.string.china2_3_11);
					tv2.setText(R.string.chinas2_3_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_11);
					mMediaPlayer.start();

				} else if (position == 11) {
					tv1.setText(R.string.china2_3_12);
					tv2.setText(R.string.chinas2_3_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_12);
					mMediaPlayer.start();

				} else if (position == 12) {
					tv1.setText(R.string.china2_3_13);
					tv2.setText(R.string.chinas2_3_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_13);
					mMediaPlayer.start();

				} else if (position == 13) {
					tv1.setText(R.string.china2_3_14);
					tv2.setText(R.string.chinas2_3_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_14);
					mMediaPlayer.start();

				} else if (position == 14) {
					tv1.setText(R.string.china2_3_15);
					tv2.setText(R.string.chinas2_3_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_15);
					mMediaPlayer.start();

				} else if (position == 15) {
					tv1.setText(R.string.china2_3_16);
					tv2.setText(R.string.chinas2_3_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_16);
					mMediaPlayer.start();

				} else if (position == 16) {
					tv1.setText(R.string.china2_3_17);
					tv2.setText(R.string.chinas2_3_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_17);
					mMediaPlayer.start();

				}  else if (position == 17) {
					tv1.setText(R.string.china2_3_18);
					tv2.setText(R.string.chinas2_3_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_18);
					mMediaPlayer.start();

				} else if (position == 18) {
					tv1.setText(R.string.china2_3_19);
					tv2.setText(R.string.chinas2_3_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_19);
					mMediaPlayer.start();

				} else if (position == 19) {
					tv1.setText(R.string.china2_3_20);
					tv2.setText(R.string.chinas2_3_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_20);
					mMediaPlayer.start();

				} else if (position == 20) {
					tv1.setText(R.string.china2_3_21);
					tv2.setText(R.string.chinas2_3_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_21);
					mMediaPlayer.start();

				} else if (position == 21) {
					tv1.setText(R.string.china2_3_22);
					tv2.setText(R.string.chinas2_3_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_22);
					mMediaPlayer.start();

				} else if (position == 22) {
					tv1.setText(R.string.china2_3_23);
					tv2.setText(R.string.chinas2_3_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_23);
					mMediaPlayer.start();

				} else if (position == 23) {
					tv1.setText(R.string.china2_3_24);
					tv2.setText(R.string.chinas2_3_24);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_24);
					mMediaPlayer.start();

				} else if (position == 24) {
					tv1.setText(R.string.china2_3_25);
					tv2.setText(R.string.chinas2_3_25);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_25);
					mMediaPlayer.start();

				} else if (position == 25) {
					tv1.setText(R.string.china2_3_26);
					tv2.setText(R.string.chinas2_3_26);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_26);
					mMediaPlayer.start();

				}  else if (position == 26) {
					// The last branch covers the 27th entry, "Show me your immigration card." A
					// new row needs a new branch after this one, plus its two strings and its
					// clip.
					tv1.setText(R.string.china2_3_27);
					tv2.setText(R.string.chinas2_3_27);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china2_3_27);
					mMediaPlayer.start();

				}

			}
		});
	}
	/**
	 * Releases the player so the audio stops at once, then finishes the screen; onDestroy later
	 * releases the player again.
	 */
	private View.OnClickListener Pre =new View.OnClickListener(){
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}

	};

	private View.OnClickListener VolumeUP =new View.OnClickListener(){
		public void onClick(View v) {
			// Looked up again on each click rather than cached from onCreate.
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			// Logs the current and maximum levels under the tag VOL.
			Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+maxVol);
			// Keeps the volume within the stream's range. For example, at 15 of a maximum of 15
			// nothing changes, and at 7 of 15 it becomes 8.
			if(currVol < maxVol){
				// FLAG_PLAY_SOUND plays a short tone at the new level as feedback.
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
			}		}

	};
	private View.OnClickListener VolumeDown =new View.OnClickListener(){
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = "+currVol);
			// Stops at zero: a level of 1 becomes 0, and at 0 nothing happens.
			if(currVol > 0){
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	/**
	 * Returning true only for Back consumes just that key here, so other keys get the default
	 * handling. For example, the hardware volume keys change the volume while this screen is in
	 * focus.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		// Only Back has a case here; every other key falls through to the return below.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Release comes before finish, so playback stops at the key press rather than when the
			// activity is destroyed.
			mMediaPlayer.release();
			finish();
			break;
		}
		// Keys other than Back go to the default Activity handling, and its result is returned.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The superclass call comes last, after this screen's own player is freed.
		super.onDestroy();
	}
}
