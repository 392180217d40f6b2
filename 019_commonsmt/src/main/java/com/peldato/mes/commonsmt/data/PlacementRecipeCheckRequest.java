/*
 * Carries a placement recipe check to be sent as an XML document whose root element is
 * PlacementRecipeCheckRequest. On top of the MesRequest fields it adds a machine element, a list
 * of placement elements and two string attributes. With field access, JAXB reads and writes the
 * fields directly, so the getters and setters below serve only Java callers.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlRootElement(name = "PlacementRecipeCheckRequest")

public class PlacementRecipeCheckRequest extends MesRequest {



    /**
     * The element name defaults to the field name, machine. The required flag only marks the
     * generated schema, so an absent element leaves this null unless a schema is set on the
     * unmarshaller.
     */
    @XmlElement(required = true)

    protected Machine machine;

    /**
     * Each array entry becomes its own sibling placement element, in array order. Three entries
     * give three placement elements, and a null or empty array gives none.
     */
    @XmlElement(name = "placement", required = true)

    protected Placement[] placements;

    /**
     * Written as an attribute of the root element and left out of the XML while null.
     */
    @XmlAttribute(name = "placementRecipeName")

    protected String placementRecipeName;

    @XmlAttribute(name = "setupName")

    protected String setupName;



    /**

     * Gets the value of the machine property.

     * 

     * @return

     *     possible object is

     *     {@link Machine }

     *     

     */

    public Machine getMachine() {

        return machine;

    }



    /**

     * Sets the value of the machine property.

     * 

     * @param value

     *     allowed object is

     *     {@link Machine }

     *     

     */

    public void setMachine(Machine value) {

        this.machine = value;

    }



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

        // The new empty array is stored in the field, so repeated calls return the same array
        // object. The array itself is returned rather than a copy.
        if (placements == null) {

            placements = new Placement[0];

        }

        return placements;

    }

    

    public void setPlacements(Placement[] placements) {

        // Keeps the caller's array reference, so later changes to that array show up in this
        // request. Null is accepted and becomes an empty array on the next getPlacements call.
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
