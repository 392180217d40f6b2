package com.peldato.mes.yamaha.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the MES answers to the Yamaha SMT plugin: the id of the request answered, the total
 * result (0 ok) and the error details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MesResponse", propOrder = { "errorDetails" })
public class MesResponse {

    protected List<ErrorDetail> errorDetails;

    @XmlAttribute(name = "requestId", required = true)
    protected int requestId;

    @XmlAttribute(name = "totalResult", required = true)
    protected int totalResult;

    /**
     * @return the live list of error details, created on first use
     */
    public List<ErrorDetail> getErrorDetails() {
        if (errorDetails == null) {
            errorDetails = new ArrayList<ErrorDetail>();
        }
        return errorDetails;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int value) {
        this.requestId = value;
    }

    public int getTotalResult() {
        return totalResult;
    }

    public void setTotalResult(int value) {
        this.totalResult = value;
    }
}
