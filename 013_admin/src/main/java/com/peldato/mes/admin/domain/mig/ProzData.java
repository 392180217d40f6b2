/*
 * Carries one process text record of a part: article and composition names, version code and text,
 * machine group, start and end, manual and machine checks, free text lines, flexible storage data,
 * audit fields, and a quantity with its unit. Two transient translation objects let the article
 * description and the machine group description be returned either as stored or translated. The
 * long constructor fills every field except RUEST_FLAG, in declaration order. The no-argument
 * constructor leaves zeros and nulls for callers to set.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeMaGrpI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Struktur für Prozessdaten.<p>
 *  
 * Prozessdaten (eigentl. = Prozesstexte) beschreiben
   alles, was sich nicht organisieren oder automatisieren lässt
 *  KOMP_NAME
	Kompositionsname
 * KOMP_ART
	nicht leer, wenn ein Kompositionsobjekt vorliegt
 * VER_CODE
	Versions- oder StkStufencode
 * VER_TEXT
	Inhalt der Version bzw. der StkStufe
 * MA_GRP
	Maschinengruppen-Nr!
 * ANLAUF
	Anlaufdatum
 * AUSLAUF
	Auslaufdatum
 * MANU_PRUEF
	Art der manuellen Endprüfung
 * MANU_FLAG  A/E/EA oder ""
 * MASCH_PRUEF
	Weitere Maschinenprüfungen
 *  TXT_CODE  1: Freitext vorhanden, 2: Spezieller Bezug zu einer Sonderstückliste
 * LAGE_BG
	Flex-Lage der Behälter
 * LAGE_BG_KZB
	Nummer und Index als Integer
 * MENGE Menge
 *  MEH Mengeneinheit ''Stk'', ''m'' oder ''kg''
 * SKSL_TXT_CODE OID nur bei Sonderfall, TXT_CODE = 2
 * 
 */
public final class ProzData
	{
	/**
	 * The i18nField values on OBJECT_ID and MA_GRP_ID name the two transient fields below,
	 * i18nAdis and i18nMaGrp, so each id column is tied to its own translation field by name.
	 * Renaming either field therefore requires changing the matching annotation string.
	 */
	@I18nColumn(name = "id", i18nField = "i18nAdis")
	public long OBJECT_ID = 0;
	public String ARTIKEL = null;
	public String ARTBEZ = null;
	public String KOMP_NAME = null;
	public String KOMP_ART = null;
	public String VER_CODE = null;
	public String VER_TEXT = null;
	@I18nColumn(name = "id", i18nField = "i18nMaGrp")
	public long MA_GRP_ID = 0;
	public String MA_GRP_NR = null;
	public String MA_GRP_BEZ = null;
	public long ANLAUF = 0;
	public long AUSLAUF = 0;
	/** Art der lokal zu prüfenden Sachverhalte */
	public String MANU_PRUEF = null;
	/** 1 Feld Kommando an steuerung d.h. A   und F wenn letzter Arbeitsschritt*/
	public String MANU_FLAG = null;
	/** s. Folgeprozess*/
	public String MASCH_PRUEF = null;
	/**
	 * TXT holds the free text lines as an array stored by reference; the class does not check that
	 * it agrees with TXT_CODE.
	 */
	public String TXT_CODE = null;
	public String [] TXT = null;
	/** Flexible Lagehaltung Kürzel*/
	public String LAGE_BG = null;
	/** Nummer+Index verschlüsselt*/
	public Integer LAGE_BG_KZB = null;
	/** Anzeige Modus: 0: Lage, 1: Nummer+Index */
	public String LAGE_BG_BEZ = null;
	/**
	 * CREATED, USER_ID and STAMP are stored as given; nothing here fills or updates them.
	 */
	public long CREATED = 0;
	/** Benutzer-ID */
	public long USER_ID = 0;
	public long STAMP = 0;
	/** Frei definierbare double Größe als Datenhalter für analoge Informationen */
	public double MENGE = 0.0;
	/** Mengeneinheit als String ''Stk'', ''m'' oder ''kg'' */
	public String MEH = null;
	/**
	 * MEH_KZB sits next to MEH but is a separate string, and the class does not derive one from
	 * the other.
	 */
	public String MEH_KZB = null;
	/** OID nur bei Sonderfall, TXT_CODE = 2 */
	public long SKSL_TXT_CODE = 0;
	/**
	 * RUEST_FLAG is not a constructor parameter, so it stays null unless a caller assigns it
	 * directly.
	 */
	public String RUEST_FLAG = null;
	
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	/**
	 * Returns the translated article description only when translation is requested and i18nAdis
	 * is set; otherwise it returns ARTBEZ as stored.
	 */
	public String getARTBEZ(boolean i18nTranslated)
	{
	if( i18nTranslated && i18nAdis != null )
		return i18nAdis.getArtbez(ARTBEZ);
	else
		return ARTBEZ;
	}
	
	@I18nTranslatable
	private transient BdeMaGrpI18nDO i18nMaGrp;
	/**
	 * Applies the same rule to the machine group description through i18nMaGrp. The two
	 * translation objects are independent, so one description can come back translated while the
	 * other stays as stored.
	 */
	public String getMA_GRP_BEZ(boolean i18nTranslated)
	{
	if( i18nTranslated && i18nMaGrp != null )
		return i18nMaGrp.getMaGrpBez(MA_GRP_BEZ);
	else
		return MA_GRP_BEZ;
	}
	
	public ProzData()
		{
		}
	
	/**
	 * Konstruktor für EJB-Struktur.
	 * 
	 * @param _OBJECT_ID	Componenten-ID bzw. die Object_id des Prozesses.
	 * @param _ARTIKEL	Name des Artikels, nur bei Kompositionsobjekt.
	 * @param _ARTBEZ	Artikelbezeichnung
	 * @param _KOMP_NAME
	 * @param _KOMP_ART
	 * @param _VER_CODE
	 * @param _VER_TEXT
	 * @param _MA_GRP_ID
	 * @param _MA_GRP_NR
	 * @param _MA_GRP_BEZ
	 * @param _ANLAUF
	 * @param _AUSLAUF
	 * @param _MANU_PRUEF
	 * @param _MANU_FLAG
	 * @param _MASCH_PRUEF
	 * @param _TXT_CODE
	 * @param _TXT
	 * @param _LAGE_BG
	 * @param _LAGE_BG_KZB
	 * @param _LAGE_BG_BEZ
	 * @param _CREATED
	 * @param _USER_ID
	 * @param _STAMP
	 * @param _MENGE
	 * @param _MEH
	 * @param _MEH_KZB
	 * @param _SKSL_TXT_CODE
	 */
	public ProzData( final long _OBJECT_ID, final String _ARTIKEL, final String _ARTBEZ, 
			final String _KOMP_NAME, final String _KOMP_ART,
			final String _VER_CODE, final String _VER_TEXT, final long _MA_GRP_ID,
			final String _MA_GRP_NR, final String _MA_GRP_BEZ, final long _ANLAUF, final long _AUSLAUF,
			final String _MANU_PRUEF, final String _MANU_FLAG, final String _MASCH_PRUEF,
			final String _TXT_CODE, final String[] _TXT,
			final String _LAGE_BG, final Integer _LAGE_BG_KZB, final String _LAGE_BG_BEZ,
			final long _CREATED,
			final long _USER_ID, final long _STAMP,
			final double _MENGE, final String _MEH, final String _MEH_KZB,
			final long _SKSL_TXT_CODE)
		{
		OBJECT_ID = _OBJECT_ID;
		ARTIKEL = _ARTIKEL;
		ARTBEZ = _ARTBEZ;
		KOMP_NAME = _KOMP_NAME;
		KOMP_ART = _KOMP_ART;
		VER_CODE = _VER_CODE;
		VER_TEXT = _VER_TEXT;
		MA_GRP_ID = _MA_GRP_ID;
		MA_GRP_NR = _MA_GRP_NR;
		MA_GRP_BEZ = _MA_GRP_BEZ;
		ANLAUF = _ANLAUF;
		AUSLAUF = _AUSLAUF;
		MANU_PRUEF = _MANU_PRUEF;
		MANU_FLAG = _MANU_FLAG;
		MASCH_PRUEF = _MASCH_PRUEF;
		TXT_CODE = _TXT_CODE;
		TXT = _TXT;
		LAGE_BG = _LAGE_BG;
		LAGE_BG_KZB = _LAGE_BG_KZB;
		LAGE_BG_BEZ = _LAGE_BG_BEZ;
		CREATED = _CREATED;
		USER_ID = _USER_ID;
		STAMP = _STAMP;
		MENGE = _MENGE;
		MEH = _MEH;
		MEH_KZB = _MEH_KZB;
		SKSL_TXT_CODE = _SKSL_TXT_CODE;
		}
	}
