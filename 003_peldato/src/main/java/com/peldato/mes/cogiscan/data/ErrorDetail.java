package com.peldato.mes.cogiscan.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One error entry: a numeric code and an optional detail text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorDetail")
public class ErrorDetail {

    /**
     * Optional; left out of the XML when null.
     */
    @XmlAttribute(name = "detail")
    protected String detail;
    /**
     * A primitive int, so it is always written and is 0 when never set.
     */
    @XmlAttribute(name = "code", required = true)
    protected int code;

    /**
     * Gets the value of the detail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDetail() {
        return detail;
    }

    /**
     * Sets the value of the detail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDetail(String value) {
        this.detail = value;
    }

    /**
     * Gets the value of the code property.
     * 
     */
    public int getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     */
    public void setCode(int value) {
        this.code = value;
    }

}
