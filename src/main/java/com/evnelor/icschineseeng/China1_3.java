/*
 * Builds a screen of 22 English apology and request phrases, shown in a list under a title and a
 * banner ad. Tapping a row writes two string resources into two text views and plays that row's
 * audio clip. One MediaPlayer field is shared by the row handler, the back button, the Back key
 * and onDestroy; each tap releases the old player and replaces it, so only one clip plays at a
 * time. Two buttons move the system music volume one step up or down, and leaving the screen
 * releases the player.
 */
package com.evnelor.icschineseeng;

import android.app.Activity;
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

public class China1_3 extends Activity {
	
	/**
	 * Reassigned from the system service on every volume press, so it holds no state between
	 * presses.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	
	/**
	 * Created empty in onCreate so that the first row tap, the back button, the Back key and
	 * onDestroy always have a player to release; each row tap replaces it with a new player for
	 * that row's clip.
	 */
	private MediaPlayer mMediaPlayer;
	
	/**
	 * Both volume buttons adjust the music stream, which is the stream a MediaPlayer plays on by
	 * default, so the buttons change the loudness of the phrase clips.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Releases the player before finishing, so a clip that is still playing stops as soon as the
	 * button is pressed.
	 */
	private OnClickListener Pre = new OnClickListener(){
		public void onClick(View v) {	
			mMediaPlayer.release();
			finish();
		}
	};
	private OnClickListener VolumeUP = new OnClickListener(){
		public void onClick(View v) {
			//获取系统音量
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			//获取当前音量
			int currVol = am.getStreamVolume(StreamType);
			//获取支持的最大音量
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			// Logs both values so the limits the next check relies on can be seen while debugging.
			Log.d("VOL","CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			
			// Raises the volume by one step only below the device maximum. For example, with a
			// maximum of 15, a current level of 14 becomes 15, and a press at 15 does nothing.
			// FLAG_PLAY_SOUND makes the system play its feedback tone at the new level.
			if ( currVol < maxVol ) {
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	private OnClickListener VolumeDown = new OnClickListener(){
		public void onClick(View v) {
			//获取系统音量
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			//获取当前音量
			int currVol = am.getStreamVolume(StreamType);
			
			// The check that follows stops at zero. A level of 1 drops to 0, and a press at 0
			// leaves the volume unchanged, so the level never goes negative.
			Log.d("VOL","CURRENT VOL = " + currVol);
			
			//降低音量
			if ( currVol > 0 ) {
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	/**
	 * Lays out the screen from R.layout.sub, starts the ad request, attaches the three button
	 * listeners, then fills the list and attaches the row handler. The views must exist before the
	 * handlers capture them.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		TextView titleview = (TextView)findViewById(R.id.text1);
		titleview.setText("Apology / Request");
		
		//AdMob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Previous Button
        ImageButton Pre1 = (ImageButton)findViewById(R.id.btn_pre);
        Pre1.setOnClickListener(Pre);
        
        //Volume ↓ Button
        ImageButton VD1 = (ImageButton)findViewById(R.id.btn_volumedown);
        VD1.setOnClickListener(VolumeDown);
        //Volume ↑ Button
        ImageButton VU1 = (ImageButton)findViewById(R.id.btn_volumeup);
        VU1.setOnClickListener(VolumeUP);
        
        //MediaPlayer
		mMediaPlayer = new MediaPlayer();
        // Declared final so the anonymous row listener below can capture both views and update
        // them on every tap.
        final TextView tv1 = (TextView)findViewById(R.id.text);
        final TextView tv2 = (TextView)findViewById(R.id.text2);
		
		// Order matters: the row at index i uses the resources with suffix i + 1. For example,
		// index 0 uses china1_3_1 and index 21 uses china1_3_22. Inserting or removing a phrase
		// shifts every later row onto the wrong text and audio unless the handler is changed to
		// match.
		ArrayList<String> list = new ArrayList<String>();
		list.add("I'm sorry.");
		list.add("I'm so sorry.");
		list.add("I'm really sorry.");
		list.add("I'm sorry to bother you.");
		list.add("I'm\u00a0sorry\u00a0I'm\u00a0late.");
		list.add("It's\u00a0my\u00a0fault.");
		list.add("I\u00a0apologize for\u00a0my mistake.");
		list.add("That's all right.");
		list.add("It doesn't matter.");
		list.add("It's not a big deal.");
		list.add("Don't worry.");
		list.add("Don't worry about that.");
		list.add("Excuse me.");
		list.add("Please help\u00a0me.");
		list.add("Could\u00a0you\u00a0give me a hand\u00a0with this?");
		list.add("I'll\u00a0do\u00a0my\u00a0best.");
		list.add("I'd love to help.");
		list.add("Sure.");
		list.add("I'm sorry.\u00a0I don't have time.");
		list.add("I'm sorry. I'm a little busy right now.");
		list.add("Do you need any help?");
		list.add("No, thank you");
		
		// Each string becomes one row built from the item_list layout, in the same order as the
		// list.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
		
		ListView listView = (ListView)findViewById(R.id.list);		 
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    public void onItemClick(AdapterView<?> listView, View clickedView, int position, long id) {
		        if(position == 0) {
		        	tv1.setText(R.string.china1_3_1);
		        	tv2.setText(R.string.chinas1_3_1);
		    		// Release stops whatever clip is playing before the field is pointed at a new
		    		// player built for the chosen row, so two phrases never overlap.
		    		mMediaPlayer.release();
		    		// MediaPlayer.create returns a player that is already prepared, so start can
		    		// be called on the next line with no prepare step.
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_1);
		    		mMediaPlayer.start();
		        }
		        else if(position == 1) {
		        	// From here on, every branch repeats the same four steps as position 0: set
		        	// both texts, release the old player, create a new one, and start it. Only the
		        	// resource suffix changes.
		        	tv1.setText(R.string.china1_3_2);
		        	tv2.setText(R.string.chinas1_3_2);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_2);
		    		mMediaPlayer.start();
		        }
		        else if(position == 2) {
		        	tv1.setText(R.string.china1_3_3);
		        	tv2.setText(R.string.chinas1_3_3);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_3);
		    		mMediaPlayer.start();
		        }
		        else if(position == 3) {
		        	tv1.setText(R.string.china1_3_4);
		        	tv2.setText(R.string.chinas1_3_4);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_4);
		    		mMediaPlayer.start();
		        }
		        else if(position == 4) {
		        	tv1.setText(R.string.china1_3_5);
		        	tv2.setText(R.string.chinas1_3_5);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_5);
		    		mMediaPlayer.start();
		        }
		        else if(position == 5) {
		        	tv1.setText(R.string.china1_3_6);
		        	tv2.setText(R.string.chinas1_3_6);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_6);
		    		mMediaPlayer.start();
		        }
		        else if(position == 6) {
		        	tv1.setText(R.string.china1_3_7);
		        	tv2.setText(R.string.chinas1_3_7);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_7);
		    		mMediaPlayer.start();
		        }
		        else if(position == 7) {
		        	tv1.setText(R.string.china1_3_8);
		        	tv2.setText(R.string.chinas1_3_8);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_8);
		    		mMediaPlayer.start();
		        }
		        else if(position == 8) {
		        	tv1.setText(R.string.china1_3_9);
		        	tv2.setText(R.string.chinas1_3_9);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_9);
		    		mMediaPlayer.start();
		        }
		        else if(position == 9) {
		        	tv1.setText(R.string.china1_3_10);
		        	tv2.setText(R.string.chinas1_3_10);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_10);
		    		mMediaPlayer.start();
		        }
		        else if(position == 10) {
		        	tv1.setText(R.string.china1_3_11);
		        	tv2.setText(R.string.chinas1_3_11);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_11);
		    		mMediaPlayer.start();
		        }
		        else if(position == 11) {
		        	tv1.setText(R.string.china1_3_12);
		        	tv2.setText(R.string.chinas1_3_12);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_12);
		    		mMediaPlayer.start();
		        }
		        else if(position == 12) {
		        	tv1.setText(R.string.china1_3_13);
		        	tv2.setText(R.string.chinas1_3_13);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_13);
		    		mMediaPlayer.start();
		        }
		        else if(position == 13) {
		        	tv1.setText(R.string.china1_3_14);
		        	tv2.setText(R.string.chinas1_3_14);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_14);
		    		mMediaPlayer.start();
		        }
		        else if(position == 14) {
		        	tv1.setText(R.string.china1_3_15);
		        	tv2.setText(R.string.chinas1_3_15);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_15);
		    		mMediaPlayer.start();
		        }
		        else if(position == 15) {
		        	tv1.setText(R.string.china1_3_16);
		        	tv2.setText(R.string.chinas1_3_16);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_16);
		    		mMediaPlayer.start();
		        }
		        else if(position == 16) {
		        	tv1.setText(R.string.china1_3_17);
		        	tv2.setText(R.string.chinas1_3_17);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_17);
		    		mMediaPlayer.start();
		        }
		        else if(position == 17) {
		        	tv1.setText(R.string.china1_3_18);
		        	tv2.setText(R.string.chinas1_3_18);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_18);
		    		mMediaPlayer.start();
		        }
		        else if(position == 18) {
		        	tv1.setText(R.string.china1_3_19);
		        	tv2.setText(R.string.chinas1_3_19);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_19);
		    		mMediaPlayer.start();
		        }
		        else if(position == 19) {
		        	tv1.setText(R.string.china1_3_20);
		        	tv2.setText(R.string.chinas1_3_20);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_20);
		    		mMediaPlayer.start();
		        }
		        else if(position == 20) {
		        	tv1.setText(R.string.china1_3_21);
		        	tv2.setText(R.string.chinas1_3_21);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_21);
		    		mMediaPlayer.start();
		        }   
		        else if(position == 21) {
		        	tv1.setText(R.string.china1_3_22);
		        	tv2.setText(R.string.chinas1_3_22);
		    		mMediaPlayer.release();
		    		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_3_22);
		    		mMediaPlayer.start();
		        }   
		    }
		});
        
	}
	
	/**
	 * Back releases the player and finishes the screen itself, so the clip stops at once, just as
	 * with the back button. Any other key goes to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
		}
		// Only Back is reported as handled, so the system still applies its own
		// default action to the other key presses in this screen.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// Called after the release so the player is freed before the base class finishes tearing
		// down the activity.
		super.onDestroy();
	}
}
