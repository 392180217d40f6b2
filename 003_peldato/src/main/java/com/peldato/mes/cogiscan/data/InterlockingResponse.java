package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer to InterlockingRequest, with one PanelInfo per serialNumber element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterlockingResponse", propOrder = {
    "serialNumber"
})
public class InterlockingResponse
    extends MesResponse
{

    // Same element name as in the request, but here each entry is a PanelInfo rather than a
    // string.
    @XmlElement(required = true)
    protected List<PanelInfo> serialNumber;
    // Optional; left out of the output when null.
    @XmlAttribute(name = "placementRecipeName")
    protected String placementRecipeName;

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
     * {@link PanelInfo }
     * 
     * 
     */
    public List<PanelInfo> getSerialNumber() {
        // Created lazily, so this getter never returns null, even when the XML has no serialNumber
        // elements.
        if (serialNumber == null) {
            serialNumber = new ArrayList<PanelInfo>();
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
