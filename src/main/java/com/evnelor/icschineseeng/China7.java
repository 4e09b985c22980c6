package com.evnelor.icschineseeng;

/**
 * Category menu "Sightseeing": row p opens China7_(p + 1).
 */
public class China7 extends CategoryMenu {

	public China7() {
		// Labels and classes pair by index; keep their order and length equal.
		super("Sightseeing",
				new String[] {
					"Travel Information",
					"Tour program",
					"Sightseeing" },
				new Class<?>[] { China7_1.class, China7_2.class, China7_3.class });
	}
}
