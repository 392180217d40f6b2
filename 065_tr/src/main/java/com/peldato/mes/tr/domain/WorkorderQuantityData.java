/*
 * Holds nine int counters for a work order in three groups by prefix. The Wo group has total,
 * started and finished; the St and Ps groups each have good, reject and scrap. It is a
 * serializable bean with plain accessors.
 */
package com.peldato.mes.tr.domain;

import java.io.Serializable;

public class WorkorderQuantityData implements Serializable {
	private static final long serialVersionUID = 9141334475673783332L;
	/**
	 * Setters store values as given. Nothing checks that counts are non-negative, or that started,
	 * finished or a good plus reject plus scrap sum stays within qtyWoTotal.
	 */
	private int qtyWoTotal;
	private int qtyWoStarted;
	private int qtyWoFinished;
	private int qtyStGood;
	private int qtyStReject;
	private int qtyStScrap;
	/**
	 * These are ints that read 0 until set, and none can hold a count above Integer.MAX_VALUE.
	 */
	private int qtyPsGood;
	private int qtyPsReject;
	private int qtyPsScrap;
	
	public int getQtyWoTotal() {
		return qtyWoTotal;
	}
	public void setQtyWoTotal(int qtyWoTotal) {
		this.qtyWoTotal = qtyWoTotal;
	}
	public int getQtyWoStarted() {
		return qtyWoStarted;
	}
	public void setQtyWoStarted(int qtyWoStarted) {
		this.qtyWoStarted = qtyWoStarted;
	}
	public int getQtyWoFinished() {
		return qtyWoFinished;
	}
	public void setQtyWoFinished(int qtyWoFinished) {
		this.qtyWoFinished = qtyWoFinished;
	}
	public int getQtyStGood() {
		return qtyStGood;
	}
	public void setQtyStGood(int qtyStGood) {
		this.qtyStGood = qtyStGood;
	}
	public int getQtyStReject() {
		return qtyStReject;
	}
	public void setQtyStReject(int qtyStReject) {
		this.qtyStReject = qtyStReject;
	}
	public int getQtyStScrap() {
		return qtyStScrap;
	}
	public void setQtyStScrap(int qtyStScrap) {
		this.qtyStScrap = qtyStScrap;
	}
	public int getQtyPsGood() {
		return qtyPsGood;
	}
	public void setQtyPsGood(int qtyPsGood) {
		this.qtyPsGood = qtyPsGood;
	}
	public int getQtyPsReject() {
		return qtyPsReject;
	}
	public void setQtyPsReject(int qtyPsReject) {
		this.qtyPsReject = qtyPsReject;
	}
	public int getQtyPsScrap() {
		return qtyPsScrap;
	}
	public void setQtyPsScrap(int qtyPsScrap) {
		this.qtyPsScrap = qtyPsScrap;
	}
}
