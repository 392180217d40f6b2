/*
 * Reports a status change of one machine. It inherits requestId and eventDate from MesRequest and
 * adds the Machine element plus a status attribute. The propOrder lists only machine because
 * status and the inherited fields are attributes, not child elements.
 */
package com.peldato.mes.linedashboard.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MachineStatusRequest", propOrder = { "machine" })
public class MachineStatusRequest
    extends MesRequest
{

    // This is the single child element, and it is required; setMachine accepts null without
    // complaint.
    @XmlElement(required = true)
    protected Machine machine;
    // The status is free text; no set of allowed values is checked here.
    @XmlAttribute(name = "status", required = true)
    protected String status;

    /**
     * Ruft den Wert der machine-Eigenschaft ab.
     * 
     * @return possible object is {
     *         @link Machine }
     * 
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Legt den Wert der machine-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {
     * @link Machine }
     * 
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Ruft den Wert der status-Eigenschaft ab.
     * 
     * @return possible object is {
     * @link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Legt den Wert der status-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {
     * @link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
