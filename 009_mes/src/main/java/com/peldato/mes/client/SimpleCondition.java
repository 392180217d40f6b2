/*
 * Matches one integer parsed from text; the no-argument constructor matches zero.
 */
package com.peldato.mes.client;

public class SimpleCondition {

	private int value;

	public SimpleCondition(String condition) {
		this.value = Integer.parseInt(condition);
	}

	public SimpleCondition() {
	}

	public boolean fulfilled(int value) {
		return this.value == value;
	}

}
