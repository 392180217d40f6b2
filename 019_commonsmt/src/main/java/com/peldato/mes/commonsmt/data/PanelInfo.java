/*
 * Describes one panel by its name, serial number, panel number and an integer status. It is a
 * named type used for the panelInfo entries of InterlockingResponse and ItemProducedRequest. JAXB
 * writes every field directly as an attribute, and the type has no child elements.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PanelInfo complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * <pre>
 * &lt;complexType name="PanelInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="panelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="serialnumber" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="panelNumber" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="status" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PanelInfo")
public class PanelInfo {

    /**
     * Required in the schema, but the setter accepts null and a null name is omitted when
     * marshalling.
     */
    @XmlAttribute(name = "panelName", required = true)
    protected String panelName;
    /**
     * The attribute name is serialnumber in lower case, the same spelling the request classes use.
     */
    @XmlAttribute(name = "serialnumber", required = true)
    protected String serialnumber;
    /**
     * Held as a string, so values such as leading zeros are kept exactly as received.
     */
    @XmlAttribute(name = "panelNumber", required = true)
    protected String panelNumber;
    /**
     * A primitive int, unlike the string status of MachineStatusRequest. An unset status is
     * written as 0, and the meaning of the numbers is not defined in this class.
     */
    @XmlAttribute(name = "status", required = true)
    protected int status;

    /**
     * Ruft den Wert der panelName-Eigenschaft ab.
     * 
     * @return String
     */
    public String getPanelName() {
        return panelName;
    }

    /**
     * Legt den Wert der panelName-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setPanelName(String value) {
        this.panelName = value;
    }

    /**
     * Ruft den Wert der serialnumber-Eigenschaft ab.
     * 
     * @return String
     */
    public String getSerialnumber() {
        return serialnumber;
    }

    /**
     * Legt den Wert der serialnumber-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setSerialnumber(String value) {
        this.serialnumber = value;
    }

    /**
     * Ruft den Wert der panelNumber-Eigenschaft ab.
     * 
     * @return String
     */
    public String getPanelNumber() {
        return panelNumber;
    }

    /**
     * Legt den Wert der panelNumber-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setPanelNumber(String value) {
        this.panelNumber = value;
    }

    /**
     * Ruft den Wert der status-Eigenschaft ab.
     * 
     */
    public int getStatus() {
        return status;
    }

    /**
     * Legt den Wert der status-Eigenschaft fest.
     * 
     */
    public void setStatus(int value) {
        this.status = value;
    }

}
