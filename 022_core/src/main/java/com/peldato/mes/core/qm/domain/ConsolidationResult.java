/*
 * Holds the outcome of one consolidation: target type, a from/to date range, the interval and a
 * ConsolidationSummary of counts. Each setter returns the instance, so a result can be filled in
 * one chained expression. The MappedField names give the external field names, and toString gives
 * a compact form for logging.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.Date;

/**
 * The fields are package-private and have no defaults, so any field that is never set stays null.
 */
@MappedClass(name = "QmConsolidationResult",
	description = "A result of a transfer into the QM",
	since = "9.10.01")
public class ConsolidationResult implements Serializable {

	@MappedField(name = "targetType",
		since = "9.10.01")
	TargetType targetType;

	@MappedField(name = "fromDate",
		description = "fromDate of this transfer",
		since = "9.10.01")
	Date fromDate;

	@MappedField(name = "toDate",
		description = "toDate of this transfer",
		since = "9.10.01")
	Date toDate;

	@MappedField(name = "interval",
		description = "interval of reconsolidation",
		since = "9.10.01")
	ConsolidationInterval interval;

	@MappedField(name = "summary",
		description = "summary of this transfer",
		since = "9.10.01")
	ConsolidationSummary summary;

	/**
	 * @return the targetType
	 */
	public TargetType getTargetType() {

		return this.targetType;
	}

	/**
	 * @param target
	 * @return the own instance
	 */
	public ConsolidationResult setTargetType(TargetType target) {

		// Returning this lets calls chain, e.g. new
		// ConsolidationResult().setTargetType(t).setFromDate(a).setToDate(b).
		this.targetType = target;
		return this;
	}

	/**
	 * @return the fromDate
	 */
	public Date getFromDate() {

		return this.fromDate;
	}

	/**
	 * @param fromDate
	 * @return the own instance
	 */
	public ConsolidationResult setFromDate(Date fromDate) {

		this.fromDate = fromDate;
		return this;
	}

	/**
	 * @return the toDate
	 */
	public Date getToDate() {

		return this.toDate;
	}

	/**
	 * @param toDate
	 * @return the own instance
	 */
	public ConsolidationResult setToDate(Date toDate) {

		this.toDate = toDate;
		return this;
	}

	/**
	 * @return the interval
	 */
	public ConsolidationInterval getInterval() {

		return this.interval;
	}

	/**
	 * @param interval
	 * @return the own instance
	 */
	public ConsolidationResult setInterval(ConsolidationInterval interval) {

		this.interval = interval;
		return this;
	}

	/**
	 * @return the summary
	 */
	public ConsolidationSummary getSummary() {

		return this.summary;
	}

	/**
	 * @param summary
	 * @return the own instance
	 */
	public ConsolidationResult setSummary(ConsolidationSummary summary) {

		this.summary = summary;
		return this;
	}

	/**
	 * The output contains target, the date range joined as from..to, and summary, but not
	 * interval.
	 */
	@Override
	public String toString() {

		// String concatenation prints unset fields as "null", e.g. "date=null..null" when neither
		// date was set, so this never throws on missing values.
		return new StringBuilder("[" + this.getClass().getSimpleName() + "[")
			.append("target=" + this.targetType)
			.append(", date=" + this.fromDate
				+ ".." + this.toDate)
			.append(", summary=" + this.summary)
			.append("]")
			.toString();
	}
}
