/*
 * Holds an int status and one string array set to empty by the constructor, so a caller can loop
 * over it straight away.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribManageAttributeClassAttribute implements java.io.Serializable{
	public String[] classAttributeResultValues;
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribManageAttributeClassAttribute() {
		super();
		classAttributeResultValues = new String[0];
	}

}
