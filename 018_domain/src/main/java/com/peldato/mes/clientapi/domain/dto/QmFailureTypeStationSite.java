package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Serializable DTO for one site level, holding its cells. Here id and name describe the failure
 * type itself.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationSite implements Serializable {

	/**
	 * The fixed UID means Java serialization will not detect changed fields, so compatibility has
	 * to be kept by hand.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * Nullable, so code that unboxes it must guard against null even though the documented
	 * standard is 0.
	 */
	@ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.") private Integer affectedSerialNumbers;
	/**
	 * Stored by reference. Changing it after hashing this object changes hashCode and breaks
	 * lookup in hash-based collections.
	 */
	@ApiModelProperty(value = "Since 9.50.00.") private List<QmFailureTypeStationCell> cells;
	@ApiModelProperty(value = "Description of the failure type in MES. Since 9.50.00.") private String description;
	@ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.") private Double dpm;
	@ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.") private Long id;
	/**
	 * Not checked against total here, so nothing guarantees total <= maximalFailures.
	 */
	@ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.") private Integer maximalFailures;
	@ApiModelProperty(value = "Number of the failureType in MES. Since 9.50.00.") private String name;
	@ApiModelProperty(value = "Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.") private Integer total;

	/**
	 * @return Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.
	 */
	public Integer getAffectedSerialNumbers() {
		return affectedSerialNumbers;
	}

	public QmFailureTypeStationSite setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
		this.affectedSerialNumbers = aAffectedSerialNumbers;
		return this;
	}

	/**
	 * @return Since 9.50.00.
	 */
	public List<QmFailureTypeStationCell> getCells() {
		return cells;
	}

	public QmFailureTypeStationSite setCells(List<QmFailureTypeStationCell> aCells) {
		this.cells = aCells;
		return this;
	}

	/**
	 * @return Description of the failure type in MES. Since 9.50.00.
	 */
	public String getDescription() {
		return description;
	}

	public QmFailureTypeStationSite setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	/**
	 * @return Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.
	 */
	public Double getDpm() {
		return dpm;
	}

	public QmFailureTypeStationSite setDpm(Double aDpm) {
		this.dpm = aDpm;
		return this;
	}

	/**
	 * @return Id of the failureType in MES. Since 9.50.00.
	 */
	public Long getId() {
		return id;
	}

	public QmFailureTypeStationSite setId(Long aId) {
		this.id = aId;
		return this;
	}

	/**
	 * @return Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.
	 */
	public Integer getMaximalFailures() {
		return maximalFailures;
	}

	public QmFailureTypeStationSite setMaximalFailures(Integer aMaximalFailures) {
		this.maximalFailures = aMaximalFailures;
		return this;
	}

	/**
	 * @return Number of the failureType in MES. Since 9.50.00.
	 */
	public String getName() {
		return name;
	}

	public QmFailureTypeStationSite setName(String aName) {
		this.name = aName;
		return this;
	}

	/**
	 * @return Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.
	 */
	public Integer getTotal() {
		return total;
	}

	public QmFailureTypeStationSite setTotal(Integer aTotal) {
		this.total = aTotal;
		return this;
	}

	/**
	 * Covers the same eight fields that equals compares, and it must stay that way. int overflow
	 * simply wraps.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
		hash = 23 * hash + Objects.hashCode(this.cells);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.dpm);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.maximalFailures);
		hash = 23 * hash + Objects.hashCode(this.name);
		hash = 23 * hash + Objects.hashCode(this.total);
		return hash;
	}

	/**
	 * The getClass check means a subclass is never equal. The cells list is compared element by
	 * element, in order.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmFailureTypeStationSite other = (QmFailureTypeStationSite) obj;
		if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
			return false;
		}
		if (!Objects.equals(this.cells, other.cells)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		// Double.equals makes NaN equal to NaN but separates 0.0 from -0.0.
		if (!Objects.equals(this.dpm, other.dpm)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
			return false;
		}
		if (!Objects.equals(this.name, other.name)) {
			return false;
		}
		if (!Objects.equals(this.total, other.total)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Embeds the full toString of every cell, so the output size follows the nested data.
		return "QmFailureTypeStationSite{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", cells=" + cells + ", description=" + description + ", dpm=" + dpm + ", id=" + id + ", maximalFailures=" + maximalFailures + ", name=" + name + ", total=" + total + '}';
	}
}
