/*
 * Carries the filter criteria for a search over incoming goods positions and is the argument type
 * of IncomingGoodsService.getIncomingGoodPositions. The werk id is required at construction; every
 * other criterion is optional and stays null until its setter is called. userId and stamp are
 * carried alongside the filters without any logic attached here.
 */
package com.peldato.mes.ml.domain;

import com.peldato.mes.core.domain.entity.MlWePosDO;

import java.io.Serializable;
import java.util.Date;

public class IncomingGoodsSearchObject implements Serializable {
	private static final long serialVersionUID = -4542682433478524916L;
	
	/**
	 * Boxed Long so that null can mean "no supplier filter" at the type level; werkId, being a
	 * primitive, can never be left unset this way.
	 */
	private Long supplierId;
	
	private String partNumber;
	private String incomingGoodsNumber;
	private String deliverySlipNumber;
	/**
	 * Boxed Integer, so a position of null is distinguishable from position 0.
	 */
	private Integer incomingGoodsPosition;
	
	/**
	 * Null until setQsState is called, so a fresh object carries no QS-state criterion.
	 */
	private MlWePosDO.QSSTATE qsState;
	
	private long werkId;
	
	private String userId;
	private Date stamp;
	
	/** Das Von Datum */
	private Date dateFrom;
	/** Das Bis Datum */
	private Date dateTo;
	
	public IncomingGoodsSearchObject( long aWerkId) {
		// The only constructor, so no instance exists without a werk id; all other fields keep
		// their Java defaults (null) at this point.
		this.werkId = aWerkId;
	}
	
	/**
	 * @return the stamp
	 */
	public Date getStamp() {
		return this.stamp;
	}
	/**
	 * @param stamp the stamp to set
	 */
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}
	
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return this.userId;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the dateFrom
	 */
	public Date getDateFrom() {
		return this.dateFrom;
	}

	/**
	 * @param dateFrom the dateFrom to set
	 */
	public void setDateFrom(Date dateFrom) {
		// Stores the mutable Date by reference, so changing the caller's Date object afterwards
		// changes this criterion too; the same holds for setDateTo and setStamp.
		this.dateFrom = dateFrom;
	}

	/**
	 * @return the dateTo
	 */
	public Date getDateTo() {
		return this.dateTo;
	}

	/**
	 * @param dateTo the dateTo to set
	 */
	public void setDateTo(Date dateTo) {
		this.dateTo = dateTo;
	}

	public String getDeliverySlipNumber() {
		return deliverySlipNumber;
	}

	public void setDeliverySlipNumber(String deliverySlipNumber) {
		this.deliverySlipNumber = deliverySlipNumber;
	}

	public String getIncomingGoodsNumber() {
		return incomingGoodsNumber;
	}

	public void setIncomingGoodsNumber(String incomingGoodsNumber) {
		this.incomingGoodsNumber = incomingGoodsNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public MlWePosDO.QSSTATE getQsState() {
		return qsState;
	}

	public void setQsState(MlWePosDO.QSSTATE qsState) {
		this.qsState = qsState;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplier) {
		this.supplierId = supplier;
	}

	public long getWerkId() {
		return werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	/**
	 * @return the {@link IncomingGoodsSearchObject#incomingGoodsPosition}
	 */
	public Integer getIncomingGoodsPosition() {
		return this.incomingGoodsPosition;
	}

	/**
	 * @param incomingGoodsPosition the {@link IncomingGoodsSearchObject#incomingGoodsPosition} to set
	 */
	public void setIncomingGoodsPosition( Integer incomingGoodsPosition) {
		this.incomingGoodsPosition = incomingGoodsPosition;
	}


	
}
