/*
 * An activity that shows a list of English thanks and congratulation phrases. Tapping a row puts
 * two string resources into two text views and plays the matching raw audio clip. One MediaPlayer
 * field is shared by everything: each tap releases the current player and then creates and starts
 * a new one, while the Pre button, the Back key and onDestroy release it. Two image buttons raise
 * or lower the music stream volume by one step, kept within zero and the stream's maximum. An ad
 * banner is loaded when the screen is created.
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

public class China1_2 extends Activity {
	/**
	 * Holds the AudioManager. It stays null until the first volume press, and each volume listener
	 * fetches it again rather than reusing it.
	 */
	AudioManager am = null;
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	/**
	 * Both volume listeners read and set this one stream, so the buttons move the same level the
	 * clips play through.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;
	/**
	 * The single player for this screen. It is replaced on every row tap, and the Pre button, the
	 * Back key and onDestroy all release it.
	 */
	private MediaPlayer mMediaPlayer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The sub layout must contain every id looked up below. A missing view makes findViewById
	    // return null, and the next call on it throws.
	    setContentView(R.layout.sub);
	    TextView title = (TextView)this.findViewById(R.id.text1);
	    title.setText("Thanks/Congratulation/Compliment ");
	    
	    // Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) this.findViewById(R.id.adView);
	    // A default request with no extra targeting is enough to load the banner.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest); 
	    
	    ImageButton btn_pre = (ImageButton) findViewById(R.id.btn_pre);
	    // Pre, VolumeDown and VolumeUP are instance fields initialised when the object is
	    // constructed, so they are already set here even though they are declared further down.
	    btn_pre.setOnClickListener(Pre);
	    ImageButton btn_volumedown = (ImageButton) findViewById(R.id.btn_volumedown);
	    btn_volumedown.setOnClickListener(VolumeDown);
	    ImageButton btn_volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
	    btn_volumeup.setOnClickListener(VolumeUP);
	    
	    // Starts as a plain, unused player so the row-click and exit release() calls have an
	    // object to act on.
	    mMediaPlayer = new MediaPlayer();
	    // Both views are final so that the anonymous row listener below can capture them.
	    final TextView tv1 = (TextView)findViewById(R.id.text);
	    final TextView tv2 = (TextView)findViewById(R.id.text2);
	    // The order of this list fixes the row positions. Position n maps to resources with suffix
	    // n+1, so reordering or adding phrases also means changing the matching branch in the
	    // click listener.
	    ArrayList<String> list = new ArrayList<String>();
	    list.add("Thanks.");
	    list.add("Thank you.");
	    list.add("Thank you very much.");
	    list.add("Thank you for your kindness.");
	    list.add("Thank you for your help.");
	    list.add("Thank you for coming.");
	    list.add("Thank you for inviting me.");
	    list.add("I don't know how to thank you.");
	    list.add("It's kind of you to say so.");
	    list.add("Thank you for your help.");
	    list.add("You're welcome.");
	    list.add("It was my pleasure.");
	    list.add("Congratulations.");
	    list.add("Happy\u00a0birthday\u00a0to you.");
	    list.add("Congratulations\u00a0on\u00a0your\u00a0graduation.");
	    list.add("Congratulations\u00a0on\u00a0joining the company.");
	    list.add("I wish\u00a0you\u00a0all the best.");
	    list.add("Good luck.");
	    list.add("It's fantastic.");
	    list.add("I'm\u00a0proud\u00a0of\u00a0you.");
	    // ArrayAdapter 생성.
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list, list);
	    // The adapter binds each string to the item_list row layout, in list order.
	    ListView listView = (ListView)findViewById(R.id.list);
	    listView.setAdapter(adapter);
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() { //리스너를 추가한다. 아이템이 클릭될경우 나오는 이벤트 리스너.
	      @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Each branch maps the row index to resources one higher; for example, position 4
				// ("Thank you for your help.") loads china1_2_5, chinas1_2_5 and raw china1_2_5. A
				// position above 19 matches no branch and changes nothing.
				if(position==0){
					tv1.setText(R.string.china1_2_1);
					tv2.setText(R.string.chinas1_2_1);
					// The current player is released before the field is pointed at a newly created
					// one. After this line the old object is no longer referenced here.
					mMediaPlayer.release();
					// MediaPlayer.create returns a player that is already prepared, which is why
					// start can follow directly.
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_1);
			    	mMediaPlayer.start();
				} else if(position==1){
					tv1.setText(R.string.china1_2_2);
					tv2.setText(R.string.chinas1_2_2);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_2);
			    	mMediaPlayer.start(); 
				} else if(position==2){
					tv1.setText(R.string.china1_2_3);
					tv2.setText(R.string.chinas1_2_3);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_3);
			    	mMediaPlayer.start(); 
				} else if(position==3){
					tv1.setText(R.string.china1_2_4);
					tv2.setText(R.string.chinas1_2_4);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_4);
			    	mMediaPlayer.start();
				} else if(position==4){
					tv1.setText(R.string.china1_2_5);
					tv2.setText(R.string.chinas1_2_5);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_5);
			    	mMediaPlayer.start(); 
				} else if(position==5){
					tv1.setText(R.string.china1_2_6);
					tv2.setText(R.string.chinas1_2_6);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_6);
			    	mMediaPlayer.start();
				} else if(position==6){
					tv1.setText(R.string.china1_2_7);
					tv2.setText(R.string.chinas1_2_7);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_7);
			    	mMediaPlayer.start(); 
				} else if(position==7){
					tv1.setText(R.string.china1_2_8);
					tv2.setText(R.string.chinas1_2_8);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_8);
			    	mMediaPlayer.start(); 
				} else if(position==8){
					tv1.setText(R.string.china1_2_9);
					tv2.setText(R.string.chinas1_2_9);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_9);
			    	mMediaPlayer.start();
				} else if(position==9){
					tv1.setText(R.string.china1_2_10);
					tv2.setText(R.string.chinas1_2_10);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_10);
			    	mMediaPlayer.start(); 
				} else if(position==10){
					tv1.setText(R.string.china1_2_11);
					tv2.setText(R.string.chinas1_2_11);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_11);
			    	mMediaPlayer.start(); 
				} else if(position==11){
					tv1.setText(R.string.china1_2_12);
					tv2.setText(R.string.chinas1_2_12);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_12);
			    	mMediaPlayer.start(); 
				} else if(position==12){
					tv1.setText(R.string.china1_2_13);
					tv2.setText(R.string.chinas1_2_13);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_13);
			    	mMediaPlayer.start(); 
				} else if(position==13){
					tv1.setText(R.string.china1_2_14);
					tv2.setText(R.string.chinas1_2_14);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_14);
			    	mMediaPlayer.start(); 
				} else if(position==14){
					tv1.setText(R.string.china1_2_15);
					tv2.setText(R.string.chinas1_2_15);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_15);
			    	mMediaPlayer.start();
				} else if(position==15){
					tv1.setText(R.string.china1_2_16);
					tv2.setText(R.string.chinas1_2_16);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_16);
			    	mMediaPlayer.start(); 
				} else if(position==16){
					tv1.setText(R.string.china1_2_17);
					tv2.setText(R.string.chinas1_2_17);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_17);
			    	mMediaPlayer.start(); 
				} else if(position==17){
					tv1.setText(R.string.china1_2_18);
					tv2.setText(R.string.chinas1_2_18);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_18);
			    	mMediaPlayer.start(); 
				} else if(position==18){
					tv1.setText(R.string.china1_2_19);
					tv2.setText(R.string.chinas1_2_19);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_19);
			    	mMediaPlayer.start(); 
				} else if(position==19){
					tv1.setText(R.string.china1_2_20);
					tv2.setText(R.string.chinas1_2_20);
					mMediaPlayer.release();
					mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china1_2_20);
			    	mMediaPlayer.start(); 
				}
			}
		});
	} 
	/**
	 * Closes the screen from the on-screen button. The player is released first so audio stops
	 * before finish, and onDestroy later calls release again.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
   
		@Override
    	public void onClick(View v) {
    	 mMediaPlayer.release(); // 리소스 해제
    	 finish(); //액티비티 종료
    	}		
	};
	private View.OnClickListener VolumeUP = new View.OnClickListener() {
		 
		@Override
		 public void onClick(View v) {
			 // Raises the volume by one step when below the maximum; for example, level 7 of 15
			 // becomes 8, and at 15 nothing changes. FLAG_SHOW_UI makes the system volume panel
			 // appear.
			 am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			 int currVol= am.getStreamVolume(StreamType);
			 int maxVol=am.getStreamMaxVolume(StreamType);
			 Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
			 if(currVol < maxVol)
				 am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_SHOW_UI);
			}
	 };	 
	private View.OnClickListener VolumeDown = new View.OnClickListener() {
		  
		@Override
		public void onClick(View v) {
					  // Lowers the volume by one step, but never below zero; for example, 1
					  // becomes 0, and at 0 nothing changes.
					  am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			  int currVol= am.getStreamVolume(StreamType);
			  
			  Log.d("VOL", "CURRENT VOL = " + currVol);
			  
			  if(currVol > 0)
			  {
				  am.setStreamVolume(StreamType, currVol -1, AudioManager.FLAG_SHOW_UI);
			  }
			}
	 };				
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Back is the only key handled: it stops playback and closes the screen, doing the
			// same as the Pre button.
			switch(keyCode){
			case KeyEvent.KEYCODE_BACK:
				mMediaPlayer.release(); // 리소스 해제
				finish();//액티비티 종료    
				break;
			}
			// Only Back is reported as handled here; keys other than Back are passed on, so they
			// reach the default handling.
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
