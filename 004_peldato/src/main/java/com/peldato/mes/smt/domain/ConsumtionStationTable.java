package com.peldato.mes.smt.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Entries are keyed as "position_containerNo". The station metadata travels with the map.
 */
public class ConsumtionStationTable extends HashMap<String, ConsumtionData> implements Serializable {
	private static final long serialVersionUID = 8689990323845262744L;

	/**
	 * Starts at creation time, so the time since the last send is counted from when the table was
	 * built.
	 */
	private Date lastSend = new Date();
	private String stationNo;
	private String workOrder;
	private int processLayer;
	/**
	 * -1 means not set, though the constructor always overwrites both.
	 */
	private int transactionTypePlaced = -1;
	private int transactionTypeWasted = -1;

	public ConsumtionStationTable(String workOrder, String stationNo, int layer, int transactPlaced,
			int transactWasted) {
		this.workOrder = workOrder;
		this.stationNo = stationNo;
		this.processLayer = layer;
		this.transactionTypePlaced = transactPlaced;
		this.transactionTypeWasted = transactWasted;
	}

	/**
	 * @return the lastSend
	 */
	public Date getLastSend() {
		return lastSend;
	}

	/**
	 * @param lastSend
	 *            the lastSend to set
	 */
	public void setLastSend(Date lastSend) {
		this.lastSend = lastSend;
	}

	/**
	 * @return the workOrder
	 */
	public String getWorkOrder() {
		return workOrder;
	}

	/**
	 * @param workOrder
	 *            the workOrder to set
	 */
	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}

	/**
	 * @return the processLayer
	 */
	public int getProcessLayer() {
		return processLayer;
	}

	/**
	 * @param processLayer
	 *            the processLayer to set
	 */
	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	/**
	 * @return the stationNo
	 */
	public String getStationNo() {
		return stationNo;
	}

	/**
	 * @param stationNo
	 *            the stationNo to set
	 */
	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	/**
	 * @return the transactionTypePlaced
	 */
	public int getTransactionTypePlaced() {
		return transactionTypePlaced;
	}

	/**
	 * @return the transactionTypeWasted
	 */
	public int getTransactionTypeWasted() {
		return transactionTypeWasted;
	}

}
