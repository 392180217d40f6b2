package com.peldato.mes.cogiscan.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for MesRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MesRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="requestId" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="eventDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesRequest")
@XmlSeeAlso({
    // Lists subclasses so the JAXB context also knows them when only MesRequest is bound, allowing
    // polymorphic requests to be marshalled.
    CheckContainerRequest.class,
    CreateContainerRequest.class,
    MaterialConsumedRequest.class,
    PlacementRecipeCheckRequest.class,
    MachineMessageRequest.class,
    PanelInfoRequest.class,
    InterlockingRequest.class,
    MachineStatusRequest.class,
    ItemProducedRequest.class
})
public class MesRequest {

    // Primitive int, so an absent requestId reads as 0.
    @XmlAttribute(name = "requestId", required = true)
    protected int requestId;
    // Adapter1 converts between the XML dateTime text and java.util.Date; the conversion rules
    // live in that adapter.
    @XmlAttribute(name = "eventDate", required = true)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date eventDate;

    /**
     * Gets the value of the requestId property.
     * 
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     */
    public void setRequestId(int value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the eventDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getEventDate() {
        // Returns the stored Date reference, so changes to it by the caller affect this request.
        return eventDate;
    }

    /**
     * Sets the value of the eventDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setEventDate(Date value) {
        this.eventDate = value;
    }

}
