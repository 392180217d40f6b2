package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A failure type group holding its failure types, which in turn hold sites. Equality and hashing
 * recurse through that whole tree.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationFailureTypeGroup implements Serializable {

    /**
     * This value is shared with the sibling DTOs. Changing it breaks previously serialized data.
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
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private String description;

    /**
     * Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.")
    private Double dpm;

    /**
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmFailureTypeStationFailureType> failureTypes;

    /**
     * Id of the failureTypeGroup in MES.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Id of the failureTypeGroup in MES. Since 9.50.00.")
    private Long id;

    /**
     * Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.")
    private Integer maximalFailures;

    /**
     * Name of the failureTypeGroup in MES.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Name of the failureTypeGroup in MES. Since 9.50.00.")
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
    public QmFailureTypeStationFailureTypeGroup setAffectedSerialNumbers(final Integer aAffectedSerialNumbers) {
        // Stored as given, so null is kept. It is not summed from failureTypes.
        this.affectedSerialNumbers = aAffectedSerialNumbers;
        return this;
    }

    /**
     * @return
     *
     * @since 9.50.00
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * @param aDescription
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationFailureTypeGroup setDescription(final String aDescription) {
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
    public QmFailureTypeStationFailureTypeGroup setDpm(final Double aDpm) {
        // Stored independently. No relation to the child failure types or to total is enforced.
        this.dpm = aDpm;
        return this;
    }

    /**
     * @return
     *
     * @since 9.50.00
     */
    public List<QmFailureTypeStationFailureType> getFailureTypes() {
        // Returns the live list, which may be null. Changing it changes this group's equality.
        return this.failureTypes;
    }

    /**
     * @param aFailureTypes
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationFailureTypeGroup setFailureTypes(final List<QmFailureTypeStationFailureType> aFailureTypes) {
        // Keeps the caller's list reference, not a copy.
        this.failureTypes = aFailureTypes;
        return this;
    }

    /**
     * @return Id of the failureTypeGroup in MES.
     *
     * @since 9.50.00
     */
    public Long getId() {
        return this.id;
    }

    /**
     * @param aId Id of the failureTypeGroup in MES.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationFailureTypeGroup setId(final Long aId) {
        this.id = aId;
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
    public QmFailureTypeStationFailureTypeGroup setMaximalFailures(final Integer aMaximalFailures) {
        this.maximalFailures = aMaximalFailures;
        return this;
    }

    /**
     * @return Name of the failureTypeGroup in MES.
     *
     * @since 9.50.00
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param aName Name of the failureTypeGroup in MES.
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationFailureTypeGroup setName(final String aName) {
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
    public QmFailureTypeStationFailureTypeGroup setTotal(final Integer aTotal) {
        this.total = aTotal;
        return this;
    }

    /**
     * Must stay aligned with equals. Null fields add 0, and arithmetic overflow wraps.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.dpm);
        // Recursively hashes every failure type and its sites, so the cost grows with the size of
        // the tree.
        hash = 23 * hash + Objects.hashCode(this.failureTypes);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.maximalFailures);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.total);
        return hash;
    }

    /**
     * Exact class match is required. All eight fields are compared, including the nested list.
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
        final QmFailureTypeStationFailureTypeGroup other = (QmFailureTypeStationFailureTypeGroup) aObj;
        if (!Objects.equals(this.affectedSerialNumbers,
                            other.affectedSerialNumbers)) {
            return false;
        }
        if (!Objects.equals(this.description,
                            other.description)) {
            return false;
        }
        // Double.equals semantics apply: NaN equals NaN, and 0.0 differs from -0.0.
        if (!Objects.equals(this.dpm,
                            other.dpm)) {
            return false;
        }
        // Order-sensitive, deep comparison of the failure types.
        if (!Objects.equals(this.failureTypes,
                            other.failureTypes)) {
            return false;
        }
        if (!Objects.equals(this.id,
                            other.id)) {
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
        // Nested failure types and their sites are printed in full, so the output can be large.
        return "QmFailureTypeStationFailureTypeGroup{" + "affectedSerialNumbers=" + this.affectedSerialNumbers + ", description=" + this.description + ", dpm=" + this.dpm + ", failureTypes=" + this.failureTypes + ", id=" + this.id + ", maximalFailures=" + this.maximalFailures + ", name=" + this.name + ", total=" + this.total + '}';
    }

}
