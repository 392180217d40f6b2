/*
 * Groups one result entry into public fields that callers read and write directly. The fields min,
 * max, nom and toleranz are kept as strings beside value, so any limit check is left to the code
 * that uses them.
 */
package com.peldato.easyworks.api.idl;

/** 
* ResultDataExtendedStruct Struktur
*/
public class ResultDataExtendedStruct implements java.io.Serializable
{
	public float nr;

	public String name;
	public String value;
	public String min;
	public String max;
	public String nom;
	public String toleranz;
	public String unit;
	public int failCode;
	public String messtyp;

	
	/**
	 * Sets every string to empty, not null; nr and failCode keep Java's zero defaults.
	 */
	public ResultDataExtendedStruct() 
	{
		name = "";
		value = "";
		min = "";
		max = "";
		nom = "";
		toleranz = "";
		unit = "";
		messtyp = "";
	}

	/**
	 * Stores each argument as given, so a null string passed in stays null.
	 */
	public ResultDataExtendedStruct(
		float nr,
		String name,
		String value,
		String min,
		String max,
		String nom,
		String toleranz,
		String unit,
		int failCode,
		String messtyp) 
	{

		this.nr = nr;
		this.name = name;
		this.value = value;
		this.min = min;
		this.max = max;
		this.nom = nom;
		this.toleranz = toleranz;
		this.unit = unit;
		this.failCode = failCode;
		this.messtyp = messtyp;
	}
}
