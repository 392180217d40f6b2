/*
 * Holds the base data of one capacity and can return its description either as stored or through
 * an attached translation object.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Struktur Kapazitaeten-Basis-Daten<br>
 * <pre>
 * KAP_ID  Unique ID der Kapazitaet
 * KAP_NR	Nummer der Kapazitaet
 * KAP_Typ	Typ der Kapazitaet
 * KAP_BEZ	Bezeichnung der Kapazitaet
 * </pre>
 *
 */
public final class KapHead
	{
	@I18nColumn(name = "id")
	public long KAP_ID = 0;
	public String KAP_NR = null;
	/** Kapazitäts-Typ */
	public char KAP_Typ = ' ';
	public String KAP_BEZ = null;
	
	
	@I18nTranslatable
	private transient BdeKastI18nDO i18nKast;
	/**
	 * Returns the translation object's result for KAP_BEZ only when translation is requested and
	 * that object is present; otherwise, including when it was never set, it returns KAP_BEZ
	 * unchanged.
	 */
	public String getKapBez(boolean i18nTranslated)
		{
		if( i18nTranslated && i18nKast != null )
			return i18nKast.getKapBez(KAP_BEZ);
		else
			return KAP_BEZ;
		}
	
	public KapHead()
		{
		}
	
	public KapHead( final long _KAP_ID, final String _KAP_NR, final char _KAP_Typ,
			final String _KAP_BEZ )
		{
		KAP_ID = _KAP_ID;
		KAP_NR = _KAP_NR;
		KAP_Typ = _KAP_Typ;
		KAP_BEZ = _KAP_BEZ;
		}
	}
