/*
 * Supplies the Shopping menu: four labels paired by position with China5_1 to China5_4, so row 0
 * opens China5_1.
 */
package com.evnelor.icschineseeng;

/**
 * Category menu "Shopping": row p opens China5_(p + 1).
 */
public class China5 extends CategoryMenu {

	public China5() {
		super("Shopping",
				new String[] {
					"When finding a store",
					"When finding goods",
					"Payment / Packing",
					"Exchange / Refund" },
				new Class<?>[] { China5_1.class, China5_2.class, China5_3.class, China5_4.class });
	}
}
