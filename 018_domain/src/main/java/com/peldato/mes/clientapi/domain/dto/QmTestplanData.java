/*
 * Holds one testplan data row for the client API as a serializable bean that JAXB can marshal as a
 * root element and that Swagger documents field by field. Every property has a getter and a
 * setter, and each setter returns this so several values can be set in one chained expression. The
 * two timestamps are stored as ClientApiDateTime but read and written as java.util.Date, and null
 * passes through unchanged. hashCode, equals and toString each walk all twenty-four fields in
 * declaration order, so a field that is added or removed must be handled in all three places.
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
 * DTO of qm_testplan_data.
 */
@XmlRootElement
@ApiModel(
    description = "testplan data in qm"
    +"<p>"
    +"<b>Primary Key:</b> id"
    +"</p>"
    +"<p>"
    +"<b>Unique Keys:</b>"
    +"<ul>"
    +"<li>qmTestplanId, recipeCatalogId</li>"
    +"</ul>"
    +"</p>"
)
public class QmTestplanData implements Serializable {

    /**
     * Java serialization checks this value when it reads an object back; changing it makes streams
     * written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1;
    @ApiModelProperty(value = "Confidence interval of the testplan data. Since 9.50.00.")
    private ConfidenceInterval confidenceInterval;
    /**
     * cpGreen, cpRed, cpkGreen and cpkRed are boxed Doubles, so null means unset. equals compares
     * them with Double.equals, so NaN matches NaN, while 0.0 and -0.0 do not match.
     */
    @ApiModelProperty(value = "CP pass of the testplan data in MES. Since 9.50.00.")
    private Double cpGreen;
    @ApiModelProperty(value = "CP fail of the testplan data in MES. Since 9.50.00.")
    private Double cpRed;
    @ApiModelProperty(value = "CPK pass of the testplan data in MES. Since 9.50.00.")
    private Double cpkGreen;
    @ApiModelProperty(value = "CPK fail of the testplan data in MES. Since 9.50.00.")
    private Double cpkRed;
    /**
     * Kept as the ClientApiDateTime wrapper, and callers only ever see a Date through getCreated
     * and setCreated. The NOW default in the annotation is documentation only: the field starts
     * null and nothing in this class fills it.
     */
    @ApiModelProperty(value = "Creation date of the testplan data in MES. See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Distribution type of the testplan data. Since 9.50.00.")
    private DistributionType distributionType;
    /**
     * The model description names this as the primary key, but equals and hashCode still include
     * every other field, so two objects with the same id and any other differing value are not
     * equal.
     */
    @ApiModelProperty(value = "Id of the testplan data in MES. Since 9.50.00.")
    private Long id;
    /**
     * The limit values from here to minimumValueEgOk, together with nominal and tolerance, are
     * plain text. Nothing in this class parses them or checks that a minimum lies below its
     * maximum.
     */
    @ApiModelProperty(value = "Maximum value of the testplan data in MES. Since 9.50.00.")
    private String maximumValue;
    @ApiModelProperty(value = "Upper scrap limit of the testplan data in MES. Since 9.50.00.")
    private String maximumValueEgAus;
    @ApiModelProperty(value = "Upper action limit of the testplan data in MES. Since 9.50.00.")
    private String maximumValueEgOk;
    @ApiModelProperty(value = "Minimal value of the testplan data in MES. Since 9.50.00.")
    private String minimumValue;
    @ApiModelProperty(value = "Lower scrap limit of the testplan data in MES. Since 9.50.00.")
    private String minimumValueEgAus;
    @ApiModelProperty(value = "Lower action limit of the testplan data in MES. Since 9.50.00.")
    private String minimumValueEgOk;
    @ApiModelProperty(value = "Nominal value of the testplan data in MES. Since 9.50.00.")
    private String nominal;
    @ApiModelProperty(value = "Numerical type of the testplan data. Since 9.50.00.")
    private NumericalType numericalType;
    /**
     * Together with recipeCatalogId this forms the unique key named in the model description;
     * nothing in this class enforces that uniqueness.
     */
    @ApiModelProperty(value = "Id of the testplan in MES. Since 9.50.00.")
    private Long qmTestplanId;
    @ApiModelProperty(value = "Recipe catalog id of the testplan data in MES. Since 9.50.00.")
    private Long recipeCatalogId;
    @ApiModelProperty(value = "Recipe data name of the testplan data in MES. Since 9.50.00.")
    private String recipeDataName;
    @ApiModelProperty(value = "Recipe data number of the testplan data in MES. Since 9.50.00.")
    private Double recipeDataNumber;
    @ApiModelProperty(value = "Recipe data type of the testplan data. Since 9.50.00.")
    private RecipeDataType recipeDataType;
    /**
     * Uses the same wrapper and null handling as created, through getStamp and setStamp.
     */
    @ApiModelProperty(value = "Change stamp of the testplan data in MES. See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Tolerance of the testplan data in MES. Since 9.50.00.")
    private String tolerance;
    @ApiModelProperty(value = "Unit of the testplan data in MES. Since 9.50.00.")
    private String unit;
    
    public ConfidenceInterval getConfidenceInterval() {
        return confidenceInterval;
    }

    /**
     * Returns this so calls can be chained, for example new
     * QmTestplanData().setId(1L).setUnit("mm"); every setter below follows the same pattern.
     */
    public QmTestplanData setConfidenceInterval(ConfidenceInterval aConfidenceInterval) {
        confidenceInterval = aConfidenceInterval;
        return this;
    }

    public Double getCpGreen() {
        return cpGreen;
    }

    public QmTestplanData setCpGreen(Double aCpGreen) {
        cpGreen = aCpGreen;
        return this;
    }

    public Double getCpRed() {
        return cpRed;
    }

    public QmTestplanData setCpRed(Double aCpRed) {
        cpRed = aCpRed;
        return this;
    }

    public Double getCpkGreen() {
        return cpkGreen;
    }

    public QmTestplanData setCpkGreen(Double aCpkGreen) {
        cpkGreen = aCpkGreen;
        return this;
    }

    public Double getCpkRed() {
        return cpkRed;
    }

    public QmTestplanData setCpkRed(Double aCpkRed) {
        cpkRed = aCpkRed;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime. An unset field yields null, so callers must handle
     * null here.
     */
    public Date getCreated() {
        return (created != null ? created.getDate() : null);
    }

    /**
     * A non-null Date is wrapped in a new ClientApiDateTime on each call; passing null clears the
     * field.
     */
    public QmTestplanData setCreated(Date aCreated) {
        created = (aCreated != null ? new ClientApiDateTime(aCreated) : null);
        return this;
    }

    public DistributionType getDistributionType() {
        return distributionType;
    }

    public QmTestplanData setDistributionType(DistributionType aDistributionType) {
        distributionType = aDistributionType;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmTestplanData setId(Long aId) {
        id = aId;
        return this;
    }

    public String getMaximumValue() {
        return maximumValue;
    }

    public QmTestplanData setMaximumValue(String aMaximumValue) {
        maximumValue = aMaximumValue;
        return this;
    }

    public String getMaximumValueEgAus() {
        return maximumValueEgAus;
    }

    public QmTestplanData setMaximumValueEgAus(String aMaximumValueEgAus) {
        maximumValueEgAus = aMaximumValueEgAus;
        return this;
    }

    public String getMaximumValueEgOk() {
        return maximumValueEgOk;
    }

    public QmTestplanData setMaximumValueEgOk(String aMaximumValueEgOk) {
        maximumValueEgOk = aMaximumValueEgOk;
        return this;
    }

    public String getMinimumValue() {
        return minimumValue;
    }

    public QmTestplanData setMinimumValue(String aMinimumValue) {
        minimumValue = aMinimumValue;
        return this;
    }

    public String getMinimumValueEgAus() {
        return minimumValueEgAus;
    }

    public QmTestplanData setMinimumValueEgAus(String aMinimumValueEgAus) {
        minimumValueEgAus = aMinimumValueEgAus;
        return this;
    }

    public String getMinimumValueEgOk() {
        return minimumValueEgOk;
    }

    public QmTestplanData setMinimumValueEgOk(String aMinimumValueEgOk) {
        minimumValueEgOk = aMinimumValueEgOk;
        return this;
    }

    public String getNominal() {
        return nominal;
    }

    public QmTestplanData setNominal(String aNominal) {
        nominal = aNominal;
        return this;
    }

    public NumericalType getNumericalType() {
        return numericalType;
    }

    public QmTestplanData setNumericalType(NumericalType aNumericalType) {
        numericalType = aNumericalType;
        return this;
    }

    public Long getQmTestplanId() {
        return qmTestplanId;
    }

    public QmTestplanData setQmTestplanId(Long aQmTestplanId) {
        qmTestplanId = aQmTestplanId;
        return this;
    }

    public Long getRecipeCatalogId() {
        return recipeCatalogId;
    }

    public QmTestplanData setRecipeCatalogId(Long aRecipeCatalogId) {
        recipeCatalogId = aRecipeCatalogId;
        return this;
    }

    public String getRecipeDataName() {
        return recipeDataName;
    }

    public QmTestplanData setRecipeDataName(String aRecipeDataName) {
        recipeDataName = aRecipeDataName;
        return this;
    }

    public Double getRecipeDataNumber() {
        return recipeDataNumber;
    }

    public QmTestplanData setRecipeDataNumber(Double aRecipeDataNumber) {
        recipeDataNumber = aRecipeDataNumber;
        return this;
    }

    public RecipeDataType getRecipeDataType() {
        return recipeDataType;
    }

    public QmTestplanData setRecipeDataType(RecipeDataType aRecipeDataType) {
        recipeDataType = aRecipeDataType;
        return this;
    }

    /**
     * Mirrors getCreated: null when unset, otherwise the Date held by the wrapper.
     */
    public Date getStamp() {
        return (stamp != null ? stamp.getDate() : null);
    }

    /**
     * Mirrors setCreated: wraps a non-null Date and stores null for null.
     */
    public QmTestplanData setStamp(Date aStamp) {
        stamp = (aStamp != null ? new ClientApiDateTime(aStamp) : null);
        return this;
    }

    public String getTolerance() {
        return tolerance;
    }

    public QmTestplanData setTolerance(String aTolerance) {
        tolerance = aTolerance;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public QmTestplanData setUnit(String aUnit) {
        unit = aUnit;
        return this;
    }

    /**
     * Starts at 3, then for each field multiplies by 23 and adds that field's hash, with
     * Objects.hashCode giving 0 for null. On a fresh instance the value is 69 after the first
     * field and 1587 after the second. Later steps overflow int and wrap silently, which is
     * harmless for hashing. The field set matches equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.confidenceInterval);
        hash = 23 * hash + Objects.hashCode(this.cpGreen);
        hash = 23 * hash + Objects.hashCode(this.cpRed);
        hash = 23 * hash + Objects.hashCode(this.cpkGreen);
        hash = 23 * hash + Objects.hashCode(this.cpkRed);
        // Hashes the ClientApiDateTime wrapper rather than the Date, matching how equals compares
        // created.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.distributionType);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.maximumValue);
        hash = 23 * hash + Objects.hashCode(this.maximumValueEgAus);
        hash = 23 * hash + Objects.hashCode(this.maximumValueEgOk);
        hash = 23 * hash + Objects.hashCode(this.minimumValue);
        hash = 23 * hash + Objects.hashCode(this.minimumValueEgAus);
        hash = 23 * hash + Objects.hashCode(this.minimumValueEgOk);
        hash = 23 * hash + Objects.hashCode(this.nominal);
        hash = 23 * hash + Objects.hashCode(this.numericalType);
        hash = 23 * hash + Objects.hashCode(this.qmTestplanId);
        hash = 23 * hash + Objects.hashCode(this.recipeCatalogId);
        hash = 23 * hash + Objects.hashCode(this.recipeDataName);
        hash = 23 * hash + Objects.hashCode(this.recipeDataNumber);
        hash = 23 * hash + Objects.hashCode(this.recipeDataType);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.tolerance);
        hash = 23 * hash + Objects.hashCode(this.unit);
        return hash;
    }

    /**
     * Value equality across all fields, returning false at the first field that differs, checked
     * in declaration order.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a QmTestplanData even
        // with identical fields, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmTestplanData other = (QmTestplanData) obj;
        if (!Objects.equals(this.confidenceInterval, other.confidenceInterval)) {
            return false;
        }
        if (!Objects.equals(this.cpGreen, other.cpGreen)) {
            return false;
        }
        if (!Objects.equals(this.cpRed, other.cpRed)) {
            return false;
        }
        if (!Objects.equals(this.cpkGreen, other.cpkGreen)) {
            return false;
        }
        if (!Objects.equals(this.cpkRed, other.cpkRed)) {
            return false;
        }
        // Compares the wrappers through ClientApiDateTime.equals, not the Date values that
        // getCreated returns.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.distributionType, other.distributionType)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.maximumValue, other.maximumValue)) {
            return false;
        }
        if (!Objects.equals(this.maximumValueEgAus, other.maximumValueEgAus)) {
            return false;
        }
        if (!Objects.equals(this.maximumValueEgOk, other.maximumValueEgOk)) {
            return false;
        }
        if (!Objects.equals(this.minimumValue, other.minimumValue)) {
            return false;
        }
        if (!Objects.equals(this.minimumValueEgAus, other.minimumValueEgAus)) {
            return false;
        }
        if (!Objects.equals(this.minimumValueEgOk, other.minimumValueEgOk)) {
            return false;
        }
        if (!Objects.equals(this.nominal, other.nominal)) {
            return false;
        }
        if (!Objects.equals(this.numericalType, other.numericalType)) {
            return false;
        }
        if (!Objects.equals(this.qmTestplanId, other.qmTestplanId)) {
            return false;
        }
        if (!Objects.equals(this.recipeCatalogId, other.recipeCatalogId)) {
            return false;
        }
        if (!Objects.equals(this.recipeDataName, other.recipeDataName)) {
            return false;
        }
        // recipeDataNumber follows the Double.equals rules noted for the cp fields: NaN equals
        // NaN, 0.0 differs from -0.0.
        if (!Objects.equals(this.recipeDataNumber, other.recipeDataNumber)) {
            return false;
        }
        if (!Objects.equals(this.recipeDataType, other.recipeDataType)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.tolerance, other.tolerance)) {
            return false;
        }
        if (!Objects.equals(this.unit, other.unit)) {
            return false;
        }
        // Reached only when all twenty-four fields match.
        return true;
    }

    /**
     * Joins every field as name=value in declaration order. Null fields print as null, and created
     * and stamp print through ClientApiDateTime's own toString rather than as a Date.
     */
    @Override 
    public String toString() {
        return 
            "QmTestplanData{" +
                "confidenceInterval=" + confidenceInterval + ", " +
                "cpGreen=" + cpGreen + ", " +
                "cpRed=" + cpRed + ", " +
                "cpkGreen=" + cpkGreen + ", " +
                "cpkRed=" + cpkRed + ", " +
                "created=" + created + ", " +
                "distributionType=" + distributionType + ", " +
                "id=" + id + ", " +
                "maximumValue=" + maximumValue + ", " +
                "maximumValueEgAus=" + maximumValueEgAus + ", " +
                "maximumValueEgOk=" + maximumValueEgOk + ", " +
                "minimumValue=" + minimumValue + ", " +
                "minimumValueEgAus=" + minimumValueEgAus + ", " +
                "minimumValueEgOk=" + minimumValueEgOk + ", " +
                "nominal=" + nominal + ", " +
                "numericalType=" + numericalType + ", " +
                "qmTestplanId=" + qmTestplanId + ", " +
                "recipeCatalogId=" + recipeCatalogId + ", " +
                "recipeDataName=" + recipeDataName + ", " +
                "recipeDataNumber=" + recipeDataNumber + ", " +
                "recipeDataType=" + recipeDataType + ", " +
                "stamp=" + stamp + ", " +
                "tolerance=" + tolerance + ", " +
                "unit=" + unit + "" +
            '}';
    }
}
