package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * One failure type, with its statistics and nested sites. pseudo is a primitive, so it defaults to
 * false and can never be null, unlike the wrapper fields.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationFailureType implements Serializable {

    /**
     * This value is shared with the sibling DTOs. Changing it invalidates stored serialized forms.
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
     * Boolean that indicates whether the failure type was declared as a pseudo failure.
     *
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Boolean that indicates whether the failure type was declared as a pseudo failure. Since 9.50.00.")
    private boolean pseudo;

    /**
     * @since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmFailureTypeStationSite> sites;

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
    public QmFailureTypeStationFailureType setAffectedSerialNumbers(final Integer aAffectedSerialNumbers) {
        // Stored as given, so null stays null and no default of 0 is applied.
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
    public QmFailureTypeStationFailureType setDescription(final String aDescription) {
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
    public QmFailureTypeStationFailureType setDpm(final Double aDpm) {
        // Not computed from total and maximalFailures here. Callers must keep the three consistent
        // themselves.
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
    public QmFailureTypeStationFailureType setId(final Long aId) {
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
    public QmFailureTypeStationFailureType setMaximalFailures(final Integer aMaximalFailures) {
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
    public QmFailureTypeStationFailureType setName(final String aName) {
        this.name = aName;
        return this;
    }

    /**
     * @return Boolean that indicates whether the failure type was declared as a pseudo failure.
     *
     * @since 9.50.00
     */
    public boolean isPseudo() {
        // Returns the same field as getPseudo, so both accessors always agree.
        return this.pseudo;
    }

    /**
     * @return
     *
     * @since 9.50.00
     */
    public boolean getPseudo() {
        // Duplicates isPseudo for callers that expect a get-prefixed accessor. Removing either one
        // changes the public API.
        return this.pseudo;
    }

    /**
     * @param aPseudo
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationFailureType setPseudo(final boolean aPseudo) {
        // Primitive parameter: passing a null Boolean here throws NullPointerException during
        // unboxing.
        this.pseudo = aPseudo;
        return this;
    }

    /**
     * @return
     *
     * @since 9.50.00
     */
    public List<QmFailureTypeStationSite> getSites() {
        // Returns the live list, which may be null.
        return this.sites;
    }

    /**
     * @param aSites
     *
     * @return this
     *
     * @since 9.50.00
     */
    public QmFailureTypeStationFailureType setSites(final List<QmFailureTypeStationSite> aSites) {
        // Keeps the caller's list reference. Later edits to that list change this object's hash
        // and equality.
        this.sites = aSites;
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
    public QmFailureTypeStationFailureType setTotal(final Integer aTotal) {
        this.total = aTotal;
        return this;
    }

    /**
     * Must match the fields used in equals. Null wrapper fields add 0.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.dpm);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.maximalFailures);
        hash = 23 * hash + Objects.hashCode(this.name);
        // pseudo is autoboxed, so Boolean.hashCode gives 1231 for true and 1237 for false.
        hash = 23 * hash + Objects.hashCode(this.pseudo);
        hash = 23 * hash + Objects.hashCode(this.sites);
        hash = 23 * hash + Objects.hashCode(this.total);
        return hash;
    }

    /**
     * Exact class match is required. All nine fields are compared, including pseudo.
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
        final QmFailureTypeStationFailureType other = (QmFailureTypeStationFailureType) aObj;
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
        // Both values are autoboxed before comparison, which gives the same result as == on the
        // primitives.
        if (!Objects.equals(this.pseudo,
                            other.pseudo)) {
            return false;
        }
        // Order-sensitive. A null list and an empty list are unequal.
        if (!Objects.equals(this.sites,
                            other.sites)) {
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
        return "QmFailureTypeStationFailureType{" + "affectedSerialNumbers=" + this.affectedSerialNumbers + ", description=" + this.description + ", dpm=" + this.dpm + ", id=" + this.id + ", maximalFailures=" + this.maximalFailures + ", name=" + this.name + ", pseudo=" + this.pseudo + ", sites=" + this.sites + ", total=" + this.total + '}';
    }

}
