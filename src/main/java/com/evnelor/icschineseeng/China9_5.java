/*
 * Shows nine English phrases under a "Drugstore" title. Tapping a row puts two matching string
 * resources into the two text views and plays the matching raw audio clip through one shared
 * MediaPlayer field. Each tap releases that player and replaces it, and the Pre button, the Back
 * key and onDestroy release whichever player is current. Two image buttons step the music stream
 * volume by one unit, and a banner ad is loaded when the screen is built.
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

public class China9_5 extends Activity {
	/**
	 * The current player. Every tap replaces it and every exit path releases it, so a reassignment
	 * that skips release would leave the old player holding its resources.
	 */
	private MediaPlayer mMediaPlayer;
	
	AudioManager am = null;
	MediaPlayer mAudio = null;
	
	boolean isPlay = false;
	/**
	 * Both volume buttons act on this one stream.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Drugstore");
        
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
        
        // The three listener fields below are already set here, because field initializers run
        // before onCreate.
        ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
	    button1.setOnClickListener(Pre);
	    ImageButton button2 = (ImageButton) findViewById(R.id.btn_volumedown);
	    button2.setOnClickListener(VolumeDown);
	    ImageButton button3 = (ImageButton) findViewById(R.id.btn_volumeup);
	    button3.setOnClickListener(VolumeUP);
		
		// This placeholder player lets the first tap call release() on a non-null object.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final so the anonymous row listener can capture them. The text view gets the
		// china9_5_n string and text2 gets the chinas9_5_n string.
		final TextView tv1 = (TextView)findViewById(R.id.text);
        final TextView tv2 = (TextView)findViewById(R.id.text2);
		
        
    // ArrayAdapter 생성.
    final ArrayList<String> list = new ArrayList<String>();
      	
    // The non-breaking spaces keep the joined words together when a row wraps. Each entry's index
    // is the position the click handler maps to resources, so the order must match those
    // resources.
    list.add("Please give\u00a0me\u00a0the\u00a0prescription.");   	
    list.add("Do\u00a0you\u00a0have\u00a0a\u00a0prescription?"); 
    list.add("Please\u00a0fill\u00a0this prescription.");   	
    list.add("I\u00a0would like\u00a0some\u00a0aspirin,\u00a0please."); 
    list.add("I\u00a0would like\u00a0some\u00a0painkiller,\u00a0please."); 
    list.add("Do\u00a0you\u00a0have\u00a0any\u00a0medication for a cold?"); 
    list.add("You\u00a0can't\u00a0buy\u00a0medicine\u00a0without a prescription."); 
    list.add("Take one\u00a0three times\u00a0a day."); 
    list.add("You\u00a0should\u00a0take\u00a0the\u00a0medicine\u00a030 minutes after eating."); 
    
    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                                    R.layout.item_list,
                                                    list);
    
    // 리스트뷰 참조 및 Adapter달기

    final ListView listView = (ListView)findViewById(R.id.list);
    listView.setAdapter(adapter);

    // 리스너 달기
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {
        // Position n maps to suffix n+1. For example, "Please fill this prescription." is position
        // 2, so china9_5_3 and chinas9_5_3 are shown and raw china9_5_3 plays. The nine rows give
        // positions 0 to 8, one per branch.
        if(position == 0){
        	tv1.setText(R.string.china9_5_1);
        	tv2.setText(R.string.chinas9_5_1);
        	// The old player is released first so that its clip stops before the new clip starts.
        	mMediaPlayer.release();
        	// create hands back an already prepared player, so start can be called immediately.
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_1);
        	mMediaPlayer.start();
        }
        else if(position == 1){
        	tv1.setText(R.string.china9_5_2);
        	tv2.setText(R.string.chinas9_5_2);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_2);
        	mMediaPlayer.start();
        }
        else if(position == 2){
        	tv1.setText(R.string.china9_5_3);
        	tv2.setText(R.string.chinas9_5_3);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_3);
        	mMediaPlayer.start();
        }
        else if(position == 3){
        	tv1.setText(R.string.china9_5_4);
        	tv2.setText(R.string.chinas9_5_4);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_4);
        	mMediaPlayer.start();
        }
        else if(position == 4){
        	tv1.setText(R.string.china9_5_5);
        	tv2.setText(R.string.chinas9_5_5);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_5);
        	mMediaPlayer.start();
        }
        else if(position == 5){
        	tv1.setText(R.string.china9_5_6);
        	tv2.setText(R.string.chinas9_5_6);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_6);
        	mMediaPlayer.start();
        }
        else if(position == 6){
        	tv1.setText(R.string.china9_5_7);
        	tv2.setText(R.string.chinas9_5_7);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_7);
        	mMediaPlayer.start();
        }
        else if(position == 7){
        	tv1.setText(R.string.china9_5_8);
        	tv2.setText(R.string.chinas9_5_8);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_8);
        	mMediaPlayer.start();
        }
        else if(position == 8){
        	tv1.setText(R.string.china9_5_9);
        	tv2.setText(R.string.chinas9_5_9);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_5_9);
        	mMediaPlayer.start();
        }
             
        
        }
    });
    
			
	} // Oncreate
	
	/**
	 * Works like Back: the current clip is released so it stops, and then the activity finishes.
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
	    	
	    	/* get AudioManager instance */
	    	am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

	    	/* get Current volume of Phone */
	    	int currVol = am.getStreamVolume(StreamType);
	    	// The maximum varies by device, so it is read on every tap.
	    	int maxVol = am.getStreamMaxVolume(StreamType);
	    	
	    	// The guard below caps the level: with a maximum of 15, a level of 14 becomes 15 and a
	    	// level of 15 is left alone. The flag drops any feedback sound or vibration for the
	    	// change.
	    	Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
		    	    	
	    	/* set Volume of Audio Stream */
	    	if(currVol < maxVol)
	    		am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

	    }
	};
	
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
	    
	    @Override
	    public void onClick(View v) {
	    	
	    	/* get AudioManager instance */
	    	am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
	    	
	    	/* get Current volume of Phone */
	    	int currVol = am.getStreamVolume(StreamType);
	    	
	    	// The guard below stops at zero: a level of 1 becomes 0, and a level of 0 is left
	    	// alone.
	    	Log.d("VOL", "CURRENT VOL = " + currVol);
	    	    	
	    	/* set Volume of Audio Stream */
	    	if(currVol > 0)
	    		am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

	    }
	};
	
	/**
	 * Only Back is consumed here, and only Back does anything: it
	 * releases the player and finishes. Other keys, including the hardware volume keys, go on to
	 * the default handling.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		switch (keyCode) {
		
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
			
		}
		
		// Back returns true and, through short-circuiting, skips the default handler. Other keys
		// return the default handler's result.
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
