package com.peldato.mes.cogiscan.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MesConfigurationResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MesConfigurationResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{}MesResponse">
 *       &lt;attribute name="isLineBased" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesConfigurationResponse")
public class MesConfigurationResponse
    extends MesResponse
{

    /**
     * Primitive boolean, so an absent attribute reads as false rather than null even though the
     * schema requires it.
     */
    @XmlAttribute(name = "isLineBased", required = true)
    protected boolean isLineBased;

    /**
     * Gets the value of the isLineBased property.
     * 
     */
    public boolean isIsLineBased() {
        // The doubled prefix follows the JAXB bean naming for a property already called
        // isLineBased.
        return isLineBased;
    }

    /**
     * Sets the value of the isLineBased property.
     * 
     */
    public void setIsLineBased(boolean value) {
        this.isLineBased = value;
    }

}
