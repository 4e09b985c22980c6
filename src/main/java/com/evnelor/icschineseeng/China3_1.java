/*
 * Plays hotel reservation phrases: a list of twenty English lines where a tap shows two string
 * resources in the text views and plays the matching raw audio clip. One MediaPlayer field is
 * shared by the item listener, the previous button, the Back key and onDestroy, and each of them
 * releases it. onCreate sets it to an empty player first, so the first release has an object to
 * act on. Two on-screen buttons step the music stream volume by one within its range, and the Back
 * key and the previous button release the player and finish.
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

public class China3_1 extends Activity{
	
	//사운드 객체 선언
	AudioManager am = null;
	MediaPlayer mAudio = null;
	/**
	 * One player serves the whole screen; each tap releases it before a new instance replaces it,
	 * and leaving releases the current one.
	 */
	private MediaPlayer mMediaPlayer;
	boolean isPlay = false;
	/**
	 * Stream that both volume buttons read and change; it is read on every click, so a new value
	 * here takes effect on the next press.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;


	@Override
	public void onCreate(Bundle savedInstanceState){
		// Must run before any listener fires: it creates the player that every later release acts
		// on and finds the two text views that the item listener captures.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sub);
		
		//Title
				TextView tv_title = (TextView)findViewById(R.id.text1);
				tv_title.setText("Reservation");
		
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
		// Declared final so the anonymous item listener can use both; tv1 receives a china3_1
		// string and tv2 the chinas3_1 string of the same number.
		final TextView tv2 = (TextView)findViewById(R.id.text2);
		
		//List View
		ArrayList<String> list = new ArrayList<String>();
		
		list.add("I'd like to make a reservation.");
		list.add("I'd like to book a room.");
		list.add("Do you have a room for tonight?");
		list.add("Do you have any rooms available?");
		list.add("How many days will you be staying?");
		list.add("I'll be staying for two days.");
		list.add("What kind of room do you want?");
		// Positions 7 and 8 show the same text yet map to different resources, china3_1_8 and
		// china3_1_9, because the mapping goes by position, not by text.
		list.add("I'd like to book a double room.");
		list.add("I'd like to book a double room.");
		// Non-breaking spaces join these words, so a wrapped row does not split between them.
		list.add("I'd\u00a0like\u00a0a\u00a0twin room,\u00a0please.");
		list.add("I'd like a room with a view.");
		list.add("I'd like a quiet room, please.");
		list.add("I'd like a room with a seaside view, please.");
		list.add("How much is it a night?");
		list.add("Do you have anything cheaper?");
		list.add("Does this include breakfast?");
		list.add("Does this include tax and service charge?");
		list.add("I'm sorry, I'd like to cancel my reservation.");
		list.add(" I'd like to change my reservation.");
		list.add(" I'd like to confirm my reservation.");
		
		// The order of the add calls fixes each row's position, and position N uses resources
		// numbered N+1; for example position 13, How much is it a night?, plays china3_1_14.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,list);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// One branch per row, 0 to 19; a position outside that range leaves the text and
				// the player as they were.
				if(position==0){
					tv1.setText(R.string.china3_1_1);
					tv2.setText(R.string.chinas3_1_1);
					
					// release runs on the old player just before a new one is created, so the old
					// player is freed before it is replaced. Each tap therefore leaves no extra
					// instance behind, and a clip that is still playing is stopped by the release.
					mMediaPlayer.release();
					// create returns a player already prepared with the clip, so start can follow
					// at once with no separate prepare call.
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_1);
					
					mMediaPlayer.start();
					
				}
				else if(position==1){
					tv1.setText(R.string.china3_1_2);
					tv2.setText(R.string.chinas3_1_2);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_2);
					
					mMediaPlayer.start();
					
				}
				else if(position==2){
					tv1.setText(R.string.china3_1_3);
					tv2.setText(R.string.chinas3_1_3);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_3);
					
					mMediaPlayer.start();
				}
				else if(position==3){
					tv1.setText(R.string.china3_1_4);
					tv2.setText(R.string.chinas3_1_4);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_4);
					
					mMediaPlayer.start();
				}
				else if(position==4){
					tv1.setText(R.string.china3_1_5);
					tv2.setText(R.string.chinas3_1_5);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_5);
					
					mMediaPlayer.start();
				}
				else if(position==5){
					tv1.setText(R.string.china3_1_6);
					tv2.setText(R.string.chinas3_1_6);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_6);
					
					mMediaPlayer.start();
				}
				else if(position==6){
					tv1.setText(R.string.china3_1_7);
					tv2.setText(R.string.chinas3_1_7);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_7);
					
					mMediaPlayer.start();
				}
				else if(position==7){
					tv1.setText(R.string.china3_1_8);
					tv2.setText(R.string.chinas3_1_8);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_8);
					
					mMediaPlayer.start();
				}
				else if(position==8){
					tv1.setText(R.string.china3_1_9);
					tv2.setText(R.string.chinas3_1_9);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_9);
					
					mMediaPlayer.start();
				}
				else if(position==9){
					tv1.setText(R.string.china3_1_10);
					tv2.setText(R.string.chinas3_1_10);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_10);
					
					mMediaPlayer.start();
				}
				else if(position==10){
					tv1.setText(R.string.china3_1_11);
					tv2.setText(R.string.chinas3_1_11);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_11);
					
					mMediaPlayer.start();
				}
				else if(position==11){
					tv1.setText(R.string.china3_1_12);
					tv2.setText(R.string.chinas3_1_12);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_12);
					mMediaPlayer.start();
				}
				else if(position==12){
					tv1.setText(R.string.china3_1_13);
					tv2.setText(R.string.chinas3_1_13);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_13);
					
					mMediaPlayer.start();
				}
				else if(position==13){
					tv1.setText(R.string.china3_1_14);
					tv2.setText(R.string.chinas3_1_14);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_14);
					
					mMediaPlayer.start();
				}
				else if(position==14){
					tv1.setText(R.string.china3_1_15);
					tv2.setText(R.string.chinas3_1_15);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_15);
					
					mMediaPlayer.start();
				}
				else if(position==15){
					tv1.setText(R.string.china3_1_16);
					tv2.setText(R.string.chinas3_1_16);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_16);
					
					mMediaPlayer.start();
				}
				else if(position==16){
					tv1.setText(R.string.china3_1_17);
					tv2.setText(R.string.chinas3_1_17);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_17);
					
					mMediaPlayer.start();
				}
				else if(position==17){
					tv1.setText(R.string.china3_1_18);
					tv2.setText(R.string.chinas3_1_18);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_18);
					
					mMediaPlayer.start();
				}
				else if(position==18){
					tv1.setText(R.string.china3_1_19);
					tv2.setText(R.string.chinas3_1_19);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_19);
					
					mMediaPlayer.start();
				}
				else if(position==19){
					tv1.setText(R.string.china3_1_20);
					tv2.setText(R.string.chinas3_1_20);
					
					mMediaPlayer.release();
					mMediaPlayer =  MediaPlayer.create(getBaseContext(), R.raw.china3_1_20);
					
					mMediaPlayer.start();
				}
			}

		});
		
	}
	

	
	//버튼 이벤트 리스너
	private View.OnClickListener Pre = new View.OnClickListener(){
	@Override
	public void onClick(View v){
		// Releasing before finish stops the clip at once, without waiting for onDestroy.
		mMediaPlayer.release();
		finish();
	
			}
};

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back releases the player and closes the screen; the Menu case only breaks, so Menu
		// reaches the default handling in the return below.
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK: // 뒤로가기 버튼
				mMediaPlayer.release();
				finish();
				break;
	
			case KeyEvent.KEYCODE_MENU: // 메뉴 버튼
				break;
		}
	
		// Only back is consumed; other keys, including volume keys, get the default handling, so
		// the hardware volume buttons work here as well as the on-screen ones.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	private View.OnClickListener VolumeUP = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			// The AudioManager is fetched again on each click and stored in am.
			am = (AudioManager)getSystemService(AUDIO_SERVICE);
			int nCurVol =  am.getStreamVolume(StreamType);
			int nMaxVol =  am.getStreamMaxVolume(StreamType);
			Log.d("VOL", "CURRENT VOL = " + nCurVol + ", MAX VOL = " + nMaxVol);
			// Steps up by one only below the maximum: with current 14 and maximum 15 the volume
			// becomes 15, and at 15 nothing changes. FLAG_PLAY_SOUND asks the system to play a
			// sound as the volume changes.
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
			// Steps down by one only above zero, so the value passed is never negative: from 1 it
			// goes to 0, and at 0 nothing changes.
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
