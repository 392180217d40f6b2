/*
 * Testplan key of the maps returned by QMService.getTestPlanData and
 * reloadTestPlanDataWithUsageCount, whose values hold QmTestplanData lists. It wraps a
 * DwhQmTestplanDO and adds the inherited usage-count fields. Neither this class nor QmRecipeData
 * overrides equals or hashCode, so as a map key it matches only by identity.
 */
package com.peldato.mes.qm.domain;

import com.peldato.mes.core.domain.entity.DwhQmTestplanDO;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents a Measurement testplan object. These objects may either be created inline by a reader task or fetched from a DWH via JPA.
 */
public class QmTestplan extends QmRecipeData implements Serializable {

	private static final long serialVersionUID = -8723047137934491047L;

	/**
	 * Null after the default constructor until setDwhQmTestplan runs.
	 */
	private DwhQmTestplanDO dwhQmTestplan;

	/**
	 * Default Constructor
	 * 
	 */
	public QmTestplan() {
		super();
	}

	/**
	 * All-Args Constructor
	 * 
	 * @param dwhQmTestplan
	 * @param amount
	 * @param firstBookingDate
	 * @param lastBookingDate
	 * @param usageCountEnabled
	 */
	public QmTestplan(DwhQmTestplanDO dwhQmTestplan, Long amount, Date firstBookingDate, Date lastBookingDate, boolean usageCountEnabled) {
		super(amount, firstBookingDate, lastBookingDate, usageCountEnabled);
		this.dwhQmTestplan = dwhQmTestplan;
	}

	/**
	 * @return the dwhQmTestplan
	 */
	public DwhQmTestplanDO getDwhQmTestplan() {
		return dwhQmTestplan;
	}

	/**
	 * @param dwhQmTestplan the dwhQmTestplan to set
	 */
	public void setDwhQmTestplan(DwhQmTestplanDO dwhQmTestplan) {
		this.dwhQmTestplan = dwhQmTestplan;
	}

}
