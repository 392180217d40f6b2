/*
 * Carries the quality figures for one cell as a plain serializable value: identity fields, three
 * booking summaries, failure counts and rates, and a nested list of machine groups that carry the
 * same kind of figures one level down. Each property has a getter and a setter that returns the
 * same instance, so a caller can fill it in one chained expression. Equality, hashing and the
 * string form all walk every field in one fixed order. Two cells therefore match only when every
 * field matches, including the whole machine-group list.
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
public class QmStationMaterialCell implements Serializable {
    /**
     * Fixed explicitly, so Java serialization keeps the same stream identifier when fields are
     * added or removed; on reading, a newly added field is left at its default instead of the read
     * failing on an identifier mismatch.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Three booking summaries are held (bookings, initial, output), and each is compared and
     * hashed through its own equals and hashCode, so those methods decide whether two cells match.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking bookings;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String description;
    /**
     * Wrapper types let each count be null, and nothing initializes these fields, so they start
     * null; equals treats null and 0 as different, so a cell whose failures was never set does not
     * match one set to 0.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer failures;
    /**
     * Rates are compared with Double.equals, so NaN matches NaN while 0.0 and -0.0 do not; nothing
     * here rounds or derives them from the counts.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double failuresPerMillion;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking initial;
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmStationMaterialMachineGroup> machineGroups;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String name;
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking output;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer pseudoFailures;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double qualityRate;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double yieldPercent;

    /**
     * The no-argument constructor lets JAXB and other reflection-based binders create an empty
     * instance and then fill it.
     */
    public QmStationMaterialCell() {}

    public QmStateConsolidationBooking getBookings() {
        return bookings;
    }

    /**
     * Assigns and returns this so calls chain, as in new
     * QmStationMaterialCell().setId(7L).setName(n); passing null clears the field.
     */
    public QmStationMaterialCell setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public QmStationMaterialCell setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Integer getFailures() {
        return failures;
    }

    public QmStationMaterialCell setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }

    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }

    public QmStationMaterialCell setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmStationMaterialCell setId(Long aId) {
        id = aId;
        return this;
    }

    public QmStateConsolidationBooking getInitial() {
        return initial;
    }

    public QmStationMaterialCell setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }

    public List<QmStationMaterialMachineGroup> getMachineGroups() {
        return machineGroups;
    }

    public QmStationMaterialCell setMachineGroups(List<QmStationMaterialMachineGroup> aMachineGroups) {
        machineGroups = aMachineGroups;
        return this;
    }

    public String getName() {
        return name;
    }

    public QmStationMaterialCell setName(String aName) {
        name = aName;
        return this;
    }

    public QmStateConsolidationBooking getOutput() {
        return output;
    }

    public QmStationMaterialCell setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }

    public Integer getPseudoFailures() {
        return pseudoFailures;
    }

    public QmStationMaterialCell setPseudoFailures(Integer aPseudoFailures) {
        pseudoFailures = aPseudoFailures;
        return this;
    }

    public Double getQualityRate() {
        return qualityRate;
    }

    public QmStationMaterialCell setQualityRate(Double aQualityRate) {
        qualityRate = aQualityRate;
        return this;
    }

    public Double getYieldPercent() {
        return yieldPercent;
    }

    public QmStationMaterialCell setYieldPercent(Double aYieldPercent) {
        yieldPercent = aYieldPercent;
        return this;
    }

    @Override
    public int hashCode() {
        // Folds each field into a seed of 3 with multiplier 23, in the same order as equals,
        // counting a null field as 0; int overflow wraps silently. With only id set to 1L, id
        // being the fifth of twelve fields, the result is 3·23^12 + 1·23^7 reduced modulo 2^32.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.failures);
        hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.initial);
        // Hashing the machine-group list recurses into each group and its stations, so the cost
        // grows with the size of the nested tree.
        hash = 23 * hash + Objects.hashCode(this.machineGroups);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.output);
        hash = 23 * hash + Objects.hashCode(this.pseudoFailures);
        hash = 23 * hash + Objects.hashCode(this.qualityRate);
        hash = 23 * hash + Objects.hashCode(this.yieldPercent);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity and null checks come first, so the field-by-field walk runs only against a
        // distinct, non-null object.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain cell, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmStationMaterialCell other = (QmStationMaterialCell) obj;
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
        // List equality compares the groups pairwise by position, so the same groups in a
        // different order make two cells unequal.
        if (!Objects.equals(this.machineGroups, other.machineGroups)) {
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
        if (!Objects.equals(this.yieldPercent, other.yieldPercent)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Nested bookings and groups print through their own toString, and null fields print as
        // the text null, so with large group lists the result can grow long.
        return "QmStationMaterialCell{" +
            "bookings=" + bookings +
            ", description=" + description +
            ", failures=" + failures +
            ", failuresPerMillion=" + failuresPerMillion +
            ", id=" + id +
            ", initial=" + initial +
            ", machineGroups=" + machineGroups +
            ", name=" + name +
            ", output=" + output +
            ", pseudoFailures=" + pseudoFailures +
            ", qualityRate=" + qualityRate +
            ", yieldPercent=" + yieldPercent +
        '}';
    }
    
}
