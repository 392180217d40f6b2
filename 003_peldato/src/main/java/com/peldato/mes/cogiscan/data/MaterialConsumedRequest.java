package com.peldato.mes.cogiscan.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MaterialConsumedRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MaterialConsumedRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{}MesRequest">
 *       &lt;sequence>
 *         &lt;element name="machine" type="{}Machine" minOccurs="0"/>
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
@XmlType(name = "MaterialConsumedRequest", propOrder = {
    "machine"
})
public class MaterialConsumedRequest
    extends MesRequest
{

    // Has no XmlElement annotation because the schema makes machine optional (minOccurs 0);
    // callers must expect null.
    protected Machine machine;
    // Optional attribute, so null means it was absent in the message.
    @XmlAttribute(name = "reelId")
    protected String reelId;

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
     * Gets the value of the reelId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReelId() {
        // Returns null when the reelId attribute was not present.
        return reelId;
    }

    /**
     * Sets the value of the reelId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReelId(String value) {
        this.reelId = value;
    }

}
