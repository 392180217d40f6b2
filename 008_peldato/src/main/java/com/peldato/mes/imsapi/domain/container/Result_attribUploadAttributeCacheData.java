/*
 * Holds only an int status; toString turns it into text, so -1 becomes "-1".
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_attribUploadAttributeCacheData implements java.io.Serializable{
	public int return_value;

	public String toString()
	{
		return Integer.toString(return_value);
	}

	public Result_attribUploadAttributeCacheData() {
		super();
	}

}
