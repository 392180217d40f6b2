package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Carries failure statistics for a component, with nested mounting places. The id and name fields
 * are documented as referring to the failureTypeGroup. Unset counts remain null, not 0.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationComponent implements Serializable {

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
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmFailureTypeStationMountingPlace> mountingPlaces;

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
    public QmFailureTypeStationComponent setAffectedSerialNumbers(final Integer aAffectedSerialNumbers) {
        // Stored as given, so null is kept and no default of 0 is applied.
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
    public QmFailureTypeStationComponent setDescription(final String aDescription) {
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
    public QmFailureTypeStationComponent setDpm(final Double aDpm) {
        // Stored independently of total and maximalFailures. No consistency between them is
        // enforced here.
        this.dpm = aDpm;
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
    public QmFailureTypeStationComponent setId(final Long aId) {
        // Stored without validation, so null is accepted.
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
    public QmFailureTypeStationComponent setMaximalFailures(final Integer aMaximalFailures) {
        this.maximalFailures = aMaximalFailures;
        return this;
    }

    /**
     * @return
     *
     * @since 9.50.00
     */
    public List<QmFailureTypeStationMountingPlace> getMountingPlaces() {
        // Returns the live list, which may be null. Mutating it alters this object's equality and
        // hash.
        return this.mountingPlaces;
    }

    /**
     * @param aMountingPlaces
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationComponent setMountingPlaces(final List<QmFailureTypeStationMountingPlace> aMountingPlaces) {
        // Stores the caller's list reference. Later changes to that list are visible through this
        // object.
        this.mountingPlaces = aMountingPlaces;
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
    public QmFailureTypeStationComponent setName(final String aName) {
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
    public QmFailureTypeStationComponent setTotal(final Integer aTotal) {
        this.total = aTotal;
        return this;
    }

    /**
     * Must cover the same fields as equals. Null fields add 0, and overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.dpm);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.maximalFailures);
        // The list hash depends on element order and on each element's hashCode.
        hash = 23 * hash + Objects.hashCode(this.mountingPlaces);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.total);
        return hash;
    }

    /**
     * Only instances of exactly this class can be equal. All eight fields are compared.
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
        final QmFailureTypeStationComponent other = (QmFailureTypeStationComponent) aObj;
        if (!Objects.equals(this.affectedSerialNumbers,
                            other.affectedSerialNumbers)) {
            return false;
        }
        if (!Objects.equals(this.description,
                            other.description)) {
            return false;
        }
        // Compared with Double.equals: NaN equals NaN, and 0.0 differs from -0.0.
        if (!Objects.equals(this.dpm,
                            other.dpm)) {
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
        // Order-sensitive list comparison. A null list is not equal to an empty list.
        if (!Objects.equals(this.mountingPlaces,
                            other.mountingPlaces)) {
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
        // Mounting places print through their own toString, so the output length follows the
        // nesting.
        return "QmFailureTypeStationComponent{" + "affectedSerialNumbers=" + this.affectedSerialNumbers + ", description=" + this.description + ", dpm=" + this.dpm + ", id=" + this.id + ", maximalFailures=" + this.maximalFailures + ", mountingPlaces=" + this.mountingPlaces + ", name=" + this.name + ", total=" + this.total + '}';
    }

}
