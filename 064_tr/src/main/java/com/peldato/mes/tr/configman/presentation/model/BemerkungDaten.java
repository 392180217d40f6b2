/*
 * Holds one remark record read from a string row: reason, active flag, remark text and drawing
 * number.
 */
package com.peldato.mes.tr.configman.presentation.model;

public class BemerkungDaten
{

	String grund = "";
	boolean aktiv = false;
	String bemerkung = "";
	String zeichnungNr = "";



	public BemerkungDaten( String[] row )
	{
		// A null row or one with fewer than five entries keeps all defaults. Index 0 is never
		// read.
		if ( (row == null) || (row.length < 5) )
		{
			return;
		}
		this.grund = row[1];
		// The flag is set only when the third entry is exactly "1".
		if ( row[2].equalsIgnoreCase( "1" ) )
		{
			this.aktiv = true;
		}
		this.bemerkung = row[3];
		this.zeichnungNr = row[4];
	}



	public boolean isAktiv()
	{
		return aktiv;
	}


	public String getBemerkung()
	{
		return bemerkung;
	}


	public String getZeichNr()
	{
		return zeichnungNr;
	}

}
