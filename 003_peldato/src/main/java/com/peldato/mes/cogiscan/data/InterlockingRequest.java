package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request that asks whether the listed serial numbers may be processed on the given machine.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterlockingRequest", propOrder = {
    "machine",
    "serialNumber"
})
public class InterlockingRequest
    extends MesRequest
{

    // A single machine element, written before the serial numbers as set by propOrder.
    @XmlElement(required = true)
    protected Machine machine;
    // Plain strings in the request; the response returns PanelInfo elements under the same element
    // name.
    @XmlElement(required = true)
    protected List<String> serialNumber;
    // Optional attribute; left out when null.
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
     * Gets the value of the serialNumber property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serialNumber property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerialNumber().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSerialNumber() {
        // Created lazily, so this getter never returns null and callers can add serials directly.
        if (serialNumber == null) {
            serialNumber = new ArrayList<String>();
        }
        return this.serialNumber;
    }

    /**
     * Gets the value of the placementRecipeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlacementRecipeName() {
        return placementRecipeName;
    }

    /**
     * Sets the value of the placementRecipeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlacementRecipeName(String value) {
        this.placementRecipeName = value;
    }

}
