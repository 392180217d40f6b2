/*
 * Holds a site's figures together with its list of QmStationMaterialCell entries, as a mutable,
 * serializable value object exposed to JAXB and Swagger. It carries the same booking, count and
 * rate fields as a material or material group, with cells as the nested list. Each setter stores
 * its argument as given and returns this, for example new
 * QmStationMaterialSite().setId(1L).setCells(list). hashCode, equals and toString include all
 * twelve fields in declaration order, so the nested cells take part in a site's identity and text.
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
public class QmStationMaterialSite implements Serializable {
    /**
     * The UID is fixed, so adding or removing fields does not by itself make deserialization
     * reject older streams.
     */
    private static final long serialVersionUID = -1L;
    /**
     * Holds the caller's booking reference without copying, as do initial and output, so mutating
     * that object later changes this site's hash and equality.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking bookings;
    /**
     * Null and an empty list are both accepted and stay distinct: equals treats a null list and an
     * empty list as different.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmStationMaterialCell> cells;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String description;
    /**
     * A fresh instance holds null; the annotation text documents a value for API readers but the
     * class never assigns it, and pseudoFailures is the same.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer failures;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double failuresPerMillion;
    /**
     * id has a getter and a chaining setter like the other fields, so server code can assign it
     * when building a GET response.
     */
    @ApiModelProperty(value = "Required on GET. May not applied to POST, PUT. Since 9.50.00.")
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

    public QmStationMaterialSite setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }

    /**
     * Returns the stored list itself, so edits through the returned reference change this site.
     */
    public List<QmStationMaterialCell> getCells() {
        return cells;
    }

    /**
     * Stores the reference as passed, so later edits to the caller's list show up here.
     */
    public QmStationMaterialSite setCells(List<QmStationMaterialCell> aCells) {
        cells = aCells;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public QmStationMaterialSite setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Integer getFailures() {
        return failures;
    }

    public QmStationMaterialSite setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }

    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }

    public QmStationMaterialSite setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmStationMaterialSite setId(Long aId) {
        id = aId;
        return this;
    }

    public QmStateConsolidationBooking getInitial() {
        return initial;
    }

    public QmStationMaterialSite setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }

    public String getName() {
        return name;
    }

    public QmStationMaterialSite setName(String aName) {
        name = aName;
        return this;
    }

    public QmStateConsolidationBooking getOutput() {
        return output;
    }

    public QmStationMaterialSite setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }

    public Integer getPseudoFailures() {
        return pseudoFailures;
    }

    public QmStationMaterialSite setPseudoFailures(Integer aPseudoFailures) {
        pseudoFailures = aPseudoFailures;
        return this;
    }

    public Double getQualityRate() {
        return qualityRate;
    }

    public QmStationMaterialSite setQualityRate(Double aQualityRate) {
        qualityRate = aQualityRate;
        return this;
    }

    public Double getYieldPercent() {
        return yieldPercent;
    }

    public QmStationMaterialSite setYieldPercent(Double aYieldPercent) {
        yieldPercent = aYieldPercent;
        return this;
    }

    @Override
    public int hashCode() {
        // Each step is hash = 23 * hash + Objects.hashCode(field), starting from 3, with 0 for
        // nulls. The cells list adds List.hashCode, which combines every cell's hash in order, so
        // any cell change alters the site's hash.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.cells);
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
        // Exact class comparison means a subclass instance is never equal to a plain site, which
        // keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmStationMaterialSite other = (QmStationMaterialSite) obj;
        // Returns false at the first field that differs and compares nulls as equal. The set of
        // fields matches hashCode, so equal sites always hash alike.
        if (!Objects.equals(this.bookings, other.bookings)) {
            return false;
        }
        // List equality is element-wise and order-sensitive: the same cells in a different order
        // make the sites unequal.
        if (!Objects.equals(this.cells, other.cells)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.failures, other.failures)) {
            return false;
        }
        // Double.equals decides, so NaN equals NaN but 0.0 differs from -0.0; qualityRate and
        // yieldPercent behave the same.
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
        // Nulls print as null and the cells list prints through its own toString, which includes
        // each cell's text, so output grows with the number of cells.
        return "QmStationMaterialSite{"
                + "bookings=" + bookings
                + ", cells=" + cells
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
