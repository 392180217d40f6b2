/*
 * Per-entry counterpart of QmTestplan. It wraps a DwhQmTestplanDataDO with the inherited
 * usage-count fields and fills the value lists of the maps that getTestPlanData and
 * reloadTestPlanDataWithUsageCount return. Like QmTestplan, it inherits identity equality.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.domain.entity.DwhQmTestplanDataDO;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a Measurement testplandata object. These objects may either be created inline by a reader task or fetched from a DWH via JPA.
 */
public class QmTestplanData extends QmRecipeData implements Serializable {

	private static final long serialVersionUID = -5783136188587654734L;

	/**
	 * Null after the default constructor until setDwhQmTestplanData runs; the all-args constructor
	 * sets it after the superclass has stored the usage-count values.
	 */
	private DwhQmTestplanDataDO dwhQmTestplanData;

	/**
	 * Default Constructor
	 * 
	 */
	public QmTestplanData() {
	}

	/**
	 * All-Args Constructor
	 * 
	 * @param dwhQmTestplanData
	 * @param amount
	 * @param firstBookingDate
	 * @param lastBookingDate
	 * @param usageCountEnabled
	 */
	public QmTestplanData(DwhQmTestplanDataDO dwhQmTestplanData, Long amount, Date firstBookingDate, Date lastBookingDate, boolean usageCountEnabled) {
		super(amount, firstBookingDate, lastBookingDate, usageCountEnabled);
		this.dwhQmTestplanData = dwhQmTestplanData;
	}

	/**
	 * @return the dwhQmTestplanData
	 */
	public DwhQmTestplanDataDO getDwhQmTestplanData() {
		return dwhQmTestplanData;
	}

	/**
	 * @param dwhQmTestplanData the dwhQmTestplanData to set
	 */
	public void setDwhQmTestplanData(DwhQmTestplanDataDO dwhQmTestplanData) {
		this.dwhQmTestplanData = dwhQmTestplanData;
	}

}
