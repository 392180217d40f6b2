/*
 * Describes one handler slot and the container loaded into it, as a nested container element,
 * repeated placement elements, and attributes for the slot's location, verification time and
 * counters. Only the placements array gets a null-to-empty default; the container and the other
 * references may be null. JAXB binds through the fields, so the verified date is written as a
 * dateTime string through Adapter1. The accessors keep and return the Date object itself.
 */
package com.peldato.mes.commonsmt.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Handler position and placements supporting a container.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandlerInfo")
public class HandlerInfo {

    /**
     * Each array entry becomes one placement element, so a null or an empty array both produce no
     * placement elements on output.
     */
    @XmlElement(name = "placement", required = true)
    protected HandlerPlacement[] placements;
    /**
     * A single nested element with no name override, so it takes the field name container.
     */
    @XmlElement(required = true)
    protected Container container;
    /**
     * Location attributes such as table, track, division, tower and level are free text, with no
     * validation or consistency checks between them.
     */
    @XmlAttribute(name = "table")
    protected String table;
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
    /**
     * Unlike the expiration date in Container, no copy is made in the accessors, so the caller and
     * this object share one Date instance.
     */
    @XmlAttribute(name = "verifiedDate")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date verifiedDate;
    /**
     * Primitive counters: always marshalled, 0 when never set, and no check relates placed to
     * pickAttempts.
     */
    @XmlAttribute(name = "pickAttempts", required = true)
    protected int pickAttempts;
    @XmlAttribute(name = "placed", required = true)
    protected int placed;
    @XmlAttribute(name = "handlerType")
    protected String handlerType;

    /**
     * Gets the placements; never null.
     * 
     */
    public HandlerPlacement[] getPlacements() {
        // Stores the empty array in the field, so callers never get null and repeated calls return
        // the same array.
        if(placements == null) {
            placements = new HandlerPlacement[0];
        }
        return this.placements;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show up here; a null array becomes
     * empty at the next get.
     */
    public void setPlacements(HandlerPlacement[] placement) {
        this.placements = placement;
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
        // May return null, because unlike placements no default is created.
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
        // Returns the stored instance, so mutating the result changes this object's verified date.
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
        // Keeps a reference to the argument, including null, which omits the attribute on output.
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
        // Any int is stored, including negative values.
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
