package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MachinePlacement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MachinePlacement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="handlerInfo" type="{}HandlerInfo" maxOccurs="unbounded"/>
 *         &lt;element name="machine" type="{}Machine"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MachinePlacement", propOrder = {
    "handlerInfo",
    "machine"
})
public class MachinePlacement {

    // Marked required, so the schema expects at least one handlerInfo element; the list itself may
    // still be null until first read through getHandlerInfo.
    @XmlElement(required = true)
    protected List<HandlerInfo> handlerInfo;
    // Required by the schema, yet nothing in this class enforces it; a null machine stays null
    // until set.
    @XmlElement(required = true)
    protected Machine machine;

    /**
     * Gets the value of the handlerInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the handlerInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHandlerInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HandlerInfo }
     * 
     * 
     */
    public List<HandlerInfo> getHandlerInfo() {
        // Lazy creation means a missing or empty list never yields null here, and callers cannot
        // tell an absent element from an empty one.
        if (handlerInfo == null) {
            handlerInfo = new ArrayList<HandlerInfo>();
        }
        // The live list is returned, so additions by the caller go straight into what JAXB
        // marshals.
        return this.handlerInfo;
    }

    /**
     * Gets the value of the machine property.
     * 
     * @return
     *     possible object is
     *     {@link Machine }
     *     
     */
    public Machine getMachine() {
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

}
