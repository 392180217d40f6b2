/*
 * Base type of the request messages. It holds the requestId and eventDate attributes that every
 * subclass inherits, and it registers the subclasses so JAXB can bind them polymorphically.
 */
package com.peldato.mes.linedashboard.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * XmlSeeAlso makes a JAXB context built from MesRequest also know the listed subclasses; another
 * request subclass must be added to this list to be bound that way.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesRequest")
@XmlSeeAlso({ ProductionTimeRequest.class, MachineStatusRequest.class, StationResultRequest.class, QuantityAndFailureUploadRequest.class })
public class MesRequest {

    // The requestId is a primitive int that defaults to 0; no uniqueness is enforced here.
    @XmlAttribute(name = "requestId", required = true)
    protected int requestId;
    // XmlSchemaType only declares the schema type as dateTime; the actual text written and parsed
    // comes from Adapter1, and therefore from DateAdapter.
    @XmlAttribute(name = "eventDate", required = true)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Date eventDate;

    /**
     * Ruft den Wert der requestId-Eigenschaft ab.
     * 
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * Legt den Wert der requestId-Eigenschaft fest.
     * 
     */
    public void setRequestId(int value) {
        this.requestId = value;
    }

    /**
     * Ruft den Wert der eventDate-Eigenschaft ab.
     * 
     * @return possible object is {@link Date }
     */
    public Date getEventDate() {
        return eventDate;
    }

    /**
     * Legt den Wert der eventDate-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link Date }
     */
    public void setEventDate(Date value) {
        this.eventDate = value;
    }

}
