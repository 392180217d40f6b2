package com.peldato.mes.admin.tool.presentation;

/**
 * Hilfsklasse fuer das ini-file, representiert einen Eintrag, bestehend
 * aus [section],name und value
 */
public class IniFileEntry
{
	public String section;
	public String name;
	public String value;

	/**
	 * Stores the three parts as given, with no null or empty checks.
	 */
	public IniFileEntry(String mysection, String myname, String myvalue)
	{
		section = mysection;
		name = myname;
		value = myvalue;
	}
}
