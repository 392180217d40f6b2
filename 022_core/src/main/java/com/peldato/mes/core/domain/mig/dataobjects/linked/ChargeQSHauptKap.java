package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Flat data holder for one ChargeQSHauptKap row; most numeric fields default to 0, while the
 * reference and sequence fields start at -1 and the text fields at "".
 */
public class ChargeQSHauptKap implements DataObject, Cloneable {
	static final String MODUL_NAME = "ChargeQSHauptKap";
	
	// Serializing
	static final long serialVersionUID = 1375844247309171300L;
	
	private String kapNr;
	private String kapBez;
	private long snrId;
	private String snrExt;
	private int nutzenPos;
	private char aktiv;
	private long snrMatId;
	private int asNr;
	private int gutNa;
	private Date created;
	
	private long userId;
	private String avo = "";
	private long snrRefId;
	private String snrRef = "";
	private int snrRefPos = -1;
	private String workorder = "";
	private int processLayer = -1;
	private int seqNr = -1;

	private int nutzen = -1;


	/**
	 * Konstruktor
	 */
	public ChargeQSHauptKap() {
		this.snrRefId = -1;
	}
	
	/**
	 * Copies every field from the given instance into this one and leaves the argument unchanged;
	 * a null argument returns at once without touching this object.
	 */
	public void clone(com.peldato.mes.core.domain.mig.dataobjects.linked.ChargeQSHauptKap clone)
	throws CloneNotSupportedException {
		if(clone==null) {
			return;
		}
		
		// The result of Object.clone() is discarded; the call only throws
		// CloneNotSupportedException if Cloneable is ever removed from the class declaration.
		super.clone();


		// Date and String references are shared with the source, so changing the copied Date later
		// changes it in both objects.
		this.snrMatId = clone.getSnrMatId();
		this.snrId = clone.getSnrId();
		this.snrExt = clone.getSnrExt();
		this.nutzenPos = clone.getNutzenPos();
		this.created = clone.getCreated();
		this.aktiv = clone.getAktiv();
		this.asNr = clone.getAsNr();
		this.kapNr = clone.getKapNr();
		this.kapBez = clone.getKapBez();
		this.gutNa = clone.getGutNa();
		this.userId = clone.getUserId();
		this.avo = clone.getAvo();
		this.snrRef = clone.getSnrRef();
		this.snrRefPos = clone.getSnrRefPos();
		this.workorder = clone.getWorkorder();
		this.processLayer = clone.getProcessLayer();
		// The nutzen field is copied here as well, so after this call it holds the source's value.
		this.nutzen = clone.getNutzen();
		this.seqNr = clone.getSeqNr();

		// snrRefId is copied last but depends on no other field, so its position in the sequence
		// does not matter.
		this.snrRefId = clone.getSnrRefId();
	}
	
	public Character getAktivObj() {
		return Character.valueOf(aktiv);
	}
	public Long getAsNrObj() {
		return Long.valueOf(asNr);
	}
	public Long getGutNaObj() {
		return Long.valueOf(gutNa);
	}
	/**
	 * kapNr is a String, so this parses it as a decimal number; a null or non-numeric kapNr throws
	 * NumberFormatException.
	 */
	public Long getKapNrObj() {
		return Long.valueOf(kapNr);
	}
	public Long getNutzenPosObj() {
		return Long.valueOf(nutzenPos);
	}
	public Long getSnrIdObj() {
		return Long.valueOf(snrId);
	}
	public Long getSnrMatIdObj() {
		return Long.valueOf(snrMatId);
	}

	/**
	 * Returns snrExt unchanged, which is null until setSnrExt is called.
	 */
	public String toString() {
		return snrExt;
	}
	
	/**
	 * @return the aktiv
	 */
	public char getAktiv() {
		return aktiv;
	}
	/**
	 * @return the asNr
	 */
	public int getAsNr() {
		return asNr;
	}
	/**
	 * @return the created
	 */
	public Date getCreated() {
		return created;
	}
	/**
	 * @return the gutNa
	 */
	public int getGutNa() {
		return gutNa;
	}
	/**
	 * @return the kapBez
	 */
	public String getKapBez() {
		return kapBez;
	}
	/**
	 * @return the kapNr
	 */
	public String getKapNr() {
		return kapNr;
	}
	/**
	 * @return the nutzenPos
	 */
	public int getNutzenPos() {
		return nutzenPos;
	}
	/**
	 * @return the snrExt
	 */
	public String getSnrExt() {
		return snrExt;
	}
	/**
	 * @return the snrId
	 */
	public long getSnrId() {
		return snrId;
	}
	/**
	 * @return the snrMatId
	 */
	public long getSnrMatId() {
		return snrMatId;
	}
	/**
	 * @param aktiv the aktiv to set
	 */
	public void setAktiv(char aktiv) {
		this.aktiv = aktiv;
	}
	/**
	 * @param asNr the asNr to set
	 */
	public void setAsNr(int asNr) {
		this.asNr = asNr;
	}
	/**
	 * @param created the created to set
	 */
	public void setCreated(Date created) {
		this.created = created;
	}
	/**
	 * @param gutNa the gutNa to set
	 */
	public void setGutNa(int gutNa) {
		this.gutNa = gutNa;
	}
	/**
	 * @param kapBez the kapBez to set
	 */
	public void setKapBez(String kapBez) {
		this.kapBez = kapBez;
	}
	/**
	 * @param kapNr the kapNr to set
	 */
	public void setKapNr(String kapNr) {
		this.kapNr = kapNr;
	}
	/**
	 * @param nutzenPos the nutzenPos to set
	 */
	public void setNutzenPos(int nutzenPos) {
		this.nutzenPos = nutzenPos;
	}
	/**
	 * @param snrExt the snrExt to set
	 */
	public void setSnrExt(String snrExt) {
		this.snrExt = snrExt;
	}
	/**
	 * @param snrId the snrId to set
	 */
	public void setSnrId(long snrId) {
		this.snrId = snrId;
	}
	/**
	 * @param snrMatId the snrMatId to set
	 */
	public void setSnrMatId(long snrMatId) {
		this.snrMatId = snrMatId;
	}
	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * @return the avo
	 */
	public String getAvo() {
		return avo;
	}

	/**
	 * @param avo the avo to set
	 */
	public void setAvo(String avo) {
		this.avo = avo;
	}

	/**
	 * @return the process_layer
	 */
	public int getProcessLayer() {
		return processLayer;
	}

	/**
	 * @param processLayer the process_layer to set
	 */
	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	/**
	 * @return the seq_nr
	 */
	public int getSeqNr() {
		return seqNr;
	}

	/**
	 * @param seqNr the seq_nr to set
	 */
	public void setSeqNr(int seqNr) {
		this.seqNr = seqNr;
	}

	/**
	 * @return the snr_ref
	 */
	public String getSnrRef() {
		return snrRef;
	}

	/**
	 * @param snrRef the snr_ref to set
	 */
	public void setSnrRef(String snrRef) {
		this.snrRef = snrRef;
	}

	/**
	 * @return the snr_ref_pos
	 */
	public int getSnrRefPos() {
		return snrRefPos;
	}

	/**
	 * @param snrRefPos the snr_ref_pos to set
	 */
	public void setSnrRefPos(int snrRefPos) {
		this.snrRefPos = snrRefPos;
	}

	/**
	 * @return the workorder
	 */
	public String getWorkorder() {
		return workorder;
	}

	/**
	 * @param workorder the workorder to set
	 */
	public void setWorkorder(String workorder) {
		this.workorder = workorder;
	}

	/**
	 * @return the nutzen
	 */
	public int getNutzen() {
		return nutzen;
	}

	/**
	 * @param nutzen the nutzen to set
	 */
	public void setNutzen(int nutzen) {
		this.nutzen = nutzen;
	}

	public long getSnrRefId() {
		return snrRefId;
	}

	public void setSnrRefId(long snrRefId) {
		this.snrRefId = snrRefId;
	}
}
