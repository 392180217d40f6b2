/*
 * Holds one quarter-aggregation record of workstep measurements as a mutable value object for the
 * client API, marked for JAXB XML binding and described for Swagger documentation. Callers fill it
 * through setters that each return the same instance, so assignments can be chained in one
 * expression, and read it back through plain getters. The two timestamp fields are kept internally
 * as ClientApiDateTime wrappers, while their public accessors take and give java.util.Date and map
 * null to null in both directions. Equality, hashing and the string form all cover the same full
 * set of instance fields, so two instances match only when every one of those fields matches.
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
 * The XmlRootElement annotation lets JAXB marshal an instance as a top-level XML element, and the
 * ApiModel text, including its primary-key note, only feeds generated API documentation; neither
 * adds behaviour to the methods below.
 */
@XmlRootElement
@ApiModel(description = "Quarter-aggregation of workstep-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmWorkstepMeasurementQuarter implements Serializable { 
    
    /**
     * Fixed serialization version; changing it makes instances serialized with the old value fail
     * to deserialize with an InvalidClassException. Serializing an instance also requires the
     * value held in each non-null field to be serializable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Named as the primary key in the model description, yet equals still compares it alongside
     * every other field, so two objects with the same id but different quantities are not equal.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    /**
     * The Double fields average, deviation, maximum and minimum are compared with Double.equals,
     * which matches by bit pattern: two NaN values count as equal, while 0.0 and -0.0 do not.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double average;

    /**
     * The Integer fields c1 through c13 and cUnknown are boxed, so an unset value is null rather
     * than 0, and unboxing such a getter result into an int throws a NullPointerException.
     */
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
     * Nothing in this class assigns an initial value, so a freshly constructed instance holds null
     * here until setCUnknown is called.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer cUnknown;

    /**
     * Stored as a ClientApiDateTime wrapper rather than a Date; equals, hashCode and toString see
     * the wrapper, so their results for this field depend on that class's own methods.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double deviation;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double maximum;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double minimum;

    /**
     * Plain Long reference values; nothing here checks that they point at an existing record, and
     * null is accepted.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmTestplanDataId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkstepStateQuarterId;

    /**
     * The quantity fields are set independently; no code here keeps quantityTotal in step with the
     * other quantities, so any consistency between them is up to the caller.
     */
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
     * Handled exactly like created: wrapped on write, unwrapped on read, compared as the wrapper.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * Getters return the stored reference directly; for the boxed numeric fields that is harmless
     * because Long, Integer and Double are immutable.
     */
    public Long getId() {
        return id;
    }

    /**
     * Each setter assigns and returns this, so calls chain: new
     * QmWorkstepMeasurementQuarter().setId(5L).setQuantityPass(3) yields one object holding both
     * values. No setter validates its argument.
     */
    public QmWorkstepMeasurementQuarter setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Double getAverage() {
        return average;
    }

    public QmWorkstepMeasurementQuarter setAverage(Double aAverage) {
        this.average = aAverage;
        return this;
    }

    public Integer getC1() {
        return c1;
    }

    public QmWorkstepMeasurementQuarter setC1(Integer aC1) {
        this.c1 = aC1;
        return this;
    }

    public Integer getC10() {
        return c10;
    }

    public QmWorkstepMeasurementQuarter setC10(Integer aC10) {
        this.c10 = aC10;
        return this;
    }

    public Integer getC11() {
        return c11;
    }

    public QmWorkstepMeasurementQuarter setC11(Integer aC11) {
        this.c11 = aC11;
        return this;
    }

    public Integer getC12() {
        return c12;
    }

    public QmWorkstepMeasurementQuarter setC12(Integer aC12) {
        this.c12 = aC12;
        return this;
    }

    public Integer getC13() {
        return c13;
    }

    public QmWorkstepMeasurementQuarter setC13(Integer aC13) {
        this.c13 = aC13;
        return this;
    }

    public Integer getC2() {
        return c2;
    }

    public QmWorkstepMeasurementQuarter setC2(Integer aC2) {
        this.c2 = aC2;
        return this;
    }

    public Integer getC3() {
        return c3;
    }

    public QmWorkstepMeasurementQuarter setC3(Integer aC3) {
        this.c3 = aC3;
        return this;
    }

    public Integer getC4() {
        return c4;
    }

    public QmWorkstepMeasurementQuarter setC4(Integer aC4) {
        this.c4 = aC4;
        return this;
    }

    public Integer getC5() {
        return c5;
    }

    public QmWorkstepMeasurementQuarter setC5(Integer aC5) {
        this.c5 = aC5;
        return this;
    }

    public Integer getC6() {
        return c6;
    }

    public QmWorkstepMeasurementQuarter setC6(Integer aC6) {
        this.c6 = aC6;
        return this;
    }

    public Integer getC7() {
        return c7;
    }

    public QmWorkstepMeasurementQuarter setC7(Integer aC7) {
        this.c7 = aC7;
        return this;
    }

    public Integer getC8() {
        return c8;
    }

    public QmWorkstepMeasurementQuarter setC8(Integer aC8) {
        this.c8 = aC8;
        return this;
    }

    public Integer getC9() {
        return c9;
    }

    public QmWorkstepMeasurementQuarter setC9(Integer aC9) {
        this.c9 = aC9;
        return this;
    }

    public Integer getCUnknown() {
        return cUnknown;
    }

    public QmWorkstepMeasurementQuarter setCUnknown(Integer aCUnknown) {
        this.cUnknown = aCUnknown;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime; an unset or null-cleared field yields null instead of
     * throwing.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public QmWorkstepMeasurementQuarter setCreated(Date aCreated) {
        // A null argument clears the field rather than wrapping null, which is what lets
        // getCreated return null safely; any non-null Date is wrapped in a new ClientApiDateTime
        // on every call.
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Double getDeviation() {
        return deviation;
    }

    public QmWorkstepMeasurementQuarter setDeviation(Double aDeviation) {
        this.deviation = aDeviation;
        return this;
    }

    public Double getMaximum() {
        return maximum;
    }

    public QmWorkstepMeasurementQuarter setMaximum(Double aMaximum) {
        this.maximum = aMaximum;
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }

    public QmWorkstepMeasurementQuarter setMinimum(Double aMinimum) {
        this.minimum = aMinimum;
        return this;
    }

    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    public QmWorkstepMeasurementQuarter setQmTestplanDataId(Long aQmTestplanDataId) {
        this.qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    public Long getQmWorkstepStateQuarterId() {
        return qmWorkstepStateQuarterId;
    }

    public QmWorkstepMeasurementQuarter setQmWorkstepStateQuarterId(Long aQmWorkstepStateQuarterId) {
        this.qmWorkstepStateQuarterId = aQmWorkstepStateQuarterId;
        return this;
    }

    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    public QmWorkstepMeasurementQuarter setQuantityAborted(Integer aQuantityAborted) {
        this.quantityAborted = aQuantityAborted;
        return this;
    }

    public Integer getQuantityFail() {
        return quantityFail;
    }

    public QmWorkstepMeasurementQuarter setQuantityFail(Integer aQuantityFail) {
        this.quantityFail = aQuantityFail;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmWorkstepMeasurementQuarter setQuantityInProcess(Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmWorkstepMeasurementQuarter setQuantityInvalid(Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmWorkstepMeasurementQuarter setQuantityPass(Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmWorkstepMeasurementQuarter setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        // Same null-tolerant unwrapping as getCreated.
        return stamp != null ? stamp.getDate() : null;
    }

    public QmWorkstepMeasurementQuarter setStamp(Date aStamp) {
        // Same rule as setCreated: null clears the field, anything else gets a fresh wrapper.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Combines all 29 instance fields in declaration order, giving equal hashes to objects that
     * equals treats as equal. Because every field is mutable, changing any of them after the
     * object is stored in a HashSet or used as a HashMap key changes its hash and makes it
     * unfindable there.
     */
    @Override
    public int hashCode() {
        // Seed 3, multiplier 23; int arithmetic wraps silently on overflow, which is expected
        // here. Null fields contribute 0 through Objects.hashCode, so with id = 5L the first step
        // gives 23 * 3 + 5 = 74, and with id null it gives 69.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.average);
        // The c fields are mixed in the order c1, c10 to c13, then c2 to c9, matching their
        // declaration; reordering these lines changes every hash value but not which objects are
        // equal.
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
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
        hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateQuarterId);
        hash = 23 * hash + Objects.hashCode(this.quantityAborted);
        hash = 23 * hash + Objects.hashCode(this.quantityFail);
        hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
        hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
        hash = 23 * hash + Objects.hashCode(this.quantityPass);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    /**
     * Compares field by field in the same order as hashCode and returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, even with identical field values, which keeps the
        // relation symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmWorkstepMeasurementQuarter other = (QmWorkstepMeasurementQuarter) obj;
        // Objects.equals treats two nulls as equal and a null against a non-null as different, so
        // an unset field only matches another unset field.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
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
        // Compares the wrappers, so this result follows ClientApiDateTime.equals, not a direct
        // Date comparison.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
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
        if (!Objects.equals(this.qmWorkstepStateQuarterId, other.qmWorkstepStateQuarterId)) {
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
        // Reached only when all 29 fields matched.
        return true;
    }

    @Override
    public String toString() {
        // Concatenates every instance field; null values print as the word null, and created and
        // stamp print through ClientApiDateTime.toString rather than Date.toString.
        return "QmWorkstepMeasurementQuarter{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmTestplanDataId=" + qmTestplanDataId + ", qmWorkstepStateQuarterId=" + qmWorkstepStateQuarterId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    } 
            
}
