/*
 * Holds the figures for a group of materials together with the list of QmStationMaterialMaterial
 * entries that belong to it, as a mutable, serializable value object exposed to JAXB and Swagger.
 * It has the same eleven scalar and booking fields as a single material, plus the materials list,
 * and every setter returns this for chaining. hashCode, equals and toString each include all
 * twelve fields in declaration order. Because the list takes part in all three, comparing or
 * printing a group also compares or prints every nested material.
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
public class QmStationMaterialMaterialGroup implements Serializable {
    /**
     * A fixed value means a change to the field set alone does not make deserialization reject
     * older streams on UID grounds.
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
    private List<QmStationMaterialMaterial> materials;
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

    public QmStationMaterialMaterialGroup setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public QmStationMaterialMaterialGroup setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Integer getFailures() {
        return failures;
    }

    public QmStationMaterialMaterialGroup setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }

    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }

    public QmStationMaterialMaterialGroup setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmStationMaterialMaterialGroup setId(Long aId) {
        id = aId;
        return this;
    }

    public QmStateConsolidationBooking getInitial() {
        return initial;
    }

    public QmStationMaterialMaterialGroup setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }

    /**
     * Returns the stored list itself, so a caller that edits the returned list edits this group.
     */
    public List<QmStationMaterialMaterial> getMaterials() {
        return materials;
    }

    /**
     * Accepts null and an empty list alike without checks. The two differ for equals, because
     * Objects.equals(null, emptyList) is false.
     */
    public QmStationMaterialMaterialGroup setMaterials(List<QmStationMaterialMaterial> aMaterials) {
        materials = aMaterials;
        return this;
    }

    public String getName() {
        return name;
    }

    public QmStationMaterialMaterialGroup setName(String aName) {
        name = aName;
        return this;
    }

    public QmStateConsolidationBooking getOutput() {
        return output;
    }

    public QmStationMaterialMaterialGroup setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }

    public Integer getPseudoFailures() {
        return pseudoFailures;
    }

    public QmStationMaterialMaterialGroup setPseudoFailures(Integer aPseudoFailures) {
        pseudoFailures = aPseudoFailures;
        return this;
    }

    public Double getQualityRate() {
        return qualityRate;
    }

    public QmStationMaterialMaterialGroup setQualityRate(Double aQualityRate) {
        qualityRate = aQualityRate;
        return this;
    }

    public Double getYieldPercent() {
        return yieldPercent;
    }

    public QmStationMaterialMaterialGroup setYieldPercent(Double aYieldPercent) {
        yieldPercent = aYieldPercent;
        return this;
    }

    @Override
    public int hashCode() {
        // Mixes each field as hash = 23 * hash + fieldHash, starting from 3. For the materials
        // list, List.hashCode folds in every element's hash in order, so the cost grows with the
        // list and any element change alters the group's hash.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.failures);
        hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.initial);
        hash = 23 * hash + Objects.hashCode(this.materials);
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
        // getClass comparison rather than instanceof: an instance of a subclass is never equal to
        // a plain group, keeping the relation symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmStationMaterialMaterialGroup other = (QmStationMaterialMaterialGroup) obj;
        // Fields are compared in declaration order with Objects.equals, returning false at the
        // first mismatch, and nulls on both sides count as equal.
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
        // List equality is order-sensitive and element-wise, so two groups holding the same
        // materials in a different order are not equal.
        if (!Objects.equals(this.materials, other.materials)) {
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
        // Concatenation prints null fields as null and prints the materials list through the
        // list's own toString, which includes each material's full text.
        return "QmStationMaterialMaterialGroup{"
                + "bookings=" + bookings
                + ", description=" + description
                + ", failures=" + failures
                + ", failuresPerMillion=" + failuresPerMillion
                + ", id=" + id
                + ", initial=" + initial
                + ", materials=" + materials
                + ", name=" + name
                + ", output=" + output
                + ", pseudoFailures=" + pseudoFailures
                + ", qualityRate=" + qualityRate
                + ", yieldPercent=" + yieldPercent
                + '}';
    }
}
