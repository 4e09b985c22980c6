/*
 * Shows the meal-suggestion phrase screen: twelve English sentences in a list, where tapping a row
 * puts two matching string resources into the text and text2 views and plays the matching raw
 * clip. The single MediaPlayer field is shared by the row handler, the Pre button, the Back key
 * and onDestroy. Each tap releases the current player before building the next, so only one clip
 * from this screen plays at a time. Two buttons step the music stream volume by one, and a banner
 * ad is loaded on creation.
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

public class China4_1 extends Activity{
	
	/**
	 * Holds the clip player. It must be non-null before any handler runs, because every handler
	 * calls release() on it without a check.
	 */
	private MediaPlayer mMediaPlayer;
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream that both volume buttons read and set.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must provide adView, the three buttons, text1, text, text2 and list. If
		// one is missing, findViewById returns null and the next call throws.
		setContentView(R.layout.sub);
		
		TextView text1 = (TextView)findViewById(R.id.text1);
		text1.setText("When suggesting meal");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		ImageButton prebtn = (ImageButton)findViewById(R.id.btn_pre);
		prebtn.setOnClickListener(Pre);
		
		ImageButton btnVolumeDown = (ImageButton)findViewById(R.id.btn_volumedown);
		btnVolumeDown.setOnClickListener(VolumeDown);
		
		ImageButton btnVolumeUP = (ImageButton)findViewById(R.id.btn_volumeup);
		btnVolumeUP.setOnClickListener(VolumeUP);
		
		// This empty player only exists so that the first release() call has a valid target.
		mMediaPlayer = new MediaPlayer();
		
		// These are final so the anonymous row listener below can read them. The voice view shows
		// the china4_1 string and the tran view shows the chinas4_1 string.
		final TextView voice = (TextView)findViewById(R.id.text);
		final TextView tran = (TextView)findViewById(R.id.text2);
		
		// Row order fixes the clip: position n uses suffix n+1. These twelve entries must line up
		// with the twelve branches in the listener.
		ArrayList<String> list = new ArrayList<String>();
		list.add("Do you want to have lunch together?");
		list.add("Let me treat you to lunch.");
		list.add("Would you like Western or Chinese food?");
		list.add("I would like Chinese food.");
		list.add("Do you have any restaurant in mind?");
		list.add("Could you recommend a good restaurant?");
		list.add("Are there any good restaurants around here?");
		list.add("Are\u00a0there\u00a0any\u00a0Italian restaurants\u00a0around\u00a0here?");
		list.add("Let's\u00a0get\u00a0something to eat.");
		list.add("I've\u00a0already\u00a0eaten.");
		list.add("I'd like to eat something simple.");
		list.add("I'm hungry. let 's go for lunch now.");
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
		
		ListView listView = (ListView)findViewById(R.id.list); 
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Example: position 7 ("Are there any Italian restaurants around here?") shows
				// china4_1_8 and chinas4_1_8 and plays raw china4_1_8. A position above 11 matches
				// no branch, so the texts and the current clip stay as they are.
				if (position == 0){
					
					voice.setText(R.string.china4_1_1);
					tran.setText(R.string.chinas4_1_1);
					
					mMediaPlayer.release();
					// Each click releases the previous player, which also stops its clip, and then
					// replaces the field with a newly created, already-prepared player.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_1);
					mMediaPlayer.start();
				}
				else if (position == 1){
					
					voice.setText(R.string.china4_1_2);
					tran.setText(R.string.chinas4_1_2);
					
					// Every branch uses the same order: release first, then create and start.
					// Skipping the release would let the earlier clip keep playing under the new
					// one.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_2);
					mMediaPlayer.start();
				}
				else if (position == 2){
					
					voice.setText(R.string.china4_1_3);
					tran.setText(R.string.chinas4_1_3);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_3);
					mMediaPlayer.start();
				}
				else if (position == 3){
					
					voice.setText(R.string.china4_1_4);
					tran.setText(R.string.chinas4_1_4);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_4);
					mMediaPlayer.start();
				}
				else if (position == 4){
					
					voice.setText(R.string.china4_1_5);
					tran.setText(R.string.chinas4_1_5);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_5);
					mMediaPlayer.start();
				}
				else if (position == 5){
					
					voice.setText(R.string.china4_1_6);
					tran.setText(R.string.chinas4_1_6);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_6);
					mMediaPlayer.start();
				}
				else if (position == 6){
					
					voice.setText(R.string.china4_1_7);
					tran.setText(R.string.chinas4_1_7);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_7);
					mMediaPlayer.start();
				}
				else if (position == 7){
					
					voice.setText(R.string.china4_1_8);
					tran.setText(R.string.chinas4_1_8);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_8);
					mMediaPlayer.start();
				}
				else if (position == 8){
					
					voice.setText(R.string.china4_1_9);
					tran.setText(R.string.chinas4_1_9);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_9);
					mMediaPlayer.start();
				}
				else if (position == 9){
					
					voice.setText(R.string.china4_1_10);
					tran.setText(R.string.chinas4_1_10);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_10);
					mMediaPlayer.start();
				}
				else if (position == 10){
					
					voice.setText(R.string.china4_1_11);
					tran.setText(R.string.chinas4_1_11);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_11);
					mMediaPlayer.start();
				}
				else if (position == 11){
					
					voice.setText(R.string.china4_1_12);
					tran.setText(R.string.chinas4_1_12);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_1_12);
					mMediaPlayer.start();
				}
			}
		});
		
	}
	
	  /**
	   * Releasing here stops any clip right away, before finish() leads to onDestroy.
	   */
	  private View.OnClickListener Pre = new View.OnClickListener() {
			public void onClick(View v) {
				
				mMediaPlayer.release();
				
				finish();
				
			}
		};
	
	/**
	 * Adds one step to the music stream while it is below the maximum. With current 14 and max 15
	 * the volume becomes 15, and a further tap makes no change. The AudioManager is looked up on
	 * each tap and stored in am.
	 */
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		public void onClick(View v) {
			
	        am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

	        int currVol = am.getStreamVolume(StreamType);
	    
	        int maxVol = am.getStreamMaxVolume(StreamType);
	        Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
	        
	        if (currVol < maxVol)
	        {
	        	am.setStreamVolume(StreamType, currVol+1 ,AudioManager.FLAG_PLAY_SOUND);
	        }
		}
	};
	
	/**
	 * Subtracts one step, down to a floor of zero. A tap at 0 is skipped, so setStreamVolume is
	 * never given -1.
	 */
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
	
	public void onClick(View v) {
		
        am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

        int currVol = am.getStreamVolume(StreamType);
        Log.d("VOL", "CURRENT VOL = " + currVol);
        
        
        if (currVol > 0)
            am.setStreamVolume(StreamType, currVol-1 ,AudioManager.FLAG_PLAY_SOUND);
	}
	};
	
 	 /**
 	  * Only Back is consumed; others get default handling. Back releases the player and then closes
 	  * the screen.
 	  */
 	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:

        	mMediaPlayer.release();
            finish();
        }
        // The || short-circuits, so for Back super.onKeyDown is never called.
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
