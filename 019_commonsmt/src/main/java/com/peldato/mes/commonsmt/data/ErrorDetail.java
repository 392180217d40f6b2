/*
 * Pairs an integer code with an optional detail text, both carried as XML attributes and bound
 * through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An error detail with its code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorDetail")
public class ErrorDetail {

    /**
     * Optional; a null detail leaves the attribute out of the output.
     */
    @XmlAttribute(name = "detail")
    protected String detail;
    /**
     * A primitive int, so it is always written and reads 0 when never set, even though it is
     * marked required.
     */
    @XmlAttribute(name = "code", required = true)
    protected int code;

    /**
     * Gets the value of the detail property.
     * 
     */
    public String getDetail() {
        return detail;
    }

    /**
     * Sets the value of the detail property.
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
