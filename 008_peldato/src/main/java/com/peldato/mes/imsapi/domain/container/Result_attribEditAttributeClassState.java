/*
 * Holds only an int status; the constructor sets nothing else, and toString prints the number.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribEditAttributeClassState implements java.io.Serializable{
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribEditAttributeClassState() {
		super();
	}

}
