/*
 * Declares the columns, defaults and accessors shared by the QM state product rows, while concrete
 * subclasses such as DwhQmStateProduct4hDO bind a table. With TABLE_PER_CLASS, each subclass table
 * carries all of these columns itself. Every setter passes its value, the column's nullable flag,
 * name, length and precision to DataObjectUtility.testFormat before assigning, and returns this
 * for chaining. Date values are copied on the way in and on the way out. Identity is the generated
 * id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhQmStateProductBaseDO implements Serializable, DO {
	
	@Transient
	private static final long serialVersionUID = -1305848113L;
	
	/**
	 * Fields are package-private, so the subclass constructor in this package can assign them
	 * directly, which bypasses the setter checks. The id is filled by the persistence provider
	 * with generator SEQ_QM_STATE_PRODUCT under strategy AUTO, and equals and hashCode depend on
	 * it.
	 */
	@javax.persistence.Column(name = "ID", precision = 0, length = 19, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QM_STATE_PRODUCT")
	@MappedField(name = "id", since = "9.50.00")
	
	Long id;
	@javax.persistence.Column(name = "DATETIME_FROM", precision = 0, length = 19, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	
	Long datetimeFrom;
	@javax.persistence.Column(name = "DATETIME_TO", precision = 0, length = 19, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	
	Long datetimeTo;
	/**
	 * The counters are 9-digit integers exposed under quantity-prefixed names, e.g. total as
	 * quantityTotal. Most are declared not nullable, yet they start null and have no default.
	 */
	@javax.persistence.Column(name = "TOTAL", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityTotal", since = "9.50.00")
	
	Integer total;
	@javax.persistence.Column(name = "FIRST_PASS", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityFirstPass", since = "9.50.00")
	
	Integer firstPass;
	@javax.persistence.Column(name = "PASS", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityPass", since = "9.50.00")
	
	Integer pass;
	@javax.persistence.Column(name = "FAIL", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityFail", since = "9.50.00")
	
	Integer fail;
	@javax.persistence.Column(name = "SCRAP", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityScrap", since = "9.50.00")
	
	Integer scrap;
	@javax.persistence.Column(name = "ERRONEOUS", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityErroneous", since = "9.50.00")
	
	Integer erroneous;
	@javax.persistence.Column(name = "PSEUDO_ERRONEOUS", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityPseudoErroneous", since = "9.50.00")
	
	Integer pseudoErroneous;
	@javax.persistence.Column(name = "FAILURE", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityFailure", since = "9.50.00")
	
	Integer failure;
	@javax.persistence.Column(name = "PSEUDO_FAILURE", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityPseudoFailure", since = "9.50.00")
	
	Integer pseudoFailure;
	@javax.persistence.Column(name = "QM_WORKSTEP_ID", precision = 0, length = 19, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "qmWorkstepId", since = "9.50.00")
	
	Long qmWorkstepId;
	/**
	 * The external name is qmWorkorderId, not qmOrderId, so the mapped name and the field name
	 * differ here.
	 */
	@javax.persistence.Column(name = "QM_ORDER_ID", precision = 0, length = 19, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "qmWorkorderId", since = "9.50.00")
	
	Long qmOrderId;
	/**
	 * Timestamp columns with precision 3 and length 14. The accessors below copy them, so the
	 * stored Date cannot be changed through a reference a caller holds.
	 */
	@javax.persistence.Column(name = "DATE_FROM", precision = 3, length = 14, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	@MappedField(name = "dateTimeFrom", since = "9.50.00")
	
	Date dateFrom;
	@javax.persistence.Column(name = "DATE_TO", precision = 3, length = 14, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	@MappedField(name = "dateTimeTo", since = "9.50.00")
	
	Date dateTo;
	/**
	 * CREATED and STAMP are nullable and default to the moment the object is built.
	 */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "QM_STATE_PRODUCT_BASE", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	@MappedField(name = "created", since = "9.50.00")
	
	Date created = new Date();
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "QM_STATE_PRODUCT_BASE", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", since = "9.50.00")
	
	Date stamp = new Date();
	/**
	 * The only counter given a default, 0; every other counter starts null.
	 */
	@javax.persistence.Column(name = "FAILURE_SOLDERING_POINT", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = false)
	@MappedField(name = "quantityFailureSolderingPoint", since = "9.50.00")
	
	Integer failureSolderingPoint = 0;
	/**
	 * IN_PROCESS and INVALID are the only nullable counters, and their setters pass true as the
	 * nullable flag.
	 */
	@javax.persistence.Column(name = "IN_PROCESS", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = true)
	@MappedField(name = "quantityInProcess", since = "9.50.00")
	
	Integer inProcess;
	@javax.persistence.Column(name = "INVALID", precision = 0, length = 9, table = "QM_STATE_PRODUCT_BASE", nullable = true)
	@MappedField(name = "quantityInvalid", since = "9.50.00")
	
	Integer invalid;
	
	/**
	 * Sets no values itself; the field initializers give created, stamp and failureSolderingPoint
	 * their defaults.
	 */
	public DwhQmStateProductBaseDO() {
		super();
	}
	
	public Long getId() {
		return this.id;
	}
	
	/**
	 * The second argument is the nullable flag: it is false here and true only for CREATED, STAMP,
	 * IN_PROCESS and INVALID. Lengths are 19 for ids and DATETIME values, 9 for counters and 14
	 * for dates. Precision is 0 except 3 for dates. If testFormat throws, the field keeps its old
	 * value.
	 */
	public DwhQmStateProductBaseDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	public Long getDatetimeFrom() {
		return this.datetimeFrom;
	}
	
	public DwhQmStateProductBaseDO setDatetimeFrom(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "DATETIME_FROM", 19, 0, false);
		this.datetimeFrom = aValue;
		return this;
	}
	
	public Long getDatetimeTo() {
		return this.datetimeTo;
	}
	
	public DwhQmStateProductBaseDO setDatetimeTo(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "DATETIME_TO", 19, 0, false);
		this.datetimeTo = aValue;
		return this;
	}
	
	public Integer getTotal() {
		return this.total;
	}
	
	/**
	 * Counter setters return the base type, so chaining from a subclass instance needs a cast to
	 * reach subclass methods.
	 */
	public DwhQmStateProductBaseDO setTotal(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "TOTAL", 9, 0, false);
		this.total = aValue;
		return this;
	}
	
	public Integer getFirstPass() {
		return this.firstPass;
	}
	
	public DwhQmStateProductBaseDO setFirstPass(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "FIRST_PASS", 9, 0, false);
		this.firstPass = aValue;
		return this;
	}
	
	public Integer getPass() {
		return this.pass;
	}
	
	public DwhQmStateProductBaseDO setPass(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "PASS", 9, 0, false);
		this.pass = aValue;
		return this;
	}
	
	public Integer getFail() {
		return this.fail;
	}
	
	public DwhQmStateProductBaseDO setFail(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "FAIL", 9, 0, false);
		this.fail = aValue;
		return this;
	}
	
	public Integer getScrap() {
		return this.scrap;
	}
	
	public DwhQmStateProductBaseDO setScrap(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "SCRAP", 9, 0, false);
		this.scrap = aValue;
		return this;
	}
	
	public Integer getErroneous() {
		return this.erroneous;
	}
	
	public DwhQmStateProductBaseDO setErroneous(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "ERRONEOUS", 9, 0, false);
		this.erroneous = aValue;
		return this;
	}
	
	public Integer getPseudoErroneous() {
		return this.pseudoErroneous;
	}
	
	public DwhQmStateProductBaseDO setPseudoErroneous(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "PSEUDO_ERRONEOUS", 9, 0, false);
		this.pseudoErroneous = aValue;
		return this;
	}
	
	public Integer getFailure() {
		return this.failure;
	}
	
	public DwhQmStateProductBaseDO setFailure(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "FAILURE", 9, 0, false);
		this.failure = aValue;
		return this;
	}
	
	public Integer getPseudoFailure() {
		return this.pseudoFailure;
	}
	
	public DwhQmStateProductBaseDO setPseudoFailure(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "PSEUDO_FAILURE", 9, 0, false);
		this.pseudoFailure = aValue;
		return this;
	}
	
	public Long getQmWorkstepId() {
		return this.qmWorkstepId;
	}
	
	public DwhQmStateProductBaseDO setQmWorkstepId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "QM_WORKSTEP_ID", 19, 0, false);
		this.qmWorkstepId = aValue;
		return this;
	}
	
	public Long getQmOrderId() {
		return this.qmOrderId;
	}
	
	public DwhQmStateProductBaseDO setQmOrderId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "QM_ORDER_ID", 19, 0, false);
		this.qmOrderId = aValue;
		return this;
	}
	
	/**
	 * Returns a fresh copy, so changing the returned Date leaves the entity unchanged; null stays
	 * null.
	 */
	public Date getDateFrom() {
		return (this.dateFrom != null ) ? new Date(this.dateFrom.getTime()) : null;
	}
	
	/**
	 * The value is checked before it is copied. Storing a copy means later changes to the caller's
	 * Date do not reach this row.
	 */
	public DwhQmStateProductBaseDO setDateFrom(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "DATE_FROM", 14, 3, false);
		this.dateFrom = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getDateTo() {
		return (this.dateTo != null ) ? new Date(this.dateTo.getTime()) : null;
	}
	
	public DwhQmStateProductBaseDO setDateTo(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "DATE_TO", 14, 3, false);
		this.dateTo = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getCreated() {
		return (this.created != null ) ? new Date(this.created.getTime()) : null;
	}
	
	/**
	 * Nullable column: null is passed to testFormat with nullable true and then stored as null.
	 */
	public DwhQmStateProductBaseDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_PRODUCT_BASE", "CREATED", 14, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getStamp() {
		return (this.stamp != null ) ? new Date(this.stamp.getTime()) : null;
	}
	
	public DwhQmStateProductBaseDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_PRODUCT_BASE", "STAMP", 14, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Integer getFailureSolderingPoint() {
		return this.failureSolderingPoint;
	}
	
	public DwhQmStateProductBaseDO setFailureSolderingPoint(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_BASE", "FAILURE_SOLDERING_POINT", 9, 0, false);
		this.failureSolderingPoint = aValue;
		return this;
	}
	
	public Integer getInProcess() {
		return this.inProcess;
	}
	
	public DwhQmStateProductBaseDO setInProcess(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_PRODUCT_BASE", "IN_PROCESS", 9, 0, false);
		this.inProcess = aValue;
		return this;
	}
	
	public Integer getInvalid() {
		return this.invalid;
	}
	
	public DwhQmStateProductBaseDO setInvalid(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "QM_STATE_PRODUCT_BASE", "INVALID", 9, 0, false);
		this.invalid = aValue;
		return this;
	}
	
	/**
	 * Compares id only and requires the same runtime class; two objects with null ids are equal.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if(this == aObject) return true;
		if(aObject == null) return false;
		if(getClass() != aObject.getClass()) return false;
		final DwhQmStateProductBaseDO other = (DwhQmStateProductBaseDO) aObject;
		if(this.id == null) {
			if(other.id != null) return false;
		} else if(!this.id.equals(other.id)) return false;
		return true;
	}
	
	/**
	 * Throws IllegalStateException when id is null, so the id must be assigned, e.g. by
	 * persisting, before the object goes into a hash-based collection. For id 42 the hash is 31 +
	 * 42 = 73.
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
	
	@Override
	public String toString() {
		return toString(true);
	}
	
	/**
	 * The trace flag is handed through to DataObjectUtility.toString; the no-argument toString
	 * always passes true.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
