package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PlacementRecipeCheckResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlacementRecipeCheckResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{}MesResponse">
 *       &lt;sequence>
 *         &lt;element name="result" type="{}Placement" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="placementRecipeName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="setupName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlacementRecipeCheckResponse", propOrder = {
    "result"
})
public class PlacementRecipeCheckResponse
    extends MesResponse
{

    // Optional repeated result element (minOccurs 0) reusing the Placement type from the request.
    protected List<Placement> result;
    // Recipe and setup names are optional and null when absent.
    @XmlAttribute(name = "placementRecipeName")
    protected String placementRecipeName;
    @XmlAttribute(name = "setupName")
    protected String setupName;

    /**
     * Gets the value of the result property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the result property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Placement }
     * 
     * 
     */
    public List<Placement> getResult() {
        // Lazy creation ensures callers always get a list, empty when no result elements came
        // back.
        if (result == null) {
            result = new ArrayList<Placement>();
        }
        // Returns the live list; edits change the response itself.
        return this.result;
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
        // Returns null if the recipe name was not in the response.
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
        // Returns null if the setup name was not in the response.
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
