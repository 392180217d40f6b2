/*
 * Describes one component container as a flat set of XML attributes: identity, quantities,
 * supplier and lot data, expiry, state, and an error code with its text. Field access means JAXB
 * reads and writes the fields directly and bypasses the accessors. The copying and defaulting in
 * the expiration date accessors therefore affect only Java callers, never the XML. The same type
 * is carried by the create and check container requests and responses.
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
 * Information about a component container.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Container")
public class Container {

    /**
     * Marked required for the schema only; the setter accepts null, and a null value omits the
     * attribute on output.
     */
    @XmlAttribute(name = "containerId", required = true)
    protected String containerId;
    @XmlAttribute(name = "componentId", required = true)
    protected String componentId;
    /**
     * Primitive int attributes are always marshalled, and when never set they carry 0, so 0 on the
     * wire cannot be told apart from unset.
     */
    @XmlAttribute(name = "initialQuantity", required = true)
    protected int initialQuantity;
    @XmlAttribute(name = "actualQuantity", required = true)
    protected int actualQuantity;
    @XmlAttribute(name = "supplierNumber")
    protected String supplierNumber;
    @XmlAttribute(name = "supplierName")
    protected String supplierName;
    @XmlAttribute(name = "lot")
    protected String lot;
    @XmlAttribute(name = "dateCode")
    protected String dateCode;
    /**
     * Written as a dateTime string through Adapter1; a null field leaves the attribute out.
     */
    @XmlAttribute(name = "expirationDate")
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date expirationDate;
    @XmlAttribute(name = "state")
    protected String state;
    @XmlAttribute(name = "incomingRefNumber")
    protected String incomingRefNumber;
    @XmlAttribute(name = "classification")
    protected String classification;
    /**
     * Always marshalled because it is primitive; it reads 0 when no code has been set.
     */
    @XmlAttribute(name = "errorCode", required = true)
    protected int errorCode;
    @XmlAttribute(name = "errorText")
    protected String errorText;

    /**
     * Gets the value of the containerId property.
     * 
     */
    public String getContainerId() {
        return containerId;
    }

    /**
     * Sets the value of the containerId property.
     * 
     */
    public void setContainerId(String value) {
        this.containerId = value;
    }

    /**
     * Gets the value of the componentId property.
     * 
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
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
     */
    public String getSupplierNumber() {
        return supplierNumber;
    }

    /**
     * Sets the value of the supplierNumber property.
     * 
     */
    public void setSupplierNumber(String value) {
        this.supplierNumber = value;
    }

    /**
     * Gets the value of the supplierName property.
     * 
     */
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Sets the value of the supplierName property.
     * 
     */
    public void setSupplierName(String value) {
        this.supplierName = value;
    }

    /**
     * Gets the value of the lot property.
     * 
     */
    public String getLot() {
        return lot;
    }

    /**
     * Sets the value of the lot property.
     * 
     */
    public void setLot(String value) {
        this.lot = value;
    }

    /**
     * Gets the value of the dateCode property.
     * 
     */
    public String getDateCode() {
        return dateCode;
    }

    /**
     * Sets the value of the dateCode property.
     * 
     */
    public void setDateCode(String value) {
        this.dateCode = value;
    }

    /**
     * Gets a copy of the expirationDate property; the current time if it is not set.
     * 
     */
    public Date getExpirationDate() {
        // With no date stored this returns the current time, a new instance on each call, while
        // the field itself stays null. Example: b.setExpirationDate(a.getExpirationDate()) on a
        // container a with no date gives b the time of that call.
        if (expirationDate == null) {
        	return new Date(System.currentTimeMillis());
        }
        // Returns a new instance so changes made by the caller do not reach the stored value.
        return new Date(expirationDate.getTime());
    }

    /**
     * Sets a copy of the expirationDate property.
     * 
     */
    public void setExpirationDate(Date value) {
    	// A null argument clears the date instead of reaching getTime below, where it would throw.
    	if (value == null) {
    		expirationDate = null;
    		return;
    	}
        // Copies the milliseconds, so later changes to the caller's Date do not alter this
        // container.
        this.expirationDate = new Date(value.getTime());
    }

    /**
     * Gets the value of the state property.
     * 
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the incomingRefNumber property.
     * 
     */
    public String getIncomingRefNumber() {
        return incomingRefNumber;
    }

    /**
     * Sets the value of the incomingRefNumber property.
     * 
     */
    public void setIncomingRefNumber(String value) {
        this.incomingRefNumber = value;
    }

    /**
     * Gets the value of the classification property.
     * 
     */
    public String getClassification() {
        return classification;
    }

    /**
     * Sets the value of the classification property.
     * 
     */
    public void setClassification(String value) {
        this.classification = value;
    }

    /**
     * Gets the value of the errorText property.
     * 
     */
    public String getErrorText() {
        return errorText;
    }

    /**
     * Sets the value of the errorText property.
     * 
     */
    public void setErrorText(String value) {
        this.errorText = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     */
    public void setErrorCode(int value) {
        this.errorCode = value;
    }

}
