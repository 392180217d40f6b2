/*
 * Describes one failure record of a quantity upload: three code strings and two counts, all
 * written as XML attributes. QuantityAndFailureUploadRequest carries a list of these as repeated
 * failureData elements. Every attribute is declared required, but the class itself enforces
 * nothing, and each setter stores its value unchecked.
 */
package com.peldato.mes.linedashboard.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailureData")
public class FailureData {

    /**
     * The three code fields are plain strings; nothing here rejects null or checks that a cause,
     * image and type code belong together.
     */
    @XmlAttribute(name = "failureCauseCode", required = true)
    protected String failureCauseCode;
    @XmlAttribute(name = "failureImageCode", required = true)
    protected String failureImageCode;
    @XmlAttribute(name = "failureTypeCode", required = true)
    protected String failureTypeCode;
    /**
     * Counts are primitive ints, so an unset count reads 0 rather than appearing missing;
     * negatives are not rejected, and quantityRepair is not compared with quantityFailure.
     */
    @XmlAttribute(name = "quantityFailure", required = true)
    protected int quantityFailure;
    @XmlAttribute(name = "quantityRepair", required = true)
    protected int quantityRepair;

    /**
     * Ruft den Wert der failureCauseCode-Eigenschaft ab.
     *
     * @return possible object is {@link String }
     */
    public String getFailureCauseCode() {
        return failureCauseCode;
    }

    /**
     * Legt den Wert der failureCauseCode-Eigenschaft fest.
     *
     * @param value allowed object is {@link String }
     */
    public void setFailureCauseCode(String value) {
        this.failureCauseCode = value;
    }

    /**
     * Ruft den Wert der failureImageCode-Eigenschaft ab.
     *
     * @return possible object is {@link String }
     */
    public String getFailureImageCode() {
        return failureImageCode;
    }

    /**
     * Legt den Wert der failureImageCode-Eigenschaft fest.
     *
     * @param value allowed object is {@link String }
     */
    public void setFailureImageCode(String value) {
        this.failureImageCode = value;
    }

    /**
     * Ruft den Wert der failureTypeCode-Eigenschaft ab.
     *
     * @return possible object is {@link String }
     */
    public String getFailureTypeCode() {
        return failureTypeCode;
    }

    /**
     * Legt den Wert der failureTypeCode-Eigenschaft fest.
     *
     * @param value allowed object is {@link String }
     */
    public void setFailureTypeCode(String value) {
        this.failureTypeCode = value;
    }

    /**
     * Ruft den Wert der quantityFailure-Eigenschaft ab.
     *
     */
    public int getQuantityFailure() {
        return quantityFailure;
    }

    /**
     * Legt den Wert der quantityFailure-Eigenschaft fest.
     *
     */
    public void setQuantityFailure(int value) {
        this.quantityFailure = value;
    }

    /**
     * Ruft den Wert der quantityRepair-Eigenschaft ab.
     *
     */
    public int getQuantityRepair() {
        return quantityRepair;
    }

    /**
     * Legt den Wert der quantityRepair-Eigenschaft fest.
     *
     */
    public void setQuantityRepair(int value) {
        this.quantityRepair = value;
    }

}
