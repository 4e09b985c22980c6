/*
 * Shows one phrase screen for checking out: a list of fourteen English sentences, where tapping a
 * row puts its two string resources into the text and text2 views and plays the matching raw audio
 * clip. One MediaPlayer field is shared by the row handler, the Pre button, the Back key and
 * onDestroy. Each row tap releases the current player before replacing it, so only one clip from
 * this screen plays at a time. Two buttons step the music stream volume by one unit, and a banner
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

public class China3_5 extends Activity {
	
	/**
	 * Current clip player. It is replaced on every row tap and released by Pre, Back and
	 * onDestroy, none of which check for null, so it must hold a player from onCreate onward.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Audio service handle. Each volume click fetches it again before use, so its null start value
	 * is never read.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Stream that both volume buttons read and change.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must hold every id looked up below; findViewById returns null for a
		// missing id, and the call that follows would then throw.
		setContentView(R.layout.sub);
		
		TextView text1 = (TextView)findViewById(R.id.text1);
		text1.setText("Check out");
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loads a banner into the adView from the sub layout, using a request with the builder's
		// defaults.
		mAdView.loadAd(adRequest);
		
		ImageButton prebtn = (ImageButton)findViewById(R.id.btn_pre);
		prebtn.setOnClickListener(Pre);
		
		ImageButton btnVolumeDown = (ImageButton)findViewById(R.id.btn_volumedown);
		btnVolumeDown.setOnClickListener(VolumeDown);
		
		ImageButton btnVolumeUP = (ImageButton)findViewById(R.id.btn_volumeup);
		btnVolumeUP.setOnClickListener(VolumeUP);
		
		// The player starts empty so the first release() in the click handler has something to act
		// on. Every row then replaces it with a player created from a raw resource.
		mMediaPlayer = new MediaPlayer();
		
		final TextView voice = (TextView)findViewById(R.id.text);
		final TextView tran = (TextView)findViewById(R.id.text2);
		
		// Row order decides the audio: the row at position n uses resource suffix n+1. The
		// fourteen entries here must stay in step with the fourteen branches in the listener
		// below.
		ArrayList<String> list = new ArrayList<String>();
		list.add("I'd like to check out.");
		list.add("What time do I check out?");
		list.add("May I have your key?");
		list.add("Here is the key.");
		list.add("Here's\u00a0your\u00a0receipt.");
		list.add("Can\u00a0I\u00a0pay\u00a0by\u00a0credit card?");
		list.add("Sure.\u00a0Would you like\u00a0to\u00a0pay\u00a0in installments\u00a0or\u00a0in full?");
		list.add("I'd\u00a0like to\u00a0pay\u00a0in full.");
		list.add("Could you keep my luggage until this evening?");
		list.add("Can I stay another night?");
		list.add("I'd like to leave a day early.");
		list.add("Where do I board the bus going to the airport?");
		list.add("Could you call me a taxi?");
		list.add("Thank you, I had a wonderful stay.");
		
		// No text view id is passed, so ArrayAdapter needs item_list to be a layout whose root is
		// a TextView.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
		
		ListView listView = (ListView)findViewById(R.id.list); 
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Maps the tapped row to its resources by adding one to the position. For example,
				// position 3 ("Here is the key.") shows china3_5_4 and chinas3_5_4 and plays raw
				// china3_5_4. A position above 13 matches no branch and leaves the texts and the
				// player unchanged.
				if (position == 0){
					
					// The voice view gets the china3_5 string and the tran view gets the chinas3_5
					// string with the same number.
					voice.setText(R.string.china3_5_1);
					tran.setText(R.string.chinas3_5_1);
					
					// The old player is released before the field is pointed at a
					// fresh player built by create(). That player is already prepared, so start()
					// can follow without calling prepare().
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_1);
					mMediaPlayer.start();
				}
				else if (position == 1){
					
					voice.setText(R.string.china3_5_2);
					tran.setText(R.string.chinas3_5_2);
					
					// Same release-then-create order as the first branch. Without this release,
					// the earlier player would keep playing under the new clip and keep holding
					// its resources.
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_2);
					mMediaPlayer.start();
				}
				else if (position == 2){
					
					voice.setText(R.string.china3_5_3);
					tran.setText(R.string.chinas3_5_3);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_3);
					mMediaPlayer.start();
				}
				else if (position == 3){
					
					voice.setText(R.string.china3_5_4);
					tran.setText(R.string.chinas3_5_4);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_4);
					mMediaPlayer.start();
				}
				else if (position == 4){
					
					voice.setText(R.string.china3_5_5);
					tran.setText(R.string.chinas3_5_5);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_5);
					mMediaPlayer.start();
				}
				else if (position == 5){
					
					voice.setText(R.string.china3_5_6);
					tran.setText(R.string.chinas3_5_6);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_6);
					mMediaPlayer.start();
				}
				else if (position == 6){
					
					voice.setText(R.string.china3_5_7);
					tran.setText(R.string.chinas3_5_7);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_7);
					mMediaPlayer.start();
				}
				else if (position == 7){
					
					voice.setText(R.string.china3_5_8);
					tran.setText(R.string.chinas3_5_8);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_8);
					mMediaPlayer.start();
				}
				else if (position == 8){
					
					voice.setText(R.string.china3_5_9);
					tran.setText(R.string.chinas3_5_9);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_9);
					mMediaPlayer.start();
				}
				else if (position == 9){
					
					voice.setText(R.string.china3_5_10);
					tran.setText(R.string.chinas3_5_10);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_10);
					mMediaPlayer.start();
				}
				else if (position == 10){
					
					voice.setText(R.string.china3_5_11);
					tran.setText(R.string.chinas3_5_11);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_11);
					mMediaPlayer.start();
				}
				else if (position == 11){
					
					voice.setText(R.string.china3_5_12);
					tran.setText(R.string.chinas3_5_12);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_12);
					mMediaPlayer.start();
				}
				else if (position == 12){
					
					voice.setText(R.string.china3_5_13);
					tran.setText(R.string.chinas3_5_13);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_13);
					mMediaPlayer.start();
				}
				else if (position == 13){
					
					voice.setText(R.string.china3_5_14);
					tran.setText(R.string.chinas3_5_14);
					
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china3_5_14);
					mMediaPlayer.start();
				}
			}
		});
		
	}
	
    /**
     * Releasing here stops a playing clip at once, instead of only when onDestroy runs after
     * finish().
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
			
			mMediaPlayer.release();
			
			finish();
			
		}
	};
	
	/**
	 * Raises the music stream by one step, up to its maximum. With current 7 and max 15 the new
	 * volume is 8; at 15 nothing changes. FLAG_PLAY_SOUND asks the system to play its feedback
	 * tone on the change.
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
	 * Lowers the music stream by one step and stops at zero. A tap at 0 skips the call, so
	 * setStreamVolume is never given -1.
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
 	  * This returns true only for Back; every other key goes to the default activity handling.
 	  * Back releases the player before finish(), which means no later handler may touch
 	  * mMediaPlayer.
 	  */
 	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:

        	mMediaPlayer.release();
            finish();
        }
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
