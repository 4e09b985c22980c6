/*
 * Runs a phrase lesson screen: it fills a list with 24 English sentences about train travel, and
 * tapping a row puts two string resources into the upper text views and plays the matching sound
 * clip. One MediaPlayer field is shared by the list handler, the Back key, the previous-page
 * button and onDestroy. Each tap releases the current player before replacing it, so onCreate must
 * create a first player before any row can be tapped. Two buttons step the music stream volume by
 * one, within the range AudioManager reports, and a banner ad request is sent at startup.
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

/**
 * The list handler, the click listeners, onKeyDown and onDestroy are all Android callbacks on the
 * main thread, so the shared player field is only read and replaced from that thread.
 */
public class China6_4 extends Activity {

	/**
	 * Holds the one player in use; the tap handler swaps in a new object each time, so code must
	 * read the field when it acts rather than keep an older reference.
	 */
	private MediaPlayer mMediaPlayer;
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and change this stream; STREAM_MUSIC is MediaPlayer's default
	 * stream, so the buttons move the level the clips play at.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);

		TextView ttl = (TextView) findViewById(R.id.text1);
		ttl.setText("On the train");
		
		// Try to show admob on bottom side
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// An empty builder gives a plain request; loadAd fetches in the background, and onCreate
		// goes on without waiting for the ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//Button 1
		ImageButton btnpre = (ImageButton) findViewById(R.id.btn_pre);
        // Pre, VolumeDown and VolumeUP are instance field initializers, so they already exist when
        // onCreate runs and these setters receive the listeners, not null.
        btnpre.setOnClickListener(Pre);
		
		//Button 2
		ImageButton btnVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
		btnVolumeDown.setOnClickListener(VolumeDown);

		//Button 3
		ImageButton btnVolumeUp = (ImageButton) findViewById(R.id.btn_volumeup);
		btnVolumeUp.setOnClickListener(VolumeUP);
		
		// A player must exist before the first tap, because the click handler calls release on it
		// before creating the clip player. Back and the previous-page button also release it.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final because the anonymous list listener below reads them.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		
		//Pass the Sentence to the Output Listviwe
		ArrayList<String> list = new ArrayList<String>();
		list.add("I'd\u00a0like\u00a0one\u00a0one-way\u00a0ticket\u00a0to\u00a0Shanghai.");
		list.add("One-way\u00a0or\u00a0round trip?");
		list.add("Round-trip\u00a0please.");
		list.add("The tickets\u00a0are\u00a0sold out.");
		list.add("When\u00a0does\u00a0the\u00a0first train\u00a0leave for\u00a0Shanghai?");
		list.add("Two\u00a0tickets\u00a0to\u00a0City Hall,\u00a0please.");
		list.add("How much\u00a0is\u00a0the\u00a0fare?");
		list.add("Can\u00a0I\u00a0get\u00a0a\u00a0student discount?");
		list.add("Can\u00a0I\u00a0cancel\u00a0this\u00a0ticket?");
		list.add("I\u00a0missed\u00a0my train.");
		list.add("Which platform\u00a0do\u00a0I\u00a0need\u00a0to\u00a0board\u00a0for\u00a0the train\u00a0to\u00a0Beijing?");
		list.add("It\u00a0leaves\u00a0on\u00a0the\u00a0first platform.");
		list.add("Is\u00a0this\u00a0for\u00a0Beijing?");
		list.add("Which\u00a0train\u00a0is\u00a0for\u00a0Beijing?");
		list.add("When\u00a0does\u00a0the train\u00a0for\u00a0Beijing\u00a0leave?");
		list.add("The train\u00a0for\u00a0Beijing\u00a0has\u00a0just left.");
		list.add("Where\u00a0is\u00a0the\u00a0dining car?");
		list.add("It's\u00a0the\u00a0next car.");
		list.add("Excuse me.\u00a0I think\u00a0this\u00a0is\u00a0my seat.");
		list.add("Somebody\u00a0is\u00a0sitting in\u00a0my\u00a0seat.");
		list.add("Could\u00a0you\u00a0show me\u00a0your\u00a0ticket?");
		list.add("What station\u00a0is\u00a0this?");
		list.add("This\u00a0is\u00a0Beijing station.");
		// The last entry sits at position 23, the highest position the tap handler checks.
		list.add("I\u00a0missed\u00a0my\u00a0stop.");
		
		// This constructor is given no text view id, so item_list must be a layout whose root is a
		// TextView.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

		final ListView lv = (ListView)findViewById(R.id.list);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
						// Worked example: tapping the fourth row, "The tickets are sold out.",
						// arrives as position 3, which sets china6_4_4 and chinas6_4_4 and plays
						// raw china6_4_4. A position outside 0 to 23 matches no branch, so the
						// text and the playing clip stay as they were.
						if (position == 0){
						// The text views take resource ids, so their text comes from string
						// resources, while the list rows show the literal sentences above.
						tv1.setText(R.string.china6_4_1);
						tv2.setText(R.string.chinas6_4_1);
						// The current player is released, then the field is pointed at a new player
						// built by MediaPlayer.create for the chosen clip. A tap on a new row cuts
						// off the clip that is playing. MediaPlayer.create returns an already
						// prepared player, so start can follow directly.
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_1);
						mMediaPlayer.start();
					}else if(position == 1){
						tv1.setText(R.string.china6_4_2);
						tv2.setText(R.string.chinas6_4_2);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_2);
						mMediaPlayer.start();
					}else if(position == 2){
						tv1.setText(R.string.china6_4_3);
						tv2.setText(R.string.chinas6_4_3);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_3);
						mMediaPlayer.start();
					}else if(position == 3){
						tv1.setText(R.string.china6_4_4);
						tv2.setText(R.string.chinas6_4_4);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_4);
						mMediaPlayer.start();
					}else if(position == 4){
						tv1.setText(R.string.china6_4_5);
						tv2.setText(R.string.chinas6_4_5);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_5);
						mMediaPlayer.start();
					}else if(position == 5){
						tv1.setText(R.string.china6_4_6);
						tv2.setText(R.string.chinas6_4_6);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_6);
						mMediaPlayer.start();
					}else if(position == 6){
						tv1.setText(R.string.china6_4_7);
						tv2.setText(R.string.chinas6_4_7);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_7);
						mMediaPlayer.start();
					}else if(position == 7){
						tv1.setText(R.string.china6_4_8);
						tv2.setText(R.string.chinas6_4_8);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_8);
						mMediaPlayer.start();
					}else if(position == 8){
						tv1.setText(R.string.china6_4_9);
						tv2.setText(R.string.chinas6_4_9);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_9);
						mMediaPlayer.start();
					}else if(position == 9){
						tv1.setText(R.string.china6_4_10);
						tv2.setText(R.string.chinas6_4_10);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_10);
						mMediaPlayer.start();
					}else if(position == 10){
						tv1.setText(R.string.china6_4_11);
						tv2.setText(R.string.chinas6_4_11);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_11);
						mMediaPlayer.start();
					}else if(position == 11){
						tv1.setText(R.string.china6_4_12);
						tv2.setText(R.string.chinas6_4_12);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_12);
						mMediaPlayer.start();
					}else if(position == 12){
						tv1.setText(R.string.china6_4_13);
						tv2.setText(R.string.chinas6_4_13);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_13);
						mMediaPlayer.start();
					}else if(position == 13){
						tv1.setText(R.string.china6_4_14);
						tv2.setText(R.string.chinas6_4_14);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_14);
						mMediaPlayer.start();
					}else if(position == 14){
						tv1.setText(R.string.china6_4_15);
						tv2.setText(R.string.chinas6_4_15);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_15);
						mMediaPlayer.start();
					}else if(position == 15){
						tv1.setText(R.string.china6_4_16);
						tv2.setText(R.string.chinas6_4_16);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_16);
						mMediaPlayer.start();
					}else if(position == 16){
						tv1.setText(R.string.china6_4_17);
						tv2.setText(R.string.chinas6_4_17);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_17);
						mMediaPlayer.start();
					}else if(position == 17){
						tv1.setText(R.string.china6_4_18);
						tv2.setText(R.string.chinas6_4_18);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_18);
						mMediaPlayer.start();
					}else if(position == 18){
						tv1.setText(R.string.china6_4_19);
						tv2.setText(R.string.chinas6_4_19);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_19);
						mMediaPlayer.start();
					}else if(position == 19){
						tv1.setText(R.string.china6_4_20);
						tv2.setText(R.string.chinas6_4_20);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_20);
						mMediaPlayer.start();
					}else if(position == 20){
						tv1.setText(R.string.china6_4_21);
						tv2.setText(R.string.chinas6_4_21);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_21);
						mMediaPlayer.start();
					}else if(position == 21){
						tv1.setText(R.string.china6_4_22);
						tv2.setText(R.string.chinas6_4_22);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_22);
						mMediaPlayer.start();
					}else if(position == 22){
						tv1.setText(R.string.china6_4_23);
						tv2.setText(R.string.chinas6_4_23);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_23);
						mMediaPlayer.start();
					}else if(position == 23){
						tv1.setText(R.string.china6_4_24);
						tv2.setText(R.string.chinas6_4_24);
						mMediaPlayer.release();
						mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_4_24);
						mMediaPlayer.start();
					}

			}
		});		
	}
	
	//For onKeyDown
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This returns true only for Back; every other key press goes on to the default
		// handling. Hardware volume keys are passed on while this screen is in front, so volume
		// changes through them as well as through the on-screen buttons.
		switch (keyCode) {
		// Releasing before finish stops the clip at once instead of letting it play until
		// onDestroy runs.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		}
		
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	// For Previous Page
	private   View.OnClickListener Pre = new View.OnClickListener(){
		// Does the same as the Back key: stops and frees the clip, then closes this screen.
		public void onClick(View v){
			mMediaPlayer.release();
			finish();
		}
		};

	// To Let Volume Down
	
	private   View.OnClickListener VolumeDown = new View.OnClickListener(){
		public void onClick(View v){
			// The service is looked up again on each tap and stored in am, which VolumeUP also
			// overwrites; neither listener depends on a value left there earlier.
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			// Logs the level before any change, so the log shows the value the tap started from.
			Log.d("VOL", "CURRENT VOL = " + currVol);
			// The floor is 0: at currVol 0 nothing is set, and at currVol 5 the stream goes to 4.
			// FLAG_SHOW_UI makes the system show its volume panel for the change.
			if(currVol > 0){
				am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_SHOW_UI);
			}
		}
		};

	// To Let Volume Up
	
	private   View.OnClickListener VolumeUP = new View.OnClickListener(){
		public void onClick(View v){
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			// The maximum comes from the device at each tap, so the top step can differ between
			// phones.
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol +", MAX VOL = " + maxVol);
			// With a maximum of 15, a tap at 14 sets 15 and a further tap at 15 changes nothing.
			if(currVol < maxVol){
				am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_SHOW_UI);
			}
		}
		};	

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
