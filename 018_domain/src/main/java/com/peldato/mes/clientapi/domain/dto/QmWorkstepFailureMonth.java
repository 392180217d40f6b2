/*
 * Holds one row of quality-management failure counts for a month aggregation window, with the same
 * fields and behaviour as QmWorkstepFailureFourHour except that it carries qmWorkstepStateMonthId
 * instead of qmWorkstepStateFourHourId. Values go in through chainable setters that return this,
 * and the created and stamp dates pass through ClientApiDateTime wrappers on the way in and out.
 * equals and hashCode use one shared list of seventeen fields and toString prints the same list,
 * so all three must change together when a field is added or removed.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Month-aggregation of workstep-failures in qm
 * <p>
 * <b>Primary Key:</b> id
 * </p>
 */
@XmlRootElement

@ApiModel(description = "Month-aggregation of workstep-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmWorkstepFailureMonth implements Serializable {

	/**
	 * This constant is what Java serialization compares on read; a different value makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -1l;

	@ApiModelProperty(value = "location of the component-part (DE: 'Einbauort'). Since 9.50.00.")
	private java.lang.String componentName;

	@ApiModelProperty(value = "Description of the component-part. Since 9.50.00.")
	private java.lang.String componentPartDescription;

	@ApiModelProperty(value = "Id of the component-part in MES. Since 9.50.00.")
	private java.lang.Long componentPartId;

	@ApiModelProperty(value = "Number of the component-part. Since 9.50.00.")
	private java.lang.String componentPartNumber;

	/**
	 * The wrapper, not a Date, is what equals, hashCode and toString see; setCreated and
	 * getCreated are the only places that convert to and from Date.
	 */
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime created;

	@ApiModelProperty(value = "Since 9.50.00.")
	private java.lang.String failureTypeDescription;

	@ApiModelProperty(value = "Since 9.50.00.")
	private java.lang.String failureTypeGroupDescription;

	@ApiModelProperty(value = "Id of the failureTypeGroup in MES. Since 9.50.00.")
	private java.lang.Long failureTypeGroupId;

	@ApiModelProperty(value = "Since 9.50.00.")
	private java.lang.String failureTypeGroupNumber;

	@ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
	private java.lang.Long failureTypeId;

	@ApiModelProperty(value = "Since 9.50.00.")
	private java.lang.String failureTypeNumber;

	@ApiModelProperty(value = "Since 9.50.00.")
	private java.lang.Long id;

	/**
	 * Boxed, so three states are possible: true, false and null when never set.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Boolean pseudoFailure;

	/**
	 * Takes the place of qmWorkstepStateFourHourId in the four-hour class and is the only field
	 * that differs between the two classes.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private java.lang.Long qmWorkstepStateMonthId;

	/**
	 * The class sets no default: despite the 0 in the annotation, the field stays null until a
	 * setter assigns it.
	 */
	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer quantitySolderingPointFailure;

	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityTotal;

	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;

	/* ---------------------------------------		getter / setter 		--------------------------------------- */

	public QmWorkstepFailureMonth() {
		// Leaves all fields null; no field is required before equals, hashCode or toString can be
		// called.
		super();
	}

	public java.lang.String getComponentName() {
		return componentName;
	}

	/**
	 * Returns the same instance so several setters can be chained; calling a setter twice simply
	 * keeps the last value.
	 */
	public QmWorkstepFailureMonth setComponentName(java.lang.String aComponentName) {
		this.componentName = aComponentName;
		return this;
	}

	public java.lang.String getComponentPartDescription() {
		return componentPartDescription;
	}

	public QmWorkstepFailureMonth setComponentPartDescription(java.lang.String aComponentPartDescription) {
		this.componentPartDescription = aComponentPartDescription;
		return this;
	}

	public java.lang.Long getComponentPartId() {
		return componentPartId;
	}

	public QmWorkstepFailureMonth setComponentPartId(java.lang.Long aComponentPartId) {
		this.componentPartId = aComponentPartId;
		return this;
	}

	public java.lang.String getComponentPartNumber() {
		return componentPartNumber;
	}

	public QmWorkstepFailureMonth setComponentPartNumber(java.lang.String aComponentPartNumber) {
		this.componentPartNumber = aComponentPartNumber;
		return this;
	}

	/**
	 * getDate() is only reached for a non-null wrapper, so an unset created gives null.
	 */
	public Date getCreated() {
		return created != null ? created.getDate() : null;
	}

	/**
	 * Wraps a non-null Date in a fresh ClientApiDateTime, and null stores null, which also resets
	 * a timestamp set earlier.
	 */
	public QmWorkstepFailureMonth setCreated(Date aCreated) {
		this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
		return this;
	}

	public java.lang.String getFailureTypeDescription() {
		return failureTypeDescription;
	}

	public QmWorkstepFailureMonth setFailureTypeDescription(java.lang.String aFailureTypeDescription) {
		this.failureTypeDescription = aFailureTypeDescription;
		return this;
	}

	public java.lang.String getFailureTypeGroupDescription() {
		return failureTypeGroupDescription;
	}

	public QmWorkstepFailureMonth setFailureTypeGroupDescription(java.lang.String aFailureTypeGroupDescription) {
		this.failureTypeGroupDescription = aFailureTypeGroupDescription;
		return this;
	}

	public java.lang.Long getFailureTypeGroupId() {
		return failureTypeGroupId;
	}

	public QmWorkstepFailureMonth setFailureTypeGroupId(java.lang.Long aFailureTypeGroupId) {
		this.failureTypeGroupId = aFailureTypeGroupId;
		return this;
	}

	public java.lang.String getFailureTypeGroupNumber() {
		return failureTypeGroupNumber;
	}

	public QmWorkstepFailureMonth setFailureTypeGroupNumber(java.lang.String aFailureTypeGroupNumber) {
		this.failureTypeGroupNumber = aFailureTypeGroupNumber;
		return this;
	}

	public java.lang.Long getFailureTypeId() {
		return failureTypeId;
	}

	public QmWorkstepFailureMonth setFailureTypeId(java.lang.Long aFailureTypeId) {
		this.failureTypeId = aFailureTypeId;
		return this;
	}

	public java.lang.String getFailureTypeNumber() {
		return failureTypeNumber;
	}

	public QmWorkstepFailureMonth setFailureTypeNumber(java.lang.String aFailureTypeNumber) {
		this.failureTypeNumber = aFailureTypeNumber;
		return this;
	}

	public java.lang.Long getId() {
		return id;
	}

	public QmWorkstepFailureMonth setId(java.lang.Long aId) {
		this.id = aId;
		return this;
	}

	/**
	 * Returns the same Boolean as getPseudoFailure; assigning the result to a primitive boolean
	 * throws NullPointerException when the field is null.
	 */
	public Boolean isPseudoFailure() {
		return pseudoFailure;
	}

	public Boolean getPseudoFailure() {
		return pseudoFailure;
	}

	public QmWorkstepFailureMonth setPseudoFailure(Boolean aPseudoFailure) {
		this.pseudoFailure = aPseudoFailure;
		return this;
	}

	public java.lang.Long getQmWorkstepStateMonthId() {
		return qmWorkstepStateMonthId;
	}

	public QmWorkstepFailureMonth setQmWorkstepStateMonthId(java.lang.Long aQmWorkstepStateMonthId) {
		this.qmWorkstepStateMonthId = aQmWorkstepStateMonthId;
		return this;
	}

	public Integer getQuantitySolderingPointFailure() {
		return quantitySolderingPointFailure;
	}

	public QmWorkstepFailureMonth setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
		this.quantitySolderingPointFailure = aQuantitySolderingPointFailure;
		return this;
	}

	public Integer getQuantityTotal() {
		return quantityTotal;
	}

	public QmWorkstepFailureMonth setQuantityTotal(Integer aQuantityTotal) {
		this.quantityTotal = aQuantityTotal;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? stamp.getDate() : null;
	}

	/**
	 * Null-to-null wrapping, matching setCreated, applied to stamp.
	 */
	public QmWorkstepFailureMonth setStamp(Date aStamp) {
		this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
		return this;
	}

	//-------------------------------------------------		eof getter / setter -------------------------------------------------

	@Override
	public int hashCode() {
		// Starts at 3 and folds each field in as hash = 23 * hash + fieldHash, with a null field
		// adding 0. If every field were null the value would be 3 multiplied by 23 seventeen
		// times, which overflows int and wraps around; that wrap is silent and allowed. For
		// example, a null componentName gives 69 after the first step, and a
		// componentPartDescription whose hash is 1 then gives 69*23+1 = 1588.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.componentName);
		hash = 23 * hash + Objects.hashCode(this.componentPartDescription);
		hash = 23 * hash + Objects.hashCode(this.componentPartId);
		hash = 23 * hash + Objects.hashCode(this.componentPartNumber);
		// The hash of created comes from ClientApiDateTime, matching equals, which also compares
		// the wrapper.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureTypeDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupNumber);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeNumber);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
		hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateMonthId);
		hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
		hash = 23 * hash + Objects.hashCode(this.quantityTotal);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		return hash;
	}

	/**
	 * Field-by-field equality over the same seventeen fields as hashCode, so equal instances
	 * always hash the same.
	 */
	@Override
	public boolean equals(Object obj) {
		// A reference compared with itself is equal at once.
		if (this == obj) return true;
		if (obj == null) return false;
		// The exact class must match: a subclass instance, or a QmWorkstepFailureFourHour holding
		// the same values, is never equal.
		if (getClass() != obj.getClass()) return false;
		final QmWorkstepFailureMonth other = (QmWorkstepFailureMonth) obj;
		// Stops at the first mismatch; Objects.equals counts two nulls as equal and null against a
		// value as unequal.
		if (!Objects.equals(this.componentName, other.componentName)) return false;
		if (!Objects.equals(this.componentPartDescription, other.componentPartDescription)) return false;
		if (!Objects.equals(this.componentPartId, other.componentPartId)) return false;
		if (!Objects.equals(this.componentPartNumber, other.componentPartNumber)) return false;
		// created and stamp are compared as wrapper objects, so the result depends on
		// ClientApiDateTime's equals.
		if (!Objects.equals(this.created, other.created)) return false;
		if (!Objects.equals(this.failureTypeDescription, other.failureTypeDescription)) return false;
		if (!Objects.equals(this.failureTypeGroupDescription, other.failureTypeGroupDescription)) return false;
		if (!Objects.equals(this.failureTypeGroupId, other.failureTypeGroupId)) return false;
		if (!Objects.equals(this.failureTypeGroupNumber, other.failureTypeGroupNumber)) return false;
		if (!Objects.equals(this.failureTypeId, other.failureTypeId)) return false;
		if (!Objects.equals(this.failureTypeNumber, other.failureTypeNumber)) return false;
		if (!Objects.equals(this.id, other.id)) return false;
		if (!Objects.equals(this.pseudoFailure, other.pseudoFailure)) return false;
		if (!Objects.equals(this.qmWorkstepStateMonthId, other.qmWorkstepStateMonthId)) return false;
		if (!Objects.equals(this.quantitySolderingPointFailure, other.quantitySolderingPointFailure)) return false;
		if (!Objects.equals(this.quantityTotal, other.quantityTotal)) return false;
		if (!Objects.equals(this.stamp, other.stamp)) return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints every field with its name; unset fields appear as "null" and the dates appear
		// through the wrapper's toString.
		return "QmWorkstepFailureMonth{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmWorkstepStateMonthId=" + qmWorkstepStateMonthId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
	}

}
