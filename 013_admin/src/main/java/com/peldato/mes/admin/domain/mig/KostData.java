/*
 * Carries one cost center definition row: keys, numbers, type and flag strings, parent link, audit
 * fields and description, with an optional translated description. The full constructor sets every
 * public field in one step. The no-argument constructor leaves numbers at zero and strings at null
 * for the caller to fill.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKstI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Belegungsdaten für Kostenstellendefinitions-Tasks.<br>
 * 
 */
public final class KostData
{
	@I18nColumn(name = "id")
	public long KST_ID = 0;
	public String KST_NR = null;
	/** Typ-Kennzeichen*/  
	public String KST_TYP = null;
	/** Zugeordnete Abrechnungsberechtigung*/
	public String ABRBER = null;
	/** Daten für berechtigte Kostenstelle*/
	public String KSTELLE = null;
	public String FREMD_KST_NR = null;
	public String KST_ORGA = null;
	public String KST_BEZ = null;
	/** Primärschlüssel des Vaters für org. Zuordnung z.B. Meister */
	public long PARENT_KST_ID = 0;
	public String TXT_CODE = null;
	public String KST_PRODUKTIV = null;
	/** Bemerkung: eigentlich CHAR */
	public String FIX_CALC = null;
	/** Bemerkung: eigentlich CHAR */
	public String VAR_CALC = null;
	/** Bemerkung: eigentlich CHAR */
	public String AKTIV = null;
	/**
	 * CREATED, USER_ID and STAMP are plain longs stored as passed; they are zero when the object
	 * comes from the no-argument constructor.
	 */
	public long CREATED = 0;
	public long USER_ID = 0;
	public long STAMP = 0;
	
	@I18nTranslatable
	private transient BdeKstI18nDO i18nKst;
	/**
	 * Returns the translated description only when i18nTranslated is true and i18nKst has been
	 * set. That field is private and transient and is never assigned in this class, so unless
	 * other code assigns it the getter returns KST_BEZ.
	 */
	public String getKstBez(boolean i18nTranslated)
	{
	if( i18nTranslated && i18nKst != null )
		return i18nKst.getKstBez(KST_BEZ);
	else
		return KST_BEZ;
	}
	
	public KostData()
	{
	}
	
	/**
	 * Konstruktor für EJB-Struktur.
	 * @param _KST_ID
	 * @param _KST_NR
	 * @param _KST_TYP
	 * @param _ABRBER
	 * @param _KSTELLE
	 * @param _FREMD_KST_NR
	 * @param _KST_ORGA
	 * @param _KST_BEZ
	 * @param _PARENT_KST_ID
	 * @param _TXT_CODE
	 * @param _KST_PRODUKTIV
	 * @param _FIX_CALC
	 * @param _VAR_CALC
	 * @param _AKTIV
	 * @param _CREATED
	 * @param _USER_ID
	 * @param _STAMP
	 */
	public KostData(final long _KST_ID,	final String _KST_NR, final String _KST_TYP,
			final String _ABRBER, final String _KSTELLE,
			final String _FREMD_KST_NR, final String _KST_ORGA,	final String _KST_BEZ,
			final long _PARENT_KST_ID, final String _TXT_CODE,
			final String _KST_PRODUKTIV, final String _FIX_CALC,
			final String _VAR_CALC,	final String _AKTIV,
			final long _CREATED, final long _USER_ID,final long _STAMP
			)
	{
	KST_ID = _KST_ID;
	KST_NR = _KST_NR;
	KST_TYP = _KST_TYP;
	ABRBER = _ABRBER;
	KSTELLE = _KSTELLE;
	FREMD_KST_NR = _FREMD_KST_NR;
	KST_ORGA = _KST_ORGA;
	KST_BEZ = _KST_BEZ;
	PARENT_KST_ID = _PARENT_KST_ID;
	TXT_CODE = _TXT_CODE;
	KST_PRODUKTIV = _KST_PRODUKTIV;
	FIX_CALC = _FIX_CALC;
	VAR_CALC = _VAR_CALC;
	AKTIV = _AKTIV;
	CREATED = _CREATED;
	USER_ID = _USER_ID;
	STAMP = _STAMP;
	
	}
}
