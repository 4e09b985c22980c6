/*
 * Runs one vocabulary lesson: a list of the twelve months and seven weekdays in English, where
 * tapping a row shows two string resources for that entry and plays its recorded clip. onCreate
 * sets the title, loads a banner ad, wires the back and volume buttons, and fills the list. The
 * list listener, the Pre button, the Back key and onDestroy all share the single mMediaPlayer
 * field. Each tap releases that player before creating the next one, so at most one clip plays at
 * a time. The volume buttons move the music stream up or down one level through the system
 * AudioManager.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China10_6 extends Activity{

	private MediaPlayer mMediaPlayer;
	/**
	 * Looked up again from getSystemService on every volume click rather than once in onCreate, so
	 * it stays null until the first such click.
	 */
	AudioManager am = null;
		
	MediaPlayer mAudio = null;	
	boolean isPlay = false;
	/**
	 * Both volume buttons read and change this stream; MediaPlayer plays on the music stream by
	 * default, so these buttons change how loud the clips are.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	/**
	 * Releases the player before finishing so a clip that is still playing stops at once instead
	 * of running until onDestroy.
	 */
	private OnClickListener Pre = new OnClickListener() {
		@Override
		public void onClick(View arg0) {
			mMediaPlayer.release();
			finish();	
		}
	};

	/**
	 * Raises the volume by one level and stops at the maximum: with a current level of 7 and a
	 * maximum of 15 it becomes 8, while at 15 the click changes nothing.
	 */
	private OnClickListener VolumeUP = new OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			if(currVol<maxVol){
				// FLAG_SHOW_UI makes the system show its volume bar so the user sees the new
				// level.
				am.setStreamVolume(StreamType, currVol+1, AudioManager.FLAG_SHOW_UI);
			}
		}
	};

	/**
	 * Lowers the volume by one level and never goes below 0; at 0 the click does nothing.
	 */
	private OnClickListener VolumeDown = new OnClickListener() {
		@Override
		public void onClick(View v) {
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + currVol);
			if(currVol>0){
				am.setStreamVolume(StreamType, currVol-1, AudioManager.FLAG_SHOW_UI);
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must contain every id looked up below (text1, adView, btn_pre,
		// btn_volumedown, btn_volumeup, text, text2, list), because each result is used without a
		// null check.
		setContentView(R.layout.sub);
		
		TextView text1 = (TextView)findViewById(R.id.text1);
		// Sets the heading text that names this lesson.
		text1.setText("Months and Days");
		
		AdView mAdView = (AdView)findViewById(R.id.adView);
		// Builds a banner request with default settings.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		ImageButton play_pre = (ImageButton)findViewById(R.id.btn_pre);
		play_pre.setOnClickListener(Pre);
			
		ImageButton play_VolumeDown = (ImageButton)findViewById(R.id.btn_volumedown);
		play_VolumeDown.setOnClickListener(VolumeDown);
		
		ImageButton play_VolumeUP = (ImageButton)findViewById(R.id.btn_volumeup);
		play_VolumeUP.setOnClickListener(VolumeUP);
		
		// Starts as an idle player so the release() calls have an object to
		// act on before any row is clicked.
		mMediaPlayer = new MediaPlayer();
		// These are final so the anonymous item listener below can capture them.
		final TextView tv1;
		final TextView tv2;
		final ListView listView;

		tv1 = (TextView)findViewById(R.id.text);
		tv2 = (TextView)findViewById(R.id.text2);	
		
        // The order of the rows sets the position numbers: January is 0, December is 11, Monday is
        // 12 and Sunday is 18. The click branches depend on this order, so reordering or inserting
        // a row must be matched there.
        ArrayList<String> list = new ArrayList<String>();
        list.add("January");
        list.add("February");
        list.add("March");
        list.add("April");
        list.add("May");
        list.add("June");
        list.add("July");
        list.add("August");
        list.add("September");
        list.add("October");
        list.add("November");
        list.add("December");
        list.add("Monday");
        list.add("Tuesday");
        list.add("Wednesday");
        list.add("Thursday");
        list.add("Friday");
        list.add("Saturday");
        list.add("Sunday");
        // With this constructor, item_list must be a layout whose root is a TextView, since
        // ArrayAdapter puts each string directly into that view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
        
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        //if Listview Item is Clicked
        listView.setOnItemClickListener(new OnItemClickListener() {

			// The resource suffixes count from 1 while positions count from 0. For example,
			// tapping "March" gives position 2, which shows china10_6_3 and chinas10_6_3 and plays
			// the raw clip china10_6_3.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every branch sets both text views, then release() stops the previous clip, then
				// create() builds a new prepared player for the chosen clip and start() plays it;
				// a position with no branch changes nothing.
				if(position==0){
					tv1.setText(R.string.china10_6_1);
					tv2.setText(R.string.chinas10_6_1);
					// Each click releases the previous player before the field is replaced, and
					// leaving releases the current one.
					mMediaPlayer.release();
					// getBaseContext is enough here because create only needs a context to open
					// the raw resource.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_1);
					mMediaPlayer.start();
				}				
				else if(position==1){
					tv1.setText(R.string.china10_6_2);
					tv2.setText(R.string.chinas10_6_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_2);
					mMediaPlayer.start();
				}
				else if(position==2){
					tv1.setText(R.string.china10_6_3);
					tv2.setText(R.string.chinas10_6_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_3);
					mMediaPlayer.start();
				}
				else if(position==3){
					tv1.setText(R.string.china10_6_4);
					tv2.setText(R.string.chinas10_6_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_4);
					mMediaPlayer.start();
				}
				else if(position==4){
					tv1.setText(R.string.china10_6_5);
					tv2.setText(R.string.chinas10_6_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_5);
					mMediaPlayer.start();
				}
				else if(position==5){
					tv1.setText(R.string.china10_6_6);
					tv2.setText(R.string.chinas10_6_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_6);
					mMediaPlayer.start();
				}
				else if(position==6){
					tv1.setText(R.string.china10_6_7);
					tv2.setText(R.string.chinas10_6_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_7);
					mMediaPlayer.start();
				}
				else if(position==7){
					tv1.setText(R.string.china10_6_8);
					tv2.setText(R.string.chinas10_6_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_8);
					mMediaPlayer.start();
				}
				else if(position==8){
					tv1.setText(R.string.china10_6_9);
					tv2.setText(R.string.chinas10_6_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_9);
					mMediaPlayer.start();
				}
				else if(position==9){
					tv1.setText(R.string.china10_6_10);
					tv2.setText(R.string.chinas10_6_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_10);
					mMediaPlayer.start();
				}	
				else if(position==10){
					tv1.setText(R.string.china10_6_11);
					tv2.setText(R.string.chinas10_6_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_11);
					mMediaPlayer.start();
				}
				else if(position==11){
					tv1.setText(R.string.china10_6_12);
					tv2.setText(R.string.chinas10_6_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_12);
					mMediaPlayer.start();
				}
				else if(position==12){
					tv1.setText(R.string.china10_6_13);
					tv2.setText(R.string.chinas10_6_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_13);
					mMediaPlayer.start();
				}
				else if(position==13){
					tv1.setText(R.string.china10_6_14);
					tv2.setText(R.string.chinas10_6_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_14);
					mMediaPlayer.start();
				}
				else if(position==14){
					tv1.setText(R.string.china10_6_15);
					tv2.setText(R.string.chinas10_6_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_15);
					mMediaPlayer.start();
				}
				else if(position==15){
					tv1.setText(R.string.china10_6_16);
					tv2.setText(R.string.chinas10_6_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_16);
					mMediaPlayer.start();
				}
				else if(position==16){
					tv1.setText(R.string.china10_6_17);
					tv2.setText(R.string.chinas10_6_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_17);
					mMediaPlayer.start();
				}
				else if(position==17){
					tv1.setText(R.string.china10_6_18);
					tv2.setText(R.string.chinas10_6_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_18);
					mMediaPlayer.start();
				}
				else if(position==18){
					tv1.setText(R.string.china10_6_19);
					tv2.setText(R.string.chinas10_6_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_6_19);
					// Position 18, Sunday, is the last row, so every row of the list has a branch.
					mMediaPlayer.start();
				}
			}        	
        });
	}
	/**
	 * Consumes only Back by returning true, so keys other than Back get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode){
		
		case KeyEvent.KEYCODE_BACK:
			// Release happens before finish, the same as with the Pre button, so the sound stops
			// right away.
			mMediaPlayer.release();
			finish();
			break;
		}
		// Returning true for Back keeps the default back handling from running after finish has
		// already been called.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass teardown runs.
		super.onDestroy();
	}
}
