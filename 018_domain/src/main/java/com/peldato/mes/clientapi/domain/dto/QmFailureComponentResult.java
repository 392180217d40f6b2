/*
 * Carries the per-component failure results for one period, its start and end, and a flag telling
 * a stored consolidation from a preview. Dates enter and leave as java.util.Date but are held as
 * ClientApiDateTime wrappers, converted in each date getter and setter, with null passed through
 * both ways. Setters return this for chaining.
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

/**
 * The DTO object to hold quality data for failure types per component, including failure type group
 *
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureComponentResult implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * Quality data for the components.<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmFailureComponentComponent> components;

    /**
     * Is the data already consolidated and written to the database (true) or was a preview calculated (false)?<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private boolean consolidated;

    /**
     * End date<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime endDate;

    /**
     * Start date<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime startDate;

    public List<QmFailureComponentComponent> getComponents() {
        return components;
    }

    public QmFailureComponentResult setComponents(List<QmFailureComponentComponent> aComponents) {
        components = aComponents;
        return this;
    }

    /**
     * Returns the same field as getConsolidated; either name reads the one value, false by
     * default.
     */
    public boolean isConsolidated() {
        return consolidated;
    }

    public boolean getConsolidated() {
        return consolidated;
    }

    public QmFailureComponentResult setConsolidated(boolean aConsolidated) {
        consolidated = aConsolidated;
        return this;
    }

    /**
     * Unwraps to a Date on each call; null when no end date was set.
     */
    public Date getEndDate() {
        return endDate != null ? endDate.getDate() : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime; a null argument clears the field instead
     * of being wrapped.
     */
    public QmFailureComponentResult setEndDate(Date aEndDate) {
        endDate = aEndDate != null ? new ClientApiDateTime(aEndDate) : null;
        return this;
    }

    public Date getStartDate() {
        return startDate != null ? startDate.getDate() : null;
    }

    public QmFailureComponentResult setStartDate(Date aStartDate) {
        startDate = aStartDate != null ? new ClientApiDateTime(aStartDate) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Example with an empty instance: null components give 3*23 = 69, consolidated false adds
        // Boolean.hashCode(false) = 1237 for 2824, then the two null dates give 64952 and 1493896.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.components);
        hash = 23 * hash + Objects.hashCode(this.consolidated);
        hash = 23 * hash + Objects.hashCode(this.endDate);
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
        final QmFailureComponentResult other = (QmFailureComponentResult) obj;
        if (!Objects.equals(this.components, other.components)) {
            return false;
        }
        // The boolean is boxed for Objects.equals, which then compares the two values.
        if (!Objects.equals(this.consolidated, other.consolidated)) {
            return false;
        }
        // Compares the wrapper objects, not the Date values the getters return, so the outcome
        // follows ClientApiDateTime equality.
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the date wrappers through their own toString rather than the Date values.
        return "QmFailureComponentResult{" + "components=" + components + ", consolidated=" + consolidated + ", endDate=" + endDate + ", startDate=" + startDate + '}';
    }

}
