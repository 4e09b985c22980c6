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
 * Screen for the fast food scene: tapping a list row shows two texts for that row and plays its
 * clip; the back control and the hardware back key release the player and close.
 */
public class China4_6 extends Activity {

	//volume control widgets 
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and step this stream only, one step per tap, so other streams are
	 * left as they are.
	 */
	int StreamType = AudioManager.STREAM_MUSIC; // type of audio stream to play

	/**
	 * Starts as an empty player so the first row tap has something to release; each tap then swaps
	 * it for a fresh player.
	 */
	private MediaPlayer mMediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		TextView header = (TextView) findViewById(R.id.text1);
		header.setText("Fast food");
		
		//ADMOB
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		//BUTTONS
		ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
		pre.setOnClickListener(Pre);

		ImageButton volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
		volumedown.setOnClickListener(VolumeDown);
		
		ImageButton volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
		volumeup.setOnClickListener(VolumeUP);
		
		// Must be set before any row can be tapped, or the first release() in the click handler
		// would hit null.
		mMediaPlayer = new MediaPlayer();
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		//LIST VIEW
		final ArrayList<String> list = new ArrayList<String>();
		//SCENE
		list.add("What can I get you?"); //1
		list.add("A hamburger and coke,\u00a0please."); //2
		list.add("For here or to go?"); //3
		list.add("To go, please."); //4
		list.add("For here, please."); //5
		list.add("I'll\u00a0have\u00a0this value meal,\u00a0please."); //6
		list.add("Could\u00a0you\u00a0package\u00a0them\u00a0separately,\u00a0please?"); //7
		list.add("Could\u00a0I\u00a0get\u00a0a\u00a0refill,\u00a0please?"); //8
		list.add("Could\u00a0I\u00a0get\u00a0a\u00a0straw,\u00a0please?"); //9
		
		//DATA
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		//LISTENER
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	          @Override
	          public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
	        	  
	        	  // Position is zero-based while the string and raw names count from 1, so
	        	  // position 0 maps to china4_6_1 and position 8 to china4_6_9. Nine rows means
	        	  // positions 0 to 8; a row added without a branch here plays nothing.
	        	  if(position ==0){
	        		  tv1.setText(R.string.china4_6_1);
        		  
	        		  tv2.setText(R.string.chinas4_6_1);
        		  
        		  // release() stops the clip that is playing and frees that player; the next line
        		  // then replaces the reference, so each tap releases the old player instead of
        		  // leaving it for the system to reclaim.
        		  mMediaPlayer.release(); 
        		  // create() returns a player that is already prepared, so start() can follow at
        		  // once; if it returns null, start() throws.
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_1);
        		  mMediaPlayer.start();
	        		  
	          }else if(position ==1){
	        	  tv1.setText(R.string.china4_6_2);
        		  
	        	  tv2.setText(R.string.chinas4_6_2);
        		  
	        	  mMediaPlayer.release(); 
	        	  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_2);
	        	  mMediaPlayer.start();

	        	  }else if(position ==2){
	        		  tv1.setText(R.string.china4_6_3);
	      		  
	        		  tv2.setText(R.string.chinas4_6_3);
	      		  
	        		  mMediaPlayer.release(); 
	        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_3);
	        		  mMediaPlayer.start();

	        	  }else if(position ==3){
	        		  tv1.setText(R.string.china4_6_4);
	      		  
	        		  tv2.setText(R.string.chinas4_6_4);
	      		  
	        		  mMediaPlayer.release(); 
	        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_4);
	        		  mMediaPlayer.start();

	        	  }else if(position ==4){
	        		  tv1.setText(R.string.china4_6_5);
	      		  
	        		  tv2.setText(R.string.chinas4_6_5);
	      		  
	        		  mMediaPlayer.release(); 
	        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_5);
	        		  mMediaPlayer.start();

	        	  }else if(position ==5){
	        		  tv1.setText(R.string.china4_6_6);
	      		  
	        		  tv2.setText(R.string.chinas4_6_6);
	      		  
	        		  mMediaPlayer.release(); 
	        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_6);
	        		  mMediaPlayer.start();

	        	  }else if(position ==6){
	        		  tv1.setText(R.string.china4_6_7);
	      		  
	        		  tv2.setText(R.string.chinas4_6_7);
	      		  
	        		  mMediaPlayer.release(); 
	        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_7);
	        		  mMediaPlayer.start();

	        	  }else if(position ==7){
	        		  tv1.setText(R.string.china4_6_8);
	      		  
	        		  tv2.setText(R.string.chinas4_6_8);
	      		  
	        		  mMediaPlayer.release(); 
	        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_8);
	        		  mMediaPlayer.start();
	        	  }
	        	  else if(position ==8){
	        		  tv1.setText(R.string.china4_6_9);
	      		  
	        		  tv2.setText(R.string.chinas4_6_9);
	      		  
	        		  mMediaPlayer.release(); 
	        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_6_9);
	        		  mMediaPlayer.start();

	        	  }
	          }
	        });
		
	}
	
	//Back button
	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			//when user press back button, should properly release media player
			mMediaPlayer.release();
				
			//finish this class
			finish();
		}
	};
	
	//Volume Up button
	private OnClickListener VolumeUP= new OnClickListener() {
		public void onClick(View v) {
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			
			Log.d("VOL","CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			// Caps at the stream maximum. At 15 of 15 a tap does nothing; at 14 it goes to 15.
			if(currVol<maxVol) {
				am.setStreamVolume(StreamType,currVol+1,AudioManager.FLAG_PLAY_SOUND);
			}
		}
	};
	
	//Volume Down button
	private OnClickListener VolumeDown = new OnClickListener(){

		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			
			Log.d("VOL","CURRENT VOL = " + currVol);
			// Floors at zero, so a tap at 0 never asks for -1.
			if(currVol>0) {
				am.setStreamVolume(StreamType,currVol-1,AudioManager.FLAG_PLAY_SOUND );
			}
		}
		
	};
	
	//hardware back button releases the player and closes; all other keys get default handling
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
	  // Only the back key is acted on. Other keys are passed to super, so the system still sees
	  // volume or menu keys on this screen.
	  switch (keyCode) {
	    case KeyEvent.KEYCODE_BACK:
	    	//when user press back button, should properly release media player
			mMediaPlayer.release();
				
			//finish this class
			finish();
	      break;
	    }
	// Back is consumed here, so closing happens only through the finish() call above.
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
