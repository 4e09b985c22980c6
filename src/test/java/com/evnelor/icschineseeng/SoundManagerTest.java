/*
 * Checks SoundManager against the application context. After initSounds and addSound register clip
 * china1_1_1 under key 1, playSound must play it once with loop 0. playLoopedSound must then play
 * it a second time with loop -1, which SoundPool takes as repeating without end.
 */
package com.evnelor.icschineseeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

	private ShadowSoundPool pool(SoundManager sounds) {
		// Reads the pool by its private field name, so renaming mSoundPool breaks this helper.
		SoundPool pool = ReflectionHelpers.getField(sounds, "mSoundPool");
		return shadowOf(pool);
	}

	@Test
	public void playSoundPlaysTheClipOnceAndPlayLoopedSoundLoopsIt() {
		SoundManager sounds = new SoundManager();
		sounds.initSounds(RuntimeEnvironment.getApplication());
		sounds.addSound(1, R.raw.china1_1_1);

		sounds.playSound(1);
		assertTrue(pool(sounds).wasResourcePlayed(R.raw.china1_1_1));
		assertEquals(1, pool(sounds).getResourcePlaybacks(R.raw.china1_1_1).size());
		assertEquals(0, pool(sounds).getResourcePlaybacks(R.raw.china1_1_1).get(0).loop);

		sounds.playLoopedSound(1);
		assertEquals(2, pool(sounds).getResourcePlaybacks(R.raw.china1_1_1).size());
		// Index 1 is the second playback, the one started by playLoopedSound.
		assertEquals(-1, pool(sounds).getResourcePlaybacks(R.raw.china1_1_1).get(1).loop);
	}
}
