/*
 * Shows a list of phrases for ordering a meal; tapping a row fills two text views from string
 * resources and plays a matching raw audio clip. onCreate sets the layout, a banner ad, three
 * image buttons and the list adapter. It also starts mMediaPlayer as an empty player, so the first
 * release call, from a row tap, Pre, Back or onDestroy, has an object to act on. All playback goes
 * through that one field: each row tap releases it and swaps in a new player, while Pre, the Back
 * key and onDestroy release it. The two volume buttons move the music stream up or down one step
 * through AudioManager.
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

public class China4_3 extends Activity {
    /**
     * Player for the current clip; each row tap replaces it, so only the latest one is referenced,
     * and that is the one later releases reach.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Set afresh by each volume click and read only inside that click; null until the first one.
     */
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;

    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            // Releasing here, ahead of finish(), ends playback at the tap instead of waiting for
            // the screen to be torn down.
            mMediaPlayer.release();
            finish();
        }
    };

    /**
     * Both volume listeners are declared above this field, but they only read it when clicked,
     * long after all field initializers have run, so the order causes no problem.
     */
    int StreamType = AudioManager.STREAM_MUSIC;

    private View.OnClickListener VolumeUP = new View.OnClickListener() {
        public void onClick(View v) {
            // The audio service is looked up again on every click rather than once in onCreate;
            // the field just keeps the latest one.
            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int currVol = am.getStreamVolume(StreamType);
            int maxVol = am.getStreamMaxVolume(StreamType);
            Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);

            // Raises only while below the maximum: with currVol 7 and maxVol 15 the stream goes to
            // 8, while at 15 nothing is set. FLAG_PLAY_SOUND asks the system to play a short sound
            // at the new level.
            if (currVol < maxVol) {
                am.setStreamVolume(StreamType, currVol + 1,
                        AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };

    private View.OnClickListener VolumeDown = new View.OnClickListener() {
        public void onClick(View v) {
            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int currVol = am.getStreamVolume(StreamType);
            Log.d("VOL", "CURRENT VOL = " + currVol);

            // Lowers only above zero, so the level stops at 0: from 1 it goes to 0, and at 0 the
            // click does nothing. No maximum is needed on this side.
            if (currVol > 0) {
                am.setStreamVolume(StreamType, currVol - 1,
                        AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, or the lookups have no views to find.
        setContentView(R.layout.sub);

        TextView tv_top = (TextView) findViewById(R.id.text1);
        // Fixed heading for the screen; the per-phrase texts go into tv1 and tv2 instead.
        tv_top.setText("When ordering");

                                /*Adview*/
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting, loaded into the banner view from the layout.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
        // Pre, volume down and volume up each get the matching listener field declared above.
        btnPre.setOnClickListener(Pre);

        ImageButton btnVolDown = (ImageButton) findViewById(R.id.btn_volumedown);
        btnVolDown.setOnClickListener(VolumeDown);

        ImageButton btnVolUp = (ImageButton) findViewById(R.id.btn_volumeup);
        btnVolUp.setOnClickListener(VolumeUP);

                                /*Media Created*/
        mMediaPlayer = new MediaPlayer();

        // Final so the anonymous item listener can read them; tv1 receives the china4_3_N string
        // and tv2 the chinas4_3_N string of the tapped row.
        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        // Row order matters: a row's index selects its resources in the listener below, so
        // inserting or moving a phrase shifts the text and clip of every later row.
        final ArrayList<String> list = new ArrayList<String>();

        list.add("May I take your order?");
        list.add("I would like to order now.");
        list.add("Could we get a menu, please?");
        list.add("We'd like to order, please.");
        list.add("Do\u00a0you\u00a0have\u00a0a\u00a0menu in English?");
        list.add("What\u00a0will\u00a0you\u00a0be\u00a0having?");
        list.add("I'll order in a few minutes.");
        list.add("Could\u00a0you\u00a0come back\u00a0in five minutes?");
        list.add("We'll\u00a0order\u00a0when we've decided.");
        list.add("What\u00a0are\u00a0you\u00a0having?");
        list.add("What do you recommend here?");
        list.add("This is our first time here. What do you recommend?");
        list.add("I'll have anything you're having.");
        list.add("What can be made the fastest?");
        list.add("Two steaks,\u00a0please.");
        list.add("How\u00a0would you like\u00a0your\u00a0steak?");
        list.add("Medium,\u00a0please.");
        list.add("I'll\u00a0have\u00a0the same.");
        list.add("Could\u00a0we\u00a0have\u00a0our\u00a0orders\u00a0as they come out of the kitchen?");
        list.add("Could\u00a0we\u00a0have\u00a0this\u00a0in\u00a0two plates?");
        list.add("We'd\u00a0like\u00a0another\u00a0one\u00a0of\u00a0these.");
        list.add("Could\u00a0we\u00a0get\u00a0this\u00a0refilled?");
        list.add("I'm a vegetarian. I don't eat meat.");

        // The drink phrases extend the same list, taking indices 23 to 27.
        list.add("what would you like to drink?");
        list.add("Water,\u00a0please.");
        list.add("Coke,\u00a0please.");
        list.add("No, thank you. Just water, please.");
        list.add("Could we have the menu again?");

        // Each string is shown in a row built from item_list; the adapter's data is this list, so
        // a position in the click listener equals an index into it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.item_list, list);
        final ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        // Runs on every row tap, including a second tap on the same row, which restarts that clip
        // from the start with a new player.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick
                    (AdapterView<?> parent, View view, int position, long id) {

                // Each branch maps position p to resources numbered p + 1 and repeats the same
                // four steps; for example row 9, "What are you having?", sets china4_3_10 and
                // chinas4_3_10 and plays china4_3_10. The branches cover 0 through 27, one per row
                // of the 28-phrase list, and a position outside that range changes nothing.
                if (position == 0) {
                    tv1.setText(R.string.china4_3_1);
                    tv2.setText(R.string.chinas4_3_1);
                    // Release the current player before replacing it, so a clip still playing stops
                    // when another row is tapped. The field is then pointed at a new player built
                    // from the chosen raw resource, so later taps, Pre and Back all act on the
                    // most recent one.
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_1);
                    // MediaPlayer.create returns a player that is already prepared, so start() can
                    // follow at once with no prepare() call.
                    mMediaPlayer.start();
                } else if (position == 1) {
                    tv1.setText(R.string.china4_3_2);
                    tv2.setText(R.string.chinas4_3_2);
                    mMediaPlayer.release();
                    // Row 1 plays china4_3_2; all later branches follow this same release, create
                    // and start order.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_2);
                    mMediaPlayer.start();
                } else if (position == 2) {
                    tv1.setText(R.string.china4_3_3);
                    tv2.setText(R.string.chinas4_3_3);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_3);
                    mMediaPlayer.start();
                } else if (position == 3) {
                    tv1.setText(R.string.china4_3_4);
                    tv2.setText(R.string.chinas4_3_4);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_4);
                    mMediaPlayer.start();
                } else if (position == 4) {
                    tv1.setText(R.string.china4_3_5);
                    tv2.setText(R.string.chinas4_3_5);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_5);
                    mMediaPlayer.start();
                } else if (position == 5) {
                    tv1.setText(R.string.china4_3_6);
                    tv2.setText(R.string.chinas4_3_6);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_6);
                    mMediaPlayer.start();
                } else if (position == 6) {
                    tv1.setText(R.string.china4_3_7);
                    tv2.setText(R.string.chinas4_3_7);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_7);
                    mMediaPlayer.start();
                } else if (position == 7) {
                    tv1.setText(R.string.china4_3_8);
                    tv2.setText(R.string.chinas4_3_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_8);
                    mMediaPlayer.start();
                } else if (position == 8) {
                    tv1.setText(R.string.china4_3_9);
                    tv2.setText(R.string.chinas4_3_9);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_9);
                    mMediaPlayer.start();
                } else if (position == 9) {
                    tv1.setText(R.string.china4_3_10);
                    tv2.setText(R.string.chinas4_3_10);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_10);
                    mMediaPlayer.start();
                } else if (position == 10) {
                    tv1.setText(R.string.china4_3_11);
                    tv2.setText(R.string.chinas4_3_11);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_11);
                    mMediaPlayer.start();
                } else if (position == 11) {
                    tv1.setText(R.string.china4_3_12);
                    tv2.setText(R.string.chinas4_3_12);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_12);
                    mMediaPlayer.start();
                } else if (position == 12) {
                    tv1.setText(R.string.china4_3_13);
                    tv2.setText(R.string.chinas4_3_13);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_13);
                    mMediaPlayer.start();
                } else if (position == 13) {
                    tv1.setText(R.string.china4_3_14);
                    tv2.setText(R.string.chinas4_3_14);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_14);
                    mMediaPlayer.start();
                } else if (position == 14) {
                    tv1.setText(R.string.china4_3_15);
                    tv2.setText(R.string.chinas4_3_15);
                    mMediaPlayer.release();
                    // Row 14, "Two steaks, please.", uses the _15 resources.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_15);
                    mMediaPlayer.start();
                } else if (position == 15) {
                    tv1.setText(R.string.china4_3_16);
                    tv2.setText(R.string.chinas4_3_16);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_16);
                    mMediaPlayer.start();
                } else if (position == 16) {
                    tv1.setText(R.string.china4_3_17);
                    tv2.setText(R.string.chinas4_3_17);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_17);
                    mMediaPlayer.start();
                } else if (position == 17) {
                    tv1.setText(R.string.china4_3_18);
                    tv2.setText(R.string.chinas4_3_18);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_18);
                    mMediaPlayer.start();
                } else if (position == 18) {
                    tv1.setText(R.string.china4_3_19);
                    tv2.setText(R.string.chinas4_3_19);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_19);
                    mMediaPlayer.start();
                } else if (position == 19) {
                    tv1.setText(R.string.china4_3_20);
                    tv2.setText(R.string.chinas4_3_20);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_20);
                    mMediaPlayer.start();
                } else if (position == 20) {
                    tv1.setText(R.string.china4_3_21);
                    tv2.setText(R.string.chinas4_3_21);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_21);
                    mMediaPlayer.start();
                } else if (position == 21) {
                    tv1.setText(R.string.china4_3_22);
                    tv2.setText(R.string.chinas4_3_22);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_22);
                    mMediaPlayer.start();
                } else if (position == 22) {
                    tv1.setText(R.string.china4_3_23);
                    tv2.setText(R.string.chinas4_3_23);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_23);
                    mMediaPlayer.start();
                } else if (position == 23) {
                    tv1.setText(R.string.china4_3_24);
                    tv2.setText(R.string.chinas4_3_24);
                    mMediaPlayer.release();
                    // Row 23, the first drink phrase, uses the _24 resources.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_24);
                    mMediaPlayer.start();
                } else if (position == 24) {
                    tv1.setText(R.string.china4_3_25);
                    tv2.setText(R.string.chinas4_3_25);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_25);
                    mMediaPlayer.start();
                } else if (position == 25) {
                    tv1.setText(R.string.china4_3_26);
                    tv2.setText(R.string.chinas4_3_26);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_26);
                    mMediaPlayer.start();
                } else if (position == 26) {
                    tv1.setText(R.string.china4_3_27);
                    tv2.setText(R.string.chinas4_3_27);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_27);
                    mMediaPlayer.start();
                } else if (position == 27) {
                    tv1.setText(R.string.china4_3_28);
                    tv2.setText(R.string.chinas4_3_28);
                    mMediaPlayer.release();
                    // Row 27, "Could we have the menu again?", is the last list entry and so the
                    // last branch.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china4_3_28);
                    mMediaPlayer.start();
                }
            }
        });
    }

    /**
     * Consumes only the Back key press, for which it returns true. Other hardware
     * keys, such as the system volume keys, go to the default handling while this screen is
     * shown.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back gets extra work here; every other key code falls straight through to the
        // return.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Same release-then-finish order as Pre, so Back also stops playback at once.
                mMediaPlayer.release();
                finish();
                break;
        }
        // The || short-circuits, so for Back the default handler is never reached and true is
        // returned directly.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        // Called after the release so the activity's own teardown comes last.
        super.onDestroy();
    }
}
