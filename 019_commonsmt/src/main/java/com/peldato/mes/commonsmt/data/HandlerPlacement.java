/*
 * One placement entry made of a designator and a panel number, both optional string attributes
 * bound through the fields. HandlerInfo holds an array of these entries as repeated placement
 * elements.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about a handler placement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandlerPlacement")
public class HandlerPlacement {

    /**
     * Null leaves the designator attribute out of the output.
     */
    @XmlAttribute(name = "designator")
    protected String designator;
    /**
     * Stored as text and never parsed, so values with leading zeros or letters pass through
     * unchanged.
     */
    @XmlAttribute(name = "panelNumber")
    protected String panelNumber;

    /**
     * Gets the value of the designator property.
     * 
     */
    public String getDesignator() {
        return designator;
    }

    /**
     * Sets the value of the designator property.
     * 
     */
    public void setDesignator(String value) {
        this.designator = value;
    }

    /**
     * Gets the value of the panelNumber property.
     * 
     */
    public String getPanelNumber() {
        return panelNumber;
    }

    /**
     * Sets the value of the panelNumber property.
     * 
     */
    public void setPanelNumber(String value) {
        this.panelNumber = value;
    }

}
