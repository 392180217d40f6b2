package com.peldato.mes.smt.domain;

import java.io.Serializable;
import java.util.Date;

public class ConsumtionData implements Serializable {
	private static final long serialVersionUID = 700562117588823779L;
	/**
	 * Fields have package access, so classes in this package can set them without the setters.
	 */
	String position;
	double qtyPlaced;
	double qtyWasted;
	/**
	 * -1.0 marks "not reported", so a real remaining quantity of 0 can be told apart.
	 */
	double qtyRemaining = -1.0; // -1: no remaining quantity set
	String matBinNo;
	Date eventDate;

	public ConsumtionData() {
	}

	/**
	 * @return the qtyPlaced
	 */
	public double getQtyPlaced() {
		return qtyPlaced;
	}

	/**
	 * @param qtyPlaced
	 *            the qtyPlaced to set
	 */
	public void setQtyPlaced(double qtyPlaced) {
		this.qtyPlaced = qtyPlaced;
	}

	/**
	 * @return the qtyWasted
	 */
	public double getQtyWasted() {
		return qtyWasted;
	}

	/**
	 * @param qtyUsed
	 *            the qtyWasted to set
	 */
	public void setQtyWasted(double qtyUsed) {
		this.qtyWasted = qtyUsed;
	}

	/**
	 * @return the matBinNo
	 */
	public String getMatBinNo() {
		return matBinNo;
	}

	/**
	 * @param matBinNo
	 *            the matBinNo to set
	 */
	public void setMatBinNo(String matBinNo) {
		this.matBinNo = matBinNo;
	}

	/**
	 * @return the eventDate
	 */
	public Date getEventDate() {
		return eventDate;
	}

	/**
	 * @param eventDate
	 *            the eventDate to set
	 */
	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	/**
	 * @return the position
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * @param position
	 *            the position to set
	 */
	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * @return the qtyRemaining
	 */
	public double getQtyRemaining() {
		return qtyRemaining;
	}

	/**
	 * @param qtyRemaining
	 *            the qtyRemaining to set
	 */
	public void setQtyRemaining(double qtyRemaining) {
		this.qtyRemaining = qtyRemaining;
	}

}
