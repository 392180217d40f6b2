/*
 * Pairs an order's number and description with the list of OperationDetails for its operations, as
 * a JAXB root element.
 */
package com.peldato.mes.clientapi.domain.pm.dto.operationdetails;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class OrderOperationDetails {

    private String orderNumber;
    private String orderDescription;
    private List<OperationDetails> operationDetails;

    /**
     * Keeps the given list reference without copying, so later changes to that list show through
     * getOperationDetails, and a null list stays null.
     */
    public OrderOperationDetails(String orderNumber, String orderDescription, List<OperationDetails> operationDetails) {
        this.orderNumber = orderNumber;
        this.orderDescription = orderDescription;
        this.operationDetails = operationDetails;
    }

    /**
     * JAXB needs a no-argument constructor to create an instance before filling it through the
     * setters.
     */
    public OrderOperationDetails(){}

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public List<OperationDetails> getOperationDetails() {
        return operationDetails;
    }

    public void setOperationDetails(List<OperationDetails> operationDetails) {
        this.operationDetails = operationDetails;
    }

    @Override
    public String toString() {
        // Wraps the strings in single quotes, so a null order number prints as orderNumber='null'.
        // The list prints through List.toString and each element's OperationDetails.toString.
        return "OrderOperationDetails{" +
                "orderNumber='" + orderNumber + '\'' +
                ", orderDescription='" + orderDescription + '\'' +
                ", operationDetails=" + operationDetails +
                '}';
    }
}
