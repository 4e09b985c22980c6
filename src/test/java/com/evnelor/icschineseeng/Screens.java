/*
 * Finds screen classes by name through reflection, so tests follow whichever ChinaN and ChinaN_M
 * classes exist. find returns null for a missing name. categories checks N from 1 to 10. lessonsOf
 * counts M up from 1 until the first missing class.
 */
package com.evnelor.icschineseeng;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The screen classes in the build, found by their names: ChinaN (categories) and ChinaN_M (lessons). */
final class Screens {

	private Screens() {
	}

	static Class<? extends Activity> find(String name) {
		try {
			// Throws ClassCastException if the named class is not an Activity.
			return Class.forName("com.evnelor.icschineseeng." + name).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	static List<Object[]> categories() {
		List<Object[]> found = new ArrayList<Object[]>();
		for (int n = 1; n <= 10; n++) {
			if (find("China" + n) != null) {
				found.add(new Object[] {"China" + n});
			}
		}
		return found;
	}

	static List<Class<? extends Activity>> lessonsOf(String category) {
		List<Class<? extends Activity>> found = new ArrayList<Class<? extends Activity>>();
		// Stops at the first gap, so if China5_3 were missing, China5_4 would not be listed
		// either.
		for (int m = 1; find(category + "_" + m) != null; m++) {
			found.add(find(category + "_" + m));
		}
		return found;
	}

	static List<Object[]> lessons() {
		List<Object[]> found = new ArrayList<Object[]>();
		for (int n = 1; n <= 10; n++) {
			for (Class<? extends Activity> lesson : lessonsOf("China" + n)) {
				found.add(new Object[] {lesson.getSimpleName()});
			}
		}
		return found;
	}
}
