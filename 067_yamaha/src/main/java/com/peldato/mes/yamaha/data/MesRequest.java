package com.peldato.mes.yamaha.data;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the requests the Yamaha SMT plugin sends to the MES: the request id and the time of the
 * event.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesRequest")
public class MesRequest {

    @XmlAttribute(name = "requestId", required = true)
    protected int requestId;

    @XmlAttribute(name = "eventDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date eventDate;

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int value) {
        this.requestId = value;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date value) {
        this.eventDate = value;
    }
}
