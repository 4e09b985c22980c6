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
 * Screen for the cafe scene. It works the same as the fast food screen, but with twelve rows and
 * the china4_7 resources.
 */
public class China4_7 extends Activity {
	
	//volume control widgets 
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and step this stream only, one step per tap.
	 */
	int StreamType = AudioManager.STREAM_MUSIC; // type of audio stream to play

	private MediaPlayer mMediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
		
		TextView header = (TextView) findViewById(R.id.text1);
		header.setText("Cafe");
		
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
		
		// Must exist before the first row tap, which calls release() on it without a null check.
		mMediaPlayer = new MediaPlayer();
		final TextView tv1 = (TextView) findViewById(R.id.text);
		final TextView tv2 = (TextView) findViewById(R.id.text2);
		//LIST VIEW
		final ArrayList<String> list = new ArrayList<String>();
		//SCENE
		list.add("What can I get you?"); //1
		list.add("Can I get one Americano?"); //2
		list.add("A cup\u00a0of\u00a0coffee,\u00a0please."); //3
		list.add("Hot\u00a0or\u00a0iced?"); //4
		list.add("With ice,\u00a0please."); //5
		list.add("Can\u00a0I\u00a0get it\u00a0in\u00a0a\u00a0mug?"); //6
		list.add("To go,\u00a0please."); //7
		list.add("With\u00a0an\u00a0extra\u00a0shot,\u00a0please."); //8
		list.add("No\u00a0whipped cream,\u00a0please."); //9
		list.add("Do\u00a0you\u00a0have\u00a0decaf?"); //10
		list.add("Could\u00a0we\u00a0get some\u00a0napkins,\u00a0please?"); //11
		list.add("Could\u00a0I\u00a0get\u00a0a\u00a0refill,\u00a0please?"); //12
	
	//DATA
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
	
	ListView listView = (ListView) findViewById(R.id.list);
	listView.setAdapter(adapter);
	
	//LISTENER
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        	  
        	  // Row position is zero-based and resource suffixes start at 1: position 0 plays
        	  // china4_7_1 and position 11 plays china4_7_12. The list holds twelve entries, so
        	  // every position 0 to 11 has a branch; a row added without a matching branch shows
        	  // and plays nothing.
        	  if(position ==0){
        		  tv1.setText(R.string.china4_7_1);
    		  
        		  tv2.setText(R.string.chinas4_7_1);
    		  
        		  // release() stops the current clip and frees its player; the reassignment on the
        		  // next line then stores the new one, so each tap releases the previous player and
        		  // leaving the screen releases the current one.
        		  mMediaPlayer.release(); 
        		  // create() hands back a prepared player, so start() can be called right away. A
        		  // null result, which happens when the clip cannot be loaded, would make start()
        		  // throw.
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_1);
        		  mMediaPlayer.start();
        		  
          }else if(position ==1){
        	  tv1.setText(R.string.china4_7_2);
    		  
        	  tv2.setText(R.string.chinas4_7_2);
    		  
        	  mMediaPlayer.release(); 
        	  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_2);
        	  mMediaPlayer.start();

        	  }else if(position ==2){
        		  tv1.setText(R.string.china4_7_3);
      		  
        		  tv2.setText(R.string.chinas4_7_3);
      		  
        		  mMediaPlayer.release(); 
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_3);
        		  mMediaPlayer.start();

        	  }else if(position ==3){
        		  tv1.setText(R.string.china4_7_4);
      		  
        		  tv2.setText(R.string.chinas4_7_4);
      		  
        		  mMediaPlayer.release(); 
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_4);
        		  mMediaPlayer.start();

        	  }else if(position ==4){
        		  tv1.setText(R.string.china4_7_5);
      		  
        		  tv2.setText(R.string.chinas4_7_5);
      		  
        		  mMediaPlayer.release(); 
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_5);
        		  mMediaPlayer.start();

        	  }else if(position ==5){
        		  tv1.setText(R.string.china4_7_6);
      		  
        		  tv2.setText(R.string.chinas4_7_6);
      		  
        		  mMediaPlayer.release(); 
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_6);
        		  mMediaPlayer.start();

        	  }else if(position ==6){
        		  tv1.setText(R.string.china4_7_7);
      		  
        		  tv2.setText(R.string.chinas4_7_7);
      		  
        		  mMediaPlayer.release(); 
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_7);
        		  mMediaPlayer.start();

        	  }else if(position ==7){
        		  tv1.setText(R.string.china4_7_8);
      		  
        		  tv2.setText(R.string.chinas4_7_8);
      		  
        		  mMediaPlayer.release(); 
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_8);
        		  mMediaPlayer.start();
        	  }
        	  else if(position ==8){
        		  tv1.setText(R.string.china4_7_9);
      		  
        		  tv2.setText(R.string.chinas4_7_9);
      		  
        		  mMediaPlayer.release(); 
        		  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_9);
        		  mMediaPlayer.start();

        	  }
			  else if(position ==9){
				  tv1.setText(R.string.china4_7_10);
			  
				  tv2.setText(R.string.chinas4_7_10);
			  
				  mMediaPlayer.release(); 
				  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_10);
				  mMediaPlayer.start();

			  }
			  else if(position ==10){
				  tv1.setText(R.string.china4_7_11);
			  
				  tv2.setText(R.string.chinas4_7_11);
			  
				  mMediaPlayer.release(); 
				  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_11);
				  mMediaPlayer.start();

			  }
			  else if(position ==11){
				  tv1.setText(R.string.china4_7_12);
			  
				  tv2.setText(R.string.chinas4_7_12);
			  
				  mMediaPlayer.release(); 
				  mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_7_12);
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
		// Stops at the stream maximum: with a maximum of 15, a tap at 15 is ignored and a tap at
		// 14 gives 15.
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
		// Stops at zero, so the volume never goes negative.
		if(currVol>0) {
			am.setStreamVolume(StreamType,currVol-1,AudioManager.FLAG_PLAY_SOUND );
		}
	}
		
};

//hardware back button releases the player and closes; all other keys get default handling
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) { 
  // Only the back key does anything here. Every other key code is passed to super, so all other
  // keys get the default handling and the hardware volume keys work on this screen.
  switch (keyCode) {
    case KeyEvent.KEYCODE_BACK:
    	//when user press back button, should properly release media player
		mMediaPlayer.release();
				
		//finish this class
		finish();
      break;
    }
// Back is reported as handled, so the activity closes only through the finish() above.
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
