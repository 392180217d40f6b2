package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * AOI component reference
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attGroup ref="{http://www.ipc-documents.org/2547}ComponentGroup"/>
 *       &lt;attribute name="termination" type="{http://www.ipc-documents.org/2547}Token" />
 *       &lt;attribute name="subcomponent" type="{http://www.ipc-documents.org/2547}Token" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name="Component")
public class Component {

    /**
     * Designator is the only required attribute of a component; every other field may be null
     * after unmarshalling when its attribute is absent.
     */
    @XmlAttribute(name = "designator", required = true)
    protected String designator;
    @XmlAttribute(name = "imageId")
    protected String imageId;
    @XmlAttribute(name = "subassembly")
    protected String subassembly;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "layer")
    protected String layer;
    /**
     * Subcomponent and termination are declared directly on this type in the schema, not in the
     * shared component group, but both map the same way as plain optional strings.
     */
    @XmlAttribute(name = "subcomponent")
    protected String subcomponent;
    @XmlAttribute(name = "termination")
    protected String termination;
    @XmlAttribute(name = "partId")
    protected String partId;
    /**
     * The field cannot be called package because that is a Java keyword, so the XML name is kept
     * in the annotation while the accessors use getPackage and setPackage.
     */
    @XmlAttribute(name = "package")
    protected String componentPackage;
    @XmlAttribute(name = "jointType")
    protected String jointType;
    @XmlAttribute(name = "jointSubtype")
    protected String jointSubtype;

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
     * Gets the value of the imageId property.
     * 
     */
    public String getImageId() {
        return imageId;
    }

    /**
     * Sets the value of the imageId property.
     * 
     */
    public void setImageId(String value) {
        this.imageId = value;
    }

    /**
     * Gets the value of the subassembly property.
     * 
     */
    public String getSubassembly() {
        return subassembly;
    }

    /**
     * Sets the value of the subassembly property.
     * 
     */
    public void setSubassembly(String value) {
        this.subassembly = value;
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

    /**
     * Gets the value of the layer property.
     * 
     */
    public String getLayer() {
        return layer;
    }

    /**
     * Sets the value of the layer property.
     * 
     */
    public void setLayer(String value) {
        this.layer = value;
    }

    /**
     * Gets the value of the subcomponent property.
     * 
     */
    public String getSubcomponent() {
        return subcomponent;
    }

    /**
     * Sets the value of the subcomponent property.
     * 
     */
    public void setSubcomponent(String value) {
        this.subcomponent = value;
    }

    /**
     * Gets the value of the termination property.
     * 
     */
    public String getTermination() {
        return termination;
    }

    /**
     * Sets the value of the termination property.
     * 
     */
    public void setTermination(String value) {
        this.termination = value;
    }

    /**
     * Gets the value of the partId property.
     * 
     */
    public String getPartId() {
        return partId;
    }

    /**
     * Sets the value of the partId property.
     * 
     */
    public void setPartId(String value) {
        this.partId = value;
    }

    /**
     * Gets the value of the package property.
     * 
     */
    public String getPackage() {
        return componentPackage;
    }

    /**
     * Sets the value of the package property.
     * 
     */
    public void setPackage(String value) {
        this.componentPackage = value;
    }

    /**
     * Gets the value of the jointType property.
     * 
     */
    public String getJointType() {
        return jointType;
    }

    /**
     * Sets the value of the jointType property.
     * 
     */
    public void setJointType(String value) {
        this.jointType = value;
    }

    /**
     * Gets the value of the jointSubtype property.
     * 
     */
    public String getJointSubtype() {
        return jointSubtype;
    }

    /**
     * Sets the value of the jointSubtype property.
     * 
     */
    public void setJointSubtype(String value) {
        this.jointSubtype = value;
    }

}
