package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/** Enthaelt die Struktur der Materialbestands-Uebertragung */
public final class MatBestandStruct implements Serializable {

	/**
	 * Keep this value unchanged so that serialized instances of this class stay compatible.
	 */
	private static final long serialVersionUID = 1460763909387364847L;

	/** Articel - Nr der Material Datenbank */
	public long OBJECT_ID = 0;

	/** Artikel- Bezeichnung */
	public String ARTIKEL = null;

	/** Artikelbeschreibung - intern */
	public String ARTBEZ = null;

	/** Artikelbezeichnung - extern */
	public String DESCRIPTION = null;

	/** aktuelle Menge der Materials */
	public double ME_ACT = 0;

	/** Im MRP laufender wert - basiswert */
	public double ME_LAST_MRP_RUN = 0;

	/** aktuelle Qualitymanagement Menge */
	public double ME_QS_ACT = 0;

	/** Im MRP laufender QS wert - basiswert */
	public double ME_QS_LAST_MRP_RUN = 0;

	/** Grundmengeneinheit (nicht Stk) */
	public int MEH = 0;

	/** Artikel hat nicht die Standard-DB-Id (0) */
	public long CUST_ID = 0;

	/** der Artikel wurde zuletzt an diesem Datum geaendert */
	public long STAMP = 0;

	/** Spezieller Schluessel mit dem um Mat erweitert werden kann */
	public String key = null;

	/**
	 * These four fields have no accessors. Callers read and write them directly.
	 */
	public long werkId = 0;

	public long companyId = 0;

	public long clientId = 0;

	public int stkVers = 0;

	/**
	 * Public Constructor Materialbestandsstruktur: alle Elemente werden mit den uebergebenen Werten belegt.
	 * 
	 * @param _OBJECT_ID
	 *          Id wie sie in der Tabelle OBJECTS fuer dieses Material gefuehrt wird
	 * @param _ARTIKEL
	 *          denotiert das Materials
	 * @param _ARTBEZ
	 *          Bezeichnung des Materials, wie es intern bekannt ist
	 * @param _DESCRIPTION
	 *          beschreibt das Materials im externen Sprachgebrauch
	 * @param _ME_ACT
	 *          aktuelle Menge die in vorgebener Mengeneinheit den Bestand kennzeichnen
	 * @param _ME_LAST_MRP_RUN
	 *          Anfangswert fuer die Berechnung des MRP
	 * @param _ME_QS_ACT
	 *          aktueller QS Wert
	 * @param _ME_QS_LAST_MRP_RUN
	 *          Anfangswert fuer QS
	 * @param _MEH
	 *          Mengeneinheit in dem der Bestand vorliegt
	 * @param _CUST_ID
	 *          Kundeneigentum oder eigenes Material
	 * @param _STAMP
	 *          Zeitstempel der den letzten Quell-zugriff kennzeichnet
	 * @param _key
	 *          Spezieller Schluessel
	 * @param _werkId
	 *          denotiert den Standort
	 * @param _companyId
	 *          denotiert das Firmen-Objekts
	 * @param _clientId
	 *          denotiert den Clients
	 * @param _stkVers
	 *          denotiert Baustaende
	 */
	public MatBestandStruct(long _OBJECT_ID, String _ARTIKEL, String _ARTBEZ, String _DESCRIPTION, double _ME_ACT, double _ME_LAST_MRP_RUN,
			double _ME_QS_ACT, double _ME_QS_LAST_MRP_RUN, int _MEH, long _CUST_ID, long _STAMP, String _key, long _werkId, long _companyId,
			long _clientId, int _stkVers) {

		// Each argument is assigned one-to-one to the field with the same name, without checks.
		// Null strings and negative quantities are stored as given.
		OBJECT_ID = _OBJECT_ID;
		ARTIKEL = _ARTIKEL;
		ARTBEZ = _ARTBEZ;
		DESCRIPTION = _DESCRIPTION;
		ME_ACT = _ME_ACT;
		ME_LAST_MRP_RUN = _ME_LAST_MRP_RUN;
		ME_QS_ACT = _ME_QS_ACT;
		ME_QS_LAST_MRP_RUN = _ME_QS_LAST_MRP_RUN;
		MEH = _MEH;
		CUST_ID = _CUST_ID;
		STAMP = _STAMP;
		key = _key;
		werkId = _werkId;
		companyId = _companyId;
		clientId = _clientId;
		stkVers = _stkVers;
	}

	/**
	 * Leaves every field at its declared default: 0 for numbers and null for the strings,
	 * including key. Callers must fill the fields themselves before use.
	 */
	public MatBestandStruct() {
	}

}
