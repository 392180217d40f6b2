/*
 * Both fields are bound as XML attributes of one entry in a MesResponse's error-detail list.
 */
package com.peldato.mes.yamaha.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One error of a {@link MesResponse}: code and text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorDetail")
public class ErrorDetail {

    /**
     * The detail is optional and stays null when absent.
     */
    @XmlAttribute(name = "detail")
    protected String detail;

    /**
     * The code is required in the schema; when unset, the int stays 0.
     */
    @XmlAttribute(name = "code", required = true)
    protected int code;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String value) {
        this.detail = value;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int value) {
        this.code = value;
    }
}
