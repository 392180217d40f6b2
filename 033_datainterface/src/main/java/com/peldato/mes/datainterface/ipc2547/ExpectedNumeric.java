package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Expected numeric measurement
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="nominal" type="{http://www.ipc-documents.org/2547}Float" />
 *       &lt;attribute name="units" type="{http://www.ipc-documents.org/2547}Token" />
 *       &lt;attribute name="decade" type="{http://www.ipc-documents.org/2547}Float" />
 *       &lt;attribute name="minimum" type="{http://www.ipc-documents.org/2547}Float" />
 *       &lt;attribute name="maximum" type="{http://www.ipc-documents.org/2547}Float" />
 *       &lt;attribute name="comparator" type="{http://www.ipc-documents.org/2547}Comparator" />
 *       &lt;attribute name="position" type="{http://www.ipc-documents.org/2547}Position" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name="ExpectedNumeric")
public class ExpectedNumeric {

    /**
     * The numeric attributes are boxed Double so that an absent attribute reads as null rather
     * than 0.0; unboxing one without a null check throws NullPointerException.
     */
    @XmlAttribute(name = "nominal")
    protected Double nominal;
    @XmlAttribute(name = "units")
    protected String units;
    /**
     * Decade is kept as its own value, separate from nominal and units, and is not applied to any
     * of the other numbers here.
     */
    @XmlAttribute(name = "decade")
    protected Double decade;
    /**
     * Nothing here checks that minimum is at most maximum, or that nominal lies between them; such
     * a rule is left to whatever consumes the object.
     */
    @XmlAttribute(name = "minimum")
    protected Double minimum;
    @XmlAttribute(name = "maximum")
    protected Double maximum;
    /**
     * Comparator and position are schema enumerations or patterns bound as plain strings, so an
     * invalid value is only caught if the document is validated.
     */
    @XmlAttribute(name = "comparator")
    protected String comparator;
    @XmlAttribute(name = "position")
    protected String position;

    /**
     * Gets the value of the nominal property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getNominal() {
        return nominal;
    }

    /**
     * Sets the value of the nominal property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setNominal(Double value) {
        this.nominal = value;
    }

    /**
     * Gets the value of the units property.
     * 
     */
    public String getUnits() {
        return units;
    }

    /**
     * Sets the value of the units property.
     * 
     */
    public void setUnits(String value) {
        this.units = value;
    }

    /**
     * Gets the value of the decade property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getDecade() {
        return decade;
    }

    /**
     * Sets the value of the decade property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setDecade(Double value) {
        this.decade = value;
    }

    /**
     * Gets the value of the minimum property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getMinimum() {
        return minimum;
    }

    /**
     * Sets the value of the minimum property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setMinimum(Double value) {
        this.minimum = value;
    }

    /**
     * Gets the value of the maximum property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getMaximum() {
        return maximum;
    }

    /**
     * Sets the value of the maximum property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setMaximum(Double value) {
        this.maximum = value;
    }

    /**
     * Gets the value of the comparator property.
     * 
     */
    public String getComparator() {
        return comparator;
    }

    /**
     * Sets the value of the comparator property.
     * 
     */
    public void setComparator(String value) {
        this.comparator = value;
    }

    /**
     * Gets the value of the position property.
     * 
     */
    public String getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     * 
     */
    public void setPosition(String value) {
        this.position = value;
    }

}
