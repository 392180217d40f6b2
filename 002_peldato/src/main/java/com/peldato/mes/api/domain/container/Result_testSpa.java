/*
 * testSpa result carrying resultCp and resultCpk alongside return_value. toString omits both
 * results and both texts, printing return_value alone.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_testSpa implements Serializable {

	public int return_value;
	public int resultCp;
	public int resultCpk;
	public String infoText = "";
	public String errorString = "";

	@Override
	public String toString() {
		return Integer.toString(return_value);
	}

}
