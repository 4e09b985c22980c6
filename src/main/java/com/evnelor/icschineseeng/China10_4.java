/*
 * Shows one lesson screen: a list of 28 fixed English phrases, where a tap on a row puts two
 * string resources into two text views and plays a matching raw audio clip. All playback goes
 * through the single mMediaPlayer field, and each tap releases the current player and replaces it
 * with a new one. The on-screen back button, the Back key and onDestroy each release that same
 * field, and the first two also finish the activity. Two buttons step the music stream volume up
 * or down by one, and onCreate also loads a banner ad.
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

/**
 * One activity holds the list, its click handler, the three buttons and the player, and they share
 * state only through the fields below.
 */
public class China10_4 extends Activity {

    /**
     * Each volume click reassigns this, so it holds the AudioManager fetched by the latest click
     * and is null until the first one.
     */
    AudioManager am = null;
    MediaPlayer mAudio = null;
    /**
     * The one player that the list handler, Pre, onKeyDown and onDestroy all touch; a phrase tap
     * releases the old instance and assigns a new one here.
     */
    private MediaPlayer mMediaPlayer;


    boolean isPlay = false;
    /**
     * Both volume listeners read and set this stream, so the two buttons always move the same
     * volume level.
     */
    int StreamType = AudioManager.STREAM_MUSIC;

    /**
     * Release comes before finish so playback of the current clip stops as soon as the button is
     * pressed rather than later in the teardown.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {

        public void onClick(View v) {
            mMediaPlayer.release();
            finish();

        }
    };

    /**
     * Reads the current and maximum levels and raises the level by exactly one step; at the
     * maximum the guard below skips the change, so repeated presses stop there.
     */
    private View.OnClickListener VolumeUP = new View.OnClickListener() {

        public void onClick(View v) {
            // 得到 AudioManager
            am = (AudioManager) getSystemService(AUDIO_SERVICE);
            // 當前設定層級的音量
            int currVol = am.getStreamVolume(StreamType);
            // 預設最大音量
            int maxVol = am.getStreamMaxVolume(StreamType);

            // Logs both values under tag VOL so each press can be traced while the volume steps.
            Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

            // 如果目前音量不是最大值才進行調整
            if (currVol < maxVol) {
                // The guard keeps the new level within range: with current 7 and max 15 this sets
                // 8, and with current 15 nothing is set. FLAG_PLAY_SOUND asks the system to play a
                // short tone at the new level.
                am.setStreamVolume(StreamType, currVol + 1,
                        AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };

    /**
     * Mirror of VolumeUP that lowers the level by one while it is above zero; the stream's upper
     * limit is not needed here, so it is not read.
     */
    private View.OnClickListener VolumeDown = new View.OnClickListener() {

        public void onClick(View v) {
            // 得到 AudioManager
            am = (AudioManager) getSystemService(AUDIO_SERVICE);
            // 當前音量
            int currVol = am.getStreamVolume(StreamType);

            // Only the current level is logged, because the lower bound checked below is the fixed
            // value zero.
            Log.d("VOL", "CURRENT VOL = " + currVol);

            // 如果目前音量大於零才進行調整
            if (currVol > 0) {
                // With current 1 this sets 0, and with current 0 the guard skips the call, so the
                // level never goes below zero.
                am.setStreamVolume(StreamType, currVol - 1,
                        AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run first. setContentView must come before every findViewById below,
        // or the lookups would find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        TextView Title = (TextView) findViewById(R.id.text1);
        // The title is set in code, so the shared sub layout can be reused with a different
        // heading.
        Title.setText("Physiological phenomenon");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting, handed to the banner view from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ImageButton Btn1 = (ImageButton) findViewById(R.id.btn_pre);
        // The three layout buttons are wired to the listener fields declared above; the field
        // initialisers have already run, so none of the listeners is null here.
        Btn1.setOnClickListener(Pre);
        ImageButton Btn2 = (ImageButton) findViewById(R.id.btn_volumedown);
        Btn2.setOnClickListener(VolumeDown);
        ImageButton Btn3 = (ImageButton) findViewById(R.id.btn_volumeup);
        Btn3.setOnClickListener(VolumeUP);

        // A placeholder player is created so that release() on the first click and on Back
        // have an object to act on before any phrase is chosen.
        mMediaPlayer = new MediaPlayer();
        // tv1 and tv2 are final because the anonymous item listener below reads them after
        // onCreate returns.
        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);
        // Insertion order sets the row positions: the phrase at list index i is row i, and row i
        // plays the resources whose suffix is i + 1.
        ArrayList<String> list = new ArrayList<String>();
        list.add("I burp a lot.");
        list.add("My nose is stuffy.");
        list.add("I sneeze non-stop.");
        list.add("Phlegm is coming out.");
        list.add("My body is itchy");
        list.add("I go to the restroom a lot.");
        list.add("I seem to urinate often.");
        list.add("My diarrhea won't stop.");
        list.add("I'm tired.");
        list.add("I have hiccups.");
        // The leading space is part of the row text and is shown as it is.
        list.add(" While I was drinking water, I choked.");
        list.add("I'm yawning.");
        list.add("I'm in the mood to cry.");
        list.add("I'm nearly falling asleep.");
        list.add("I need to pee.");
        list.add("I have a bowel movement.");
        list.add("It farts.");
        list.add("I need to use the restroom.");
        list.add("Excuse me, where is the restroom?");
        list.add("May I go to the bathroom?");
        list.add("I want to go to the bathroom.");
        list.add("The bathroom is on the right at the end of the passage.");
        list.add("I'm going to the restroom.");
        list.add("The toilet bowl is clogged.");
        list.add("Can I use the restroom?");
        list.add("There is no toilet paper in the toilet.");
        list.add("The toilet won't flush.");
        list.add("The toilet doesn't flush.");

        // Each phrase is drawn with the item_list row layout; ArrayAdapter puts the string into
        // that layout's text view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.item_list, list);
        ListView listView1 = (ListView) findViewById(R.id.list);
        // Rows appear in list order, so the position passed to onItemClick below is the index into
        // this list.
        listView1.setAdapter(adapter);
        // One branch per row, 28 in all for positions 0 to 27, which matches the 28 list entries,
        // so every row has a branch.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Every branch follows the same steps: show the two texts, release the current
                // player, create one for the row's clip and start it. For example, position 0 uses
                // china10_4_1 and chinas10_4_1, and position 27 uses the _28 resources.
                if (position == 0) {
                    tv1.setText(R.string.china10_4_1);
                    tv2.setText(R.string.chinas10_4_1);
                    // Releasing first stops the clip that is playing and frees its resources
                    // before a new player replaces the field, so at most one player is held at a
                    // time.
                    mMediaPlayer.release();
                    // MediaPlayer.create returns a player that is already prepared, so start() can
                    // follow at once without a prepare call.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_1);
                    // Playback starts right away and is not awaited, so a quick second tap cuts
                    // the first clip off through the release in its own branch.
                    mMediaPlayer.start();
                } else if (position == 1) {
                    tv1.setText(R.string.china10_4_2);
                    tv2.setText(R.string.chinas10_4_2);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_2);
                    mMediaPlayer.start();
                } else if (position == 2) {
                    tv1.setText(R.string.china10_4_3);
                    tv2.setText(R.string.chinas10_4_3);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_3);
                    mMediaPlayer.start();
                } else if (position == 3) {
                    tv1.setText(R.string.china10_4_4);
                    tv2.setText(R.string.chinas10_4_4);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_4);
                    mMediaPlayer.start();
                } else if (position == 4) {
                    tv1.setText(R.string.china10_4_5);
                    tv2.setText(R.string.chinas10_4_5);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_5);
                    mMediaPlayer.start();
                } else if (position == 5) {
                    tv1.setText(R.string.china10_4_6);
                    tv2.setText(R.string.chinas10_4_6);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_6);
                    mMediaPlayer.start();
                } else if (position == 6) {
                    tv1.setText(R.string.china10_4_7);
                    tv2.setText(R.string.chinas10_4_7);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_7);
                    mMediaPlayer.start();
                } else if (position == 7) {
                    tv1.setText(R.string.china10_4_8);
                    tv2.setText(R.string.chinas10_4_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_8);
                    mMediaPlayer.start();
                } else if (position == 8) {
                    tv1.setText(R.string.china10_4_9);
                    tv2.setText(R.string.chinas10_4_9);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_9);
                    mMediaPlayer.start();
                } else if (position == 9) {
                    tv1.setText(R.string.china10_4_10);
                    tv2.setText(R.string.chinas10_4_10);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_10);
                    mMediaPlayer.start();
                } else if (position == 10) {
                    tv1.setText(R.string.china10_4_11);
                    tv2.setText(R.string.chinas10_4_11);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_11);
                    mMediaPlayer.start();
                } else if (position == 11) {
                    tv1.setText(R.string.china10_4_12);
                    tv2.setText(R.string.chinas10_4_12);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_12);
                    mMediaPlayer.start();
                } else if (position == 12) {
                    tv1.setText(R.string.china10_4_13);
                    tv2.setText(R.string.chinas10_4_13);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_13);
                    mMediaPlayer.start();
                } else if (position == 13) {
                    tv1.setText(R.string.china10_4_14);
                    tv2.setText(R.string.chinas10_4_14);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_14);
                    mMediaPlayer.start();
                } else if (position == 14) {
                    tv1.setText(R.string.china10_4_15);
                    tv2.setText(R.string.chinas10_4_15);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_15);
                    mMediaPlayer.start();
                } else if (position == 15) {
                    tv1.setText(R.string.china10_4_16);
                    tv2.setText(R.string.chinas10_4_16);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_16);
                    mMediaPlayer.start();
                } else if (position == 16) {
                    tv1.setText(R.string.china10_4_17);
                    tv2.setText(R.string.chinas10_4_17);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_17);
                    mMediaPlayer.start();
                } else if (position == 17) {
                    tv1.setText(R.string.china10_4_18);
                    tv2.setText(R.string.chinas10_4_18);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_18);
                    mMediaPlayer.start();
                } else if (position == 18) {
                    tv1.setText(R.string.china10_4_19);
                    tv2.setText(R.string.chinas10_4_19);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_19);
                    mMediaPlayer.start();
                } else if (position == 19) {
                    tv1.setText(R.string.china10_4_20);
                    tv2.setText(R.string.chinas10_4_20);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_20);
                    mMediaPlayer.start();
                } else if (position == 20) {
                    tv1.setText(R.string.china10_4_21);
                    tv2.setText(R.string.chinas10_4_21);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_21);
                    mMediaPlayer.start();
                } else if (position == 21) {
                    tv1.setText(R.string.china10_4_22);
                    tv2.setText(R.string.chinas10_4_22);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_22);
                    mMediaPlayer.start();
                } else if (position == 22) {
                    tv1.setText(R.string.china10_4_23);
                    tv2.setText(R.string.chinas10_4_23);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_23);
                    mMediaPlayer.start();
                } else if (position == 23) {
                    tv1.setText(R.string.china10_4_24);
                    tv2.setText(R.string.chinas10_4_24);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_24);
                    mMediaPlayer.start();
                } else if (position == 24) {
                    tv1.setText(R.string.china10_4_25);
                    tv2.setText(R.string.chinas10_4_25);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_25);
                    mMediaPlayer.start();
                } else if (position == 25) {
                    tv1.setText(R.string.china10_4_26);
                    tv2.setText(R.string.chinas10_4_26);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_26);
                    mMediaPlayer.start();
                } else if (position == 26) {
                    tv1.setText(R.string.china10_4_27);
                    tv2.setText(R.string.chinas10_4_27);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_27);
                    mMediaPlayer.start();
                } else if (position == 27) {
                    tv1.setText(R.string.china10_4_28);
                    tv2.setText(R.string.chinas10_4_28);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                            R.raw.china10_4_28);
                    // Last row: position 27 maps to the _28 resources. A new phrase needs a list
                    // entry above, a branch here and matching resources, or its row plays nothing.
                    mMediaPlayer.start();
                }

            }
        });

    }

    /**
     * Back releases the player before the activity finishes, which matches the on-screen back
     * button. The method returns true only for Back, so other key presses reach the default
     * Activity handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back gets special handling here; every other key drops through to the default case
        // and then reaches the superclass below.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Same release-then-finish order as the Pre listener, so the Back key and the
                // on-screen back button end the screen the same way.
                mMediaPlayer.release();
                finish();
                break;
            default:
                break;
        }
        // Returning true marks Back as consumed; other keys go to the default handling.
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
