/*
 * Shows one phrase lesson screen: a fixed list of fourteen English sentences, where tapping a row
 * fills two text views with matching string resources and plays a matching raw audio clip. A
 * single player field is shared by the list handler, the Pre button, the back key and onDestroy.
 * Each tap releases the current player and replaces it, so at most one clip is held at a time. Two
 * buttons step the music stream volume up or down by one within its range, and a banner ad is
 * loaded when the screen is created.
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

public class China10_2 extends Activity {
	/**
	 * Holds the player for the clip chosen last. The list handler swaps it and every exit path
	 * releases it, so any code that reads it must run after onCreate has assigned it.
	 */
	private MediaPlayer mMediaPlayer;

	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream whose volume both buttons read and set.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every view id looked up below. findViewById returns null for a
		// missing id, and the call that follows would then throw.
		setContentView(R.layout.sub);

		/** INIT TITLE **/
		TextView title = (TextView) findViewById(R.id.text1);
		// The title is set in code, so the same sub layout can carry a different heading on each
		// lesson screen.
		title.setText("Party / Invitation");

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The request is built with default settings and loaded into the banner view from the
		// layout.
		mAdView.loadAd(adRequest);

		/** INIT IMAGE BTNS **/
		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		// Pre, VolumeDown and VolumeUP are instance fields initialised during construction, so
		// they are already set when onCreate wires them here.
		pre.setOnClickListener(Pre);
		ImageButton voldwn = (ImageButton) findViewById(R.id.btn_volumedown);
		voldwn.setOnClickListener(VolumeDown);
		ImageButton volup = (ImageButton) findViewById(R.id.btn_volumeup);
		volup.setOnClickListener(VolumeUP);
		// Placeholder player, so the first tap and the Pre and back handlers always have a player
		// to call release on.
		mMediaPlayer = new MediaPlayer();

		// tv1 and tv2 are captured by the anonymous list listener below. tv1 receives the
		// china10_2 string for a row and tv2 the chinas10_2 string.
		TextView tv1 = (TextView) findViewById(R.id.text);
		TextView tv2 = (TextView) findViewById(R.id.text2);

		/** LIST **/
		ArrayList<String> list = new ArrayList<String>();
		// Row order decides which resources play, because a row's position picks them: row 0 uses
		// suffix _1, so inserting a row here shifts every later mapping. The non-breaking spaces
		// keep the joined words together when a row wraps.
		list.add("We're\u00a0having\u00a0a\u00a0party\u00a0at\u00a0my place.\u00a0Would you like\u00a0to come?");
		list.add("What kind\u00a0of\u00a0party?");
		list.add("It's\u00a0my\u00a0birthday party.");
		list.add("I\u00a0promise\u00a0I'll\u00a0be\u00a0there.");
		list.add("I\u00a0don't know\u00a0yet.\u00a0I'll\u00a0let\u00a0you know\u00a0later.");
		list.add("Thanks,\u00a0but\u00a0I\u00a0have\u00a0a\u00a0previous engagement.");
		list.add("I'm sorry,\u00a0but\u00a0I can't go.");
		list.add("Where\u00a0is\u00a0the party?");
		list.add("It's\u00a0at\u00a0my place.");
		list.add("What time\u00a0is\u00a0the party?");
		list.add("Do\u00a0I\u00a0need\u00a0to\u00a0dress up?");
		list.add("No,\u00a0casual\u00a0is\u00a0fine.");
		list.add("Come in.\u00a0Thank you\u00a0for\u00a0coming.");
		list.add("Thank you\u00a0for\u00a0inviting\u00a0me.");
		// The three-argument ArrayAdapter needs item_list to be a layout whose root is a TextView,
		// which it fills with each string.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Each branch sets both texts and then swaps the player. The resource suffix is
				// the position plus one; for example, position 9 shows china10_2_10 and plays raw
				// china10_2_10. A position above 13 matches no branch and leaves everything
				// unchanged.
				if (position == 0) {
					tv1.setText(R.string.china10_2_1);
					tv2.setText(R.string.chinas10_2_1);
					// The current player is released before the field points to a freshly created
					// one, so the earlier clip stops before the new one starts.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_1);
					// MediaPlayer.create returns an already prepared player, so start can begin
					// playback straight away.
					mMediaPlayer.start();
				} else if (position == 1) {
					tv1.setText(R.string.china10_2_2);
					tv2.setText(R.string.chinas10_2_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_2);
					mMediaPlayer.start();
				} else if (position == 2) {
					tv1.setText(R.string.china10_2_3);
					tv2.setText(R.string.chinas10_2_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_3);
					mMediaPlayer.start();
				} else if (position == 3) {
					tv1.setText(R.string.china10_2_4);
					tv2.setText(R.string.chinas10_2_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_4);
					mMediaPlayer.start();
				} else if (position == 4) {
					tv1.setText(R.string.china10_2_5);
					tv2.setText(R.string.chinas10_2_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_5);
					mMediaPlayer.start();
				} else if (position == 5) {
					tv1.setText(R.string.china10_2_6);
					tv2.setText(R.string.chinas10_2_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_6);
					mMediaPlayer.start();
				} else if (position == 6) {
					tv1.setText(R.string.china10_2_7);
					tv2.setText(R.string.chinas10_2_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_7);
					mMediaPlayer.start();
				} else if (position == 7) {
					tv1.setText(R.string.china10_2_8);
					tv2.setText(R.string.chinas10_2_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_8);
					mMediaPlayer.start();
				} else if (position == 8) {
					tv1.setText(R.string.china10_2_9);
					tv2.setText(R.string.chinas10_2_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_9);
					mMediaPlayer.start();
				} else if (position == 9) {
					tv1.setText(R.string.china10_2_10);
					tv2.setText(R.string.chinas10_2_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_10);
					mMediaPlayer.start();
				} else if (position == 10) {
					tv1.setText(R.string.china10_2_11);
					tv2.setText(R.string.chinas10_2_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_11);
					mMediaPlayer.start();
				} else if (position == 11) {
					tv1.setText(R.string.china10_2_12);
					tv2.setText(R.string.chinas10_2_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_12);
					mMediaPlayer.start();
				} else if (position == 12) {
					tv1.setText(R.string.china10_2_13);
					tv2.setText(R.string.chinas10_2_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_13);
					mMediaPlayer.start();
				} else if (position == 13) {
					tv1.setText(R.string.china10_2_14);
					tv2.setText(R.string.chinas10_2_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china10_2_14);
					mMediaPlayer.start();
				}
			}
		});
	}

	/**
	 * Releasing before finish stops the current clip immediately instead of leaving it playing
	 * until onDestroy runs.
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
			// The audio service is fetched again on every tap and stored in am.
			am = (AudioManager) getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			// The guard keeps the new level within the stream's range: at 15 of 15 the tap does
			// nothing, and at 7 it sets 8. FLAG_PLAY_SOUND plays a short tone at the new level.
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
			// Zero is the floor, so a tap at 0 is ignored and a tap at 3 sets 2. The maximum is
			// not needed for this direction.
			if (currVol > 0) {
				am.setStreamVolume(StreamType, currVol - 1,
						AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	/**
	 * Back releases the player and closes the screen. Returning true only for Back means
	 * other keys go on to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		}
		// Because the || short-circuits, super.onKeyDown is never called for Back, so the default
		// back handling does not run after finish.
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
