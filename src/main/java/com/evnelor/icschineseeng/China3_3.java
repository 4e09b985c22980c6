/*
 * Shows a phrase screen titled "Service request" with a banner ad, where tapping one of eighteen
 * English sentences puts two translation strings in two text views and plays that sentence's
 * recording. onCreate builds the list, wires the back arrow and two volume buttons, and installs
 * one item-click listener that maps list position n to string and raw resources numbered n+1. The
 * tap handler, the back key, the back arrow and onDestroy all work on the single mMediaPlayer
 * field: a tap releases it and stores a freshly created player, and the exit paths release
 * whichever player is current. The volume buttons step the music stream one level at a time
 * through the system AudioManager.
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
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Every sentence on this screen is handled inside onCreate's list listener; the other methods only
 * deal with leaving the screen and the volume.
 */
public class China3_3 extends Activity {

	/**
	 * Holds whichever player is current; each list tap releases it and replaces it with a new one,
	 * and the last created player is released on exit.
	 */
	private MediaPlayer mMediaPlayer;

	/**
	 * Looked up again on every volume click instead of once in onCreate, so it stays null until
	 * the first volume button press.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume listeners read and set this stream, so the buttons change the music volume and
	 * not the ringer or alarm volume.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same layout as China3_4, so the view ids looked up below must exist in it for both
		// screens.
		setContentView(R.layout.sub);

		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("Service request");
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// A default request with no extra options; the ad loads on its own and nothing else here
		// waits for it.
		mAdView.loadAd(adRequest);
		
		ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
		// Pre, VolumeDown and VolumeUP are field initializers that run when the activity is
		// constructed, so they are already set when onCreate attaches them, even though they are
		// declared further down.
		btn_pre.setOnClickListener(Pre);

		ImageButton btn_volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
		btn_volumedown.setOnClickListener(VolumeDown);

		ImageButton btn_volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
		btn_volumeup.setOnClickListener(VolumeUP);
		
		// Starts with an empty player so the first list tap and the back key have a non-null
		// object to release.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final so the anonymous item listener can use them; tv1 always gets a china3_3
		// string and tv2 the matching chinas3_3 string.
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		
        // English sentences shown in the list
        ArrayList<String> objects = new ArrayList<String>();
        // The order of these adds fixes each sentence's list position, and the click handler
        // relies on that order, so inserting a sentence shifts every later one onto the wrong
        // resources.
        objects.add("Room service, please.");
        objects.add("What time is room service available?");
        objects.add("How do I call room service?");
        objects.add("I'd like to request a wake-up call tomorrow.");
        objects.add("What time\u00a0should\u00a0I\u00a0call\u00a0you?");
        objects.add("Please\u00a0wake me\u00a0at\u00a0six\u00a0in the morning.");
        objects.add("When\u00a0do\u00a0you\u00a0serve\u00a0breakfast?");
        objects.add("From 6 to 10\u00a0in the morning.");
        objects.add("Where\u00a0is\u00a0breakfast\u00a0served?");
        objects.add("Go to the first floor.");
        objects.add("What\u00a0floor\u00a0is\u00a0the\u00a0swimming pool?");
        objects.add("The swimming pool is on the second floor.");
        objects.add("What time is the swimming pool open?");
        objects.add("The swimming pool is opened from 5 a.m. to 10 p.m.");
        objects.add("Could\u00a0you\u00a0keep\u00a0my\u00a0key\u00a0for me?");
        objects.add("My room\u00a0needs\u00a0to be\u00a0cleaned,\u00a0please.");
        objects.add("Could\u00a0I\u00a0have\u00a0these\u00a0washed,\u00a0please?");
        objects.add("This is a tip.");
        
        // The adapter shows each string in an item_list row, in list order, and does no sorting or
        // filtering, so row position equals index in objects.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,objects);
        
        ListView listView = (ListView)findViewById(R.id.list);
        listView.setAdapter(adapter);
        
        // Show the translation and play the recording of the clicked sentence
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
        	@Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {
            	// Position n selects the resources numbered n+1, because the lists are zero-based
            	// and the resource names start at 1.
            	if (position == 0)
            	{
            		tv1.setText(R.string.china3_3_1);
            		tv2.setText(R.string.chinas3_3_1);
            		
            		// Releases the old player before the new one is created; this frees it,
            		// and playback stops before the next clip starts.
            		mMediaPlayer.release();
            		 // create returns a player that is already prepared, which is why start can
            		 // follow straight away without a prepare call.
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_1);
            		 
                     // No completion listener is set, so after the clip ends the player keeps its
                     // resources until the next tap or until the screen exits.
                     mMediaPlayer.start();
            	}
            	else if (position == 1)
            	{
            		tv1.setText(R.string.china3_3_2);
            		tv2.setText(R.string.chinas3_3_2);
            		
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_2);
                     mMediaPlayer.start();
            	}
            	else if (position == 2)
            	{
            		tv1.setText(R.string.china3_3_3);
            		tv2.setText(R.string.chinas3_3_3);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_3);
                     mMediaPlayer.start();
            	}
            	else if(position == 3)
            	{
            		tv1.setText(R.string.china3_3_4);
            		tv2.setText(R.string.chinas3_3_4);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_4);
                     mMediaPlayer.start();
            	}
            	else if(position == 4)
            	{
            		tv1.setText(R.string.china3_3_5);
            		tv2.setText(R.string.chinas3_3_5);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_5);
                     mMediaPlayer.start();
            	}
            	else if(position == 5)
            	{
            		tv1.setText(R.string.china3_3_6);
            		tv2.setText(R.string.chinas3_3_6);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_6);
                     mMediaPlayer.start();
            	}
            	else if(position == 6)
            	{
            		tv1.setText(R.string.china3_3_7);
            		tv2.setText(R.string.chinas3_3_7);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_7);
                     mMediaPlayer.start();
            	}
            	else if(position == 7)
            	{
            		// For example, tapping "From 6 to 10 in the morning.", the eighth entry at
            		// position 7, shows china3_3_8 and chinas3_3_8 and plays raw china3_3_8.
            		tv1.setText(R.string.china3_3_8);
            		tv2.setText(R.string.chinas3_3_8);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_8);
                     mMediaPlayer.start();
            	}
            	else if(position == 8)
            	{
            		tv1.setText(R.string.china3_3_9);
            		tv2.setText(R.string.chinas3_3_9);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_9);
                     mMediaPlayer.start();
            	}
            	else if(position == 9)
            	{
            		tv1.setText(R.string.china3_3_10);
            		tv2.setText(R.string.chinas3_3_10);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_10);
                     mMediaPlayer.start();
            	}
            	else if(position == 10)
            	{
            		tv1.setText(R.string.china3_3_11);
            		tv2.setText(R.string.chinas3_3_11);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_11);
                     mMediaPlayer.start();
            	}
            	else if(position == 11)
            	{
            		tv1.setText(R.string.china3_3_12);
            		tv2.setText(R.string.chinas3_3_12);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_12);
                     mMediaPlayer.start();
            	}
            	else if(position == 12)
            	{
            		tv1.setText(R.string.china3_3_13);
            		tv2.setText(R.string.chinas3_3_13);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_13);
                     mMediaPlayer.start();
            	}
            	else if(position == 13)
            	{
            		tv1.setText(R.string.china3_3_14);
            		tv2.setText(R.string.chinas3_3_14);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_14);
                     mMediaPlayer.start();
            	}
            	else if(position == 14)
            	{
            		tv1.setText(R.string.china3_3_15);
            		tv2.setText(R.string.chinas3_3_15);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_15);
                     mMediaPlayer.start();
            	}
            	else if(position == 15)
            	{
            		tv1.setText(R.string.china3_3_16);
            		tv2.setText(R.string.chinas3_3_16);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_16);
                     mMediaPlayer.start();
            	}
            	else if(position == 16)
            	{
            		tv1.setText(R.string.china3_3_17);
            		tv2.setText(R.string.chinas3_3_17);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_17);
                     mMediaPlayer.start();
            	}
            	else if(position == 17)
            	{
            		tv1.setText(R.string.china3_3_18);
            		tv2.setText(R.string.chinas3_3_18);
            		mMediaPlayer.release();
            		 mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_3_18);
                     // Position 17 is the last of the eighteen sentences; a position with no
                     // branch falls through every test and changes neither the text nor the audio,
                     // so a new sentence needs its own branch.
                     mMediaPlayer.start();
            	}
            }
        });

	}

	// Back key releases the player and closes the screen; only back is consumed
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true only for back means any other key reaches the default handling, including
		// the volume keys, so they work here as well as the screen's own volume buttons.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The release comes before finish, so audio stops at once instead of waiting for the
			// activity to be torn down.
			mMediaPlayer.release();
			finish();
			break;
		}
		// For back the expression is true without evaluating super.onKeyDown, so the base handling
		// never runs for that key; for every other key the base method's result is returned.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Gives the on-screen back arrow the same release-then-finish behaviour as the hardware back
	 * key.
	 */
	private OnClickListener Pre = new OnClickListener() {
        @Override
        public void onClick(View view) {
        	mMediaPlayer.release();
            finish();
        }
    };
    
    private OnClickListener VolumeUP = new OnClickListener() {
    	@Override
    	public void onClick(View view) {
    		
    		// Fetched from the system on every click and stored in the shared am field, which the
    		// down listener overwrites in the same way.
    		am= (AudioManager) getSystemService(Context.AUDIO_SERVICE);
     	   
     	    //get current music stream vol
    		int currVol=am.getStreamVolume(StreamType);
    		// The maximum depends on the device, so the upper bound is read here instead of being
    		// hard-coded.
    		int maxVol=am.getStreamMaxVolume(StreamType);
    		Log.d("VOL", "CURRENT VOL = " + String.valueOf(currVol)+ ", MAX VOL = "+ String.valueOf(maxVol));
    		
    		// Example: with a maximum of 15, a current level of 7 becomes 8, while a level already
    		// at 15 is left unchanged, so the level never goes past the maximum.
    		if(currVol < maxVol)
    		{
    			//set volume one step higher
        		am.setStreamVolume(StreamType,currVol+1,AudioManager.FLAG_PLAY_SOUND);
    		}
    	}
    };
    
    private OnClickListener VolumeDown = new OnClickListener() {
    	@Override
    	public void onClick(View view) {
    		am= (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      	   
     	    //get current music stream vol
    		int currVol=am.getStreamVolume(StreamType);
    		// Only the current level is logged here, as this direction needs just the lower bound
    		// of zero.
    		Log.d("VOL", "CURRENT VOL = " + String.valueOf(currVol));
     	    //set volume one step lower
    		if(currVol >0)
    		{
    			// The zero check above keeps the level from going below 0; e.g. a level of 1
    			// becomes 0, and a further press does nothing; FLAG_PLAY_SOUND asks the system to
    			// play its feedback tone.
    			am.setStreamVolume(StreamType,currVol-1,AudioManager.FLAG_PLAY_SOUND);
    		}
    	}
    };

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the base class's teardown runs.
		super.onDestroy();
	}
}
