/*
 * Stores an int return value and a string array, empty by default; toString renders the integer
 * alone as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_execTimerProcess implements Serializable {

	public Result_execTimerProcess () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] timerProcessResultValues = new String[0];
}
