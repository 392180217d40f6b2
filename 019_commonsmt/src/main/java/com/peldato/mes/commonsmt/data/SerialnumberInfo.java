/*
 * Describes one serial number, its position and a status, as three required XML attributes of an
 * element of type SerialnumberInfo. It is an XmlType with no root element annotation, so it is
 * only written or read nested inside another bound element. That element's name comes from the
 * enclosing field.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SerialnumberInfo complex type.
 * 
 * <pre>
 * &lt;complexType name="SerialnumberInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="serialnumber" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="serialnumberPosition" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="status" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerialnumberInfo")
public class SerialnumberInfo {

    /**
     * The required flag only marks the schema; without a schema set, a missing attribute leaves
     * this field null.
     */
    @XmlAttribute(name = "serialnumber", required = true)
    protected String serialnumber;
    /**
     * Kept as a string rather than a number, so the attribute text passes through unchanged, with
     * no numeric parsing or range check.
     */
    @XmlAttribute(name = "serialnumberPosition", required = true)
    protected String serialnumberPosition;
    /**
     * A primitive int, so an element without this attribute, or an instance never read from XML,
     * reports 0. getStatus cannot tell that apart from an explicit status of 0.
     */
    @XmlAttribute(name = "status", required = true)
    protected int status;

    /**
     * Gets the value of the serialnumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialnumber() {
        return serialnumber;
    }

    /**
     * Sets the value of the serialnumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialnumber(String value) {
        this.serialnumber = value;
    }

    /**
     * Gets the value of the serialnumberPosition property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialnumberPosition() {
        return serialnumberPosition;
    }

    /**
     * Sets the value of the serialnumberPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialnumberPosition(String value) {
        this.serialnumberPosition = value;
    }

    /**
     * Gets the value of the status property.
     * 
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(int value) {
        this.status = value;
    }

}
