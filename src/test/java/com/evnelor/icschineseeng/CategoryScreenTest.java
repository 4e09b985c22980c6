/*
 * Runs once for each ChinaN category activity in the build, fully set up through Robolectric
 * before each test. It checks that the title equals TITLES[N - 1]. It checks that each row starts
 * its ChinaN_M lesson in order and that a tap past the last row starts nothing. It also checks
 * that both the back button and the BACK key finish the activity.
 */
package com.evnelor.icschineseeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every category screen: its title, its lesson rows and its two ways out. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CategoryScreenTest {

	/** The launcher's rows, "N. Title": category N titles itself with that Title. */
	private static final String[] TITLES = {"Basics", "Airplane / Airport", "Hotel", "Restaurant", "Shopping",
			"Transportation", "Sightseeing", "Daily life", "Emergency situation", "Other expressions"};

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static Collection<Object[]> categories() {
		// Only categories whose class exists get a run.
		return Screens.categories();
	}

	private final String name;
	private Activity activity;

	public CategoryScreenTest(String name) {
		this.name = name;
	}

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Screens.find(name)).setup().get();
	}

	@Test
	public void rowsOpenTheLessonsInOrder() {
		// For example, "China5" leaves "5" after the five-letter prefix, so the expected title is
		// TITLES[4], "Shopping".
		int number = Integer.parseInt(name.substring("China".length()));
		assertEquals(TITLES[number - 1], ((TextView) activity.findViewById(R.id.text1)).getText().toString());
		ListView list = activity.findViewById(R.id.list);
		List<Class<? extends Activity>> lessons = Screens.lessonsOf(name);
		// The row count must equal the number of consecutive lesson classes found, so an extra
		// label or an extra class fails here.
		assertEquals(lessons.size(), list.getAdapter().getCount());
		for (int p = 0; p < lessons.size(); p++) {
			shadowOf(list).performItemClick(p);
			// Taking the next started intent removes it from the queue, so each pass sees only
			// what its own tap started.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(name + " row " + p, lessons.get(p).getName(), started.getComponent().getClassName());
		}
		// Taps one position past the last row. The view is null because the listener ignores it,
		// and the bounds check must leave no intent queued.
		list.performItemClick(null, lessons.size(), lessons.size());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backButtonClosesTheScreen() {
		activity.findViewById(R.id.btn_pre).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backKeyClosesTheScreen() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
