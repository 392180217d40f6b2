/*
 * Holds one error entry of a reply, a free-text detail and a numeric code, both as XML attributes;
 * MesResponse collects these in its errorDetails list.
 */
package com.peldato.mes.linedashboard.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorDetail")
public class ErrorDetail {

    @XmlAttribute(name = "detail")
    protected String detail;
    /**
     * As a primitive int, code reads 0 until it is set or unmarshalled, even though the attribute
     * is declared required.
     */
    @XmlAttribute(name = "code", required = true)
    protected int code;

    /**
     * Ruft den Wert der detail-Eigenschaft ab.
     *
     * @return possible object is {@link String }
     */
    public String getDetail() {
        return detail;
    }

    /**
     * Legt den Wert der detail-Eigenschaft fest.
     *
     * @param value allowed object is {@link String }
     */
    public void setDetail(String value) {
        this.detail = value;
    }

    /**
     * Ruft den Wert der code-Eigenschaft ab.
     *
     */
    public int getCode() {
        return code;
    }

    /**
     * Legt den Wert der code-Eigenschaft fest.
     *
     */
    public void setCode(int value) {
        this.code = value;
    }

}
