/*
 * A serializable data holder for one aggregated workstep-failure record. It carries identifiers
 * and descriptions of a component part, a failure type and a failure type group, a pseudo-failure
 * flag, two quantities and two timestamps. Setters return the instance, so values can be set in
 * one chained expression. The two date fields are stored wrapped in ClientApiDateTime and
 * unwrapped to Date on read. equals, hashCode and toString each cover all seventeen fields, so a
 * new field must be added to all three.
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
 * JAXB may marshal an instance as a root element, and the ApiModel text becomes the Swagger model
 * description.
 */
@XmlRootElement
@ApiModel(description="Base-aggregation of workstep-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmWorkstepFailureYear implements Serializable {

	/**
	 * Java serialization checks this fixed value when reading a stream, so changing it makes
	 * instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * Every field is a reference type and starts null, so each can mean "not set", and readers
	 * must handle null.
	 */
	@ApiModelProperty(value="location of the component-part (DE: 'Einbauort'). Since 9.50.00."  )
	private String componentName;
	@ApiModelProperty(value="Description of the component-part. Since 9.50.00."  )
	private String componentPartDescription;
	@ApiModelProperty(value="Id of the component-part in MES. Since 9.50.00."  )
	private Long componentPartId;
	@ApiModelProperty(value="Number of the component-part. Since 9.50.00."  )
	private String componentPartNumber;
	/**
	 * Kept as a ClientApiDateTime rather than a Date; only the accessors below convert between the
	 * two, and the field starts null in this class.
	 */
	@ApiModelProperty(value="See ClientApiDateTime. Standard: NOW. Since 9.50.00."  )
	private ClientApiDateTime created;
	@ApiModelProperty(value="Since 9.50.00."  )
	private String failureTypeDescription;
	@ApiModelProperty(value="Since 9.50.00."  )
	private String failureTypeGroupDescription;
	@ApiModelProperty(value="Id of the failureTypeGroup in MES. Since 9.50.00."  )
	private Long failureTypeGroupId;
	@ApiModelProperty(value="Since 9.50.00."  )
	private String failureTypeGroupNumber;
	@ApiModelProperty(value="Id of the failureType in MES. Since 9.50.00."  )
	private Long failureTypeId;
	@ApiModelProperty(value="Since 9.50.00."  )
	private String failureTypeNumber;
	@ApiModelProperty(value="Since 9.50.00."  )
	private Long id;
	/**
	 * A nullable Boolean, so the record can also hold "unknown" besides true and false.
	 */
	@ApiModelProperty(value="Since 9.50.00."  )
	private Boolean pseudoFailure;
	@ApiModelProperty(value="Since 9.50.00."  )
	private Long qmWorkstepStateYearId;
	@ApiModelProperty(value="Standard: 0. Since 9.50.00."  )
	private Integer quantitySolderingPointFailure;
	@ApiModelProperty(value="Since 9.50.00."  )
	private Integer quantityTotal;
	@ApiModelProperty(value="See ClientApiDateTime. Standard: NOW. Since 9.50.00."  )
	private ClientApiDateTime stamp;

	public String getComponentName() { return componentName; }

	/**
	 * Returns this so that calls can be chained, for example new
	 * QmWorkstepFailureYear().setId(5L).setQuantityTotal(2).
	 */
	public QmWorkstepFailureYear setComponentName(String aComponentName) { this.componentName=aComponentName; return this; }

	public String getComponentPartDescription() { return componentPartDescription; }

	public QmWorkstepFailureYear setComponentPartDescription(String aComponentPartDescription) { this.componentPartDescription=aComponentPartDescription; return this; }

	public Long getComponentPartId() { return componentPartId; }

	public QmWorkstepFailureYear setComponentPartId(Long aComponentPartId) { this.componentPartId=aComponentPartId; return this; }

	public String getComponentPartNumber() { return componentPartNumber; }

	public QmWorkstepFailureYear setComponentPartNumber(String aComponentPartNumber) { this.componentPartNumber=aComponentPartNumber; return this; }

	/**
	 * Unwraps the stored ClientApiDateTime, and passes null through when no date was set, so a
	 * value set through setCreated comes back as a Date.
	 */
	public Date getCreated() { return created != null ? created.getDate() : null; }

	/**
	 * Wraps a non-null Date in a new ClientApiDateTime, and a null argument clears the field
	 * instead of creating a wrapper.
	 */
	public QmWorkstepFailureYear setCreated(Date aCreated) { this.created=aCreated != null ? new ClientApiDateTime(aCreated) : null; return this; }

	public String getFailureTypeDescription() { return failureTypeDescription; }

	public QmWorkstepFailureYear setFailureTypeDescription(String aFailureTypeDescription) { this.failureTypeDescription=aFailureTypeDescription; return this; }

	public String getFailureTypeGroupDescription() { return failureTypeGroupDescription; }

	public QmWorkstepFailureYear setFailureTypeGroupDescription(String aFailureTypeGroupDescription) { this.failureTypeGroupDescription=aFailureTypeGroupDescription; return this; }

	public Long getFailureTypeGroupId() { return failureTypeGroupId; }

	public QmWorkstepFailureYear setFailureTypeGroupId(Long aFailureTypeGroupId) { this.failureTypeGroupId=aFailureTypeGroupId; return this; }

	public String getFailureTypeGroupNumber() { return failureTypeGroupNumber; }

	public QmWorkstepFailureYear setFailureTypeGroupNumber(String aFailureTypeGroupNumber) { this.failureTypeGroupNumber=aFailureTypeGroupNumber; return this; }

	public Long getFailureTypeId() { return failureTypeId; }

	public QmWorkstepFailureYear setFailureTypeId(Long aFailureTypeId) { this.failureTypeId=aFailureTypeId; return this; }

	public String getFailureTypeNumber() { return failureTypeNumber; }

	public QmWorkstepFailureYear setFailureTypeNumber(String aFailureTypeNumber) { this.failureTypeNumber=aFailureTypeNumber; return this; }

	public Long getId() { return id; }

	public QmWorkstepFailureYear setId(Long aId) { this.id=aId; return this; }

	/**
	 * Both this and getPseudoFailure return the same boxed field. Unboxing a null result into a
	 * primitive boolean throws NullPointerException, so callers should check for null first.
	 */
	public Boolean isPseudoFailure() { return pseudoFailure; }

	public Boolean getPseudoFailure() { return pseudoFailure; }

	public QmWorkstepFailureYear setPseudoFailure(Boolean aPseudoFailure) { this.pseudoFailure=aPseudoFailure; return this; }

	public Long getQmWorkstepStateYearId() { return qmWorkstepStateYearId; }

	public QmWorkstepFailureYear setQmWorkstepStateYearId(Long aQmWorkstepStateYearId) { this.qmWorkstepStateYearId=aQmWorkstepStateYearId; return this; }

	public Integer getQuantitySolderingPointFailure() { return quantitySolderingPointFailure; }

	public QmWorkstepFailureYear setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) { this.quantitySolderingPointFailure=aQuantitySolderingPointFailure; return this; }

	public Integer getQuantityTotal() { return quantityTotal; }

	public QmWorkstepFailureYear setQuantityTotal(Integer aQuantityTotal) { this.quantityTotal=aQuantityTotal; return this; }

	/**
	 * Same unwrapping as getCreated, with null passed through.
	 */
	public Date getStamp() { return stamp != null ? stamp.getDate() : null; }

	/**
	 * Same wrapping as setCreated, and null clears the stamp.
	 */
	public QmWorkstepFailureYear setStamp(Date aStamp) { this.stamp=aStamp != null ? new ClientApiDateTime(aStamp) : null; return this; }

	@Override
	public int hashCode() {
		// Each step multiplies the running value by 23 and adds one field's hash, with
		// Objects.hashCode giving 0 for null. With a null componentName the first step gives 23 *
		// 3 + 0 = 69, and a null description then gives 23 * 69 = 1587. Int overflow in later
		// steps wraps silently, which is harmless for a hash.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.componentName);
		hash = 23 * hash + Objects.hashCode(this.componentPartDescription);
		hash = 23 * hash + Objects.hashCode(this.componentPartId);
		hash = 23 * hash + Objects.hashCode(this.componentPartNumber);
		// The wrapper object is hashed, not a Date, so the result depends on ClientApiDateTime's
		// own hashCode.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureTypeDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupNumber);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeNumber);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
		hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateYearId);
		hash = 23 * hash + Objects.hashCode(this.quantitySolderingPointFailure);
		hash = 23 * hash + Objects.hashCode(this.quantityTotal);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		// An identity match returns true at once and skips the field-by-field checks.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison means a subclass instance never equals an instance of this class,
		// which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmWorkstepFailureYear other = (QmWorkstepFailureYear) obj;
		// Objects.equals treats two nulls as equal, so two fresh instances with no fields set
		// compare equal.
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
		// Compared through the wrapper's equals, matching how hashCode treats the same field.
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
		// id takes part like any other field. Two records with the same id but, for example, a
		// different quantityTotal are not equal.
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.pseudoFailure, other.pseudoFailure)) {
			return false;
		}
		if (!Objects.equals(this.qmWorkstepStateYearId, other.qmWorkstepStateYearId)) {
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
		// Reached only when all seventeen fields matched. This is the same field set hashCode
		// uses, so equal objects get equal hashes.
		return true;
	}

	@Override
	public String toString() {
		// Lists the fields in declaration order, and an unset field prints as "null". The created
		// and stamp fields print through the wrapper's toString rather than as a Date.
		return "QmWorkstepFailureYear{" +
"componentName=" + componentName + 
", componentPartDescription=" + componentPartDescription + 
", componentPartId=" + componentPartId + 
", componentPartNumber=" + componentPartNumber + 
", created=" + created + 
", failureTypeDescription=" + failureTypeDescription + 
", failureTypeGroupDescription=" + failureTypeGroupDescription + 
", failureTypeGroupId=" + failureTypeGroupId + 
", failureTypeGroupNumber=" + failureTypeGroupNumber + 
", failureTypeId=" + failureTypeId + 
", failureTypeNumber=" + failureTypeNumber + 
", id=" + id + 
", pseudoFailure=" + pseudoFailure + 
", qmWorkstepStateYearId=" + qmWorkstepStateYearId + 
", quantitySolderingPointFailure=" + quantitySolderingPointFailure + 
", quantityTotal=" + quantityTotal + 
", stamp=" + stamp + 
'}';
	}

}
