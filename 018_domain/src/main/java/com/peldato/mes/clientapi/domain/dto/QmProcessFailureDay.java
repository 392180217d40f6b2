/*
 * Carries one day-level aggregate of process failures as a bean exchanged through the client API:
 * which component part and failure type (and its group) it concerns, the linked day product-state
 * record, the failure counts and a pseudo-failure flag. Callers build it with chained setters,
 * each of which returns the same instance. The created and stamp times are held inside
 * ClientApiDateTime wrappers, converted on the way in and out by their Date accessors. Equality,
 * hashing and the text form all cover the same seventeen instance fields.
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
 * The JAXB root annotation allows an instance to be marshalled on its own as an XML document, and
 * the Swagger annotations feed the API model description shown to clients.
 */
@XmlRootElement
@ApiModel(description = "Day-aggregation of process-failures in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessFailureDay implements Serializable {

	/**
	 * A fixed serial version; changing it makes streams written with the old value fail to
	 * deserialize into this class.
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
	 * Kept as a ClientApiDateTime rather than a Date, so the setter wraps and the getter unwraps;
	 * the field itself never leaves the class except through toString, equals and hashCode.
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
	 * Key of the day product-state record this failure row belongs to; it is the field that
	 * distinguishes this class's shape from the four-hour variant.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Long qmProductStateDayId;
	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer quantitySolderingPointFailure;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityTotal;
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;
		
	public String getComponentName() {
		return componentName;
	}

	public QmProcessFailureDay setComponentName(String aComponentName) {
		componentName = aComponentName;
		return this;
	}

	public String getComponentPartDescription() {
		return componentPartDescription;
	}

	public QmProcessFailureDay setComponentPartDescription(String aComponentPartDescription) {
		componentPartDescription = aComponentPartDescription;
		return this;
	}

	public Long getComponentPartId() {
		return componentPartId;
	}

	public QmProcessFailureDay setComponentPartId(Long aComponentPartId) {
		componentPartId = aComponentPartId;
		return this;
	}

	public String getComponentPartNumber() {
		return componentPartNumber;
	}

	public QmProcessFailureDay setComponentPartNumber(String aComponentPartNumber) {
		componentPartNumber = aComponentPartNumber;
		return this;
	}

	/**
	 * Returns null when no time was set, and otherwise whatever Date the wrapper reports.
	 */
	public Date getCreated() {
		return created != null ? created.getDate() : null;
	}

	/**
	 * A null argument clears the field instead of building a wrapper, so a later getCreated
	 * returns null again.
	 */
	public QmProcessFailureDay setCreated(Date aCreated) {
		created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
		return this;
	}

	public String getFailureTypeDescription() {
		return failureTypeDescription;
	}

	public QmProcessFailureDay setFailureTypeDescription(String aFailureTypeDescription) {
		failureTypeDescription = aFailureTypeDescription;
		return this;
	}

	public String getFailureTypeGroupDescription() {
		return failureTypeGroupDescription;
	}

	public QmProcessFailureDay setFailureTypeGroupDescription(String aFailureTypeGroupDescription) {
		failureTypeGroupDescription = aFailureTypeGroupDescription;
		return this;
	}

	public Long getFailureTypeGroupId() {
		return failureTypeGroupId;
	}

	public QmProcessFailureDay setFailureTypeGroupId(Long aFailureTypeGroupId) {
		failureTypeGroupId = aFailureTypeGroupId;
		return this;
	}

	public String getFailureTypeGroupNumber() {
		return failureTypeGroupNumber;
	}

	public QmProcessFailureDay setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
		failureTypeGroupNumber = aFailureTypeGroupNumber;
		return this;
	}

	public Long getFailureTypeId() {
		return failureTypeId;
	}

	public QmProcessFailureDay setFailureTypeId(Long aFailureTypeId) {
		failureTypeId = aFailureTypeId;
		return this;
	}

	public String getFailureTypeNumber() {
		return failureTypeNumber;
	}

	public QmProcessFailureDay setFailureTypeNumber(String aFailureTypeNumber) {
		failureTypeNumber = aFailureTypeNumber;
		return this;
	}

	public Long getId() {
		return id;
	}

	public QmProcessFailureDay setId(Long aId) {
		id = aId;
		return this;
	}

	/**
	 * Both this and getPseudoFailure return the same boxed value, which may be null; unboxing the
	 * result into a primitive boolean throws a NullPointerException in that case.
	 */
	public Boolean isPseudoFailure() {
		return pseudoFailure;
	}
	
	public Boolean getPseudoFailure() {
		return pseudoFailure;
	}

	public QmProcessFailureDay setPseudoFailure(Boolean aPseudoFailure) {
		pseudoFailure = aPseudoFailure;
		return this;
	}

	public Long getQmProductStateDayId() {
		return qmProductStateDayId;
	}

	public QmProcessFailureDay setQmProductStateDayId(Long aQmProductStateDayId) {
		qmProductStateDayId = aQmProductStateDayId;
		return this;
	}

	public Integer getQuantitySolderingPointFailure() {
		return quantitySolderingPointFailure;
	}

	public QmProcessFailureDay setQuantitySolderingPointFailure(Integer aQuantitySolderingPointFailure) {
		quantitySolderingPointFailure = aQuantitySolderingPointFailure;
		return this;
	}

	public Integer getQuantityTotal() {
		return quantityTotal;
	}

	public QmProcessFailureDay setQuantityTotal(Integer aQuantityTotal) {
		quantityTotal = aQuantityTotal;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? stamp.getDate() : null;
	}

	/**
	 * Same null handling as setCreated: null clears the stamp, anything else is wrapped in a new
	 * ClientApiDateTime.
	 */
	public QmProcessFailureDay setStamp(Date aStamp) {
		stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
		return this;
	}

	@Override
	public int hashCode() {
		// Folds every field in declaration order as hash = 23 * hash + fieldHash, with a null
		// field contributing 0. For example, with componentName null the first step gives 23 * 3 +
		// 0 = 69, and a null componentPartDescription then gives 23 * 69 = 1587. Int overflow
		// wraps silently, and reordering the steps changes every resulting hash.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.componentName);
		hash = 23 * hash + Objects.hashCode(this.componentPartDescription);
		hash = 23 * hash + Objects.hashCode(this.componentPartId);
		hash = 23 * hash + Objects.hashCode(this.componentPartNumber);
		// The wrapped times are hashed through ClientApiDateTime's own hashCode, so hashing stays
		// consistent with equals only as far as that class keeps its two methods consistent.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.failureTypeDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupDescription);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroupNumber);
		hash = 23 * hash + Objects.hashCode(this.failureTypeId);
		hash = 23 * hash + Objects.hashCode(this.failureTypeNumber);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.pseudoFailure);
		hash = 23 * hash + Objects.hashCode(this.qmProductStateDayId);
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
		// Exact class comparison, so an instance of a subclass, or a four-hour aggregate with
		// identical values, is never equal to this one.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmProcessFailureDay other = (QmProcessFailureDay) obj;
		// Each field is compared with Objects.equals, which treats two nulls as equal; the first
		// mismatch returns false without checking the rest.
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
		// Compares the wrappers, not the Dates they hold, so the result depends on
		// ClientApiDateTime's equals.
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
		if (!Objects.equals(this.qmProductStateDayId, other.qmProductStateDayId)) {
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
		// Reached only when all seventeen fields matched, including the id and both timestamps.
		return true;
	}

	@Override
	public String toString() {
		// The timestamps appear in whatever form ClientApiDateTime's toString produces, not as the
		// Date the getters return.
		return "QmProcessFailureDay{"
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
				+ ", qmProductStateDayId=" + qmProductStateDayId 
				+ ", quantitySolderingPointFailure=" + quantitySolderingPointFailure 
				+ ", quantityTotal=" + quantityTotal 
				+ ", stamp=" + stamp 
				+ '}';
	}

}
