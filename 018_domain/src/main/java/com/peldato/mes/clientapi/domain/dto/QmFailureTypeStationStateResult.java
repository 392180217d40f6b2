/*
 * Carries one aggregated quality result for a failure type at a station over a time window, as a
 * serializable bean that JAXB can marshal as an XML root element and that Swagger documents.
 * Callers fill it through setters that each return this, so values can be chained in one
 * expression, and read them back through plain getters. The two dates are held internally as
 * ClientApiDateTime wrappers and converted to and from java.util.Date only at the accessors, so
 * the stored type and the Java-facing type differ. equals, hashCode and toString all run over the
 * same twelve fields, so adding a field means touching all three.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmFailureTypeStationStateResult implements Serializable {
    
    /**
     * Kept constant, so Java serialization does not reject a stream written before a field was
     * added or removed; fields missing from the stream read back as null or false.
     */
    private static final long serialVersionUID = -1L;
    
    // <editor-fold defaultstate="collapsed" desc="BEAN-Properties">
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking bookings;
    /**
     * Primitive, so it defaults to false and is never null; an unset flag and an explicit false
     * look the same to equals, hashCode and toString.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private boolean consolidated;
    /**
     * Held as the wrapper type rather than Date; only setEndDate and getEndDate convert, so code
     * inside this class that reads the field directly sees ClientApiDateTime.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime endDate;
    /**
     * Nothing here assigns the documented standard of 0: a new instance holds null until
     * setFailures runs, and unboxing the getter's result to int before then throws
     * NullPointerException.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer failures;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double failuresPerMillion;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double firstPassYieldPercent;
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking initial;
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking output;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer pseudoFailures;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double qualityRate;
    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime startDate;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double yieldPercent;
    
    public QmStateConsolidationBooking getBookings() {
        return bookings;
    }
    
    /**
     * Stores the reference as passed, without copying, so later changes made through the caller's
     * booking object show up here and alter equals and hashCode results.
     */
    public QmFailureTypeStationStateResult setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }
    
    public boolean isConsolidated() {
        return consolidated;
    }
    
    /**
     * Returns exactly what isConsolidated returns; the two accessors read one shared field.
     */
    public boolean getConsolidated() {
        return consolidated;
    }
    
    public QmFailureTypeStationStateResult setConsolidated(boolean aConsolidated) {
        consolidated = aConsolidated;
        return this;
    }
    
    /**
     * Unwraps the stored ClientApiDateTime; when no end date was set the result is null instead of
     * an exception.
     */
    public Date getEndDate() {
        return (endDate != null) ? endDate.getDate() : null;
    }
    
    public QmFailureTypeStationStateResult setEndDate(Date aEndDate) {
        // Builds a new ClientApiDateTime on each call; passing null clears the field rather than
        // wrapping null.
        endDate = (aEndDate != null) ? new ClientApiDateTime(aEndDate) : null;
        return this;
    }
    
    public Integer getFailures() {
        return failures;
    }
    
    public QmFailureTypeStationStateResult setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }
    
    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }
    
    public QmFailureTypeStationStateResult setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }
    
    public Double getFirstPassYieldPercent() {
        return firstPassYieldPercent;
    }
    
    public QmFailureTypeStationStateResult setFirstPassYieldPercent(Double aFirstPassYieldPercent) {
        firstPassYieldPercent = aFirstPassYieldPercent;
        return this;
    }
    
    public QmStateConsolidationBooking getInitial() {
        return initial;
    }
    
    public QmFailureTypeStationStateResult setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }
    
    public QmStateConsolidationBooking getOutput() {
        return output;
    }
    
    public QmFailureTypeStationStateResult setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }
    
    public Integer getPseudoFailures() {
        return pseudoFailures;
    }
    
    public QmFailureTypeStationStateResult setPseudoFailures(Integer aPseudoFailures) {
        pseudoFailures = aPseudoFailures;
        return this;
    }
    
    public Double getQualityRate() {
        return qualityRate;
    }
    
    public QmFailureTypeStationStateResult setQualityRate(Double aQualityRate) {
        qualityRate = aQualityRate;
        return this;
    }
    
    /**
     * Same null-tolerant unwrapping as getEndDate, applied to the start of the window.
     */
    public Date getStartDate() {
        return (startDate != null) ? startDate.getDate() : null;
    }
    
    public QmFailureTypeStationStateResult setStartDate(Date aStartDate) {
        // Same conversion as setEndDate: a null Date clears the start date.
        startDate = (aStartDate != null) ? new ClientApiDateTime(aStartDate) : null;
        return this;
    }
    
    public Double getYieldPercent() {
        return yieldPercent;
    }
    
    public QmFailureTypeStationStateResult setYieldPercent(Double aYieldPercent) {
        yieldPercent = aYieldPercent;
        return this;
    }
    
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="equals() & hashCode()">
    @Override
    public int hashCode() {
        // Starts at 3, then for each field multiplies by 23 and adds Objects.hashCode, which is 0
        // for null. With bookings null and consolidated false: 23*3+0 = 69, then 23*69+1237 (the
        // hash of Boolean false) = 2824; each further null field only multiplies by 23, and the
        // int silently wraps on overflow.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.consolidated);
        hash = 23 * hash + Objects.hashCode(this.endDate);
        hash = 23 * hash + Objects.hashCode(this.failures);
        hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
        hash = 23 * hash + Objects.hashCode(this.firstPassYieldPercent);
        hash = 23 * hash + Objects.hashCode(this.initial);
        hash = 23 * hash + Objects.hashCode(this.output);
        hash = 23 * hash + Objects.hashCode(this.pseudoFailures);
        hash = 23 * hash + Objects.hashCode(this.qualityRate);
        hash = 23 * hash + Objects.hashCode(this.startDate);
        hash = 23 * hash + Objects.hashCode(this.yieldPercent);
        return hash;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit: an instance equals itself without any field comparison.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so an instance of any subclass never equals an instance
        // of this class, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmFailureTypeStationStateResult other = (QmFailureTypeStationStateResult)obj;
        if (!Objects.equals(this.bookings, other.bookings)) {
            return false;
        }
        // consolidated is autoboxed to Boolean here, so this reduces to a plain value comparison.
        if (!Objects.equals(this.consolidated, other.consolidated)) {
            return false;
        }
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        if (!Objects.equals(this.failures, other.failures)) {
            return false;
        }
        // Double fields go through Double.equals, which treats two NaN values as equal and 0.0 and
        // -0.0 as different, unlike ==.
        if (!Objects.equals(this.failuresPerMillion, other.failuresPerMillion)) {
            return false;
        }
        if (!Objects.equals(this.firstPassYieldPercent, other.firstPassYieldPercent)) {
            return false;
        }
        if (!Objects.equals(this.initial, other.initial)) {
            return false;
        }
        if (!Objects.equals(this.output, other.output)) {
            return false;
        }
        if (!Objects.equals(this.pseudoFailures, other.pseudoFailures)) {
            return false;
        }
        if (!Objects.equals(this.qualityRate, other.qualityRate)) {
            return false;
        }
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        if (!Objects.equals(this.yieldPercent, other.yieldPercent)) {
            return false;
        }
        return true;
    }
    
    // </editor-fold>
    
    @Override
    public String toString() {
        // Prints the date fields as the ClientApiDateTime wrappers, not the Date values the
        // getters return; nested bookings appear through their own toString.
        return "QmFailureTypeStationStateResult{" + "bookings=" + bookings + ", consolidated=" + consolidated + ", endDate=" + endDate + ", failures=" + failures + ", failuresPerMillion=" + failuresPerMillion + ", firstPassYieldPercent=" + firstPassYieldPercent + ", initial=" + initial + ", output=" + output + ", pseudoFailures=" + pseudoFailures + ", qualityRate=" + qualityRate + ", startDate=" + startDate + ", yieldPercent=" + yieldPercent + '}';
    }
    
}
