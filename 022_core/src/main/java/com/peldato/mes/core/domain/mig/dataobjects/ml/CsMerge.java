/*
 * Mutable bean that holds a main set of ids (kapId, snrId, chargeNr, asNr, pos), the ids of an
 * added object (snrIdMerge, chargeNrMerge) and optional detail fields. Most numeric fields have
 * both a primitive getter and a boxed Obj getter. clone(CsMerge) overwrites all twenty-four fields
 * of this object from a source. The one derived value is getPlantId, which falls back to
 * plantIdMerge for as long as plantId is null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class CsMerge implements DataObject, Cloneable {

	// Serialisierungsnummer
	private static final long serialVersionUID = 3761690078468388144L;

	// Modulname
	final static String MODUL_NAME = "CsMerge";

	// Standard-Datum
	final static Date defDate = new Date(-1);

	/**
	 * Kapazitaets-ID Super-Container
	 * 
	 * Pflichtfeld, Feldlaenge: 10, Default: 0
	 */
	private long kapId;

	/** Snr Super-Container */
	private long snrId;

	/** Chargen-Nr Super-Container */
	private long chargeNr;

	/** 
	 * AS-Nr.
	 * Pflichtfeld, Feldlaenge: 10, Default: 0
	 */
	private int asNr;

	/** Position */
	private int pos;

	/** Snr_id des Zusatzes */
	private long snrIdMerge;

	/** Chargennr. des Zusatzes */
	private long chargeNrMerge;

	/** Erzeugungsdatum */
	private Date created;

	/**
	 * ID des eingeloggten Nutzers
	 */
	private long userId;

	/** Stempel */
	private Date stamp;

	/** Weitere nicht genau klassifizierte Informationen */
	private String info;

	/** Fehlercode */
	private long txtCode;

	/**
	 * Merging Ebene
	 */
	private long level = 0;

	/** Optional: Bezeichnung der Komponente bei Ebene 2 (Seriennummer) */
	protected String kompName;

	/** Optional: Komponentenart der Komponente bei Ebene 2 (Seriennummer) */
	protected long kompArt;

	/** Optional: Position der Komponente bei Ebene 2 (Seriennummer) */
	protected long stkPosition;

	/** Optional: referenziertes Zusatzobjekt bei Ebene 2 (Seriennummer) */
	protected long mergeObjectId;

	/** Optional: Stkversion */
	protected int mergeStkVers;

	/** Optional: Stkhost */
	protected String mergeStkHost;
	
	/** Optional: Artikel */
	protected String mergeArtikel;
	
	/** Optional: Orderfart */
	protected String mergeOrderFart;

	/** Optional: Optimale Merge Stelle des Pruefloses */
	protected long qsHauptIdMerge;
	
	/**
	 * Fallback plant id: getPlantId returns it for as long as plantId is still null.
	 */
	private long plantIdMerge;

	/** Standort ID */
	private Long plantId;

	
	
	/**
	 * Getter-Methoden
	 */
	public long getKapId() {
		return kapId;
	}

	public long getSnrId() {
		return snrId;
	}

	public long getChargeNr() {
		return chargeNr;
	}

	public int getAsNr() {
		return asNr;
	}

	public int getPos() {
		return pos;
	}

	public long getSnrIdMerge() {
		return snrIdMerge;
	}

	public long getChargeNrMerge() {
		return chargeNrMerge;
	}

	public Date getCreated() {
		return created;
	}

	public long getUserId() {
		return userId;
	}

	public Date getStamp() {
		return stamp;
	}

	public String getInfo() {
		return info;
	}

	public long getTxtCode() {
		return txtCode;
	}

	public long getLevel() {
		return level;
	}

	public String getKompName() {
		return kompName;
	}

	public long getKompArt() {
		return kompArt;
	}

	public long getStkPosition() {
		return stkPosition;
	}

	public long getMergeObjectId() {
		return mergeObjectId;
	}

	public int getMergeStkVers() {
		return mergeStkVers;
	}
	public String getMergeStkHost() {
		return mergeStkHost;
	}

	public String getMergeArtikel() {
		return mergeArtikel;
	}

	public String getMergeOrderFart() {
		return mergeOrderFart;
	}
	public long getQsHauptIdMerge() {
		return qsHauptIdMerge;
	}

	// Versionen mit Objeckt-Konvertierung
	public Long getKapIdObj() {
		// The Obj getters autobox the primitive fields, so they never return null; an unset field
		// reads as 0.
		return kapId;
	}

	public Long getSnrIdObj() {
		return snrId;
	}

	public Long getChargeNrObj() {
		return chargeNr;
	}

	public Integer getAsNrObj() {
		return asNr;
	}

	public Integer getPosObj() {
		return pos;
	}

	public Long getSnrIdMergeObj() {
		return snrIdMerge;
	}

	public Long getChargeNrMergeObj() {
		return chargeNrMerge;
	}

	public Long getTxtCodeObj() {
		return txtCode;
	}

	public Long getLevelObj() {
		return level;
	}

	public Long getKompArtObj() {
		return kompArt;
	}

	public Long getStkPositionObj() {
		return stkPosition;
	}

	public Long getMergeObjectIdObj() {
		return mergeObjectId;
	}

	public Integer getMergeStkVersObj() {
		return mergeStkVers;
	}

	public Long getUserIdObj() {
		return userId;
	}

	/**
	 * Setter-Methoden
	 */
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}

	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	public void setAsNr(int asNr) {
		this.asNr = asNr;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setSnrIdMerge(long snrIdMerge) {
		this.snrIdMerge = snrIdMerge;
	}

	public void setChargeNrMerge(long chargeNrMerge) {
		this.chargeNrMerge = chargeNrMerge;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setTxtCode(long txtCode) {
		this.txtCode = txtCode;
	}

	public void setLevel(long level) {
		this.level = level;
	}

	public void setKompName(String kompName) {
		this.kompName = kompName;
	}

	public void setKompArt(long kompArt) {
		this.kompArt = kompArt;
	}

	public void setStkPosition(long stkPosition) {
		this.stkPosition = stkPosition;
	}

	public void setMergeObjectId(long mergeObjectId) {
		this.mergeObjectId = mergeObjectId;
	}

	public void setMergeStkVers(int mergeStkVers) {
		this.mergeStkVers = mergeStkVers;
	}

	public void setMergeStkHost(String mergeStkHost) {
		this.mergeStkHost = mergeStkHost;
	}

	public void setMergeArtikel(String mergeArtikel) {
		this.mergeArtikel = mergeArtikel;
	}

	public void setMergeOrderFart(String mergeOrderFart) {
		this.mergeOrderFart = mergeOrderFart;
	}

	public void setQsHauptIdMerge(long qsHauptId) {
		this.qsHauptIdMerge = qsHauptId;
	}

	public long getPlantIdMerge() {
		return plantIdMerge;
	}

	public void setPlantIdMerge(long plantIdMerge) {
		this.plantIdMerge = plantIdMerge;
	}

	public long getPlantId() {
		// plantId is null only until setPlantId or a clone from a non-null source. Until then the
		// current plantIdMerge is returned, so later changes to it still show: plantIdMerge 7
		// gives 7, and after setPlantId(3) the result is 3 whatever plantIdMerge holds.
		if (plantId == null)
			return plantIdMerge;
		return plantId;
	}

	public void setPlantId(long plantId) {
		// The parameter is a primitive, so no setter puts plantId back to null, and the fallback
		// to plantIdMerge ends with the first call.
		this.plantId = plantId;
	}

	/**
	 * clone Kopiere alle Attribute in "clone" auf dieses Objekt
	 * 
	 * @param clone
	 */
	public void clone(CsMerge clone) throws CloneNotSupportedException {

		// Liegt kein Objekt vor, mache nichts
		if (clone == null) {
			// A null source leaves every field of this object unchanged.
			return;
		}

		// DO-Objekt clonen;
		// in dieser Implementation nicht benötigt.
		super.clone();

		// Inhaltsdaten retour
		kapId = clone.getKapId();
		// Each value is read through the source's public getters, so a subclass that overrides a
		// getter changes what is copied.
		snrId = clone.getSnrId();
		chargeNr = clone.getChargeNr();
		asNr = clone.getAsNr();
		pos = clone.getPos();
		snrIdMerge = clone.getSnrIdMerge();
		chargeNrMerge = clone.getChargeNrMerge();
		// created and stamp are copied by reference, so both objects then share the same Date
		// instances.
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		info = clone.getInfo();
		txtCode = clone.getTxtCode();
		level = clone.getLevel();
		kompName = clone.getKompName();
		kompArt = clone.getKompArt();
		stkPosition = clone.getStkPosition();
		mergeObjectId = clone.getMergeObjectId();
		mergeStkVers = clone.getMergeStkVers();
		mergeStkHost = clone.getMergeStkHost();
		mergeArtikel = clone.getMergeArtikel();
		mergeOrderFart = clone.getMergeOrderFart();
		qsHauptIdMerge = clone.getQsHauptIdMerge();
		plantIdMerge = clone.getPlantIdMerge();
		// getPlantId has already applied the fallback, so a source with a null plantId and
		// plantIdMerge 7 gives this object plantId 7; a later setPlantIdMerge(9) on this object
		// then leaves getPlantId at 7.
		plantId = clone.getPlantId();
	}
}
