package com.peldato.mes.cogiscan.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One material container, serialized entirely as XML attributes on a single element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Container")
public class Container {

    /**
     * Required; marshalling does not check this, so a null value simply leaves the attribute out.
     */
    @XmlAttribute(name = "containerId", required = true)
    protected String containerId;
    /**
     * Required, like containerId; a null value is not rejected here.
     */
    @XmlAttribute(name = "componentId", required = true)
    protected String componentId;
    /**
     * A primitive int, so it is always written and defaults to 0 when never set.
     */
    @XmlAttribute(name = "initialQuantity", required = true)
    protected int initialQuantity;
    /**
     * Also a primitive that is always written; nothing here ties it to initialQuantity.
     */
    @XmlAttribute(name = "actualQuantity", required = true)
    protected int actualQuantity;
    /**
     * Optional; left out of the output when null.
     */
    @XmlAttribute(name = "supplierNumber")
    protected String supplierNumber;
    @XmlAttribute(name = "supplierName")
    protected String supplierName;
    /**
     * Optional text, kept exactly as given.
     */
    @XmlAttribute(name = "lot")
    protected String lot;
    /**
     * Free text, not a date, so no date parsing or validation happens.
     */
    @XmlAttribute(name = "dateCode")
    protected String dateCode;
    /**
     * Goes through Adapter1, so its text format is whatever DateAdapter prints and parses.
     */
    @XmlAttribute(name = "expirationDate")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date expirationDate;
    /**
     * A free string, not an enum; no set of allowed values is enforced here.
     */
    @XmlAttribute(name = "state")
    protected String state;
    @XmlAttribute(name = "incomingRefNumber")
    protected String incomingRefNumber;
    @XmlAttribute(name = "classification")
    protected String classification;
    /**
     * Optional; gives a per-container error text in responses.
     */
    @XmlAttribute(name = "errorText")
    protected String errorText;

    /**
     * Gets the value of the containerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerId() {
        return containerId;
    }

    /**
     * Sets the value of the containerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerId(String value) {
        this.containerId = value;
    }

    /**
     * Gets the value of the componentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the initialQuantity property.
     * 
     */
    public int getInitialQuantity() {
        return initialQuantity;
    }

    /**
     * Sets the value of the initialQuantity property.
     * 
     */
    public void setInitialQuantity(int value) {
        this.initialQuantity = value;
    }

    /**
     * Gets the value of the actualQuantity property.
     * 
     */
    public int getActualQuantity() {
        return actualQuantity;
    }

    /**
     * Sets the value of the actualQuantity property.
     * 
     */
    public void setActualQuantity(int value) {
        this.actualQuantity = value;
    }

    /**
     * Gets the value of the supplierNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplierNumber() {
        return supplierNumber;
    }

    /**
     * Sets the value of the supplierNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplierNumber(String value) {
        this.supplierNumber = value;
    }

    /**
     * Gets the value of the supplierName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Sets the value of the supplierName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplierName(String value) {
        this.supplierName = value;
    }

    /**
     * Gets the value of the lot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLot() {
        return lot;
    }

    /**
     * Sets the value of the lot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLot(String value) {
        this.lot = value;
    }

    /**
     * Gets the value of the dateCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateCode() {
        return dateCode;
    }

    /**
     * Sets the value of the dateCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateCode(String value) {
        this.dateCode = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setExpirationDate(Date value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the incomingRefNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIncomingRefNumber() {
        return incomingRefNumber;
    }

    /**
     * Sets the value of the incomingRefNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIncomingRefNumber(String value) {
        this.incomingRefNumber = value;
    }

    /**
     * Gets the value of the classification property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClassification() {
        return classification;
    }

    /**
     * Sets the value of the classification property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClassification(String value) {
        this.classification = value;
    }

    /**
     * Gets the value of the errorText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorText() {
        return errorText;
    }

    /**
     * Sets the value of the errorText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorText(String value) {
        this.errorText = value;
    }

}
