package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;
import com.peldato.mes.core.workorder.domain.mig.PrChargeAsNr;

/**
 * Domain class containing all relevant informations about a workorder and a s-number.
 * 
 *
 */
public class ChargeArbeitsschritt {

	private long chargeNr;
	private long kapId;
	private long kapIdM;
	private String chargeExt = "";
	private String artikel = "";
	private String artBez = "";
	private String lp = "";
	private int lage;
	private int asNr;
	private long avo;
	private String desc = "";
	private String lageBez = ""; // Bezeichnung der Layer
	private int gut;
	private int na;
	private int aus;
	private String produktArt = "";
	private int menge;
	private long createdDate;
	private int seqNr;
	private int seqNrRep;
	private String kapNr = "";
	private String kapBez = "";
	private long kapIdDiag;
	private String kapNrDiag = "";
	private String kapBezDiag = "";
	private int seqNrDiag;
	private int status;
	private int statusDiag;
	private String snr = ""; // s-number
	/**
	 * -1 marks an s-number id that has not been set. A real id is expected to be non-negative.
	 */
	private long snrId = -1; // s-number id
	/**
	 * Positions start at 1, so an object that is never assigned a position still refers to the
	 * first position.
	 */
	private int snrPos = 1; // s-number position
	private long timeStampDiag;
	private long avoValue;
	private long belegNr;

	/**
	 * These are public and non-final, so any caller can reassign them. Code that compares status
	 * values against them sees whatever value was assigned last.
	 */
	public static int UNKNOWN = -1;

	// Record status values
	public static int UPDATE = 0;
	/**
	 * The numeric order does not follow the declaration order: UPDATE is 0, INSERT is 1 and
	 * UPDATE_INACTIVE is 2. Stored or compared status values depend on these exact numbers.
	 */
	public static int UPDATE_INACTIVE = 2;
	public static int INSERT = 1;

	/**
	 * @param newArtBez
	 *            The ArtBez to set.
	 */
	public void setArtBez(String newArtBez) {
		artBez = newArtBez;
	}

	/**
	 * @return Returns the ArtBez.
	 */
	public String getArtBez() {
		return artBez;
	}

	/**
	 * @param newArtikel
	 *            The Artikel to set.
	 */
	public void setArtikel(String newArtikel) {
		artikel = newArtikel;
	}

	/**
	 * @return Returns the Artikel.
	 */
	public String getArtikel() {
		return artikel;
	}

	/**
	 * @param newChargeExt
	 *            The ChargeExt to set.
	 */
	public void setChargeExt(String newChargeExt) {
		chargeExt = newChargeExt;
	}

	/**
	 * @return Returns the ChargeExt.
	 */
	public String getChargeExt() {
		return chargeExt;
	}

	/**
	 * @param newLp
	 *            The Lp to set.
	 */
	public void setLp(String newLp) {
		lp = newLp;
	}

	/**
	 * @return Returns the Lp.
	 */
	public String getLp() {
		return lp;
	}
	
	/**
	 * @param newChargeNr
	 *            The Charge Number to set.
	 */
	public void setChargeNr(long newChargeNr) {
		chargeNr = newChargeNr;
	}

	/**
	 * @return Returns the Charge Number.
	 */
	public long getChargeNr() {
		return chargeNr;
	}

	/**
	 * @param newLage
	 *            The Lage to set.
	 */
	public void setLage(int newLage) {
		lage = newLage;
	}

	/**
	 * @return Returns the Lage.
	 */
	public int getLage() {
		return lage;
	}

	/**
	 * @param newAsNr
	 *            The AsNr to set.
	 */
	public void setAsNr(int newAsNr) {
		asNr = newAsNr;
	}

	/**
	 * @return Returns the AsNr.
	 */
	public int getAsNr() {
		return asNr;
	}
	
	/**
	 * @param kapId
	 *            The KapId to set.
	 */
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}

	/**
	 * @return Returns the KapId.
	 */
	public long getKapId() {
		return kapId;
	}
	
	public long getKapIdM() {
		return kapIdM;
	}

	
	public void setKapIdM(long kapIdM) {
		this.kapIdM = kapIdM;
	}
	/**
	 * @param status
	 *            The Status to set.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @return Returns the Status.
	 */
	public int getStatus() {
		return status;
	}
	
	/**
	 * @param statusDiag
	 *            The StatusDiag to set.
	 */
	public void setStatusDiag(int statusDiag) {
		this.statusDiag = statusDiag;
	}

	/**
	 * @return Returns the StatusDiag.
	 */
	public int getStatusDiag() {
		return statusDiag;
	}
	

	/**
	 * @param newLageBez
	 *            The LageBez to set.
	 */
	public void setLageBez(String newLageBez) {
		lageBez = newLageBez;
	}

	/**
	 * @return Returns the LageBez.
	 */
	public String getLageBez() {
		return lageBez;
	}

	/**
	 * @param newGut
	 *            The Gut to set.
	 */
	public void setGut(int newGut) {
		gut = newGut;
	}

	/**
	 * @return Returns the Gut.
	 */
	public int getGut() {
		return gut;
	}

	/**
	 * @param newNa
	 *            The Na to set.
	 */
	public void setNa(int newNa) {
		na = newNa;
	}

	/**
	 * @return Returns the Na.
	 */
	public int getNa() {
		return na;
	}

	/**
	 * @param newAus
	 *            The Aus to set.
	 */
	public void setAus(int newAus) {
		aus = newAus;
	}

	/**
	 * @return Returns the Aus.
	 */
	public int getAus() {
		return aus;
	}
	
	/**
	 * @param newProduktArt
	 *            The ProduktArt to set.
	 */
	public void setProduktArt(String newProduktArt) {
		produktArt = newProduktArt;
	}
	
	/**
	 * @return Returns the ProduktArt.
	 */
	public String getProduktArt() {
		return produktArt;
	}
	
	/**
	 * @param newMenge
	 *            The Menge to set.
	 */
	public void setMenge(int newMenge) {
		menge = newMenge;
	}
	
	/**
	 * @return Returns the Menge.
	 */
	public int getMenge() {
		return menge;
	}
	
	/**
	 * @param newCreatedDate
	 *            The CreatedDate to set.
	 */
	public void setCreatedDate(long newCreatedDate) {
		createdDate = newCreatedDate;
	}
	
	/**
	 * @return Returns the CreatedDate.
	 */
	public long getCreatedDate() {
		return createdDate;
	}
	
	/**
	 * @param newKapNr
	 *            The KapNr to set.
	 */
	public void setKapNr(String newKapNr) {
		kapNr = newKapNr;
	}

	/**
	 * @return Returns the KapNr.
	 */
	public String getKapNr() {
		return kapNr;
	}

	/**
	 * @param newKapBez
	 *            The KapBez to set.
	 */
	public void setKapBez(String newKapBez) {
		kapBez = newKapBez;
	}

	/**
	 * @return Returns the KapBez.
	 */
	public String getKapBez() {
		return kapBez;
	}

	/**
	 * @param snr
	 *            The s-number to set.
	 */
	public void setSnr(String snr) {
		this.snr = snr;
	}

	/**
	 * @return Returns the s-number.
	 */
	public String getSnr() {
		return snr;
	}

	/**
	 * @param snrId
	 *            The s-number id to set.
	 */
	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}

	/**
	 * @return Returns the s-number id.
	 */
	public long getSnrId() {
		return snrId;
	}

	/**
	 * @param snrPos
	 *            The s-number position to set.
	 */
	public void setSnrPos(int snrPos) {
		this.snrPos = snrPos;
	}

	/**
	 * @return Returns the s-number position.
	 */
	public int getSnrPos() {
		return snrPos;
	}

	/**
	 * @param desc
	 *            The description to set.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * @return Returns the description.
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @param newSeqNr
	 *            The SequenceNumber to set.
	 */
	public void setSeqNr(int newSeqNr) {
		seqNr = newSeqNr;
	}

	/**
	 * @return Returns the SequenceNumber.
	 */
	public int getSeqNr() {
		return seqNr;
	}
	
	/**
	 * @param newSeqNrRep
	 *            The SequenceNumber for Repair to set.
	 */
	public void setSeqNrRep(int newSeqNrRep) {
		seqNrRep = newSeqNrRep;
	}

	/**
	 * @return Returns the SequenceNumber for Repair
	 */
	public int getSeqNrRep() {
		return seqNrRep;
	}

	
	/**
	 * @param newSeqNrDiag
	 *            The SequenceNumber Diagnose to set.
	 */
	public void setSeqNrDiag(int newSeqNrDiag) {
		seqNrDiag = newSeqNrDiag;
	}

	/**
	 * @return Returns the SequenceNumber Diagnose
	 */
	public int getSeqNrDiag() {
		return seqNrDiag;
	}
	
	/**
	 * @param newKapIdDiag
	 *            The KapId Diagnose to set.
	 */
	public void setKapIdDiag(long newKapIdDiag) {
		kapIdDiag = newKapIdDiag;
	}

	/**
	 * @return Returns the KapId Diagnose
	 */
	public long getKapIdDiag() {
		return kapIdDiag;
	}
	
	/**
	 * @param newKapNrDiag
	 *            The KapNr Diagnose to set.
	 */
	public void setKapNrDiag(String newKapNrDiag) {
		kapNrDiag = newKapNrDiag;
	}

	/**
	 * @return Returns the KapNr Diagnose
	 */
	public String getKapNrDiag() {
		return kapNrDiag;
	}
	
	
	/**
	 * @param newKapBezDiag
	 *            The KapBez Diagnose to set.
	 */
	public void setKapBezDiag(String newKapBezDiag) {
		kapBezDiag = newKapBezDiag;
	}

	/**
	 * @return Returns the KapBez Diagnose
	 */
	public String  getKapBezDiag() {
		return kapBezDiag;
	}
	
	/**
	 * @param timeStampDiag
	 *            The TimeStamp Diagnose to set.
	 */
	public void setTimeStampDiag(long  timeStampDiag) {
		this.timeStampDiag = timeStampDiag;
	}

	/**
	 * @return Returns the TimeStamp Diagnose
	 */
	public long getTimeStampDiag() {
		return timeStampDiag;
	}

	/**
	 * Copies the values of this object into the given chargeAs
	 * 
	 * @param chargeAs
	 *            Object to copy into
	 * @return The given object, containing the copied values
	 */
	public PrChargeAsNr getPrChargeAsNr(PrChargeAsNr chargeAs) {

		// Only these fields are copied. kapIdM, avo, avoValue, belegNr, produktArt, menge and
		// createdDate stay as they already were in the target. The target is modified in place,
		// and a null argument throws NullPointerException.
		chargeAs.artBez = artBez;
		chargeAs.artikel = artikel;
		chargeAs.asNr = asNr;
		chargeAs.aus = aus;
		chargeAs.chargeExt = chargeExt;
		chargeAs.chargeNr = chargeNr;
		chargeAs.desc = desc;
		chargeAs.gut = gut;
		chargeAs.kapBez = kapBez;
		chargeAs.kapBezDiag = kapBezDiag;
		chargeAs.kapId = kapId;
		chargeAs.kapIdDiag = kapIdDiag;
		chargeAs.kapNr = kapNr;
		chargeAs.kapNrDiag = kapNrDiag;
		chargeAs.lage = lage;
		chargeAs.lageBez = lageBez;
		chargeAs.lp = lp;
		chargeAs.na = na;
		chargeAs.seqNr = seqNr;
		chargeAs.seqNrDiag = seqNrDiag;
		chargeAs.seqNrRep = seqNrRep;
		chargeAs.snr = snr;
		chargeAs.snrId = snrId;
		chargeAs.snrPos = snrPos;
		chargeAs.status = status;
		chargeAs.statusDiag = statusDiag;
		chargeAs.timeStampDiag = timeStampDiag;

		// The same instance that was passed in is returned, so the call can be chained. No new
		// object is created.
		return (chargeAs);
	}
	
	/**
	 * @return the avo
	 */
	public long getAvo() {
		return avo;
	}

	/**
	 * @param avo the avo to set
	 */
	public void setAvo(long avo) {
		this.avo = avo;
	}

	/**
	 * @return the avoValue
	 */
	public long getAvoValue() {
		return avoValue;
	}

	/**
	 * @param avoValue the avoValue to set
	 */
	public void setAvoValue(long avoValue) {
		this.avoValue = avoValue;
	}

	/**
	 * @return the belegNr
	 */
	public long getBelegNr() {
		return belegNr;
	}

	/**
	 * @param belegNr the belegNr to set
	 */
	public void setBelegNr(long belegNr) {
		this.belegNr = belegNr;
	}

	/**
	 * This method reads only the array argument and never this instance. The result has the same
	 * length as the input, so an empty input gives an empty array. A null element throws
	 * NullPointerException.
	 */
	public KapAsNrInfo[] convertToKapASNrInfoArr(ChargeArbeitsschritt[] ca ) {
		KapAsNrInfo[] ret = new KapAsNrInfo[ca.length];
		for( int i=0 ; i<ret.length; i++ ) {
			// Only asNr, avo, kapId, kapNr, lage, chargeExt and avoValue are carried over. Any
			// other fields of KapAsNrInfo keep the values its constructor gives them.
			ret[i] = new KapAsNrInfo();
			ret[i].asNr = ca[i].asNr;
			ret[i].avo = ca[i].avo;
			ret[i].kapId = ca[i].kapId;
			// String fields are copied by reference. Strings are immutable, so sharing them
			// between the two objects has no side effects.
			ret[i].kapNr = ca[i].kapNr;
			ret[i].lage = ca[i].lage;
			ret[i].chargeExt = ca[i].chargeExt;
			ret[i].avoValue = ca[i].avoValue;
		}
		return ret;
	}
	
	
}
