/*
 * Shows one phrasebook screen: a fixed list of English sentences about having a meal. Tapping a
 * row fills two text views from string resources and plays a matching raw audio clip. onCreate
 * builds the list, loads a banner ad and wires three image buttons. The row listener, the Back
 * key, the Pre button and onDestroy all share one MediaPlayer field, which each tap releases and
 * replaces. Back and Pre release the player and finish the activity, while the two volume buttons
 * step the music stream volume by one unit within its range.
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

public class China4_4 extends Activity {

	/**
	 * The single player in use. Each row tap releases it and stores a new one, and Back, Pre and
	 * onDestroy release whichever is current, so a new clip replaces the old one rather than
	 * playing over it.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Reassigned from the system service on every volume button click, so it is null until the
	 * first such click.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume listeners read and change this stream, so editing it moves the buttons to
	 * another stream.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        // Must run before any findViewById call below, because those look up views inside this
        // layout and would find nothing without it.
        setContentView(R.layout.sub);
        
        TextView txt = (TextView) findViewById(R.id.text1);
		// China4_5 uses the same sub layout, so each screen sets its own heading here in code.
		txt.setText("When having a meal");
		
		AdView mAdView;
		
		mAdView = (AdView) findViewById(R.id.adView);
	
		AdRequest adRequest = new AdRequest.Builder().build();
		
		mAdView.loadAd(adRequest);
		
		ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
		// Pre, VolumeDown and VolumeUP are field initializers, so they already exist when onCreate
		// runs and are not null here.
		btnPre.setOnClickListener(Pre);
		
		ImageButton btnVolume = (ImageButton) findViewById(R.id.btn_volumedown);
		btnVolume.setOnClickListener(VolumeDown);
		
		ImageButton btnVolumeUp = (ImageButton) findViewById(R.id.btn_volumeup);
		btnVolumeUp.setOnClickListener(VolumeUP);
		
		// A player is made up front so the first row tap, as well as back or Pre, can call
		// release, without a null check.
		mMediaPlayer = new MediaPlayer();
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		// Row order is tied to the click handler: the row at position p shows and plays the
		// resources numbered p+1. Inserting or reordering a sentence here needs the same change in
		// the branches below.
		final ArrayList<String> list = new ArrayList<String>();
        list.add("What about the taste of this dish?");
        list.add("Is this dish delicious?");
        list.add("It's\u00a0even\u00a0better\u00a0than\u00a0I\u00a0expected.");
        list.add("It is really delicious.");
        list.add("I\u00a0don't like\u00a0these\u00a0spices.");
        list.add("It's\u00a0not\u00a0as good as\u00a0it\u00a0looks.");
        list.add("Please\u00a0pass\u00a0the\u00a0salt.");
        list.add("Please have as much as you like.");
        list.add("Order\u00a0some more\u00a0if\u00a0you're\u00a0still hungry.");
        list.add("Take your time.");
        list.add("I'm\u00a0full.");
        list.add("I've\u00a0eaten too much.");
        list.add("I'm\u00a0on\u00a0a\u00a0diet.");
        list.add("Did\u00a0you\u00a0enjoy\u00a0your\u00a0meal?");
        list.add("Thanks, I\u00a0certainly\u00a0did.");
        list.add("This isn't\u00a0what\u00a0I\u00a0ordered.");
        list.add("I found something\u00a0in the\u00a0food.");
        list.add("Could you clean this up?");
        list.add("Can\u00a0I\u00a0get\u00a0a\u00a0doggie bag?");
        
		
		// This ArrayAdapter constructor places each string into the item_list layout, which it
		// expects to be a single TextView.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list, list);
		
		final ListView listView = (ListView)findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		// tv1 and tv2 are final so this anonymous listener can read them.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Maps the zero-based position to resources ending in position+1. For example, a
				// tap on "Please pass the salt." gives position 6 and loads china4_4_7,
				// chinas4_4_7 and the raw clip china4_4_7. A row added to the list without its own
				// branch would match nothing, so its tap would leave the texts and audio
				// unchanged.
				if (position==0) {
					
						tv1.setText(R.string.china4_4_1);
						tv2.setText(R.string.chinas4_4_1);
						
					 // Releasing first stops the clip from any earlier tap and frees it; without
					 // this the old player would keep playing under the new one.
					 mMediaPlayer.release();
					 // create returns a player that is already prepared, so start can follow
					 // directly with no prepare call.
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_1);
				     mMediaPlayer.start();
				 }
				 
				 else if (position==1) {
					 	tv1.setText(R.string.china4_4_2);
					 	tv2.setText(R.string.chinas4_4_2);
					 	
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_2);
				mMediaPlayer.start();
				}
				 
				 else if (position==2) {
					 	tv1.setText(R.string.china4_4_3);
					 	tv2.setText(R.string.chinas4_4_3);
					 	
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_3);
			                mMediaPlayer.start();
								}
				 else if (position==3) {
					 	tv1.setText(R.string.china4_4_4);
					 	tv2.setText(R.string.chinas4_4_4);
					 	
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_4);
			                mMediaPlayer.start();
								}
				 else if (position==4) {
	
						tv1.setText(R.string.china4_4_5);
						tv2.setText(R.string.chinas4_4_5);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_5);
			                mMediaPlayer.start();
								}
				 else if (position==5) {

						tv1.setText(R.string.china4_4_6);
						tv2.setText(R.string.chinas4_4_6);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_6);
			                mMediaPlayer.start();
								}
				 else if (position==6) {

						tv1.setText(R.string.china4_4_7);
						tv2.setText(R.string.chinas4_4_7);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_7);
			                mMediaPlayer.start();
								}
				 else if (position==7) {

						tv1.setText(R.string.china4_4_8);
						tv2.setText(R.string.chinas4_4_8);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_8);
			                mMediaPlayer.start();
								}
				 else if (position==8) {

						tv1.setText(R.string.china4_4_9);
						tv2.setText(R.string.chinas4_4_9);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_9);
			                mMediaPlayer.start();
								}
				 else if (position==9) {

						tv1.setText(R.string.china4_4_10);
						tv2.setText(R.string.chinas4_4_10);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_10);
			                mMediaPlayer.start();
								}
				 else if (position==10) {

						tv1.setText(R.string.china4_4_11);
						tv2.setText(R.string.chinas4_4_11);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_11);
			                mMediaPlayer.start();
								}
				 else if (position==11) {

						tv1.setText(R.string.china4_4_12);
						tv2.setText(R.string.chinas4_4_12);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_12);
			                mMediaPlayer.start();
								}
				 else if (position==12) {

						tv1.setText(R.string.china4_4_13);
						tv2.setText(R.string.chinas4_4_13);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_13);
			                mMediaPlayer.start();
								}
				 else if (position==13) {

						tv1.setText(R.string.china4_4_14);
						tv2.setText(R.string.chinas4_4_14);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_14);
			                mMediaPlayer.start();
								}
				 else if (position==14) {

						tv1.setText(R.string.china4_4_15);
						tv2.setText(R.string.chinas4_4_15);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_15);
			                mMediaPlayer.start();
								}
				 else if (position==15) {

						tv1.setText(R.string.china4_4_16);
						tv2.setText(R.string.chinas4_4_16);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_16);
			                mMediaPlayer.start();
								}
				 else if (position==16) {

						tv1.setText(R.string.china4_4_17);
						tv2.setText(R.string.chinas4_4_17);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_17);
			                mMediaPlayer.start();
								}
				 else if (position==17) {

						tv1.setText(R.string.china4_4_18);
						tv2.setText(R.string.chinas4_4_18);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_18);
			                mMediaPlayer.start();
								}
				 else if (position==18) {

						tv1.setText(R.string.china4_4_19);
						tv2.setText(R.string.chinas4_4_19);
						
					 mMediaPlayer.release();
					 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china4_4_19);
			                mMediaPlayer.start();
								}
					
				 
	 					

												}
				});
			}

	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	            switch (keyCode)
	           {        	           
	              // Releases before finish so the clip stops at once instead of playing on while
	              // the screen closes.
	              case KeyEvent.KEYCODE_BACK: //Back key pressed
	              {
	                mMediaPlayer.release();
					finish();
	               // Returning true consumes the key, so the default Back handling does not also
	               // run; finish has already closed the screen.
	               return true;
	              }
	            }
	            // Every other key is passed to super, so it reaches the default Activity
	            // handling.
	            return super.onKeyDown(keyCode, event);
	        }

	
	
	/**
	 * Does the same as the Back key: stops and frees the player, then closes this screen.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		
		public void onClick(View v) {

			mMediaPlayer.release();
			finish();
		}
	};
	
	/**
	 * Raises the stream volume by one step. For example, at 14 of 15 it sets 15, and at 15 it
	 * leaves the volume as it is.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		

		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);	// get AudioManager system service
			int currVol = am.getStreamVolume(StreamType);						// read current volume value
			int maxVol = am.getStreamMaxVolume(StreamType);						// read maximum volume for the stream type
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);	// show volume values in logcat
			// The check keeps the new value within the stream's range, so repeated taps stop at
			// the maximum.
			if (currVol < maxVol) {												// if current volume less than max volume
				// FLAG_PLAY_SOUND asks the system to play a short sound at the new level as
				// feedback.
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);	// set new volume
			}
			
		}
	};		
	
	/**
	 * Lowers the volume by one step and stops at zero. For example, 1 becomes 0, and a tap at 0
	 * changes nothing.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {

		public void onClick(View v) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);	// get AudioManager system service
			int currVol = am.getStreamVolume(StreamType);						// read current volume value
			Log.d("VOL", "CURRENT VOL = " + currVol);							// show volume values in logcat
			if (currVol > 0) {													// if current volume more than zero
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);	// set new volume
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
