/*
 * Binds a Signal XML element with a required signalId and an optional imageId, both plain string
 * attributes with accessors and no logic or validation; JAXB omits either attribute when its field
 * is null.
 */
package com.peldato.mes.datainterface.ipc2547;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Signal")
public class Signal {

    @XmlAttribute(name = "signalId", required = true)
    protected String signalId;
    @XmlAttribute(name = "imageId")
    protected String imageId;

    public String getSignalId() {
        return signalId;
    }
    public void setSignalId(String value) {
        this.signalId = value;
    }
    
    
    public String getImageId() {
        return imageId;
    }
    public void setImageId(String value) {
        this.imageId = value;
    }

}
