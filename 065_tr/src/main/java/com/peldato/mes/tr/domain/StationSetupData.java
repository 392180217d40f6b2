/*
 * Makes the setup bean concrete by adding storage for the work order number and twelve scheduling
 * timestamps, each tagged with its own ImsApiKey like the inherited fields. The timestamps come in
 * earliest and latest pairs for lay, production, setup, stripdown, transport and wait. They are
 * held as java.util.Date and are null until set.
 */
package com.peldato.mes.tr.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.Date;

/**
 * The concrete type to create when a full setup record, including its work order, is needed.
 */
public class StationSetupData extends StationSetupBaseData {

	private static final long serialVersionUID = -6726920104776464845L;
	
	/**
	 * The only storage for the work order; it is written through the base class's abstract
	 * setWorkOrder.
	 */
	@KeyParameter(key=ImsApiKey.WORKORDER_NUMBER)
	private String workOrder;
	
	/**
	 * Getters return these same Date objects rather than copies, so a caller that mutates a
	 * returned Date changes this record's value too.
	 */
	@KeyParameter(key=ImsApiKey.EARLIEST_START_LAY)
	private Date earliestStartLay;

	@KeyParameter(key=ImsApiKey.EARLIEST_START_PRODUCTION)
	private Date earliestStartProduction;

	@KeyParameter(key=ImsApiKey.EARLIEST_START_SETUP)
	private Date earliestStartSetup;

	@KeyParameter(key=ImsApiKey.EARLIEST_START_STRIPDOWN)
	private Date earliestStartStripdown;

	@KeyParameter(key=ImsApiKey.EARLIEST_START_TRANSPORT)
	private Date earliestStartTransport;

	@KeyParameter(key=ImsApiKey.EARLIEST_START_WAIT)
	private Date earliestStartWait;

	/**
	 * Nothing ties a latest value to its earliest partner. A latest start earlier than the
	 * matching earliest start, or one set without the other, is stored as given.
	 */
	@KeyParameter(key=ImsApiKey.LATEST_START_LAY)
	private Date latestStartLay;

	@KeyParameter(key=ImsApiKey.LATEST_START_PRODUCTION)
	private Date latestStartProduction;

	@KeyParameter(key=ImsApiKey.LATEST_START_SETUP)
	private Date latestStartSetup;

	@KeyParameter(key=ImsApiKey.LATEST_START_STRIPDOWN)
	private Date latestStartStripdown;

	@KeyParameter(key=ImsApiKey.LATEST_START_TRANSPORT)
	private Date latestStartTransport;
	
	@KeyParameter(key=ImsApiKey.LATEST_START_WAIT)
	private Date latestStartWait;

	public String getWorkOrder() {
		return workOrder;
	}

	/**
	 * Implements the base class's abstract setter and keeps any string, null included, without
	 * checks.
	 */
	@Override
	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}

	public Date getEarliestStartLay() {
		return earliestStartLay;
	}

	public Date getEarliestStartProduction() {
		return earliestStartProduction;
	}

	public Date getEarliestStartSetup() {
		return earliestStartSetup;
	}

	public Date getEarliestStartStripdown() {
		return earliestStartStripdown;
	}

	public Date getEarliestStartTransport() {
		return earliestStartTransport;
	}

	public Date getEarliestStartWait() {
		return earliestStartWait;
	}

	public Date getLatestStartLay() {
		return latestStartLay;
	}

	public Date getLatestStartProduction() {
		return latestStartProduction;
	}

	public Date getLatestStartSetup() {
		return latestStartSetup;
	}

	public Date getLatestStartStripdown() {
		return latestStartStripdown;
	}

	public Date getLatestStartTransport() {
		return latestStartTransport;
	}

	public Date getLatestStartWait() {
		return latestStartWait;
	}

	/**
	 * Each setter stores the reference it is passed, so later changes the caller makes to that
	 * Date show through this record.
	 */
	public void setEarliestStartLay(Date earliestStartLay) {
		this.earliestStartLay = earliestStartLay;
	}

	public void setEarliestStartProduction(Date earliestStartProduction) {
		this.earliestStartProduction = earliestStartProduction;
	}

	public void setEarliestStartSetup(Date earliestStartSetup) {
		this.earliestStartSetup = earliestStartSetup;
	}

	public void setEarliestStartStripdown(Date earliestStartStripdown) {
		this.earliestStartStripdown = earliestStartStripdown;
	}

	public void setEarliestStartTransport(Date earliestStartTransport) {
		this.earliestStartTransport = earliestStartTransport;
	}

	public void setEarliestStartWait(Date earliestStartWait) {
		this.earliestStartWait = earliestStartWait;
	}

	public void setLatestStartLay(Date latestStartLay) {
		this.latestStartLay = latestStartLay;
	}

	public void setLatestStartProduction(Date latestStartProduction) {
		this.latestStartProduction = latestStartProduction;
	}

	public void setLatestStartSetup(Date latestStartSetup) {
		this.latestStartSetup = latestStartSetup;
	}

	public void setLatestStartStripdown(Date latestStartStripdown) {
		this.latestStartStripdown = latestStartStripdown;
	}

	public void setLatestStartTransport(Date latestStartTransport) {
		this.latestStartTransport = latestStartTransport;
	}

	public void setLatestStartWait(Date latestStartWait) {
		this.latestStartWait = latestStartWait;
	}
}
