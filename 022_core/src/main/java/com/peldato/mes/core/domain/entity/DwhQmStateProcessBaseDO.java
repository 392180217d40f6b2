/*
 * Defines the shared columns of the QM process-state aggregates: a generated id, the
 * datetimeFrom/datetimeTo and dateFrom/dateTo bounds, station and order references, and counters
 * such as total, pass, fail, scrap and failure. Each setter passes the new value, the column's
 * nullable flag, the table name QM_STATE_PROCESS_BASE, the column name, length and precision to
 * DataObjectUtility.testFormat before storing it, and returns this so calls chain. Date values are
 * copied on the way in and out, so callers never share the stored instance. Identity rests on id
 * alone in equals and hashCode, and toString hands the object to DataObjectUtility.toString.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Transient;

/**
 * Abstract with TABLE_PER_CLASS inheritance, so under JPA each concrete subclass, such as the
 * 4-hour record, gets its own table carrying the inherited columns, and instances exist only
 * through such subclasses.
 */
@javax.persistence.Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhQmStateProcessBaseDO implements Serializable, DO{

	@Transient
	private static final long serialVersionUID = 731839893L;

	/** attribute: id, property: id */
	@javax.persistence.Column(name = "ID", precision = 0, length = 19, table="QM_STATE_PROCESS_BASE", nullable = false)
	@Id
    @GeneratedValue(strategy= GenerationType.AUTO, generator="SEQ_QM_STATE_PROCESS")
	@MappedField(name="id", since = "9.50.00")
	Long id;
	/** attribute: datetimeFrom, property: datetimeFrom */
	@javax.persistence.Column(name = "DATETIME_FROM", precision = 0, length = 19, table="QM_STATE_PROCESS_BASE", nullable = false)
	Long datetimeFrom;
	/** attribute: datetimeTo, property: datetimeTo */
	@javax.persistence.Column(name = "DATETIME_TO", precision = 0, length = 19, table="QM_STATE_PROCESS_BASE", nullable = false)
	Long datetimeTo;
	/**
	 * primary-attribute: total, property: total
	 * description-text: The processed amount of all records in that time range
	 */
	@javax.persistence.Column(name = "TOTAL", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="quantityTotal" , since = "9.50.00")
	Integer total;
	/**
	 * primary-attribute: pass, property: pass
	 * description-text: The number of passed entries in that time range
	 */
	@javax.persistence.Column(name = "PASS", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="quantityPass" , since = "9.50.00")
	Integer pass;
	/**
	 * primary-attribute: fail, property: fail
	 * description-text: The number of failed entries in that time range
	 */
	@javax.persistence.Column(name = "FAIL", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = false)
	Integer fail;
	/**
	 * primary-attribute: scrap, property: scrap
	 * description-text: The number of scraped entries in that time range
	 */
	@javax.persistence.Column(name = "SCRAP", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="quantityScrap" , since = "9.50.00")
	Integer scrap;
	/**
	 * primary-attribute: failure, property: failure
	 */
	@javax.persistence.Column(name = "FAILURE", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="quantityFailure" , since = "9.50.00")
	Integer failure;
	/** attribute: pseudoFailure, property: pseudoFailure */
	@javax.persistence.Column(name = "PSEUDO_FAILURE", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="quantityPseudoFailure" , since = "9.50.00")
	Integer pseudoFailure;
	/** attribute: individualItem, property: individualItem */
	@javax.persistence.Column(name = "INDIVIDUAL_ITEM", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="quantityIndividualItem" , since = "9.50.00")
	Integer individualItem;
	/** attribute: qmStationId, property: qmStationId */
	@javax.persistence.Column(name = "QM_STATION_ID", precision = 0, length = 19, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="qmStationId" , since = "9.50.00")
	Long qmStationId;
	/** attribute: qmOrderId, property: qmOrderId */
	@javax.persistence.Column(name = "QM_ORDER_ID", precision = 0, length = 19, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="qmWorkorderId" , since = "9.50.00")
	Long qmOrderId;
	/** attribute: dateFrom, property: dateFrom */
	@javax.persistence.Column(name = "DATE_FROM", precision = 3, length = 14, table="QM_STATE_PROCESS_BASE", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(name="dateTimeFrom" , since = "9.50.00")
	Date dateFrom;
	/** attribute: dateTo, property: dateTo */
	@javax.persistence.Column(name = "DATE_TO", precision = 3, length = 14, table="QM_STATE_PROCESS_BASE", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(name="dateTimeTo" , since = "9.50.00")
	Date dateTo;
	/** attribute: created, property: created */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table="QM_STATE_PROCESS_BASE", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(name="created", since = "9.50.00")
	Date created = new Date();
	/** attribute: stamp, property: stamp */
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table="QM_STATE_PROCESS_BASE", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@MappedField(name="stamp", since = "9.50.00")
	Date stamp = new Date();
	/**
	 * primary-attribute: failureSolderingPoint, property: failureSolderingPoint
	 * default-value: 0
	 */
	@javax.persistence.Column(name = "FAILURE_SOLDERING_POINT", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = false)
	@MappedField(name="quantityFailureSolderingPoint" , since = "9.50.00")
	Integer failureSolderingPoint = 0;
	/** attribute: inProcess, property: inProcess */
	@javax.persistence.Column(name = "IN_PROCESS", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = true)
	@MappedField(name="quantityInProcess" , since = "9.50.00")
	Integer inProcess;
	/** attribute: invalid, property: invalid */
	@javax.persistence.Column(name = "INVALID", precision = 0, length = 9, table="QM_STATE_PROCESS_BASE", nullable = true)
	@MappedField(name="quantityInvalid" , since = "9.50.00")
	Integer invalid;

	public Long getId() {
		return this.id;
	}
	/**
	 * The id field is annotated for AUTO generation through SEQ_QM_STATE_PROCESS; a value set by
	 * hand still goes through testFormat as a non-null column of length 19 and precision 0, and id
	 * is the only field that equals and hashCode read.
	 */
	public DwhQmStateProcessBaseDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	public Long getDatetimeFrom() {
		return this.datetimeFrom;
	}
	/**
	 * The setter checks only the format of the value; the order of datetimeFrom and datetimeTo,
	 * and their agreement with dateFrom and dateTo, are left to whoever fills the record.
	 */
	public DwhQmStateProcessBaseDO setDatetimeFrom(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "DATETIME_FROM", 19, 0, false);
		this.datetimeFrom = aValue;
		return this;
	}
	public Long getDatetimeTo() {
		return this.datetimeTo;
	}
	public DwhQmStateProcessBaseDO setDatetimeTo(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "DATETIME_TO", 19, 0, false);
		this.datetimeTo = aValue;
		return this;
	}
	public Integer getTotal() {
		return this.total;
	}
	/**
	 * Counter setters such as this one pass length 9 and precision 0 with a non-null flag; they do
	 * not compare total with pass, fail or scrap, so any consistency between the counters is up to
	 * the code that fills them.
	 */
	public DwhQmStateProcessBaseDO setTotal(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "TOTAL", 9, 0, false);
		this.total = aValue;
		return this;
	}
	public Integer getPass() {
		return this.pass;
	}
	public DwhQmStateProcessBaseDO setPass(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "PASS", 9, 0, false);
		this.pass = aValue;
		return this;
	}
	public Integer getFail() {
		return this.fail;
	}
	public DwhQmStateProcessBaseDO setFail(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "FAIL", 9, 0, false);
		this.fail = aValue;
		return this;
	}
	public Integer getScrap() {
		return this.scrap;
	}
	public DwhQmStateProcessBaseDO setScrap(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "SCRAP", 9, 0, false);
		this.scrap = aValue;
		return this;
	}
	public Integer getFailure() {
		return this.failure;
	}
	public DwhQmStateProcessBaseDO setFailure(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "FAILURE", 9, 0, false);
		this.failure = aValue;
		return this;
	}
	public Integer getPseudoFailure() {
		return this.pseudoFailure;
	}
	public DwhQmStateProcessBaseDO setPseudoFailure(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "PSEUDO_FAILURE", 9, 0, false);
		this.pseudoFailure = aValue;
		return this;
	}
	public Integer getIndividualItem() {
		return this.individualItem;
	}
	public DwhQmStateProcessBaseDO setIndividualItem(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "INDIVIDUAL_ITEM", 9, 0, false);
		this.individualItem = aValue;
		return this;
	}
	public Long getQmStationId() {
		return this.qmStationId;
	}
	public DwhQmStateProcessBaseDO setQmStationId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "QM_STATION_ID", 19, 0, false);
		this.qmStationId = aValue;
		return this;
	}
	public Long getQmOrderId() {
		return this.qmOrderId;
	}
	public DwhQmStateProcessBaseDO setQmOrderId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "QM_ORDER_ID", 19, 0, false);
		this.qmOrderId = aValue;
		return this;
	}
	/**
	 * Returns a fresh Date with the same millisecond time, so changing the returned object leaves
	 * the stored bound untouched; null stays null.
	 */
	public Date getDateFrom() {
		return this.dateFrom != null ? new Date(this.dateFrom.getTime()) : null;
	}
	/**
	 * Length 14 with precision 3 is passed for the timestamp columns; the copy taken here means
	 * later changes to the caller's Date do not reach this record.
	 */
	public DwhQmStateProcessBaseDO setDateFrom(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "DATE_FROM", 14, 3, false);
		this.dateFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Date getDateTo() {
		return this.dateTo != null ? new Date(this.dateTo.getTime()) : null;
	}
	public DwhQmStateProcessBaseDO setDateTo(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "DATE_TO", 14, 3, false);
		this.dateTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	/**
	 * CREATED is one of the four nullable columns, together with STAMP, IN_PROCESS and INVALID, so
	 * the true flag is passed here and null is stored as null; the field itself starts as the
	 * construction time.
	 */
	public DwhQmStateProcessBaseDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_PROCESS_BASE", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	/**
	 * Like created, stamp is initialised to the construction time and may be reset to null through
	 * this setter.
	 */
	public DwhQmStateProcessBaseDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_PROCESS_BASE", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public Integer getFailureSolderingPoint() {
		return this.failureSolderingPoint;
	}
	/**
	 * The field starts at 0 and the 4-hour subclass sets it to 0 again in its constructor, yet the
	 * non-null flag passed here applies to any later value.
	 */
	public DwhQmStateProcessBaseDO setFailureSolderingPoint(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_BASE", "FAILURE_SOLDERING_POINT", 9, 0, false);
		this.failureSolderingPoint = aValue;
		return this;
	}
	public Integer getInProcess() {
		return this.inProcess;
	}
	/**
	 * inProcess and invalid start as null and, unlike the other counters, are passed to testFormat
	 * as nullable.
	 */
	public DwhQmStateProcessBaseDO setInProcess(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_PROCESS_BASE", "IN_PROCESS", 9, 0, false);
		this.inProcess = aValue;
		return this;
	}
	public Integer getInvalid() {
		return this.invalid;
	}
	public DwhQmStateProcessBaseDO setInvalid(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_PROCESS_BASE", "INVALID", 9, 0, false);
		this.invalid = aValue;
		return this;
	}

	/**
	 * Only objects of exactly the same runtime class can match, so a 4-hour record never equals an
	 * instance of another subclass with the same id.
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final DwhQmStateProcessBaseDO other = (DwhQmStateProcessBaseDO)aObject;

		// Two records compare equal when their ids match, regardless of counters or dates; two
		// records whose ids are both null also pass this check.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * Computes 31 + id.hashCode(), so an id of 5 hashes to 36, and records that are equal under
	 * equals share a hash.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws IllegalStateException for a record whose id is still null, so such an instance
		// cannot be hashed, for example as a HashMap key or HashSet member.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}


	/**
	 * Delegates with trace set to true; the one-argument form lets callers choose the trace flag
	 * passed to DataObjectUtility.toString.
	 */
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
