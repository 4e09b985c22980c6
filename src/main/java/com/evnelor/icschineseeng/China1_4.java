/*
 * Shows a list of 24 English phrases and, when a row is tapped, puts that phrase's pair of string
 * resources in two text views and plays its matching raw audio clip. The activity owns one
 * MediaPlayer at a time. Each tap releases the current player and creates a new one, and the back
 * key, the on-screen back button and onDestroy release it on the way out. Two more buttons step
 * the music stream volume up or down by one within its allowed range. Positions and resources are
 * tied only by order: row p uses the resources numbered p+1.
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

public class China1_4 extends Activity {
	/**
	 * The one player this screen owns. It starts as an idle, empty player so that the first row
	 * tap and the exit paths always have an object to release. After that, each tap replaces it.
	 */
	private MediaPlayer mMediaPlayer;
	
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume buttons read and change this stream only, so every step they take applies to the
	 * music stream.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below. Otherwise findViewById returns null and
        // the next call on that view throws.
        setContentView(R.layout.sub);
        
        TextView titleText = (TextView)this.findViewById(R.id.text1);
        titleText.setText("Simple Q&A");
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        ImageButton bAct1 = (ImageButton)findViewById(R.id.btn_pre);
		bAct1.setOnClickListener(Pre);
		
		ImageButton bAct2 = (ImageButton)findViewById(R.id.btn_volumedown);
		bAct2.setOnClickListener(VolumeDown);
		
		ImageButton bAct3 = (ImageButton)findViewById(R.id.btn_volumeup);
		bAct3.setOnClickListener(VolumeUP);
		
		// This must be created before the list listener can fire, because every branch below calls
		// release on it before replacing it.
		mMediaPlayer = new MediaPlayer();

		// Print
		final TextView tv1 = (TextView)this.findViewById(R.id.text);
		// Both text views are final because the anonymous item listener below captures them. tv1
		// gets the china1_4_n string and tv2 the chinas1_4_n string.
		final TextView tv2 = (TextView)this.findViewById(R.id.text2);

        // The order of these rows is the contract with the click branches. Position p maps to
        // resources numbered p+1. For example, "What's your name?" sits at position 5, so it shows
        // china1_4_6 and chinas1_4_6 and plays china1_4_6. Inserting or reordering a row shifts
        // every later mapping.
        ArrayList<String> m_Data = new ArrayList<String>();

        m_Data.add("OK");
        m_Data.add("Yes (OK.)");
        m_Data.add("No.");
        m_Data.add("I don't know.");
        m_Data.add("I know.");
        m_Data.add("What's your name?");
        m_Data.add("My name is Alice.");
        m_Data.add("Where are you from?");
        m_Data.add("I'm Canadian.");
        m_Data.add("Where do you live?");
        m_Data.add("I live near the City hall.");
        m_Data.add("How old\u00a0are\u00a0you?");
        m_Data.add("I'm\u00a025 years old.");
        m_Data.add("We\u00a0are\u00a0the\u00a0same age.");
        m_Data.add("You are 2 years younger than I am.");
        m_Data.add("You look young\u00a0for\u00a0your\u00a0age.");
        m_Data.add("What do you do for work?");
        m_Data.add("I'm\u00a0a\u00a0student.");
        m_Data.add("I'm\u00a0an\u00a0office worker.");
        m_Data.add("Do\u00a0you\u00a0have\u00a0any\u00a0hobbies?");
        m_Data.add("I like to travel.");
        m_Data.add("I like taking pictures.");
        m_Data.add("What kind of music do you like?");
        m_Data.add("I especially like pop music.");

        // This ArrayAdapter constructor binds each string to a TextView, so item_list must be a
        // layout whose root is a TextView.
        ArrayAdapter<String> m_Adapter = new ArrayAdapter<String>(this, R.layout.item_list, m_Data);

        ListView listView = (ListView)findViewById(R.id.list);
        listView.setAdapter(m_Adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
            	
	            	// Every branch follows the same order: set both texts, release the old player,
	            	// create a new one from the raw clip, then start it. At most one clip plays at
	            	// a time, and tapping the same row again restarts it from the beginning. The
	            	// 24 branches cover positions 0 to 23, matching the 24 rows. A position
	            	// outside that range changes neither text nor audio.
	            	if(position == 0) { tv1.setText(R.string.china1_4_1); tv2.setText(R.string.chinas1_4_1); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_1); mMediaPlayer.start();
					}
	            	else if(position == 1) { tv1.setText(R.string.china1_4_2); tv2.setText(R.string.chinas1_4_2); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_2); mMediaPlayer.start();
					}
					else if(position == 2) { tv1.setText(R.string.china1_4_3); tv2.setText(R.string.chinas1_4_3); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_3); mMediaPlayer.start();
					}
					else if(position == 3) { tv1.setText(R.string.china1_4_4); tv2.setText(R.string.chinas1_4_4); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_4); mMediaPlayer.start();
					}
					else if(position == 4) { tv1.setText(R.string.china1_4_5); tv2.setText(R.string.chinas1_4_5); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_5); mMediaPlayer.start();
					}
					else if(position == 5) { tv1.setText(R.string.china1_4_6); tv2.setText(R.string.chinas1_4_6); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_6); mMediaPlayer.start();
					}
					else if(position == 6) { tv1.setText(R.string.china1_4_7); tv2.setText(R.string.chinas1_4_7); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_7); mMediaPlayer.start();
					}
					else if(position == 7) { tv1.setText(R.string.china1_4_8); tv2.setText(R.string.chinas1_4_8); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_8); mMediaPlayer.start();
					}
					else if(position == 8) { tv1.setText(R.string.china1_4_9); tv2.setText(R.string.chinas1_4_9); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_9); mMediaPlayer.start();
					}
					else if(position == 9) { tv1.setText(R.string.china1_4_10); tv2.setText(R.string.chinas1_4_10); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_10); mMediaPlayer.start();
					}
					else if(position == 10) { tv1.setText(R.string.china1_4_11); tv2.setText(R.string.chinas1_4_11); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_11); mMediaPlayer.start();
					}
					else if(position == 11) { tv1.setText(R.string.china1_4_12); tv2.setText(R.string.chinas1_4_12); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_12); mMediaPlayer.start();
					}
					else if(position == 12) { tv1.setText(R.string.china1_4_13); tv2.setText(R.string.chinas1_4_13); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_13); mMediaPlayer.start();
					}
					else if(position == 13) { tv1.setText(R.string.china1_4_14); tv2.setText(R.string.chinas1_4_14); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_14); mMediaPlayer.start();
					}
					else if(position == 14) { tv1.setText(R.string.china1_4_15); tv2.setText(R.string.chinas1_4_15); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_15); mMediaPlayer.start();
					}
					else if(position == 15) { tv1.setText(R.string.china1_4_16); tv2.setText(R.string.chinas1_4_16); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_16); mMediaPlayer.start();
					}
					else if(position == 16) { tv1.setText(R.string.china1_4_17); tv2.setText(R.string.chinas1_4_17); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_17); mMediaPlayer.start();
					}
					else if(position == 17) { tv1.setText(R.string.china1_4_18); tv2.setText(R.string.chinas1_4_18); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_18); mMediaPlayer.start();
					}
					else if(position == 18) { tv1.setText(R.string.china1_4_19); tv2.setText(R.string.chinas1_4_19); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_19); mMediaPlayer.start();
					}
					else if(position == 19) { tv1.setText(R.string.china1_4_20); tv2.setText(R.string.chinas1_4_20); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_20); mMediaPlayer.start();
					}
					else if(position == 20) { tv1.setText(R.string.china1_4_21); tv2.setText(R.string.chinas1_4_21); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_21); mMediaPlayer.start();
					}
					else if(position == 21) { tv1.setText(R.string.china1_4_22); tv2.setText(R.string.chinas1_4_22); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_22); mMediaPlayer.start();
					}
					else if(position == 22) { tv1.setText(R.string.china1_4_23); tv2.setText(R.string.chinas1_4_23); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_23); mMediaPlayer.start();
					}
					else if(position == 23) { tv1.setText(R.string.china1_4_24); tv2.setText(R.string.chinas1_4_24); mMediaPlayer.release(); mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_4_24); mMediaPlayer.start();
					}
            }
        });
	}
    
    /**
     * Leaves the screen: stops and frees the current clip, then closes the activity.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View viewCall) {
			mMediaPlayer.release();
			finish();
		}
    };
	
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		public void onClick(View viewCall) {
			// The audio service is fetched again on every tap and stored in am.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

		// The upper bound stops the volume from going past the stream maximum. With a maximum of
		// 15, a level of 14 goes to 15, and at 15 nothing happens. FLAG_PLAY_SOUND plays a short
		// tone at the new level.
		if(currVol < maxVol)
		{
			am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
    };
    
    private View.OnClickListener VolumeDown = new View.OnClickListener() {
		public void onClick(View viewCall) {
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);

			Log.d("VOL", "CURRENT VOL = " + currVol);

			// This is the lower bound, mirroring the upper one: a level of 1 goes to 0, and at 0
			// the tap does nothing.
			if(currVol > 0)
			{
				am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);
			}
		}
    };
    
    /**
     * Returns true for BACK only; other keys get the default Activity handling. Only BACK has an
     * action: it releases the player and finishes, the same as the back button.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
            	// Releasing before finish() stops the audio at once. finish() does not destroy the
            	// activity immediately, so onDestroy comes later.
            	mMediaPlayer.release();
                finish();
                break;
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is freed before the superclass tears the activity down.
		super.onDestroy();
	}
}
