/*
 * Plays phrase audio for the "When you ask the way" topic: a list of 28 English sentences where
 * tapping one shows two string resources for it and plays its sound clip. A single MediaPlayer
 * field is shared by the list handler, the Pre button, the Back key and onDestroy. Each tap
 * releases the current player before creating and starting the next, so only one clip is held at a
 * time. Two on-screen buttons step the music stream volume by one unit. Leaving by Pre or Back
 * releases the player before finishing.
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

public class China6_1 extends Activity {
	/**
	 * Holds the most recent player: the idle one made in onCreate until the first tap, then the
	 * clip last started. It is released by each tap, by Pre, by Back and by onDestroy.
	 */
	private MediaPlayer mMediaPlayer;
	AudioManager am			= null;
	MediaPlayer	mAudio		= null;
	boolean		isPlay		= false;
	/**
	 * The stream that both on-screen volume buttons read and change.
	 */
	int			StreamType	= AudioManager.STREAM_MUSIC;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		TextView Title = (TextView) findViewById(R.id.text1);
		Title.setText("When you ask the way");

		// AdMob banner:
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton PreBtn = (ImageButton) findViewById(R.id.btn_pre);
        PreBtn.setOnClickListener(Pre);

        // These buttons change only StreamType. The hardware volume keys reach the system through
        // the super call in onKeyDown.
        ImageButton VolumeDownBtn	= (ImageButton) findViewById(R.id.btn_volumedown);
        VolumeDownBtn.setOnClickListener(VolumeDown);
		ImageButton VolumeUpBtn		= (ImageButton) findViewById(R.id.btn_volumeup);
		VolumeUpBtn.setOnClickListener(VolumeUP);

		// The first player is a bare instance that is never played; it exists so the first
		// release() and the back/Pre release() have a non-null target.
		this.mMediaPlayer = new MediaPlayer();

		// Declared final so the anonymous click listener below can use them. For a tapped row, tv1
		// receives the china6_1_N string and tv2 the chinas6_1_N string.
		final TextView	tv1 = (TextView) findViewById(R.id.text);
		final TextView	tv2 = (TextView) findViewById(R.id.text2);

		ArrayList<String> list = new ArrayList<String>();

        list.add("Excuse me.\u00a0Where\u00a0am\u00a0I?");
        list.add("Where\u00a0am\u00a0I\u00a0on\u00a0the\u00a0map?");
        list.add("Where\u00a0am\u00a0I\u00a0now?");
        list.add("This\u00a0is\u00a0the City\u00a0Hall\u00a0station.");
        list.add("I'm\u00a0lost.\u00a0Please\u00a0help.");
        list.add("Where\u00a0are\u00a0the\u00a0public toilets?");
        list.add("Would\u00a0you\u00a0show me\u00a0the way\u00a0to\u00a0the\u00a0subway station?");
        list.add("Turn right there.");
        list.add("Go\u00a0straight\u00a0ahead.");
        list.add("It's\u00a0in front of\u00a0that\u00a0white\u00a0building.");
        list.add("It's\u00a0across the street.");
        list.add("Can\u00a0I\u00a0get there\u00a0on foot?");
        list.add("How\u00a0long\u00a0does it\u00a0take\u00a0by\u00a0foot?");
        list.add("It\u00a0takes\u00a030 minutes.");
        list.add("How long\u00a0will\u00a0it\u00a0take to\u00a0get there?");
        list.add("It\u00a0takes\u00a0about 10 minutes\u00a0by\u00a0car.");
        list.add("Is it close to here?");
        list.add("Is it far from here?");
        list.add("It's not that far.");
        list.add("It's very close.");
        list.add("I'm going in the same direction, so let's go together.");
        list.add("What street are we on?");
        list.add("This is Wangfujing Street.");
        list.add("Do you have a map?");
        list.add("Could you mark the map?");
        list.add("Let me show you on the map.");
        list.add("I'm sorry. I don't know.");
        list.add("Ask someone else.");

		// Each string's list position is what onItemClick tests: entry k, counting from 0, pairs
		// with the resources numbered k+1.
		final ArrayAdapter<String> adapter	= new ArrayAdapter<String>(this, R.layout.item_list, list);
		final ListView	listview	= (ListView)findViewById(R.id.list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Example: tapping "Turn right there.", position 7, shows china6_1_8 and chinas6_1_8
			// and plays raw china6_1_8. Every branch takes the same steps: set both texts, release
			// the current player, then create and start the new one. A row past position 27 would
			// match no branch, so a string added to the list also needs its own branch and
			// resources.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == 0) {
					tv1.setText(R.string.china6_1_1);
					tv2.setText(R.string.chinas6_1_1);
					// release() is called on the old player before the field is replaced, so the
					// old instance is freed right away instead of being left for the
					// garbage collector.
					mMediaPlayer.release();
					// create() returns an already prepared player, so start() can follow at once
					// with no prepare() call. Tapping the same row twice restarts the clip from
					// the beginning on a new player, because the old one was released first.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_1);
					mMediaPlayer.start();
				} else if (position == 1) {
					tv1.setText(R.string.china6_1_2);
					tv2.setText(R.string.chinas6_1_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_2);
					mMediaPlayer.start();
				} else if (position == 2) {
					tv1.setText(R.string.china6_1_3);
					tv2.setText(R.string.chinas6_1_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_3);
					mMediaPlayer.start();
				} else if (position == 3) {
					tv1.setText(R.string.china6_1_4);
					tv2.setText(R.string.chinas6_1_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_4);
					mMediaPlayer.start();
				} else if (position == 4) {
					tv1.setText(R.string.china6_1_5);
					tv2.setText(R.string.chinas6_1_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_5);
					mMediaPlayer.start();
				} else if (position == 5) {
					tv1.setText(R.string.china6_1_6);
					tv2.setText(R.string.chinas6_1_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_6);
					mMediaPlayer.start();
				} else if (position == 6) {
					tv1.setText(R.string.china6_1_7);
					tv2.setText(R.string.chinas6_1_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_7);
					mMediaPlayer.start();
				} else if (position == 7) {
					tv1.setText(R.string.china6_1_8);
					tv2.setText(R.string.chinas6_1_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_8);
					mMediaPlayer.start();
				} else if (position == 8) {
					tv1.setText(R.string.china6_1_9);
					tv2.setText(R.string.chinas6_1_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_9);
					mMediaPlayer.start();
				} else if (position == 9) {
					tv1.setText(R.string.china6_1_10);
					tv2.setText(R.string.chinas6_1_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_10);
					mMediaPlayer.start();
				} else if (position == 10) {
					tv1.setText(R.string.china6_1_11);
					tv2.setText(R.string.chinas6_1_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_11);
					mMediaPlayer.start();
				} else if (position == 11) {
					tv1.setText(R.string.china6_1_12);
					tv2.setText(R.string.chinas6_1_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_12);
					mMediaPlayer.start();
				} else if (position == 12) {
					tv1.setText(R.string.china6_1_13);
					tv2.setText(R.string.chinas6_1_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_13);
					mMediaPlayer.start();
				} else if (position == 13) {
					tv1.setText(R.string.china6_1_14);
					tv2.setText(R.string.chinas6_1_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_14);
					mMediaPlayer.start();
				} else if (position == 14) {
					tv1.setText(R.string.china6_1_15);
					tv2.setText(R.string.chinas6_1_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_15);
					mMediaPlayer.start();
				} else if (position == 15) {
					tv1.setText(R.string.china6_1_16);
					tv2.setText(R.string.chinas6_1_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_16);
					mMediaPlayer.start();
				} else if (position == 16) {
					tv1.setText(R.string.china6_1_17);
					tv2.setText(R.string.chinas6_1_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_17);
					mMediaPlayer.start();
				} else if (position == 17) {
					tv1.setText(R.string.china6_1_18);
					tv2.setText(R.string.chinas6_1_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_18);
					mMediaPlayer.start();
				} else if (position == 18) {
					tv1.setText(R.string.china6_1_19);
					tv2.setText(R.string.chinas6_1_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_19);
					mMediaPlayer.start();
				} else if (position == 19) {
					tv1.setText(R.string.china6_1_20);
					tv2.setText(R.string.chinas6_1_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_20);
					mMediaPlayer.start();
				} else if (position == 20) {
					tv1.setText(R.string.china6_1_21);
					tv2.setText(R.string.chinas6_1_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_21);
					mMediaPlayer.start();
				} else if (position == 21) {
					tv1.setText(R.string.china6_1_22);
					tv2.setText(R.string.chinas6_1_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_22);
					mMediaPlayer.start();
				} else if (position == 22) {
					tv1.setText(R.string.china6_1_23);
					tv2.setText(R.string.chinas6_1_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_23);
					mMediaPlayer.start();
				} else if (position == 23) {
					tv1.setText(R.string.china6_1_24);
					tv2.setText(R.string.chinas6_1_24);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_24);
					mMediaPlayer.start();
				} else if (position == 24) {
					tv1.setText(R.string.china6_1_25);
					tv2.setText(R.string.chinas6_1_25);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_25);
					mMediaPlayer.start();
				} else if (position == 25) {
					tv1.setText(R.string.china6_1_26);
					tv2.setText(R.string.chinas6_1_26);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_26);
					mMediaPlayer.start();
				} else if (position == 26) {
					tv1.setText(R.string.china6_1_27);
					tv2.setText(R.string.chinas6_1_27);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_27);
					mMediaPlayer.start();
				} else if (position == 27) {
					tv1.setText(R.string.china6_1_28);
					tv2.setText(R.string.chinas6_1_28);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_1_28);
					mMediaPlayer.start();
				}
			}
		});
	}
	/**
	 * A field initializer, so the listener exists before onCreate registers it. Releasing before
	 * finish() stops a clip that is still playing instead of letting it run while the activity
	 * closes.
	 */
	private View.OnClickListener	Pre			= new View.OnClickListener() {
		public void onClick(View v) {
			mMediaPlayer.release();
			finish();
		}
	};
	/**
	 * Raises by one step up to the device's maximum, which is read on each press. Example: a
	 * current volume of 7 with a maximum of 15 becomes 8, and at 15 nothing is set. FLAG_SHOW_UI
	 * makes the system show its volume indicator.
	 */
	private View.OnClickListener	VolumeUP				= new View.OnClickListener() {
		public void onClick(View v) {
			// The AudioManager is fetched again on every press and stored in am; only this
			// listener and VolumeDown assign it.
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = "+currVol+", MAX VOL = "+maxVol);
			if(currVol < maxVol)
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_SHOW_UI);
		}
	};
	/**
	 * Lowers by one step and stops at 0: a volume of 3 becomes 2, while 0 is left as it is, so the
	 * value never goes negative.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = "+currVol);
			if(currVol > 0)
			am.setStreamVolume(StreamType,currVol-1,AudioManager.FLAG_SHOW_UI);
		}
	};
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled here instead of being left to the default, so the player is released
		// before the activity finishes.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Stops any clip still playing at once. The later onDestroy call releases the same
			// player again.
			this.mMediaPlayer.release();
			finish();
			break;
		}
		// Only Back returns true; every other key, including volume and menu keys, goes to the
		// default handling, so the hardware volume buttons work on this screen as well as the
		// on-screen buttons.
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
