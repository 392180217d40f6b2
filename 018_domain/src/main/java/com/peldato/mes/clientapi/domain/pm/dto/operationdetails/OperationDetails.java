/*
 * Holds the full detail record for one operation as a JAXB root element: six sub-objects, each
 * grouping one aspect (durations, general info, KPI, output quantity, scheduled dates, station),
 * plus two OEE values. The class only stores what its setters receive and computes or checks
 * nothing. Every field therefore stays null until it is set, and any agreement between the OEE
 * values and the sub-objects depends on the code that fills them. OrderOperationDetails carries a
 * list of these per order.
 */
package com.peldato.mes.clientapi.domain.pm.dto.operationdetails;

import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class OperationDetails {
    /**
     * Each sub-object field is an independent reference: setting one never touches the others, and
     * any field not yet set prints as null in toString.
     */
    private OperationDetailsDurations operationDetailsDurations;

    private OperationDetailsGeneralInfo operationDetailsGeneralInfo;

    private OperationDetailsKpi operationDetailsKpi;

    private OperationDetailsOutputQuantity operationDetailsOutputQuantity;

    private OperationDetailsScheduledDates operationDetailsScheduledDates;

    private OperationDetailsStation operationDetailsStation;

    /**
     * Stored exactly as given, because nothing here multiplies the factors the annotation names.
     * Changing fpyPercentage in OperationDetailsOutputQuantity therefore does not update this
     * value; the caller must set both.
     */
    @ApiModelProperty("OEE based on FPY percentage (availability x performance x fpyPercentage).")
    private Double oeeBasedOnFPYPercentage;
    /**
     * Like the FPY variant, this is never recomputed here. It differs only in taking
     * yieldPercentage as its last factor, so it must be refreshed by the caller whenever that
     * factor changes.
     */
    @ApiModelProperty("OEE based on yield percentage (availability x performance x yieldPercentage).")
    private Double oeeBasedOnYieldPercentage;

    public OperationDetailsDurations getOperationDetailsDurations() {
        return operationDetailsDurations;
    }

    public void setOperationDetailsDurations(OperationDetailsDurations operationDetailsDurations) {
        this.operationDetailsDurations = operationDetailsDurations;
    }

    public OperationDetailsGeneralInfo getOperationDetailsGeneralInfo() {
        return operationDetailsGeneralInfo;
    }

    public void setOperationDetailsGeneralInfo(OperationDetailsGeneralInfo operationDetailsGeneralInfo) {
        this.operationDetailsGeneralInfo = operationDetailsGeneralInfo;
    }

    public OperationDetailsKpi getOperationDetailsKpi() {
        return operationDetailsKpi;
    }

    public void setOperationDetailsKpi(OperationDetailsKpi operationDetailsKpi) {
        this.operationDetailsKpi = operationDetailsKpi;
    }

    public OperationDetailsOutputQuantity getOperationDetailsOutputQuantity() {
        return operationDetailsOutputQuantity;
    }

    public void setOperationDetailsOutputQuantity(OperationDetailsOutputQuantity operationDetailsOutputQuantity) {
        this.operationDetailsOutputQuantity = operationDetailsOutputQuantity;
    }

    public OperationDetailsScheduledDates getOperationDetailsScheduledDates() {
        return operationDetailsScheduledDates;
    }

    public void setOperationDetailsScheduledDates(OperationDetailsScheduledDates operationDetailsScheduledDates) {
        this.operationDetailsScheduledDates = operationDetailsScheduledDates;
    }

    public OperationDetailsStation getOperationDetailsStation() {
        return operationDetailsStation;
    }

    public void setOperationDetailsStation(OperationDetailsStation operationDetailsStation) {
        this.operationDetailsStation = operationDetailsStation;
    }

    public Double getOeeBasedOnFPYPercentage() {
        return oeeBasedOnFPYPercentage;
    }

    public void setOeeBasedOnFPYPercentage(Double oeeBasedOnFPYPercentage) {
        this.oeeBasedOnFPYPercentage = oeeBasedOnFPYPercentage;
    }

    public Double getOeeBasedOnYieldPercentage() {
        return oeeBasedOnYieldPercentage;
    }

    public void setOeeBasedOnYieldPercentage(Double oeeBasedOnYieldPercentage) {
        this.oeeBasedOnYieldPercentage = oeeBasedOnYieldPercentage;
    }

    @Override
    public String toString() {
        // Builds "OperationDetails[" plus each name=value joined by ", " plus "]", using each
        // sub-object's own toString. Nested output therefore mixes square brackets and braces, and
        // unset fields appear as, for example, "operationDetailsDurations=null".
        return new StringJoiner(", ", OperationDetails.class.getSimpleName() + "[", "]")
                .add("operationDetailsDurations=" + operationDetailsDurations)
                .add("operationDetailsGeneralInfo=" + operationDetailsGeneralInfo)
                .add("operationDetailsKpi=" + operationDetailsKpi)
                .add("operationDetailsOutputQuantity=" + operationDetailsOutputQuantity)
                .add("operationDetailsScheduledDates=" + operationDetailsScheduledDates)
                .add("operationDetailsStation=" + operationDetailsStation)
                .add("oeeBasedOnFPYPercentage=" + oeeBasedOnFPYPercentage)
                .add("oeeBasedOnYieldPercentage=" + oeeBasedOnYieldPercentage)
                .toString();
    }
}
