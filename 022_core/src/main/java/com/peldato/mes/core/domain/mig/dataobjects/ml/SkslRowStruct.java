package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

/**
 * Helper struct to convert a prozSkslTreeEntry record set into a row structure.
 */
public final class SkslRowStruct implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = -3052332777759686628L;

    /**
     * Marked transient, so after deserialization this is null and getArtBez falls back to the raw
     * ARTBEZ.
     */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;

    /**
     * Returns the translated article text only when i18n is requested and a translation object is
     * attached. In every other case it returns ARTBEZ unchanged, which may be null.
     */
    public String getArtBez(final boolean i18nActive) {
        if (i18nActive && null != i18nAdis) {
            return this.i18nAdis.getArtbez(this.ARTBEZ);
        }
        return this.ARTBEZ;
    }

	/** Der Pk der Stueckliste */
	
	@I18nColumn(name = "id")
	public long OBJECT_ID 			= 0L;
	
	/** Die Sortnummer der Teilkomponente */
	public long KOMPONENTE_ID		= 0L;
	
	/** Das Erzeugnis-Flag; 'N'=Stueckliste, 'Y'=Artikel (m. Werksvorgabe), 'J'=Artikel (o. Werksvorgabe) */
	
	public char ERZEUGNIS_FLAG      = ' ';
	
	/** Das Alternativen-Flag */
	
	public int ALTERNATIV           = 0;

	/** PositionsNr */

	public int POSITION_NR 			= 0;
	
	/** Das Bulkgood - Flag */
	
	public char BULK_GOOD			= ' ';
	
	/** Der aktuelle Artikel */
	
	public String ARTIKEL           = null;
	
	/** Die Artikelbezeichnung */
	
	public String ARTBEZ            = null;
	
	/** Die Soaktime */
	
	public long SOAKTIME			= 0L;
	
	/** Der Komponentenname (= kein Artikel, sondern generische Bezeichnung) */
	
	public String KOMP_NAME			= null;
	
	/** Die Komponentenart */
	
	public String KOMP_ART			= null;
	
	/** Die Komponentenmenge */
	
	public double ME				= 0.0;
	
	/** Die Materialentnahmeeinheit der Komponente */
	
	public int MEH					= 0;
	
	/** Die Artikelgruppe */
	
	public long ARTGRP_ID			= 0;
	
	/** Prozentualer Mehrverbrauch */
	
	public double MEHRVERBRAUCH_PERC= 0.0;
	
	/** Der absolute Mehrverbrauch */
	
	public double MEHRVERBRAUCH_UNIT= 0.0;
	
	/** Die Lieferzeit */
	
	public long LIEFERZEIT			= 0L;
	
	/** Das Dispofenster */
	
	public long DISPOFENSTER		= 0L;
	
	/** Der Sicherheitsbestand */
	
	public double SICH_BESTAND		= 0.0;
	
	/** ar_obj_id - Zeiger auf Kunden */	
	public long CUST_ID				= 0L;

	/**
	 * Unlike ProzSkslRowStruct, this struct has no constructor, so every field starts at its
	 * default until it is assigned directly.
	 */
	public int int_flag				= 0;
	
	/** Anzahl der zu der Komponenten-PK gehoerenden Gruppen */
	
	public int grpCount				= 0;

	public double calc_kosten		= 0.0;

    public double calc_kosten_basis = 0.0;

	public long    werkId		        = 0L;

	public long    companyId            = 0L;

	public long    clientId            = 0L;
	
	public boolean dispoRel 			= false;

	public boolean retrograd 			= false;
	
	public boolean richtTeil			= false;

	public int subOrderGen				= 0;
	
	public double nutzenfaktor			= 0.0;
	
	public int kompStkVers				= 0;

	public int kompFart					= 0;

	public long defaultLagerId			= 0L;
	
    public long kompSkslStg         	= 0L;

    public int      BESCHAFFUNGSART     = 0; //proArt_Beschaffung

    public double roundFaktor           = 0.0;
    
    /**
     * Only 0, 1 and 2 are documented. Zero is also the default, so an unset mode reads as
     * unspecified.
     */
    public int dispoMode                = 0; // 0: Unspezifiziert , 1: PUSH, 2:PULL
  	
}
