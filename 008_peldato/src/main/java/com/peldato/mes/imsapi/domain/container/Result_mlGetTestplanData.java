/*
 * Holds an int return_value and four String arrays for test, variable parameter, attribute
 * parameter and attribute value results. toString prints just return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mlGetTestplanData implements Serializable{

	public int return_value;
	public String[] testResultValues;
	public String[] varParamResultValues;
	public String[] attribParamResultValues;
	public String[] attribParamValueResultValues;
    
    /**
     * Every array starts at length zero, so code reading a fresh object gets empty arrays, not
     * null.
     */
    public Result_mlGetTestplanData()
    {
        this.testResultValues = new String[0];
        this.varParamResultValues = new String[0];
        this.attribParamResultValues = new String[0];
        this.attribParamValueResultValues = new String[0];
    }
    
    public String toString()
	{
		return new Integer(this.return_value).toString();	
	}
	
}
