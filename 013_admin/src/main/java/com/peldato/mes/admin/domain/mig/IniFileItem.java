/*
 * Represents one ini file entry as three strings: section, key and value.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Objekt um iniFiles zu verwalten.
 * <pre>
 * section  Abschnitt in inidatei
 * name Parametername / Keyname
 * values Wert(e) als String, mögliche Listenwerte durch Kommas getrennt
 * </pre>
 */
public final class IniFileItem
	{
	/** Abschnitt in inidatei */
	public String section = null;
	/** Parametername / Keyname */
	public String name = null;
	/** Wert(e) als String, mögliche Listenwerte durch Kommas getrennt */
	public String values = null;
	
	public IniFileItem()
		{
		}
	
	public IniFileItem( final String _section,	
			final String _name,final String _values)
		{
		section = _section;
		name=_name;
		// values stays a single string even for lists; splitting on the commas is left to whoever
		// reads it.
		values=_values;
		}
	}
