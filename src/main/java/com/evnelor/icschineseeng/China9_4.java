/*
 * Shows 27 English phrases under a "Hospital" title. Tapping a row puts two matching string
 * resources into the two text views and plays the matching raw audio clip. One MediaPlayer field
 * is shared by the row handler, the Pre button, the Back key and onDestroy. Each tap releases the
 * current player and replaces it, and each exit path releases whichever player is current. Two
 * image buttons step the music stream volume up or down by one unit, and a banner ad is loaded
 * when the screen is built.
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

public class China9_4 extends Activity {
	/**
	 * Holds the player that is current for this screen. The row handler replaces it on every tap,
	 * and Pre, Back and onDestroy release it, so any new code that reassigns it should release the
	 * old one first or that player is left holding its resources.
	 */
	private MediaPlayer mMediaPlayer;
	
	/**
	 * Fetched again on every volume tap, so it stays null until the first one.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	
	boolean isPlay = false;
	/**
	 * Both volume buttons read and change this one stream, so up and down always act on the same
	 * level.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The shared sub layout must contain text1, text, text2, list, adView and the three
		// buttons. findViewById returns null for any id it lacks, and the calls below would then
		// throw.
		setContentView(R.layout.sub);
		TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Hospital");
        
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// The request is built with default settings and loaded once each time the screen is
		// created.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
        
        // The listener fields declared further down are already set here, because field
        // initializers run when the activity object is constructed, before onCreate.
        ImageButton button1 = (ImageButton) findViewById(R.id.btn_pre);
	    button1.setOnClickListener(Pre);
	    ImageButton button2 = (ImageButton) findViewById(R.id.btn_volumedown);
	    button2.setOnClickListener(VolumeDown);
	    ImageButton button3 = (ImageButton) findViewById(R.id.btn_volumeup);
	    button3.setOnClickListener(VolumeUP);
		
		// This first player plays nothing. It exists so that the first tap can call release() on a
		// non-null player.
		mMediaPlayer = new MediaPlayer();
		
		// Declared final so the anonymous row listener can capture them. The text view gets the
		// china9_4_n string and text2 gets the chinas9_4_n string.
		final TextView tv1 = (TextView)findViewById(R.id.text);
        final TextView tv2 = (TextView)findViewById(R.id.text2);
		
        
    // ArrayAdapter 생성.
    final ArrayList<String> list = new ArrayList<String>();
      	
    list.add("Where\u00a0does it\u00a0hurt?");   	
    list.add("I\u00a0have a stomachache."); 
    list.add("It hurts\u00a0here.");   	
    list.add("I\u00a0feel\u00a0nauseous."); 
    list.add("I\u00a0have\u00a0an\u00a0upset stomach."); 
    list.add("I\u00a0have\u00a0diarrhea."); 
    list.add("I\u00a0have\u00a0a\u00a0cold."); 
    list.add("I\u00a0keep\u00a0feeling\u00a0dizzy."); 
    list.add("I\u00a0feel like vomiting."); 
    list.add("I\u00a0have\u00a0a\u00a0fever."); 
    list.add("I\u00a0have\u00a0a\u00a0headache."); 
    list.add("I\u00a0have\u00a0a\u00a0runny nose."); 
    list.add("I\u00a0got\u00a0water\u00a0in\u00a0my\u00a0ear."); 
    list.add("My\u00a0throat\u00a0is\u00a0swollen."); 
    list.add("I\u00a0have\u00a0a\u00a0rash\u00a0on\u00a0the\u00a0back of my hand."); 
    list.add("My\u00a0back\u00a0hurts\u00a0so much."); 
    list.add("I\u00a0sprained\u00a0my\u00a0ankle."); 
    list.add("How long\u00a0have\u00a0you\u00a0been\u00a0feeling sick?"); 
    list.add("About three days."); 
    list.add("Take\u00a0a\u00a0deep breath.");
    list.add("Hold your breath.");
    list.add("Breathe out.");
    list.add("I'll\u00a0write\u00a0you\u00a0a\u00a0prescription.");   	
    list.add("My vision is blurry.");   	
    list.add("My eyes are stinging."); 
    list.add("My eyes feel itchy.");   
    list.add("I have bloodshot eyes."); 
    
    // With this constructor, each row is drawn from item_list, whose root must be a TextView that
    // receives the string.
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
        // Position n always maps to suffix n+1 in the string and raw names. For example, tapping
        // "It hurts here." gives position 2, so china9_4_3 and chinas9_4_3 are shown and raw
        // china9_4_3 plays. Positions run from 0 to 26 for the 27 rows, so exactly one branch
        // matches each tap. Adding a row needs its own branch and its own three resources.
        if(position == 0){
        	tv1.setText(R.string.china9_4_1);
        	tv2.setText(R.string.chinas9_4_1);
        	// The current player is released before the field is pointed at a freshly created one.
        	// This stops whatever clip was playing before the new one starts.
        	mMediaPlayer.release();
        	// create returns a player that has already been prepared, so start can follow at once
        	// without a prepare call.
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_1);
        	mMediaPlayer.start();
        }
        else if(position == 1){
        	tv1.setText(R.string.china9_4_2);
        	tv2.setText(R.string.chinas9_4_2);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_2);
        	mMediaPlayer.start();
        }
        else if(position == 2){
        	tv1.setText(R.string.china9_4_3);
        	tv2.setText(R.string.chinas9_4_3);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_3);
        	mMediaPlayer.start();
        }
        else if(position == 3){
        	tv1.setText(R.string.china9_4_4);
        	tv2.setText(R.string.chinas9_4_4);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_4);
        	mMediaPlayer.start();
        }
        else if(position == 4){
        	tv1.setText(R.string.china9_4_5);
        	tv2.setText(R.string.chinas9_4_5);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_5);
        	mMediaPlayer.start();
        }
        else if(position == 5){
        	tv1.setText(R.string.china9_4_6);
        	tv2.setText(R.string.chinas9_4_6);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_6);
        	mMediaPlayer.start();
        }
        else if(position == 6){
        	tv1.setText(R.string.china9_4_7);
        	tv2.setText(R.string.chinas9_4_7);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_7);
        	mMediaPlayer.start();
        }
        else if(position == 7){
        	tv1.setText(R.string.china9_4_8);
        	tv2.setText(R.string.chinas9_4_8);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_8);
        	mMediaPlayer.start();
        }
        else if(position == 8){
        	tv1.setText(R.string.china9_4_9);
        	tv2.setText(R.string.chinas9_4_9);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_9);
        	mMediaPlayer.start();
        }
        else if(position == 9){
        	tv1.setText(R.string.china9_4_10);
        	tv2.setText(R.string.chinas9_4_10);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_10);
        	mMediaPlayer.start();
        }
        else if(position == 10){
        	tv1.setText(R.string.china9_4_11);
        	tv2.setText(R.string.chinas9_4_11);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_11);
        	mMediaPlayer.start();
        }
        else if(position == 11){
        	tv1.setText(R.string.china9_4_12);
        	tv2.setText(R.string.chinas9_4_12);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_12);
        	mMediaPlayer.start();
        }
        else if(position == 12){
        	tv1.setText(R.string.china9_4_13);
        	tv2.setText(R.string.chinas9_4_13);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_13);
        	mMediaPlayer.start();
        }
        else if(position == 13){
        	tv1.setText(R.string.china9_4_14);
        	tv2.setText(R.string.chinas9_4_14);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_14);
        	mMediaPlayer.start();
        }
        else if(position == 14){
        	tv1.setText(R.string.china9_4_15);
        	tv2.setText(R.string.chinas9_4_15);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_15);
        	mMediaPlayer.start();
        }
        else if(position == 15){
        	tv1.setText(R.string.china9_4_16);
        	tv2.setText(R.string.chinas9_4_16);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_16);
        	mMediaPlayer.start();
        }
        else if(position == 16){
        	tv1.setText(R.string.china9_4_17);
        	tv2.setText(R.string.chinas9_4_17);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_17);
        	mMediaPlayer.start();
        }
        else if(position == 17){
        	tv1.setText(R.string.china9_4_18);
        	tv2.setText(R.string.chinas9_4_18);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_18);
        	mMediaPlayer.start();
        }
        else if(position == 18){
        	tv1.setText(R.string.china9_4_19);
        	tv2.setText(R.string.chinas9_4_19);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_19);
        	mMediaPlayer.start();
        }
        else if(position == 19){
        	tv1.setText(R.string.china9_4_20);
        	tv2.setText(R.string.chinas9_4_20);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_20);
        	mMediaPlayer.start();
        }
        else if(position == 20){
        	tv1.setText(R.string.china9_4_21);
        	tv2.setText(R.string.chinas9_4_21);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_21);
        	mMediaPlayer.start();
        }
        else if(position == 21){
        	tv1.setText(R.string.china9_4_22);
        	tv2.setText(R.string.chinas9_4_22);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_22);
        	mMediaPlayer.start();
        }
        else if(position == 22){
        	tv1.setText(R.string.china9_4_23);
        	tv2.setText(R.string.chinas9_4_23);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_23);
        	mMediaPlayer.start();
        }
        else if(position == 23){
        	tv1.setText(R.string.china9_4_24);
        	tv2.setText(R.string.chinas9_4_24);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_24);
        	mMediaPlayer.start();
        }
        else if(position == 24){
        	tv1.setText(R.string.china9_4_25);
        	tv2.setText(R.string.chinas9_4_25);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_25);
        	mMediaPlayer.start();
        }
        else if(position == 25){
        	tv1.setText(R.string.china9_4_26);
        	tv2.setText(R.string.chinas9_4_26);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_26);
        	mMediaPlayer.start();
        }
        else if(position == 26){
        	// This branch matches the 27th and last row. A position outside 0 to 26 would match no
        	// branch and would change neither the text nor the audio.
        	tv1.setText(R.string.china9_4_27);
        	tv2.setText(R.string.chinas9_4_27);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china9_4_27);
        	mMediaPlayer.start();
        }

        
        }
    });
    
			
	} // Oncreate
	
	/**
	 * Leaves the screen the same way Back does: the current player is released first so its clip
	 * stops, and then finish closes the activity.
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
	    	// The maximum differs between devices, so it is read on every tap instead of being
	    	// fixed.
	    	int maxVol = am.getStreamMaxVolume(StreamType);
	    	
	    	// The guard below keeps the new level in range. With a maximum of 15, a level of 14
	    	// becomes 15 and a level of 15 is left alone. The flag asks the system to drop any
	    	// sound or vibration tied to the volume change.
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
	 * Only Back is consumed here, and only Back has an action: it
	 * releases the player and closes the screen. Other keys, including the hardware volume keys,
	 * go on to the default handling.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		switch (keyCode) {
		
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			break;
			
		}
		
		// Because || short-circuits, Back returns true without calling the default handler. Every
		// other key returns whatever the default handler decides.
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
