package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PanelInfoResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PanelInfoResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{}MesResponse">
 *       &lt;sequence>
 *         &lt;element name="serialNumberInfo" type="{}SerialnumberInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="productNo" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="productRevision" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="workorderNo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="workorderQuantity" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PanelInfoResponse", propOrder = {
    "serialNumberInfo"
})
public class PanelInfoResponse
    extends MesResponse
{

    // Required and unbounded, so at least one entry is expected; the field remains null until read
    // through the getter or unmarshalled.
    @XmlElement(required = true)
    protected List<SerialnumberInfo> serialNumberInfo;
    // Required string, but nothing here stops it being null if the attribute was missing.
    @XmlAttribute(name = "productNo", required = true)
    protected String productNo;
    // Revision and work order number are optional and null when absent.
    @XmlAttribute(name = "productRevision")
    protected String productRevision;
    @XmlAttribute(name = "workorderNo")
    protected String workorderNo;
    // Primitive int, so a missing quantity reads as 0 instead of raising an error.
    @XmlAttribute(name = "workorderQuantity", required = true)
    protected int workorderQuantity;

    /**
     * Gets the value of the serialNumberInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serialNumberInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerialNumberInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SerialnumberInfo }
     * 
     * 
     */
    public List<SerialnumberInfo> getSerialNumberInfo() {
        // Creating the list on demand lets callers iterate without a null check; a missing section
        // looks empty.
        if (serialNumberInfo == null) {
            serialNumberInfo = new ArrayList<SerialnumberInfo>();
        }
        // Returns the live list, so callers add SerialnumberInfo entries directly into the
        // response.
        return this.serialNumberInfo;
    }

    /**
     * Gets the value of the productNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductNo() {
        // May return null despite the schema requiring productNo.
        return productNo;
    }

    /**
     * Sets the value of the productNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductNo(String value) {
        this.productNo = value;
    }

    /**
     * Gets the value of the productRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductRevision() {
        // Returns null when no revision was given.
        return productRevision;
    }

    /**
     * Sets the value of the productRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductRevision(String value) {
        this.productRevision = value;
    }

    /**
     * Gets the value of the workorderNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkorderNo() {
        // Returns null when no work order number was given.
        return workorderNo;
    }

    /**
     * Sets the value of the workorderNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkorderNo(String value) {
        this.workorderNo = value;
    }

    /**
     * Gets the value of the workorderQuantity property.
     * 
     */
    public int getWorkorderQuantity() {
        // Returns 0 if the quantity was never set.
        return workorderQuantity;
    }

    /**
     * Sets the value of the workorderQuantity property.
     * 
     */
    public void setWorkorderQuantity(int value) {
        this.workorderQuantity = value;
    }

}
