/*
 * Pairs a position with a material bin number, both strings. The no-argument constructor sets them
 * to empty; the other stores them unchecked.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupPrepareData Struktur
*/
public class SetupPrepareData
	implements java.io.Serializable
{
	public String position;
	public String materialBinNr;

	public SetupPrepareData() 
	{
		position = "";
		materialBinNr = "";
	}

	public SetupPrepareData(
		String position,
		String materialBinNr) 
	{

		this.position = position;
		this.materialBinNr = materialBinNr;
	}
}
