package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Report of a produced item, with per-panel data, machine placements, order, state and production
 * times.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemProducedRequest", propOrder = {
    "panelInfo",
    "machinePlacements"
})
public class ItemProducedRequest
    extends MesRequest
{

    // Optional list with no required flag, so an empty list writes no elements; it is written
    // before machinePlacements.
    protected List<PanelInfo> panelInfo;
    // Also optional; written after panelInfo, as set by propOrder.
    protected List<MachinePlacement> machinePlacements;
    // A single optional string attribute, unlike the serialNumber lists in the interlocking
    // messages.
    @XmlAttribute(name = "serialNumber")
    protected String serialNumber;
    @XmlAttribute(name = "placementRecipeName")
    protected String placementRecipeName;
    @XmlAttribute(name = "orderId")
    protected String orderId;
    // A free string, not an enum; no allowed values are enforced here.
    @XmlAttribute(name = "state")
    protected String state;
    // Both production times go through Adapter1; nothing here checks that start comes before end.
    @XmlAttribute(name = "startProduction")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date startProduction;
    @XmlAttribute(name = "endProduction")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date endProduction;

    /**
     * Gets the value of the panelInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the panelInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPanelInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PanelInfo }
     * 
     * 
     */
    public List<PanelInfo> getPanelInfo() {
        // Created lazily, so this getter never returns null.
        if (panelInfo == null) {
            panelInfo = new ArrayList<PanelInfo>();
        }
        return this.panelInfo;
    }

    /**
     * Gets the value of the machinePlacements property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the machinePlacements property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMachinePlacements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MachinePlacement }
     * 
     * 
     */
    public List<MachinePlacement> getMachinePlacements() {
        // Created lazily, independently of panelInfo, so this getter never returns null.
        if (machinePlacements == null) {
            machinePlacements = new ArrayList<MachinePlacement>();
        }
        return this.machinePlacements;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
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

    /**
     * Gets the value of the orderId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Sets the value of the orderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderId(String value) {
        this.orderId = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the startProduction property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getStartProduction() {
        return startProduction;
    }

    /**
     * Sets the value of the startProduction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setStartProduction(Date value) {
        this.startProduction = value;
    }

    /**
     * Gets the value of the endProduction property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getEndProduction() {
        return endProduction;
    }

    /**
     * Sets the value of the endProduction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setEndProduction(Date value) {
        this.endProduction = value;
    }

}
