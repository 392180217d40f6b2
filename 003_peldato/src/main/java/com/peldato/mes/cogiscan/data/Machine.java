package com.peldato.mes.cogiscan.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a machine by line, machine, stage and lane, and flags whether it is the last machine
 * in the line.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Machine")
public class Machine {

    /**
     * All four name attributes are required; marshalling does not enforce this, so null values are
     * left out.
     */
    @XmlAttribute(name = "lineName", required = true)
    protected String lineName;
    @XmlAttribute(name = "machineName", required = true)
    protected String machineName;
    @XmlAttribute(name = "stageName", required = true)
    protected String stageName;
    /**
     * Held as a string, not a number.
     */
    @XmlAttribute(name = "lane", required = true)
    protected String lane;
    /**
     * A primitive boolean, so it is always written and is false when never set.
     */
    @XmlAttribute(name = "lastMachineInLine", required = true)
    protected boolean lastMachineInLine;

    /**
     * Gets the value of the lineName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineName() {
        return lineName;
    }

    /**
     * Sets the value of the lineName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineName(String value) {
        this.lineName = value;
    }

    /**
     * Gets the value of the machineName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMachineName() {
        return machineName;
    }

    /**
     * Sets the value of the machineName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMachineName(String value) {
        this.machineName = value;
    }

    /**
     * Gets the value of the stageName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStageName() {
        return stageName;
    }

    /**
     * Sets the value of the stageName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStageName(String value) {
        this.stageName = value;
    }

    /**
     * Gets the value of the lane property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLane() {
        return lane;
    }

    /**
     * Sets the value of the lane property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLane(String value) {
        this.lane = value;
    }

    /**
     * Gets the value of the lastMachineInLine property.
     * 
     */
    public boolean isLastMachineInLine() {
        return lastMachineInLine;
    }

    /**
     * Sets the value of the lastMachineInLine property.
     * 
     */
    public void setLastMachineInLine(boolean value) {
        this.lastMachineInLine = value;
    }

}
