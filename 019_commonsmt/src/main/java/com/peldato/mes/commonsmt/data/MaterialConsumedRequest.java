/*
 * Tells the MES that material at a machine has been used up. It names the machine as a nested
 * element and the reel through an optional reelId attribute, next to MesRequest's requestId and
 * eventDate.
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
 *       &lt;attribute name="reelId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "MaterialConsumedRequest")
public class MaterialConsumedRequest
    extends MesRequest
{

    /**
     * Required in the schema, but the setter still accepts null.
     */
    @XmlElement(name = "machine", required = true)
    protected Machine machine;
    /**
     * Optional. When it is null no reelId attribute is written, and the message then names only
     * the machine.
     */
    @XmlAttribute(name = "reelId")
    protected String reelId;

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
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Ruft den Wert der reelId-Eigenschaft ab.
     * 
     * @return String
     */
    public String getReelId() {
        return reelId;
    }

    /**
     * Legt den Wert der reelId-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setReelId(String value) {
        this.reelId = value;
    }

}
