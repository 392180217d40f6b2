/*
 * JAXB binding of the MeasuredOctet element, read through its fields; its only content is the
 * required value attribute, which getValue returns as a string.
 */
package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Measured string value of a measurement
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "MeasuredOctet")
public class MeasuredOctet {

    @XmlAttribute(name = "value", required = true)
    protected String value;

    public String getValue() {
        return value;
    }
}
