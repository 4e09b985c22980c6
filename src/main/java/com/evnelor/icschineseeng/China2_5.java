/*
 * Shows a list of English travel phrases about in-flight meals and service; tapping a phrase fills
 * two text views from string resources and plays the matching raw audio clip. A single MediaPlayer
 * field is shared by the list listener, the back key, the Pre button and onDestroy, and each of
 * them releases it before replacing it or leaving the screen. Two other buttons step the music
 * stream volume up or down by one. A banner ad is requested once at creation.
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

public class China2_5 extends Activity {
	/**
	 * Fetched again from the system audio service on every volume click, so it only holds the
	 * manager from the last click.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * The stream that both volume buttons read and change.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/**
	 * The player for the current clip; it is replaced on each tap and released whenever the screen
	 * is left.
	 */
	private MediaPlayer mMediaPlayer;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below (text1, adView, btn_pre,
		// btn_volumedown, btn_volumeup, text, text2, list), because each result is cast and used
		// at once without a null check.
		setContentView(R.layout.sub);
		TextView tx = (TextView) findViewById(R.id.text1);
		tx.setText("In-flight meal / Service");

		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		ImageButton imageButton1 = (ImageButton)this.findViewById(R.id.btn_pre);
		imageButton1.setOnClickListener(Pre);
		ImageButton imageButton2 = (ImageButton)this.findViewById(R.id.btn_volumedown);
		imageButton2.setOnClickListener(VolumeDown);
		ImageButton imageButton3 = (ImageButton)this.findViewById(R.id.btn_volumeup);
		imageButton3.setOnClickListener(VolumeUP);
		
		// Placeholder so the first tap's release() and the back handlers' release() have a non-null
		// player before any phrase is chosen.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final so the anonymous item listener below can capture them.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
		// The order of this list fixes the row positions used by the listener: position n shows
		// and plays the resources ending in n+1.
		ArrayList<String> list = new ArrayList<String>();
		list.add("Do you serve in-flight meals?");
		list.add("When will in-flight meals be served?");
		list.add("Would you like chicken or beef?");
		list.add("Beef, pleases.");
		list.add("Chicken, pleases.");
		list.add("Would you wake me up for meal time?");
		list.add("What would you like to drink?");
		list.add("What do you have?");
		list.add("We have juice, soda and water.");
		list.add("Water, please.");
		list.add("Juice, please.");
		list.add("One more juice, please.");
		list.add("I dropped my fork. Could I have another one?");
		list.add("Can I have a wet towel.");
		list.add("Can I have a pillow and a blanket?");
		list.add("Can I have some headphones?");
		list.add("Can I have one more arrival card?");
		list.add("Could you clean this up?");
		list.add("I'd like to buy in-flight duty-free goods.");
		

		// ArrayAdapter with this constructor expects item_list to have a TextView as its root, and
		// it writes each phrase into that view.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);

		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Each of the 19 rows (positions 0 to 18) has its own branch, and a position
				// outside that range matches none, so nothing changes. For example, "Water,
				// please." is at position 9, so it shows china2_5_10 and chinas2_5_10 and plays
				// raw china2_5_10.
				if (position == 0) {
					tv1.setText(R.string.china2_5_1);
					tv2.setText(R.string.chinas2_5_1);
					// The old player is released before the field is replaced, so a clip still
					// playing stops instead of overlapping the new one, and its native resources
					// are freed.
					mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, so start can
					// follow directly.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_1);
					mMediaPlayer.start();
				}else if (position == 1) {
					tv1.setText(R.string.china2_5_2);
					tv2.setText(R.string.chinas2_5_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_2);
					mMediaPlayer.start();
				}else if (position == 2) {
					tv1.setText(R.string.china2_5_3);
					tv2.setText(R.string.chinas2_5_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_3);
					mMediaPlayer.start();
				}else if (position == 3) {
					tv1.setText(R.string.china2_5_4);
					tv2.setText(R.string.chinas2_5_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_4);
					mMediaPlayer.start();
				}else if (position == 4) {
					tv1.setText(R.string.china2_5_5);
					tv2.setText(R.string.chinas2_5_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_5);
					mMediaPlayer.start();
				}else if (position == 5) {
					tv1.setText(R.string.china2_5_6);
					tv2.setText(R.string.chinas2_5_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_6);
					mMediaPlayer.start();
				}else if (position == 6) {
					tv1.setText(R.string.china2_5_7);
					tv2.setText(R.string.chinas2_5_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_7);
					mMediaPlayer.start();
				}else if (position == 7) {
					tv1.setText(R.string.china2_5_8);
					tv2.setText(R.string.chinas2_5_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_8);
					mMediaPlayer.start();
				}else if (position == 8) {
					tv1.setText(R.string.china2_5_9);
					tv2.setText(R.string.chinas2_5_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_9);
					mMediaPlayer.start();
				}else if (position == 9) {
					tv1.setText(R.string.china2_5_10);
					tv2.setText(R.string.chinas2_5_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_10);
					mMediaPlayer.start();
				}else if (position == 10) {
					tv1.setText(R.string.china2_5_11);
					tv2.setText(R.string.chinas2_5_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_11);
					mMediaPlayer.start();
				}else if (position == 11) {
					tv1.setText(R.string.china2_5_12);
					tv2.setText(R.string.chinas2_5_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_12);
					mMediaPlayer.start();
				}else if (position == 12) {
					tv1.setText(R.string.china2_5_13);
					tv2.setText(R.string.chinas2_5_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_13);
					mMediaPlayer.start();
				}else if (position == 13) {
					tv1.setText(R.string.china2_5_14);
					tv2.setText(R.string.chinas2_5_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_14);
					mMediaPlayer.start();
				}else if (position == 14) {
					tv1.setText(R.string.china2_5_15);
					tv2.setText(R.string.chinas2_5_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_15);
					mMediaPlayer.start();
				}else if (position == 15) {
					tv1.setText(R.string.china2_5_16);
					tv2.setText(R.string.chinas2_5_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_16);
					mMediaPlayer.start();
				}else if (position == 16) {
					tv1.setText(R.string.china2_5_17);
					tv2.setText(R.string.chinas2_5_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_17);
					mMediaPlayer.start();
				}else if (position == 17) {
					tv1.setText(R.string.china2_5_18);
					tv2.setText(R.string.chinas2_5_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_18);
					mMediaPlayer.start();
				}else if (position == 18) {
					tv1.setText(R.string.china2_5_19);
					tv2.setText(R.string.chinas2_5_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_5_19);
					mMediaPlayer.start();
				}
			}
		});
		
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only back is reported as handled here, so keys other than back get the normal
		// default handling from this activity.
		switch (keyCode) {
		// Back does the same as the Pre button: it frees the player, then closes the screen.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		}
		// Returns true for back, so the system does not also run its own back handling after
		// finish.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * Tied to btn_pre; it leaves this screen and frees the audio player first.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};

	/**
	 * Reads the current and maximum volume on every click and raises the volume by one step only
	 * when it is below the maximum. For example, at 7 of 15 it goes to 8, and at 15 of 15 nothing
	 * changes. FLAG_SHOW_UI shows the system volume panel.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			// Only for debugging; it does not affect the volume.
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			if (currVol < maxVol) {
				am.setStreamVolume(StreamType, (currVol + 1),
						AudioManager.FLAG_SHOW_UI);
			}
		}
	};

	/**
	 * Lowers the volume by one step but never below 0. For example, a click at 1 gives 0, and
	 * further clicks do nothing.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			if (currVol > 0) {
				am.setStreamVolume(StreamType, (currVol - 1),
						AudioManager.FLAG_SHOW_UI);
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass finishes its own teardown.
		super.onDestroy();
	}
}
