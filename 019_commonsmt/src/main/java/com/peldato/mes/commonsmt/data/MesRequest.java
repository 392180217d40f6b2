/*
 * Base class of every request sent to the MES, holding a request number and an optional event
 * time. All the request subclasses inherit both attributes from it. It is also a root element
 * itself, so a plain MesRequest can be marshalled on its own.
 */
package com.peldato.mes.commonsmt.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java-Klasse für MesRequest complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 *
 * <pre>
 * &lt;complexType name="MesRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="requestId" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="eventDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "MesRequest")
public class MesRequest {

    /**
     * A primitive int, so it is 0 until set. The required flag does not stop an unset value from
     * being written as 0.
     */
    @XmlAttribute(name = "requestId", required = true)
    protected int requestId;
    /**
     * Optional event time converted through Adapter1. When it is null the attribute is omitted.
     */
    @XmlAttribute(name = "eventDate")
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
        // MesResponse keeps a separate requestId field of its own, and nothing in this class links
        // the two.
        this.requestId = value;
    }

    /**
     * Ruft den Wert der eventDate-Eigenschaft ab.
     *
     * @return Date
     */
    public Date getEventDate() {
        return eventDate;
    }

    /**
     * Legt den Wert der eventDate-Eigenschaft fest.
     *
     * @param value {@link Date}
     */
    public void setEventDate(Date value) {
        this.eventDate = value;
    }

}
