/*
 * Reports a status change of one machine. The machine is written as a nested element and the
 * status as a required attribute, alongside MesRequest's requestId and eventDate.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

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
 *       &lt;attribute name="status" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "MachineStatusRequest")
public class MachineStatusRequest
    extends MesRequest
{

    /**
     * The shared Machine type, held by reference.
     */
    @XmlElement(name = "machine", required = true)
    protected Machine machine;
    /**
     * Status is a plain string, and this class accepts any value. Required only marks the schema,
     * so a request with a null status is still marshalled, just without the attribute.
     */
    @XmlAttribute(name = "status", required = true)
    protected String status;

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
     * Ruft den Wert der status-Eigenschaft ab.
     * 
     * @return String
     */
    public String getStatus() {
        return status;
    }

    /**
     * Legt den Wert der status-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
