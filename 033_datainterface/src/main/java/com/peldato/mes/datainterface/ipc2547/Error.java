package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Error reported for a process step
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="errorId" use="required" type="{http://www.ipc-documents.org/2547}Token" />
 *       &lt;attribute name="description" type="{http://www.ipc-documents.org/2547}SmallString" />
 *       &lt;attribute name="recipeRef" type="{http://www.ipc-documents.org/2547}LargeString" />
 *       &lt;attribute name="moduleRef" type="{http://www.ipc-documents.org/2547}LargeString" />
 *       &lt;attribute name="recipeStep" type="{http://www.ipc-documents.org/2547}SmallString" />
 *       &lt;attribute name="lane" type="{http://www.ipc-documents.org/2547}Position" />
 *       &lt;attribute name="zone" type="{http://www.ipc-documents.org/2547}Token" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name="Error")
public class Error {

    /**
     * Error id is the only required attribute; every other field is optional and stays null when
     * absent.
     */
    @XmlAttribute(name = "errorId", required = true)
    protected String errorId;
    /**
     * The schema limits description and recipe step to a small string and the references to a
     * large string; the Java field does not enforce either length.
     */
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "recipeRef")
    protected String recipeRef;
    @XmlAttribute(name = "moduleRef")
    protected String moduleRef;
    @XmlAttribute(name = "recipeStep")
    protected String recipeStep;
    /**
     * The schema types lane as a Position, but it is bound as a plain String, so its format is
     * only enforced by schema validation.
     */
    @XmlAttribute(name = "lane")
    protected String lane;
    @XmlAttribute(name = "zone")
    protected String zone;

    /**
     * Gets the value of the errorId property.
     * 
     */
    public String getErrorId() {
        return errorId;
    }

    /**
     * Sets the value of the errorId property.
     * 
     */
    public void setErrorId(String value) {
        this.errorId = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the recipeRef property.
     * 
     */
    public String getRecipeRef() {
        return recipeRef;
    }

    /**
     * Sets the value of the recipeRef property.
     * 
     */
    public void setRecipeRef(String value) {
        this.recipeRef = value;
    }

    /**
     * Gets the value of the moduleRef property.
     * 
     */
    public String getModuleRef() {
        return moduleRef;
    }

    /**
     * Sets the value of the moduleRef property.
     * 
     */
    public void setModuleRef(String value) {
        this.moduleRef = value;
    }

    /**
     * Gets the value of the recipeStep property.
     * 
     */
    public String getRecipeStep() {
        return recipeStep;
    }

    /**
     * Sets the value of the recipeStep property.
     * 
     */
    public void setRecipeStep(String value) {
        this.recipeStep = value;
    }

    /**
     * Gets the value of the lane property.
     * 
     */
    public String getLane() {
        return lane;
    }

    /**
     * Sets the value of the lane property.
     * 
     */
    public void setLane(String value) {
        this.lane = value;
    }

    /**
     * Gets the value of the zone property.
     * 
     */
    public String getZone() {
        return zone;
    }

    /**
     * Sets the value of the zone property.
     * 
     */
    public void setZone(String value) {
        this.zone = value;
    }

}
