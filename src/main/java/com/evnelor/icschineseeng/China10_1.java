/*
 * Plays an audio clip for a tapped English phrase from a list of 28 and shows two text resources
 * picked by the same row. On-screen buttons step the music-stream volume. One MediaPlayer field is
 * shared by the list handler, the back paths and onDestroy: each tap releases the current player,
 * creates a new one for that row's raw clip and starts it, so at most one clip plays at a time.
 * onCreate assigns an empty player before the list listener is set, because every path calls
 * release() on the field without a null check. The volume listeners work through the AudioManager
 * and never touch the player.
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

public class China10_1 extends Activity {
	
	/**
	 * The one player this screen owns. Each row tap replaces it, and Pre, Back and onDestroy
	 * release whatever it holds at that moment.
	 */
	private MediaPlayer mMediaPlayer;
	
	   /**
	    * Assigned anew by each volume button press, so it stays null until the first press.
	    */
	   AudioManager am = null;
	   MediaPlayer mAudio = null;
	   boolean isPlay = false;
	   /**
	    * Both volume listeners read and set only this stream. A player from MediaPlayer.create
	    * plays on it by default, so the buttons change the clips' loudness.
	    */
	   int StreamType = AudioManager.STREAM_MUSIC;
	
	   /**
	    * Back releases the player and closes the screen. Only Back returns true; other key events
	    * go to the default handling, so the hardware volume keys work here.
	    */
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
			      /* Checks the pressed key. */
			      switch(keyCode)
			      {
			          case KeyEvent.KEYCODE_BACK:
							mMediaPlayer.release();
							finish();
			              return true;           
			          default:
			              break;
			      }
			      return super.onKeyDown(keyCode, event);
	}
	
	   /**
	    * Attached to btn_pre; does for the on-screen back button what the Back key does in
	    * onKeyDown: release the current player, then close the screen.
	    */
	   private View.OnClickListener Pre = new View.OnClickListener()
		 {
		 	public void onClick(View V)
		 	{
		 	    mMediaPlayer.release();	
		 			 finish();		
		 	 }
		 }; 
		 
		   /**
		    * Reads the stream's current and maximum level and raises it one step only while below
		    * the maximum; for example, with a maximum of 15, level 14 becomes 15 and a further
		    * press changes nothing. FLAG_PLAY_SOUND asks the system to play a short tone at the
		    * new level.
		    */
		   private View.OnClickListener VolumeUP = new View.OnClickListener()
			{
			   public void onClick(View V)
			   {
				am = (AudioManager)getSystemService(AUDIO_SERVICE);
				// These are step indexes on the system volume scale, not percentages, so adding
				// one moves up a single notch.
				int iCurVolume = am.getStreamVolume(StreamType);
				int iMaxVolume = am.getStreamMaxVolume(StreamType);
				Log.d("VOL", "CURRENT VOL = " + iCurVolume + ", MAX VOL = " + iMaxVolume);
				if(iCurVolume<iMaxVolume)
				{
					am.setStreamVolume(StreamType, iCurVolume+1, AudioManager.FLAG_PLAY_SOUND);
				}
			   }
			};
	    
			/**
			 * Lowers the level one step only while above zero, so 0 is the floor: level 1 becomes
			 * 0 and the next press does nothing. The maximum is not read because a decrease cannot
			 * pass it.
			 */
			private View.OnClickListener VolumeDown = new View.OnClickListener()
			{
			   public void onClick(View V)
			   {
				am = (AudioManager)getSystemService(AUDIO_SERVICE);
				int iCurVolume = am.getStreamVolume(StreamType);
				Log.d("VOL", "CURRENT VOL = " + iCurVolume);
				if(iCurVolume>0)
				{
					am.setStreamVolume(StreamType, iCurVolume-1, AudioManager.FLAG_PLAY_SOUND);
				}

			   }
			};
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The sub layout must supply text1, adView, btn_pre, btn_volumedown, btn_volumeup, list,
      // text and text2; each is used below without a null check.
      setContentView(R.layout.sub);   
      
      TextView tv = (TextView)findViewById(R.id.text1);	
 	   // The title matches the first row of China10's list, the row that opens this activity.
 	   tv.setText("Expression of emotion");
 	   
 	  AdView mAdView = (AdView) findViewById(R.id.adView);
      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);
   
		ImageButton btn = (ImageButton)findViewById(R.id.btn_pre);
	    // btn_pre gets Pre, the on-screen counterpart of the Back key.
	    btn.setOnClickListener(Pre);
	    
	    ImageButton btn1 = (ImageButton)findViewById(R.id.btn_volumedown);
	    btn1.setOnClickListener(VolumeDown);
	    
	    ImageButton btn2 = (ImageButton)findViewById(R.id.btn_volumeup);
	    btn2.setOnClickListener(VolumeUP);
	    
	    // This empty player is a placeholder so that the first row tap can call release() and the
	    // back paths can call release() before any clip has been chosen.
	    mMediaPlayer = new MediaPlayer();	        
       // Declared final so the anonymous click listener below can read them. On each tap, tv1 gets
       // a china10_1 string and tv2 the chinas10_1 string with the same suffix.
       final TextView tv1 = (TextView)findViewById(R.id.text);	
       final TextView tv2 = (TextView)findViewById(R.id.text2);
      
      // Add order fixes each phrase's position, and row n uses the resources with suffix n + 1:
      // "Congratulations." sits at position 2 and uses china10_1_3, chinas10_1_3 and raw clip
      // china10_1_3.
      ArrayList<String> list = new ArrayList<String>();
      list.add("I'm\u00a0happy.");
      list.add("I couldn't\u00a0be\u00a0more happy.");
      list.add("Congratulations.");
      list.add("This\u00a0is\u00a0the\u00a0best day\u00a0of\u00a0my life.");
      list.add("Calm down.");
      list.add("My\u00a0goodness.");
      list.add("Oh,\u00a0my goodness!");
      list.add("Is\u00a0it\u00a0true?");
      list.add("I'm\u00a0so\u00a0sad.");
      list.add("I\u00a0want\u00a0to\u00a0cry.");
      list.add("I'm\u00a0depressed.");
      list.add("Don't worry.");
      list.add("What's\u00a0the\u00a0matter?");
      list.add("What\u00a0are\u00a0you\u00a0concerned\u00a0about?");
      list.add("Cheer up.");
      list.add("Don't\u00a0give up.");
      list.add("Think on\u00a0the\u00a0bright side.");
      list.add("Forget\u00a0all about\u00a0it."); 
      list.add("It's\u00a0not\u00a0your\u00a0fault.");
      list.add("What do you think?");
      list.add("Stop\u00a0it.");
      list.add("I'll\u00a0give\u00a0you\u00a0some\u00a0advice.");
      list.add("Control\u00a0your\u00a0temper.");
      list.add("\u00a0It's\u00a0not a\u00a0big deal.");
      list.add("I'm\u00a0disappointed\u00a0in\u00a0you.");
      list.add("Don't\u00a0make\u00a0excuses.");
      list.add("Are\u00a0you\u00a0mad?");
      list.add("Don't\u00a0be\u00a0afraid.");
      
           
      // Each phrase appears as one row from item_list, in the list's order.
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
      
      ListView listView = (ListView)findViewById(R.id.list);
      listView.setAdapter(adapter);
      
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id){
             // Every branch repeats the same steps with suffix position + 1: set both texts,
             // release the current player, create one for the clip and start it. Adding a phrase
             // needs a list entry, a branch with the next suffix, and the matching two string
             // resources and raw clip.
             if(position==0){
            	 tv1.setText(R.string.china10_1_1);
            	 tv2.setText(R.string.chinas10_1_1);
            	 // release() frees the current player, and the following create() then replaces
            	 // the field with a new prepared player for the chosen clip.
            	 mMediaPlayer.release();
            	 // MediaPlayer.create returns a player that is already prepared, so start() can
            	 // follow at once without a prepare() call.
            	 mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_1);
                 // Playback runs on its own and the handler returns at once. Tapping another row
                 // before the clip ends stops it, because that tap's release() ends this player.
                 mMediaPlayer.start();
                 
            }else if(position==1){
           	 tv1.setText(R.string.china10_1_2);
           	 tv2.setText(R.string.chinas10_1_2);
        	// From here on each branch differs only in its suffix; the indentation varies, but the
        	// steps and their order match the first branch.
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_2);
               mMediaPlayer.start();
           
        }else if(position==2){
    	 tv1.setText(R.string.china10_1_3);
       	 tv2.setText(R.string.chinas10_1_3);
    	mMediaPlayer.release();
    	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_3);
           mMediaPlayer.start();
      
    }else if(position==3){
        
        	 tv1.setText(R.string.china10_1_4);
           	 tv2.setText(R.string.chinas10_1_4);
        	mMediaPlayer.release();
        	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_4);
               mMediaPlayer.start();
          
            }else if(position==4){
            	 tv1.setText(R.string.china10_1_5);
              	 tv2.setText(R.string.chinas10_1_5);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_5);
                  mMediaPlayer.start();
             
               }else if(position==5){
            	   tv1.setText(R.string.china10_1_6);
              	 tv2.setText(R.string.chinas10_1_6);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_6);
                  mMediaPlayer.start();
             
              }else if(position==6){
            	  tv1.setText(R.string.china10_1_7);
              	 tv2.setText(R.string.chinas10_1_7);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_7);
                  mMediaPlayer.start();
             
              }else if(position==7){
            	  tv1.setText(R.string.china10_1_8);
              	 tv2.setText(R.string.chinas10_1_8);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_8);
                  mMediaPlayer.start();
             
              }else if(position==8){
            	  tv1.setText(R.string.china10_1_9);
              	 tv2.setText(R.string.chinas10_1_9);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_9);
                  mMediaPlayer.start();
             
              }else if(position==9){
            	  tv1.setText(R.string.china10_1_10);
              	 tv2.setText(R.string.chinas10_1_10);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_10);
                  mMediaPlayer.start();
             
              }else if(position==10){
            	  tv1.setText(R.string.china10_1_11);
              	 tv2.setText(R.string.chinas10_1_11);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_11);
                  mMediaPlayer.start();
             
              }else if(position==11){
            	  tv1.setText(R.string.china10_1_12);
              	 tv2.setText(R.string.chinas10_1_12);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_12);
                  mMediaPlayer.start();
             
              }else if(position==12){
            	  tv1.setText(R.string.china10_1_13);
              	 tv2.setText(R.string.chinas10_1_13);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_13);
                  mMediaPlayer.start();
             
              }else if(position==13){
            	  tv1.setText(R.string.china10_1_14);
              	 tv2.setText(R.string.chinas10_1_14);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_14);
                  mMediaPlayer.start();
             
              }else if(position==14){
            	  tv1.setText(R.string.china10_1_15);
              	 tv2.setText(R.string.chinas10_1_15);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_15);
                  mMediaPlayer.start();
             
              }else if(position==15){
            	  tv1.setText(R.string.china10_1_16);
              	 tv2.setText(R.string.chinas10_1_16);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_16);
                  mMediaPlayer.start();
             
              }else if(position==16){
            	  tv1.setText(R.string.china10_1_17);
              	 tv2.setText(R.string.chinas10_1_17);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_17);
                  mMediaPlayer.start();
             
              }else if(position==17){
            	  tv1.setText(R.string.china10_1_18);
              	 tv2.setText(R.string.chinas10_1_18);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_18);
                  mMediaPlayer.start();
                  }else if(position==18){
            	  tv1.setText(R.string.china10_1_19);
              	 tv2.setText(R.string.chinas10_1_19);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_19);
                  mMediaPlayer.start();
             
              }else if(position==19){
            	  // Position 19, "What do you think?", uses suffix 20 for both texts and the clip,
            	  // the same offset of one as every other branch.
            	  tv1.setText(R.string.china10_1_20);
              	 tv2.setText(R.string.chinas10_1_20);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_20);
                  mMediaPlayer.start();
             
              }else if(position==20){
            	  tv1.setText(R.string.china10_1_21);
              	 tv2.setText(R.string.chinas10_1_21);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_21);
                  mMediaPlayer.start();
             
              }else if(position==21){
            	  tv1.setText(R.string.china10_1_22);
              	 tv2.setText(R.string.chinas10_1_22);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_22);
                  mMediaPlayer.start();
             
              }else if(position==22){
            	  tv1.setText(R.string.china10_1_23);
              	 tv2.setText(R.string.chinas10_1_23);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_23);
                  mMediaPlayer.start();
             
              }else if(position==23){
            	  tv1.setText(R.string.china10_1_24);
              	 tv2.setText(R.string.chinas10_1_24);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_24);
                  mMediaPlayer.start();
             
              }else if(position==24){
            	  tv1.setText(R.string.china10_1_25);
              	 tv2.setText(R.string.chinas10_1_25);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_25);
                  mMediaPlayer.start();
             
              }else if(position==25){
            	  tv1.setText(R.string.china10_1_26);
              	 tv2.setText(R.string.chinas10_1_26);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_26);
                  mMediaPlayer.start();
             
              }else if(position==26){
            	  tv1.setText(R.string.china10_1_27);
              	 tv2.setText(R.string.chinas10_1_27);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_27);
                  mMediaPlayer.start();
             
              }else if(position==27){
            	  // Position 27, "Don't be afraid.", is the last of the 28 list entries and uses
            	  // suffix 28, the highest resource number this screen reads.
            	  tv1.setText(R.string.china10_1_28);
              	 tv2.setText(R.string.chinas10_1_28);
           	mMediaPlayer.release();
           	mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.china10_1_28);
                  mMediaPlayer.start();
             
              }
          }
        });    
         
   }

    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
