package com.peldato.mes.core.machinery.domain;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Enthält Elemente der Kapazität bzw. der ihr zugehörigen Übersetzungen.
 *
 */
public final class TrKapDef {

    /** KAPAZITÄTS-ID */
    @I18nColumn(name = "id")
    public long kapId = 0;

    /** KAPAZITÄTSNR */
    public String kapNr = null;

    /** KAPAZITÄTSBEZEICHNUNG */
    public String kapBez = null;

    /** Übersetzung für die Kapazität. */
    @I18nTranslatable
    public transient BdeKastI18nDO i18nKast;

	
	/** Standardkonstruktor. */
    public TrKapDef() {
	}

    
	/**
	 * Konstruktor mit Kapazität-Daten.
	 * 
	 * @param aId Kapazität-ID
	 * @param aNr Kapazitätsnummer
	 * @param aBez Kapazitätsbezeichnung
	 */
    public TrKapDef(long aId, String aNr, String aBez) {
		this.kapId = aId;
		this.kapNr = aNr;
		this.kapBez = aBez;
	}


	/**
	 * Gibt Kapazitätsbezeichnung zurück (oder deren Übersetzung, falls vorhanden)
	 * 
	 * @param aI18nBruecksichtigung true, wenn die Übersetzung berücksichtigt werden soll
	 * 
	 * @return	KAPAZITÄTSBEZEICHNUNG
	 */
    public String getKapBez(boolean aI18nBruecksichtigung) {

		// Falls back to the untranslated label when translation is not requested or no translation
		// is loaded; the untranslated label is also passed on to getKapBez.
		return aI18nBruecksichtigung && i18nKast != null? i18nKast.getKapBez(kapBez): kapBez;
	}

}
