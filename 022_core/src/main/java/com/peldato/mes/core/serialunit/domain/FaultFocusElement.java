package com.peldato.mes.core.serialunit.domain;

import java.io.Serializable;

/**
 * One entry of a fault focus (Pareto) evaluation: a measured value or a failure type with the
 * number of its occurrences among the evaluated serial units.
 */
public class FaultFocusElement implements Serializable {

	private static final long serialVersionUID = -1948125720434165542L;

	/**
	 * What the entry counts: failed measured values or failure types.
	 */
	public enum Type {
		MEASUREDVALUE, FAILURETYPE
	}

	private Type type;
	private String number;
	private String description;
	private int occurrence;

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	/**
	 * Failure type number (code number); not set for measured values.
	 */
	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getOccurrence() {
		return occurrence;
	}

	public void setOccurrence(int occurrence) {
		this.occurrence = occurrence;
	}
}
