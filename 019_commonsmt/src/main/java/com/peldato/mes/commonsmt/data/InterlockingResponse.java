/*
 * Holds the reply to an interlocking request. It adds a list of panel records and an optional
 * placement recipe name to the error details, requestId and totalResult it inherits from
 * MesResponse. JAXB reads and writes the fields directly, and each array entry becomes its own
 * panelInfo child element.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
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
 *       &lt;sequence>
 *         &lt;element ref="{}panelInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="placementRecipeName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "InterlockingResponse")
public class InterlockingResponse
    extends MesResponse
{

    /**
     * Each entry is written as one panelInfo element in array order; a null array and an empty
     * array both write no elements.
     */
    @XmlElement(name = "panelInfo", required = true)
    protected PanelInfo[] panelInfos;
    @XmlAttribute(name = "placementRecipeName")
    protected String placementRecipeName;

    /**
     * Ruft den Wert der panelInfos-Eigenschaft ab.
     *
     * <p>
     * Ist kein Wert gesetzt, wird ein leeres Array angelegt und zurückgegeben.
     */
    public PanelInfo[] getPanelInfos() {
        // A missing list is replaced by a zero-length array that is stored in the field, so
        // callers never get null and later calls return that same array.
        if (panelInfos == null) {
            panelInfos = new PanelInfo[0];
        }
        return this.panelInfos;
    }

    /**
     * Stores the caller's array itself, not a copy. Null is accepted and is turned into an empty
     * array by the next call to the getter.
     */
    public void setPanelInfos(PanelInfo[] panelInfos) {
        this.panelInfos = panelInfos;
    }



    /**
     * Ruft den Wert der placementRecipeName-Eigenschaft ab.
     *
     */
    public String getPlacementRecipeName() {
        return placementRecipeName;
    }

    /**
     * Legt den Wert der placementRecipeName-Eigenschaft fest.
     *
     */
    public void setPlacementRecipeName(String value) {
        this.placementRecipeName = value;
    }

}
