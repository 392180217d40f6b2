/*
 * Holds one container's material, location, quantity and cost data as a mutable bean. Its string
 * getters return an empty string instead of null, so callers can use them without null checks. The
 * only logic is isBlockedByState, which reads the raw state through the private getState and
 * compares its first character with the flags of four BEASTATUS values.
 */
package com.peldato.mes.api.domain;

import com.peldato.mes.core.domain.entity.BEASTATUS;

public class ContainerData {
	private String materialBinNr;

	private String productNr;

	private double quantity;

	private String chargeNr;

	private String binLocationNr;

	private String binLocationDescr;

	private String state;

	private long expirationDate;

	private String dateCode;

	private double totalQuantity;

	private double cost;

	private int costBase;

	public String getMaterialBinNr() {
		return materialBinNr == null ? "" : materialBinNr;
	}

	public void setMaterialBinNr(String materialBinNr) {
		this.materialBinNr = materialBinNr;
	}

	public String getProductNr() {
		return productNr == null ? "" : productNr;
	}

	public void setProductNr(String productNr) {
		this.productNr = productNr;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public String getChargeNr() {
		return chargeNr == null ? "" : chargeNr;
	}

	public void setChargeNr(String chargeNr) {
		this.chargeNr = chargeNr;
	}

	public String getBinLocationNr() {
		return binLocationNr == null ? "" : binLocationNr;
	}

	public void setBinLocationNr(String binLocationNr) {
		this.binLocationNr = binLocationNr;
	}

	public String getBinLocationDescr() {
		return binLocationDescr == null ? "" : binLocationDescr;
	}

	public void setBinLocationDescr(String binLocationDescr) {
		this.binLocationDescr = binLocationDescr;
	}

	/**
	 * This is private, so the state is read only through isBlockedByState; null becomes "" so that
	 * the isEmpty check can run before charAt(0).
	 */
	private String getState() {
		return this.state == null ? "" : this.state;
	}

	/**
	 * A container is blocked only when its state is non-empty and its first character matches none
	 * of the READY, IN_PROCESS, INIT or PREPARED flags, so a null or empty state counts as not
	 * blocked. Only first characters are compared, so a state "XY" matches any flag starting with
	 * "X".
	 */
	public boolean isBlockedByState() {
		return !getState().isEmpty()
				&& getState().charAt(0) != BEASTATUS.READY.getFlag().charAt(0)
				&& getState().charAt(0) != BEASTATUS.IN_PROCESS.getFlag().charAt(0)
				&& getState().charAt(0) != BEASTATUS.INIT.getFlag().charAt(0)
				&& getState().charAt(0) != BEASTATUS.PREPARED.getFlag().charAt(0);
	}

	public void setState(String state) {
		this.state = state;
	}
	public long getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(long expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getDateCode() {
		return dateCode == null ? "" : dateCode;
	}

	public void setDateCode(String dateCode) {
		this.dateCode = dateCode;
	}

	public double getTotalQuantity() {
		return totalQuantity;
	}

	public void setTotalQuantity(double totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public double getCost() {
		return cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public int getCostBase() {
		return costBase;
	}

	public void setCostBase(int costBase) {
		this.costBase = costBase;
	}
}
