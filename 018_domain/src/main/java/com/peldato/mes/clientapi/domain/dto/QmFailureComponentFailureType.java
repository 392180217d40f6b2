package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Component containing all information relating to the quality data of the
 * respective failure type.<br>
 * Since 9.50.00
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureComponentFailureType implements Serializable {

	/**
	 * Fixed at -1, so every serialized form of this class is treated as compatible.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * Documented standard of 0, but the field stays null until it is set; the same applies to all
	 * "Standard: 0" fields.
	 */
	@ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
	private Integer affectedSerialNumbers;

	@ApiModelProperty(value = "Since 9.50.00.")
	private String description;

	@ApiModelProperty(value = "Since 9.50.00.")
	private Double dpmComponent;

	@ApiModelProperty(value = "Since 9.50.00.")
	private Double dpmSolderingPoint;

	@ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
	private Long id;

	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer maximalFailures;

	/**
	 * Stored as given; no check ties it to solderingPointFail.
	 */
	@ApiModelProperty(value = "maximum number of soldering points as specified in the BOM header. Standard: 0. Since 9.50.00.")
	private Integer maximalSolderingPointFail;

	@ApiModelProperty(value = "Since 9.50.00.")
	private List<QmFailureComponentMountingPlace> mountingPlaces;

	@ApiModelProperty(value = "Name of the failureType in MES. Since 9.50.00.")
	private String name;

	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer solderingPointFail;

	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer total;

	/**
	 * Returns the number of serial numbers that contain the respective failure
	 * type as defect.
	 * Since 9.50.00
	 */
	public Integer getAffectedSerialNumbers() {
		// May be null when never set.
		return affectedSerialNumbers;
	}

	/**
	 * Null is accepted and stored. Every setter returns this so that calls can be chained.
	 */
	public QmFailureComponentFailureType setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
		this.affectedSerialNumbers = aAffectedSerialNumbers;
		return this;
	}

	/**
	 * Returns the description of the failureType
	 * Since 9.50.00
	 */
	public String getDescription() {
		return description;
	}

	public QmFailureComponentFailureType setDescription(String aDescription) {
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

	public QmFailureComponentFailureType setDpmComponent(Double aDpmComponent) {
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

	public QmFailureComponentFailureType setDpmSolderingPoint(Double aDpmSolderingPoint) {
		this.dpmSolderingPoint = aDpmSolderingPoint;
		return this;
	}

	/**
	 * Returns the id of the failureType
	 * Since 9.50.00
	 */
	public Long getId() {
		return id;
	}

	public QmFailureComponentFailureType setId(Long aId) {
		this.id = aId;
		return this;
	}

	/**
	 * Returns the maximum possible number of occurrences of the failureType.
	 * Standard: 0.
	 * Since 9.50.00
	 */
	public Integer getMaximalFailures() {
		return maximalFailures;
	}

	public QmFailureComponentFailureType setMaximalFailures(Integer aMaximalFailures) {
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

	public QmFailureComponentFailureType setMaximalSolderingPointFail(Integer aMaximalSolderingPointFail) {
		this.maximalSolderingPointFail = aMaximalSolderingPointFail;
		return this;
	}

	/**
	 * Returns the data on the mounting place listed in the order quality data.
	 * Since 9.50.00
	 */
	public List<QmFailureComponentMountingPlace> getMountingPlaces() {
		return mountingPlaces;
	}

	/**
	 * The list is neither copied nor checked; null and duplicate entries are kept as given.
	 */
	public QmFailureComponentFailureType setMountingPlaces(List<QmFailureComponentMountingPlace> aMountingPlaces) {
		this.mountingPlaces = aMountingPlaces;
		return this;
	}

	/**
	 * Returns the name of the failureType
	 * Since 9.50.00
	 */
	public String getName() {
		return name;
	}

	public QmFailureComponentFailureType setName(String aName) {
		this.name = aName;
		return this;
	}

	/**
	 * Returns the number of soldering points which contain the respective
	 * failureType as defect. Standard: 0.
	 * Since 9.50.00
	 */
	public Integer getSolderingPointFail() {
		return solderingPointFail;
	}

	public QmFailureComponentFailureType setSolderingPointFail(Integer aSolderingPointFail) {
		this.solderingPointFail = aSolderingPointFail;
		return this;
	}

	/**
	 * Returns the total number of all failures regarding the failureType in the
	 * selected consolidation unit and the selected time period. Standard: 0.
	 * Since 9.50.00
	 */
	public Integer getTotal() {
		return total;
	}

	public QmFailureComponentFailureType setTotal(Integer aTotal) {
		this.total = aTotal;
		return this;
	}

	@Override
	public int hashCode() {
		// Seed 3, multiplier 23, all eleven fields in declaration order; overflow wraps.
		// Reordering fields changes hash values but keeps them consistent with equals.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.dpmComponent);
		hash = 23 * hash + Objects.hashCode(this.dpmSolderingPoint);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.maximalFailures);
		hash = 23 * hash + Objects.hashCode(this.maximalSolderingPointFail);
		// Recurses into each mounting place's hashCode, so the cost grows with the size of the
		// list.
		hash = 23 * hash + Objects.hashCode(this.mountingPlaces);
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
		// Requires the exact same class, so subclasses are never equal to this type.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmFailureComponentFailureType other = (QmFailureComponentFailureType) obj;
		if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		// Double.equals is used: NaN matches NaN, while 0.0 and -0.0 differ.
		if (!Objects.equals(this.dpmComponent, other.dpmComponent)) {
			return false;
		}
		if (!Objects.equals(this.dpmSolderingPoint, other.dpmSolderingPoint)) {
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
		// Order-sensitive list comparison: the same mounting places in a different order are not
		// equal.
		if (!Objects.equals(this.mountingPlaces, other.mountingPlaces)) {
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
		// Unset fields print as "null". Mounting places are printed through their own toString.
		return "QmFailureComponentFailureType{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", description=" + description + ", dpmComponent=" + dpmComponent + ", dpmSolderingPoint="
			+ dpmSolderingPoint + ", id=" + id + ", maximalFailures=" + maximalFailures + ", maximalSolderingPointFail=" + maximalSolderingPointFail + ", mountingPlaces=" + mountingPlaces
			+ ", name=" + name + ", solderingPointFail=" + solderingPointFail + ", total=" + total + '}';
	}

}
