/*
 * Matches integers in an inclusive range written as "a..b"; "7..3" and "3..7" both give min 3, max
 * 7.
 */
package com.peldato.mes.client;

public class RangeCondition extends SimpleCondition {

	private int min = 0;
	private int max = 0;

	public RangeCondition(String condition) {
		String[] values = condition.split("\\..");
		int v1 = Integer.parseInt(values[0]);
		int v2 = Integer.parseInt(values[1]);
		min = Math.min(v1, v2);
		max = Math.max(v1, v2);
	}

	public boolean fulfilled(int value) {
		return value >= min && value <= max;
	}

}
