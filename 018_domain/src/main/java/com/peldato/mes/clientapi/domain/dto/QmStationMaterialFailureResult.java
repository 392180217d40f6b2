/*
 * Bundles a list of per-time-slice failure records with the overall start and end instants and a
 * consolidated flag. Dates follow the same pattern as in the failure records: stored as
 * ClientApiDateTime, exchanged as Date, with null mapping to null in both directions. Setters
 * chain. Equality and hashing cover the flag, both dates and the whole list.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmStationMaterialFailureResult implements Serializable {
    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "Since 9.50.00.")
    private boolean consolidated;

    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime endDate;

    @ApiModelProperty(value = "Since 10.0.0.")
    private List<QmStationMaterialFailure> failures;

    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime startDate;

    public QmStationMaterialFailureResult() {}

    public boolean isConsolidated() {
        return consolidated;
    }

    public boolean getConsolidated() {
        return consolidated;
    }

    public QmStationMaterialFailureResult setConsolidated(boolean aConsolidated) {
        consolidated = aConsolidated;
        return this;
    }

    public Date getEndDate() {
        return (endDate != null) ? endDate.getDate() : null;
    }

    public QmStationMaterialFailureResult setEndDate(Date aEndDate) {
        // Null clears the end date; any other value is wrapped in a new ClientApiDateTime.
        endDate = (aEndDate != null) ? new ClientApiDateTime(aEndDate) : null;
        return this;
    }

    public List<QmStationMaterialFailure> getFailures() {
        return failures;
    }

    public QmStationMaterialFailureResult setFailures(List<QmStationMaterialFailure> aFailures) {
        failures = aFailures;
        return this;
    }

    public Date getStartDate() {
        return (startDate != null) ? startDate.getDate() : null;
    }

    public QmStationMaterialFailureResult setStartDate(Date aStartDate) {
        startDate = (aStartDate != null) ? new ClientApiDateTime(aStartDate) : null;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Objects.hashCode boxes the flag, which gives 1231 for true and 1237 for false. With
        // false and all other fields null: 23·3 + 1237 = 1306, then three more ×23 steps give
        // 1306·12167 = 15,890,102.
        hash = 23 * hash + Objects.hashCode(this.consolidated);
        hash = 23 * hash + Objects.hashCode(this.endDate);
        hash = 23 * hash + Objects.hashCode(this.failures);
        hash = 23 * hash + Objects.hashCode(this.startDate);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmStationMaterialFailureResult other = (QmStationMaterialFailureResult) obj;
        // The flag is autoboxed here, so this is a plain value comparison.
        if (!Objects.equals(this.consolidated, other.consolidated)) {
            return false;
        }
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        // The lists match only when they hold equal records in the same order.
        if (!Objects.equals(this.failures, other.failures)) {
            return false;
        }
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "QmStationMaterialFailureResult{" +
            "consolidated=" + consolidated +
            ", endDate=" + endDate +
            ", failures=" + failures +
            ", startDate=" + startDate +
        '}';
    }
    
}
