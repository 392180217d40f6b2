/*
 * Carries an int return value and three string arrays, named for insert, update and delete, all
 * empty by default; toString prints only the integer in decimal.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_customModifyDbObjectData implements Serializable {

	public Result_customModifyDbObjectData () {
		super();
		return;
	}

	public String toString() {
		return Integer.toString(this.return_value);
	}
	public int return_value;
	public String[] dbColumnInsertResultValues = new String[0];
	public String[] dbColumnUpdateResultValues = new String[0];
	public String[] dbColumnDeleteResultValues = new String[0];
}
