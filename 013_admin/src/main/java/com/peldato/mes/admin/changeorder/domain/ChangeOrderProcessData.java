/*
 * Carries one row of change-order process figures as a mutable, serializable bean: identifying
 * strings and boxed numbers, three fields typed from GloChargeSnrDO and BdePpsAuftDO, and a set of
 * long counters. It has no behaviour beyond plain getters and setters, so any consistency between
 * fields, such as counters agreeing with each other, is kept by whoever fills it. Fields start
 * unset and are filled one setter at a time, in any order.
 */
package com.peldato.mes.admin.changeorder.domain;

import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;

import java.io.Serializable;

public class ChangeOrderProcessData implements Serializable {

	/**
	 * Fixed version id for Java serialization; keep it when adding compatible fields, since a
	 * changed value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3009143562045214972L;
	
	private String chargeExt;
	/**
	 * Typed with nested types of entity classes, so serializing a non-null value needs those types
	 * to be Serializable as well, otherwise writing throws NotSerializableException.
	 */
	private BdePpsAuftDO.BART bart;
	private String partNo;
	private String erpGroupNo;
	private String erpGroupDesc;
	/**
	 * Boxed Long fields default to null, so an unset number can be told apart from zero; unboxing
	 * one into a long without a null check throws NullPointerException.
	 */
	private Long workStepNo;
	private String workStepDesc;
	private String layer;
	private String productVersion;
	private String erpChangeNo;
	private Long chargeNo;
	private Long wdupPosId;
	private GloChargeSnrDO.SNRTYPE snrType;
	/**
	 * Kept as a String rather than a boolean, so its value is passed through unchanged and not
	 * interpreted here.
	 */
	private String activeFlag;
	private Long gutNa;
	private GloChargeSnrDO.SNRSTATE snrState;
	/**
	 * The counters are primitive longs and start at 0, so a counter that was never set reads the
	 * same as a real zero count.
	 */
	private long counter;
	private long cntPass;
	private long cntFail;
	private long cntScrap;
	private long cntPool;
	private long cntChangeOrder;
	private long cntMerge;
	/**
	 * Defaults to false; because the getter is named isAdditional and the setter setAdditional,
	 * bean tools see the property as additional, not isAdditional.
	 */
	private boolean isAdditional;
	private String skslErpChangeNo;


	public boolean isAdditional() {
		return isAdditional;
	}

	public void setAdditional(boolean additional) {
		isAdditional = additional;
	}

	public GloChargeSnrDO.SNRSTATE getSnrState() {
		return snrState;
	}

	public void setSnrState(GloChargeSnrDO.SNRSTATE snrState) {
		this.snrState = snrState;
	}

	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Long getGutNa() {
		return gutNa;
	}

	public void setGutNa(Long gutNa) {
		this.gutNa = gutNa;
	}

	public BdePpsAuftDO.BART getBart() {
		return bart;
	}

	public void setBart(BdePpsAuftDO.BART bart) {
		this.bart = bart;
	}

	public String getChargeExt() {
		return chargeExt;
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}

	public long getCntChangeOrder() {
		return cntChangeOrder;
	}

	public void setCntChangeOrder(long cntChangeOrder) {
		this.cntChangeOrder = cntChangeOrder;
	}

	public long getCntFail() {
		return cntFail;
	}

	public void setCntFail(long cntFail) {
		this.cntFail = cntFail;
	}

	public long getCntMerge() {
		return cntMerge;
	}

	public void setCntMerge(long cntMerge) {
		this.cntMerge = cntMerge;
	}

	public long getCntPass() {
		return cntPass;
	}

	public void setCntPass(long cntPass) {
		this.cntPass = cntPass;
	}

	public long getCntPool() {
		return cntPool;
	}

	public void setCntPool(long cntPool) {
		this.cntPool = cntPool;
	}

	public long getCntScrap() {
		return cntScrap;
	}

	public void setCntScrap(long cntScrap) {
		this.cntScrap = cntScrap;
	}

	public String getErpChangeNo() {
		return erpChangeNo;
	}

	public void setErpChangeNo(String erpChangeNo) {
		this.erpChangeNo = erpChangeNo;
	}

	public String getErpGroupDesc() {
		return erpGroupDesc;
	}

	public void setErpGroupDesc(String erpGroupDesc) {
		this.erpGroupDesc = erpGroupDesc;
	}

	public String getErpGroupNo() {
		return erpGroupNo;
	}

	public void setErpGroupNo(String erpGroupNo) {
		this.erpGroupNo = erpGroupNo;
	}

	public String getLayer() {
		return layer;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public String getWorkStepDesc() {
		return workStepDesc;
	}

	public void setWorkStepDesc(String workStepDesc) {
		this.workStepDesc = workStepDesc;
	}

	public Long getWorkStepNo() {
		return workStepNo;
	}

	public void setWorkStepNo(Long workStepNo) {
		this.workStepNo = workStepNo;
	}

	public Long getChargeNo() {
		return chargeNo;
	}

	public void setChargeNo(Long chargeNo) {
		this.chargeNo = chargeNo;
	}

	public Long getWdupPosId() { return wdupPosId; }

	public void setWdupPosId(Long wdupPosId) { this.wdupPosId = wdupPosId; }

	public GloChargeSnrDO.SNRTYPE getSnrType() {
		return snrType;
	}

	public void setSnrType(GloChargeSnrDO.SNRTYPE snrType) {
		this.snrType = snrType;
	}

	public long getCounter() {
		return counter;
	}

	public void setCounter(long counter) {
		this.counter = counter;
	}

	public String getSkslErpChangeNo() {
		return skslErpChangeNo;
	}

	public void setSkslErpChangeNo(String skslErpChangeNo) {
		this.skslErpChangeNo = skslErpChangeNo;
	}
}
