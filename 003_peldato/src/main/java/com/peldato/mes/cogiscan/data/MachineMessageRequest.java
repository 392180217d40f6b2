package com.peldato.mes.cogiscan.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Machine event message with a code, a detail text and its start and stop times.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MachineMessageRequest", propOrder = {
    "machine"
})
public class MachineMessageRequest
    extends MesRequest
{

    // The only child element; every other field is an attribute.
    @XmlElement(required = true)
    protected Machine machine;
    // Required, but a null code is not rejected by the setter.
    @XmlAttribute(name = "messageCode", required = true)
    protected String messageCode;
    // Both times go through Adapter1; nothing here checks that start comes before stop.
    @XmlAttribute(name = "messageStart", required = true)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date messageStart;
    @XmlAttribute(name = "messageStop", required = true)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date messageStop;
    // Required; held as free text.
    @XmlAttribute(name = "messageDetail", required = true)
    protected String messageDetail;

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
     * Gets the value of the messageCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageCode() {
        return messageCode;
    }

    /**
     * Sets the value of the messageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageCode(String value) {
        this.messageCode = value;
    }

    /**
     * Gets the value of the messageStart property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getMessageStart() {
        return messageStart;
    }

    /**
     * Sets the value of the messageStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setMessageStart(Date value) {
        this.messageStart = value;
    }

    /**
     * Gets the value of the messageStop property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getMessageStop() {
        return messageStop;
    }

    /**
     * Sets the value of the messageStop property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setMessageStop(Date value) {
        this.messageStop = value;
    }

    /**
     * Gets the value of the messageDetail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageDetail() {
        return messageDetail;
    }

    /**
     * Sets the value of the messageDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageDetail(String value) {
        this.messageDetail = value;
    }

}
