/*
 * Runs once for each ChinaN_M lesson activity, driven through an ActivityController so tests can
 * also pause, stop and destroy it. Resources are looked up by name. Row p of China10_8 must show
 * the strings china10_8_(p+1) and chinas10_8_(p+1) and play raw china10_8_(p+1). The current
 * player is read from the private mMediaPlayer field, so renaming that field breaks these tests.
 * Further tests check that the volume buttons keep the music stream within 0 and its maximum, that
 * volume keys are not consumed, and that every way out ends the current player.
 */
package com.evnelor.icschineseeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collection;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Every lesson screen: its rows, its volume buttons and its two ways out. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LessonScreenTest {

	/**
	 * Matches any Han ideograph: the Chinese line must contain one and the pinyin line must
	 * contain none.
	 */
	private static final Pattern HAN = Pattern.compile("\\p{IsHan}");

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> lessons() {
		return Screens.lessons();
	}

	private final String name;
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	public LessonScreenTest(String name) {
		this.name = name;
	}

	@Before
	public void start() {
		// Set before each test so that MediaPlayer.create on a row tap finds a 100 ms clip.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		controller = Robolectric.buildActivity(Screens.find(name)).setup();
		activity = controller.get();
	}

	private MediaPlayer player() {
		// Returns whichever player the activity holds now, which changes on each tap.
		return ReflectionHelpers.getField(activity, "mMediaPlayer");
	}

	private int resource(String type, String resourceName) {
		int id = activity.getResources().getIdentifier(resourceName, type, activity.getPackageName());
		// getIdentifier returns 0 when no resource has that name, so a missing string or clip
		// becomes a labelled failure.
		assertNotEquals(type + " " + resourceName, 0, id);
		return id;
	}

	private void tap(int position) {
		shadowOf((ListView) activity.findViewById(R.id.list)).performItemClick(position);
	}

	@Test
	public void eachRowShowsItsChineseAndPinyinAndPlaysItsClip() {
		TextView chinese = activity.findViewById(R.id.text);
		TextView pinyin = activity.findViewById(R.id.text2);
		int rows = ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount();
		assertTrue(rows > 0);
		// For "China10_8" the prefix is "china10_8_". Row 0 then expects string china10_8_1,
		// pinyin chinas10_8_1 (made by the replace) and raw china10_8_1.
		String prefix = name.toLowerCase() + "_";
		for (int p = 0; p < rows; p++) {
			// Captured before the tap; afterwards it must be in END, proving it was released
			// before its replacement was created. For row 0 this is the empty player from
			// onCreate.
			MediaPlayer previous = player();
			tap(p);
			String row = name + " row " + p;
			assertEquals(row, activity.getString(resource("string", prefix + (p + 1))), chinese.getText().toString());
			assertEquals(row, activity.getString(resource("string", prefix.replace("china", "chinas") + (p + 1))),
					pinyin.getText().toString());
			assertTrue(row, HAN.matcher(chinese.getText()).find());
			assertFalse(row, HAN.matcher(pinyin.getText()).find());
			assertEquals(row, resource("raw", prefix + (p + 1)), shadowOf(player()).getSourceResId());
			assertEquals(row, ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
			assertEquals(row, ShadowMediaPlayer.State.END, shadowOf(previous).getState());
		}
	}

	@Test
	public void volumeButtonsStepTheMusicStreamWithinItsRange() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Starting at 5 keeps both steps mid-range: up must give 6 and down must return to 5.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		activity.findViewById(R.id.btn_volumeup).performClick();
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.findViewById(R.id.btn_volumedown).performClick();
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// At the ends, the buttons' guards must leave the volume unchanged: up at max stays at
		// max, and down at 0 stays at 0.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
		activity.findViewById(R.id.btn_volumeup).performClick();
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		activity.findViewById(R.id.btn_volumedown).performClick();
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void volumeKeysAreLeftToTheSystem() {
		// Non-BACK keys go to super, which does not consume volume keys, and the activity must
		// stay open.
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backButtonReleasesThePlayerAndClosesTheScreen() {
		tap(0);
		MediaPlayer playing = player();
		activity.findViewById(R.id.btn_pre).performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyReleasesThePlayerAndClosesTheScreen() {
		tap(0);
		MediaPlayer playing = player();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
		assertTrue(activity.isFinishing());
		// Finishing does not destroy the activity; driving it to destroy runs onDestroy's second
		// release on the already-released player, which must not throw.
		controller.pause().stop().destroy();
	}

	@Test
	public void closingTheScreenAnotherWayReleasesThePlayer() {
		tap(0);
		MediaPlayer playing = player();
		// With no back press, only onDestroy can release the player here.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}
}
