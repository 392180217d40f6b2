/*
 * Holds one year-level aggregation record as a serializable data object that JAXB can marshal as a
 * root element: an id, statistics (average, deviation, minimum, maximum), counters c1 to c13 plus
 * cUnknown, outcome quantities, two linked record ids and two timestamps. Every setter stores its
 * argument and returns the same instance, so values can be filled in one chained expression. The
 * created and stamp values are kept internally as ClientApiDateTime and converted from and to
 * java.util.Date at the accessors, with null passing through both ways. equals, hashCode and
 * toString each cover all 29 fields in the same order, so a new field has to be added to all three
 * to keep them in step.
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
@ApiModel(description = "Year-aggregation of workstep-measurements in qm"
        + "<p><b>Primary Key:</b> id</p>")
public class QmWorkstepMeasurementYear implements Serializable {

    /**
     * A fixed stream version id; changing it makes Java serialization reject instances written
     * with the old value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The model description names id as the primary key, but equals and hashCode below compare
     * every field, so two objects with the same id and any other difference are not equal.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double average;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c1;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c10;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c11;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c12;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c13;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c2;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c3;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c4;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c5;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c6;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c7;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c8;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer c9;

    /**
     * The documented standard of 0 is not applied here: a fresh instance holds null until
     * setCUnknown is called.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer cUnknown;

    /**
     * Kept as the wrapper type rather than Date; only getCreated and setCreated translate between
     * the two.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double deviation;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double maximum;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double minimum;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmTestplanDataId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkstepStateYearId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityAborted;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFail;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInvalid;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPass;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;

    /**
     * Handled exactly like created: the wrapper is stored and the accessors convert it.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * Getters return boxed values that stay null until set, so assigning one to a primitive such
     * as long unboxes it and throws NullPointerException on an unset field.
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns this so calls can be chained, for example new
     * QmWorkstepMeasurementYear().setId(5L).setAverage(2.5) yields one object with both fields
     * set.
     */
    public QmWorkstepMeasurementYear setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Double getAverage() {
        return average;
    }

    public QmWorkstepMeasurementYear setAverage(Double aAverage) {
        this.average = aAverage;
        return this;
    }

    public Integer getC1() {
        return c1;
    }

    public QmWorkstepMeasurementYear setC1(Integer aC1) {
        this.c1 = aC1;
        return this;
    }

    public Integer getC10() {
        return c10;
    }

    public QmWorkstepMeasurementYear setC10(Integer aC10) {
        this.c10 = aC10;
        return this;
    }

    public Integer getC11() {
        return c11;
    }

    public QmWorkstepMeasurementYear setC11(Integer aC11) {
        this.c11 = aC11;
        return this;
    }

    public Integer getC12() {
        return c12;
    }

    public QmWorkstepMeasurementYear setC12(Integer aC12) {
        this.c12 = aC12;
        return this;
    }

    public Integer getC13() {
        return c13;
    }

    public QmWorkstepMeasurementYear setC13(Integer aC13) {
        this.c13 = aC13;
        return this;
    }

    public Integer getC2() {
        return c2;
    }

    public QmWorkstepMeasurementYear setC2(Integer aC2) {
        this.c2 = aC2;
        return this;
    }

    public Integer getC3() {
        return c3;
    }

    public QmWorkstepMeasurementYear setC3(Integer aC3) {
        this.c3 = aC3;
        return this;
    }

    public Integer getC4() {
        return c4;
    }

    public QmWorkstepMeasurementYear setC4(Integer aC4) {
        this.c4 = aC4;
        return this;
    }

    public Integer getC5() {
        return c5;
    }

    public QmWorkstepMeasurementYear setC5(Integer aC5) {
        this.c5 = aC5;
        return this;
    }

    public Integer getC6() {
        return c6;
    }

    public QmWorkstepMeasurementYear setC6(Integer aC6) {
        this.c6 = aC6;
        return this;
    }

    public Integer getC7() {
        return c7;
    }

    public QmWorkstepMeasurementYear setC7(Integer aC7) {
        this.c7 = aC7;
        return this;
    }

    public Integer getC8() {
        return c8;
    }

    public QmWorkstepMeasurementYear setC8(Integer aC8) {
        this.c8 = aC8;
        return this;
    }

    public Integer getC9() {
        return c9;
    }

    public QmWorkstepMeasurementYear setC9(Integer aC9) {
        this.c9 = aC9;
        return this;
    }

    public Integer getCUnknown() {
        return cUnknown;
    }

    public QmWorkstepMeasurementYear setCUnknown(Integer aCUnknown) {
        this.cUnknown = aCUnknown;
        return this;
    }

    /**
     * Unwraps the stored wrapper; returns null both when the value was never set and when it was
     * set to null.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public QmWorkstepMeasurementYear setCreated(Date aCreated) {
        // Builds a new wrapper on each call instead of sharing one, and a null argument clears the
        // field instead of wrapping null.
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Double getDeviation() {
        return deviation;
    }

    public QmWorkstepMeasurementYear setDeviation(Double aDeviation) {
        this.deviation = aDeviation;
        return this;
    }

    public Double getMaximum() {
        return maximum;
    }

    public QmWorkstepMeasurementYear setMaximum(Double aMaximum) {
        this.maximum = aMaximum;
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }

    public QmWorkstepMeasurementYear setMinimum(Double aMinimum) {
        this.minimum = aMinimum;
        return this;
    }

    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    public QmWorkstepMeasurementYear setQmTestplanDataId(Long aQmTestplanDataId) {
        this.qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    public Long getQmWorkstepStateYearId() {
        return qmWorkstepStateYearId;
    }

    public QmWorkstepMeasurementYear setQmWorkstepStateYearId(Long aQmWorkstepStateYearId) {
        this.qmWorkstepStateYearId = aQmWorkstepStateYearId;
        return this;
    }

    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    public QmWorkstepMeasurementYear setQuantityAborted(Integer aQuantityAborted) {
        this.quantityAborted = aQuantityAborted;
        return this;
    }

    public Integer getQuantityFail() {
        return quantityFail;
    }

    public QmWorkstepMeasurementYear setQuantityFail(Integer aQuantityFail) {
        this.quantityFail = aQuantityFail;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmWorkstepMeasurementYear setQuantityInProcess(Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmWorkstepMeasurementYear setQuantityInvalid(Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmWorkstepMeasurementYear setQuantityPass(Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmWorkstepMeasurementYear setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    /**
     * Same unwrapping as getCreated: a null wrapper gives null instead of calling getDate on it.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    public QmWorkstepMeasurementYear setStamp(Date aStamp) {
        // Mirrors setCreated: null clears the field, and any other Date is wrapped in a new
        // ClientApiDateTime.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Combines the fields with seed 3 and multiplier 23, so field order matters; with id = 5L
        // the first step gives 23 * 3 + 5 = 74, and int overflow in later steps simply wraps
        // around.
        int hash = 3;
        // Objects.hashCode maps a null field to 0, so unset fields still take part in the hash
        // without throwing.
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.average);
        hash = 23 * hash + Objects.hashCode(this.c1);
        hash = 23 * hash + Objects.hashCode(this.c10);
        hash = 23 * hash + Objects.hashCode(this.c11);
        hash = 23 * hash + Objects.hashCode(this.c12);
        hash = 23 * hash + Objects.hashCode(this.c13);
        hash = 23 * hash + Objects.hashCode(this.c2);
        hash = 23 * hash + Objects.hashCode(this.c3);
        hash = 23 * hash + Objects.hashCode(this.c4);
        hash = 23 * hash + Objects.hashCode(this.c5);
        hash = 23 * hash + Objects.hashCode(this.c6);
        hash = 23 * hash + Objects.hashCode(this.c7);
        hash = 23 * hash + Objects.hashCode(this.c8);
        hash = 23 * hash + Objects.hashCode(this.c9);
        hash = 23 * hash + Objects.hashCode(this.cUnknown);
        // Hashes the ClientApiDateTime wrapper rather than the Date, so the result relies on the
        // wrapper's own hashCode agreeing with its equals.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
        hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateYearId);
        hash = 23 * hash + Objects.hashCode(this.quantityAborted);
        hash = 23 * hash + Objects.hashCode(this.quantityFail);
        hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
        hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
        hash = 23 * hash + Objects.hashCode(this.quantityPass);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same instance is always equal to itself, so no field is compared.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to an
        // instance of this class, which keeps equals symmetric across the two.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmWorkstepMeasurementYear other = (QmWorkstepMeasurementYear) obj;
        // Each field is compared in turn and the first mismatch returns false; Objects.equals
        // treats two nulls as equal and a null against a value as unequal.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // Double fields use Double.equals, so NaN equals NaN while 0.0 and -0.0 are unequal,
        // unlike the == operator.
        if (!Objects.equals(this.average, other.average)) {
            return false;
        }
        if (!Objects.equals(this.c1, other.c1)) {
            return false;
        }
        if (!Objects.equals(this.c10, other.c10)) {
            return false;
        }
        if (!Objects.equals(this.c11, other.c11)) {
            return false;
        }
        if (!Objects.equals(this.c12, other.c12)) {
            return false;
        }
        if (!Objects.equals(this.c13, other.c13)) {
            return false;
        }
        if (!Objects.equals(this.c2, other.c2)) {
            return false;
        }
        if (!Objects.equals(this.c3, other.c3)) {
            return false;
        }
        if (!Objects.equals(this.c4, other.c4)) {
            return false;
        }
        if (!Objects.equals(this.c5, other.c5)) {
            return false;
        }
        if (!Objects.equals(this.c6, other.c6)) {
            return false;
        }
        if (!Objects.equals(this.c7, other.c7)) {
            return false;
        }
        if (!Objects.equals(this.c8, other.c8)) {
            return false;
        }
        if (!Objects.equals(this.c9, other.c9)) {
            return false;
        }
        if (!Objects.equals(this.cUnknown, other.cUnknown)) {
            return false;
        }
        // Compares the wrappers, not the dates, so the outcome depends on ClientApiDateTime.equals
        // and matches the wrapper hash used in hashCode.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        // Same Double.equals semantics as average, applied to deviation, maximum and minimum
        // below.
        if (!Objects.equals(this.deviation, other.deviation)) {
            return false;
        }
        if (!Objects.equals(this.maximum, other.maximum)) {
            return false;
        }
        if (!Objects.equals(this.minimum, other.minimum)) {
            return false;
        }
        if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
            return false;
        }
        if (!Objects.equals(this.qmWorkstepStateYearId, other.qmWorkstepStateYearId)) {
            return false;
        }
        if (!Objects.equals(this.quantityAborted, other.quantityAborted)) {
            return false;
        }
        if (!Objects.equals(this.quantityFail, other.quantityFail)) {
            return false;
        }
        if (!Objects.equals(this.quantityInProcess, other.quantityInProcess)) {
            return false;
        }
        if (!Objects.equals(this.quantityInvalid, other.quantityInvalid)) {
            return false;
        }
        if (!Objects.equals(this.quantityPass, other.quantityPass)) {
            return false;
        }
        if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        // Reached only when all 29 fields matched, which is the condition hashCode relies on to
        // give equal objects equal hashes.
        return true;
    }

    @Override
    public String toString() {
        // Lists every field by name; null fields print as the text null, and created and stamp
        // show the wrapper's toString rather than the Date.
        return "QmWorkstepMeasurementYear{"
                + "id=" + id
                + ", average=" + average
                + ", c1=" + c1
                + ", c10=" + c10
                + ", c11=" + c11
                + ", c12=" + c12
                + ", c13=" + c13
                + ", c2=" + c2
                + ", c3=" + c3
                + ", c4=" + c4
                + ", c5=" + c5
                + ", c6=" + c6
                + ", c7=" + c7
                + ", c8=" + c8
                + ", c9=" + c9
                + ", cUnknown=" + cUnknown
                + ", created=" + created
                + ", deviation=" + deviation
                + ", maximum=" + maximum
                + ", minimum=" + minimum
                + ", qmTestplanDataId=" + qmTestplanDataId
                + ", qmWorkstepStateYearId=" + qmWorkstepStateYearId
                + ", quantityAborted=" + quantityAborted
                + ", quantityFail=" + quantityFail
                + ", quantityInProcess=" + quantityInProcess
                + ", quantityInvalid=" + quantityInvalid
                + ", quantityPass=" + quantityPass
                + ", quantityTotal=" + quantityTotal
                + ", stamp=" + stamp
                + '}';
    }

}
