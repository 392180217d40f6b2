/*
 * Serializable unregisterUser result whose fields are public and set directly. toString returns
 * return_value as text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_unregisterUser implements Serializable {

	public int return_value;
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
