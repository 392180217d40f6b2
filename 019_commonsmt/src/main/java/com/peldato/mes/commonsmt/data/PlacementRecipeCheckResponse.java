/*
 * Holds the reply to a placement recipe check, bound by JAXB to a PlacementRecipeCheckResponse
 * root element. On top of the MesResponse fields it adds a repeated placement element and the
 * placementRecipeName and setupName attributes. It mirrors the request's placement list and names
 * but has no machine element. Fields are bound directly, so the accessors below serve only Java
 * callers.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "PlacementRecipeCheckResponse")
public class PlacementRecipeCheckResponse extends MesResponse {

    /**
     * Unmarshalling collects every placement child into this array in document order. With no such
     * children the field stays null until getPlacements is called.
     */
    @XmlElement(name = "placement", required = true)
    protected Placement[] placements;
    @XmlAttribute(name = "placementRecipeName")
    protected String placementRecipeName;
    @XmlAttribute(name = "setupName")
    protected String setupName;

    /**
     * Gets the value of the placements property.
     * 
     * <p>
     * Never returns null; an empty array is created if no value is set.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the array
     * {@link Placement }
     * 
     * 
     */
    public Placement[] getPlacements() {
        if (placements == null) {
            // The empty array stays in the field, so a response read without placements returns
            // the same empty array on every call.
            placements = new Placement[0];
        }
        return placements;
    }
    
    public void setPlacements(Placement[] placements) {
        this.placements = placements;
    }

    /**
     * Gets the value of the placementRecipeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlacementRecipeName() {
        return placementRecipeName;
    }

    /**
     * Sets the value of the placementRecipeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlacementRecipeName(String value) {
        this.placementRecipeName = value;
    }

    /**
     * Gets the value of the setupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetupName() {
        return setupName;
    }

    /**
     * Sets the value of the setupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetupName(String value) {
        this.setupName = value;
    }

}
