/*
 * Shows a list of twelve English phrases under a fixed heading; tapping one fills two text views
 * from a numbered pair of string resources and plays the raw audio clip with the same number. A
 * single MediaPlayer field is shared by the list handler, the Pre button, the Back key and
 * onDestroy, and each of them releases it; the list handler releases the old player before
 * creating the next. Two buttons step the music stream volume up or down by one, and a banner ad
 * is requested when the screen is built.
 */
package com.evnelor.icschineseeng;

import android.app.Activity;
import android.app.Service;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China5_1 extends Activity{
    /**
     * Holds the one player that may be sounding. It is set in onCreate before any click can be
     * handled, since clicks arrive on the main thread only after onCreate returns.
     */
    private MediaPlayer mMediaPlayer;

    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * The stream both volume buttons read and change; media playback uses the music stream by
     * default, so these buttons set how loud the phrase clips are.
     */
    int StreamType = AudioManager.STREAM_MUSIC;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must provide text1, adView, btn_pre, btn_volumedown, btn_volumeup, text,
        // text2 and list, since each is looked up and cast below; China5_2 inflates the same
        // layout.
        setContentView(R.layout.sub);

        TextView textView = (TextView) findViewById(R.id.text1);
        textView.setText("When finding a store");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request with no extra settings; the ad loads in the background, so the rest of
        // setup does not wait for it.
        mAdView.loadAd(adRequest);

        ImageButton PreBtn = (ImageButton) findViewById(R.id.btn_pre);
        // Pre, VolumeDown and VolumeUP are instance fields initialized when the activity object is
        // constructed, so they are already non-null when they are attached here, even though they
        // are declared further down.
        PreBtn.setOnClickListener(Pre);

        ImageButton BtnVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
        BtnVolumeDown.setOnClickListener(VolumeDown);

        ImageButton BtnVolumneUP = (ImageButton) findViewById(R.id.btn_volumeup);
        BtnVolumneUP.setOnClickListener(VolumeUP);

        // An empty player exists before the first tap so the release in the click handler has
        // an object to act on. The back paths still release whatever player is current.
        mMediaPlayer = new MediaPlayer();

        // Declared final so the anonymous click listener below can capture them.
        final TextView tv1 = (TextView)findViewById(R.id.text);
        final TextView tv2 = (TextView)findViewById(R.id.text2);

        final ArrayList<String> list = new ArrayList<String>();
        list.add("Which way\u00a0is\u00a0the\u00a0shopping center?");
        list.add("Where\u00a0are\u00a0the\u00a0electronics?");
        list.add("I'm\u00a0looking for\u00a0the\u00a0cosmetics section.");
        list.add("Which\u00a0floor\u00a0is\u00a0the\u00a0duty-free shop?");
        list.add("Where\u00a0is\u00a0the\u00a0souvenir shop?");
        list.add("Is there a department store around here?");
        list.add("I'm looking for the convenience store.");
        list.add("Is there a discount store around here?");
        list.add("Where can I buy it?");
        list.add("Where is the sale place?");
        list.add("Go straight ahead\u00a0this way.");
        list.add("It's on the third floor.");



        // ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
        // ListView
        ListView listView = (ListView) findViewById(R.id.list);
        // An ArrayAdapter built with only a layout id requires item_list to be a single TextView,
        // which receives each string as it stands.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every branch follows the same order: update both text views, release the current
                // player, create the clip for this position and start it. Positions 0 to 11 match
                // the twelve entries; any other position changes nothing.
                if (position == 0){
                    tv1.setText(R.string.china5_1_1);
                    tv2.setText(R.string.chinas5_1_1);
                    // Release stops any clip still playing before the reference is replaced. The
                    // old player is released here, so only the current one stays alive.
                    mMediaPlayer.release();
                    // create returns a player that is already prepared, so start can follow
                    // directly without a prepare call.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_1);
                    mMediaPlayer.start();
                } else if (position == 1){
                    tv1.setText(R.string.china5_1_2);
                    tv2.setText(R.string.chinas5_1_2);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_2);
                    mMediaPlayer.start();
                } else if (position == 2){
                    tv1.setText(R.string.china5_1_3);
                    tv2.setText(R.string.chinas5_1_3);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_3);
                    mMediaPlayer.start();
                }else if (position == 3){
                    tv1.setText(R.string.china5_1_4);
                    tv2.setText(R.string.chinas5_1_4);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_4);
                    mMediaPlayer.start();
                }else if (position == 4){
                    tv1.setText(R.string.china5_1_5);
                    tv2.setText(R.string.chinas5_1_5);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_5);
                    mMediaPlayer.start();
                }else if (position == 5){
                    tv1.setText(R.string.china5_1_6);
                    tv2.setText(R.string.chinas5_1_6);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_6);
                    mMediaPlayer.start();
                }else if (position == 6){
                    tv1.setText(R.string.china5_1_7);
                    tv2.setText(R.string.chinas5_1_7);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_7);
                    mMediaPlayer.start();
                }else if (position == 7){
                    tv1.setText(R.string.china5_1_8);
                    tv2.setText(R.string.chinas5_1_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_8);
                    mMediaPlayer.start();

                }else if (position == 8){
                    tv1.setText(R.string.china5_1_9);
                    tv2.setText(R.string.chinas5_1_9);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_9);
                    mMediaPlayer.start();

                }else if (position == 9){
                    tv1.setText(R.string.china5_1_10);
                    tv2.setText(R.string.chinas5_1_10);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_10);
                    mMediaPlayer.start();

                }else if (position == 10){
                    tv1.setText(R.string.china5_1_11);
                    tv2.setText(R.string.chinas5_1_11);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_11);
                    mMediaPlayer.start();

                }else if (position == 11){
                    tv1.setText(R.string.china5_1_12);
                    tv2.setText(R.string.chinas5_1_12);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_1_12);
                    mMediaPlayer.start();
                }
            }
        });
    }

    /**
     * Releases the player and finishes; onDestroy then runs its own release on the same object.
     */
    private OnClickListener Pre = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };

    /**
     * Looks up the AudioManager on every click and raises the stream one step, stopping at its
     * maximum: with 14 of 15 it sets 15, and at 15 it does nothing. FLAG_PLAY_SOUND asks the
     * system to play its volume-change tone.
     */
    private OnClickListener VolumeUP = new OnClickListener() {
        @Override
        public void onClick(View v) {
            am = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
            // volume up
            int currVol = am.getStreamVolume(StreamType);
            int maxVol = am.getStreamMaxVolume(StreamType);

            Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

            if(currVol < maxVol) {

                am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };
    /**
     * Lowers the stream by one step with a floor of zero: at 1 it sets 0, and at 0 the check skips
     * the call, so the volume never goes below zero.
     */
    private OnClickListener VolumeDown = new OnClickListener() {
        @Override
        public void onClick(View arg0) {
            am = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
            // volume down
            int currVol = am.getStreamVolume(StreamType);

            Log.d("VOL", "CURRENT VOL = " + currVol );

            if(currVol > 0) {

                am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };

    /**
     * Handles only the back key, releasing audio and closing. Returning true only for that key
     * consumes it alone, so other keys get the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK :
                mMediaPlayer.release();

                finish();
                break;
            default:
                break;
        }
        // The || short-circuits, so for Back super.onKeyDown is not called and the framework's own
        // back handling does not run on top of the finish above; for any other key the result is
        // whatever the default handling returns.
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
