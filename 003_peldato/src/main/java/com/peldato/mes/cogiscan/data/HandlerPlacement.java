package com.peldato.mes.cogiscan.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One placement position: a designator and a panel number, both optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandlerPlacement")
public class HandlerPlacement {

    /**
     * Left out of the XML when null.
     */
    @XmlAttribute(name = "designator")
    protected String designator;
    /**
     * Stored as text, not as a number, so values are not parsed or range checked.
     */
    @XmlAttribute(name = "panelNumber")
    protected String panelNumber;

    /**
     * Gets the value of the designator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesignator() {
        return designator;
    }

    /**
     * Sets the value of the designator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesignator(String value) {
        this.designator = value;
    }

    /**
     * Gets the value of the panelNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPanelNumber() {
        return panelNumber;
    }

    /**
     * Sets the value of the panelNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPanelNumber(String value) {
        this.panelNumber = value;
    }

}
