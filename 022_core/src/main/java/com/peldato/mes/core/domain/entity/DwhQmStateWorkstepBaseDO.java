/*
 * Defines the columns shared by quality-state rows for a workstep: counts such as total, pass,
 * fail and scrap, the workstep, order and station ids, a from/to span held both as Long values and
 * as Date timestamps, and creation and stamp times. With table-per-class inheritance, each
 * concrete subclass is stored in its own table that carries all of these columns. Every setter
 * first hands the value to DataObjectUtility.testFormat along with the table name, column name,
 * length and precision, then stores it and returns this so calls can be chained. Date values are
 * copied on the way in and out, and equality and hashing rest on the id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 
 * The persistent class for the QM_STATE_WORKSTEP_BASE database-table.
 * 
 * 
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhQmStateWorkstepBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -475022653L;

	/**
	 * Primary key, generated by the persistence provider with the AUTO strategy. equals and
	 * hashCode depend only on this field, so it must be set before the object goes into a
	 * hash-based collection.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QM_STATE_WORKSTEP")
	@MappedField(name = "id", since = "9.50.00")
	Long id;

	@Column(name = "DATETIME_FROM", precision = 0, length = 19, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	Long datetimeFrom;

	@Column(name = "DATETIME_TO", precision = 0, length = 19, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	Long datetimeTo;

	@Column(name = "TOTAL", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityTotal", since = "9.50.00")
	Integer total;

	@Column(name = "FIRST_PASS", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	Integer firstPass;

	@Column(name = "PASS", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityPass", since = "9.50.00")
	Integer pass;

	@Column(name = "FAIL", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	Integer fail;

	@Column(name = "SCRAP", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityScrap", since = "9.50.00")
	Integer scrap;

	@Column(name = "ERRONEOUS", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	Integer erroneous;

	@Column(name = "PSEUDO_ERRONEOUS", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityPseudoErroneous", since = "9.50.00")
	Integer pseudoErroneous;

	@Column(name = "FAILURE", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityFailure", since = "9.50.00")
	Integer failure;

	@Column(name = "PSEUDO_FAILURE", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityPseudoFailure", since = "9.50.00")
	Integer pseudoFailure;

	@Column(name = "IN_REPAIR", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityInRepair", since = "9.50.00")
	Integer inRepair;

	@Column(name = "UNCONFIRMED", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityUnconfirmed", since = "9.50.00")
	Integer unconfirmed;

	@Column(name = "QM_WORKSTEP_ID", precision = 0, length = 19, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "qmWorkstepId", since = "9.50.00")
	Long qmWorkstepId;

	@Column(name = "QM_ORDER_ID", precision = 0, length = 19, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	Long qmOrderId;

	/**
	 * Date columns use length 14 and precision 3. The getters and setters copy these Dates, so a
	 * caller that later changes its own Date object cannot alter the stored value.
	 */
	@Column(name = "DATE_FROM", precision = 3, length = 14, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "dateTimeFrom", since = "9.50.00")
	Date dateFrom;

	@Column(name = "DATE_TO", precision = 3, length = 14, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "dateTimeTo", since = "9.50.00")
	Date dateTo;

	/**
	 * The only nullable id column. Its setter passes true as the second argument to testFormat,
	 * matching nullable = true on the column, and so do the setters for created, stamp, invalid
	 * and inProcess.
	 */
	@Column(name = "QM_STATION_ID", precision = 0, length = 19, table = "QM_STATE_WORKSTEP_BASE", nullable = true)
	@MappedField(name = "qmStationId", since = "9.50.00")
	Long qmStationId;

	/**
	 * Both timestamps are set to the moment of construction, so a new object already has non-null
	 * created and stamp values until a setter replaces them, possibly with null.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "QM_STATE_WORKSTEP_BASE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", since = "9.50.00")
	Date created = new Date();

	@Column(name = "STAMP", precision = 3, length = 14, table = "QM_STATE_WORKSTEP_BASE", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", since = "9.50.00")
	Date stamp = new Date();

	/**
	 * Starts at 0, so a fresh object already has a value for this non-nullable column, while the
	 * other count fields start out null.
	 */
	@Column(name = "FAILURE_SOLDERING_POINT", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = false)
	@MappedField(name = "quantityFailureSolderingPoint", since = "9.50.00")
	Integer failureSolderingPoint = 0;

	@Column(name = "INVALID", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = true)
	@MappedField(name = "quantityInvalid", since = "9.50.00")
	Integer invalid;

	@Column(name = "IN_PROCESS", precision = 0, length = 9, table = "QM_STATE_WORKSTEP_BASE", nullable = true)
	@MappedField(name = "quantityInProcess", since = "9.50.00")
	Integer inProcess;

	/**
	 * No-argument constructor, as JPA requires for entities. The field initializers supply
	 * created, stamp and failureSolderingPoint.
	 */
	public DwhQmStateWorkstepBaseDO() {
	}

	public Long getId() {
		return this.id;
	}

	public DwhQmStateWorkstepBaseDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public Long getDatetimeFrom() {
		return this.datetimeFrom;
	}

	public DwhQmStateWorkstepBaseDO setDatetimeFrom(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "DATETIME_FROM", 19, 0, false);
		datetimeFrom = aValue;
		return this;
	}

	public Long getDatetimeTo() {
		return this.datetimeTo;
	}

	public DwhQmStateWorkstepBaseDO setDatetimeTo(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "DATETIME_TO", 19, 0, false);
		datetimeTo = aValue;
		return this;
	}

	public Integer getTotal() {
		return this.total;
	}

	public DwhQmStateWorkstepBaseDO setTotal(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "TOTAL", 9, 0, false);
		total = aValue;
		return this;
	}

	public Integer getFirstPass() {
		return this.firstPass;
	}

	public DwhQmStateWorkstepBaseDO setFirstPass(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "FIRST_PASS", 9, 0, false);
		firstPass = aValue;
		return this;
	}

	public Integer getPass() {
		return this.pass;
	}

	public DwhQmStateWorkstepBaseDO setPass(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "PASS", 9, 0, false);
		pass = aValue;
		return this;
	}

	public Integer getFail() {
		return this.fail;
	}

	public DwhQmStateWorkstepBaseDO setFail(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "FAIL", 9, 0, false);
		fail = aValue;
		return this;
	}

	public Integer getScrap() {
		return this.scrap;
	}

	public DwhQmStateWorkstepBaseDO setScrap(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "SCRAP", 9, 0, false);
		scrap = aValue;
		return this;
	}

	public Integer getErroneous() {
		return this.erroneous;
	}

	public DwhQmStateWorkstepBaseDO setErroneous(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "ERRONEOUS", 9, 0, false);
		erroneous = aValue;
		return this;
	}

	public Integer getPseudoErroneous() {
		return this.pseudoErroneous;
	}

	public DwhQmStateWorkstepBaseDO setPseudoErroneous(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "PSEUDO_ERRONEOUS", 9, 0, false);
		pseudoErroneous = aValue;
		return this;
	}

	public Integer getFailure() {
		return this.failure;
	}

	public DwhQmStateWorkstepBaseDO setFailure(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "FAILURE", 9, 0, false);
		failure = aValue;
		return this;
	}

	public Integer getPseudoFailure() {
		return this.pseudoFailure;
	}

	public DwhQmStateWorkstepBaseDO setPseudoFailure(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "PSEUDO_FAILURE", 9, 0, false);
		pseudoFailure = aValue;
		return this;
	}

	public Integer getInRepair() {
		return this.inRepair;
	}

	public DwhQmStateWorkstepBaseDO setInRepair(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "IN_REPAIR", 9, 0, false);
		inRepair = aValue;
		return this;
	}

	public Integer getUnconfirmed() {
		return this.unconfirmed;
	}

	public DwhQmStateWorkstepBaseDO setUnconfirmed(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "UNCONFIRMED", 9, 0, false);
		unconfirmed = aValue;
		return this;
	}

	public Long getQmWorkstepId() {
		return this.qmWorkstepId;
	}

	public DwhQmStateWorkstepBaseDO setQmWorkstepId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "QM_WORKSTEP_ID", 19, 0, false);
		qmWorkstepId = aValue;
		return this;
	}

	public Long getQmOrderId() {
		return this.qmOrderId;
	}

	public DwhQmStateWorkstepBaseDO setQmOrderId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "QM_ORDER_ID", 19, 0, false);
		qmOrderId = aValue;
		return this;
	}

	/**
	 * Returns a copy, or null when the field is unset, so callers never hold the internal Date.
	 */
	public Date getDateFrom() {
		return this.dateFrom == null ? null : new Date(this.dateFrom.getTime());
	}

	/**
	 * Validates the argument as given, then stores a copy of it; a null argument is stored as
	 * null.
	 */
	public DwhQmStateWorkstepBaseDO setDateFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "DATE_FROM", 14, 3, false);
		dateFrom = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	public Date getDateTo() {
		return this.dateTo == null ? null : new Date(this.dateTo.getTime());
	}

	public DwhQmStateWorkstepBaseDO setDateTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "DATE_TO", 14, 3, false);
		dateTo = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	public Long getQmStationId() {
		return this.qmStationId;
	}

	public DwhQmStateWorkstepBaseDO setQmStationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_BASE", "QM_STATION_ID", 19, 0, false);
		qmStationId = aValue;
		return this;
	}

	public Date getCreated() {
		return this.created == null ? null : new Date(this.created.getTime());
	}

	/**
	 * The nullable flag is true here, and a null argument replaces the construction-time default
	 * with null.
	 */
	public DwhQmStateWorkstepBaseDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_BASE", "CREATED", 14, 3, false);
		created = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	public Date getStamp() {
		return this.stamp == null ? null : new Date(this.stamp.getTime());
	}

	public DwhQmStateWorkstepBaseDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_BASE", "STAMP", 14, 3, false);
		stamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	public Integer getFailureSolderingPoint() {
		return this.failureSolderingPoint;
	}

	public DwhQmStateWorkstepBaseDO setFailureSolderingPoint(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_BASE", "FAILURE_SOLDERING_POINT", 9, 0, false);
		failureSolderingPoint = aValue;
		return this;
	}

	public Integer getInvalid() {
		return this.invalid;
	}

	public DwhQmStateWorkstepBaseDO setInvalid(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_BASE", "INVALID", 9, 0, false);
		invalid = aValue;
		return this;
	}

	public Integer getInProcess() {
		return this.inProcess;
	}

	public DwhQmStateWorkstepBaseDO setInProcess(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_BASE", "IN_PROCESS", 9, 0, false);
		inProcess = aValue;
		return this;
	}

	/**
	 * Two objects are equal only when they have exactly the same runtime class and equal ids; two
	 * instances whose ids are both null also count as equal. Because getClass is compared,
	 * instances of different subclasses never match, even with the same id.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final DwhQmStateWorkstepBaseDO other = (DwhQmStateWorkstepBaseDO) aObject;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * Throws IllegalStateException when id is null, so an object must have its id before it is
	 * placed in a HashSet or used as a HashMap key. For id 5 the result is 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	/**
	 * Delegates with trace set to true.
	 */
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * Builds the text through DataObjectUtility.toString, passing the trace flag along unchanged.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
