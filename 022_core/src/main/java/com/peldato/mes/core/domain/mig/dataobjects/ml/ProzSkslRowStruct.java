package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Helper struct to convert a prozSkslTreeEntry record set into a row structure.
 * 
 */
public final class ProzSkslRowStruct implements Serializable {
	
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize,
	 * because the stream's version no longer matches the class.
	 */
	private static final long serialVersionUID = -5654444164089232727L;
	
	/** Der Pk der Stueckliste */
	
	public long OBJECT_ID 			= 0;
	
	/** Die Version; 0=praesent, 1=zukuenftig */
	
	public int VER_CODE 			= 0;
	
	/** Der Pk der Gruppe */
	
	public long MA_GRP_ID			= 0;
	
	/** Die Position im Baum */
		
	public int LAGE_BG      	    = 0;
	
	/** Die STK Komponente */

	public long KOMPONENTE_ID		= 0;
	
	/** Das Erzeugnis-Flag; 'N'=Erzeugnis, 'J'=Teillieferant oder Eigenerstellung */
	
	public char ERZEUGNIS_FLAG      = 'N';
	
	/** Das Alternativen-Flag */
	
	public int ALTERNATIV           = 0;
	
	/** Das Bulkgood - Flag */
	
	public char BULK_GOOD			= 'J';
	
	/** Der aktuelle Artikel */
	
	public String ARTIKEL           = null;
	
	/** Die Artikelbezeichnung */
	
	public String ARTBEZ            = null;
	
	/** Die Soaktime */
	
	public long SOAKTIME			= 0;
	
	/** Prozentualer Mehrverbrauch */
	
	public double MEHRVERBRAUCH_PERC= 0.0;
	
	/** Der absolute Mehrverbrauch */
	
	public double MEHRVERBRAUCH_UNIT= 0.0;
	
	/** Die Lieferzeit */
	
	public long LIEFERZEIT			= 0;
	
	/** Das Dispofenster */
	
	public long DISPOFENSTER		= 0;
	
	/** Der Sicherheitsbestand */
	
	public double SICH_BESTAND		= 0.0;
	
	/** Die ME der Struktur (0 = Stk, 1 = Kg, ...) */
	
	public int ME_TEH				= 0;
	
	/** Die Anzahl der Komponenten */
	
	public int ANZAHL				= 0;

	/** Die Menge des Stueckliste */
	
	public double MENGE				= 0.0;

	/** Die Mengendifferenz zur Vorgaengerposition */
	
	public double MENGE_DIFF                = 0.0;
	
	/** Die Verwendung bei einem bestimmten AS; 0 = Alle AS, sonst die AS Nr */
	
	public int IN_USE_AT_AS_NR		= 0;
	
	/** Die Artikelgruppe */
	
	public long MAT_ARTGRP_ID		= 0;
	
	/** Der Komponentenname (= kein Artikel, sondern generische Bezeichnung) */
	
	public String KOMP_NAME			= null;
	
	/** Die Komponentenart */
	
	public String KOMP_ART			= null;
	
	/** Kennzeichnung auf welche Ebene wir geselektiert wurden */
	
	public int int_flag				= 0;
	
	/** das Artikelmengeneinheit */
	
	public String MEH				= null;

	/** werk id  */

	public long werkId = 0L;

	/** company id */

	public long companyId =0L;

	/** Client id */

	public long clientId =0L;

	/** Disporelevant */

	public boolean dispoRel = false;

	/** Retrograd */

	public boolean retrograd = false;

	/** Unterlageerzeugung */

	public int subOrderGen = 0;

	/**
	 * Stored as long here but passed next to int POSITION_NR. Keep the types in the constructor
	 * signature aligned with these fields.
	 */
	public long as_nr = 0;

	/** Position in Stueckliste,  wichtig fuer Retrograd */

	public int POSITION_NR = 0;
	
	/** Stueckliste Version */
	public int KOMP_STK_VERS = 0;
	
	/************
	* Construktor
	************/
	
	public ProzSkslRowStruct() {
		
	}

	/***********
	* Construktor
	***********/
	
	public ProzSkslRowStruct(	long    _OBJECT_ID, 
								int     _VER_CODE, 
								long    _MA_GRP_ID,
								int     _LAGE_BG,
								long 	_KOMPONENTE_ID,
								char    _ERZEUGNIS_FLAG,
								int		_ALTERNATIV,
								char    _BULK_GOOD,
								String  _ARTIKEL,
								String  _ARTBEZ,
								long	_SOAKTIME,
								double  _MEHRVERBRAUCH_PERC,
								double  _MEHRVERBRAUCH_UNIT,
								long	_LIEFERZEIT,
								long	_DISPOFENSTER,
								double  _SICH_BESTAND,
								int		_ME_TEH,
								int		_ANZAHL,
								double  _MENGE,
								double  _MENGE_DIFF,
								int		_IN_USE_AT_AS_NR,
                                long    _MAT_ARTGRP_ID,
								String  _KOMP_NAME,
								String  _KOMP_ART,
								int     _int_flag,
								String  _MEH,
								long 	_werkId,
								long 	_companyId,
								long 	_clientId,
								boolean	_dispoRel,
								boolean	_retrograd,
								int 	_subOrderGen,
								long 	_as_nr,
								int		_POSITION_NR,
								int		_KOMP_STK_VERS) {

		// Plain field-by-field copy in parameter order. A caller passing the positional arguments
		// in the wrong order still compiles wherever neighbouring types match, e.g. the long ids
		// or the int flags.
		this.OBJECT_ID                  = _OBJECT_ID;
		this.VER_CODE	                = _VER_CODE;
		this.MA_GRP_ID	                = _MA_GRP_ID;
		this.LAGE_BG	                = _LAGE_BG;
		this.KOMPONENTE_ID	            = _KOMPONENTE_ID;
		this.ERZEUGNIS_FLAG             = _ERZEUGNIS_FLAG;
		this.ALTERNATIV                 = _ALTERNATIV;
		this.BULK_GOOD                  = _BULK_GOOD;
		this.ARTIKEL                    = _ARTIKEL;
		this.ARTBEZ                     = _ARTBEZ;
		this.SOAKTIME				    = _SOAKTIME;
		this.MEHRVERBRAUCH_PERC		    = _MEHRVERBRAUCH_PERC;
		this.MEHRVERBRAUCH_UNIT		    = _MEHRVERBRAUCH_UNIT;
		this.LIEFERZEIT				    = _LIEFERZEIT;
		this.DISPOFENSTER			    = _DISPOFENSTER;
		this.SICH_BESTAND			    = _SICH_BESTAND;
		this.ME_TEH					    = _ME_TEH;
		this.ANZAHL					    = _ANZAHL;
		this.MENGE					    = _MENGE;
		this.MENGE_DIFF				    = _MENGE_DIFF;
		this.IN_USE_AT_AS_NR		    = _IN_USE_AT_AS_NR;
		this.MAT_ARTGRP_ID		        = _MAT_ARTGRP_ID;
		this.KOMP_NAME				    = _KOMP_NAME;
		this.KOMP_ART				    = _KOMP_ART;
		this.int_flag                   = _int_flag;
		this.MEH                        = _MEH;
		this.werkId						= _werkId;
		this.companyId					= _companyId;
		this.clientId					= _clientId;
		this.dispoRel					= _dispoRel;
		this.retrograd					= _retrograd;
		this.subOrderGen				= _subOrderGen;
		this.as_nr						= _as_nr;
		this.POSITION_NR				= _POSITION_NR;
		this.KOMP_STK_VERS				= _KOMP_STK_VERS;

	}
	
}
