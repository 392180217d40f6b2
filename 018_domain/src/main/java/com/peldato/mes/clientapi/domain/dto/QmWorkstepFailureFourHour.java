/*
 * Holds one row of quality-management failure counts for a four-hour aggregation window,
 * identified by id and also carrying the value in qmWorkstepStateFourHourId. Callers fill it
 * through setters that each return the same instance, so the calls can be chained in any order.
 * The two timestamps, created and stamp, are stored as ClientApiDateTime wrappers but are read and
 * written as java.util.Date through their accessors. equals, hashCode and toString all walk the
 * same seventeen instance fields, so a field added later has to go into all three to keep them
 * consistent.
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
 * Four-hour-aggregation of workstep-failures in qm
 * <p>
 * <b>Primary Key:</b> id
 * </p>
 */
@XmlRootElement

@ApiModel(description = "Four-hour-aggregation of workstep-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmWorkstepFailureFourHour implements Serializable {

	/**
	 * Java serialization checks this fixed value when reading a stream; changing it makes data
	 * written with the old value fail to deserialize.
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
	 * Kept as a ClientApiDateTime rather than a Date; only setCreated and getCreated convert
	 * between the two, while equals, hashCode and toString work on the wrapper itself.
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
	 * A boxed Boolean, so it can be null as well as true or false, and both isPseudoFailure and
	 * getPseudoFailure return that null unchanged.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Boolean pseudoFailure;

	@ApiModelProperty(value = "Since 9.50.00.")
	private java.lang.Long qmWorkstepStateFourHourId;

	/**
	 * Nothing in this class fills in the 0 named in the annotation: a new instance holds null here
	 * until setQuantitySolderingPointFailure is called.
	 */
	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer quantitySolderingPointFailure;

	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityTotal;

	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;

	/* ---------------------------------------		getter / setter 		--------------------------------------- */

	public QmWorkstepFailureFourHour() {
		// Runs only Object's constructor, so every field starts as null; the accessors, equals and
		// hashCode all accept null fields.
		super();
	}

	public java.lang.String getComponentName() {
		return componentName;
	}

	/**
	 * Returning this lets setters be chained, for example new
	 * QmWorkstepFailureFourHour().setId(1L).setQuantityTotal(5) yields one instance with both
	 * fields set.
	 */
	public QmWorkstepFailureFourHour setComponentName(java.lang.String aComponentName) {
		this.componentName = aComponentName;
		return this;
	}

	public java.lang.String getComponentPartDescription() {
		return componentPartDescription;
	}

	public QmWorkstepFailureFourHour setComponentPartDescription(java.lang.String aComponentPartDescription) {
		this.componentPartDescription = aComponentPartDescription;
		return this;
	}

	public java.lang.Long getComponentPartId() {
		return componentPartId;
	}

	public QmWorkstepFailureFourHour setComponentPartId(java.lang.Long aComponentPartId) {
		this.componentPartId = aComponentPartId;
		return this;
	}

	public java.lang.String getComponentPartNumber() {
		return componentPartNumber;
	}

	public QmWorkstepFailureFourHour setComponentPartNumber(java.lang.String aComponentPartNumber) {
		this.componentPartNumber = aComponentPartNumber;
		return this;
	}

	/**
	 * Unwraps the stored ClientApiDateTime through getDate(); when the field is null it returns
	 * null instead of throwing.
	 */
	public Date getCreated() {
		return created != null ? created.getDate() : null;
	}

	/**
	 * A non-null Date is wrapped in a new ClientApiDateTime; null stores null, so passing null
	 * clears the timestamp.
	 */
	public QmWorkstepFailureFourHour setCreated(Date aCreated) {
		this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
		return this;
	}

	public java.lang.String getFailureTypeDescription() {
		return failureTypeDescription;
	}

	public QmWorkstepFailureFourHour setFailureTypeDescription(java.lang.String aFailureTypeDescription) {
		this.failureTypeDescription = aFailureTypeDescription;
		return this;
	}

	public java.lang.String getFailureTypeGroupDescription() {
		return failureTypeGroupDescription;
	}

	public QmWorkstepFailureFourHour setFailureTypeGroupDescription(java.lang.String aFailureTypeGroupDescription) {
		this.failureTypeGroupDescription = aFailureTypeGroupDescription;
		return this;
	}

	public java.lang.Long getFailureTypeGroupId() {
		return failureTypeGroupId;
	}

	public QmWorkstepFailureFourHour setFailureTypeGroupId(java.lang.Long aFailureTypeGroupId) {
		this.failureTypeGroupId = aFailureTypeGroupId;
		return this;
	}

	public java.lang.String getFailureTypeGroupNumber() {
		return failureTypeGroupNumber;
	}

	public QmWorkstepFailureFourHour setFailureTypeGroupNumber(java.lang.String aFailureTypeGroupNumber) {
		this.failureTypeGroupNumber = aFailureTypeGroupNumber;
		return this;
	}

	public java.lang.Long getFailureTypeId() {
		return failureTypeId;
	}

	public QmWorkstepFailureFourHour setFailureTypeId(java.lang.Long aFailureTypeId) {
		this.failureTypeId = aFailureTypeId;
		return this;
	}

	public java.lang.String getFailureTypeNumber() {
		return failureTypeNumber;
	}

	public QmWorkstepFailureFourHour setFailureTypeNumber(java.lang.String aFailureTypeNumber) {
		this.failureTypeNumber = aFailureTypeNumber;
		return this;
	}

	public java.lang.Long getId() {
		return id;
	}

	public QmWorkstepFailureFourHour setId(java.lang.Long aId) {
		this.id = aId;
		return this;
	}

	/**
	 * Reads the same field as getPseudoFailure; because the return type is Boolean, a caller that
	 * unboxes it to a primitive boolean gets a NullPointerException if the flag was never set.
	 */
	public Boolean isPseudoFailure() {
		return pseudoFailure;
	}

	public Boolean getPseudoFailure() {
		return pseudoFailure;
	}

	public QmWorkstepFailureFourHour setPseudoFailure(Boolean aPseudoFailure) {
		this.pseudoFailure = aPseudoFailure;
		return this;
	}

	public java.lang.Long getQmWorkstepStateFourHourId() {
		return qmWorkstepStateFourHourId;
	}

	public QmWorkstepFailureFourHour setQmWorkstepStateFourHourId(java.lang.Long aQmWorkstepStateFourHourId) {
		this.qmWorkstepStateFourHourId = aQmWorkstepStateFourHourId;
		return this;
	}

	public Integer getQuantitySolderingPointFailure() {
		return quantitySolderingPointFailure;
	}

	public QmWorkstepFailureFourHour setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
		this.quantitySolderingPointFailure = aQuantitySolderingPointFailure;
		return this;
	}

	public Integer getQuantityTotal() {
		return quantityTotal;
	}

	public QmWorkstepFailureFourHour setQuantityTotal(Integer aQuantityTotal) {
		this.quantityTotal = aQuantityTotal;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? stamp.getDate() : null;
	}

	/**
	 * Applies the same null-to-null wrapping as setCreated, here to stamp.
	 */
	public QmWorkstepFailureFourHour setStamp(Date aStamp) {
		this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
		return this;
	}

	//-------------------------------------------------		eof getter / setter -------------------------------------------------

	@Override
	public int hashCode() {
		// Seeds the hash with 3, then for each field multiplies the running value by 23 and adds
		// that field's hash, with Objects.hashCode giving 0 for null. With componentName null the
		// first step gives 23*3+0 = 69, and a null componentPartDescription next makes it 69*23 =
		// 1587. Values past Integer.MAX_VALUE wrap around silently, which is harmless for a hash
		// code. Field order changes the result, so the order only needs to stay fixed, not match
		// equals.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.componentName);
		hash = 23 * hash + Objects.hashCode(this.componentPartDescription);
		hash = 23 * hash + Objects.hashCode(this.componentPartId);
		hash = 23 * hash + Objects.hashCode(this.componentPartNumber);
		// created contributes ClientApiDateTime's hashCode rather than the Date's, which keeps it
		// in line with equals comparing the wrappers.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureTypeDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupNumber);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeNumber);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
		hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateFourHourId);
		hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
		hash = 23 * hash + Objects.hashCode(this.quantityTotal);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		return hash;
	}

	/**
	 * Compares exactly the seventeen fields hashCode uses, which keeps the rule that equal objects
	 * have equal hash codes.
	 */
	@Override
	public boolean equals(Object obj) {
		// Same reference means equal without comparing any field.
		if (this == obj) return true;
		if (obj == null) return false;
		// Requires the exact same class rather than instanceof, so a subclass instance or a
		// QmWorkstepFailureMonth with identical values is never equal to this one.
		if (getClass() != obj.getClass()) return false;
		final QmWorkstepFailureFourHour other = (QmWorkstepFailureFourHour) obj;
		// Each check returns false at the first differing field; Objects.equals treats two nulls
		// as equal, so two freshly constructed instances compare equal.
		if (!Objects.equals(this.componentName, other.componentName)) return false;
		if (!Objects.equals(this.componentPartDescription, other.componentPartDescription)) return false;
		if (!Objects.equals(this.componentPartId, other.componentPartId)) return false;
		if (!Objects.equals(this.componentPartNumber, other.componentPartNumber)) return false;
		// Timestamps are compared as ClientApiDateTime wrappers through that class's equals, not
		// as Date values.
		if (!Objects.equals(this.created, other.created)) return false;
		if (!Objects.equals(this.failureTypeDescription, other.failureTypeDescription)) return false;
		if (!Objects.equals(this.failureTypeGroupDescription, other.failureTypeGroupDescription)) return false;
		if (!Objects.equals(this.failureTypeGroupId, other.failureTypeGroupId)) return false;
		if (!Objects.equals(this.failureTypeGroupNumber, other.failureTypeGroupNumber)) return false;
		if (!Objects.equals(this.failureTypeId, other.failureTypeId)) return false;
		if (!Objects.equals(this.failureTypeNumber, other.failureTypeNumber)) return false;
		// id takes part like every other field, so two rows with the same id but a different
		// quantityTotal are not equal.
		if (!Objects.equals(this.id, other.id)) return false;
		if (!Objects.equals(this.pseudoFailure, other.pseudoFailure)) return false;
		if (!Objects.equals(this.qmWorkstepStateFourHourId, other.qmWorkstepStateFourHourId)) return false;
		if (!Objects.equals(this.quantitySolderingPointFailure, other.quantitySolderingPointFailure)) return false;
		if (!Objects.equals(this.quantityTotal, other.quantityTotal)) return false;
		if (!Objects.equals(this.stamp, other.stamp)) return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists every field by name; null fields print as "null", and created and stamp print
		// through ClientApiDateTime's toString rather than as a Date.
		return "QmWorkstepFailureFourHour{" + "componentName=" + componentName + ", componentPartDescription=" + componentPartDescription + ", componentPartId=" + componentPartId + ", componentPartNumber=" + componentPartNumber + ", created=" + created + ", failureTypeDescription=" + failureTypeDescription + ", failureTypeGroupDescription=" + failureTypeGroupDescription + ", failureTypeGroupId=" + failureTypeGroupId + ", failureTypeGroupNumber=" + failureTypeGroupNumber + ", failureTypeId=" + failureTypeId + ", failureTypeNumber=" + failureTypeNumber + ", id=" + id + ", pseudoFailure=" + pseudoFailure + ", qmWorkstepStateFourHourId=" + qmWorkstepStateFourHourId + ", quantitySolderingPointFailure=" + quantitySolderingPointFailure + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
	}

}
