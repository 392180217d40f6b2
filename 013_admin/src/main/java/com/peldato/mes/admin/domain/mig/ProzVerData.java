/*
 * Carries one part version row: article number and description, object key, route number,
 * bill-of-material version, validity range, route level and route version, text, audit fields and
 * a preformatted validity string. The full constructor copies fourteen arguments in parameter
 * order, and the no-argument form leaves zeros and nulls. The article description can be returned
 * as stored or translated.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Struktur für Teile-Versionen.<p>
 *  ARTIKEL Artikelnummer
 * OBJECT_ID
	Id des Artikel-Objekts
 * VALID
	Gueltigkeitsangabe als String aus der YYMM-Version vorverdaut
 * FART
	Nummer für Fahrweg
 *  STK_VERS
	A , C, ...
 * VALID_FROM
	Gueltigkeitszeitraum ab
 * VALID_TO
	Gueltigkeitszeitraum bis
 * FART_STG
	0: beliebige Fahrweg-Version, > 0: Versionen mit diesem StkStufenbezug 
 * TEXT
 * 
 **/
public final class ProzVerData
	{
	/** Artikelnummer */
	public String ARTIKEL = null;
	/** Artikelbezeichnung */ 
	public String ARTBEZ = null;
	/** OID des Artikels */
	@I18nColumn(name = "id")
	public long OBJECT_ID = 0;
	/** Nummer für Fahrweg */
	public String FART = null;
	/** Stücklistenversion, A , C, ... */
	public String STK_VERS = null;
	/**
	 * VALID_FROM and VALID_TO are longs here, whereas the route version class holds them as
	 * strings, so values moved between the two must be converted by the caller.
	 */
	public long VALID_FROM = 0;
	public long VALID_TO = 0;
	/** 0: beliebige Fahrweg-Version, > 0: Versionen mit diesem StkStufenbezug */
	public long FART_STG = 0;
	/** Fahrweg-Version */
	public String FART_PROZ = null;
	public String TEXT = null;
	public long CREATED = 0;
	/** Benutzer-ID */
	public long USER_ID = 0;
	public long STAMP = 0;
	/** Gültigkeitsangabe als String aus der YYMM-Version vorverdaut */
	public String VALID = null;
	
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	/**
	 * Returns the translated article description only if i18nTranslated is true and i18nAdis is
	 * set; otherwise it returns ARTBEZ as stored.
	 */
	public String getArtBez(boolean i18nTranslated)
	{
	if( i18nTranslated && i18nAdis != null )
		return i18nAdis.getArtbez(ARTBEZ);
	else
		return ARTBEZ;
	}
		
	public ProzVerData()
		{
		}
	
	/**
	 * Konstruktor für EJB-Struktur.
	 *  
	 * @param _ARTIKEL	Name des Artikels.
	 * @param _ARTBEZ	Artikelbezeichnung
	 * @param _OBJECT_ID	OID des Artikels
	 * @param _FART	Nummer für Fahrweg
	 * @param _STK_VERS	Stücklistenversion, A , C, ...
	 * @param _VALID_FROM	Gültigkeitszeitraum ab
	 * @param _VALID_TO	Gültigkeitszeitraum bis
	 * @param _FART_STG	0: beliebige Fahrweg-Version, > 0: Versionen mit diesem StkStufenbezug
	 * @param _FART_PROZ	Fahrweg-Version
	 * @param _TEXT
	 * @param _CREATED
	 * @param _USER_ID	Benutzer-ID
	 * @param _STAMP
	 * @param _VALID	Gueltigkeitsangabe als String aus der YYMM-Version vorverdaut
	 */
	public ProzVerData( final String _ARTIKEL, final String _ARTBEZ, final long _OBJECT_ID, 
			final String _FART,	final String _STK_VERS, final long _VALID_FROM,
			final long _VALID_TO, final long _FART_STG,	final String _FART_PROZ, final String _TEXT, 
			final long _CREATED, final long _USER_ID, final long _STAMP, final String _VALID)
		{
		ARTIKEL = _ARTIKEL;
		ARTBEZ = _ARTBEZ;
		OBJECT_ID = _OBJECT_ID;
		FART = _FART;
		STK_VERS = _STK_VERS;
		VALID_FROM = _VALID_FROM;
		VALID_TO = _VALID_TO;
		FART_STG = _FART_STG;
		FART_PROZ = _FART_PROZ;
		TEXT = _TEXT;
		CREATED = _CREATED;
		USER_ID = _USER_ID;
		STAMP = _STAMP;
		// VALID is stored exactly as the caller formatted it; it is not computed from VALID_FROM
		// or VALID_TO here.
		VALID = _VALID;
		}
	}
