/*
 * Abstract base for consolidation results, holding the time window, a consolidated flag and
 * bookkeeping dates shared by every result type. The type parameter names the concrete subclass,
 * so each setter casts this to it. A chain such as setStartDate(a).setEndDate(b) therefore keeps
 * the subclass type without casts at the call site.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import java.io.Serializable;
import java.util.Date;

/**
 * Subclasses must pass themselves as Result, as DwhFailureComponentResult does, because the casts
 * in the setters are unchecked and rely on that.
 */
public abstract class DwhConsolidationResult<Result extends DwhConsolidationResult> implements Serializable {

    private static final long serialVersionUID = 8369449383109093457L;

    @MappedField(name = "startDate", since = "9.50.00", type = ClientApiDateTime.class)
    protected Date startDate;

    @MappedField(name = "endDate", since = "9.50.00", type = ClientApiDateTime.class)
    protected Date endDate;

    @MappedField(name = "consolidated", since = "9.50.00", type = boolean.class)
    protected boolean consolidated;

    /**
     * Package-private and boxed, defaulting to false, so setting it to null makes
     * isMultipleTimeSlices return null. Like maxDate and minDate, it carries no MappedField
     * annotation, unlike the three fields above.
     */
    Boolean multipleTimeSlices = false;

    protected Date maxDate;

    protected Date minDate;

    public Date getStartDate() {
        return startDate;
    }

    public Result setStartDate(Date startDate) {
        this.startDate = startDate;
        return (Result) this;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Result setEndDate(Date endDate) {
        this.endDate = endDate;
        return (Result) this;
    }

    public boolean isConsolidated() {
        return consolidated;
    }

    public Result setConsolidated(boolean consolidated) {
        this.consolidated = consolidated;
        return (Result) this;
    }

    public Boolean isMultipleTimeSlices() {
        return multipleTimeSlices;
    }

    public Result setMultipleTimeSlices(Boolean multipleTimeSlices) {
        this.multipleTimeSlices = multipleTimeSlices;
        return (Result) this;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public Result setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        return (Result) this;
    }

    public Date getMinDate() {
        return minDate;
    }

    public Result setMinDate(Date minDate) {
        this.minDate = minDate;
        return (Result) this;
    }
}
