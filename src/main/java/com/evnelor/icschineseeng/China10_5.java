/*
 * Shows a fixed list of 25 English number words. Tapping a row puts two string resources into the
 * two text views and plays a matching audio clip. All playback goes through the single
 * mMediaPlayer field, which each tap releases and replaces, so at most one clip plays at a time.
 * Two buttons step the music stream volume up or down by one. The back arrow button and the Back
 * key both release the player and close the screen, and onDestroy releases it again.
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

public class China10_5 extends Activity {
    /**
     * Player for the current clip. onCreate sets it to a fresh player before any handler can run,
     * so the release calls in the tap handler, Pre, Back and onDestroy always find an object to
     * release.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Fetched again on each volume click, so it stays null until the first volume button press.
     */
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * The volume handlers both read and write this one stream, so the bound check compares values
     * taken from the same stream they change.
     */
    int StreamType = AudioManager.STREAM_MUSIC;
    /**
     * Releases before finish() because finish() only asks for the screen to close; playback stops
     * at once instead of running until onDestroy.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };
    /**
     * Raises the volume by one step, capped at the stream maximum.
     */
    private View.OnClickListener VolumeUP = new View.OnClickListener() {
        public void onClick(View v) {
            am = (AudioManager) getSystemService(AUDIO_SERVICE);
            int currVol = am.getStreamVolume(StreamType);
            int maxVol = am.getStreamMaxVolume(StreamType);
            Log.d("VOL", "CURRENT VOL = " + currVol + ", MAX VOL = " + maxVol);
            // Example: with a current level of 14 and a maximum of 15 the level becomes 15; at 15
            // nothing changes, so the value never exceeds the maximum.
            if (currVol < maxVol) {
                // FLAG_PLAY_SOUND makes the system play a short sound at the new level as
                // feedback.
                am.setStreamVolume(StreamType, currVol + 1, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };
    /**
     * Lowers the volume by one step, never below zero. No maximum is read because lowering a level
     * that is already in range keeps it in range.
     */
    private View.OnClickListener VolumeDown = new View.OnClickListener() {
        public void onClick(View v) {
            am = (AudioManager) getSystemService(AUDIO_SERVICE);
            int currVol = am.getStreamVolume(StreamType);
            Log.d("VOL", "CURRENT VOL = " + currVol);
            // Example: a level of 1 becomes 0; at 0 the call is skipped, so the level never goes
            // negative.
            if (currVol > 0) {
                am.setStreamVolume(StreamType, currVol - 1, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    };

    /**
     * Builds the screen. All listeners are attached here, and the placeholder player is created
     * before the list listener exists, so no tap can reach a null player.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sub);

        TextView header_sub = (TextView) findViewById(R.id.text1);
        // The header text is set in code, so the shared "sub" layout can be reused with a
        // different title on each screen.
        header_sub.setText("Number");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner ad loads in the background; the rest of the screen does not wait for it.
        mAdView.loadAd(adRequest);

        ImageButton myImageButton_pre = (ImageButton) findViewById(R.id.btn_pre);
        myImageButton_pre.setOnClickListener(Pre);

        ImageButton myImageButton_volumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
        myImageButton_volumeDown.setOnClickListener(VolumeDown);

        ImageButton myImageButton_volumeup = (ImageButton) findViewById(R.id.btn_volumeup);
        myImageButton_volumeup.setOnClickListener(VolumeUP);

        // An empty placeholder that is never started. It exists only so the first tap, Pre, Back
        // or onDestroy has something to release.
        mMediaPlayer = new MediaPlayer();

        // Declared final so the anonymous item listener below can use them.
        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        // The order of entries sets each row's position, and the click handler maps position N to
        // the resources whose suffix is N+1. Moving or inserting an entry therefore shifts which
        // text and clip each row gets.
        final ArrayList<String> list = new ArrayList<String>();
        list.add("one (1)");
        list.add("two (2)");
        list.add("three (3)");
        list.add("four (4)");
        list.add("five (5)");
        list.add("six (6)");
        list.add("seven (7)");
        list.add("eight (8)");
        list.add("nine (9)");
        list.add("ten (10)");
        list.add("twenty (20)");
        list.add("thirty (30)");
        list.add("forty (40)");
        list.add("fifty (50)");
        list.add("sixty (60)");
        list.add("seventy (70)");
        list.add("eighty (80)");
        list.add("ninety (90)");
        list.add("one hundred (100)");
        list.add("one thousand (1,000)");
        list.add("ten thousand (10,000)");
        list.add("a hundred thousand");
        list.add("one million");
        list.add("ten million");
        list.add("a hundred million");

        // Use an adapter and set the list view displays
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.item_list, list);

        // The ListView reports taps by adapter index, which is the list order above.
        ListView list_view = (ListView) findViewById(R.id.list);
        list_view.setAdapter(adapter);

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Picks the branch by position. Example: tapping "twenty (20)" gives position 10,
            // which shows china10_5_11 and chinas10_5_11 and plays raw china10_5_11. A position
            // with no branch changes nothing and leaves the current clip playing.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Every branch follows the same four steps, differing only in the resource suffix.
                if (position == 0) {
                    tv1.setText(R.string.china10_5_1);
                    tv2.setText(R.string.chinas10_5_1);
                    // The player is released before it is replaced so the current clip stops
                    // before the new one starts.
                    mMediaPlayer.release();
                    // MediaPlayer.create returns a player that is already prepared, so start() can
                    // be called directly with no prepare step. getBaseContext() is used because
                    // the listener's own "this" is the anonymous class.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_1);
                    mMediaPlayer.start();
                } else if (position == 1) {
                    tv1.setText(R.string.china10_5_2);
                    tv2.setText(R.string.chinas10_5_2);
                    // After release the old object cannot be used again, so the field must be
                    // reassigned on the next line before anything touches it.
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_2);
                    mMediaPlayer.start();

                } else if (position == 2) {
                    tv1.setText(R.string.china10_5_3);
                    tv2.setText(R.string.chinas10_5_3);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_3);
                    mMediaPlayer.start();

                } else if (position == 3) {
                    tv1.setText(R.string.china10_5_4);
                    tv2.setText(R.string.chinas10_5_4);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_4);
                    mMediaPlayer.start();

                } else if (position == 4) {
                    tv1.setText(R.string.china10_5_5);
                    tv2.setText(R.string.chinas10_5_5);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_5);
                    mMediaPlayer.start();

                } else if (position == 5) {
                    tv1.setText(R.string.china10_5_6);
                    tv2.setText(R.string.chinas10_5_6);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_6);
                    mMediaPlayer.start();

                } else if (position == 6) {
                    tv1.setText(R.string.china10_5_7);
                    tv2.setText(R.string.chinas10_5_7);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_7);
                    mMediaPlayer.start();

                } else if (position == 7) {
                    tv1.setText(R.string.china10_5_8);
                    tv2.setText(R.string.chinas10_5_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_8);
                    mMediaPlayer.start();

                } else if (position == 8) {
                    tv1.setText(R.string.china10_5_9);
                    tv2.setText(R.string.chinas10_5_9);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_9);
                    mMediaPlayer.start();

                } else if (position == 9) {
                    tv1.setText(R.string.china10_5_10);
                    tv2.setText(R.string.chinas10_5_10);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_10);
                    mMediaPlayer.start();

                } else if (position == 10) {
                    tv1.setText(R.string.china10_5_11);
                    tv2.setText(R.string.chinas10_5_11);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_11);
                    mMediaPlayer.start();

                } else if (position == 11) {
                    tv1.setText(R.string.china10_5_12);
                    tv2.setText(R.string.chinas10_5_12);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_12);
                    mMediaPlayer.start();

                } else if (position == 12) {
                    tv1.setText(R.string.china10_5_13);
                    tv2.setText(R.string.chinas10_5_13);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_13);
                    mMediaPlayer.start();

                } else if (position == 13) {
                    tv1.setText(R.string.china10_5_14);
                    tv2.setText(R.string.chinas10_5_14);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_14);
                    mMediaPlayer.start();

                } else if (position == 14) {
                    tv1.setText(R.string.china10_5_15);
                    tv2.setText(R.string.chinas10_5_15);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_15);
                    mMediaPlayer.start();

                } else if (position == 15) {
                    tv1.setText(R.string.china10_5_16);
                    tv2.setText(R.string.chinas10_5_16);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_16);
                    mMediaPlayer.start();

                } else if (position == 16) {
                    tv1.setText(R.string.china10_5_17);
                    tv2.setText(R.string.chinas10_5_17);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_17);
                    mMediaPlayer.start();

                } else if (position == 17) {
                    tv1.setText(R.string.china10_5_18);
                    tv2.setText(R.string.chinas10_5_18);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_18);
                    mMediaPlayer.start();

                } else if (position == 18) {
                    tv1.setText(R.string.china10_5_19);
                    tv2.setText(R.string.chinas10_5_19);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_19);
                    mMediaPlayer.start();

                } else if (position == 19) {
                    tv1.setText(R.string.china10_5_20);
                    tv2.setText(R.string.chinas10_5_20);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_20);
                    mMediaPlayer.start();

                } else if (position == 20) {
                    tv1.setText(R.string.china10_5_21);
                    tv2.setText(R.string.chinas10_5_21);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_21);
                    mMediaPlayer.start();

                } else if (position == 21) {
                    tv1.setText(R.string.china10_5_22);
                    tv2.setText(R.string.chinas10_5_22);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_22);
                    mMediaPlayer.start();

                } else if (position == 22) {
                    tv1.setText(R.string.china10_5_23);
                    tv2.setText(R.string.chinas10_5_23);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_23);
                    mMediaPlayer.start();

                } else if (position == 23) {
                    tv1.setText(R.string.china10_5_24);
                    tv2.setText(R.string.chinas10_5_24);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_24);
                    mMediaPlayer.start();

                } else if (position == 24) {
                    tv1.setText(R.string.china10_5_25);
                    tv2.setText(R.string.chinas10_5_25);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china10_5_25);
                    mMediaPlayer.start();

                }
            }
        });
    }

    /**
     * Returns true only for Back, so other keys fall through to the default Activity handling. Only
     * Back has its own action here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same release-then-finish order as the Pre button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                break;
        }
        // Because of short-circuit evaluation, super.onKeyDown is never called for Back, so the
        // Activity's default Back handling does not run a second time.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        // The player is released before super.onDestroy(), so it is freed while the Activity is
        // still being torn down rather than after.
        super.onDestroy();
    }
}
