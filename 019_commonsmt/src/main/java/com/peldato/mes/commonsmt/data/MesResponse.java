/*
 * Base class of the MES replies, carrying error details, the requestId being answered and an
 * overall result code. InterlockingResponse, MesConfigurationResponse, MesFailoverResponse and
 * PanelInfoResponse extend it. Errors are written as repeated errorDetail elements and the two
 * numbers as attributes.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p>
 * Java-Klasse für MesResponse complex type.
 *
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten
 * ist.
 *
 * <pre>
 * &lt;complexType name="MesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}errorDetail" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="requestId" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="totalResult" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "MesResponse")
public class MesResponse {

    /**
     * One errorDetail element per entry. Null and empty arrays both write none.
     */
    @XmlElement(name = "errorDetail", required = true)
    protected ErrorDetail[] errorDetails;
    /**
     * Optional in the schema but a primitive int, so a missing attribute reads as 0 and an unset
     * value is written as 0.
     */
    @XmlAttribute(name = "requestId")
    protected int requestId;
    /**
     * This class gives no meaning to particular result values; it only stores them.
     */
    @XmlAttribute(name = "totalResult")
    protected int totalResult;

    /**
     * Ruft den Wert der errorDetails-Eigenschaft ab.
     *
     * <p>
     * Ist kein Wert gesetzt, wird ein leeres Array angelegt und zurückgegeben.
     */
    public ErrorDetail[] getErrorDetails() {
        // Replaces a missing list with a stored empty array, so later calls return the same
        // instance.
        if (errorDetails == null) {
            errorDetails = new ErrorDetail[0];
        }
        return this.errorDetails;
    }

    /**
     * Keeps the given array as it is. Null is accepted and becomes an empty array on the next
     * read.
     */
    public void setErrorDetails(ErrorDetail[] value) {
        errorDetails = value;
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
