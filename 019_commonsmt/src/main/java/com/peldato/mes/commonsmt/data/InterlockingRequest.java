/*
 * JAXB root element for an interlocking check. It carries one nested machine element, the serial
 * numbers as repeated serialnumber elements, and an optional placement recipe name attribute, all
 * bound through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * To check interlocking information for a machine for the supplied
 * serial numbers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "InterlockingRequest") 
public class InterlockingRequest
    extends MesRequest
{

    @XmlElement(required = true)
    protected Machine machine;
    /**
     * Each string becomes one serialnumber element, so an empty array sends none.
     */
    @XmlElement(name = "serialnumber", required = true)
    protected String[] serialnumbers;
    /**
     * Optional; a null name omits the attribute.
     */
    @XmlAttribute(name = "placementRecipeName")
    protected String placementRecipeName;

    /**
     * Gets the value of the machine property.
     * 
     * @return
     *     possible object is
     *     {@link Machine }
     *     
     */
    public Machine getMachine() {
        // Null when never set; no default machine is created.
        return machine;
    }

    /**
     * Sets the value of the machine property.
     * 
     * @param value
     *     allowed object is
     *     {@link Machine }
     *     
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Gets the serial numbers; never null.
     * 
     */
    public String[] getSerialnumbers() {
        // Stores an empty array in place of null, so callers can loop without a check and later
        // calls return the same array.
        if(serialnumbers == null) {
            serialnumbers = new String[0];
        }
        return this.serialnumbers;
    }

    public void setSerialnumbers(String[] serialnumbers) {
        // Assigns the caller's array without copying; a null array becomes empty at the next get.
        this.serialnumbers = serialnumbers;
    }

    /**
     * Gets the value of the placementRecipeName property.
     * 
     */
    public String getPlacementRecipeName() {
        return placementRecipeName;
    }

    /**
     * Sets the value of the placementRecipeName property.
     * 
     */
    public void setPlacementRecipeName(String value) {
        this.placementRecipeName = value;
    }

}
