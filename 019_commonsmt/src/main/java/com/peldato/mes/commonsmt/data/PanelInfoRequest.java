/*
 * Asks the MES for panel information about one serial number at a given machine. The machine goes
 * out as a nested element and the serial number as a required attribute, beside MesRequest's
 * requestId and eventDate.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>
 * Java-Klasse für anonymous complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{}MesRequest">
 *       &lt;sequence>
 *         &lt;element ref="{}machine"/>
 *       &lt;/sequence>
 *       &lt;attribute name="serialnumber" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "PanelInfoRequest")
public class PanelInfoRequest
    extends MesRequest
{

    /**
     * Held by reference, so the same Machine can be reused across several requests.
     */
    @XmlElement(name = "machine", required = true)
    protected Machine machine;
    /**
     * Required only in the schema. A null value set here is simply left out of the XML.
     */
    @XmlAttribute(name = "serialnumber", required = true)
    protected String serialnumber;

    /**
     * Ruft den Wert der machine-Eigenschaft ab.
     * 
     * @return Machine
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Legt den Wert der machine-Eigenschaft fest.
     * 
     * @param value {@link Machine}
     */
    public void setMachine(Machine value) {
        this.machine = value;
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

}
