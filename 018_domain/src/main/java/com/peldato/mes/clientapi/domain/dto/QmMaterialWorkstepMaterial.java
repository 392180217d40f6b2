/*
 * Holds quality figures for one material within a workstep-based view: identity and text, several
 * failure and product counts, three rates, three booking objects and two child lists broken down
 * by work order and by workstep. It is a JAXB root-element bean documented for Swagger; each
 * setter stores its argument and returns this so a caller can build an instance in one chained
 * expression, and each getter hands back the stored value unchanged. Nothing is calculated or
 * validated here. equals, hashCode and toString all run over the same sixteen fields, so adding a
 * field means updating all three methods together.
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
public class QmMaterialWorkstepMaterial implements Serializable {
    
    /**
     * Constant so that serialized instances written before a field change still deserialize;
     * absent fields come back as null.
     */
    private static final long serialVersionUID = -1L;
    
    // <editor-fold defaultstate="collapsed" desc="BEAN-Properties">
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking bookings;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String description;
    /**
     * failures, faultyProducts, neverFailed, pseudoFailures and reworked are separate counts with
     * no check between them; each starts as null, not the documented 0, until its setter runs.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer failures;
    /**
     * failuresPerMillion, qualityRate and yield are stored as given; none of them is derived here
     * from the counts.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double failuresPerMillion;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer faultyProducts;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    /**
     * initial, output and bookings are three independent references; if a caller passes the same
     * booking object to more than one setter, a change through one reference shows in all of them.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking initial;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String name;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer neverFailed;
    @ApiModelProperty(value = "Since 9.50.00.")
    private QmStateConsolidationBooking output;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer pseudoFailures;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double qualityRate;
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer reworked;
    /**
     * Both child lists are kept by reference and compared element by element in equals, so their
     * order affects equality.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmMaterialWorkstepWorkorder> workorders;
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmMaterialWorkstepWorkstep> worksteps;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double yield;
    
    public QmStateConsolidationBooking getBookings() {
        return bookings;
    }
    
    public QmMaterialWorkstepMaterial setBookings(QmStateConsolidationBooking aBookings) {
        bookings = aBookings;
        return this;
    }
    
    public String getDescription() {
        return description;
    }
    
    public QmMaterialWorkstepMaterial setDescription(String aDescription) {
        description = aDescription;
        return this;
    }
    
    public Integer getFailures() {
        return failures;
    }
    
    public QmMaterialWorkstepMaterial setFailures(Integer aFailures) {
        failures = aFailures;
        return this;
    }
    
    public Double getFailuresPerMillion() {
        return failuresPerMillion;
    }
    
    public QmMaterialWorkstepMaterial setFailuresPerMillion(Double aFailuresPerMillion) {
        failuresPerMillion = aFailuresPerMillion;
        return this;
    }
    
    public Integer getFaultyProducts() {
        return faultyProducts;
    }
    
    public QmMaterialWorkstepMaterial setFaultyProducts(Integer aFaultyProducts) {
        faultyProducts = aFaultyProducts;
        return this;
    }
    
    public Long getId() {
        return id;
    }
    
    public QmMaterialWorkstepMaterial setId(Long aId) {
        id = aId;
        return this;
    }
    
    public QmStateConsolidationBooking getInitial() {
        return initial;
    }
    
    public QmMaterialWorkstepMaterial setInitial(QmStateConsolidationBooking aInitial) {
        initial = aInitial;
        return this;
    }
    
    public String getName() {
        return name;
    }
    
    public QmMaterialWorkstepMaterial setName(String aName) {
        name = aName;
        return this;
    }
    
    public Integer getNeverFailed() {
        return neverFailed;
    }
    
    public QmMaterialWorkstepMaterial setNeverFailed(Integer aNeverFailed) {
        neverFailed = aNeverFailed;
        return this;
    }
    
    public QmStateConsolidationBooking getOutput() {
        return output;
    }
    
    public QmMaterialWorkstepMaterial setOutput(QmStateConsolidationBooking aOutput) {
        output = aOutput;
        return this;
    }
    
    public Integer getPseudoFailures() {
        return pseudoFailures;
    }
    
    public QmMaterialWorkstepMaterial setPseudoFailures(Integer aPseudoFailures) {
        pseudoFailures = aPseudoFailures;
        return this;
    }
    
    public Double getQualityRate() {
        return qualityRate;
    }
    
    public QmMaterialWorkstepMaterial setQualityRate(Double aQualityRate) {
        qualityRate = aQualityRate;
        return this;
    }
    
    public Integer getReworked() {
        return reworked;
    }
    
    public QmMaterialWorkstepMaterial setReworked(Integer aReworked) {
        reworked = aReworked;
        return this;
    }
    
    public List<QmMaterialWorkstepWorkorder> getWorkorders() {
        return workorders;
    }
    
    public QmMaterialWorkstepMaterial setWorkorders(List<QmMaterialWorkstepWorkorder> aWorkorders) {
        // No defensive copy: the caller's list becomes this object's state, and a null argument
        // clears it.
        workorders = aWorkorders;
        return this;
    }
    
    public List<QmMaterialWorkstepWorkstep> getWorksteps() {
        return worksteps;
    }
    
    public QmMaterialWorkstepMaterial setWorksteps(List<QmMaterialWorkstepWorkstep> aWorksteps) {
        // Same reference-keeping behaviour as setWorkorders, for the workstep breakdown.
        worksteps = aWorksteps;
        return this;
    }
    
    public Double getYield() {
        return yield;
    }
    
    public QmMaterialWorkstepMaterial setYield(Double aYield) {
        yield = aYield;
        return this;
    }
    
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="equals() & hashCode()">
    @Override
    public int hashCode() {
        // Each step is 23 times the running value plus the field's hash, 0 for null. With bookings
        // null and description "A" (hash 65): 23*3+0 = 69, then 23*69+65 = 1652; the remaining
        // fourteen fields keep multiplying by 23, and the int silently wraps on overflow.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.failures);
        hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
        hash = 23 * hash + Objects.hashCode(this.faultyProducts);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.initial);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.neverFailed);
        hash = 23 * hash + Objects.hashCode(this.output);
        hash = 23 * hash + Objects.hashCode(this.pseudoFailures);
        hash = 23 * hash + Objects.hashCode(this.qualityRate);
        hash = 23 * hash + Objects.hashCode(this.reworked);
        hash = 23 * hash + Objects.hashCode(this.workorders);
        hash = 23 * hash + Objects.hashCode(this.worksteps);
        hash = 23 * hash + Objects.hashCode(this.yield);
        return hash;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Identity check first, so comparing an instance with itself skips all sixteen field
        // comparisons.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals this class
        // and symmetry holds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmMaterialWorkstepMaterial other = (QmMaterialWorkstepMaterial)obj;
        // Fields are compared in the same order they are hashed; the first mismatch returns false
        // without checking the rest.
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
        if (!Objects.equals(this.faultyProducts, other.faultyProducts)) {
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
        if (!Objects.equals(this.neverFailed, other.neverFailed)) {
            return false;
        }
        if (!Objects.equals(this.output, other.output)) {
            return false;
        }
        if (!Objects.equals(this.pseudoFailures, other.pseudoFailures)) {
            return false;
        }
        // Double.equals is used for the rates, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!Objects.equals(this.qualityRate, other.qualityRate)) {
            return false;
        }
        if (!Objects.equals(this.reworked, other.reworked)) {
            return false;
        }
        // Compares the work order lists by size and then element by element in order.
        if (!Objects.equals(this.workorders, other.workorders)) {
            return false;
        }
        if (!Objects.equals(this.worksteps, other.worksteps)) {
            return false;
        }
        if (!Objects.equals(this.yield, other.yield)) {
            return false;
        }
        return true;
    }
    
    // </editor-fold>
    @Override
    public String toString() {
        // Prints nested lists and bookings through their own toString, so the string grows with
        // the number of work orders and worksteps attached.
        return "QmMaterialWorkstepMaterial{" + "bookings=" + bookings + ", description=" + description + ", failures=" + failures + ", failuresPerMillion=" + failuresPerMillion + ", faultyProducts=" + faultyProducts + ", id=" + id + ", initial=" + initial + ", name=" + name + ", neverFailed=" + neverFailed + ", output=" + output + ", pseudoFailures=" + pseudoFailures + ", qualityRate=" + qualityRate + ", reworked=" + reworked + ", workorders=" + workorders + ", worksteps=" + worksteps + ", yield=" + yield + '}';
    }
    
}
