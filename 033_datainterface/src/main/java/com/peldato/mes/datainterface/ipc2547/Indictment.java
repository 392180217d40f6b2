package com.peldato.mes.datainterface.ipc2547;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A logical entity which groups measurements, regions, metadata, etc., into a single-name failure category.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ipc-documents.org/2547}MeasurementRef" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.ipc-documents.org/2547}RegionRef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attGroup ref="{http://www.ipc-documents.org/2547}IndictmentGroup"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "measurementRef",
    "regionRef"
})
@XmlRootElement(name="Indictment")
public class Indictment {

    // Both reference lists are optional and unbounded; propOrder writes every measurement
    // reference before any region reference, matching the schema sequence.
    @XmlElement(name = "MeasurementRef")
    protected List<String> measurementRef;
    @XmlElement(name = "RegionRef")
    protected List<String> regionRef;
    // Id and key are both required; nothing in the class checks that ids are unique among
    // indictments.
    @XmlAttribute(name = "indictmentId", required = true)
    protected String indictmentId;
    @XmlAttribute(name = "indictmentKey", required = true)
    protected String indictmentKey;
    @XmlAttribute(name = "category")
    protected String category;
    @XmlAttribute(name = "description")
    protected String description;
    // Bound as BigInteger for the schema positiveInteger type, so there is no size limit, but the
    // setter does not reject zero or negative values.
    @XmlAttribute(name = "priority")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger priority;
    // Confidence is a boxed Integer, so an absent attribute reads as null and no range is
    // enforced.
    @XmlAttribute(name = "confidence")
    protected Integer confidence;

    /**
     * Gets the value of the measurementRef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the measurementRef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMeasurementRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMeasurementRef() {
        // The list is created lazily on first access, so this getter never returns null, and an
        // empty list marshals to no MeasurementRef elements at all.
        if (measurementRef == null) {
            measurementRef = new ArrayList<String>();
        }
        return this.measurementRef;
    }

    /**
     * Gets the value of the regionRef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the regionRef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegionRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRegionRef() {
        // The same lazy creation as for measurement references: callers add through the returned
        // live list, since there is no setter.
        if (regionRef == null) {
            regionRef = new ArrayList<String>();
        }
        return this.regionRef;
    }

    /**
     * Gets the value of the indictmentId property.
     * 
     */
    public String getIndictmentId() {
        return indictmentId;
    }

    /**
     * Sets the value of the indictmentId property.
     * 
     */
    public void setIndictmentId(String value) {
        this.indictmentId = value;
    }

    /**
     * Gets the value of the indictmentKey property.
     * 
     */
    public String getIndictmentKey() {
        return indictmentKey;
    }

    /**
     * Sets the value of the indictmentKey property.
     * 
     */
    public void setIndictmentKey(String value) {
        this.indictmentKey = value;
    }

    /**
     * Gets the value of the category property.
     * 
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     */
    public void setCategory(String value) {
        this.category = value;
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
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPriority(BigInteger value) {
        this.priority = value;
    }

    /**
     * Gets the value of the confidence property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getConfidence() {
        return confidence;
    }

    /**
     * Sets the value of the confidence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setConfidence(Integer value) {
        this.confidence = value;
    }

}
