/*
 * Carries one shipping preference between a master part and a child part: part numbers and
 * descriptions, a pack number, quantities, a check mode and a pack spec, plus object ids, a
 * sequence number and the Adis of each side. The eight fields marked with KeyParameter are tied to
 * ImsApiKey keys, the same keys ShippingPrefsMapper puts on its public fields. ShippingPrefsMapper
 * fills those fields from this object's getters. The check mode is kept as an int flag and turned
 * into a GloAdisRefDO.CHECKMODE only inside its accessors, so callers never handle the raw number.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ship;

import com.peldato.mes.core.domain.entity.GloAdisRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class ShippingPref {

	@KeyParameter(key = ImsApiKey.PART_MASTER_NUMBER)
	private String masterArtikel;
	@KeyParameter(key = ImsApiKey.PART_MASTER_DESC)
	private String masterArtBez;
	@KeyParameter(key = ImsApiKey.PART_SLAVE_NUMBER)
	private String childArtikel;
	@KeyParameter(key = ImsApiKey.PART_SLAVE_DESC)
	private String childArtBez;
	@KeyParameter(key = ImsApiKey.PACK_NO)
	private String refPackNo;
	@KeyParameter(key = ImsApiKey.QUANTITY)
	private double refMenge;
	/**
	 * Stored as the flag of a CHECKMODE value, not as the enum itself. Until the setter runs it
	 * holds the int default 0, and the getter maps whatever is stored through getForFlag.
	 */
	@KeyParameter(key = ImsApiKey.CHECK_MODE)
	private int refCheckMode;
	@KeyParameter(key = ImsApiKey.PACK_SPEC)
	private String packSpec;
	
	/**
	 * Child-side pack number and quantity. They are kept apart from refPackNo and refMenge and are
	 * not bound to any ImsApiKey.
	 */
	private String childRefPackNo;
	private double childRefMenge;
	
	/**
	 * These identifiers carry no KeyParameter annotation, so they are only set and read through
	 * the plain accessors.
	 */
	private long masterObjectId;
	private long childObjectId;
	private long refObjectId;
	private long refArtGrpId;
	private long refChildId;
	
	private int refSeqNo;
	
	/**
	 * Adis objects for the master and child parts, held by reference and returned as set.
	 */
	private Adis masterAdis;
	private Adis childAdis;
	
	public String getMasterArtikel() {
		return masterArtikel;
	}
	public void setMasterArtikel(String masterArtikel) {
		this.masterArtikel = masterArtikel;
	}
	public String getMasterArtBez() {
		return masterArtBez;
	}
	public void setMasterArtBez(String masterArtBez) {
		this.masterArtBez = masterArtBez;
	}
	public String getChildArtikel() {
		return childArtikel;
	}
	public void setChildArtikel(String childArtikel) {
		this.childArtikel = childArtikel;
	}
	public String getChildArtBez() {
		return childArtBez;
	}
	public void setChildArtBez(String childArtBez) {
		this.childArtBez = childArtBez;
	}
	public String getRefPackNo() {
		return refPackNo;
	}
	public void setRefPackNo(String refPackNo) {
		this.refPackNo = refPackNo;
	}
	public double getRefMenge() {
		return refMenge;
	}
	public void setRefMenge(double refMenge) {
		this.refMenge = refMenge;
	}
	/**
	 * Rebuilds the enum from the stored flag on every call, so the result is whatever getForFlag
	 * returns for that int.
	 */
	public GloAdisRefDO.CHECKMODE getRefCheckMode() {
		return GloAdisRefDO.CHECKMODE.getForFlag(refCheckMode);
	}
	public void setRefCheckMode(GloAdisRefDO.CHECKMODE refCheckMode) {
		 // A null argument is stored as the flag of CHECKMODE.NO. A later getRefCheckMode then
		 // returns the enum for that flag instead of null.
		 if( null == refCheckMode) 
			 this.refCheckMode = GloAdisRefDO.CHECKMODE.NO.getFlag();
		else 
		 this.refCheckMode = refCheckMode.getFlag();
	}
	public long getRefObjectId() {
		return refObjectId;
	}
	public void setRefObjectId(long refObjectId) {
		this.refObjectId = refObjectId;
	}
	public long getRefArtGrpId() {
		return refArtGrpId;
	}
	public void setRefArtGrpId(long refArtGrpId) {
		this.refArtGrpId = refArtGrpId;
	}
	public String getChildRefPackNo() {
		return childRefPackNo;
	}
	public void setChildRefPackNo(String childRefPackNo) {
		this.childRefPackNo = childRefPackNo;
	}
	public double getChildRefMenge() {
		return childRefMenge;
	}
	public void setChildRefMenge(double childRefMenge) {
		this.childRefMenge = childRefMenge;
	}
	public int getRefSeqNo() {
		return refSeqNo;
	}
	public void setRefSeqNo(int refSeqNo) {
		this.refSeqNo = refSeqNo;
	}
	public long getRefChildId() {
		return refChildId;
	}
	public void setRefChildId(long refChildId) {
		this.refChildId = refChildId;
	}
	public long getMasterObjectId() {
		return masterObjectId;
	}
	public void setMasterObjectId(long masterObjectId) {
		this.masterObjectId = masterObjectId;
	}
	public long getChildObjectId() {
		return childObjectId;
	}
	public void setChildObjectId(long childObjectId) {
		this.childObjectId = childObjectId;
	}
	public Adis getMasterAdis() {
		return masterAdis;
	}
	public void setMasterAdis(Adis masterAdis) {
		this.masterAdis = masterAdis;
	}
	public Adis getChildAdis() {
		return childAdis;
	}
	public void setChildAdis(Adis childAdis) {
		this.childAdis = childAdis;
	}
	public String getPackSpec() {
		return packSpec;
	}
	public void setPackSpec(String packSpec) {
		this.packSpec = packSpec;
	}
	
}
