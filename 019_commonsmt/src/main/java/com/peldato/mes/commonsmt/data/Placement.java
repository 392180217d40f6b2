/*
 * Holds four strings about one placement: the panel name, the component id, the designator and a
 * result text. It is a named type with four required attributes and no child elements, and JAXB
 * writes each field directly as an attribute.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für Placement complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 * 
 * <pre>
 * &lt;complexType name="Placement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="panelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="componentId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="designator" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resultString" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Placement")
public class Placement {

    /**
     * The panel name, comparable to PanelInfo's panelName, although nothing here enforces a link
     * between the two.
     */
    @XmlAttribute(name = "panelName", required = true)
    protected String panelName;
    /**
     * The component identifier is held as text, so any format is kept unchanged.
     */
    @XmlAttribute(name = "componentId", required = true)
    protected String componentId;
    /**
     * Uniqueness of the designator across placements is not checked here.
     */
    @XmlAttribute(name = "designator", required = true)
    protected String designator;
    /**
     * The result is free text rather than a code or number, and this class does not interpret it.
     * Required only marks the schema, so a null value is omitted when marshalling.
     */
    @XmlAttribute(name = "resultString", required = true)
    protected String resultString;

    /**
     * Ruft den Wert der panelName-Eigenschaft ab.
     * 
     * @return String
     */
    public String getPanelName() {
        return panelName;
    }

    /**
     * Legt den Wert der panelName-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setPanelName(String value) {
        this.panelName = value;
    }

    /**
     * Ruft den Wert der componentId-Eigenschaft ab.
     * 
     * @return String
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Legt den Wert der componentId-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Ruft den Wert der designator-Eigenschaft ab.
     * 
     * @return String
     */
    public String getDesignator() {
        return designator;
    }

    /**
     * Legt den Wert der designator-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setDesignator(String value) {
        this.designator = value;
    }

    /**
     * Ruft den Wert der resultString-Eigenschaft ab.
     * 
     * @return String
     */
    public String getResultString() {
        return resultString;
    }

    /**
     * Legt den Wert der resultString-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setResultString(String value) {
        this.resultString = value;
    }

}
