/*
 * Shows a list of sixteen English travel-information phrases. Tapping a phrase puts its two
 * matching string resources in two text views and plays its audio clip. One MediaPlayer field is
 * shared by the item handler, the Back key, the Pre button and onDestroy: each tap releases the
 * current player before creating the next one, and leaving the screen releases it. Two buttons
 * move the music stream volume down or up by one step, and a banner ad is requested when the
 * screen is built.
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

public class China7_1 extends Activity {
	
	/**
	 * Filled from the system audio service on each volume button press rather than in onCreate, so
	 * it stays null until the first press.
	 */
	AudioManager am = null;
	/**
	 * The only player this screen plays through. Every handler that stops or replaces audio calls
	 * release on this field, so it must be non-null from onCreate onward.
	 */
	private MediaPlayer mMediaPlayer;
	
	MediaPlayer mAudio = null;
	boolean isPlay = false;
	
	/**
	 * Both volume buttons read and change this one stream, so they move the same level that clip
	 * playback uses by default.
	 */
	int StreamType = AudioManager.STREAM_MUSIC;

	
	@Override
	   public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      // The sub layout must supply every view id looked up below, because each lookup result
	      // is used at once without a null check.
	      setContentView(R.layout.sub);
	      
	      
	      TextView textview1 = (TextView) findViewById(R.id.text1);
	      textview1.setText("Travel Information");
	      
	      // The request is built with no extra options, and loadAd returns before the ad arrives,
	      // so building the rest of the screen is not held up.
	      final AdView mAdView = (AdView) findViewById(R.id.adView);
		   AdRequest adRequest = new AdRequest.Builder().build();

		   mAdView.loadAd(adRequest);
	      
		   
	      // Pre works as a back control: its listener releases the player and finishes, the same
	      // steps the Back key takes.
	      ImageButton btn1 = (ImageButton)findViewById(R.id.btn_pre);
		    btn1.setOnClickListener(Pre);
		    
		    ImageButton btn2 = (ImageButton)findViewById(R.id.btn_volumedown);
		    btn2.setOnClickListener(VolumeDown);
			
		    ImageButton btn3 = (ImageButton)findViewById(R.id.btn_volumeup);
		    btn3.setOnClickListener(VolumeUP);
		    
		    
		    // This first player holds no clip. It exists so the first release in the item handler,
		    // and release on leaving, have an object to act on.
		    mMediaPlayer = new MediaPlayer();
		    
		    // Both views are final so the anonymous item listener can capture them. tv1 receives
		    // the china7_1_N string and tv2 the chinas7_1_N string for the tapped row.
		    final TextView tv1=(TextView) this.findViewById(R.id.text);
		    final TextView tv2=(TextView) this.findViewById(R.id.text2);
		    
		    // The order of rows here fixes each phrase's position, and the click handler maps
		    // position p to resources numbered p+1. Adding, removing or reordering a row therefore
		    // needs the same change in the branches below. The non-breaking spaces keep the joined
		    // words on one line when a row wraps.
		    ArrayList<String > list=new ArrayList<String>();
	        list.add("I\u00a0need\u00a0tourist information.");
	        list.add("Where\u00a0is\u00a0the\u00a0tourist information center?");
	        list.add("I\u00a0want\u00a0a\u00a0guidebook for tourists.");
	        list.add("What\u00a0are\u00a0the\u00a0tourist attractions\u00a0in\u00a0this\u00a0city?");
	        list.add("What\u00a0is\u00a0there\u00a0to\u00a0see\u00a0around\u00a0here?");
	        list.add("What's\u00a0the most\u00a0famous\u00a0thing\u00a0in Beijing?");
	        list.add("Do\u00a0you\u00a0have\u00a0guided tours?");
	        list.add("Do\u00a0you\u00a0have\u00a0English tour guides?");
	        list.add("Do\u00a0you\u00a0have\u00a0a\u00a0free map?");
	        list.add("How much\u00a0is\u00a0the\u00a0admission fee?");
	        list.add("It's\u00a0100 yuan\u00a0for adults\u00a0and\u00a050 yuan\u00a0for\u00a0children.");
	        list.add("How much\u00a0is\u00a0it\u00a0for each person?");
	        list.add("Do\u00a0you\u00a0offer\u00a0student discounts?");
	        list.add("Do you have discount tickets?");
	        list.add("Where would be a day trip?");
	        list.add("How long does it take to go there and back?");
	       
	        // The one-resource ArrayAdapter constructor needs item_list to be a plain TextView,
	        // because each row shows the string's toString text in it.
	        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,R.layout.item_list,list);

	        ListView listview=(ListView) findViewById(R.id.list);
	        	        listview.setAdapter(adapter);

	        	        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        	            @Override
	        	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	        	            	// Positions 0 to 15 each have a branch, one per row. For example,
	        	            	// tapping the fourth row gives position 3, which shows china7_1_4
	        	            	// and chinas7_1_4 and plays raw china7_1_4.
	        	            	if(position==0){
	        	            		tv1.setText(R.string.china7_1_1);
	        	            		tv2.setText(R.string.chinas7_1_1);
	        	            		// Release stops the clip that is playing before the field is
	        	            		// pointed at a new player, so two phrases never play over each
	        	            		// other.
	        	            		mMediaPlayer.release();
	        	            		// create returns a player already prepared from the raw
	        	            		// resource, so start can follow at once without a prepare
	        	            		// call. getBaseContext is used because this inside the
	        	            		// listener refers to the listener, not the activity.
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_1);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if
	        	            		(position==1){
		        	            		tv1.setText(R.string.china7_1_2);
		        	            		tv2.setText(R.string.chinas7_1_2);
		        	            		mMediaPlayer.release();
		        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_2);
		        	            		mMediaPlayer.start();
		        	            	}
	        	            		else if(position==2){
	        	            			tv1.setText(R.string.china7_1_3);
	        	            		tv2.setText(R.string.chinas7_1_3);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_3);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==3){
	        	            			tv1.setText(R.string.china7_1_4);
	        	            		tv2.setText(R.string.chinas7_1_4);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_4);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==4){
	        	            			tv1.setText(R.string.china7_1_5);
	        	            		tv2.setText(R.string.chinas7_1_5);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_5);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==5){
	        	            			tv1.setText(R.string.china7_1_6);
	        	            		tv2.setText(R.string.chinas7_1_6);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_6);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==6){
	        	            			tv1.setText(R.string.china7_1_7);
	        	            		tv2.setText(R.string.chinas7_1_7);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_7);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==7){
	        	            			tv1.setText(R.string.china7_1_8);
	        	            		tv2.setText(R.string.chinas7_1_8);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_8);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==8){
	        	            			tv1.setText(R.string.china7_1_9);
	        	            		tv2.setText(R.string.chinas7_1_9);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_9);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==9){
	        	            			tv1.setText(R.string.china7_1_10);
	        	            		tv2.setText(R.string.chinas7_1_10);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_10);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==10){
	        	            			tv1.setText(R.string.china7_1_11);
	        	            		tv2.setText(R.string.chinas7_1_11);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_11);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==11){
	        	            			tv1.setText(R.string.china7_1_12);
	        	            		tv2.setText(R.string.chinas7_1_12);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_12);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==12){
	        	            			tv1.setText(R.string.china7_1_13);
	        	            		tv2.setText(R.string.chinas7_1_13);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_13);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==13){
	        	            			tv1.setText(R.string.china7_1_14);
	        	            		tv2.setText(R.string.chinas7_1_14);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_14);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==14){
	        	            			tv1.setText(R.string.china7_1_15);
	        	            		tv2.setText(R.string.chinas7_1_15);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_15);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            		else if(position==15){
	        	            			tv1.setText(R.string.china7_1_16);
	        	            		tv2.setText(R.string.chinas7_1_16);
	        	            		mMediaPlayer.release();
	        	            		mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china7_1_16);
	        	            		mMediaPlayer.start();
	        	            	}
	        	            }});
	   }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){  
		  switch(keyCode){  
		  case KeyEvent.KEYCODE_BACK:
			  // Releasing before finish stops the clip at once instead of letting it run until
			  // onDestroy.
			  mMediaPlayer.release(); //資源回收
			   finish();
		  }
		  // Only a back key press is reported as handled. Keys other than back go on to the
		  // default activity handling, so the hardware volume keys still work on
		  // this screen.
		  return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event); 
	}
		  private View.OnClickListener Pre = new View.OnClickListener(){
			 
				@Override
				public void onClick(View v) {
					// Same release-then-finish order as the Back key, so the clip stops the moment
					// the button is pressed.
					mMediaPlayer.release(); //資源回收
					finish();
				}
		   };  
		   
		   private View.OnClickListener VolumeUP = new View.OnClickListener(){
				 
				@Override
				public void onClick(View v) {
					// The service is looked up again on every press and stored in the shared
					// field, which the down button also overwrites.
					am = (AudioManager) getSystemService(
				             Context.AUDIO_SERVICE);
					
					// Volume is an index from 0 up to a stream maximum that differs between
					// devices. For example, with a maximum of 15, a press at 7 sets 8 and shows
					// the system volume panel, while a press at 15 changes nothing.
					int CURRVOL = am.getStreamVolume(StreamType);
					int MAXVOL = am.getStreamMaxVolume(StreamType);
					Log.d("VOL", "CURRENT VOL = " + CURRVOL + ", MAX VOL = " + MAXVOL);
					if (CURRVOL < MAXVOL ){
						am.setStreamVolume(StreamType, CURRVOL+1, AudioManager.FLAG_SHOW_UI);
					}
				}
			  };
			  
			  private View.OnClickListener VolumeDown = new View.OnClickListener(){
					 
					@Override
					public void onClick(View v) {
						am = (AudioManager) getSystemService(
					             Context.AUDIO_SERVICE);
						// The lower bound is 0, so a press at 1 mutes the stream and a press at 0
						// does nothing.
						int CURRVOL = am.getStreamVolume(StreamType);
						Log.d("VOL", "CURRENT VOL = " + CURRVOL);
						// Checking the bound first keeps the requested index inside the valid
						// range rather than asking for minus one.
						if (CURRVOL > 0){
							am.setStreamVolume(StreamType, CURRVOL-1, AudioManager.FLAG_SHOW_UI);
						}
						
						
					}
				  };

	/**
	 * Runs after finish from Back or Pre, and also when the system destroys the activity, so the
	 * player field must still point at a player here.
	 */
	@Override
	protected void onDestroy() {
		// Frees the player when the screen goes away by any path, such as rotation or the
		// system closing it; after Back or Pre this repeats their release, which is harmless.
		mMediaPlayer.release();
		super.onDestroy();
	}
}
