/*
 * Holds one test entry for a serial number at a position: the resource number and description,
 * asNr and seqNr, the name and value as strings, a failCode, a step, and registrated.
 */
package com.peldato.easyworks.api.idl;

/** 
* TestData Struktur
*/
public class TestData
	implements java.io.Serializable
{
	public String snr;
	public String position;
	public String resourceNr;
	public String resourceDesc;
	public int asNr;
	public int seqNr;
	public String name;
	public String value;
	public int failCode;
	public int step;
	public String registrated;

	/**
	 * Strings start empty; asNr, seqNr, failCode and step stay 0.
	 */
	public TestData() 
	{
		snr = "";
		position = "";
		resourceNr = "";
		resourceDesc = "";
		name = "";
		value = "";
		registrated = "";
	}

	public TestData(
		String snr,
		String position,
		String resourceNr,
		String resourceDesc,
		int asNr,
		int seqNr,
		String name,
		String value,
		int failCode,
		int step,
		String registrated) 
	{

		this.snr = snr;
		this.position = position;
		this.resourceNr = resourceNr;
		this.resourceDesc = resourceDesc;
		this.asNr = asNr;
		this.seqNr = seqNr;
		this.name = name;
		this.value = value;
		this.failCode = failCode;
		this.step = step;
		this.registrated = registrated;
	}
}
