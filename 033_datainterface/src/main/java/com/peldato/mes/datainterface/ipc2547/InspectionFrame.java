package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * AOI Inspection Frame Definition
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
 *         &lt;element ref="{http://www.ipc-documents.org/2547}Region"/>
 *         &lt;element ref="{http://www.ipc-documents.org/2547}Base64Encoding" minOccurs="0"/>
 *         &lt;element ref="{http://www.ipc-documents.org/2547}Extensions" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attGroup ref="{http://www.ipc-documents.org/2547}FrameGroup"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "region",
    "base64Encoding",
    "extensions"
})
@XmlRootElement(name="InspectionFrame")
public class InspectionFrame {

    // Region is required and written first, ahead of the optional encoding and extensions, as
    // propOrder fixes; a null region marshals without the element and yields an invalid document.
    @XmlElement(name = "Region", required = true)
    protected Region region;
    @XmlElement(name = "Base64Encoding")
    protected Base64Encoding base64Encoding;
    // Typed as Object, so the content is whatever the JAXB context maps it to, commonly a DOM
    // element when its type is not known to the context.
    @XmlElement(name = "Extensions")
    protected Object extensions;
    // The dateTime attribute uses the schema dateTime type; the calendar must carry its time zone
    // if the written value is to include one.
    @XmlAttribute(name = "dateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTime;
    // The item instance, session and item process references are all required, and this class
    // stores them only as strings; it does not check that they match any other object.
    @XmlAttribute(name = "itemInstanceId", required = true)
    protected String itemInstanceId;
    @XmlAttribute(name = "sessionRef", required = true)
    protected String sessionRef;
    @XmlAttribute(name = "itemProcessRef", required = true)
    protected String itemProcessRef;
    @XmlAttribute(name = "frameId", required = true)
    protected String frameId;
    // Image id is optional, and the class holds no link between it and the image id of a
    // component.
    @XmlAttribute(name = "imageId")
    protected String imageId;
    // Frame status and layer are optional free strings that stay null when absent.
    @XmlAttribute(name = "frameStatus")
    protected String frameStatus;
    @XmlAttribute(name = "layer")
    protected String layer;

    /**
     * Gets the value of the region property.
     * 
     * @return
     *     possible object is
     *     {@link Region }
     *     
     */
    public Region getRegion() {
        return region;
    }

    /**
     * Sets the value of the region property.
     * 
     * @param value
     *     allowed object is
     *     {@link Region }
     *     
     */
    public void setRegion(Region value) {
        this.region = value;
    }

    /**
     * Gets the value of the base64Encoding property.
     * 
     * @return
     *     possible object is
     *     {@link Base64Encoding }
     *     
     */
    public Base64Encoding getBase64Encoding() {
        return base64Encoding;
    }

    /**
     * Sets the value of the base64Encoding property.
     * 
     * @param value
     *     allowed object is
     *     {@link Base64Encoding }
     *     
     */
    public void setBase64Encoding(Base64Encoding value) {
        this.base64Encoding = value;
    }

    /**
     * Gets the value of the extensions property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getExtensions() {
        return extensions;
    }

    /**
     * Sets the value of the extensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setExtensions(Object value) {
        this.extensions = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateTime(XMLGregorianCalendar value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the itemInstanceId property.
     * 
     */
    public String getItemInstanceId() {
        return itemInstanceId;
    }

    /**
     * Sets the value of the itemInstanceId property.
     * 
     */
    public void setItemInstanceId(String value) {
        this.itemInstanceId = value;
    }

    /**
     * Gets the value of the sessionRef property.
     * 
     */
    public String getSessionRef() {
        return sessionRef;
    }

    /**
     * Sets the value of the sessionRef property.
     * 
     */
    public void setSessionRef(String value) {
        this.sessionRef = value;
    }

    /**
     * Gets the value of the itemProcessRef property.
     * 
     */
    public String getItemProcessRef() {
        return itemProcessRef;
    }

    /**
     * Sets the value of the itemProcessRef property.
     * 
     */
    public void setItemProcessRef(String value) {
        this.itemProcessRef = value;
    }

    /**
     * Gets the value of the frameId property.
     * 
     */
    public String getFrameId() {
        return frameId;
    }

    /**
     * Sets the value of the frameId property.
     * 
     */
    public void setFrameId(String value) {
        this.frameId = value;
    }

    /**
     * Gets the value of the imageId property.
     * 
     */
    public String getImageId() {
        return imageId;
    }

    /**
     * Sets the value of the imageId property.
     * 
     */
    public void setImageId(String value) {
        this.imageId = value;
    }

    /**
     * Gets the value of the frameStatus property.
     * 
     */
    public String getFrameStatus() {
        return frameStatus;
    }

    /**
     * Sets the value of the frameStatus property.
     * 
     */
    public void setFrameStatus(String value) {
        this.frameStatus = value;
    }

    /**
     * Gets the value of the layer property.
     * 
     */
    public String getLayer() {
        return layer;
    }

    /**
     * Sets the value of the layer property.
     * 
     */
    public void setLayer(String value) {
        this.layer = value;
    }

}
