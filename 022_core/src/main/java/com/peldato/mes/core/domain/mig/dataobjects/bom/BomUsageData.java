package com.peldato.mes.core.domain.mig.dataobjects.bom;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * Bo to data depicting BOM usage.<br>
 */
public class BomUsageData implements DataObject{

	
	private static final long serialVersionUID = 3257854298250490160L;
	
	/** Number of the part to which the BOM belongs */
	protected String artikel;
	/**
	 * Description belonging to artikel.
	 */
	protected String artbez;
	
	/** The GLO_ARTIKEL-ID */
	protected long objectId;
	
	/** Plant */
	protected long werkId;
	
	/** ARTGRP-ID */	
	protected long artGrpId;
	
	/** GLO_ADIS.ARTGRP */
	protected String artGrp;
	
	/** GLO_ADIS.ARTGRPBEZ */
	protected String artGrpBez;
	
	/** BDE_STKL-STK_VERS */
	protected int stkVers;
	/** BDE_STKL-STK_HOST */
	protected String stkHost;

	/** BDE_STKL-STK_INFO */
	protected String stkInfo;
	/** BDE_STKL-STK_AUSG */
	protected String stkAusg;
	/** BDE_STKL-STK_CHANGE_COMMENT */
	protected String stkChangeComment;
	
	/** Zählt, bei wie vielen SKSL-Deltas die Stückliste der entspr. Version benutzt wird */
	protected int cntUsedInSkslDelta = 0;
	/** Zählt, bei wie vielen FART-Merges für die Stückliste der entspr. Version benutzt wird */
	protected int cntUsedInMerge = 0;
	/** Zählt, bei wie vielen Fertigungsaufträgen die Stückliste der entspr. Version benutzt wurde */
	protected int cntUsedInWorkorder = 0;
	

	/**
	 * @return Returns the artbez.
	 */
	public String getArtbez() {
		return artbez;
	}
	/**
	 * @param artbez The artbez to set.
	 */
	public void setArtbez(String artbez) {
		this.artbez = artbez;
	}
	/**
	 * @return Returns the artGrp.
	 */
	public String getArtGrp() {
		return artGrp;
	}
	/**
	 * @param artGrp The artGrp to set.
	 */
	public void setArtGrp(String artGrp) {
		this.artGrp = artGrp;
	}
	/**
	 * @return Returns the artGrpBez.
	 */
	public String getArtGrpBez() {
		return artGrpBez;
	}
	/**
	 * @param artGrpBez The artGrpBez to set.
	 */
	public void setArtGrpBez(String artGrpBez) {
		this.artGrpBez = artGrpBez;
	}
	/**
	 * @return Returns the artGrpId.
	 */
	public long getArtGrpId() {
		return artGrpId;
	}
	/**
	 * @param artGrpId The artGrpId to set.
	 */
	public void setArtGrpId(long artGrpId) {
		this.artGrpId = artGrpId;
	}
	/**
	 * @return Returns the artikel.
	 */
	public String getArtikel() {
		return artikel;
	}
	/**
	 * @param artikel The artikel to set.
	 */
	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}
	/**
	 * @return Returns the cntUsedInMerge.
	 */
	public int getCntUsedInMerge() {
		return cntUsedInMerge;
	}
	/**
	 * @param cntUsedInMerge The cntUsedInMerge to set.
	 */
	public void setCntUsedInMerge(int cntUsedInMerge) {
		this.cntUsedInMerge = cntUsedInMerge;
	}
	/**
	 * @return Returns the cntUsedInSkslDelta.
	 */
	public int getCntUsedInSkslDelta() {
		return cntUsedInSkslDelta;
	}
	/**
	 * @param cntUsedInSkslDelta The cntUsedInSkslDelta to set.
	 */
	public void setCntUsedInSkslDelta(int cntUsedInSkslDelta) {
		this.cntUsedInSkslDelta = cntUsedInSkslDelta;
	}
	/**
	 * @return Returns the objectId.
	 */
	public long getObjectId() {
		return objectId;
	}
	/**
	 * @param objectId The objectId to set.
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	/**
	 * @return Returns the stkAusg.
	 */
	public String getStkAusg() {
		return stkAusg;
	}
	/**
	 * @param stkAusg The stkAusg to set.
	 */
	public void setStkAusg(String stkAusg) {
		this.stkAusg = stkAusg;
	}
	/**
	 * @return Returns the stkChangeComment.
	 */
	public String getStkChangeComment() {
		return stkChangeComment;
	}
	/**
	 * @param stkChangeComment The stkChangeComment to set.
	 */
	public void setStkChangeComment(String stkChangeComment) {
		this.stkChangeComment = stkChangeComment;
	}
	/**
	 * @return Returns the stkHost.
	 */
	public String getStkHost() {
		return stkHost;
	}
	/**
	 * @param stkHost The stkHost to set.
	 */
	public void setStkHost(String stkHost) {
		this.stkHost = stkHost;
	}
	/**
	 * @return Returns the stkInfo.
	 */
	public String getStkInfo() {
		return stkInfo;
	}
	/**
	 * @param stkInfo The stkInfo to set.
	 */
	public void setStkInfo(String stkInfo) {
		this.stkInfo = stkInfo;
	}
	/**
	 * @return Returns the stkVers.
	 */
	public int getStkVers() {
		return stkVers;
	}
	/**
	 * @param stkVers The stkVers to set.
	 */
	public void setStkVers(int stkVers) {
		this.stkVers = stkVers;
	}
	/**
	 * @return Returns the werkId.
	 */
	public long getWerkId() {
		return werkId;
	}
	/**
	 * @param werkId The werkId to set.
	 */
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	/**
	 * @return Returns the cntUsedInWorkorder.
	 */
	public int getCntUsedInWorkorder() {
		return cntUsedInWorkorder;
	}
	/**
	 * @param cntUsedInWorkorder The cntUsedInWorkorder to set.
	 */
	public void setCntUsedInWorkorder(int cntUsedInWorkorder) {
		this.cntUsedInWorkorder = cntUsedInWorkorder;
	}
}
