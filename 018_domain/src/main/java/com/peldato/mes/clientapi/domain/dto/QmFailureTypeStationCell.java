package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Carries failure statistics for a cell together with its nested machine groups. All fields are
 * nullable wrappers, so "Standard: 0" is not applied by this class: unset counts stay null.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationCell implements Serializable {

    /**
     * This value is shared with the other DTOs of the package. Changing it breaks deserialization
     * of instances written earlier.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Number of serial numbers affected by the failure type. Standard: 0.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
    private Integer affectedSerialNumbers;

    /**
     * Description of the failure type in MES.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Description of the failure type in MES. Since 9.50.00.")
    private String description;

    /**
     * Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.")
    private Double dpm;

    /**
     * Id of the failureType in MES.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
    private Long id;

    /**
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmFailureTypeStationMachineGroup> machineGroups;

    /**
     * Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.")
    private Integer maximalFailures;

    /**
     * Number of the failureType in MES.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Number of the failureType in MES. Since 9.50.00.")
    private String name;

    /**
     * Sum of all registered failures for the produced products in the period under review. Standard: 0.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.")
    private Integer total;

    /**
     * @return Number of serial numbers affected by the failure type. Standard: 0.
     *
     * @since 9.50.00
     */
    public Integer getAffectedSerialNumbers() {
        return this.affectedSerialNumbers;
    }

    /**
     * @param aAffectedSerialNumbers Number of serial numbers affected by the failure type. Standard: 0.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationCell setAffectedSerialNumbers(final Integer aAffectedSerialNumbers) {
        // Stored as given, so a null stays null rather than becoming 0.
        this.affectedSerialNumbers = aAffectedSerialNumbers;
        return this;
    }

    /**
     * @return Description of the failure type in MES.
     *
     * @since 9.50.00
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * @param aDescription Description of the failure type in MES.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationCell setDescription(final String aDescription) {
        this.description = aDescription;
        return this;
    }

    /**
     * @return Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures.
     *
     * @since 9.50.00
     */
    public Double getDpm() {
        return this.dpm;
    }

    /**
     * @param aDpm Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationCell setDpm(final Double aDpm) {
        // Stored as given. Nothing here derives the value from total and maximalFailures, so the
        // three can disagree.
        this.dpm = aDpm;
        return this;
    }

    /**
     * @return Id of the failureType in MES.
     *
     * @since 9.50.00
     */
    public Long getId() {
        return this.id;
    }

    /**
     * @param aId Id of the failureType in MES.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationCell setId(final Long aId) {
        this.id = aId;
        return this;
    }

    /**
     * @return
     *
     * @since 9.50.00
     */
    public List<QmFailureTypeStationMachineGroup> getMachineGroups() {
        // Returns the stored list itself, which may be null. Changes made through it alter this
        // object.
        return this.machineGroups;
    }

    /**
     * @param aMachineGroups
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationCell setMachineGroups(final List<QmFailureTypeStationMachineGroup> aMachineGroups) {
        // Keeps the caller's list reference, not a copy. Later changes to that list show up in
        // this object, its hashCode and its equals.
        this.machineGroups = aMachineGroups;
        return this;
    }

    /**
     * @return Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0.
     *
     * @since 9.50.00
     */
    public Integer getMaximalFailures() {
        return this.maximalFailures;
    }

    /**
     * @param aMaximalFailures Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationCell setMaximalFailures(final Integer aMaximalFailures) {
        // Stored without a range check, so negative values and null are accepted.
        this.maximalFailures = aMaximalFailures;
        return this;
    }

    /**
     * @return Number of the failureType in MES.
     *
     * @since 9.50.00
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param aName Number of the failureType in MES.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationCell setName(final String aName) {
        this.name = aName;
        return this;
    }

    /**
     * @return Sum of all registered failures for the produced products in the period under review. Standard: 0.
     *
     * @since 9.50.00
     */
    public Integer getTotal() {
        return this.total;
    }

    /**
     * @param aTotal Sum of all registered failures for the produced products in the period under review. Standard: 0.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationCell setTotal(final Integer aTotal) {
        this.total = aTotal;
        return this;
    }

    /**
     * Must use exactly the fields that equals compares. Null fields contribute 0, and int overflow
     * simply wraps, so the result can be negative.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.dpm);
        hash = 23 * hash + Objects.hashCode(this.id);
        // Hashes the list element by element, in order. Mutating the list after it is used as a
        // hash key loses the entry.
        hash = 23 * hash + Objects.hashCode(this.machineGroups);
        hash = 23 * hash + Objects.hashCode(this.maximalFailures);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.total);
        return hash;
    }

    /**
     * Exact class match is required, so subclasses never compare equal. All eight fields take
     * part.
     */
    @Override
    public boolean equals(final Object aObj) {
        if (this == aObj) {
            return true;
        }
        if (aObj == null) {
            return false;
        }
        if (getClass() != aObj.getClass()) {
            return false;
        }
        final QmFailureTypeStationCell other = (QmFailureTypeStationCell) aObj;
        if (!Objects.equals(this.affectedSerialNumbers,
                            other.affectedSerialNumbers)) {
            return false;
        }
        if (!Objects.equals(this.description,
                            other.description)) {
            return false;
        }
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (!Objects.equals(this.dpm,
                            other.dpm)) {
            return false;
        }
        if (!Objects.equals(this.id,
                            other.id)) {
            return false;
        }
        // List equality depends on order, so the same groups in a different order are unequal.
        if (!Objects.equals(this.machineGroups,
                            other.machineGroups)) {
            return false;
        }
        if (!Objects.equals(this.maximalFailures,
                            other.maximalFailures)) {
            return false;
        }
        if (!Objects.equals(this.name,
                            other.name)) {
            return false;
        }
        if (!Objects.equals(this.total,
                            other.total)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The nested machine groups are printed through their own toString, so the output grows
        // with the depth of the tree.
        return "QmFailureTypeStationCell{" + "affectedSerialNumbers=" + this.affectedSerialNumbers + ", description=" + this.description + ", dpm=" + this.dpm + ", id=" + this.id + ", machineGroups=" + this.machineGroups + ", maximalFailures=" + this.maximalFailures + ", name=" + this.name + ", total=" + this.total + '}';
    }

}
