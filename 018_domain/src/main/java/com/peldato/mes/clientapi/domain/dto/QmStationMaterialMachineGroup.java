/*
 * Carries the quality figures for one machine group: identity fields, three booking summaries,
 * failure counts and rates, and the list of stations beneath it. A cell holds a list of these
 * groups, and each group holds its station records, so the same kind of figures repeats at each
 * level of that tree. Setters return the instance for chaining. Equals, hashCode and toString walk
 * all twelve fields in one order and recurse into the station list.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmStationMaterialMachineGroup implements Serializable {
    /**
     * A fixed serialization identifier, so the stream identifier stays the same when the field set
     * changes.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Each of the three booking summaries is compared and hashed through its own methods, so their
     * definitions decide when two groups match.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking bookings;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String description;
    /**
     * Counts start null because nothing initializes them; equals separates an unset count from 0.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer failures;
    /**
     * Rates are stored exactly as given, and nothing here derives failuresPerMillion, qualityRate
     * or yieldPercent from the counts or bookings, so callers must keep them consistent;
     * Double.equals makes NaN match NaN.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double failuresPerMillion;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking initial;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String name;
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking output;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer pseudoFailures;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double qualityRate;
    /**
     * The station list is stored and returned by reference, so a caller's later edits change this
     * group's equality and hash.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmStationMaterialStation> stations;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double yieldPercent;

    /**
     * The no-argument constructor lets JAXB and other reflection-based binders create an empty
     * group.
     */
    public QmStationMaterialMachineGroup() {}

    public QmStateConsolidationBooking getBookings() {
        return bookings;
    }

    /**
     * Assigns and returns this so calls chain, as in new
     * QmStationMaterialMachineGroup().setId(4L).setStations(list); null clears the field.
     */
    public QmStationMaterialMachineGroup setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public QmStationMaterialMachineGroup setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Integer getFailures() {
        return failures;
    }

    public QmStationMaterialMachineGroup setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }

    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }

    public QmStationMaterialMachineGroup setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmStationMaterialMachineGroup setId(Long aId) {
        id = aId;
        return this;
    }

    public QmStateConsolidationBooking getInitial() {
        return initial;
    }

    public QmStationMaterialMachineGroup setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }

    public String getName() {
        return name;
    }

    public QmStationMaterialMachineGroup setName(String aName) {
        name = aName;
        return this;
    }

    public QmStateConsolidationBooking getOutput() {
        return output;
    }

    public QmStationMaterialMachineGroup setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }

    public Integer getPseudoFailures() {
        return pseudoFailures;
    }

    public QmStationMaterialMachineGroup setPseudoFailures(Integer aPseudoFailures) {
        pseudoFailures = aPseudoFailures;
        return this;
    }

    public Double getQualityRate() {
        return qualityRate;
    }

    public QmStationMaterialMachineGroup setQualityRate(Double aQualityRate) {
        qualityRate = aQualityRate;
        return this;
    }

    public List<QmStationMaterialStation> getStations() {
        return stations;
    }

    public QmStationMaterialMachineGroup setStations(List<QmStationMaterialStation> aStations) {
        stations = aStations;
        return this;
    }

    public Double getYieldPercent() {
        return yieldPercent;
    }

    public QmStationMaterialMachineGroup setYieldPercent(Double aYieldPercent) {
        yieldPercent = aYieldPercent;
        return this;
    }

    @Override
    public int hashCode() {
        // Seed 3, multiplier 23, with a null field adding 0, in the same order as equals. With
        // only stations set to an empty list, whose hash is 1, and stations being the eleventh of
        // twelve fields: hash = 3·23^12 + 1·23, reduced modulo 2^32.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.failures);
        hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.initial);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.output);
        hash = 23 * hash + Objects.hashCode(this.pseudoFailures);
        hash = 23 * hash + Objects.hashCode(this.qualityRate);
        // Hashing recurses into every station, so the cost grows with the length of the list.
        hash = 23 * hash + Objects.hashCode(this.stations);
        hash = 23 * hash + Objects.hashCode(this.yieldPercent);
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
        // Requiring the exact class keeps a subclass instance from comparing equal to a plain
        // group.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmStationMaterialMachineGroup other = (QmStationMaterialMachineGroup) obj;
        if (!Objects.equals(this.bookings, other.bookings)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.failures, other.failures)) {
            return false;
        }
        if (!Objects.equals(this.failuresPerMillion, other.failuresPerMillion)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.initial, other.initial)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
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
        // Station lists match only element by element and in the same order.
        if (!Objects.equals(this.stations, other.stations)) {
            return false;
        }
        if (!Objects.equals(this.yieldPercent, other.yieldPercent)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Stations and bookings print through their own toString, and null fields print as the
        // text null.
        return "QmStationMaterialMachineGroup{" +
            "bookings=" + bookings +
            ", description=" + description +
            ", failures=" + failures +
            ", failuresPerMillion=" + failuresPerMillion +
            ", id=" + id +
            ", initial=" + initial +
            ", name=" + name +
            ", output=" + output +
            ", pseudoFailures=" + pseudoFailures +
            ", qualityRate=" + qualityRate +
            ", stations=" + stations +
            ", yieldPercent=" + yieldPercent +
        '}';
    }
    
}
