/*
 * Shows a reservation phrase list. Tapping a phrase puts two string resources into two text views
 * and plays a matching recording. Two buttons step the system music volume up or down. A previous
 * button and the Back key free the audio and close the screen. The single field mMediaPlayer is
 * shared by every handler: onCreate fills it first, each list tap releases it and replaces it, and
 * the closing paths and onDestroy release it, so onCreate must run before any handler touches it.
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

/**
 * Activity for one lesson screen; all behaviour is wired in onCreate, and the listeners below are
 * fields, so they already exist when onCreate attaches them to the buttons.
 */
public class China2_1  extends Activity {
    /**
     * Holds the audio service looked up on each volume click; it stays null until the first volume
     * button press.
     */
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * Stream that both volume buttons read and change; it is the music stream, the same one
     * MediaPlayer.create output plays on by default.
     */
    int StreamType = AudioManager.STREAM_MUSIC;
    /**
     * The only player whose audio is heard; at most one recording plays at a time because every
     * tap releases this one before assigning a new one.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls below, because lookups before a
        // layout is set find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        TextView title = (TextView) findViewById(R.id.text1);
        title.setText("Reservation");

        // The banner is filled with a default request that has no targeting options; loading is
        // asynchronous and does not block the list setup.
        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // Pre, VolumeDown and VolumeUP are initialised field listeners, so they are non-null here
        // even though their declarations sit after onCreate.
        ImageButton b1 = (ImageButton) findViewById(R.id.btn_pre);
        b1.setOnClickListener(Pre);

        ImageButton b2 = (ImageButton) findViewById(R.id.btn_volumedown);
        b2.setOnClickListener(VolumeDown);

        ImageButton b3 = (ImageButton) findViewById(R.id.btn_volumeup);
        b3.setOnClickListener(VolumeUP);

        // An empty player is made here so that the first list tap and the back handlers have an
        // object to call release() on.
        mMediaPlayer = new MediaPlayer();

        // Both views are final so the anonymous item listener below can capture them; tv1 gets a
        // china2_1_N string and tv2 the matching chinas2_1_N string.
        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);


        // The order of these 25 entries fixes each phrase's position, and the click listener maps
        // positions to resources by number. Inserting, removing or reordering an entry therefore
        // shifts the text and audio of every later phrase unless the branches are changed to
        // match.
        ArrayList<String> list = new ArrayList<String>();
        list.add("I'd like to book a flight to Beijing.");
        list.add("One-way, or round-trip?");
        list.add("Round-trip, please.");
        list.add("Which class would you like?");
        list.add("Economy, please.");
        list.add("There are only seats left for flights with a layover.");
        list.add("What time does the first flight leave?");
        list.add("It leaves at 10 a.m.");
        list.add("What is the arrival time?");
        list.add("It arrives at 7 p.m.");
        list.add("How much is the fare?");
        list.add("It’s 2,400 yuan.");
        list.add("Is there a cheaper ticket? ");
        list.add("Does the price include fuel surcharges?");
        list.add("Yes, it includes");
        list.add("I'd like to confirm my reservation.");
        list.add("What's your reservation number?");
        list.add("My reservation number is AB123.");
        list.add("Your reservation is confirmed.");
        list.add("I'd like to change my reservation.");
        list.add("What would you like to change? ");
        list.add("Please change the departure date to May first.");
        list.add("I'd like to change my flight.");
        list.add("I'd like to change my ticket.");
        list.add("I'd like to cancel my reservation.");


        //建立Adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
        //取得ListView對象
        ListView listView = (ListView) findViewById(R.id.list);
        //設置adapter給listView對象
        listView.setAdapter(adapter);

        // Each branch handles one position p from 0 to 24 and uses resources numbered p + 1. For
        // example, tapping "Economy, please." at position 4 loads china2_1_5, chinas2_1_5 and raw
        // china2_1_5. A position with no branch changes nothing and leaves the current recording
        // playing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (position == 0) {
                    tv1.setText(R.string.china2_1_1);
                    tv2.setText(R.string.chinas2_1_1);
                    // The current player is released before it is replaced, so a recording still
                    // playing stops before the next one starts.
                    mMediaPlayer.release();
                    // MediaPlayer.create returns a player that is already prepared, so start() can
                    // follow at once without a prepare call or a prepared listener; the base
                    // context is enough because only a raw resource is read.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_1);
                    mMediaPlayer.start();
                } else if (position == 1) {
                    tv1.setText(R.string.china2_1_2);
                    tv2.setText(R.string.chinas2_1_2);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_2);
                    mMediaPlayer.start();
                } else if (position == 2) {
                    tv1.setText(R.string.china2_1_3);
                    tv2.setText(R.string.chinas2_1_3);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_3);
                    mMediaPlayer.start();
                } else if (position == 3) {
                    tv1.setText(R.string.china2_1_4);
                    tv2.setText(R.string.chinas2_1_4);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_4);
                    mMediaPlayer.start();
                } else if (position == 4) {
                    tv1.setText(R.string.china2_1_5);
                    tv2.setText(R.string.chinas2_1_5);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_5);
                    mMediaPlayer.start();
                } else if (position == 5) {
                    tv1.setText(R.string.china2_1_6);
                    tv2.setText(R.string.chinas2_1_6);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_6);
                    mMediaPlayer.start();
                } else if (position == 6) {
                    tv1.setText(R.string.china2_1_7);
                    tv2.setText(R.string.chinas2_1_7);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_7);
                    mMediaPlayer.start();
                } else if (position == 7) {
                    tv1.setText(R.string.china2_1_8);
                    tv2.setText(R.string.chinas2_1_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_8);
                    mMediaPlayer.start();
                } else if (position == 8) {
                    tv1.setText(R.string.china2_1_9);
                    tv2.setText(R.string.chinas2_1_9);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_9);
                    mMediaPlayer.start();
                } else if (position == 9) {
                    tv1.setText(R.string.china2_1_10);
                    tv2.setText(R.string.chinas2_1_10);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_10);
                    mMediaPlayer.start();
                } else if (position == 10) {
                    tv1.setText(R.string.china2_1_11);
                    tv2.setText(R.string.chinas2_1_11);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_11);
                    mMediaPlayer.start();
                } else if (position == 11) {
                    tv1.setText(R.string.china2_1_12);
                    tv2.setText(R.string.chinas2_1_12);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_12);
                    mMediaPlayer.start();
                } else if (position == 12) {
                    tv1.setText(R.string.china2_1_13);
                    tv2.setText(R.string.chinas2_1_13);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_13);
                    mMediaPlayer.start();
                } else if (position == 13) {
                    tv1.setText(R.string.china2_1_14);
                    tv2.setText(R.string.chinas2_1_14);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_14);
                    mMediaPlayer.start();
                } else if (position == 14) {
                    tv1.setText(R.string.china2_1_15);
                    tv2.setText(R.string.chinas2_1_15);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_15);
                    mMediaPlayer.start();
                } else if (position == 15) {
                    tv1.setText(R.string.china2_1_16);
                    tv2.setText(R.string.chinas2_1_16);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_16);
                    mMediaPlayer.start();
                } else if (position == 16) {
                    tv1.setText(R.string.china2_1_17);
                    tv2.setText(R.string.chinas2_1_17);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_17);
                    mMediaPlayer.start();
                } else if (position == 17) {
                    tv1.setText(R.string.china2_1_18);
                    tv2.setText(R.string.chinas2_1_18);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_18);
                    mMediaPlayer.start();
                } else if (position == 18) {
                    tv1.setText(R.string.china2_1_19);
                    tv2.setText(R.string.chinas2_1_19);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_19);
                    mMediaPlayer.start();
                } else if (position == 19) {
                    tv1.setText(R.string.china2_1_20);
                    tv2.setText(R.string.chinas2_1_20);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_20);
                    mMediaPlayer.start();
                } else if (position == 20) {
                    tv1.setText(R.string.china2_1_21);
                    tv2.setText(R.string.chinas2_1_21);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_21);
                    mMediaPlayer.start();
                } else if (position == 21) {
                    tv1.setText(R.string.china2_1_22);
                    tv2.setText(R.string.chinas2_1_22);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_22);
                    mMediaPlayer.start();
                } else if (position == 22) {
                    tv1.setText(R.string.china2_1_23);
                    tv2.setText(R.string.chinas2_1_23);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_23);
                    mMediaPlayer.start();
                } else if (position == 23) {
                    tv1.setText(R.string.china2_1_24);
                    tv2.setText(R.string.chinas2_1_24);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_24);
                    mMediaPlayer.start();
                } else if (position == 24) {
                    tv1.setText(R.string.china2_1_25);
                    tv2.setText(R.string.chinas2_1_25);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china2_1_25);
                    // The last branch covers position 24, the 25th list entry; a phrase added to
                    // the list also needs a new branch here with resources numbered 26.
                    mMediaPlayer.start();
                }
            }

        });

    }

    /**
     * Previous button: it frees the current player before finishing, so playback stops at once
     * instead of waiting for onDestroy.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            mMediaPlayer.release();

            // The qualified China2_1.this is needed because inside the anonymous listener a bare
            // this would refer to the listener, not the activity.
            China2_1.this.finish();
        }
    };

    /**
     * Raises the music stream by exactly one step per click. For example, with current 7 and
     * maximum 15 the volume becomes 8; at 15 the check fails and nothing changes, so the volume
     * never exceeds the maximum.
     */
    private View.OnClickListener VolumeUP = new View.OnClickListener() {
        public void onClick(View v) {

            // The service is looked up again on each click and stored in am, so am holds the same
            // manager no matter which volume button was pressed last.
            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            int currVol = am.getStreamVolume(StreamType);
            int maxVol = am.getStreamMaxVolume(StreamType);
            // Logs the current and maximum values under the tag VOL to help trace clicks that seem
            // to have no effect at the limit.
            Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
            if (currVol < maxVol) {
                // FLAG_PLAY_SOUND makes the system play its volume feedback tone after the change,
                // so the user hears the new level even when no recording is playing.
                am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
            }
        }

    };

    /**
     * Lowers the music stream by one step per click. For example, 3 becomes 2, and at 0 the check
     * fails, so the volume never goes below zero.
     */
    private View.OnClickListener VolumeDown = new View.OnClickListener() {
        public void onClick(View v) {
            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int currVol = am.getStreamVolume(StreamType);
            Log.d("VOL", "CURRENT VOL = " + currVol);
            if (currVol > 0) {
                // Passing currVol - 1 only after the greater-than-zero check keeps the requested
                // index inside the stream's valid range.
                am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };

    /**
     * Back is handled here so the player is released before the activity finishes, the same order
     * the Pre button uses.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only KEYCODE_BACK has a case; every other key falls through the switch untouched and is
        // decided by the return statement.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                break;
        }
        // True is returned only for back, so only that key press is marked as
        // handled; the others reach the default Activity handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        // The player is released before super.onDestroy so it is freed while the activity is still
        // being torn down, covering exits that bypass Back and Pre.
        super.onDestroy();
    }
}
