/*
 * Holds one component line with machine group, component article, version and plant keys, quantity
 * and unit, validity dates and check settings. Plain getters and setters carry the values, and the
 * *Obj getters return boxed forms of the primitive ones. clone copies field values in from another
 * instance. equals and hashCode treat two lines as the same by their component keys, versions and
 * validity dates, not by quantity or texts.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.GloTxt;

import java.util.Date;
import java.util.Objects;

public class ProzSkslAdis implements DataObject, Cloneable {
	static final String MODUL_NAME = "ProzSkslAdis";
	
	/**
	 * Fixed date one millisecond before the epoch, shared by all instances; Date is mutable, so
	 * altering this object changes it for every user.
	 */
	static final Date defDate = new Date(-1);
	
	// Serializing
	static final long serialVersionUID = 3681671016712847439L;
	
	private long maGrpId;
	private String maGrpNr;
	private String maGrpBez;
	private long kompId;
	private String komName;
	private String kompArtikel;
	private String kompArtikelBez;
	private long kompArtNr;
	private String kompArt;
	private Date fartStg;
	private long asNr;
	private long wdupId;
	private long objectId;
	private long fart;
	private long stkVers;
	private long werkId;
	private long verCode;
	private double menge;
	private String einheit;
	private Date anlauf;
	private Date auslauf;
	private long position;
	private long layer;
	private long prozTxtCode;
	private long skslTxtCode;
	/**
	 * Both text arrays are held by reference; clone and equals leave them out.
	 */
	private GloTxt[] prozInfoText;
	private GloTxt[] SkslInfoText;
		
	private long manuPruef;
	private char manuFlag;
	private long maschPruef;
	private boolean ruestFlag;
	/**
	 * Component type from BdeWdupRefDO; neither clone nor equals reads it, so a line filled by
	 * clone keeps its own value.
	 */
	private BdeWdupRefDO.APTYP bomType;
	private String prozSetupPosition;

	/**
	 * State flags with no logic here; clone copies both, but equals and hashCode ignore them.
	 */
	private boolean toInsert;
	private boolean released;


	public char getManuFlag() {
		return manuFlag;
	}

	public void setManuFlag(char manuFlag) {
		this.manuFlag = manuFlag;
	}

	public long getManuPruef() {
		return manuPruef;
	}

	public void setManuPruef(long manuPruef) {
		this.manuPruef = manuPruef;
	}

	public long getMaschPruef() {
		return maschPruef;
	}

	public void setMaschPruef(long maschPruef) {
		this.maschPruef = maschPruef;
	}

	public GloTxt[] getProzInfoText() {
		return prozInfoText;
	}

	public void setProzInfoText(GloTxt[] prozInfoText) {
		this.prozInfoText = prozInfoText;
	}

	public long getProzTxtCode() {
		return prozTxtCode;
	}

	public void setProzTxtCode(long prozTxtCode) {
		this.prozTxtCode = prozTxtCode;
	}

	public GloTxt[] getSkslInfoText() {
		return SkslInfoText;
	}

	public void setSkslInfoText(GloTxt[] skslInfoText) {
		SkslInfoText = skslInfoText;
	}

	public long getSkslTxtCode() {
		return skslTxtCode;
	}

	public void setSkslTxtCode(long skslTxtCode) {
		this.skslTxtCode = skslTxtCode;
	}
	

	public long getMaGrpId() {
		return maGrpId;
	}
	public String getMaGrpNr() {
		return maGrpNr;
	}
	public String getMaGrpBez() {
		return maGrpBez;
	}
	public long getKompId() {
		return kompId;
	}
	/**
	 * Reads the field komName; clone and equals go through this getter on the other object.
	 */
	public String getKompName() {
		return komName;
	}
	public String getKompArtikel() {
		return kompArtikel;
	}
	public String getKompArtikelBez() {
		return kompArtikelBez;
	}
	public String getKompArt() {
		return kompArt;
	}
	public long getAsNr() {
		return asNr;
	}
	public long getWdupId() {
		return wdupId;
	}
	public Date getFartStg() {
		return fartStg;
	}
	public long getObjectId() {
		return objectId;
	}
	public long getFart() {
		return fart;
	}
	public long getStkVers() {
		return stkVers;
	}
	public long getWerkId() {
		return werkId;
	}
	public long getVerCode() {
		return verCode;
	}
	public long getKompArtNr() {
		return kompArtNr;
	}
	public double getMenge() {
		return menge;
	}
	public String getEinheit() {
		return einheit;
	}
	public boolean getToInsert() {
		return toInsert;
	}
	public boolean getReleased() {
		return released;
	}
	public Date getAnlauf() {
		return anlauf;
	}
	public Date getAuslauf() {
		return auslauf;
	}
	public long getPosition() {
		return position;
	}
	
	public String getProzSetupPosition() {
		return prozSetupPosition;
	}

	/**
	 * Boxed forms of the primitive fields for callers that need objects; none of these getters
	 * returns null.
	 */
	public Long getMaGrpIdObj() {
		return Long.valueOf(maGrpId);
	}
	public Long getKompIdObj() {
		return Long.valueOf(kompId);
	}
	public Long getAsNrObj() {
		return Long.valueOf(asNr);
	}
	public Long getWdupIdObj() {
		return Long.valueOf(wdupId);
	}
	public Long getObjectIdObj() {
		return Long.valueOf(objectId);
	}
	public Long getFartObj() {
		return Long.valueOf(fart);
	}
	public Long getStkVersObj() {
		return Long.valueOf(stkVers);
	}
	public Long getWerkIdObj() {
		return Long.valueOf(werkId);
	}
	public Long getVerCodeObj() {
		return Long.valueOf(verCode);
	}
	public Long getKompArtNrObj() {
		return Long.valueOf(kompArtNr);
	}
	public Double getMengeObj() {
		return Double.valueOf(menge);
	}
	/**
	 * Autoboxing yields Boolean.TRUE or Boolean.FALSE, so this never returns null.
	 */
	public Boolean getToInsertObj() {
		return toInsert;
	}
	public Boolean getReleasedObj() {
		return released;
	}
	public Long getPositionObj() {
		return Long.valueOf(position);
	}
	public Long getManuPruefObj() {
		return Long.valueOf(manuPruef);
	}
	public Character getManuFlagObj() {
		return Character.valueOf(manuFlag);
	}
	public Long getMaschPruefObj() {
		return Long.valueOf(maschPruef);
	}


	/**
	 * The setters for kompId, komName, kompArt, objectId, fart, stkVers, werkId, verCode and
	 * wdupId change equality and hash, so don't call them on a line held as a key in a hash-based
	 * collection.
	 */
	public void setMaGrpId(long maGrpId) {
		this.maGrpId = maGrpId;
	}
	public void setMaGrpNr(String maGrpNr) {
		this.maGrpNr = maGrpNr;
	}
	public void setMaGrpBez(String maGrpBez) {
		this.maGrpBez = maGrpBez;
	}
	public void setKompId(long kompId) {
		this.kompId = kompId;
	}
	public void setKompName(String komName) {
		this.komName = komName;
	}
	public void setKompArtikel(String kompArtikel) {
		this.kompArtikel = kompArtikel;
	}
	public void setKompArtikelBez(String kompArtikelBez) {
		this.kompArtikelBez = kompArtikelBez;
	}
	public void setKompArt(String kompArt) {
		this.kompArt = kompArt;
	}
	public void setAsNr(long asNr) {
		this.asNr = asNr;
	}
	public void setWdupId(long wdupId) {
		this.wdupId = wdupId;
	}
	public void setFartStg(Date fartStg) {
		this.fartStg = fartStg;
	}
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	public void setFart(long fart) {
		this.fart = fart;
	}
	public void setStkVers(long stkVers) {
		this.stkVers = stkVers;
	}
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	public void setVerCode(long verCode) {
		this.verCode = verCode;
	}
	public void setKompArtNr(long kompArtNr) {
		this.kompArtNr = kompArtNr;
	}
	public void setMenge(double menge) {
		this.menge = menge;
	}
	public void setEinheit(String einheit) {
		this.einheit = einheit;
	}
	public void setToInsert(boolean toInsert) {
		this.toInsert = toInsert;
	}
	public void setReleased(boolean released) {
		this.released = released;
	}
	public void setAnlauf(Date anlauf) {
		this.anlauf = anlauf;
	}
	public void setAuslauf(Date auslauf) {
		this.auslauf = auslauf;
	}
	public void setPosition(long position) {
		this.position = position;
	}
	

	/**
	 * @return the layer
	 */
	public long getLayer() {
		// layer takes part in both equals and hashCode, so changing it on a line stored in a
		// HashSet leaves it under a stale hash.
		return layer;
	}

	/**
	 * @param layer the layer to set
	 */
	public void setLayer(long layer) {
		this.layer = layer;
	}

	/**
	 * @return the bomType
	 */
	public BdeWdupRefDO.APTYP getBomType() {
		return bomType;
	}

	/**
	 * @param bomType the bomType to set
	 */
	public void setBomType(BdeWdupRefDO.APTYP bomType) {
		this.bomType = bomType;
	}

	public void setProzSetupPosition(String prozSetupPosition) {
		this.prozSetupPosition = prozSetupPosition;
	}

	/**
	 * Overwrites this instance's fields with those of clone and leaves it unchanged when clone is
	 * null. Dates and arrays are shared, not duplicated, so mutating a copied Date affects both
	 * objects.
	 */
	public void clone(com.peldato.mes.core.domain.mig.dataobjects.linked.ProzSkslAdis clone)
	throws CloneNotSupportedException {
		if(clone==null) {
			return;
		}
		
		super.clone();
		
		// kompArtNr, bomType and the two GloTxt arrays are not assigned below, so they keep this
		// instance's values.
		this.maGrpId = clone.getMaGrpId();
		this.maGrpNr = clone.getMaGrpNr();
		this.maGrpBez = clone.getMaGrpBez();
		this.kompId = clone.getKompId();
		this.komName = clone.getKompName();
		this.kompArtikel = clone.getKompArtikel();
		this.kompArtikelBez = clone.getKompArtikelBez();
		this.kompArt = clone.getKompArt();
		this.asNr = clone.getAsNr();
		this.wdupId  = clone.getWdupId();
		this.fartStg = clone.getFartStg();
		this.objectId = clone.getObjectId();
		this.fart = clone.getFart();
		this.stkVers = clone.getStkVers();
		this.werkId = clone.getWerkId();
		this.verCode = clone.getVerCode();
		this.menge = clone.getMenge();
		this.einheit = clone.getEinheit();
		this.toInsert = clone.getToInsert();
		this.released = clone.getReleased();
		this.anlauf = clone.getAnlauf();
		this.auslauf = clone.getAuslauf();
		this.position = clone.getPosition();
		this.prozTxtCode = clone.getProzTxtCode();
		this.skslTxtCode = clone.getSkslTxtCode();
		this.manuPruef = clone.getManuPruef();
		this.manuFlag = clone.getManuFlag();
		this.maschPruef = clone.getMaschPruef();
		this.layer = clone.getLayer();
		this.ruestFlag = clone.isRuestFlag();
		this.prozSetupPosition = clone.getProzSetupPosition();
	}
	/**
	 * Joins name, article, quantity and unit; for example name Komp, article A1, menge 2.5 and
	 * einheit kg give "Komp :A1 ;2.5(kg)", and a null string shows as null.
	 */
	public String toString() {
		return getKompName() + " :" + getKompArtikel() + " ;"+ menge + "("+ einheit + ")";
	}
	/**
	 * Returns false for null or any non-ProzSkslAdis argument, since instanceof fails on null;
	 * subclass instances can still compare equal.
	 */
	public boolean equals(Object o) {
		if (! (o instanceof ProzSkslAdis)) {
			return false;
		}
		// String and Date fields use Objects.equals, so two nulls match but a null against a value
		// does not. menge, einheit, position, the maGrp fields, flags and texts play no part, so
		// two lines with different quantities still compare equal.
		if ((this.kompId == ((ProzSkslAdis)o).getKompId())
				// the lines are not the same if one of the follow things are not identical:
				&& Objects.equals(this.komName, ((ProzSkslAdis)o).getKompName())
				&& Objects.equals(this.kompArt, ((ProzSkslAdis)o).getKompArt())
				&& (this.objectId == ((ProzSkslAdis)o).getObjectId())
				&& (this.fart == ((ProzSkslAdis)o).getFart())
				&& (this.stkVers == ((ProzSkslAdis)o).getStkVers())
				&& (this.werkId == ((ProzSkslAdis)o).getWerkId())
				&& (this.verCode == ((ProzSkslAdis)o).getVerCode())
				&& (this.wdupId == ((ProzSkslAdis)o).getWdupId())
				&& Objects.equals(this.anlauf, ((ProzSkslAdis)o).getAnlauf())
				&& Objects.equals(this.auslauf, ((ProzSkslAdis)o).getAuslauf())
				&& (this.layer == ((ProzSkslAdis)o).getLayer())
				) {
			return true;
		} else {
			return false;
		}
	}
	public int hashCode() {
		// Hashes a subset of the fields compared in equals, leaving out anlauf and auslauf, so
		// equal objects always agree; two lines that differ only in auslauf share a hash but are
		// not equal.
		return Objects.hash(kompId, komName, kompArt, objectId, fart, stkVers, werkId, verCode, wdupId, layer);
	}
	/**
	 * get-Methode fuer das Attribut ruestFlag
	 * @return der Wert von ruestFlag
	 */
	public boolean isRuestFlag() {
		return ruestFlag;
	}
	/**
	 * set-Methode fuer das Attribut ruestFlag
	 * @param ruestFlag der neue Wert ruestFlag
	 */
	public void setRuestFlag(boolean ruestFlag) {
		// clone copies this flag, but equals and hashCode ignore it.
		this.ruestFlag = ruestFlag;
	}
}
