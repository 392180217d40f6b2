/*
 * Holds one material's figures as a mutable, serializable value object that JAXB can marshal as a
 * root element and that Swagger describes as an API model. Eleven nullable fields each have a
 * getter and a setter that returns this, so calls chain, for example new
 * QmStationMaterialMaterial().setId(7L).setName("M1"). hashCode, equals and toString all walk the
 * fields in the same order, so every field takes part in identity and in the printed form. Nothing
 * is validated or derived here: a reader gets back exactly what a caller set.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmStationMaterialMaterial implements Serializable {
    /**
     * With a fixed value, deserialization does not reject an older stream because a computed UID
     * changed after fields were added or removed; only editing this constant causes that.
     */
    private static final long serialVersionUID = -1L;
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking bookings;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String description;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer failures;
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
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double yieldPercent;

    public QmStateConsolidationBooking getBookings() {
        return bookings;
    }

    /**
     * Returns this instead of void so several setters can be chained in one expression; every
     * setter in the class follows this pattern.
     */
    public QmStationMaterialMaterial setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public QmStationMaterialMaterial setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Integer getFailures() {
        return failures;
    }

    public QmStationMaterialMaterial setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }

    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }

    public QmStationMaterialMaterial setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmStationMaterialMaterial setId(Long aId) {
        id = aId;
        return this;
    }

    public QmStateConsolidationBooking getInitial() {
        return initial;
    }

    public QmStationMaterialMaterial setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }

    public String getName() {
        return name;
    }

    public QmStationMaterialMaterial setName(String aName) {
        name = aName;
        return this;
    }

    public QmStateConsolidationBooking getOutput() {
        return output;
    }

    public QmStationMaterialMaterial setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }

    public Integer getPseudoFailures() {
        return pseudoFailures;
    }

    public QmStationMaterialMaterial setPseudoFailures(Integer aPseudoFailures) {
        pseudoFailures = aPseudoFailures;
        return this;
    }

    public Double getQualityRate() {
        return qualityRate;
    }

    public QmStationMaterialMaterial setQualityRate(Double aQualityRate) {
        qualityRate = aQualityRate;
        return this;
    }

    public Double getYieldPercent() {
        return yieldPercent;
    }

    public QmStationMaterialMaterial setYieldPercent(Double aYieldPercent) {
        yieldPercent = aYieldPercent;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 3, then for each field multiplies the running value by 23 and adds that
        // field's hash, with Objects.hashCode giving 0 for null. Because every field is mutable
        // and included, changing one after the object is stored in a HashMap or HashSet leaves it
        // filed under its old hash.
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
        // Compares exact runtime classes instead of using instanceof, so a subclass instance never
        // equals a plain one, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmStationMaterialMaterial other = (QmStationMaterialMaterial) obj;
        // Objects.equals treats two nulls as equal. The method returns false at the first field
        // that differs and checks the same eleven fields that hashCode mixes, so equal objects get
        // equal hashes.
        if (!Objects.equals(this.bookings, other.bookings)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.failures, other.failures)) {
            return false;
        }
        // Double.equals decides here, so two NaN values count as equal while 0.0 and -0.0 do not;
        // qualityRate and yieldPercent follow the same rule.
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
        if (!Objects.equals(this.yieldPercent, other.yieldPercent)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Uses string concatenation, so null fields print as the word null and booking fields
        // print through their own toString.
        return "QmStationMaterialMaterial{"
                + "bookings=" + bookings
                + ", description=" + description
                + ", failures=" + failures
                + ", failuresPerMillion=" + failuresPerMillion
                + ", id=" + id
                + ", initial=" + initial
                + ", name=" + name
                + ", output=" + output
                + ", pseudoFailures=" + pseudoFailures
                + ", qualityRate=" + qualityRate
                + ", yieldPercent=" + yieldPercent
                + '}';
    }
}
