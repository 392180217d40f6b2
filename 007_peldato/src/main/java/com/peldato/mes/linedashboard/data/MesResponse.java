/*
 * Base type of replies. It carries the requestId it answers, an integer totalResult and a list of
 * ErrorDetail entries as child elements. MesConfigurationResponse is registered as a subclass
 * through XmlSeeAlso.
 */
package com.peldato.mes.linedashboard.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesResponse", propOrder = { "errorDetails" })
@XmlSeeAlso(MesConfigurationResponse.class)
public class MesResponse {

    // The list stays null until getErrorDetails is first called or unmarshalling fills it. Without
    // an XmlElement annotation it maps to a child element named errorDetails, repeated once per
    // entry.
    protected List<ErrorDetail> errorDetails;
    @XmlAttribute(name = "requestId", required = true)
    protected int requestId;
    // The totalResult is a primitive int, so it reads 0 when it was never set; this class attaches
    // no meaning to particular values.
    @XmlAttribute(name = "totalResult", required = true)
    protected int totalResult;

    /**
     * Gets the value of the errorDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the errorDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getErrorDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ErrorDetail }
     * 
     * 
     */
    public List<ErrorDetail> getErrorDetails() {
        // Creating the list lazily means callers never get null and can add directly; an empty
        // list produces no errorDetails elements.
        if (errorDetails == null) {
            errorDetails = new ArrayList<ErrorDetail>();
        }
        return this.errorDetails;
    }

    /**
     * Ruft den Wert der requestId-Eigenschaft ab.
     * 
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * Legt den Wert der requestId-Eigenschaft fest.
     * 
     */
    public void setRequestId(int value) {
        this.requestId = value;
    }

    /**
     * Ruft den Wert der totalResult-Eigenschaft ab.
     * 
     */
    public int getTotalResult() {
        return totalResult;
    }

    /**
     * Legt den Wert der totalResult-Eigenschaft fest.
     * 
     */
    public void setTotalResult(int value) {
        this.totalResult = value;
    }

}
