package com.peldato.mes.qm.presentation.model;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Used as a DTO to store measured values of a serialized product, keyed by test step.
 */
public class SerializedMeasuredValue {
	
	private String serial;
	private Date booked;
	private Long failCode;
	/**
	 * The map keeps insertion order, so test steps come back in the order they were added.
	 */
	private LinkedHashMap<String, Double> measuredValues = new LinkedHashMap<>();
	
	public SerializedMeasuredValue(String serial, Date booked, Long failCode) {
		this.serial = serial;
		this.booked = booked;
		this.failCode = failCode;
	}

	/**
	 * Adding the same test step again replaces the earlier value but keeps its original position.
	 */
	public void add(String teststep, double value) {
		measuredValues.put(teststep, value);
	}

	/**
	 * Retrieves the measured value of the given test step, or NaN if there is none.
	 */
	public double getValue(String teststep) {
		// NaN marks a missing step, so an absent value is never confused with a real measurement
		// of 0.
		double value = Double.NaN;
		if(measuredValues.get(teststep) != null) {
			value = measuredValues.get(teststep).doubleValue();
		}
		return value;
	}

	public String getSerial() {
		return serial;
	}

	public Date getBooked() {
		return booked;
	}

	public Long getFailCode() {
		return failCode;
	}
	
}
