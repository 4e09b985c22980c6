/*
 * Builds a screen of twenty English phrases under a fixed heading; a tap on one writes its
 * numbered pair of string resources into two text views and plays the raw clip with the same
 * number. The activity keeps one MediaPlayer in a field, and the list handler, the Pre button, the
 * Back key and onDestroy all act on it, with the handler releasing the old player before it
 * creates the next. Two image buttons move the music stream volume by one step within its range,
 * and a banner ad request is sent during setup. The structure matches China5_1 apart from the
 * heading, the list and the resource names.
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

public class China5_2 extends Activity{
    /**
     * The only player the screen holds; every tap swaps it for a new one, so the field is
     * reassigned many times while only the latest object stays referenced.
     */
    private MediaPlayer mMediaPlayer;

    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * Both volume buttons act on this stream; media playback uses the music stream unless told
     * otherwise, which ties the buttons to the clip volume.
     */
    int StreamType = AudioManager.STREAM_MUSIC;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before any findViewById call, since each lookup below searches this view
        // hierarchy; an id absent from the layout would return null and the call after the lookup
        // would throw.
        setContentView(R.layout.sub);

        TextView textView = (TextView) findViewById(R.id.text1);
        // Sets the fixed heading; a tapped phrase never changes it, only text and text2.
        textView.setText("When finding goods");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with defaults and loading runs in the background, so setup
        // continues right away.
        mAdView.loadAd(adRequest);

        ImageButton PreBtn = (ImageButton) findViewById(R.id.btn_pre);
        // The listener fields Pre, VolumeDown and VolumeUP are created when the instance is
        // constructed, before onCreate runs, so they can be attached here even though they are
        // declared further down.
        PreBtn.setOnClickListener(Pre);

        ImageButton BtnVolumeDown = (ImageButton) findViewById(R.id.btn_volumedown);
        BtnVolumeDown.setOnClickListener(VolumeDown);

        ImageButton BtnVolumneUP = (ImageButton) findViewById(R.id.btn_volumeup);
        BtnVolumneUP.setOnClickListener(VolumeUP);

        // Starts as an empty player so the first tap can call release before any clip has been
        // loaded. Without it that first release would hit a null reference.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView)findViewById(R.id.text);
        // final lets the anonymous OnItemClickListener capture both views; tv1 receives the
        // china5_2 string and tv2 the chinas5_2 string of the tapped position.
        final TextView tv2 = (TextView)findViewById(R.id.text2);

        final ArrayList<String> list = new ArrayList<String>();
        list.add("Welcome.");
        list.add("What\u00a0are\u00a0you\u00a0looking for?");
        list.add("I'm\u00a0just\u00a0looking around.");
        list.add("I'm\u00a0interested in\u00a0cameras.");
        list.add("Can\u00a0you\u00a0show me\u00a0that?");
        list.add("What\u00a0is\u00a0the\u00a0most popular?");
        list.add("Could you show me some other items?");
        list.add("Could you show me some other colors?");
        list.add("Would\u00a0you\u00a0show me\u00a0the\u00a0blue\u00a0one?");
        list.add("Do\u00a0you\u00a0have\u00a0this\u00a0item\u00a0in\u00a0other sizes?");
        list.add("I'm\u00a0looking for\u00a0something to wear.");
        list.add("Can\u00a0I\u00a0try\u00a0it\u00a0on?");
        list.add("Yes,\u00a0try it on");
        list.add("Sure.\u00a0You\u00a0can\u00a0try it on\u00a0in the\u00a0fitting room.");
        list.add("Can\u00a0I\u00a0touch\u00a0it?");
        list.add("Do\u00a0you\u00a0have\u00a0larger\u00a0sizes?");
        list.add("It's\u00a0a little\u00a0tight.");
        list.add("I\u00a0want\u00a0a\u00a0smaller\u00a0size.");
        list.add("It doesn't fit\u00a0my body.");
        list.add("It\u00a0fits\u00a0well.");

        // ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
        // ListView
        ListView listView = (ListView) findViewById(R.id.list);
        // The adapter was made with only a layout id, so item_list has to be a bare TextView; each
        // string is shown as it stands.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Twenty branches, one per entry, each doing the same four steps in the same
                // order. A position past 19 matches none of them and leaves the views and the
                // player as they were.
                if (position == 0){
                    tv1.setText(R.string.china5_2_1);
                    tv2.setText(R.string.chinas5_2_1);
                    // Releasing first also silences a clip still playing from an earlier tap, so
                    // two clips never sound at once.
                    mMediaPlayer.release();
                    // Each tap creates a new prepared player from the raw clip. Only the newest
                    // one stays referenced, since the previous object was released just above.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_1);
                    // Playback starts at once. A quick second tap stops this clip partway
                    // through.
                    mMediaPlayer.start();
                } else if (position == 1){
                    tv1.setText(R.string.china5_2_2);
                    tv2.setText(R.string.chinas5_2_2);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_2);
                    mMediaPlayer.start();
                } else if (position == 2){
                    tv1.setText(R.string.china5_2_3);
                    tv2.setText(R.string.chinas5_2_3);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_3);
                    mMediaPlayer.start();
                }else if (position == 3){
                    tv1.setText(R.string.china5_2_4);
                    tv2.setText(R.string.chinas5_2_4);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_4);
                    mMediaPlayer.start();
                }else if (position == 4){
                    tv1.setText(R.string.china5_2_5);
                    tv2.setText(R.string.chinas5_2_5);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_5);
                    mMediaPlayer.start();
                }else if (position == 5){
                    tv1.setText(R.string.china5_2_6);
                    tv2.setText(R.string.chinas5_2_6);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_6);
                    mMediaPlayer.start();
                }else if (position == 6){
                    tv1.setText(R.string.china5_2_7);
                    tv2.setText(R.string.chinas5_2_7);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_7);
                    mMediaPlayer.start();
                }else if (position == 7){
                    tv1.setText(R.string.china5_2_8);
                    tv2.setText(R.string.chinas5_2_8);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_8);
                    mMediaPlayer.start();

                }else if (position == 8){
                    tv1.setText(R.string.china5_2_9);
                    tv2.setText(R.string.chinas5_2_9);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_9);
                    mMediaPlayer.start();

                }else if (position == 9){
                    tv1.setText(R.string.china5_2_10);
                    tv2.setText(R.string.chinas5_2_10);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_10);
                    mMediaPlayer.start();

                }else if (position == 10){
                    tv1.setText(R.string.china5_2_11);
                    tv2.setText(R.string.chinas5_2_11);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_11);
                    mMediaPlayer.start();

                }else if (position == 11){
                    tv1.setText(R.string.china5_2_12);
                    tv2.setText(R.string.chinas5_2_12);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_12);
                    mMediaPlayer.start();
                }else if (position == 12){
                    tv1.setText(R.string.china5_2_13);
                    tv2.setText(R.string.chinas5_2_13);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_13);
                    mMediaPlayer.start();
                }else if (position == 13){
                    tv1.setText(R.string.china5_2_14);
                    tv2.setText(R.string.chinas5_2_14);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_14);
                    mMediaPlayer.start();
                }else if (position == 14){
                    tv1.setText(R.string.china5_2_15);
                    tv2.setText(R.string.chinas5_2_15);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_15);
                    mMediaPlayer.start();
                }else if (position == 15){
                    tv1.setText(R.string.china5_2_16);
                    tv2.setText(R.string.chinas5_2_16);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_16);
                    mMediaPlayer.start();
                }else if (position == 16){
                    tv1.setText(R.string.china5_2_17);
                    tv2.setText(R.string.chinas5_2_17);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_17);
                    mMediaPlayer.start();
                }else if (position == 17){
                    tv1.setText(R.string.china5_2_18);
                    tv2.setText(R.string.chinas5_2_18);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_18);
                    mMediaPlayer.start();
                }else if (position == 18){
                    tv1.setText(R.string.china5_2_19);
                    tv2.setText(R.string.chinas5_2_19);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_19);
                    mMediaPlayer.start();
                }else if (position == 19){
                    tv1.setText(R.string.china5_2_20);
                    tv2.setText(R.string.chinas5_2_20);
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.china5_2_20);
                    mMediaPlayer.start();
                }
            }
        });
    }

    /**
     * Same exit as the Back key: release the player, then finish; onDestroy releases it again
     * afterwards.
     */
    private OnClickListener Pre = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };

    /**
     * Reads the current and maximum volume on each press, logs both, and adds one only below the
     * maximum. With a maximum of 15, presses starting from 13 go to 14, then 15, then stop
     * changing.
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
     * Subtracts one only while the volume is above zero, so from 2 two presses reach 0 and further
     * presses leave it there. The AudioManager is fetched again on each press and kept in the am
     * field.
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
     * Back releases the player and finishes the activity. Only Back is reported as handled;
     * other keys, including volume keys, reach default handling while this screen is focused.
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
        // Back returns true at once through the short-circuit, so super.onKeyDown is skipped for
        // it; other keys return what the default handling reports.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Frees the player when the screen goes away by any path, such as rotation or the
        // system closing it; after Back or Pre this repeats their release, which is harmless.
        mMediaPlayer.release();
        // The base class's onDestroy runs after the release, and Activity requires this super
        // call.
        super.onDestroy();
    }
}
