/*
 * Holds the state-based quality figures for one component over a period: failure and
 * pseudo-failure counts, rate and yield values, and three QmStateConsolidationBooking blocks for
 * all, initial and output bookings. Like QmFailureComponentResult, it stores start and end as
 * ClientApiDateTime wrappers behind Date accessors and flags whether the figures were consolidated
 * or only previewed. All setters return this for chaining, and equals, hashCode and toString cover
 * the same twelve fields in alphabetical order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The DTO object to hold state quality data per component
 *
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureComponentStateResult implements Serializable {

    /**
     * Fixed stream version for Java serialization; bytes written under another value fail to read
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * All bookings (input and output) of all serial numbers of the component.<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking bookings;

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
     * Number of failures<p>
     * Standard: 0<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer failures;

    /**
     * Failures per Million<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double failuresPerMillion;

    /**
     * firstPassYield In Percent
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double firstPassYieldPercent;

    /**
     * All bookings (input and output) of first serial number of the component in the period.<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking initial;

    /**
     * All bookings (input and output) of all serial numbers of the component, that are input in the period.<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking output;

    /**
     * Number of pseudo failures<p>
     * Standard: 0<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer pseudoFailures;

    /**
     * Quality rate<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double qualityRate;

    /**
     * Start date<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime startDate;

    /**
     * Yield rate in Percent<p>
     * Since 9.50.00
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double yieldPercent;

    /**
     * Returns the held booking object itself, so changes made to it show up in this result's
     * equals and hashCode.
     */
    public QmStateConsolidationBooking getBookings() {
        return bookings;
    }

    /**
     * Stores the reference as given; the same QmStateConsolidationBooking may also be passed to
     * setInitial or setOutput, since nothing here keeps the three fields apart.
     */
    public QmFailureComponentStateResult setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }

    /**
     * Reads the same field as getConsolidated; false until set, because it is a primitive.
     */
    public boolean isConsolidated() {
        return consolidated;
    }

    public boolean getConsolidated() {
        return consolidated;
    }

    public QmFailureComponentStateResult setConsolidated(boolean aConsolidated) {
        consolidated = aConsolidated;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime on each call, returning null when no end date is held.
     */
    public Date getEndDate() {
        return endDate != null ? endDate.getDate() : null;
    }

    /**
     * A non-null Date is wrapped in a new ClientApiDateTime; null clears the field.
     */
    public QmFailureComponentStateResult setEndDate(Date aEndDate) {
        endDate = aEndDate != null ? new ClientApiDateTime(aEndDate) : null;
        return this;
    }

    /**
     * Null until set, not 0, because the Integer field has no initializer.
     */
    public Integer getFailures() {
        return failures;
    }

    public QmFailureComponentStateResult setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }

    /**
     * Double.equals compares this value in equals, so NaN matches NaN and 0.0 differs from -0.0.
     */
    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }

    public QmFailureComponentStateResult setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }

    public Double getFirstPassYieldPercent() {
        return firstPassYieldPercent;
    }

    public QmFailureComponentStateResult setFirstPassYieldPercent(Double aFirstPassYieldPercent) {
        firstPassYieldPercent = aFirstPassYieldPercent;
        return this;
    }

    /**
     * Returns the booking block for the first serial number, or null if none was set.
     */
    public QmStateConsolidationBooking getInitial() {
        return initial;
    }

    public QmFailureComponentStateResult setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }

    public QmStateConsolidationBooking getOutput() {
        return output;
    }

    /**
     * Returns the output booking block as stored, without copying it.
     */
    public QmFailureComponentStateResult setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }

    public Integer getPseudoFailures() {
        return pseudoFailures;
    }

    public QmFailureComponentStateResult setPseudoFailures(Integer aPseudoFailures) {
        pseudoFailures = aPseudoFailures;
        return this;
    }

    public Double getQualityRate() {
        return qualityRate;
    }

    public QmFailureComponentStateResult setQualityRate(Double aQualityRate) {
        qualityRate = aQualityRate;
        return this;
    }

    /**
     * Null when no start date was set; otherwise the Date unwrapped from the stored
     * ClientApiDateTime.
     */
    public Date getStartDate() {
        return startDate != null ? startDate.getDate() : null;
    }

    public QmFailureComponentStateResult setStartDate(Date aStartDate) {
        startDate = aStartDate != null ? new ClientApiDateTime(aStartDate) : null;
        return this;
    }

    public Double getYieldPercent() {
        return yieldPercent;
    }

    public QmFailureComponentStateResult setYieldPercent(Double aYieldPercent) {
        yieldPercent = aYieldPercent;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 3 and folds each of the twelve fields in with multiplier 23 in equals order.
        // Example with an empty instance: 3*23 = 69 for null bookings, then 69*23 + 1237 = 2824
        // for consolidated false, and the ten remaining nulls only multiply, giving 2824*23^10 in
        // int arithmetic that wraps on overflow.
        int hash = 3;
        // The three booking fields contribute through QmStateConsolidationBooking.hashCode, so
        // their content counts only as far as that method reads it.
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.consolidated);
        // Hashes the date wrapper, not a Date, so equal Date values hash alike only if
        // ClientApiDateTime hashes by value.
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
        // Identity returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass comparison keeps subclass instances unequal to this class and equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmFailureComponentStateResult other = (QmFailureComponentStateResult) obj;
        // Each field goes through Objects.equals, with two nulls counting as equal, and the first
        // mismatch returns false.
        if (!Objects.equals(this.bookings, other.bookings)) {
            return false;
        }
        if (!Objects.equals(this.consolidated, other.consolidated)) {
            return false;
        }
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        if (!Objects.equals(this.failures, other.failures)) {
            return false;
        }
        // The Double fields compare with Double.equals, not ==, which is what keeps equals
        // consistent with hashCode.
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
        // Compares the ClientApiDateTime wrappers, not the Date values the getters return.
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        if (!Objects.equals(this.yieldPercent, other.yieldPercent)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Builds the text from all twelve fields, with the booking blocks and date wrappers
        // printed through their own toString.
        return "QmFailureComponentStateResult{" + "bookings=" + bookings + ", consolidated=" + consolidated + ", endDate=" + endDate + ", failures=" + failures + ", failuresPerMillion=" + failuresPerMillion + ", firstPassYieldPercent=" + firstPassYieldPercent + ", initial=" + initial + ", output=" + output + ", pseudoFailures=" + pseudoFailures + ", qualityRate=" + qualityRate + ", startDate=" + startDate + ", yieldPercent=" + yieldPercent + '}';
    }

}
