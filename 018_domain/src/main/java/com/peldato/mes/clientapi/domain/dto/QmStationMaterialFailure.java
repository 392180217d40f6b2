/*
 * Holds the quality figures for one time slice: a start and an end instant, three booking
 * summaries, a failure count and several rates. Dates are kept internally as ClientApiDateTime
 * wrappers but go in and out through the getters and setters as java.util.Date, so callers never
 * handle the wrapper. Setters return the instance for chaining. Equals, hashCode and toString
 * cover all nine fields in one fixed order.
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
public class QmStationMaterialFailure implements Serializable {
    /**
     * A fixed serialization identifier, so adding or removing fields does not change the
     * identifier that older streams carry.
     */
    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "All bookings in the time slice that were booked PASS, FAIL, SCRAP or IN_PROCESS. Since 10.0.0.")
    private QmStateConsolidationBooking bookings;
    /**
     * Stored as the wrapper type, so serialization, equality and hashing of this object go through
     * ClientApiDateTime rather than through Date.
     */
    @ApiModelProperty(value = "Since 10.0.0.")
    private ClientApiDateTime endDate;
    /**
     * Starts null, not 0, because nothing initializes it; equals treats an unset count and a count
     * of 0 as different.
     */
    @ApiModelProperty(value = "the total number of failures that occurred summed over all failure types. Standard: 0. Since 10.0.0.")
    private Integer failures;
    @ApiModelProperty(value = "failures per million. Since 10.0.0.")
    private Double failuresPerMillion;
    /**
     * Both yield figures are Doubles compared with Double.equals, so NaN equals NaN and 0.0
     * differs from -0.0.
     */
    @ApiModelProperty(value = "first pass yield. Since 10.0.0.")
    private Double fistPassYield;
    @ApiModelProperty(value = "All bookings in the time slice that were booked PASS, FAIL, SCRAP or IN_PROCESS  in the first work step. Since 10.0.0.")
    private QmStateConsolidationBooking initial;
    @ApiModelProperty(value = "machine pass yield. Since 10.0.0.")
    private Double mashinePassYield;
    @ApiModelProperty(value = "Number of products that were booked PASS, FAIL, SCRAP or IN_PROCESS in the time slice. Since 10.0.0.")
    private QmStateConsolidationBooking output;
    @ApiModelProperty(value = "Since 10.0.0.")
    private ClientApiDateTime startDate;

    public QmStationMaterialFailure() {}

    public QmStateConsolidationBooking getBookings() {
        return bookings;
    }

    public QmStationMaterialFailure setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }

    public Date getEndDate() {
        // Unwraps the stored value; an unset date yields null instead of throwing.
        return (endDate != null) ? endDate.getDate() : null;
    }

    public QmStationMaterialFailure setEndDate(Date aEndDate) {
        // Wraps the given Date in a new ClientApiDateTime on each call; null clears the field
        // rather than creating an empty wrapper.
        endDate = (aEndDate != null) ? new ClientApiDateTime(aEndDate) : null;
        return this;
    }

    public Integer getFailures() {
        return failures;
    }

    public QmStationMaterialFailure setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }

    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }

    public QmStationMaterialFailure setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }

    public Double getFistPassYield() {
        return fistPassYield;
    }

    public QmStationMaterialFailure setFistPassYield(Double aFistPassYield) {
        fistPassYield = aFistPassYield;
        return this;
    }

    public QmStateConsolidationBooking getInitial() {
        return initial;
    }

    public QmStationMaterialFailure setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }

    public Double getMashinePassYield() {
        return mashinePassYield;
    }

    public QmStationMaterialFailure setMashinePassYield(Double aMashinePassYield) {
        mashinePassYield = aMashinePassYield;
        return this;
    }

    public QmStateConsolidationBooking getOutput() {
        return output;
    }

    public QmStationMaterialFailure setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }

    public Date getStartDate() {
        return (startDate != null) ? startDate.getDate() : null;
    }

    public QmStationMaterialFailure setStartDate(Date aStartDate) {
        // Works like setEndDate; nothing here checks that the start lies before the end, so
        // callers are responsible for that order.
        startDate = (aStartDate != null) ? new ClientApiDateTime(aStartDate) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Seed 3, multiplier 23, and a null field adds 0. With only failures set to 5 and every
        // other field null, failures being the third of nine fields, hash = 3·23^9 + 5·23^6,
        // reduced modulo 2^32.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.endDate);
        hash = 23 * hash + Objects.hashCode(this.failures);
        hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
        hash = 23 * hash + Objects.hashCode(this.fistPassYield);
        hash = 23 * hash + Objects.hashCode(this.initial);
        hash = 23 * hash + Objects.hashCode(this.mashinePassYield);
        hash = 23 * hash + Objects.hashCode(this.output);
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
        // Requiring the exact class keeps a subclass instance from ever comparing equal to this
        // type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmStationMaterialFailure other = (QmStationMaterialFailure) obj;
        if (!Objects.equals(this.bookings, other.bookings)) {
            return false;
        }
        // Dates compare through the wrapper's equals, not through the Date values that the getters
        // return.
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        if (!Objects.equals(this.failures, other.failures)) {
            return false;
        }
        if (!Objects.equals(this.failuresPerMillion, other.failuresPerMillion)) {
            return false;
        }
        if (!Objects.equals(this.fistPassYield, other.fistPassYield)) {
            return false;
        }
        if (!Objects.equals(this.initial, other.initial)) {
            return false;
        }
        if (!Objects.equals(this.mashinePassYield, other.mashinePassYield)) {
            return false;
        }
        if (!Objects.equals(this.output, other.output)) {
            return false;
        }
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Dates print through the wrapper's own toString, not through java.util.Date, and null
        // fields print as the text null.
        return "QmStationMaterialFailure{" +
            "bookings=" + bookings +
            ", endDate=" + endDate +
            ", failures=" + failures +
            ", failuresPerMillion=" + failuresPerMillion +
            ", fistPassYield=" + fistPassYield +
            ", initial=" + initial +
            ", mashinePassYield=" + mashinePassYield +
            ", output=" + output +
            ", startDate=" + startDate +
        '}';
    }
    
}
