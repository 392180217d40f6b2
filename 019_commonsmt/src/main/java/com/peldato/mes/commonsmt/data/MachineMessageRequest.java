/*
 * Sends a machine message to the MES. It carries the machine concerned, a message code, free
 * detail text and the time window in which the message applied, on top of MesRequest's requestId
 * and eventDate. The machine is written as a nested machine element and the other values as
 * attributes, with both times converted through Adapter1.
 */
package com.peldato.mes.commonsmt.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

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
 *     &lt;extension base="{}MesRequest">
 *       &lt;sequence>
 *         &lt;element ref="{}machine"/>
 *       &lt;/sequence>
 *       &lt;attribute name="messageCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="messageStart" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="messageStop" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="messageDetail" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "MachineMessageRequest")
public class MachineMessageRequest
    extends MesRequest
{

    /**
     * Holds the Machine object by reference, so the same instance can be shared with other
     * requests.
     */
    @XmlElement(name = "machine", required = true)
    protected Machine machine;
    /**
     * Any string is accepted. This class stores the code but does not interpret it.
     */
    @XmlAttribute(name = "messageCode")
    protected String messageCode;
    /**
     * Converted through Adapter1 and typed xs:dateTime in a generated schema. A null value leaves
     * the attribute out.
     */
    @XmlAttribute(name = "messageStart")
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Date messageStart;
    /**
     * Mapped like messageStart; the order of the annotations has no effect. No check ties stop to
     * start, so a null stop, or a stop earlier than the start, passes through as given.
     */
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    @XmlAttribute(name = "messageStop")
    protected Date messageStop;
    /**
     * Optional free text. A null value is simply not written.
     */
    @XmlAttribute(name = "messageDetail")
    protected String messageDetail;

    /**
     * Ruft den Wert der machine-Eigenschaft ab.
     * 
     * @return Machine
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Legt den Wert der machine-Eigenschaft fest.
     * 
     * @param value {@link Machine}
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Ruft den Wert der messageCode-Eigenschaft ab.
     * 
     * @return String
     */
    public String getMessageCode() {
        return messageCode;
    }

    /**
     * Legt den Wert der messageCode-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setMessageCode(String value) {
        this.messageCode = value;
    }

    /**
     * Ruft den Wert der messageStart-Eigenschaft ab.
     * 
     * @return Date
     */
    public Date getMessageStart() {
        return messageStart;
    }

    /**
     * Legt den Wert der messageStart-Eigenschaft fest.
     * 
     * @param value {@link Date}
     */
    public void setMessageStart(Date value) {
        this.messageStart = value;
    }

    /**
     * Ruft den Wert der messageStop-Eigenschaft ab.
     * 
     * @return Date
     */
    public Date getMessageStop() {
        return messageStop;
    }

    /**
     * Legt den Wert der messageStop-Eigenschaft fest.
     * 
     * @param value {@link Date}
     */
    public void setMessageStop(Date value) {
        this.messageStop = value;
    }

    /**
     * Ruft den Wert der messageDetail-Eigenschaft ab.
     * 
     * @return String
     */
    public String getMessageDetail() {
        return messageDetail;
    }

    /**
     * Legt den Wert der messageDetail-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setMessageDetail(String value) {
        this.messageDetail = value;
    }

}
