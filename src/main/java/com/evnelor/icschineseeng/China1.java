/*
 * Supplies the Basics menu: four labels paired by position with China1_1 to China1_4, so row 2
 * opens China1_3.
 */
package com.evnelor.icschineseeng;

/**
 * Category menu "Basics": row p opens China1_(p + 1).
 */
public class China1 extends CategoryMenu {

	public China1() {
		super("Basics",
				new String[] {
					"Greeting",
					"Thanks/Congratulation/Compliment",
					"Apology / Request",
					"Simple Q&A" },
				new Class<?>[] { China1_1.class, China1_2.class, China1_3.class, China1_4.class });
	}
}
