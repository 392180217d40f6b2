package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MesResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="errorDetails" type="{}ErrorDetail" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="requestId" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="totalResult" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesResponse", propOrder = {
    "errorDetails"
})
@XmlSeeAlso({
    // Lists the response subclasses JAXB must know when binding through MesResponse.
    PanelInfoResponse.class,
    MesConfigurationResponse.class,
    CreateContainerResponse.class,
    InterlockingResponse.class,
    PlacementRecipeCheckResponse.class,
    CheckContainerResponse.class
})
public class MesResponse {

    // Optional list (minOccurs 0); stays null until accessed or filled during unmarshalling.
    protected List<ErrorDetail> errorDetails;
    // Primitive fields default to 0 if the attributes are missing, despite being required.
    @XmlAttribute(name = "requestId", required = true)
    protected int requestId;
    @XmlAttribute(name = "totalResult", required = true)
    protected int totalResult;

    /**
     * Gets the value of the errorDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the errorDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getErrorDetails().add(newItem);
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
        // Lazy creation guarantees a non-null list, so an absent errorDetails section appears as
        // an empty list.
        if (errorDetails == null) {
            errorDetails = new ArrayList<ErrorDetail>();
        }
        // Live list; adding ErrorDetail items here adds them to the marshalled response.
        return this.errorDetails;
    }

    /**
     * Gets the value of the requestId property.
     * 
     */
    public int getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     */
    public void setRequestId(int value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the totalResult property.
     * 
     */
    public int getTotalResult() {
        // Returns 0 when totalResult was never set or was absent.
        return totalResult;
    }

    /**
     * Sets the value of the totalResult property.
     * 
     */
    public void setTotalResult(int value) {
        this.totalResult = value;
    }

}
