/*
 * Carries one process group row: process key, version text, machine group key, number and
 * description, flexible storage text and its display field, composition name and container
 * quantity. Every value except the two keys is a string, MENGE included. The machine group
 * description can be returned translated through a transient object.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeMaGrpI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Struktur für Prozessgruppen.<p>
 * <pre>
 * OBJECT_ID	Componenten-ID bzw. die Object_id des Prozesses.
 * VER_TEXT	Versionstext
 * MA_GRP_ID Primärschlüssel der Maschinengruppe in BDE_MA_GRP
 * MA_GRP_NR nur die gefundene oder definierte MaschGrp-Nummer
 * LAGE_BG Flexibel Lagehaltung
 * INHALT_KOMP_NAME ggf. ein Kompositionsname
 * MENGE Die Behältermenge
 * </pre>
 */
public final class ProzGrpData
	{
	/** Componenten-ID bzw. die Object_id des Prozesses. */
	public long OBJECT_ID = 0;
	/** Versionstext */
	public String VER_TEXT = null;
	/** Primärschlüssel der Maschinengruppe in BDE_MA_GRP*/
	@I18nColumn(name = "id")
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
	 * Returns the translation object's text for MA_GRP_BEZ only when translation is requested and
	 * i18nMaGrp is non-null; otherwise it returns MA_GRP_BEZ as stored, which may be null.
	 */
	public String getMA_GRP_BEZ(boolean i18nTranslated)
	{
	if( i18nTranslated && i18nMaGrp != null )
		return i18nMaGrp.getMaGrpBez(MA_GRP_BEZ);
	else
		return MA_GRP_BEZ;
	}
		
	public ProzGrpData()
		{
		}
	
	/**
	 * Konstruktor für EJB-Struktur.
	 * 
	 * @param _OBJECT_ID	Componenten-ID bzw. die Object_id des Prozesses.
	 * @param _VER_TEXT	Versionstext
	 * @param _MA_GRP_ID	Primärschlüssel der Maschinengruppe in BDE_MA_GRP
	 * @param _MA_GRP_NR	nur die gefundene oder definierte MaschGrp-Nummer
	 * @param _MA_GRP_BEZ	Bezeichnung der Maschinengruppe.
	 * @param _LAGE_BG	Flexibel Lagehaltung
	 * @param _LAGE_BG_BEZ	Modusabhängiges Lageanzeigefeld
	 * @param _INHALT_KOMP_NAME	ggf. ein Kompositionsname
	 * @param _MENGE Behältermenge als String
	 */
	public ProzGrpData( final long _OBJECT_ID, final String _VER_TEXT, final long _MA_GRP_ID, final String _MA_GRP_NR,
			final String _MA_GRP_BEZ, final String _LAGE_BG,
    		final String _LAGE_BG_BEZ, final String _INHALT_KOMP_NAME, final String _MENGE	)
		{
		// Each field takes its own argument, so the order of these assignments, which differs from
		// the parameter order, has no effect.
		OBJECT_ID = _OBJECT_ID;
		MA_GRP_ID = _MA_GRP_ID;
		VER_TEXT = _VER_TEXT;
		MA_GRP_NR = _MA_GRP_NR;
		MA_GRP_BEZ = _MA_GRP_BEZ;
		LAGE_BG = _LAGE_BG;
		LAGE_BG_BEZ = _LAGE_BG_BEZ;
		INHALT_KOMP_NAME = _INHALT_KOMP_NAME;
		// MENGE is copied as a string; no numeric check or conversion happens here.
		MENGE = _MENGE;
		}
	}
