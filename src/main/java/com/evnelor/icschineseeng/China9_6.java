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

/**
 * Shows the "Reissue a passport" dialogue. Tapping a row fills the two text views and plays the
 * clip that belongs to that line.
 */
public class China9_6 extends Activity {



	private MediaPlayer mMediaPlayer;

	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons act on this stream, the same one the hardware volume keys are bound to
	 * in onCreate.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		// code to add subheading
		
		TextView subheading = (TextView) findViewById(R.id.text1);

		subheading.setText("Reissue a passport");

		// Volume keys controls on for Music
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// adview
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// button pre
		ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
		button1.setOnClickListener(Pre);

		ImageButton button2 = (ImageButton) findViewById(R.id.btn_volumedown);
		button2.setOnClickListener(VolumeDown);

		ImageButton button3 = (ImageButton) findViewById(R.id.btn_volumeup);
		button3.setOnClickListener(VolumeUP);

		// Creates a player before any row is tapped, so the first release in the click handler and
		// the release on Back always have an object to work on.
		mMediaPlayer = new MediaPlayer();

		// Initialize the text display
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);

		// The array of listitems
		final ArrayList<String> list = new ArrayList<String>();
		// The order here must match the resource suffixes. Row N uses china9_6_(N+1),
		// chinas9_6_(N+1) and raw clip china9_6_(N+1).
		list.add("Hello. I need a new passport.");
		list.add("I lost my passport.");
		list.add("I lost my passport. I'd like to have it reissued.");
		list.add("Do you live here? Or are you a tourist?");
		list.add("I'm on a short trip.");
		list.add("When are you leaving?");
		list.add("I'm leaving next week. I need a new passport soon.");
		list.add("Do you have any identification?");
		list.add("Here's a copy of my passport.");
		list.add("You should also check your itinerary and flight.");
		list.add("I need some pictures for your passport, too.");
		list.add("Please fill out two documents.");
		list.add("How long will it take?");
		list.add("It will take about 3 days.");

		// The array adapter for creating the listview
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);
		final ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// When a listitem has been clicked, take actions
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Position 0 maps to suffix _1 and position 13 to _14. A position outside 0..13
				// falls through every branch and changes nothing.
				if(position==0){

					tv1.setText(R.string.china9_6_1);
					tv2.setText(R.string.chinas9_6_1);

					// Release stops the clip still playing before the reference is replaced,
					// so a new tap cuts off the old line instead of overlapping it.
					// MediaPlayer.create returns a player that is already prepared, so start can
					// follow at once.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_1);
					mMediaPlayer.start();
				}
				else if(position==1){


					tv1.setText(R.string.china9_6_2);
					tv2.setText(R.string.chinas9_6_2);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_2);
					mMediaPlayer.start();
				}

				
				else if(position==2){


					tv1.setText(R.string.china9_6_3);
					tv2.setText(R.string.chinas9_6_3);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_3);
					mMediaPlayer.start();
				}
				
				else if(position==3){


					tv1.setText(R.string.china9_6_4);
					tv2.setText(R.string.chinas9_6_4);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_4);
					mMediaPlayer.start();
				}
				
				else if(position==4){


					tv1.setText(R.string.china9_6_5);
					tv2.setText(R.string.chinas9_6_5);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_5);
					mMediaPlayer.start();
				}
				
				else if(position==5){


					tv1.setText(R.string.china9_6_6);
					tv2.setText(R.string.chinas9_6_6);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_6);
					mMediaPlayer.start();
				}
				
				else if(position==6){


					tv1.setText(R.string.china9_6_7);
					tv2.setText(R.string.chinas9_6_7);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_7);
					mMediaPlayer.start();
				}
				
				else if(position==7){


					tv1.setText(R.string.china9_6_8);
					tv2.setText(R.string.chinas9_6_8);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_8);
					mMediaPlayer.start();
				}
				
				else if(position==8){


					tv1.setText(R.string.china9_6_9);
					tv2.setText(R.string.chinas9_6_9);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_9);
					mMediaPlayer.start();
				}
				
				else if(position==9){


					tv1.setText(R.string.china9_6_10);
					tv2.setText(R.string.chinas9_6_10);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_10);
					mMediaPlayer.start();
				}
				
				else if(position==10){


					tv1.setText(R.string.china9_6_11);
					tv2.setText(R.string.chinas9_6_11);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_11);
					mMediaPlayer.start();
				}
				else if(position==11){


					tv1.setText(R.string.china9_6_12);
					tv2.setText(R.string.chinas9_6_12);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_12);
					mMediaPlayer.start();
				}
				
				else if(position==12){


					tv1.setText(R.string.china9_6_13);
					tv2.setText(R.string.chinas9_6_13);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_13);
					mMediaPlayer.start();
				}
				
				else if(position==13){


					tv1.setText(R.string.china9_6_14);
					tv2.setText(R.string.chinas9_6_14);

					mMediaPlayer.release();
					mMediaPlayer= MediaPlayer.create(getBaseContext(),
							R.raw.china9_6_14);
					mMediaPlayer.start();
				}			
				}
			
		});


	}

	// Back button actions
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View view) {

			// Frees the current player before the activity closes. Earlier players were already
			// released by the click handler.
			mMediaPlayer.release();
			finish();
		}
	};

	// Volume button action to increase the volume
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		public void onClick(View view) {

			// Looks the service up on every click. The field am is only filled once a volume
			// button has been pressed.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

			// Steps up by one index and never past the maximum. For example, with max 15 and
			// current 15, nothing changes.
			if (currVol < maxVol)
				// Param1 = Stream Type, Param2 = Index.
				// Param3 = Flag, "AudioManager.FLAG_PLAY_SOUND" plays a
				// sound when the volume is changed.
				am.setStreamVolume(StreamType, currVol + 1,
						AudioManager.FLAG_PLAY_SOUND);

		}
	};

	// Volume button action to decrease the volume
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		public void onClick(View view) {

			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);

			// Steps down by one index and stops at 0, so the volume never goes negative.
			if (currVol > 0)
				// Param1 = Stream Type, Param2 = Index.
				// Param3 = Flag, "AudioManager.FLAG_PLAY_SOUND" plays a
				// sound when the volume is changed.
				am.setStreamVolume(StreamType, currVol - 1,
						AudioManager.FLAG_PLAY_SOUND);
		}
	};



	/**
	 * Only Back counts as handled here; other keys go on to the default handling. Back gets
	 * its own action: it releases the player and closes the screen.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			// Back button actions
			mMediaPlayer.release();
			finish();

			break;

		default:
			break;
		}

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
