/*
 * Holds a replaceable TestData array, null until assigned.
 */
package com.peldato.easyworks.api.idl;

/** 
* TestDataArrayHolder Holder
*/
public class TestDataArrayHolder
	implements java.io.Serializable
{
	public TestData[] value;

	public TestDataArrayHolder() 	
	{
		value = null;
	}
}
