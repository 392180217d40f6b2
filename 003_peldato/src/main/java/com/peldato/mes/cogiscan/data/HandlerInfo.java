package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * State of one handler: its placements, the container it holds, its location attributes and its
 * counters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandlerInfo", propOrder = {
    "placement",
    "container"
})
public class HandlerInfo {

    // The placement list is written before the container element, as set by propOrder.
    @XmlElement(required = true)
    protected List<HandlerPlacement> placement;
    // A single nested container, not a list; it may be null despite being marked required.
    @XmlElement(required = true)
    protected Container container;
    // table, track, division, tower and level are optional location strings, left out when null.
    @XmlAttribute(name = "table")
    protected String table;
    // The only required string attribute in this class.
    @XmlAttribute(name = "handlerId", required = true)
    protected String handlerId;
    @XmlAttribute(name = "track")
    protected String track;
    @XmlAttribute(name = "division")
    protected String division;
    @XmlAttribute(name = "tower")
    protected String tower;
    @XmlAttribute(name = "level")
    protected String level;
    // Goes through Adapter1, so its format follows DateAdapter.
    @XmlAttribute(name = "verifiedDate")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date verifiedDate;
    // A primitive int, always written and 0 when never set; nothing here ties it to placed.
    @XmlAttribute(name = "pickAttempts", required = true)
    protected int pickAttempts;
    // A primitive count, written as 0 when never set.
    @XmlAttribute(name = "placed", required = true)
    protected int placed;
    @XmlAttribute(name = "handlerType")
    protected String handlerType;

    /**
     * Gets the value of the placement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlacement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HandlerPlacement }
     * 
     * 
     */
    public List<HandlerPlacement> getPlacement() {
        // Created lazily, so this getter never returns null, even when the XML has no placement
        // elements.
        if (placement == null) {
            placement = new ArrayList<HandlerPlacement>();
        }
        return this.placement;
    }

    /**
     * Gets the value of the container property.
     * 
     * @return
     *     possible object is
     *     {@link Container }
     *     
     */
    public Container getContainer() {
        return container;
    }

    /**
     * Sets the value of the container property.
     * 
     * @param value
     *     allowed object is
     *     {@link Container }
     *     
     */
    public void setContainer(Container value) {
        this.container = value;
    }

    /**
     * Gets the value of the table property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTable() {
        return table;
    }

    /**
     * Sets the value of the table property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTable(String value) {
        this.table = value;
    }

    /**
     * Gets the value of the handlerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandlerId() {
        return handlerId;
    }

    /**
     * Sets the value of the handlerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandlerId(String value) {
        this.handlerId = value;
    }

    /**
     * Gets the value of the track property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrack() {
        return track;
    }

    /**
     * Sets the value of the track property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrack(String value) {
        this.track = value;
    }

    /**
     * Gets the value of the division property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDivision() {
        return division;
    }

    /**
     * Sets the value of the division property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDivision(String value) {
        this.division = value;
    }

    /**
     * Gets the value of the tower property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTower() {
        return tower;
    }

    /**
     * Sets the value of the tower property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTower(String value) {
        this.tower = value;
    }

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLevel(String value) {
        this.level = value;
    }

    /**
     * Gets the value of the verifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getVerifiedDate() {
        return verifiedDate;
    }

    /**
     * Sets the value of the verifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setVerifiedDate(Date value) {
        this.verifiedDate = value;
    }

    /**
     * Gets the value of the pickAttempts property.
     * 
     */
    public int getPickAttempts() {
        return pickAttempts;
    }

    /**
     * Sets the value of the pickAttempts property.
     * 
     */
    public void setPickAttempts(int value) {
        this.pickAttempts = value;
    }

    /**
     * Gets the value of the placed property.
     * 
     */
    public int getPlaced() {
        return placed;
    }

    /**
     * Sets the value of the placed property.
     * 
     */
    public void setPlaced(int value) {
        this.placed = value;
    }

    /**
     * Gets the value of the handlerType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandlerType() {
        return handlerType;
    }

    /**
     * Sets the value of the handlerType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandlerType(String value) {
        this.handlerType = value;
    }

}
