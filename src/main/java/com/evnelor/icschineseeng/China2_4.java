/*
 * Presents one phrase lesson set on an airplane: a list of English phrases where tapping a row
 * shows two text resources and plays the matching audio clip. Each tap runs the same steps: fill
 * both text views, release the current player, then build and start a new one from a raw resource.
 * The tap handler, the Pre button, the back key and onDestroy all share the one mMediaPlayer
 * field, which always holds the most recent player. Two buttons step the music stream volume up or
 * down by one unit. Pre and back both release the player and close the screen.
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

public class China2_4 extends Activity {
	/**
	 * Replaced on every list tap, so the Pre, back and onDestroy paths release whichever clip was
	 * created last.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Stays null until the first volume button press, because each volume handler fetches the
	 * service again before using it.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume handlers read and change only this stream, so changing this value changes which
	 * system volume the buttons move.
	 */
	int StreamType= AudioManager.STREAM_MUSIC;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The sub layout must provide every id looked up below, because each view found here is
		// used right away and a missing id would throw when it is dereferenced.
		setContentView(R.layout.sub);
		TextView title = (TextView) findViewById(R.id.text1);
		title.setText("On the plane");

		// AdMob
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A request built with default settings is enough to load an ad into the banner.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//預設上一頁、音量調整按鈕
		ImageButton btn1 = (ImageButton)findViewById(R.id.btn_pre);
		btn1.setOnClickListener(Pre);
		ImageButton btn2 = (ImageButton)findViewById(R.id.btn_volumedown);
		btn2.setOnClickListener(VolumeDown);
		ImageButton btn3 = (ImageButton)findViewById(R.id.btn_volumeup);
		btn3.setOnClickListener(VolumeUP);

		// This initial player holds no data and exists only so the first release in the click
		// handler and the release on exit have an object to act on.
		mMediaPlayer = new MediaPlayer(); //for mp3
		// Declared final so the anonymous item listener below can read these two views; tv1 gets
		// the china2_4_ text and tv2 the chinas2_4_ text.
		final TextView tv1 = (TextView)findViewById(R.id.text);
		final TextView tv2 = (TextView)findViewById(R.id.text2);

		//列表				
		ArrayList<String> list = new ArrayList<String>();
		
		// Row order is what links a phrase to its content: position n loads resources with suffix
		// n+1. For example, the third row (position 2) uses china2_4_3 and chinas2_4_3, so adding
		// or reordering rows needs a matching branch in the handler.
		list.add("May I see your ticket?");

		list.add("Where is my seat?");

		list.add("Keep going down to the end of this aisle.");

		list.add("Excuse me! Can I go through?");
		
		list.add("Excuse me. I think this is my seat.");

		list.add("Somebody is sitting in my seat.");

		list.add("Can I change my seat?");

		list.add("Would you like to change seats with me?");
		
		list.add("I want to move to a window seat.");

		list.add("Can I move to an aisle seat?");

		list.add("Are there seats next to each other?");
		
		list.add("I'd like to sit next to the people I'm traveling with.");

		list.add("Please fasten your seat belt.");

		list.add("Please put your bag in the overhead compartment.");
		
		list.add("Please put your bag under the seat.");

		list.add("Please put your seat back to the upright position.");

		list.add("May I put my seat back?");

		list.add("Please put down the tray table.");
		
		// The non-breaking spaces keep these words on one line when the row text wraps.
		list.add("Please\u00a0stop kicking\u00a0the\u00a0seat.");

		list.add("Please turn off your cell phones.");

		list.add("Please turn off electronic devices.");
		
		list.add("Please return to your seat.");

		list.add("We'll be landing soon. Please fasten your seat belt.");
		
		
		// Each string is drawn with the item_list row layout, and the list position of a tapped
		// row is its index in this ArrayList.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list,list);		//設定listView
		ListView listView = (ListView) findViewById(R.id.list);		//從原件拿到listView
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new ListView.OnItemClickListener() {
			
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The 23 rows have positions 0 to 22 and each has its own branch. A position that
				// matches no branch changes neither the text nor the audio.
				if(position==0){
					tv1.setText(R.string.china2_4_1);
					tv2.setText(R.string.chinas2_4_1);
					// Release stops the current clip before the next one starts, so taps on
					// different items do not play over each other.
					mMediaPlayer.release();
					// create loads the clip from the raw resource, and start begins playing at
					// once, so a tap both shows and sounds the phrase.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_1);
					mMediaPlayer.start();
				}else if(position==1){
					tv1.setText(R.string.china2_4_2);
					tv2.setText(R.string.chinas2_4_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_2);
					mMediaPlayer.start();
				}else if(position==2){
					tv1.setText(R.string.china2_4_3);
					tv2.setText(R.string.chinas2_4_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_3);
					mMediaPlayer.start();
				}else if(position==3){
					tv1.setText(R.string.china2_4_4);
					tv2.setText(R.string.chinas2_4_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_4);
					mMediaPlayer.start();
				}else if(position==4){
					tv1.setText(R.string.china2_4_5);
					tv2.setText(R.string.chinas2_4_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_5);
					mMediaPlayer.start();
				}else if(position==5){
					tv1.setText(R.string.china2_4_6);
					tv2.setText(R.string.chinas2_4_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_6);
					mMediaPlayer.start();
				}else if(position==6){
					tv1.setText(R.string.china2_4_7);
					tv2.setText(R.string.chinas2_4_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_7);
					mMediaPlayer.start();
				}else if(position==7){
					tv1.setText(R.string.china2_4_8);
					tv2.setText(R.string.chinas2_4_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_8);
					mMediaPlayer.start();
				}else if(position==8){
					tv1.setText(R.string.china2_4_9);
					tv2.setText(R.string.chinas2_4_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_9);
					mMediaPlayer.start();
				}else if(position==9){
					tv1.setText(R.string.china2_4_10);
					tv2.setText(R.string.chinas2_4_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_10);
					mMediaPlayer.start();
				}else if(position==10){
					tv1.setText(R.string.china2_4_11);
					tv2.setText(R.string.chinas2_4_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_11);
					mMediaPlayer.start();
				}else if(position==11){
					tv1.setText(R.string.china2_4_12);
					tv2.setText(R.string.chinas2_4_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_12);
					mMediaPlayer.start();
				}else if(position==12){
					tv1.setText(R.string.china2_4_13);
					tv2.setText(R.string.chinas2_4_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_13);
					mMediaPlayer.start();
				}else if(position==13){
					tv1.setText(R.string.china2_4_14);
					tv2.setText(R.string.chinas2_4_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_14);
					mMediaPlayer.start();
				}else if(position==14){
					tv1.setText(R.string.china2_4_15);
					tv2.setText(R.string.chinas2_4_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_15);
					mMediaPlayer.start();
				}else if(position==15){
					tv1.setText(R.string.china2_4_16);
					tv2.setText(R.string.chinas2_4_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_16);
					mMediaPlayer.start();
				}else if(position==16){
					tv1.setText(R.string.china2_4_17);
					tv2.setText(R.string.chinas2_4_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_17);
					mMediaPlayer.start();
				}else if(position==17){
					tv1.setText(R.string.china2_4_18);
					tv2.setText(R.string.chinas2_4_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_18);
					mMediaPlayer.start();
				}else if(position==18){
					tv1.setText(R.string.china2_4_19);
					tv2.setText(R.string.chinas2_4_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_19);
					mMediaPlayer.start();
				}else if(position==19){
					tv1.setText(R.string.china2_4_20);
					tv2.setText(R.string.chinas2_4_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_20);
					mMediaPlayer.start();
				}else if(position==20){
					tv1.setText(R.string.china2_4_21);
					tv2.setText(R.string.chinas2_4_21);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_21);
					mMediaPlayer.start();
				}else if(position==21){
					tv1.setText(R.string.china2_4_22);
					tv2.setText(R.string.chinas2_4_22);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_22);
					mMediaPlayer.start();
				}else if(position==22){
					// The last branch, position 22, matches the final row about landing and loads
					// the resources with suffix 23.
					tv1.setText(R.string.china2_4_23);
					tv2.setText(R.string.chinas2_4_23);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_4_23);
					mMediaPlayer.start();
					
				}
			}
		});
	}
	//按鈕動作裝置
	private View.OnClickListener Pre = new View.OnClickListener()
	{
		// Releases before finish so the clip stops at once instead of playing until the screen is
		// torn down.
		public void onClick(View v)
		{
			mMediaPlayer.release(); //清除音樂資源
			finish();
		}
	};
	private View.OnClickListener VolumeUP = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			// The service is fetched again on each press and stored in am, replacing the value
			// from any earlier press.
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(StreamType);
			int maxVol = am.getStreamMaxVolume(StreamType);
			// Logs the current and maximum levels under the VOL tag so the values can be checked
			// while stepping the volume.
			Log.d("VOL","CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			// The guard keeps the new level at or below the maximum. With current 7 and max 15 the
			// stream goes to 8; with current 15 no call is made. FLAG_PLAY_SOUND plays a tone so
			// the user hears the change.
			if(currVol<maxVol)
				am.setStreamVolume(StreamType,currVol+1,AudioManager.FLAG_PLAY_SOUND);
		}
	};
	private View.OnClickListener VolumeDown = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// Only the current level is needed here, because the lower bound is zero and needs no
			// lookup.
			int currVol = am.getStreamVolume(StreamType);
			Log.d("VOL","CURRENT VOL = " + currVol);
			// At level 0 nothing happens, so the stream never goes below zero; at level 3 it steps
			// to 2.
			if(currVol>0)
				am.setStreamVolume(StreamType,currVol-1,AudioManager.FLAG_PLAY_SOUND);
		}	
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch(keyCode)
		{ 
		// Back does the same as the Pre button: it releases the player, then finishes the
		// activity.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release(); //清除音樂資源
			finish();
			break;
		}
		// Returning true only for back marks just that key as handled here, so keys other than
		// back reach the default Activity handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
		

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		// The player is released before the superclass teardown runs, and only onDestroy covers
		// exits that skip both Pre and back.
		super.onDestroy();
	}
}
