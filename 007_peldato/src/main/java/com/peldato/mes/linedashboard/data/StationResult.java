/*
 * Holds one measurement of a station: name, value, limits, nominal, tolerance, type, unit and a
 * fail code. Every field is an optional String attribute, so numbers travel as text and nothing
 * here parses, compares or checks them. StationResultRequest collects these in its stationResults
 * list.
 */
package com.peldato.mes.linedashboard.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StationResult")
public class StationResult {

    /**
     * The limits are text. Whether measureValue lies between lowerLimit and upperLimit is not
     * evaluated here, so a value outside them is stored as is.
     */
    @XmlAttribute(name = "lowerLimit")
    protected String lowerLimit;
    @XmlAttribute(name = "upperLimit")
    protected String upperLimit;
    /**
     * The measureName is not required and is not checked for uniqueness within a request.
     */
    @XmlAttribute(name = "measureName")
    protected String measureName;
    /**
     * The fail code is set separately by the caller; it is not derived from the value or the
     * limits, and it may disagree with them.
     */
    @XmlAttribute(name = "measureFailCode")
    protected String measureFailCode;
    /**
     * Keeping the value as a String preserves the sender's formatting; for example, "1.50" is
     * written back as "1.50" rather than as 1.5.
     */
    @XmlAttribute(name = "measureValue")
    protected String measureValue;
    /**
     * The nominal and tolerance fields are a separate description of the allowed range, and no
     * code here converts between them and the lower and upper limits.
     */
    @XmlAttribute(name = "nominal")
    protected String nominal;
    @XmlAttribute(name = "tolerance")
    protected String tolerance;
    /**
     * The type is free text. Unlike the other data classes, no attribute here is required, so any
     * subset may be set and the rest left null.
     */
    @XmlAttribute(name = "type")
    protected String type;
    /**
     * The unit is a plain label, and values are never converted between units.
     */
    @XmlAttribute(name = "unit")
    protected String unit;

    /**
     * Gets the value of the lowerLimit property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLowerLimit() {
        return lowerLimit;
    }

    /**
     * Sets the value of the lowerLimit property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLowerLimit(String value) {
        this.lowerLimit = value;
    }

    /**
     * Gets the value of the upperLimit property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUpperLimit() {
        return upperLimit;
    }

    /**
     * Sets the value of the upperLimit property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUpperLimit(String value) {
        this.upperLimit = value;
    }

    /**
     * Gets the value of the measureName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMeasureName() {
        return measureName;
    }

    /**
     * Sets the value of the measureName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMeasureName(String value) {
        this.measureName = value;
    }

    /**
     * Gets the value of the measureFailCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMeasureFailCode() {
        return measureFailCode;
    }

    /**
     * Sets the value of the measureFailCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMeasureFailCode(String value) {
        this.measureFailCode = value;
    }

    /**
     * Gets the value of the measureValue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMeasureValue() {
        return measureValue;
    }

    /**
     * Sets the value of the measureValue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMeasureValue(String value) {
        this.measureValue = value;
    }

    /**
     * Gets the value of the nominal property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNominal() {
        return nominal;
    }

    /**
     * Sets the value of the nominal property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNominal(String value) {
        this.nominal = value;
    }

    /**
     * Gets the value of the tolerance property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTolerance() {
        return tolerance;
    }

    /**
     * Sets the value of the tolerance property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTolerance(String value) {
        this.tolerance = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the unit property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUnit(String value) {
        this.unit = value;
    }

}
