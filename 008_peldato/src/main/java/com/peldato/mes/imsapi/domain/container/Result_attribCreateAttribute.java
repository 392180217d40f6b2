/*
 * Holds only an int status, 0 by default; toString renders it, so a value of -3 prints as "-3".
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribCreateAttribute implements java.io.Serializable{
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribCreateAttribute() {
		super();
	}

}
