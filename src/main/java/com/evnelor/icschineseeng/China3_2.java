/*
 * Plays hotel check-in phrases: eleven English lines where a tap fills the two text views from
 * china3_2 and chinas3_2 string resources and plays the matching raw clip. The single MediaPlayer
 * field is created empty in onCreate, then released and replaced on each tap. The previous button,
 * the Back key and onDestroy each release it again. The volume buttons move the music stream up or
 * down by one step, never past its maximum or below zero.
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

public class China3_2 extends Activity{
	
	//사운드 객체 선언
	AudioManager am = null;
	MediaPlayer mAudio = null;
	/**
	 * Same single-player rule: each tap releases and replaces it; the last is released on exit.
	 */
	private MediaPlayer mMediaPlayer;
	boolean isPlay = false;
	/**
	 * Stream the two volume buttons query and set on each click.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;


	@Override
	public void onCreate(Bundle savedInstanceState){
		// Everything the listeners use, the player, the two text views and the buttons, is set up
		// here, so no handler can run before it.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sub);
		
		//Title
				TextView tv_title = (TextView)findViewById(R.id.text1);
				tv_title.setText("Check in");
		
		//Admob
				AdView mAdView;
				mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				
				
				
		//Button
		ImageButton ibn = (ImageButton)findViewById(R.id.btn_pre);
		ibn.setOnClickListener(Pre);
		
		ImageButton ibnVD = (ImageButton)findViewById(R.id.btn_volumedown);
		ibnVD.setOnClickListener(VolumeDown);
		
		ImageButton ibnVU = (ImageButton)findViewById(R.id.btn_volumeup);
		ibnVU.setOnClickListener(VolumeUP);
		
		//MP
		mMediaPlayer = new MediaPlayer();
		

		//TV
		final TextView tv1 = (TextView)findViewById(R.id.text);
		// final lets the item listener capture both views; tv1 takes a china3_2 string and tv2 the
		// chinas3_2 string of the same number.
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		
		//List View
		ArrayList<String> list = new ArrayList<String>();
		
		list.add("I'd\u00a0like to\u00a0check in.");
		list.add("Did you make a reservation?");
		list.add("I made a reservation.");
		list.add("I made a reservation online.");
		list.add("Whose name is the reservation under?");
		list.add("I made a reservation under my name.");
		list.add("Here is my reservation information.");
		list.add("Please write accommodation card.");
		list.add("You're in room 720.");
		list.add("I didn't make a reservation.");
		// Non-breaking spaces hold this question's words together when the row wraps.
		list.add("Could\u00a0you\u00a0bring\u00a0my\u00a0luggage\u00a0up to\u00a0the room?");
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,list);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position N uses resources numbered N+1, following the order of the add calls;
				// for example position 8, You're in room 720., plays china3_2_9. Positions outside
				// 0 to 10 change nothing.
				if(position==0){
					tv1.setText(R.string.china3_2_1);
					tv2.setText(R.string.chinas3_2_1);
					
					// release stops the previous clip and frees that player before it is
					// replaced.
					mMediaPlayer.release();
					// create hands back a player already prepared with the clip, ready for start.
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_1);
					
					mMediaPlayer.start();
					
				}
				else if(position==1){
					tv1.setText(R.string.china3_2_2);
					tv2.setText(R.string.chinas3_2_2);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_2);
					
					mMediaPlayer.start();
					
				}
				else if(position==2){
					tv1.setText(R.string.china3_2_3);
					tv2.setText(R.string.chinas3_2_3);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_3);
					
					mMediaPlayer.start();
				}
				else if(position==3){
					tv1.setText(R.string.china3_2_4);
					tv2.setText(R.string.chinas3_2_4);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_4);
					
					mMediaPlayer.start();
				}
				else if(position==4){
					tv1.setText(R.string.china3_2_5);
					tv2.setText(R.string.chinas3_2_5);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_5);
					
					mMediaPlayer.start();
				}
				else if(position==5){
					tv1.setText(R.string.china3_2_6);
					tv2.setText(R.string.chinas3_2_6);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_6);
					
					mMediaPlayer.start();
				}
				else if(position==6){
					tv1.setText(R.string.china3_2_7);
					tv2.setText(R.string.chinas3_2_7);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_7);
					
					mMediaPlayer.start();
				}
				else if(position==7){
					tv1.setText(R.string.china3_2_8);
					tv2.setText(R.string.chinas3_2_8);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_8);
					
					mMediaPlayer.start();
				}
				else if(position==8){
					tv1.setText(R.string.china3_2_9);
					tv2.setText(R.string.chinas3_2_9);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_9);
					
					mMediaPlayer.start();
				}
				else if(position==9){
					tv1.setText(R.string.china3_2_10);
					tv2.setText(R.string.chinas3_2_10);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_10);
					
					mMediaPlayer.start();
				}
				else if(position==10){
					tv1.setText(R.string.china3_2_11);
					tv2.setText(R.string.chinas3_2_11);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_2_11);
					
					mMediaPlayer.start();
				}
			}

		});
		
	}
	

	
	//버튼 이벤트 리스너
	private View.OnClickListener Pre = new View.OnClickListener(){
	@Override
	public void onClick(View v){
		// Releases at once so the clip stops before finish takes effect.
		mMediaPlayer.release();
		finish();
	
			}
};

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back releases and finishes; Menu only breaks and so falls to the default handling in the
		// return below.
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK: // 뒤로가기 버튼
				mMediaPlayer.release();
				finish();
				break;
	
			case KeyEvent.KEYCODE_MENU: // 메뉴 버튼
				break;
		}
	
		// Only back is consumed, so hardware volume keys work as usual on this screen.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	private View.OnClickListener VolumeUP = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int nCurVol =  am.getStreamVolume(StreamType);
			int nMaxVol =  am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + nCurVol + ", MAX VOL = " + nMaxVol);
			// Raises by one only while below the maximum, for example 7 of 15 becomes 8; at 15 it
			// stays.
			if(nCurVol < nMaxVol )
				am.setStreamVolume(StreamType, nCurVol+1, AudioManager.FLAG_PLAY_SOUND);		
	
		}
	};
	
	private View.OnClickListener VolumeDown = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int nCurVol =  am.getStreamVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + nCurVol );
			// Lowers by one only while above zero, for example 1 becomes 0; at 0 it stays, so no
			// negative volume is set.
			if(nCurVol >0 )
				am.setStreamVolume(StreamType, nCurVol-1, AudioManager.FLAG_PLAY_SOUND);		
		}
	};

	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
