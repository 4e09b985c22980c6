/*
 * Shows 13 English phrases for exchanging goods and asking for refunds; tapping a row puts the two
 * matching string resources into the text views and plays the matching raw audio clip. It works
 * like China5_3, with a different title, phrase list and resource prefix. One shared MediaPlayer
 * is released and recreated on each tap, and it is released by the Pre button, the back key and
 * onDestroy. Two buttons move the music stream volume by one step within its range.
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

public class China5_4 extends Activity {
	/**
	 * Holds the AudioManager last fetched by a volume click; it stays null until one of the two
	 * volume buttons has been pressed.
	 */
	AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * Music stream, the only stream both volume listeners act on.
     */
    int StreamType = AudioManager.STREAM_MUSIC;
    /**
     * Only player this class plays through. It is released and replaced on every row tap, and
     * released on exit, whichever way the screen closes.
     */
    private MediaPlayer mMediaPlayer; 
    /**
     * Releases the player before finish() so the clip stops as soon as the button is pressed.
     */
    private View.OnClickListener Pre = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			China5_4.this.mMediaPlayer.release();
			China5_4.this.finish();
		}
	};
    private View.OnClickListener VolumeUP = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			am = (AudioManager) China5_4.this.getSystemService(AUDIO_SERVICE);
	        int currVol = am.getStreamVolume(StreamType);
	        int maxVol = am.getStreamMaxVolume(StreamType);
	        Log.d("VOL", "CURRENT VOL = "+currVol +", MAX VOL = " + maxVol);
			// Caps the volume at the stream maximum: at 6 of 7 one press gives 7, and the next
			// press leaves it at 7. FLAG_PLAY_SOUND plays the system tone at the new level.
			if (currVol < maxVol) {
				am.setStreamVolume(StreamType, currVol + 1,
	    	        		AudioManager.FLAG_PLAY_SOUND);
	         }
	        }
	};
    private View.OnClickListener VolumeDown = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
		       am = (AudioManager) China5_4.this.getSystemService(AUDIO_SERVICE);
		        int currVol = am.getStreamVolume(StreamType);
		        Log.d("VOL", "CURRENT VOL = "+currVol);
		        // Floors the volume at zero: at 1 a press gives 0, and further presses do nothing.
		        if (currVol > 0) {
		        	am.setStreamVolume(StreamType, currVol - 1,
		    	        		AudioManager.FLAG_PLAY_SOUND);
		         }
		        }
	};
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.sub);
        TextView title = (TextView)findViewById(R.id.text1);
        // Only the title text, the phrase list and the resource names differ from China5_3; the
        // layout and the button wiring are the same.
        title.setText("Exchange / Refund");
    	AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		ImageButton previous = (ImageButton)findViewById(R.id.btn_pre);
		previous.setOnClickListener(Pre);
		ImageButton volumedown = (ImageButton)findViewById(R.id.btn_volumedown);
		volumedown.setOnClickListener(VolumeDown);
		ImageButton volumeup = (ImageButton)findViewById(R.id.btn_volumeup);
		volumeup.setOnClickListener(VolumeUP);
		// Blank player so that release() on the first tap or on an early back press has
		// an object to act on.
		mMediaPlayer = new MediaPlayer();
		// Declared final because the anonymous row listener captures both views.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
	    ArrayList<String> list = new ArrayList<String>();
	    list.add("I'd\u00a0like to\u00a0exchange\u00a0this,\u00a0please.");
	    list.add("I\u00a0want\u00a0to\u00a0exchange\u00a0it\u00a0for\u00a0another\u00a0product.");
	    list.add("When\u00a0did\u00a0you\u00a0buy it?");
	    list.add("I bought it here\u00a0three days\u00a0ago.");
	    list.add("Do\u00a0you\u00a0have\u00a0the\u00a0receipt?");
	    list.add("Here's my receipt.");
	    list.add("I want to exchange\u00a0it\u00a0for\u00a0a\u00a0smaller size.");
	    list.add("There is a stain here.");
	    list.add("Please change this.");
	    // This row has the same words as the first row but its own position, so it shows and plays
	    // the _10 resources rather than the _1 ones.
	    list.add("I'd like to exchange this, please.");
	    list.add("I'll get you a new one.");
	    list.add("Can\u00a0I\u00a0get\u00a0a\u00a0refund?");
	    list.add("I'd like to return this.");
	    // With no TextView id given, ArrayAdapter expects item_list to be a single TextView for
	    // each row.
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,list);
        ListView listView = (ListView)findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                if (position == 0){
                	tv1.setText(R.string.china5_4_1);
                    tv2.setText(R.string.chinas5_4_1);
                    // Stops the old clip before the field points to a new player. The old instance
                    // is released, which also frees its resources.
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_1);
                    // Plays at once; with no completion listener, a finished player stays in the
                    // field until the next tap or an exit releases it.
                    mMediaPlayer.start();
            	}
                else if(position == 1){
                	tv1.setText(R.string.china5_4_2);
                    tv2.setText(R.string.chinas5_4_2);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_2);
                    mMediaPlayer.start();
            	}
                else if(position == 2){
                	tv1.setText(R.string.china5_4_3);
                    tv2.setText(R.string.chinas5_4_3);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_3);
                    mMediaPlayer.start();
            	}
                else if(position == 3){
                	tv1.setText(R.string.china5_4_4);
                    tv2.setText(R.string.chinas5_4_4);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_4);
                    mMediaPlayer.start();
            	}
                else if(position == 4){
                	tv1.setText(R.string.china5_4_5);
                    tv2.setText(R.string.chinas5_4_5);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_5);
                    mMediaPlayer.start();
            	}
                else if(position == 5){
                	tv1.setText(R.string.china5_4_6);
                    tv2.setText(R.string.chinas5_4_6);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_6);
                    mMediaPlayer.start();
            	}
                else if(position == 6){
                	tv1.setText(R.string.china5_4_7);
                    tv2.setText(R.string.chinas5_4_7);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_7);
                    mMediaPlayer.start();
            	}
                else if(position == 7){
                	tv1.setText(R.string.china5_4_8);
                    tv2.setText(R.string.chinas5_4_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_8);
                    mMediaPlayer.start();
            	}
                else if(position == 8){
                	tv1.setText(R.string.china5_4_9);
                    tv2.setText(R.string.chinas5_4_9);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_9);
                    mMediaPlayer.start();
            	}
                else if(position == 9){
                	tv1.setText(R.string.china5_4_10);
                    tv2.setText(R.string.chinas5_4_10);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_10);
                    mMediaPlayer.start();
            	}
                else if(position == 10){
                	tv1.setText(R.string.china5_4_11);
                    tv2.setText(R.string.chinas5_4_11);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_11);
                    mMediaPlayer.start();
            	}
                else if(position == 11){
                	tv1.setText(R.string.china5_4_12);
                    tv2.setText(R.string.chinas5_4_12);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_12);
                    mMediaPlayer.start();
            	}
                else if(position == 12){
                	// Index 12 is the last of the 13 phrases, so this is the final branch; a new
                	// phrase needs a new branch with suffix 14.
                	tv1.setText(R.string.china5_4_13);
                    tv2.setText(R.string.chinas5_4_13);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_4_13);
                    mMediaPlayer.start();
            	}
            }
        });
	}
	/**
	 * Returns true only for back, which is handled here; all other keys, volume keys
	 * included, go on to the default handling.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
				// Same release-then-finish as the Pre button, so the clip stops before the
				// activity closes.
				China5_4.this.mMediaPlayer.release();
				China5_4.this.finish();
			break;
		}
		// The || short-circuits for back, so super.onKeyDown is called only for other keys.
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
