/*
 * Accumulates the result of tracking one component over a from/to window: a test total built per
 * charge number, a failure counter and a list of failure records. setTotal keeps only the highest
 * count reported for each charge and recomputes the total as the sum over all charges, so counts
 * can arrive in any order. addFailure appends records in call order.
 */
package com.peldato.mes.qm.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class contains the results of the component-tracking
 */
public class ComponentTracking implements Serializable {

	/**
	 * generated UID
	 */
	private static final long serialVersionUID = 8717231680938083495L;

	private Date from;
	private Date to;
	private String componentNumber;
	private String componentDesc;
	private int total;
	private int fail;

	private List<FailureData> failureList;

	/**
	 * Highest test count seen per charge number. It is transient, so it is not serialized and only
	 * the summed total travels with the object.
	 */
	transient Map<Long, Integer> totals = new HashMap<>();

	public ComponentTracking() {
	}

	public ComponentTracking(Date from, Date to, String componentNumber, String componentDesc) {
		super();
		this.from = from;
		this.to = to;
		this.componentNumber = componentNumber;
		this.componentDesc = componentDesc;
	}

	public int getFail() {
		return fail;
	}

	public void setFail(int fail) {
		this.fail = fail;
	}

	public Date getFrom() {
		return from;
	}

	public void setFrom(Date from) {
		this.from = from;
	}

	public Date getTo() {
		return to;
	}

	public void setTo(Date to) {
		this.to = to;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * collect chargenumbers and attached testcount to them A component can run
	 * through multiple boards. When multiple boards have been tested there can
	 * be multiple test executions - only the highest count per charge is kept
	 * and the total is the sum over all charges
	 * 
	 * @param chargeNr
	 *            Chargenumber
	 * @param total
	 *            Testcount
	 */
	public void setTotal(Long chargeNr, int total) {
		// Example: setTotal(7, 3), then setTotal(7, 2), then setTotal(9, 4) yields totals {7=3,
		// 9=4} and total 7, because the lower second count for charge 7 is ignored. A count of 0
		// or less for a new charge is never stored, since the default it is compared with is 0.
		if (this.totals.getOrDefault(chargeNr, 0) < total) {
			this.totals.put(chargeNr, total);
			this.total = totals.values().stream().mapToInt(val -> val).sum();
		}
	}

	public String getComponentDesc() {
		return componentDesc;
	}

	public void setComponentDesc(String componentDesc) {
		this.componentDesc = componentDesc;
	}

	public String getComponentNumber() {
		return componentNumber;
	}

	public void setComponentNumber(String componentNumber) {
		this.componentNumber = componentNumber;
	}

	public void addFailure(FailureData failureData) {
		// The list is created on the first add, so getFailureList returns null until a failure has
		// been added.
		if (failureList == null) {
			failureList = new LinkedList<FailureData>();
		}
		failureList.add(failureData);
	}

	public List<FailureData> getFailureList() {
		return failureList;
	}

}
