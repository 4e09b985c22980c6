/*
 * Walks the app's navigation as a user would. It starts the package's launch intent and requires
 * ten rows. It taps row p and checks that China(p + 1) was started. It then opens that menu and
 * every lesson the menu lists, requiring each lesson to show at least one row. The printed lines
 * give each lesson's phrase count.
 */
package com.evnelor.icschineseeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as the launcher does, and opens every category and lesson screen from it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Before
	public void registerMedia() {
		// Gives every media source a 100 ms duration with no preparation delay, so
		// MediaPlayer.create on a lesson tap succeeds under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	private static Activity open(Intent intent) {
		// For a class inside the app package, the short class name is ".ChinaN" or ".ChinaN_M", so
		// substring(1) drops the dot to get the name Screens.find expects.
		return Robolectric.buildActivity(Screens.find(intent.getComponent().getShortClassName().substring(1)), intent)
				.setup().get();
	}

	private static Intent tap(Activity activity, int position) {
		shadowOf((ListView) activity.findViewById(R.id.list)).performItemClick(position);
		// Returns null when the tap started nothing; open then fails when it reads the component.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static int rows(Activity activity) {
		return ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount();
	}

	@Test
	public void launcherOpensEveryCategoryAndEveryLesson() {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Activity launcher = open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
		assertEquals(10, rows(launcher));
		for (int p = 0; p < rows(launcher); p++) {
			Intent category = tap(launcher, p);
			assertEquals(app + ".China" + (p + 1), category.getComponent().getClassName());
			Activity menu = open(category);
			System.out.println(((ListView) launcher.findViewById(R.id.list)).getAdapter().getItem(p));
			for (int q = 0; q < rows(menu); q++) {
				Activity lesson = open(tap(menu, q));
				assertTrue(lesson.getClass().getSimpleName(), rows(lesson) > 0);
				System.out.println("    " + ((ListView) menu.findViewById(R.id.list)).getAdapter().getItem(q)
						+ ": " + rows(lesson) + " phrases");
			}
		}
	}
}
