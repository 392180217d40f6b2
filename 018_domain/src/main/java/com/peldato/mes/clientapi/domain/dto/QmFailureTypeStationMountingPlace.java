package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Serializable DTO for one mounting place. Unlike its siblings it has no id, so equality rests
 * only on name, pseudo and the counters.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationMountingPlace implements Serializable {

	/**
	 * The fixed UID disables Java's check for a changed field set, so serialized forms must stay
	 * compatible by hand.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * Nullable despite the documented standard of 0, so unboxing a missing value throws
	 * NullPointerException.
	 */
	@ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.") private Integer affectedSerialNumbers;
	@ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.") private Double dpm;
	@ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.") private Integer maximalFailures;
	@ApiModelProperty(value = "Name of the failureTypeGroup in MES. Since 9.50.00.") private String name;
	/**
	 * A primitive, so it defaults to false and can never be null. A missing value cannot be told
	 * apart from an explicit false.
	 */
	@ApiModelProperty(value = "Boolean that indicates whether the failure type was declared as a pseudo failure. Since 9.50.00.") private boolean pseudo;
	@ApiModelProperty(value = "Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.") private Integer total;

	/**
	 * @return Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.
	 */
	public Integer getAffectedSerialNumbers() {
		return affectedSerialNumbers;
	}

	public QmFailureTypeStationMountingPlace setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
		this.affectedSerialNumbers = aAffectedSerialNumbers;
		return this;
	}

	/**
	 * @return Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.
	 */
	public Double getDpm() {
		return dpm;
	}

	public QmFailureTypeStationMountingPlace setDpm(Double aDpm) {
		this.dpm = aDpm;
		return this;
	}

	/**
	 * @return Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.
	 */
	public Integer getMaximalFailures() {
		return maximalFailures;
	}

	public QmFailureTypeStationMountingPlace setMaximalFailures(Integer aMaximalFailures) {
		this.maximalFailures = aMaximalFailures;
		return this;
	}

	/**
	 * @return Name of the failureTypeGroup in MES. Since 9.50.00.
	 */
	public String getName() {
		return name;
	}

	public QmFailureTypeStationMountingPlace setName(String aName) {
		this.name = aName;
		return this;
	}

	/**
	 * @return Boolean that indicates whether the failure type was declared as a pseudo failure. Since 9.50.00.
	 */
	public boolean isPseudo() {
		return pseudo;
	}

	/**
	 * A second accessor for the same field, next to isPseudo, so both the is- and get- naming
	 * styles find it. Both must keep returning the same value.
	 */
	public boolean getPseudo() {
		return this.pseudo;
	}

	public QmFailureTypeStationMountingPlace setPseudo(boolean aPseudo) {
		this.pseudo = aPseudo;
		return this;
	}

	/**
	 * @return Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.
	 */
	public Integer getTotal() {
		return total;
	}

	public QmFailureTypeStationMountingPlace setTotal(Integer aTotal) {
		this.total = aTotal;
		return this;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
		hash = 23 * hash + Objects.hashCode(this.dpm);
		hash = 23 * hash + Objects.hashCode(this.maximalFailures);
		hash = 23 * hash + Objects.hashCode(this.name);
		// Autoboxing turns true into 1231 and false into 1237, so flipping pseudo always changes
		// the hash.
		hash = 23 * hash + Objects.hashCode(this.pseudo);
		hash = 23 * hash + Objects.hashCode(this.total);
		return hash;
	}

	/**
	 * The getClass check stops a subclass from ever comparing equal. Every field listed in
	 * hashCode must also be compared here.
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
		final QmFailureTypeStationMountingPlace other = (QmFailureTypeStationMountingPlace) obj;
		if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
			return false;
		}
		// Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0.
		if (!Objects.equals(this.dpm, other.dpm)) {
			return false;
		}
		if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
			return false;
		}
		if (!Objects.equals(this.name, other.name)) {
			return false;
		}
		if (!Objects.equals(this.pseudo, other.pseudo)) {
			return false;
		}
		if (!Objects.equals(this.total, other.total)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "QmFailureTypeStationMountingPlace{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", dpm=" + dpm + ", maximalFailures=" + maximalFailures + ", name=" + name + ", pseudo=" + pseudo + ", total=" + total + '}';
	}
}
