/*
 * A serializable data object that carries one row of aggregated measurement statistics. It holds
 * average, deviation, minimum and maximum, fifteen integer counters, six outcome quantities, two
 * Long references and two timestamps. Every setter stores its argument and returns the same
 * instance, so a row can be filled in one chained expression. The timestamps are kept internally
 * as ClientApiDateTime wrappers but read and written as java.util.Date. equals, hashCode and
 * toString each cover all twenty-nine fields in the same order, so two rows match only when every
 * field matches.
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
 * XmlRootElement lets JAXB marshal an instance as a top-level XML element, and ApiModel supplies
 * the Swagger model description. Per that description, id is the primary key.
 */
@XmlRootElement
@ApiModel(description = "4H-aggregation of product-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProductMeasurementMonth implements Serializable {

    /**
     * The explicit value stops the JVM from deriving a UID from the class layout, so adding or
     * removing fields does not by itself make earlier serialized forms fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Every field is a boxed type starting as null, and null means "not set". The setters accept
     * null, and equals treats two nulls as equal.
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
     * The documented default of 0 is not applied in this class, so an instance built here keeps
     * cUnknown null until setCUnknown is called.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer cUnknown;
    /**
     * Held as a ClientApiDateTime rather than a Date. Serializers that read fields see the
     * wrapper, while callers of the accessors see only Date. The documented default of NOW is not
     * assigned here either.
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
    private Long qmProductStateMonthId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmTestplanDataId;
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
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    public Long getId() {
        return id;
    }

    /**
     * Returns this so that setters chain, for example new
     * QmProductMeasurementMonth().setId(5L).setAverage(1.5), which yields one object with both
     * fields set.
     */
    public QmProductMeasurementMonth setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Double getAverage() {
        return average;
    }

    public QmProductMeasurementMonth setAverage(Double aAverage) {
        this.average = aAverage;
        return this;
    }

    public Integer getC1() {
        return c1;
    }

    public QmProductMeasurementMonth setC1(Integer aC1) {
        this.c1 = aC1;
        return this;
    }

    public Integer getC10() {
        return c10;
    }

    public QmProductMeasurementMonth setC10(Integer aC10) {
        this.c10 = aC10;
        return this;
    }

    public Integer getC11() {
        return c11;
    }

    public QmProductMeasurementMonth setC11(Integer aC11) {
        this.c11 = aC11;
        return this;
    }

    public Integer getC12() {
        return c12;
    }

    public QmProductMeasurementMonth setC12(Integer aC12) {
        this.c12 = aC12;
        return this;
    }

    public Integer getC13() {
        return c13;
    }

    public QmProductMeasurementMonth setC13(Integer aC13) {
        this.c13 = aC13;
        return this;
    }

    public Integer getC2() {
        return c2;
    }

    public QmProductMeasurementMonth setC2(Integer aC2) {
        this.c2 = aC2;
        return this;
    }

    public Integer getC3() {
        return c3;
    }

    public QmProductMeasurementMonth setC3(Integer aC3) {
        this.c3 = aC3;
        return this;
    }

    public Integer getC4() {
        return c4;
    }

    public QmProductMeasurementMonth setC4(Integer aC4) {
        this.c4 = aC4;
        return this;
    }

    public Integer getC5() {
        return c5;
    }

    public QmProductMeasurementMonth setC5(Integer aC5) {
        this.c5 = aC5;
        return this;
    }

    public Integer getC6() {
        return c6;
    }

    public QmProductMeasurementMonth setC6(Integer aC6) {
        this.c6 = aC6;
        return this;
    }

    public Integer getC7() {
        return c7;
    }

    public QmProductMeasurementMonth setC7(Integer aC7) {
        this.c7 = aC7;
        return this;
    }

    public Integer getC8() {
        return c8;
    }

    public QmProductMeasurementMonth setC8(Integer aC8) {
        this.c8 = aC8;
        return this;
    }

    public Integer getC9() {
        return c9;
    }

    public QmProductMeasurementMonth setC9(Integer aC9) {
        this.c9 = aC9;
        return this;
    }

    public Integer getCUnknown() {
        return cUnknown;
    }

    public QmProductMeasurementMonth setCUnknown(Integer aCUnknown) {
        this.cUnknown = aCUnknown;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime. When nothing was set, or null was set, it returns null
     * instead of calling getDate on a missing wrapper.
     */
    public Date getCreated() {
        return this.created != null ? this.created.getDate() : null;
    }

    public QmProductMeasurementMonth setCreated(Date aCreated) {
        // Wraps a non-null Date in a new ClientApiDateTime. Passing null clears the field rather
        // than building a wrapper around null.
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Double getDeviation() {
        return deviation;
    }

    public QmProductMeasurementMonth setDeviation(Double aDeviation) {
        this.deviation = aDeviation;
        return this;
    }

    public Double getMaximum() {
        return maximum;
    }

    public QmProductMeasurementMonth setMaximum(Double aMaximum) {
        this.maximum = aMaximum;
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }

    public QmProductMeasurementMonth setMinimum(Double aMinimum) {
        this.minimum = aMinimum;
        return this;
    }

    public Long getQmProductStateMonthId() {
        return qmProductStateMonthId;
    }

    /**
     * Stores only the numeric reference. Nothing here loads or checks the row it refers to.
     */
    public QmProductMeasurementMonth setQmProductStateMonthId(Long aQmProductStateMonthId) {
        this.qmProductStateMonthId = aQmProductStateMonthId;
        return this;
    }

    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    public QmProductMeasurementMonth setQmTestplanDataId(Long aQmTestplanDataId) {
        this.qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    public QmProductMeasurementMonth setQuantityAborted(Integer aQuantityAborted) {
        this.quantityAborted = aQuantityAborted;
        return this;
    }

    public Integer getQuantityFail() {
        return quantityFail;
    }

    public QmProductMeasurementMonth setQuantityFail(Integer aQuantityFail) {
        this.quantityFail = aQuantityFail;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProductMeasurementMonth setQuantityInProcess(Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProductMeasurementMonth setQuantityInvalid(Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProductMeasurementMonth setQuantityPass(Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * No check ties quantityTotal to the pass, fail, aborted, invalid or in-process counts. Each
     * setter stores its value as given, including negatives or null.
     */
    public QmProductMeasurementMonth setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Same null-preserving wrap as setCreated. A null argument resets stamp to null.
     */
    public QmProductMeasurementMonth setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Seed 3 and multiplier 23 fold each field in turn, and int overflow simply wraps.
        // Objects.hashCode gives 0 for null. Example: with only id = 1L set, the first step gives
        // 23*3 + 1 = 70, and each of the remaining 28 steps multiplies by 23 and adds 0.
        // Reordering these lines changes every hash, but equality is unaffected.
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
        // created and stamp hash through ClientApiDateTime's own hashCode. Consistency with equals
        // therefore depends on that class pairing its equals and hashCode.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmProductStateMonthId);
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

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut: the same instance is equal without comparing twenty-nine fields.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact runtime classes instead of using instanceof means a subclass instance is
        // never equal to a plain instance. This keeps a.equals(b) and b.equals(a) in agreement.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProductMeasurementMonth other = (QmProductMeasurementMonth) obj;
        // Objects.equals is null-safe: two nulls match, and null against a value does not. The
        // first differing field returns false, so later fields are not examined.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // Double fields compare through Double.equals. So NaN equals NaN, while 0.0 and -0.0 are
        // unequal, unlike the == operator.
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
        // Compares the ClientApiDateTime wrappers themselves, not the Dates that getCreated
        // returns. The result rests on the wrapper's equals.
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
        if (!Objects.equals(this.qmProductStateMonthId, other.qmProductStateMonthId)) {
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
        // Reached only when all twenty-nine fields matched. This is the same field set hashCode
        // uses, so equal objects produce equal hashes.
        return true;
    }

    @Override
    public String toString() {
        // Builds a single string listing every field in declaration-like order. Unset fields print
        // as "null", and created and stamp print through ClientApiDateTime.toString rather than as
        // Date values.
        return "QmProductMeasurementMonth{"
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
                + ", qmProductStateMonthId=" + qmProductStateMonthId
                + ", qmTestplanDataId=" + qmTestplanDataId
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
