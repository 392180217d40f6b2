/*
 * Answers a configuration query with a single flag saying whether the MES works line based, next
 * to the error details, requestId and totalResult from MesResponse.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>
 * Java-Klasse für anonymous complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 *
 * <pre>
 * &lt;complexType>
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
@XmlRootElement(name = "MesConfigurationResponse")
public class MesConfigurationResponse
    extends MesResponse
{

    /**
     * A primitive boolean, so a missing attribute reads as false and false is always written out.
     */
    @XmlAttribute(name = "isLineBased", required = true)
    protected boolean isLineBased;

    /**
     * Ruft den Wert der isLineBased-Eigenschaft ab.
     *
     */
    public boolean isLineBased() {
        return isLineBased;
    }

    /**
     * Legt den Wert der isLineBased-Eigenschaft fest.
     *
     */
    public void setLineBased(boolean value) {
        // The setter is called setLineBased while the field and attribute are called isLineBased.
        // JAXB maps the field directly, so the XML name is not affected.
        this.isLineBased = value;
    }

}
