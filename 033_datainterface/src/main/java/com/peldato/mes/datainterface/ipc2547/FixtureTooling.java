package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fixture or tooling element in the test system
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attGroup ref="{http://www.ipc-documents.org/2547}FixtureToolingGroup"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name="FixtureTooling")
public class FixtureTooling {

    /**
     * Fixture id and revision are both required, so a schema-valid fixture is identified by the
     * pair; serial number and type may be null.
     */
    @XmlAttribute(name = "fixtureId", required = true)
    protected String fixtureId;
    @XmlAttribute(name = "revision", required = true)
    protected String revision;
    @XmlAttribute(name = "serialNumber")
    protected String serialNumber;
    /**
     * Type here is a plain string with no link to the component type attribute of the same name.
     */
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the fixtureId property.
     * 
     */
    public String getFixtureId() {
        return fixtureId;
    }

    /**
     * Sets the value of the fixtureId property.
     * 
     */
    public void setFixtureId(String value) {
        this.fixtureId = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     */
    public void setRevision(String value) {
        this.revision = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the type property.
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

}
