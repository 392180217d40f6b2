/*
 * Carries the filter criteria for a search over material tests and is the argument type of
 * IncomingGoodsService.getMaterialTests. It holds the same part-number, QS-state, werk and
 * date-range criteria as IncomingGoodsSearchObject, plus a material test name, but has no
 * supplier, incoming-goods, user or stamp fields.
 */
package com.peldato.mes.ml.domain;

import com.peldato.mes.core.domain.entity.MlWePosDO;

import java.io.Serializable;
import java.util.Date;

public class MaterialTestSearchObject implements Serializable {
	private static final long serialVersionUID = -4542682433478524916L;
	
	private String partNumber;
	private String materialTestName;
	
	/**
	 * Null until set, so a fresh object carries no QS-state criterion.
	 */
	private MlWePosDO.QSSTATE qsState;
	
	private long werkId;
	
	/** Das Von Datum */
	private Date dateFrom;
	/** Das Bis Datum */
	private Date dateTo;
	
	public MaterialTestSearchObject( long aWerkId) {
		// The only constructor, so the werk id is always given; the other criteria stay null until
		// set, and both dates are stored by reference.
		this.werkId = aWerkId;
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

	public String getPartNumber() {
		return this.partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public MlWePosDO.QSSTATE getQsState() {
		return this.qsState;
	}

	public void setQsState(MlWePosDO.QSSTATE qsState) {
		this.qsState = qsState;
	}

	public long getWerkId() {
		return this.werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	/**
	 * @return the {@link MaterialTestSearchObject#materialTestName}
	 */
	public String getMaterialTestName() {
		return this.materialTestName;
	}

	/**
	 * @param materialTestName the {@link MaterialTestSearchObject#materialTestName} to set
	 */
	public void setMaterialTestName( String materialTestName) {
		this.materialTestName = materialTestName;
	}

	
}
