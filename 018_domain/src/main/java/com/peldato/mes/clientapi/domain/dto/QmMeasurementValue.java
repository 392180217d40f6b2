/*
 * Holds one measurement record for the client API as a mutable bean: who ran the test step, on
 * which station, workorder and material, and the measured value, failure code and unit. The
 * no-argument constructor leaves every field null, and each setter returns the same instance, so a
 * caller can fill a record in one chained expression. The timestamp is stored as a
 * ClientApiDateTime wrapper but passes through the public getter and setter as a java.util.Date,
 * converted both ways inside them. Equality, hashing and toString all cover every field, in the
 * same order.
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
 * Class representing a measurement value.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmMeasurementValue implements Serializable {

    /**
     * The id is fixed instead of computed by the JVM from the class shape, so adding or removing
     * fields does not by itself make deserializing older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Every field is an object type, so null means "not set" and is distinct from zero or false;
     * the ApiModelProperty texts are what Swagger shows as the field documentation.
     */
    @ApiModelProperty(value = "The employee who performed the test step. Since 9.50.00.")
    private String checkingEmployee;
    @ApiModelProperty(value = "The name of the tested component. Since 9.50.00.")
    private String componentName;
    @ApiModelProperty(value = "The failure code resulting from the test step. Since 9.50.00.")
    private Long failureCode;
    @ApiModelProperty(value = "Description of the material. Since 9.50.00.")
    private String materialDescription;
    @ApiModelProperty(value = "The ID of the material in MES. Since 9.50.00.")
    private Long materialId;
    @ApiModelProperty(value = "Number of the material. Since 9.50.00.")
    private String materialNumber;
    @ApiModelProperty(value = "The measured quantity or name of the test step. Since 9.50.00.")
    private String measuredName;
    /**
     * Compared through Double.equals inside equals, so two NaN values count as equal while 0.0 and
     * -0.0 do not.
     */
    @ApiModelProperty(value = "The measured value itself. Since 9.50.00.")
    private Double measuredValue;
    @ApiModelProperty(value = "Version of the recipe, if recipe related is set to true. Otherwise empty. Since 9.50.00.")
    private Double recipeVersion;
    @ApiModelProperty(value = "The serial number of the tested material. Since 9.50.00.")
    private String serialNumber;
    @ApiModelProperty(value = "Description of the station. Since 9.50.00.")
    private String stationDescription;
    @ApiModelProperty(value = "The ID of the station in MES. Since 9.50.00.")
    private Long stationId;
    @ApiModelProperty(value = "Number of the station. Since 9.50.00.")
    private String stationNumber;
    /**
     * Kept as the wrapper rather than a Date, so equals, hashCode and toString use
     * ClientApiDateTime's own methods for this field.
     */
    @ApiModelProperty(value = "The measurement time. See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime timestamp;
    @ApiModelProperty(value = "The unit of the measured quantity from the recipe. Since 9.50.00.")
    private String unit;
    @ApiModelProperty(value = "Description of the workorder. Since 9.50.00.")
    private String workorderDescription;
    @ApiModelProperty(value = "The ID of the workorder in MES. Since 9.50.00.")
    private Long workorderId;
    @ApiModelProperty(value = "Number of the workorder. Since 9.50.00.")
    private String workorderNumber;

    /**
     * JAXB, brought in by XmlRootElement, needs a no-argument constructor to create instances when
     * reading XML; all fields start null here.
     */
    public QmMeasurementValue() {
    }
/*
Purpose getter und setter
*/

    public String getCheckingEmployee() {
        return checkingEmployee;
    }

    /**
     * Like every setter in this class it returns this, so new
     * QmMeasurementValue().setUnit("mm").setMeasuredValue(2.5) yields one record with both fields
     * set.
     */
    public QmMeasurementValue setCheckingEmployee(String aCheckingEmployee) {
        this.checkingEmployee = aCheckingEmployee;
        return this;
    }

    public String getComponentName() {
        return componentName;
    }

    public QmMeasurementValue setComponentName(String aComponentName) {
        this.componentName = aComponentName;
        return this;
    }

    public Long getFailureCode() {
        return failureCode;
    }

    public QmMeasurementValue setFailureCode(Long aFailureCode) {
        this.failureCode = aFailureCode;
        return this;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public QmMeasurementValue setMaterialDescription(String aMaterialDescription) {
        this.materialDescription = aMaterialDescription;
        return this;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public QmMeasurementValue setMaterialId(Long aMaterialId) {
        this.materialId = aMaterialId;
        return this;
    }

    public String getMaterialNumber() {
        return materialNumber;
    }

    public QmMeasurementValue setMaterialNumber(String aMaterialNumber) {
        this.materialNumber = aMaterialNumber;
        return this;
    }

    public String getMeasuredName() {
        return measuredName;
    }

    public QmMeasurementValue setMeasuredName(String aMeasuredName) {
        this.measuredName = aMeasuredName;
        return this;
    }

    public Double getMeasuredValue() {
        return measuredValue;
    }

    public QmMeasurementValue setMeasuredValue(Double aMeasuredValue) {
        this.measuredValue = aMeasuredValue;
        return this;
    }

    public Double getRecipeVersion() {
        return recipeVersion;
    }

    public QmMeasurementValue setRecipeVersion(Double aRecipeVersion) {
        this.recipeVersion = aRecipeVersion;
        return this;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public QmMeasurementValue setSerialNumber(String aSerialNumber) {
        this.serialNumber = aSerialNumber;
        return this;
    }

    public String getStationDescription() {
        return stationDescription;
    }

    public QmMeasurementValue setStationDescription(String aStationDescription) {
        this.stationDescription = aStationDescription;
        return this;
    }

    public Long getStationId() {
        return stationId;
    }

    public QmMeasurementValue setStationId(Long aStationId) {
        this.stationId = aStationId;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public QmMeasurementValue setStationNumber(String aStationNumber) {
        this.stationNumber = aStationNumber;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime; it returns null both when no timestamp was ever set
     * and when setTimestamp was called with null.
     */
    public Date getTimestamp() {
        return timestamp != null ? timestamp.getDate() : null;
    }

    /**
     * A null argument clears the field instead of being wrapped, so a later getTimestamp returns
     * null rather than calling getDate on a wrapper around nothing.
     */
    public QmMeasurementValue setTimestamp(Date aTimestamp) {
        this.timestamp = aTimestamp != null ? new ClientApiDateTime(aTimestamp) : null;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public QmMeasurementValue setUnit(String aUnit) {
        this.unit = aUnit;
        return this;
    }

    public String getWorkorderDescription() {
        return workorderDescription;
    }

    public QmMeasurementValue setWorkorderDescription(String aWorkorderDescription) {
        this.workorderDescription = aWorkorderDescription;
        return this;
    }

    public Long getWorkorderId() {
        return workorderId;
    }

    public QmMeasurementValue setWorkorderId(Long aWorkorderId) {
        this.workorderId = aWorkorderId;
        return this;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public QmMeasurementValue setWorkorderNumber(String aWorkorderNumber) {
        this.workorderNumber = aWorkorderNumber;
        return this;
    }
/*
Purpose getter und setter (Ende)
*/
//<editor-fold defaultstate="collapsed" desc="hashCode & equals">

    @Override
    public int hashCode() {
        // Starts at 3 and, for each field, multiplies the running value by 23 and adds that
        // field's hash, letting int overflow wrap silently; a null field adds 0, so the first step
        // with a null checkingEmployee gives 23 * 3 + 0 = 69.
        int hash = 3;
        // The fields here must be the same ones equals compares, so that equal objects always get
        // equal hashes; changing the order changes the values but not that rule.
        hash = 23 * hash + Objects.hashCode(this.checkingEmployee);
        hash = 23 * hash + Objects.hashCode(this.componentName);
        hash = 23 * hash + Objects.hashCode(this.failureCode);
        hash = 23 * hash + Objects.hashCode(this.materialDescription);
        hash = 23 * hash + Objects.hashCode(this.materialId);
        hash = 23 * hash + Objects.hashCode(this.materialNumber);
        hash = 23 * hash + Objects.hashCode(this.measuredName);
        hash = 23 * hash + Objects.hashCode(this.measuredValue);
        hash = 23 * hash + Objects.hashCode(this.recipeVersion);
        hash = 23 * hash + Objects.hashCode(this.serialNumber);
        hash = 23 * hash + Objects.hashCode(this.stationDescription);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.stationNumber);
        hash = 23 * hash + Objects.hashCode(this.timestamp);
        hash = 23 * hash + Objects.hashCode(this.unit);
        hash = 23 * hash + Objects.hashCode(this.workorderDescription);
        hash = 23 * hash + Objects.hashCode(this.workorderId);
        hash = 23 * hash + Objects.hashCode(this.workorderNumber);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal to itself, which skips the field-by-field checks.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact runtime classes means an instance of a subclass is never equal to a
        // plain QmMeasurementValue, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmMeasurementValue other = (QmMeasurementValue) obj;
        // Objects.equals is null-safe, so two null fields count as equal; the method returns false
        // at the first field that differs and true only if all eighteen match.
        if (!Objects.equals(this.checkingEmployee, other.checkingEmployee)) {
            return false;
        }
        if (!Objects.equals(this.componentName, other.componentName)) {
            return false;
        }
        if (!Objects.equals(this.failureCode, other.failureCode)) {
            return false;
        }
        if (!Objects.equals(this.materialDescription, other.materialDescription)) {
            return false;
        }
        if (!Objects.equals(this.materialId, other.materialId)) {
            return false;
        }
        if (!Objects.equals(this.materialNumber, other.materialNumber)) {
            return false;
        }
        if (!Objects.equals(this.measuredName, other.measuredName)) {
            return false;
        }
        if (!Objects.equals(this.measuredValue, other.measuredValue)) {
            return false;
        }
        if (!Objects.equals(this.recipeVersion, other.recipeVersion)) {
            return false;
        }
        if (!Objects.equals(this.serialNumber, other.serialNumber)) {
            return false;
        }
        if (!Objects.equals(this.stationDescription, other.stationDescription)) {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId)) {
            return false;
        }
        if (!Objects.equals(this.stationNumber, other.stationNumber)) {
            return false;
        }
        // Compares the two ClientApiDateTime wrappers, so the result depends on that class's
        // equals and not directly on Date equality.
        if (!Objects.equals(this.timestamp, other.timestamp)) {
            return false;
        }
        if (!Objects.equals(this.unit, other.unit)) {
            return false;
        }
        if (!Objects.equals(this.workorderDescription, other.workorderDescription)) {
            return false;
        }
        if (!Objects.equals(this.workorderId, other.workorderId)) {
            return false;
        }
        if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
            return false;
        }
        return true;
    }
//</editor-fold>

    /**
	* liefert den Namen der Attribute und ihre Inhalte in einem String
	* @return toString
	*/
    @Override
    public String toString() {
        // Concatenates every field name and value; null fields print as "null", and timestamp
        // prints the wrapper's toString rather than a formatted Date.
        return "QmMeasurementValue{" + "checkingEmployee=" + checkingEmployee + ", componentName=" + componentName + ", failureCode=" + failureCode + ", materialDescription=" + materialDescription + ", materialId=" + materialId + ", materialNumber=" + materialNumber + ", measuredName=" + measuredName + ", measuredValue=" + measuredValue + ", recipeVersion=" + recipeVersion + ", serialNumber=" + serialNumber + ", stationDescription=" + stationDescription + ", stationId=" + stationId + ", stationNumber=" + stationNumber + ", timestamp=" + timestamp + ", unit=" + unit + ", workorderDescription=" + workorderDescription + ", workorderId=" + workorderId + ", workorderNumber=" + workorderNumber + '}';
    }
}
