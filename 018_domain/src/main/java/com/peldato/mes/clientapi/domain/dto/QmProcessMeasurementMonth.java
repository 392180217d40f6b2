/*
 * Carries one aggregated set of process-measurement figures between the client API and its
 * callers: summary statistics (average, deviation, minimum, maximum), the counters c1 to c13 plus
 * cUnknown, outcome quantities, the ids of two related records, and two timestamps. Every field is
 * a nullable wrapper type, so an unset value stays null rather than zero. Each setter returns
 * this, so a caller can fill an instance in one chained expression. Timestamps are held wrapped in
 * ClientApiDateTime but read and written as java.util.Date. equals, hashCode and toString each
 * walk the same full field list, so adding a field means updating all three to keep equal objects
 * hashing alike.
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
 * DTO for QmProcessMeasurementMonth
 */
@XmlRootElement
@ApiModel(description = "4H-aggregation of process-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessMeasurementMonth implements Serializable {

    /**
     * Fixed serialization version: Java serialization rejects a stream whose recorded value
     * differs, so changing it stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Named as the primary key in the model description, yet it carries no special weight in
     * equals: two objects with the same id but any other differing field are not equal.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    /**
     * average, deviation, maximum and minimum are Double wrappers, so null means the figure is
     * absent, which is distinct from 0.0.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double average;

    /**
     * The counters are declared out of numeric order (c1, then c10 to c13, then c2 to c9). equals,
     * hashCode and toString follow this same order, which affects the hash value and the printed
     * text but not which objects compare equal.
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
     * Like every other field this starts null; nothing in this class assigns the documented
     * standard of 0, so a caller that needs it must set it.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer cUnknown;

    /**
     * Stored as a ClientApiDateTime; only getCreated and setCreated convert to and from Date,
     * while equals, hashCode and toString work on the wrapper itself. The documented NOW default
     * is not assigned in this class.
     */
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double deviation;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double maximum;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Double minimum;

    /**
     * This and qmTestplanDataId hold plain Long ids of other records rather than the records
     * themselves, so nothing here checks that the referenced rows exist.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmProcessStateMonthId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmTestplanDataId;

    /**
     * Outcome counts. Nothing in this class checks that quantityTotal matches the other quantities
     * or that any count is non-negative.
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
     * Handled exactly like created: wrapped on set, unwrapped on get, compared and hashed as the
     * wrapper.
     */
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;
    
    public Long getId() {
        return id;
    }
    /**
     * Assigns and returns this, so calls chain, e.g. new
     * QmProcessMeasurementMonth().setId(7L).setAverage(2.5). Every setter below follows this
     * pattern and accepts null without complaint.
     */
    public QmProcessMeasurementMonth setId(Long aId) {
        id = aId;
        return this;
    }
    public Double getAverage() {
        return average;
    }
    public QmProcessMeasurementMonth setAverage(Double aAverage) {
        average = aAverage;
        return this;
    }
    public Integer getC1() {
        return c1;
    }
    public QmProcessMeasurementMonth setC1(Integer aC1) {
        c1 = aC1;
        return this;
    }
    public Integer getC10() {
        return c10;
    }
    public QmProcessMeasurementMonth setC10(Integer aC10) {
        c10 = aC10;
        return this;
    }
    public Integer getC11() {
        return c11;
    }
    public QmProcessMeasurementMonth setC11(Integer aC11) {
        c11 = aC11;
        return this;
    }
    public Integer getC12() {
        return c12;
    }
    public QmProcessMeasurementMonth setC12(Integer aC12) {
        c12 = aC12;
        return this;
    }
    public Integer getC13() {
        return c13;
    }
    public QmProcessMeasurementMonth setC13(Integer aC13) {
        c13 = aC13;
        return this;
    }
    public Integer getC2() {
        return c2;
    }
    public QmProcessMeasurementMonth setC2(Integer aC2) {
        c2 = aC2;
        return this;
    }
    public Integer getC3() {
        return c3;
    }
    public QmProcessMeasurementMonth setC3(Integer aC3) {
        c3 = aC3;
        return this;
    }
    public Integer getC4() {
        return c4;
    }
    public QmProcessMeasurementMonth setC4(Integer aC4) {
        c4 = aC4;
        return this;
    }
    public Integer getC5() {
        return c5;
    }
    public QmProcessMeasurementMonth setC5(Integer aC5) {
        c5 = aC5;
        return this;
    }
    public Integer getC6() {
        return c6;
    }
    public QmProcessMeasurementMonth setC6(Integer aC6) {
        c6 = aC6;
        return this;
    }
    public Integer getC7() {
        return c7;
    }
    public QmProcessMeasurementMonth setC7(Integer aC7) {
        c7 = aC7;
        return this;
    }
    public Integer getC8() {
        return c8;
    }
    public QmProcessMeasurementMonth setC8(Integer aC8) {
        c8 = aC8;
        return this;
    }
    public Integer getC9() {
        return c9;
    }
    public QmProcessMeasurementMonth setC9(Integer aC9) {
        c9 = aC9;
        return this;
    }
    public Integer getCUnknown() {
        return cUnknown;
    }
    public QmProcessMeasurementMonth setCUnknown(Integer aCUnknown) {
        cUnknown = aCUnknown;
        return this;
    }
    /**
     * Unwraps through getDate(); a null field yields null instead of throwing.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }
    /**
     * Null clears the field; any other Date is wrapped in a new ClientApiDateTime, so a later
     * getCreated returns whatever that wrapper's getDate() gives back.
     */
    public QmProcessMeasurementMonth setCreated(Date aCreated) {
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }
    public Double getDeviation() {
        return deviation;
    }
    public QmProcessMeasurementMonth setDeviation(Double aDeviation) {
        deviation = aDeviation;
        return this;
    }
    public Double getMaximum() {
        return maximum;
    }
    public QmProcessMeasurementMonth setMaximum(Double aMaximum) {
        maximum = aMaximum;
        return this;
    }
    public Double getMinimum() {
        return minimum;
    }
    public QmProcessMeasurementMonth setMinimum(Double aMinimum) {
        minimum = aMinimum;
        return this;
    }
    public Long getQmProcessStateMonthId() {
        return qmProcessStateMonthId;
    }
    public QmProcessMeasurementMonth setQmProcessStateMonthId(Long aQmProcessStateMonthId) {
        qmProcessStateMonthId = aQmProcessStateMonthId;
        return this;
    }
    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }
    public QmProcessMeasurementMonth setQmTestplanDataId(Long aQmTestplanDataId) {
        qmTestplanDataId = aQmTestplanDataId;
        return this;
    }
    public Integer getQuantityAborted() {
        return quantityAborted;
    }
    public QmProcessMeasurementMonth setQuantityAborted(Integer aQuantityAborted) {
        quantityAborted = aQuantityAborted;
        return this;
    }
    public Integer getQuantityFail() {
        return quantityFail;
    }
    public QmProcessMeasurementMonth setQuantityFail(Integer aQuantityFail) {
        quantityFail = aQuantityFail;
        return this;
    }
    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }
    public QmProcessMeasurementMonth setQuantityInProcess(Integer aQuantityInProcess) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }
    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }
    public QmProcessMeasurementMonth setQuantityInvalid(Integer aQuantityInvalid) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }
    public Integer getQuantityPass() {
        return quantityPass;
    }
    public QmProcessMeasurementMonth setQuantityPass(Integer aQuantityPass) {
        quantityPass = aQuantityPass;
        return this;
    }
    public Integer getQuantityTotal() {
        return quantityTotal;
    }
    public QmProcessMeasurementMonth setQuantityTotal(Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }
    /**
     * Same null-tolerant unwrapping as getCreated.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }
    /**
     * Same wrapping as setCreated: null clears, anything else gets a new ClientApiDateTime.
     */
    public QmProcessMeasurementMonth setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }


    /**
     * Folds every field in with the multiplier 23, Objects.hashCode giving 0 for null. Example:
     * with id = 5 and everything else null, hash goes 3, then 23*3+5 = 74, then 23*74+0 = 1702
     * after average, and so on. Int overflow simply wraps, which is harmless for a hash code.
     */
    @Override
    public int hashCode() {
        int hash = 3;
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
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmProcessStateMonthId);
        hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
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
     * Identity and null are settled first. Using getClass rather than instanceof means an instance
     * of a subclass never equals an instance of this class, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail because the getClass check above has already matched the runtime
        // type.
        final QmProcessMeasurementMonth other = (QmProcessMeasurementMonth) obj;
        // Each field is compared with Objects.equals, which treats two nulls as equal and a null
        // against a value as unequal; the first mismatch returns false without looking further.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // For Double fields Objects.equals uses Double.equals, so two NaN averages count as equal
        // while 0.0 and -0.0 do not; deviation, maximum and minimum behave the same way.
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
        // created and stamp are compared through ClientApiDateTime's own equals, not through Date,
        // so equality of timestamps depends on that class.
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
        if (!Objects.equals(this.qmProcessStateMonthId, other.qmProcessStateMonthId)) {
            return false;
        }
        if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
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
        // Reached only when all fields matched; because hashCode uses the very same fields, equal
        // objects always produce equal hash codes.
        return true;
    }


    /**
     * Lists every field in declaration order for logging and debugging; unset fields print as
     * null.
     */
    @Override
    public String toString() {
        // created and stamp are concatenated as the wrapper objects, so their text comes from
        // ClientApiDateTime's toString rather than Date's.
        return "QmProcessMeasurementMonth{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProcessStateMonthId=" + qmProcessStateMonthId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }


}
