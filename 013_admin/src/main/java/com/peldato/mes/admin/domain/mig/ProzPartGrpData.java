/*
 * Holds one work record process group row, which adds the article number and description to the
 * machine group and storage data of the plain process group row. Only a no-argument constructor
 * exists, so every field is assigned after construction. Both descriptions can be returned as
 * stored or translated.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeMaGrpI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Struktur für Arbeitssatzprozessgruppen.<p>
 * <pre>
 * OBJECT_ID	Objekt-ID des Artikels.
 * VER_TEXT enthält Versionstext
 * PART_NR Artikel
 * PART_BEZ Bezeichnung Artikel
 * MA_GRP_ID Primärschlüssel der Maschinengruppe
 * MA_GRP_NR
 * MA_GRP_BEZ
 * LAGE_BG
 * LAGE_BG_BEZ
 * INHALT_KOMP_NAME ggf. ein Kompositionsname
 * MENGE	  Die Behältermenge
 * </pre>
 */
public final class ProzPartGrpData
	{
	/** Componenten-ID bzw. die Objekt-ID des Artikels */
	@I18nColumn(name = "id", i18nField = "i18nAdis")
	public long OBJECT_ID = 0;
	/** Versionstext */
	public String VER_TEXT = null;
	/** Artikelnummer */
	public String PART_NR = null;
	/** Bezeichnung des Artikels */
	public String PART_BEZ = null;
	/** Primärschlüssel der Maschinengruppe in BDE_MA_GRP*/
	@I18nColumn(name = "id", i18nField = "i18nMaGrp")
	public long MA_GRP_ID = 0;
	/** Nummer der Maschinengruppe */
	public String MA_GRP_NR = null;
	/** Bezeichnung der Maschinengruppe */
	public String MA_GRP_BEZ = null;
	/** Flexibel Lagehaltung als String */
	public String LAGE_BG = null;
	/** Modusabhängiges Lageanzeigefeld */ 
	public String LAGE_BG_BEZ = null;
	/** ggf. ein Kompositionsname */
	public String INHALT_KOMP_NAME = null;
	/** Behältermenge als String */
	public String MENGE = null;
	
	@I18nTranslatable
	private transient BdeMaGrpI18nDO i18nMaGrp;
	/**
	 * Returns the translated machine group description only when i18nTranslated is true and
	 * i18nMaGrp is set; otherwise it returns MA_GRP_BEZ.
	 */
	public String getMA_GRP_BEZ(boolean i18nTranslated)
	{
	if( i18nTranslated && i18nMaGrp != null )
		return i18nMaGrp.getMaGrpBez(MA_GRP_BEZ);
	else
		return MA_GRP_BEZ;
	}
	
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	/**
	 * Works the same way for the article description through i18nAdis. Each getter checks only its
	 * own translation object, so one description can be translated while the other falls back to
	 * the stored field.
	 */
	public String getPartBez(boolean i18nTranslated)
	{
	if( i18nTranslated && i18nAdis != null )
		return i18nAdis.getArtbez(PART_BEZ);
	else
		return PART_BEZ;
	}
	
	/**
	 * Default-Konstruktor.
	 */
	public ProzPartGrpData()
		{
		}
	
	}
