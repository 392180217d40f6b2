/*
 * Holds an int return_value and two String arrays, varUploadResults and attribUploadResults, both
 * set to length zero when built. toString gives only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlUploadTestplanResult implements Serializable
{

	public int return_value;
	public String[] varUploadResults;
	public String[] attribUploadResults;

	public Result_mlUploadTestplanResult()
	{
		this.varUploadResults = new String[0];
    	this.attribUploadResults = new String[0];
	}

	public String toString()
	{
		return new Integer(this.return_value).toString();
	}
}
