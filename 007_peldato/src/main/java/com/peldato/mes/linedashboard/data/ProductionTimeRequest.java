/*
 * Reports the production time and setup time of one machine for a workorder and process layer, on
 * top of the requestId and eventDate from MesRequest. The Machine is the only child element, and
 * everything else is an attribute. processType is the only optional attribute, and its getter
 * substitutes "M" when it is unset, so Java callers always get a value.
 */
package com.peldato.mes.linedashboard.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for machine production time
 * 
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionTimeRequest", propOrder = {
    "machine"
})
public class ProductionTimeRequest
    extends MesRequest
{

    @XmlElement(required = true)
    protected Machine machine;
    // The workorder and processLayer attributes are required, but they are stored exactly as
    // given, null included.
    @XmlAttribute(name = "workorder", required = true)
    protected String workorder;
    @XmlAttribute(name = "processLayer", required = true)
    protected String processLayer;
    // The times are doubles with no unit fixed here. Both default to 0.0, and negative or NaN
    // values are accepted unchecked.
    @XmlAttribute(name = "productionTime", required = true)
    protected double productionTime;
    @XmlAttribute(name = "setupTime", required = true)
    protected double setupTime;
    // JAXB reads this field directly under FIELD access, so the "M" default from getProcessType is
    // not written into the XML; only Java callers see it.
    @XmlAttribute(name = "processType")
    protected String processType;
    // The multiBoard value is an int that defaults to 0; this class does not interpret it.
    @XmlAttribute(name = "multiBoard", required = true)
    protected int multiBoard;

    /**
     * Ruft den Wert der machine-Eigenschaft ab.
     * 
     * @return possible object is {@link Machine }
     * 
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Legt den Wert der machine-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link Machine }
     * 
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Ruft den Wert der workorder-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkorder() {
        return workorder;
    }

    /**
     * Legt den Wert der workorder-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWorkorder(String value) {
        this.workorder = value;
    }

    /**
     * Ruft den Wert der processLayer-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcessLayer() {
        return processLayer;
    }

    /**
     * Legt den Wert der processLayer-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcessLayer(String value) {
        this.processLayer = value;
    }

    /**
     * Ruft den Wert der productionTime-Eigenschaft ab.
     * 
     */
    public double getProductionTime() {
        return productionTime;
    }

    /**
     * Legt den Wert der productionTime-Eigenschaft fest.
     * 
     */
    public void setProductionTime(double value) {
        this.productionTime = value;
    }

    /**
     * Ruft den Wert der setupTime-Eigenschaft ab.
     * 
     */
    public double getSetupTime() {
        return setupTime;
    }

    /**
     * Legt den Wert der setupTime-Eigenschaft fest.
     * 
     */
    public void setSetupTime(double value) {
        this.setupTime = value;
    }

    /**
     * Ruft den Wert der processType-Eigenschaft ab.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProcessType() {
        // Only null is replaced. For example, after setProcessType(null) the getter returns "M",
        // while after setProcessType("X") it returns "X".
        if (processType == null) {
            return "M";
        } else {
            return processType;
        }
    }

    /**
     * Legt den Wert der processType-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProcessType(String value) {
        this.processType = value;
    }

    /**
     * Ruft den Wert der multiBoard-Eigenschaft ab.
     * 
     */
    public int getMultiBoard() {
        return multiBoard;
    }

    /**
     * Legt den Wert der multiBoard-Eigenschaft fest.
     * 
     */
    public void setMultiBoard(int value) {
        this.multiBoard = value;
    }

}
