package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Component containing all information relating to the quality data of the
 * respective component.<br>
 * Since 9.50.00
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureComponentComponent implements Serializable {

	/**
	 * Fixed at -1, so every serialized form of this class is treated as compatible.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * The API documents a standard of 0, but no default is applied here, so the field stays null
	 * until it is set.
	 */
	@ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
	private Integer affectedSerialNumbers;

	@ApiModelProperty(value = "Since 9.50.00.")
	private String description;

	/**
	 * Stored exactly as given; nothing here derives it from the other counts.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Double dpmComponent;

	@ApiModelProperty(value = "Since 9.50.00.")
	private Double dpmSolderingPoint;

	/**
	 * Holds the caller's list reference directly. Later changes to that list show up in this
	 * object, and also in its equals and hashCode.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private List<QmFailureComponentFailureTypeGroup> failureTypeGroups;

	@ApiModelProperty(value = "Id of the component-material in MES. Since 9.50.00.")
	private Long id;

	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer maximalFailures;

	@ApiModelProperty(value = "maximum number of soldering points as specified in the BOM header. Standard: 0. Since 9.50.00.")
	private Integer maximalSolderingPointFail;

	@ApiModelProperty(value = "Name of the component-material in MES. Since 9.50.00.")
	private String name;

	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer solderingPointFail;

	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer total;

	/**
	 * Returns the number of serial numbers that contain the respective
	 * component as defective.
	 * Since 9.50.00
	 */
	public Integer getAffectedSerialNumbers() {
		// Returns null when the value was never set, despite the documented standard of 0.
		return affectedSerialNumbers;
	}

	/**
	 * Accepts null; no range or sign check is made on any of the setters. Every setter returns
	 * this for chaining.
	 */
	public QmFailureComponentComponent setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
		this.affectedSerialNumbers = aAffectedSerialNumbers;
		return this;
	}

	/**
	 * Returns the MES description of the component-material
	 * Since 9.50.00
	 */
	public String getDescription() {
		return description;
	}

	public QmFailureComponentComponent setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	/**
	 * Returns the defects per million opportunity related to the production
	 * output
	 * Since 9.50.00
	 */
	public Double getDpmComponent() {
		return dpmComponent;
	}

	public QmFailureComponentComponent setDpmComponent(Double aDpmComponent) {
		this.dpmComponent = aDpmComponent;
		return this;
	}

	/**
	 * Returns the defects per million opportunity related to the total number
	 * of all brazing connections
	 * Since 9.50.00
	 */
	public Double getDpmSolderingPoint() {
		return dpmSolderingPoint;
	}

	public QmFailureComponentComponent setDpmSolderingPoint(Double aDpmSolderingPoint) {
		this.dpmSolderingPoint = aDpmSolderingPoint;
		return this;
	}

	/**
	 * Failure type groups. List of failure types for the failure type group.
	 * Since 9.50.00
	 */
	public List<QmFailureComponentFailureTypeGroup> getFailureTypeGroups() {
		return failureTypeGroups;
	}

	/**
	 * Stores the given list without copying it; passing null clears the groups.
	 */
	public QmFailureComponentComponent setFailureTypeGroups(List<QmFailureComponentFailureTypeGroup> aFailureTypeGroups) {
		this.failureTypeGroups = aFailureTypeGroups;
		return this;
	}

	/**
	 * Returns the id of the component-material
	 * Since 9.50.00
	 */
	public Long getId() {
		return id;
	}

	public QmFailureComponentComponent setId(Long aId) {
		this.id = aId;
		return this;
	}

	/**
	 * Returns the maximum possible number of occurrences of the respective
	 * component. Standard: 0.
	 * Since 9.50.00
	 */
	public Integer getMaximalFailures() {
		return maximalFailures;
	}

	public QmFailureComponentComponent setMaximalFailures(Integer aMaximalFailures) {
		this.maximalFailures = aMaximalFailures;
		return this;
	}

	/**
	 * Returns the maximum number of soldering points as specified in the BOM
	 * header. Standard: 0.
	 * Since 9.50.00
	 */
	public Integer getMaximalSolderingPointFail() {
		return maximalSolderingPointFail;
	}

	public QmFailureComponentComponent setMaximalSolderingPointFail(Integer aMaximalSolderingPointFail) {
		this.maximalSolderingPointFail = aMaximalSolderingPointFail;
		return this;
	}

	/**
	 * Returns the MES designator (component name) of the requested
	 * component-material
	 * Since 9.50.00
	 */
	public String getName() {
		return name;
	}

	public QmFailureComponentComponent setName(String aName) {
		this.name = aName;
		return this;
	}

	/**
	 * Returns the number of soldering points which contain the respective
	 * component as defective. Standard: 0.
	 * Since 9.50.00
	 */
	public Integer getSolderingPointFail() {
		return solderingPointFail;
	}

	public QmFailureComponentComponent setSolderingPointFail(Integer aSolderingPointFail) {
		this.solderingPointFail = aSolderingPointFail;
		return this;
	}

	/**
	 * Returns the total number of all failed components-materials in the
	 * selected consolidation unit and the selected time period. Standard: 0.
	 * Since 9.50.00
	 */
	public Integer getTotal() {
		return total;
	}

	public QmFailureComponentComponent setTotal(Integer aTotal) {
		this.total = aTotal;
		return this;
	}

	@Override
	public int hashCode() {
		// Combines all eleven fields in declaration order with multiplier 23 and seed 3; int
		// overflow wraps. Keep this in step with equals whenever fields change.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
		hash = 23 * hash + Objects.hashCode(this.description);
		// Double.hashCode is derived from the bit pattern, so 0.0 and -0.0 hash differently.
		hash = 23 * hash + Objects.hashCode(this.dpmComponent);
		hash = 23 * hash + Objects.hashCode(this.dpmSolderingPoint);
		hash = 23 * hash + Objects.hashCode(this.failureTypeGroups);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.maximalFailures);
		hash = 23 * hash + Objects.hashCode(this.maximalSolderingPointFail);
		hash = 23 * hash + Objects.hashCode(this.name);
		hash = 23 * hash + Objects.hashCode(this.solderingPointFail);
		hash = 23 * hash + Objects.hashCode(this.total);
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
		// Exact class match is required, so subclasses never compare equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmFailureComponentComponent other = (QmFailureComponentComponent) obj;
		if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		// Double.equals compares bit patterns: NaN equals NaN, but 0.0 does not equal -0.0.
		if (!Objects.equals(this.dpmComponent, other.dpmComponent)) {
			return false;
		}
		if (!Objects.equals(this.dpmSolderingPoint, other.dpmSolderingPoint)) {
			return false;
		}
		// Lists are compared element by element in order, which delegates to each group's equals.
		if (!Objects.equals(this.failureTypeGroups, other.failureTypeGroups)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
			return false;
		}
		if (!Objects.equals(this.maximalSolderingPointFail, other.maximalSolderingPointFail)) {
			return false;
		}
		if (!Objects.equals(this.name, other.name)) {
			return false;
		}
		if (!Objects.equals(this.solderingPointFail, other.solderingPointFail)) {
			return false;
		}
		if (!Objects.equals(this.total, other.total)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Nested failure type groups are printed via their own toString, so the output grows with
		// the depth of the tree.
		return "QmFailureComponentComponent{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", description=" + description + ", dpmComponent=" + dpmComponent + ", dpmSolderingPoint="
			+ dpmSolderingPoint + ", failureTypeGroups=" + failureTypeGroups + ", id=" + id + ", maximalFailures=" + maximalFailures + ", maximalSolderingPointFail=" + maximalSolderingPointFail
			+ ", name=" + name + ", solderingPointFail=" + solderingPointFail + ", total=" + total + '}';
	}

}
