/*
 * Extends Container with msl data: a level, a state, the remaining floor lifetime, a final
 * expiration date, a dry end date and an open date. Level, state, remaining lifetime and
 * expiration date are written as attributes. The two msl dates carry no attribute annotation, so
 * under field access they map to child elements named after their fields. All dates pass through
 * Adapter1, and getMslLevel is the only accessor here that never returns null.
 */
package com.peldato.mes.commonsmt.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java-Klasse für MslContainer complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="MslContainer">
 *   &lt;complexContent>
 *     &lt;extension base="{}Container">
 *       &lt;sequence>
 *         &lt;element name="mslDryEndDate" type="{}mslDryEndDate"/>
 *         &lt;element name="mslOpenDate" type="{}mslOpenDate"/>
 *       &lt;/sequence>
 *       &lt;attribute name="mslLevel" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="expirationDateFinal" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="mslState" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="mslFloorLifetimeRemain" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MslContainer")
public class MslContainer
    extends Container
{

    /**
     * Stored exactly as given, possibly null. Only the getter substitutes an empty string.
     */
    @XmlAttribute(name = "mslLevel")
    protected String mslLevel;
    /**
     * Converted through Adapter1 and typed xs:dateTime. A null value leaves the attribute out.
     */
    @XmlAttribute(name = "expirationDateFinal")
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Date expirationDateFinal;
    /**
     * Has no XmlAttribute, so field access maps it to a child element named mslDryEndDate. The
     * XmlSchemaType names a type called mslDryEndDate rather than xs:dateTime.
     */
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "mslDryEndDate")
    protected Date mslDryEndDate;
    /**
     * Mapped like mslDryEndDate, as a child element named mslOpenDate.
     */
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "mslOpenDate")
    protected Date mslOpenDate;
    /**
     * Any string is accepted, and no list of states is checked here.
     */
    @XmlAttribute(name = "mslState")
    protected String mslState;
    /**
     * A primitive int, so a missing attribute reads as 0 and an unset value is written as 0. A
     * stored 0 therefore cannot be told apart from an absent one.
     */
    @XmlAttribute(name = "mslFloorLifetimeRemain")
    protected int mslFloorLifetimeRemain;

    /**
     * Ruft den Wert der mslLevel-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }, never null
     *
     */
    public String getMslLevel() {
        // Turns a null level into an empty string, so callers can compare or print it without a
        // null check. Marshalling reads the field directly, so a null level still leaves the
        // attribute out.
        return mslLevel == null ? "" : mslLevel;
    }

    /**
     * Legt den Wert der mslLevel-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMslLevel(String value) {
        // Null is kept in the field and shows up only as an empty string through the getter.
        this.mslLevel = value;
    }

    /**
     * Ruft den Wert der expirationDateFinal-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getExpirationDateFinal() {
        return expirationDateFinal;
    }

    /**
     * Legt den Wert der expirationDateFinal-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setExpirationDateFinal(Date value) {
        this.expirationDateFinal = value;
    }

    /**
     * Ruft den Wert der mslDryEndDate-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getMslDryEndDate() {
        return mslDryEndDate;
    }

    /**
     * Legt den Wert der mslDryEndDate-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setMslDryEndDate(Date value) {
        // Stored as given. Nothing here relates it to mslOpenDate or expirationDateFinal.
        this.mslDryEndDate = value;
    }

    /**
     * Ruft den Wert der mslOpenDate-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getMslOpenDate() {
        return mslOpenDate;
    }

    /**
     * Legt den Wert der mslOpenDate-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setMslOpenDate(Date value) {
        this.mslOpenDate = value;
    }

    /**
     * Ruft den Wert der mslState-Eigenschaft ab.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMslState() {
        return mslState;
    }

    /**
     * Legt den Wert der mslState-Eigenschaft fest.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMslState(String value) {
        this.mslState = value;
    }

    /**
     * Ruft den Wert der mslFloorLifetimeRemain-Eigenschaft ab.
     *
     */
    public int getMslFloorLifetimeRemain() {
        return mslFloorLifetimeRemain;
    }

    /**
     * Legt den Wert der mslFloorLifetimeRemain-Eigenschaft fest.
     *
     */
    public void setMslFloorLifetimeRemain(int value) {
        // Any int is accepted, including negative values.
        this.mslFloorLifetimeRemain = value;
    }

}
