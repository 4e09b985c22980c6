/*
 * Shows a list of 24 English phrases about paying and packing; tapping a row fills two text views
 * with the matching string resources and plays the matching raw audio clip. One MediaPlayer field
 * is shared by the row handler, the Pre button, the back key and onDestroy. Each tap releases the
 * current player and creates a fresh one, and each exit path releases it. Two image buttons step
 * the music stream volume one unit up or down within its limits, and a banner ad is loaded once
 * when the screen is built.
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

public class China5_3 extends Activity {
	AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * Stream that both volume listeners read and change, so the up and down buttons always act on
     * the same stream.
     */
    int StreamType = AudioManager.STREAM_MUSIC;
    /**
     * Player for the clip of the last tapped row. It is replaced rather than reused, so it holds
     * at most one clip at a time. It must be non-null from onCreate on, because Pre, back,
     * onDestroy and every row branch call release() on it without a check.
     */
    private MediaPlayer mMediaPlayer; 
    /**
     * Back arrow in the layout: it releases the player before finishing, so the clip stops as soon
     * as the button is pressed rather than when the activity is destroyed.
     */
    private View.OnClickListener Pre = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			China5_3.this.mMediaPlayer.release();
			China5_3.this.finish();
		}
	};
    private View.OnClickListener VolumeUP = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// The AudioManager is fetched again on each click and stored in the shared am field,
			// so am stays null until a volume button has been pressed.
			am = (AudioManager) China5_3.this.getSystemService(AUDIO_SERVICE);
	        int currVol = am.getStreamVolume(StreamType);
	        int maxVol = am.getStreamMaxVolume(StreamType);
	        Log.d("VOL", "CURRENT VOL = "+currVol +", MAX VOL = " + maxVol);
			// Raises the volume by exactly one step, and only while it is below the maximum: with
			// current 14 and max 15 it becomes 15, and a further press changes nothing.
			// FLAG_PLAY_SOUND asks the system to play its feedback tone at the new level.
			if (currVol < maxVol) {
				am.setStreamVolume(StreamType, currVol + 1,
	    	        		AudioManager.FLAG_PLAY_SOUND);
	         }
	        }
	};
    private View.OnClickListener VolumeDown = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
		       am = (AudioManager) China5_3.this.getSystemService(AUDIO_SERVICE);
		        int currVol = am.getStreamVolume(StreamType);
		        Log.d("VOL", "CURRENT VOL = "+currVol);
		        // Lowers the volume by one step while it is above zero, so from 1 it goes to 0 and
		        // then stays there. The floor is the fixed value 0, not a value read from the
		        // stream.
		        if (currVol > 0) {
		        	am.setStreamVolume(StreamType, currVol - 1,
		    	        		AudioManager.FLAG_PLAY_SOUND);
		         }
		        }
	};
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// sub is the same layout China5_4 inflates. Every view looked up below must exist in it,
		// or the call made on the missing view fails.
		setContentView(R.layout.sub);
        TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Payment / Packing");
    	AdView mAdView = (AdView) findViewById(R.id.adView);
		// Builds a default request with no extra settings and loads one banner when the screen is
		// created; later taps do not reload it.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		ImageButton previous = (ImageButton)findViewById(R.id.btn_pre);
		previous.setOnClickListener(Pre);
		ImageButton volumedown = (ImageButton)findViewById(R.id.btn_volumedown);
		volumedown.setOnClickListener(VolumeDown);
		ImageButton volumeup = (ImageButton)findViewById(R.id.btn_volumeup);
		volumeup.setOnClickListener(VolumeUP);
		// Blank initial player, so the release() calls of the first row tap and the back handlers
		// have an object to work on before any clip has been chosen.
		mMediaPlayer = new MediaPlayer();
		// Declared final because the anonymous row listener below captures both views.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);
	    // Row order is the key into the if chain below. The entry at index n plays raw clip
	    // china5_3_(n+1) and shows the strings ending in _(n+1), so inserting or moving a phrase
	    // here shifts every later row onto the wrong clip unless the branches are renumbered too.
	    ArrayList<String> list = new ArrayList<String>();
	    list.add("How much\u00a0is it?");
	    list.add("Could\u00a0you\u00a0give me\u00a0a\u00a0discount?");
	    list.add("It's\u00a0the\u00a0best price\u00a0I\u00a0can\u00a0offer\u00a0you.");
	    list.add("Do\u00a0you\u00a0offer\u00a0a\u00a0discount?");
	    list.add("We're\u00a0having\u00a0a\u00a0flash sale.");
	    list.add("Is\u00a0this\u00a0the\u00a0sale price?");
	    list.add("It's\u00a0expensive.");
	    list.add("It's more expensive than I thought.");
	    list.add("Could you make a deal for me?");
	    list.add("Do you have anything cheaper?");
	    list.add("I'll\u00a0buy\u00a0one\u00a0if\u00a0you\u00a0give me\u00a0a\u00a0discount.");
	    list.add("The\u00a0price\u00a0is all right.");
	    list.add("Where\u00a0can\u00a0I\u00a0pay for\u00a0it?");
	    list.add("Can\u00a0I\u00a0pay\u00a0by\u00a0credit card?");
	    list.add("Sure.\u00a0Would you like\u00a0to\u00a0pay\u00a0in installments\u00a0or\u00a0in full?");
	    list.add("I'd\u00a0like to\u00a0pay\u00a0in full.");
	    list.add("Do\u00a0you\u00a0offer\u00a0additional discounts\u00a0for paying\u00a0in cash?");
	    list.add("Can\u00a0I\u00a0get\u00a0a\u00a0receipt?");
	    list.add("The\u00a0amount\u00a0is\u00a0wrong.");
	    list.add("I\u00a0don't\u00a0think\u00a0I\u00a0got\u00a0the\u00a0right\u00a0change.");
	    list.add("Would you like it wrapped?");
	    list.add("Please\u00a0wrap\u00a0this.");
	    list.add("Please\u00a0gift-wrap\u00a0it.");
	    list.add("Please\u00a0wrap\u00a0these\u00a0separately.");
	    // item_list is passed without a TextView id, so ArrayAdapter expects that layout to be a
	    // single TextView, which it fills with each string's toString().
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,list);
        ListView listView = (ListView)findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                if (position == 0){
                	tv1.setText(R.string.china5_3_1);
                    tv2.setText(R.string.chinas5_3_1);
                    // release() stops the previous clip and frees the old instance before
                    // the field is overwritten. The current player gets released when the
                    // screen closes.
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_1);
                    // start() begins the clip at once. No completion listener is set, so a
                    // finished player stays in the field until the next tap or an exit releases
                    // it.
                    mMediaPlayer.start();
            	}
                else if(position == 1){
                	tv1.setText(R.string.china5_3_2);
                    tv2.setText(R.string.chinas5_3_2);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_2);
                    mMediaPlayer.start();
            	}
                else if(position == 2){
                	tv1.setText(R.string.china5_3_3);
                    tv2.setText(R.string.chinas5_3_3);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_3);
                    mMediaPlayer.start();
            	}
                else if(position == 3){
                	tv1.setText(R.string.china5_3_4);
                    tv2.setText(R.string.chinas5_3_4);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_4);
                    mMediaPlayer.start();
            	}
                else if(position == 4){
                	tv1.setText(R.string.china5_3_5);
                    tv2.setText(R.string.chinas5_3_5);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_5);
                    mMediaPlayer.start();
            	}
                else if(position == 5){
                	tv1.setText(R.string.china5_3_6);
                    tv2.setText(R.string.chinas5_3_6);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_6);
                    mMediaPlayer.start();
            	}
                else if(position == 6){
                	tv1.setText(R.string.china5_3_7);
                    tv2.setText(R.string.chinas5_3_7);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_7);
                    mMediaPlayer.start();
            	}
                else if(position == 7){
                	tv1.setText(R.string.china5_3_8);
                    tv2.setText(R.string.chinas5_3_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_8);
                    mMediaPlayer.start();
            	}
                else if(position == 8){
                	tv1.setText(R.string.china5_3_9);
                    tv2.setText(R.string.chinas5_3_9);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_9);
                    mMediaPlayer.start();
            	}
                else if(position == 9){
                	tv1.setText(R.string.china5_3_10);
                    tv2.setText(R.string.chinas5_3_10);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_10);
                    mMediaPlayer.start();
            	}
                else if(position == 10){
                	tv1.setText(R.string.china5_3_11);
                    tv2.setText(R.string.chinas5_3_11);
                	mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_11);
                    mMediaPlayer.start();
            	}
                else if(position == 11){
                	tv1.setText(R.string.china5_3_12);
                   tv2.setText(R.string.chinas5_3_12);
               	  mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_12);
                   mMediaPlayer.start();
            	}
                else if(position == 12){
                	tv1.setText(R.string.china5_3_13);
                   tv2.setText(R.string.chinas5_3_13);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_13);
                   mMediaPlayer.start();
            	}
                else if(position == 13){
                	tv1.setText(R.string.china5_3_14);
                   tv2.setText(R.string.chinas5_3_14);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_14);
                   mMediaPlayer.start();
            	}
                else if(position == 14){
                	tv1.setText(R.string.china5_3_15);
                   tv2.setText(R.string.chinas5_3_15);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_15);
                   mMediaPlayer.start();
            	}
                else if(position == 15){
                	tv1.setText(R.string.china5_3_16);
                   tv2.setText(R.string.chinas5_3_16);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_16);
                   mMediaPlayer.start();
            	}
                else if(position == 16){
                	tv1.setText(R.string.china5_3_17);
                   tv2.setText(R.string.chinas5_3_17);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_17);
                   mMediaPlayer.start();
            	}
                else if(position == 17){
                	tv1.setText(R.string.china5_3_18);
                   tv2.setText(R.string.chinas5_3_18);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_18);
                   mMediaPlayer.start();
            	}
                else if(position == 18){
                	tv1.setText(R.string.china5_3_19);
                   tv2.setText(R.string.chinas5_3_19);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_19);
                   mMediaPlayer.start();
            	}
                else if(position == 19){
                	tv1.setText(R.string.china5_3_20);
                   tv2.setText(R.string.chinas5_3_20);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_20);
                   mMediaPlayer.start();
            	}
                else if(position == 20){
                	tv1.setText(R.string.china5_3_21);
                   tv2.setText(R.string.chinas5_3_21);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_21);
                   mMediaPlayer.start();
            	}
                else if(position == 21){
                	tv1.setText(R.string.china5_3_22);
                   tv2.setText(R.string.chinas5_3_22);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_22);
                   mMediaPlayer.start();
            	}
                else if(position == 22){
                	tv1.setText(R.string.china5_3_23);
                   tv2.setText(R.string.chinas5_3_23);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_23);
                   mMediaPlayer.start();
            	}
                else if(position == 23){
                	// Index 23 is the 24th and last phrase. A phrase added to the list needs its
                	// own branch here, with suffix 25.
                	tv1.setText(R.string.china5_3_24);
                   tv2.setText(R.string.chinas5_3_24);
                	mMediaPlayer.release();
                   mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_3_24);
                   mMediaPlayer.start();
            	}
            }
        });
	}
	/**
	 * Intercepts only the back key and does the same release-then-finish as the Pre button, so
	 * both exits stop the clip before the activity closes.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
				China5_3.this.mMediaPlayer.release();
				China5_3.this.finish();
			break;
		}
		// For back, the || stops before super.onKeyDown, so the default back handling does not run
		// a second time. Any other key, volume keys included, is passed to super and its result is
		// returned.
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
