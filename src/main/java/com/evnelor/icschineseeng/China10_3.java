/*
 * Shows the weather lesson screen: a list of thirteen English sentences, where a tapped row fills
 * two text views with matching string resources and plays the matching raw clip. One player field
 * is shared by the row handler, the Pre button, the back key and onDestroy. Each tap releases the
 * current player before replacing it, so at most one clip is held at a time. The volume buttons
 * move the music stream one step within its limits, and a banner ad is loaded at creation.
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

public class China10_3 extends Activity {
	/**
	 * The player for the most recently tapped row. It is reassigned on each tap and released by
	 * every exit path, so readers rely on onCreate having set it first.
	 */
	private MediaPlayer mMediaPlayer;

	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream that both volume buttons read and change.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout, or findViewById returns null and the
		// next call throws.
		setContentView(R.layout.sub);

		/** INIT TITLE **/
		TextView title = (TextView) findViewById(R.id.text1);
		// This heading is set in code, which lets the shared sub layout serve this screen too.
		title.setText("Weather");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad request uses the builder defaults and is loaded into the layout's banner view.
		mAdView.loadAd(adRequest);

		/** INIT IMAGE BTNS **/
		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		// The three listener fields are set during construction, before onCreate runs, so none of
		// them is null when attached here.
		pre.setOnClickListener(Pre);
		ImageButton voldwn = (ImageButton) findViewById(R.id.btn_volumedown);
		voldwn.setOnClickListener(VolumeDown);
		ImageButton volup = (ImageButton) findViewById(R.id.btn_volumeup);
		volup.setOnClickListener(VolumeUP);
		// Initial player, so the release calls in the click handler and in Pre or back have an
		// object to call on before any clip is chosen.
		mMediaPlayer = new MediaPlayer();

		// Both views are captured by the row listener. tv1 shows a china10_3 string and tv2 the
		// matching chinas10_3 string.
		TextView tv1 = (TextView) findViewById(R.id.text);
		TextView tv2 = (TextView) findViewById(R.id.text2);

		/** LIST **/
		ArrayList<String> list = new ArrayList<String>();
		// A row's position selects its resources, so this order must match the numbered resources:
		// row 0 pairs with _1 and row 12 with _13. Non-breaking spaces keep the joined words on
		// one line.
		list.add("What's\u00a0the\u00a0weather\u00a0like\u00a0today?");
		list.add("It's\u00a0gorgeous\u00a0weather out\u00a0there\u00a0today.");
		list.add("The\u00a0weather\u00a0is\u00a0really\u00a0off\u00a0today.");
		list.add("The wind\u00a0is\u00a0refreshing.");
		list.add("It's\u00a0foggy.");
		list.add("It's\u00a0cloudy.");
		list.add("It's\u00a0really\u00a0hot.");
		list.add("It's\u00a0a little\u00a0chilly\u00a0outside.");
		list.add("It's\u00a0very\u00a0cold\u00a0outside.");
		list.add("It's\u00a0raining cats and dogs.");
		list.add("There's\u00a0a bit of\u00a0snow.");
		list.add("Heavy snow\u00a0is\u00a0falling.");
		list.add("Take\u00a0your\u00a0umbrella\u00a0when\u00a0you\u00a0go\u00a0outside.");
		// item_list must be a layout whose root is a TextView, as the three-argument ArrayAdapter
		// constructor requires.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The suffix used in each branch is the position plus one; for example, position 4
				// shows china10_3_5 and plays raw china10_3_5. A position outside 0 to 12 falls
				// through every branch and changes nothing.
				if (position == 0) {
					tv1.setText(R.string.china10_3_1);
					tv2.setText(R.string.chinas10_3_1);
					// The old player is released first, so its clip stops before the field is
					// replaced and the new clip starts.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_1);
					// MediaPlayer.create returns a prepared player, so playback begins without a
					// separate prepare call.
					mMediaPlayer.start();
				} else if (position == 1) {
					tv1.setText(R.string.china10_3_2);
					tv2.setText(R.string.chinas10_3_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_2);
					mMediaPlayer.start();
				} else if (position == 2) {
					tv1.setText(R.string.china10_3_3);
					tv2.setText(R.string.chinas10_3_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_3);
					mMediaPlayer.start();
				} else if (position == 3) {
					tv1.setText(R.string.china10_3_4);
					tv2.setText(R.string.chinas10_3_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_4);
					mMediaPlayer.start();
				} else if (position == 4) {
					tv1.setText(R.string.china10_3_5);
					tv2.setText(R.string.chinas10_3_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_5);
					mMediaPlayer.start();
				} else if (position == 5) {
					tv1.setText(R.string.china10_3_6);
					tv2.setText(R.string.chinas10_3_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_6);
					mMediaPlayer.start();
				} else if (position == 6) {
					tv1.setText(R.string.china10_3_7);
					tv2.setText(R.string.chinas10_3_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_7);
					mMediaPlayer.start();
				} else if (position == 7) {
					tv1.setText(R.string.china10_3_8);
					tv2.setText(R.string.chinas10_3_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_8);
					mMediaPlayer.start();
				} else if (position == 8) {
					tv1.setText(R.string.china10_3_9);
					tv2.setText(R.string.chinas10_3_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_9);
					mMediaPlayer.start();
				} else if (position == 9) {
					tv1.setText(R.string.china10_3_10);
					tv2.setText(R.string.chinas10_3_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_10);
					mMediaPlayer.start();
				} else if (position == 10) {
					tv1.setText(R.string.china10_3_11);
					tv2.setText(R.string.chinas10_3_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_11);
					mMediaPlayer.start();
				} else if (position == 11) {
					tv1.setText(R.string.china10_3_12);
					tv2.setText(R.string.chinas10_3_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_12);
					mMediaPlayer.start();
				} else if (position == 12) {
					tv1.setText(R.string.china10_3_13);
					tv2.setText(R.string.chinas10_3_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_3_13);
					mMediaPlayer.start();
				}
			}
		});
	}

	/**
	 * Releasing here, before finish, stops playback at once rather than when onDestroy runs.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};

	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The audio service is looked up afresh on each tap and kept in am.
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			// The new level stays within the maximum: with a maximum of 15, a tap at 15 does
			// nothing and a tap at 10 sets 11. FLAG_PLAY_SOUND sounds a tone at the new level.
			if (currVol < maxVol) {
				am.setStreamVolume(StreamType, currVol + 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			// Nothing happens at level 0, and level 1 drops to 0. Only the lower bound is checked
			// in this direction.
			if (currVol > 0) {
				am.setStreamVolume(StreamType, currVol - 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	/**
	 * Handles back by releasing the player and finishing. The method returns true only for back, so
	 * other keys reach the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		}
		// For Back the || short-circuits, so the superclass handler never sees the key once finish
		// has been called.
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
