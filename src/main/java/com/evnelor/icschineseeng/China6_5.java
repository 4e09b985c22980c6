/*
 * Shows a list of 21 English phrases for renting a car; tapping a row fills two text views from
 * string resources and plays the matching raw audio clip. One MediaPlayer field is shared by the
 * list handler, the Pre button, the Back key and onDestroy, and each of them calls release() on
 * it. Each tap releases the old player before creating the next, so earlier clips stop instead of
 * overlapping. Two buttons step the music stream volume down or up by one level, clamped to the
 * stream's range.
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

public class China6_5 extends Activity{
	
	/**
	 * The player for the current clip; it starts empty in onCreate and each list tap replaces it.
	 */
	private MediaPlayer mMediaPlayer;
	AudioManager am = null;
	MediaPlayer mAudio = null;
	// default is FALSE
	boolean isPlay = false;
	/**
	 * Both volume listeners read and set only this stream, so other streams such as the ringer are
	 * left unchanged.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Frees the current player and then closes the screen; onDestroy runs afterwards and calls
	 * release() again.
	 */
	private View.OnClickListener Pre = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			mMediaPlayer.release();
			finish();
		}
	};

	private View.OnClickListener VolumeDown = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			//Get Audio Manager
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			// The AudioManager is fetched again on each click and stored in the field before use.
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			// Stops at the bottom: at level 0 a click does nothing, so the level never goes to -1.
			if(currVol > 0)
			{
				// FLAG_PLAY_SOUND plays a short tone at the new level as audible feedback.
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};

	private View.OnClickListener VolumeUP = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			//Get Audio Manager
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			// The maximum depends on the device, so it is read on every click rather than assumed.
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			// With a maximum of 15, a click at 14 sets 15 and a click at 15 does nothing.
			if(currVol < maxVol)
			{
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
			}
		}	
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The sub layout must contain every id looked up below with the matching view type, or the
		// casts and calls fail.
		setContentView(R.layout.sub);
		
		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("When you rent a car");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The request is built with default settings and the banner loads without blocking the
		// rest of setup.
		mAdView.loadAd(adRequest);
		
		ImageButton prebtn = (ImageButton) findViewById(R.id.btn_pre);
		prebtn.setOnClickListener(Pre);
		
		ImageButton volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
		volumedown.setOnClickListener(VolumeDown);
		
		ImageButton volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
		volumeup.setOnClickListener(VolumeUP);
		
		// Starts with an empty player so the first item tap calls release() on a non-null object.
		// It also lets Back or Pre release a player even when no sentence has been played.
		mMediaPlayer = new MediaPlayer();
		// Final so the anonymous item listener below can read both views.
		final TextView tv1 = (TextView) findViewById(R.id.text);
	    final TextView tv2 = (TextView) findViewById(R.id.text2);
		
		ArrayList<String> aList;
		aList = new ArrayList<String>();
		// The no-break spaces keep the joined words on one line, so a long phrase wraps in the row
		// only at the plain spaces.
		aList.add("I'd\u00A0like to\u00A0rent\u00A0a\u00A0car.");
		aList.add("Which model\u00A0do\u00A0you\u00A0want?");
		aList.add("I\u00A0want\u00A0a\u00A0compact car.");
		aList.add("Automatic\u00A0or\u00A0manual?");
		aList.add("Automatic,\u00A0please.");
		aList.add("How long\u00A0will\u00A0you\u00A0be\u00A0renting\u00A0it?");
		aList.add("For\u00A0five days.");
		aList.add("How much\u00A0does it\u00A0cost\u00A0a day?");
		aList.add("It's\u00A01,000 yuan\u00A0for\u00A0a\u00A0compact car\u00A0and\u00A01,500\u00A0yuan\u00A0for\u00A0a\u00A0medium sized\u00A0car.");
		aList.add("Would you like\u00A0to\u00A0take out\u00A0any\u00A0insurance?");
		aList.add("Can\u00A0I\u00A0take\u00A0a\u00A0look at\u00A0your\u00A0insurance products?");
		aList.add("Sign\u00A0me\u00A0up for\u00A0everything.");
		aList.add("I'd\u00A0like to\u00A0rent\u00A0a\u00A0GPS,\u00A0too.");
		aList.add("Can\u00A0I\u00A0borrow\u00A0a\u00A0baby seat?");
		aList.add("Who\u00A0do\u00A0I\u00A0contact\u00A0in an emergency?");
		aList.add("Fill it up\u00A0in advance,\u00A0please.");
		aList.add("Pleases give\u00A0me\u00A0your\u00A0driver's license\u00A0and\u00A0passport.");
		aList.add("Where\u00A0should\u00A0I\u00A0return\u00A0the car?");
		aList.add("Come back\u00A0here\u00A0when\u00A0you're\u00A0done.");
		aList.add("What time\u00A0do\u00A0I\u00A0have to\u00A0return\u00A0the car?");
		aList.add("You\u00A0should\u00A0return\u00A0it\u00A0by\u00A0ten\u00A0in the morning.");
		
	    // Create The Adapter with passing ArrayList as 3rd parameter
		ArrayAdapter<String> arrayAdapter =     
	    new ArrayAdapter<String>(this, R.layout.item_list, aList);
	    // Set The Adapter
	    ListView audioList = (ListView) findViewById(R.id.list);
	    // A row's position is its index in aList, and the item handler maps positions to resources
	    // by that index, so adding or reordering phrases here needs the same change in the
	    // handler.
	    audioList.setAdapter(arrayAdapter); 
	    // register onClickListener to handle click events on each item
	    audioList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	// Position n selects the resources numbered n + 1: tapping "For five days." gives position 6,
	// so the views get china6_5_7 and chinas6_5_7 and the clip is raw china6_5_7. Every branch
	// runs the same steps: set both texts, release, create, start.
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Show the texts of the selected sentence and play its audio
		if(position==0) {
			tv1.setText(R.string.china6_5_1);
			// The first view takes a china6_5_ string and the second a chinas6_5_ string with the
			// same number.
			tv2.setText(R.string.chinas6_5_1);
			// release() stops the clip that is playing before the field is replaced by a new player
			// from MediaPlayer.create. The old instance is freed as well.
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_1);
			// MediaPlayer.create returns a player that is already prepared, so start can be called
			// directly without prepare.
			mMediaPlayer.start();
		} 
		else if(position==1) {
			tv1.setText(R.string.china6_5_2);
			tv2.setText(R.string.chinas6_5_2);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_2);
			mMediaPlayer.start();
		}  
		else if(position==2) {
			tv1.setText(R.string.china6_5_3);
			tv2.setText(R.string.chinas6_5_3);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_3);
			mMediaPlayer.start();
		}  
		else if(position==3) {
			tv1.setText(R.string.china6_5_4);
			tv2.setText(R.string.chinas6_5_4);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_4);
			mMediaPlayer.start();
		} 
		else if(position==4) {
			tv1.setText(R.string.china6_5_5);
			tv2.setText(R.string.chinas6_5_5);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_5);
			mMediaPlayer.start();
		}  
		else if(position==5) {
			tv1.setText(R.string.china6_5_6);
			tv2.setText(R.string.chinas6_5_6);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_6);
			mMediaPlayer.start();
		}  
		else if(position==6) {
			tv1.setText(R.string.china6_5_7);
			tv2.setText(R.string.chinas6_5_7);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_7);
			mMediaPlayer.start();
		} 
		else if(position==7) {
			tv1.setText(R.string.china6_5_8);
			tv2.setText(R.string.chinas6_5_8);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_8);
			mMediaPlayer.start();
		} 
		else if(position==8) {
			tv1.setText(R.string.china6_5_9);
			tv2.setText(R.string.chinas6_5_9);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_9);
			mMediaPlayer.start();
		}  
		else if(position==9) {
			tv1.setText(R.string.china6_5_10);
			tv2.setText(R.string.chinas6_5_10);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_10);
			mMediaPlayer.start();
		} 
		else if(position==10) {
			tv1.setText(R.string.china6_5_11);
			tv2.setText(R.string.chinas6_5_11);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_11);
			mMediaPlayer.start();
		} 
		else if(position==11) {
			tv1.setText(R.string.china6_5_12);
			tv2.setText(R.string.chinas6_5_12);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_12);
			mMediaPlayer.start();
		} 
		else if(position==12) {
			tv1.setText(R.string.china6_5_13);
			tv2.setText(R.string.chinas6_5_13);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_13);
			mMediaPlayer.start();
		}
		else if(position==13) {
			tv1.setText(R.string.china6_5_14);
			tv2.setText(R.string.chinas6_5_14);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_14);
			mMediaPlayer.start();
		}  
		else if(position==14) {
			tv1.setText(R.string.china6_5_15);
			tv2.setText(R.string.chinas6_5_15);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_15);
			mMediaPlayer.start();
		}  
		else if(position==15) {
			tv1.setText(R.string.china6_5_16);
			tv2.setText(R.string.chinas6_5_16);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_16);
			mMediaPlayer.start();
		}  
		else if(position==16) {
			tv1.setText(R.string.china6_5_17);
			tv2.setText(R.string.chinas6_5_17);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_17);
			mMediaPlayer.start();
		}
		else if(position==17) {
			tv1.setText(R.string.china6_5_18);
			tv2.setText(R.string.chinas6_5_18);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_18);
			mMediaPlayer.start();
		} 
		else if(position==18) {
			tv1.setText(R.string.china6_5_19);
			tv2.setText(R.string.chinas6_5_19);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_19);
			mMediaPlayer.start();
		}  
		else if(position==19) {
			tv1.setText(R.string.china6_5_20);
			tv2.setText(R.string.chinas6_5_20);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_20);
			mMediaPlayer.start();
		}  
		else if(position==20) {
			// This is the last branch: the list holds 21 phrases, so positions run from 0 to 20
			// and no else case is needed.
			tv1.setText(R.string.china6_5_21);
			tv2.setText(R.string.chinas6_5_21);
			mMediaPlayer.release();
			mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china6_5_21);
			mMediaPlayer.start();
		}  
		
	}

	    });

	 }

	/**
	 * Returns true only for Back; any other key goes on to the default handling. The activity
	 * only closes through the Back case, which frees the current player before finish().
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
				// Releasing before finish() stops the clip at once instead of waiting for the
				// screen to be destroyed.
				mMediaPlayer.release();
				finish();
				break;
		}
		// For Back the || short-circuits, so super.onKeyDown is not called and the default Back
		// handling does not run a second time.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	


	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass tears the activity down.
		super.onDestroy();
	}
}
