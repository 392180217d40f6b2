/*
 * Reply carrying product and work order data together with a list of serial number records, on top
 * of MesResponse's error details and result codes. The records are written as repeated
 * serialnumberInfo elements and the product and work order values as attributes.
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
 *     &lt;extension base="{}MesResponse">
 *       &lt;sequence>
 *         &lt;element ref="{}serialnumberInfo" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="productNo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="productRevision" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="workorderNo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="workorderQuantity" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "PanelInfoResponse")
public class PanelInfoResponse
    extends MesResponse
{

    /**
     * One serialnumberInfo element per entry, in array order.
     */
    @XmlElement(name = "serialnumberInfo", required = true)
    protected SerialnumberInfo[] serialnumberInfos;
    @XmlAttribute(name = "productNo")
    protected String productNo;
    /**
     * Kept separate from productNo; nothing in this class combines the two values.
     */
    @XmlAttribute(name = "productRevision")
    protected String productRevision;
    @XmlAttribute(name = "workorderNo")
    protected String workorderNo;
    /**
     * A primitive int, so a missing quantity reads as 0 and an unset one is written as 0. A value
     * of 0 therefore also stands for no value given.
     */
    @XmlAttribute(name = "workorderQuantity")
    protected int workorderQuantity;

    /**
     * Ruft den Wert der serialnumberInfos-Eigenschaft ab.
     *
     * <p>
     * Ist kein Wert gesetzt, wird ein leeres Array angelegt und zurückgegeben.
     */
    public SerialnumberInfo[] getSerialnumberInfos() {
        // Stores an empty array on first access, so the getter never returns null and repeated
        // calls share that array.
        if (serialnumberInfos == null) {
            serialnumberInfos = new SerialnumberInfo[0];
        }
        return this.serialnumberInfos;
    }

    /**
     * Stores the caller's array without copying it. Null is accepted and becomes an empty array
     * again on the next get.
     */
    public void setSerialnumberInfos(SerialnumberInfo[] serialnumberInfos) {
        this.serialnumberInfos = serialnumberInfos;
    }

    /**
     * Ruft den Wert der productNo-Eigenschaft ab.
     *
     */
    public String getProductNo() {
        return productNo;
    }

    /**
     * Legt den Wert der productNo-Eigenschaft fest.
     *
     */
    public void setProductNo(String value) {
        this.productNo = value;
    }

    /**
     * Ruft den Wert der productRevision-Eigenschaft ab.
     *
     */
    public String getProductRevision() {
        return productRevision;
    }

    /**
     * Legt den Wert der productRevision-Eigenschaft fest.
     *
     */
    public void setProductRevision(String value) {
        this.productRevision = value;
    }

    /**
     * Ruft den Wert der workorderNo-Eigenschaft ab.
     *
     */
    public String getWorkorderNo() {
        return workorderNo;
    }

    /**
     * Legt den Wert der workorderNo-Eigenschaft fest.
     *
     */
    public void setWorkorderNo(String value) {
        this.workorderNo = value;
    }

    /**
     * Ruft den Wert der workorderQuantity-Eigenschaft ab.
     *
     */
    public int getWorkorderQuantity() {
        return workorderQuantity;
    }

    /**
     * Legt den Wert der workorderQuantity-Eigenschaft fest.
     *
     */
    public void setWorkorderQuantity(int value) {
        this.workorderQuantity = value;
    }

}
