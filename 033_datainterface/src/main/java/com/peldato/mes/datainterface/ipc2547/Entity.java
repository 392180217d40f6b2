package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a vision module or station within a manufacturing process.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attributeGroup ref="{http://www.ipc-documents.org/2547}EntityGroup"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name="Entity")
public class Entity {

    /**
     * Station id and stage must both be present for a schema-valid document; the remaining
     * location fields from revision up to enterprise are optional and may be null.
     */
    @XmlAttribute(name = "stationId", required = true)
    protected String stationId;
    @XmlAttribute(name = "stage", required = true)
    protected String stage;
    @XmlAttribute(name = "stationRevision")
    protected String stationRevision;
    @XmlAttribute(name = "subStage")
    protected String subStage;
    /**
     * Line, building, site and enterprise are independent strings; nothing here keeps them
     * consistent with one another.
     */
    @XmlAttribute(name = "line")
    protected String line;
    @XmlAttribute(name = "building")
    protected String building;
    @XmlAttribute(name = "site")
    protected String site;
    @XmlAttribute(name = "enterprise")
    protected String enterprise;

    /**
     * Gets the value of the stationId property.
     * 
     */
    public String getStationId() {
        return stationId;
    }

    /**
     * Sets the value of the stationId property.
     * 
     */
    public void setStationId(String value) {
        this.stationId = value;
    }

    /**
     * Gets the value of the stage property.
     * 
     */
    public String getStage() {
        return stage;
    }

    /**
     * Sets the value of the stage property.
     * 
     */
    public void setStage(String value) {
        this.stage = value;
    }

    /**
     * Gets the value of the stationRevision property.
     * 
     */
    public String getStationRevision() {
        return stationRevision;
    }

    /**
     * Sets the value of the stationRevision property.
     * 
     */
    public void setStationRevision(String value) {
        this.stationRevision = value;
    }

    /**
     * Gets the value of the subStage property.
     * 
     */
    public String getSubStage() {
        return subStage;
    }

    /**
     * Sets the value of the subStage property.
     * 
     */
    public void setSubStage(String value) {
        this.subStage = value;
    }

    /**
     * Gets the value of the line property.
     * 
     */
    public String getLine() {
        return line;
    }

    /**
     * Sets the value of the line property.
     * 
     */
    public void setLine(String value) {
        this.line = value;
    }

    /**
     * Gets the value of the building property.
     * 
     */
    public String getBuilding() {
        return building;
    }

    /**
     * Sets the value of the building property.
     * 
     */
    public void setBuilding(String value) {
        this.building = value;
    }

    /**
     * Gets the value of the site property.
     * 
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the enterprise property.
     * 
     */
    public String getEnterprise() {
        return enterprise;
    }

    /**
     * Sets the value of the enterprise property.
     * 
     */
    public void setEnterprise(String value) {
        this.enterprise = value;
    }

}
