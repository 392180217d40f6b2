/*
 * Groups four duration values of one operation as nullable Longs whose unit this class does not
 * fix; it stores them as given and is nested in OperationDetails.
 */
package com.peldato.mes.clientapi.domain.pm.dto.operationdetails;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class OperationDetailsDurations {
    /**
     * No value is derived from another here, so any relation between the four holds only if the
     * caller sets them consistently.
     */
    private Long executionTime;

    private Long processingTime;

    private Long setupTime;

    private Long productionTime;

    public Long getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(Long executionTime) {
        this.executionTime = executionTime;
    }


    public Long getProcessingTime() {
        return processingTime;
    }

    public void setProcessingTime(Long processingTime) {
        this.processingTime = processingTime;
    }

    public Long getSetupTime() {
        return setupTime;
    }

    public void setSetupTime(Long setupTime) {
        this.setupTime = setupTime;
    }

    public Long getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(Long productionTime) {
        this.productionTime = productionTime;
    }

    @Override
    public String toString() {
        // Unlike OperationDetails, this uses brace-style concatenation, so nested output reads
        // like "OperationDetailsDurations{executionTime=null, processingTime=null, ...}".
        return "OperationDetailsDurations{" +
                "executionTime=" + executionTime +
                ", processingTime=" + processingTime +
                ", setupTime=" + setupTime +
                ", productionTime=" + productionTime +
                '}';
    }
}
