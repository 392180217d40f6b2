/*
 * Holds the usage-count fields shared by QmTestplan and QmTestplanData: a quantity, first and last
 * booking dates, and a flag for whether usage counting is on. These are the kinds of values that
 * reloadTestPlanDataWithUsageCount refers to. It is a plain mutable bean with a no-arg and an
 * all-args constructor.
 */
package com.peldato.mes.qm.domain;

import java.io.Serializable;
import java.util.Date;

public class QmRecipeData implements Serializable {

	private static final long serialVersionUID = -4538411222392544192L;

	/**
	 * A boxed Long, so it is null after the no-arg constructor, and callers that unbox it must
	 * handle that case.
	 */
	private Long amount;

	private Date firstBookingDate;

	private Date lastBookingDate;

	/**
	 * Defaults to false with the no-arg constructor, while amount and both dates default to null.
	 */
	private boolean usageCountEnabled;

	/**
	 * Default Constructor
	 */
	public QmRecipeData() {
	}

	/**
	 * All-Arguments Constructor
	 * 
	 * @param amount
	 * @param firstBookingDate
	 * @param lastBookingDate
	 * @param usageCountEnabled
	 */
	public QmRecipeData(Long amount, Date firstBookingDate, Date lastBookingDate, boolean usageCountEnabled) {
		super();
		this.amount = amount;
		// The Date objects are stored as given, not copied, so the caller and this object share
		// them.
		this.firstBookingDate = firstBookingDate;
		this.lastBookingDate = lastBookingDate;
		this.usageCountEnabled = usageCountEnabled;
	}

	/**
	 * @return the amount
	 */
	public Long getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(Long amount) {
		this.amount = amount;
	}

	/**
	 * @return the firstBookingDate
	 */
	public Date getFirstBookingDate() {
		return firstBookingDate;
	}

	/**
	 * @param firstBookingDate the firstBookingDate to set
	 */
	public void setFirstBookingDate(Date firstBookingDate) {
		this.firstBookingDate = firstBookingDate;
	}

	/**
	 * @return the lastBookingDate
	 */
	public Date getLastBookingDate() {
		return lastBookingDate;
	}

	/**
	 * @param lastBookingDate the lastBookingDate to set
	 */
	public void setLastBookingDate(Date lastBookingDate) {
		this.lastBookingDate = lastBookingDate;
	}

	/**
	 * @return the usageCountEnabled
	 */
	public boolean isUsageCountEnabled() {
		return usageCountEnabled;
	}

	/**
	 * @param usageCountEnabled the usageCountEnabled to set
	 */
	public void setUsageCountEnabled(boolean usageCountEnabled) {
		this.usageCountEnabled = usageCountEnabled;
	}

}
