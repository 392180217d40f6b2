/*
 * Holds a single remaining quantity as a double behind ConsumptionInterface; the no-argument
 * constructor leaves it at 0.0.
 */
package com.peldato.mes.smt.domain;

public class RemainingConsumption implements ConsumptionInterface {

	/**
	 * PlacementEvent.addConsumption only merges UsedConsumption, so an event holding this type
	 * logs a warning and keeps its value.
	 */
	private double qtyRemaining;

	public RemainingConsumption() {

	}

	/**
	 * @param qtyRemaining
	 */
	public RemainingConsumption(double qtyRemaining) {
		this.qtyRemaining = qtyRemaining;
	}

	/**
	 * @param qtyRemaining
	 *                the qtyRemaining to set
	 */
	public void setQtyRemaining(double qtyRemaining) {
		this.qtyRemaining = qtyRemaining;
	}

	/**
	 * @return the qtyRemaining
	 */
	public double getQtyRemaining() {
		return qtyRemaining;
	}

	@Override
	public String toString() {
		return "qtyRemaining:" + qtyRemaining;
	}
}
