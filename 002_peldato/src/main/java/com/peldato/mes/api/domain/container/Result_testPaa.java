/*
 * testPaa result: return_value plus resultPaa and an infoText. toString shows only return_value,
 * never resultPaa.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_testPaa implements Serializable {

	public int return_value;
	public int resultPaa;
	public String infoText = "";
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
