package com.evnelor.icschineseeng;

/**
 * Category menu "Daily life": row p opens China8_(p + 1).
 */
public class China8 extends CategoryMenu {

	public China8() {
		// Labels and classes pair by index; keep their order and length equal.
		super("Daily life",
				new String[] {
					"Telephone",
					"Post office",
					"Internet / Computer",
					"Gas station" },
				new Class<?>[] { China8_1.class, China8_2.class, China8_3.class, China8_4.class });
	}
}
