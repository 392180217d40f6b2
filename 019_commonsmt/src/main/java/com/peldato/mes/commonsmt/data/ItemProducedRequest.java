/*
 * Reports a produced item to the MES. MesRequest supplies requestId and eventDate, and this class
 * adds the panels of the item, one machinePlacement block per machine, and the serial number,
 * placement recipe name, order id, state and start and end of production. Scalar values are
 * written as XML attributes and the two arrays as repeated child elements, with JAXB using the
 * fields directly. Both production times pass through Adapter1 when they are written or read.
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
 *         &lt;element ref="{}panelInfo" maxOccurs="unbounded"/>
 *         &lt;element ref="{}machinePlacement" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="serialnumber" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="placementRecipeName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="orderId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="state" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="startProduction" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="endProduction" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ItemProducedRequest")
public class ItemProducedRequest
    extends MesRequest
{

    /**
     * Written as one panelInfo element per entry, in array order.
     */
    @XmlElement(name = "panelInfo", required = true)
    protected PanelInfo[] panelInfos;
    /**
     * Each entry becomes one machinePlacement element, which in turn holds handler records and a
     * machine.
     */
    @XmlElement(name = "machinePlacement", required = true)
    protected MachinePlacement[] machinePlacements;
    /**
     * The attribute name is serialnumber in lower case, so incoming XML must use exactly that
     * spelling.
     */
    @XmlAttribute(name = "serialnumber")
    protected String serialnumber;
    @XmlAttribute(name = "placementRecipeName")
    protected String placementRecipeName;
    @XmlAttribute(name = "orderId")
    protected String orderId;
    /**
     * This class accepts any string for state and checks it against no list of values.
     */
    @XmlAttribute(name = "state")
    protected String state;
    /**
     * Converted through Adapter1 and described as xs:dateTime in a generated schema. A null date
     * leaves the attribute out.
     */
    @XmlAttribute(name = "startProduction")
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Date startProduction;
    /**
     * Mapped the same way as startProduction. Nothing here checks that the end lies after the
     * start or that both are set.
     */
    @XmlAttribute(name = "endProduction")
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Date endProduction;

    /**
     * Ruft den Wert der panelInfos-Eigenschaft ab.
     * 
     * <p>
     * Ist kein Wert gesetzt, wird ein leeres Array zurückgegeben, ohne es zu speichern.
     * @return PanelInfo[]
     */
    public PanelInfo[] getPanelInfos() {
        // Unlike the other array getters, a missing list produces a new empty array on every call
        // and the field stays null. Writing into the returned array therefore never reaches this
        // object, and two calls return different instances.
        if (panelInfos == null)
            return new PanelInfo[0];
        return this.panelInfos;
    }

    /**
     * Keeps the given array reference. Passing null clears the list.
     */
    public void setPanelInfos(PanelInfo[] panelInfos) {
        this.panelInfos = panelInfos;
    }

    /**
     * Ruft den Wert der machinePlacements-Eigenschaft ab.
     * 
     * <p>
     * Ist kein Wert gesetzt, wird ein leeres Array angelegt und zurückgegeben.
     * @return MachinePlacement[]
     */
    public MachinePlacement[] getMachinePlacements() {
        // Here the empty array is stored, so repeated calls return the same instance and the field
        // is no longer null afterwards.
        if (machinePlacements == null) {
            machinePlacements = new MachinePlacement[0];
        }
        return this.machinePlacements;
    }

    /**
     * Stores the array without copying it, so later changes the caller makes to it show up when
     * the request is marshalled.
     */
    public void setMachinePlacements(MachinePlacement[] machinePlacements) {
        this.machinePlacements = machinePlacements;
    }

    /**
     * Ruft den Wert der serialnumber-Eigenschaft ab.
     * 
     * @return String
     */
    public String getSerialnumber() {
        return serialnumber;
    }

    /**
     * Legt den Wert der serialnumber-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setSerialnumber(String value) {
        this.serialnumber = value;
    }

    /**
     * Ruft den Wert der placementRecipeName-Eigenschaft ab.
     * 
     * @return String
     */
    public String getPlacementRecipeName() {
        return placementRecipeName;
    }

    /**
     * Legt den Wert der placementRecipeName-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setPlacementRecipeName(String value) {
        this.placementRecipeName = value;
    }

    /**
     * Ruft den Wert der orderId-Eigenschaft ab.
     * 
     * @return String
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Legt den Wert der orderId-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setOrderId(String value) {
        this.orderId = value;
    }

    /**
     * Ruft den Wert der state-Eigenschaft ab.
     * 
     * @return String
     */
    public String getState() {
        return state;
    }

    /**
     * Legt den Wert der state-Eigenschaft fest.
     * 
     * @param value {@link String}
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Ruft den Wert der startProduction-Eigenschaft ab.
     * 
     * @return Date
     */
    public Date getStartProduction() {
        return startProduction;
    }

    /**
     * Legt den Wert der startProduction-Eigenschaft fest.
     * 
     * @param value {@link Date}
     */
    public void setStartProduction(Date value) {
        this.startProduction = value;
    }

    /**
     * Ruft den Wert der endProduction-Eigenschaft ab.
     * 
     * @return Date
     */
    public Date getEndProduction() {
        return endProduction;
    }

    /**
     * Legt den Wert der endProduction-Eigenschaft fest.
     * 
     * @param value {@link Date}
     */
    public void setEndProduction(Date value) {
        this.endProduction = value;
    }

}
