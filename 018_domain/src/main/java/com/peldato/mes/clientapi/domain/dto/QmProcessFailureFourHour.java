/*
 * Carries one four-hour aggregate of process failures as a client API bean, with the same
 * component-part, failure-type, count and pseudo-failure fields as the day aggregate but linked to
 * a four-hour product-state record instead. Values are filled through fluent setters that return
 * the instance itself, so calls can be chained. Created and stamp are stored as ClientApiDateTime
 * wrappers and exposed as Date through their accessors, with null passing through in both
 * directions. equals, hashCode and toString each walk all seventeen fields in one fixed order.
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
 * Marked as an XML root element so JAXB can marshal it standalone; the Swagger annotations
 * describe the model and its properties to API clients.
 */
@XmlRootElement
@ApiModel(description = "Four-hour-aggregation of process-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessFailureFourHour implements Serializable {

	/**
	 * Constant serial version; altering it breaks deserialization of data written with the
	 * previous value.
	 */
	private static final long serialVersionUID = -1L;

	@ApiModelProperty(value = "location of the component-part (DE: 'Einbauort'). Since 9.50.00.")
	private String componentName;
	@ApiModelProperty(value = "Description of the component-part. Since 9.50.00.")
	private String componentPartDescription;
	@ApiModelProperty(value = "Id of the component-part in MES. Since 9.50.00.")
	private Long componentPartId;
	@ApiModelProperty(value = "Number of the component-part. Since 9.50.00.")
	private String componentPartNumber;
	/**
	 * The wrapper type is internal: outside code sets and reads a plain Date, and only equals,
	 * hashCode and toString see the wrapper itself.
	 */
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime created;
	@ApiModelProperty(value = "Since 9.50.00.")
	private String failureTypeDescription;
	@ApiModelProperty(value = "Since 9.50.00.")
	private String failureTypeGroupDescription;
	@ApiModelProperty(value = "Id of the failureTypeGroup in MES. Since 9.50.00.")
	private Long failureTypeGroupId;
	@ApiModelProperty(value = "Since 9.50.00.")
	private String failureTypeGroupNumber;
	@ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
	private Long failureTypeId;
	@ApiModelProperty(value = "Since 9.50.00.")
	private String failureTypeNumber;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Long id;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Boolean pseudoFailure;
	/**
	 * Key of the four-hour product-state record this row belongs to; this field is where the class
	 * differs from the day aggregate.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Long qmProductStateFourHourId;
	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer quantitySolderingPointFailure;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityTotal;
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;
		
	public String getComponentName() {
		return componentName;
	}

	public QmProcessFailureFourHour setComponentName(String aComponentName) {
		componentName = aComponentName;
		return this;
	}

	public String getComponentPartDescription() {
		return componentPartDescription;
	}

	public QmProcessFailureFourHour setComponentPartDescription(String aComponentPartDescription) {
		componentPartDescription = aComponentPartDescription;
		return this;
	}

	public Long getComponentPartId() {
		return componentPartId;
	}

	public QmProcessFailureFourHour setComponentPartId(Long aComponentPartId) {
		componentPartId = aComponentPartId;
		return this;
	}

	public String getComponentPartNumber() {
		return componentPartNumber;
	}

	public QmProcessFailureFourHour setComponentPartNumber(String aComponentPartNumber) {
		componentPartNumber = aComponentPartNumber;
		return this;
	}

	/**
	 * Gives null when the field is unset, otherwise the Date obtained from the wrapper.
	 */
	public Date getCreated() {
		return created != null ? created.getDate() : null;
	}

	/**
	 * Passing null clears the creation time rather than wrapping a null, so getCreated reports
	 * null afterwards.
	 */
	public QmProcessFailureFourHour setCreated(Date aCreated) {
		created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
		return this;
	}

	public String getFailureTypeDescription() {
		return failureTypeDescription;
	}

	public QmProcessFailureFourHour setFailureTypeDescription(String aFailureTypeDescription) {
		failureTypeDescription = aFailureTypeDescription;
		return this;
	}

	public String getFailureTypeGroupDescription() {
		return failureTypeGroupDescription;
	}

	public QmProcessFailureFourHour setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
		failureTypeGroupDescription = aFailureTypeGroupDescription;
		return this;
	}

	public Long getFailureTypeGroupId() {
		return failureTypeGroupId;
	}

	public QmProcessFailureFourHour setFailureTypeGroupId(Long aFailureTypeGroupId) {
		failureTypeGroupId = aFailureTypeGroupId;
		return this;
	}

	public String getFailureTypeGroupNumber() {
		return failureTypeGroupNumber;
	}

	public QmProcessFailureFourHour setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
		failureTypeGroupNumber = aFailureTypeGroupNumber;
		return this;
	}

	public Long getFailureTypeId() {
		return failureTypeId;
	}

	public QmProcessFailureFourHour setFailureTypeId(Long aFailureTypeId) {
		failureTypeId = aFailureTypeId;
		return this;
	}

	public String getFailureTypeNumber() {
		return failureTypeNumber;
	}

	public QmProcessFailureFourHour setFailureTypeNumber(String aFailureTypeNumber) {
		failureTypeNumber = aFailureTypeNumber;
		return this;
	}

	public Long getId() {
		return id;
	}

	public QmProcessFailureFourHour setId(Long aId) {
		id = aId;
		return this;
	}

	/**
	 * Mirrors getPseudoFailure and returns the boxed Boolean unchanged; a null flag auto-unboxed
	 * into boolean raises a NullPointerException.
	 */
	public Boolean isPseudoFailure() {
		return pseudoFailure;
	}
	
	public Boolean getPseudoFailure() {
		return pseudoFailure;
	}

	public QmProcessFailureFourHour setPseudoFailure(Boolean aPseudoFailure) {
		pseudoFailure = aPseudoFailure;
		return this;
	}

	public Long getQmProductStateFourHourId() {
		return qmProductStateFourHourId;
	}

	public QmProcessFailureFourHour setQmProductStateFourHourId(Long aQmProductStateFourHourId) {
		qmProductStateFourHourId = aQmProductStateFourHourId;
		return this;
	}

	public Integer getQuantitySolderingPointFailure() {
		return quantitySolderingPointFailure;
	}

	public QmProcessFailureFourHour setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
		quantitySolderingPointFailure = aQuantitySolderingPointFailure;
		return this;
	}

	public Integer getQuantityTotal() {
		return quantityTotal;
	}

	public QmProcessFailureFourHour setQuantityTotal(Integer aQuantityTotal) {
		quantityTotal = aQuantityTotal;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? stamp.getDate() : null;
	}

	/**
	 * Null clears the stamp; any other Date is wrapped in a fresh ClientApiDateTime.
	 */
	public QmProcessFailureFourHour setStamp(Date aStamp) {
		stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
		return this;
	}

	@Override
	public int hashCode() {
		// Starts at 3 and for every field computes hash = 23 * hash + Objects.hashCode(field),
		// where null counts as 0. Tracing the first two steps with both fields null: 23 * 3 = 69,
		// then 23 * 69 = 1587. Overflow wraps around without error, and the step order is part of
		// the result.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.componentName);
		hash = 23 * hash + Objects.hashCode(this.componentPartDescription);
		hash = 23 * hash + Objects.hashCode(this.componentPartId);
		hash = 23 * hash + Objects.hashCode(this.componentPartNumber);
		// Delegates to ClientApiDateTime.hashCode for both time fields, so agreement with equals
		// for these fields depends on that class.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureTypeDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupNumber);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeNumber);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
		hash = 23 * hash + Objects.hashCode(this.qmProductStateFourHourId);
		hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
		hash = 23 * hash + Objects.hashCode(this.quantityTotal);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so subclasses and day-aggregate instances with
		// identical values compare unequal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmProcessFailureFourHour other = (QmProcessFailureFourHour) obj;
		// Null-tolerant field comparisons: two null fields count as equal, and the method returns
		// false at the first field that differs.
		if (!Objects.equals(this.componentName, other.componentName)) {
			return false;
		}
		if (!Objects.equals(this.componentPartDescription, other.componentPartDescription)) {
			return false;
		}
		if (!Objects.equals(this.componentPartId, other.componentPartId)) {
			return false;
		}
		if (!Objects.equals(this.componentPartNumber, other.componentPartNumber)) {
			return false;
		}
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeDescription, other.failureTypeDescription)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeGroupDescription, other.failureTypeGroupDescription)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeGroupId, other.failureTypeGroupId)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeGroupNumber, other.failureTypeGroupNumber)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeId, other.failureTypeId)) {
			return false;
		}
		if (!Objects.equals(this.failureTypeNumber, other.failureTypeNumber)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.pseudoFailure, other.pseudoFailure)) {
			return false;
		}
		// The four-hour product-state key takes part in equality, so two rows differing only in
		// this link are not equal.
		if (!Objects.equals(this.qmProductStateFourHourId, other.qmProductStateFourHourId)) {
			return false;
		}
		if (!Objects.equals(this.quantitySolderingPointFailure, other.quantitySolderingPointFailure)) {
			return false;
		}
		if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		// Only reached once every field, including id, created and stamp, has matched.
		return true;
	}

	@Override
	public String toString() {
		// Prints the ClientApiDateTime wrappers via their own toString, which may not match the
		// Date that getCreated or getStamp returns.
		return "QmProcessFailureFourHour{"
				+ "componentName=" + componentName
				+ ", componentPartDescription=" + componentPartDescription 
				+ ", componentPartId=" + componentPartId 
				+ ", componentPartNumber=" + componentPartNumber 
				+ ", created=" + created 
				+ ", failureTypeDescription=" + failureTypeDescription 
				+ ", failureTypeGroupDescription=" + failureTypeGroupDescription 
				+ ", failureTypeGroupId=" + failureTypeGroupId 
				+ ", failureTypeGroupNumber=" + failureTypeGroupNumber 
				+ ", failureTypeId=" + failureTypeId 
				+ ", failureTypeNumber=" + failureTypeNumber 
				+ ", id=" + id 
				+ ", pseudoFailure=" + pseudoFailure 
				+ ", qmProductStateFourHourId=" + qmProductStateFourHourId 
				+ ", quantitySolderingPointFailure=" + quantitySolderingPointFailure 
				+ ", quantityTotal=" + quantityTotal 
				+ ", stamp=" + stamp 
				+ '}';
	}

}
