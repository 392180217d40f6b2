/*
 * Identifies where an event happened through four string attributes: line, machine, module and
 * lane. MachineStatusRequest, ProductionTimeRequest, QuantityAndFailureUploadRequest and
 * StationResultRequest each embed one as their required machine element. The same identifying
 * fields therefore travel with every kind of upload.
 */
package com.peldato.mes.linedashboard.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Machine")
public class Machine {

    /**
     * The four fields are independent: no setter checks that a module or lane belongs to the given
     * line or machine, and each is declared required but may still be left null.
     */
    @XmlAttribute(name = "lineName", required = true)
    protected String lineName;
    @XmlAttribute(name = "machineName", required = true)
    protected String machineName;
    @XmlAttribute(name = "moduleName", required = true)
    protected String moduleName;
    /**
     * The lane is kept as a String rather than a number, so any label is passed through unchanged.
     */
    @XmlAttribute(name = "lane", required = true)
    protected String lane;

    /**
     * Ruft den Wert der lineName-Eigenschaft ab.
     *
     * @return possible object is {@link String }
     */
    public String getLineName() {
        return lineName;
    }

    /**
     * Legt den Wert der lineName-Eigenschaft fest.
     *
     * @param value allowed object is {@link String }
     */
    public void setLineName(String value) {
        this.lineName = value;
    }

    /**
     * Ruft den Wert der machineName-Eigenschaft ab.
     *
     * @return possible object is {@link String }
     */
    public String getMachineName() {
        return machineName;
    }

    /**
     * Legt den Wert der machineName-Eigenschaft fest.
     *
     * @param value allowed object is {@link String }
     */
    public void setMachineName(String value) {
        this.machineName = value;
    }

    /**
     * Ruft den Wert der moduleName-Eigenschaft ab.
     *
     * @return possible object is {@link String }
     */
    public String getModuleName() {
        return moduleName;
    }

    /**
     * Legt den Wert der moduleName-Eigenschaft fest.
     *
     * @param value allowed object is {@link String }
     */
    public void setModuleName(String value) {
        this.moduleName = value;
    }

    /**
     * Ruft den Wert der lane-Eigenschaft ab.
     *
     * @return possible object is {@link String }
     */
    public String getLane() {
        return lane;
    }

    /**
     * Legt den Wert der lane-Eigenschaft fest.
     *
     * @param value allowed object is {@link String }
     */
    public void setLane(String value) {
        this.lane = value;
    }

}
