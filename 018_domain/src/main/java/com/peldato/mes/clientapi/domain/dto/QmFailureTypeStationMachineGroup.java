/*
 * Holds one machine group's failure-type statistics as a mutable bean: counts, a dpm ratio,
 * identity fields and the list of station entries nested beneath it. Each setter stores its
 * argument as given and returns the same instance so calls can chain; no setter validates or
 * copies. equals, hashCode and toString all read the same eight fields, so a field added later
 * must be added to all three to keep equal objects hashing alike.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationMachineGroup implements Serializable {

	/**
	 * Fixed at -1L; changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * Counts are boxed Integer, so each stays null until its setter runs; the class itself assigns
	 * no default value.
	 */
	@ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.") private Integer affectedSerialNumbers;
	@ApiModelProperty(value = "Since 9.50.00.") private String description;
	@ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.") private Double dpm;
	@ApiModelProperty(value = "Since 9.50.00.") private Long id;
	@ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.") private Integer maximalFailures;
	@ApiModelProperty(value = "Since 9.50.00.") private String name;
	/**
	 * Child entries one level below this group; the list reference is stored and returned as
	 * given, so a caller that mutates it changes this object too.
	 */
	@ApiModelProperty(value = "Since 9.50.00.") private List<QmFailureTypeStationStation> stations;
	@ApiModelProperty(value = "Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.") private Integer total;

	/**
	 * @return Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.
	 */
	public Integer getAffectedSerialNumbers() {
		return affectedSerialNumbers;
	}

	/**
	 * Returns this so several setters can be chained in one expression.
	 */
	public QmFailureTypeStationMachineGroup setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
		this.affectedSerialNumbers = aAffectedSerialNumbers;
		return this;
	}

	/**
	 * @return Since 9.50.00.
	 */
	public String getDescription() {
		return description;
	}

	public QmFailureTypeStationMachineGroup setDescription(String aDescription) {
		this.description = aDescription;
		return this;
	}

	/**
	 * @return Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.
	 */
	public Double getDpm() {
		return dpm;
	}

	public QmFailureTypeStationMachineGroup setDpm(Double aDpm) {
		this.dpm = aDpm;
		return this;
	}

	/**
	 * @return Since 9.50.00.
	 */
	public Long getId() {
		return id;
	}

	public QmFailureTypeStationMachineGroup setId(Long aId) {
		this.id = aId;
		return this;
	}

	/**
	 * @return Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.
	 */
	public Integer getMaximalFailures() {
		return maximalFailures;
	}

	public QmFailureTypeStationMachineGroup setMaximalFailures(Integer aMaximalFailures) {
		this.maximalFailures = aMaximalFailures;
		return this;
	}

	/**
	 * @return Since 9.50.00.
	 */
	public String getName() {
		return name;
	}

	public QmFailureTypeStationMachineGroup setName(String aName) {
		this.name = aName;
		return this;
	}

	/**
	 * @return Since 9.50.00.
	 */
	public List<QmFailureTypeStationStation> getStations() {
		return stations;
	}

	public QmFailureTypeStationMachineGroup setStations(List<QmFailureTypeStationStation> aStations) {
		this.stations = aStations;
		return this;
	}

	/**
	 * @return Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.
	 */
	public Integer getTotal() {
		return total;
	}

	public QmFailureTypeStationMachineGroup setTotal(Integer aTotal) {
		this.total = aTotal;
		return this;
	}

	@Override
	public int hashCode() {
		// Seed 3, then each field folds in as 23*hash plus its own hash, with null fields adding
		// 0; with every field null the result is 3 times 23 to the eighth power, wrapped to int.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.dpm);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.maximalFailures);
		hash = 23 * hash + Objects.hashCode(this.name);
		hash = 23 * hash + Objects.hashCode(this.stations);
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
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain instance, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmFailureTypeStationMachineGroup other = (QmFailureTypeStationMachineGroup) obj;
		if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		// Double.equals compares bit patterns, so two NaN dpm values are equal while 0.0 and -0.0
		// are not.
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
		// List equality goes element by element in order, so the same stations in a different
		// order make the objects unequal.
		if (!Objects.equals(this.stations, other.stations)) {
			return false;
		}
		if (!Objects.equals(this.total, other.total)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Null fields print as null, and stations prints through the list's toString, which calls
		// each station's toString in turn.
		return "QmFailureTypeStationMachineGroup{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", description=" + description + ", dpm=" + dpm + ", id=" + id + ", maximalFailures=" + maximalFailures + ", name=" + name + ", stations=" + stations + ", total=" + total + '}';
	}
}
