/*
 * Carries one route version row with all six values as strings, including the validity bounds, so
 * any date parsing or formatting happens outside this class.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Daten für Fahrweg-Versionen.<br>
 */
public final class FartVerData
	{
	/**
	 * All fields start as null, and the constructor copies each argument into the field with the
	 * same name.
	 */
	public String FART = null;
	public String STK_VERS= null;
	public String TEXT= null;
	/** Gültigkeitszeitraum ab in ANSI-Länge */
	public String VALID_FROM = null;
	/** Gültigkeitszeitraum bis in ANSI-Länge */
	public String VALID_TO = null;
	public String FART_STG= null;

	public FartVerData()
		{
		}

	/**
	 * Konstruktor für EJB-Struktur.
     * 
	 * @param _FART
	 * @param _STK_VERS
	 * @param _TEXT
	 * @param _VALID_FROM
	 * @param _VALID_TO
	 * @param _FART_STG
	 */
	public FartVerData( final String _FART, final String _STK_VERS,
			final String _TEXT, final String _VALID_FROM,
			final String _VALID_TO, final String _FART_STG )
		{
		this.FART = _FART;
		this.STK_VERS = _STK_VERS;
		this.TEXT = _TEXT;
		this.VALID_FROM = _VALID_FROM;
		this.VALID_TO = _VALID_TO;
		this.FART_STG = _FART_STG;
		}
	}
