/*
 * Holds one day's aggregated product-measurement record as a mutable, serializable value object.
 * It carries an id, the statistics average, deviation, minimum and maximum, thirteen numbered
 * counters plus an unknown counter, six outcome quantities, two related ids and two timestamps.
 * Every setter stores its argument and returns the same instance, so calls can be chained in any
 * order. The two timestamps are kept internally as ClientApiDateTime wrappers but are exposed as
 * java.util.Date through their getters and setters. Equality, hashing and the string form all
 * cover the full set of fields.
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
 * Marked as an XML root element for JAXB and described as a model for Swagger documentation. The
 * description names id as the primary key, yet equals and hashCode below compare every field, not
 * id alone.
 */
@XmlRootElement
@ApiModel(description = "Day-aggregation of product-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProductMeasurementDay implements Serializable {

    /**
     * A fixed serialVersionUID stops the JVM from computing one from the class shape. Adding or
     * removing fields therefore does not by itself make earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Every field is a boxed type and starts as null, so any value may be absent. Callers must
     * null-check before unboxing, for example before doing arithmetic on the quantities.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double average;
    /**
     * The counters are declared in the order c1, c10 to c13, then c2 to c9. hashCode, equals and
     * toString all follow this same order.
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
     * The documented standard of 0 is not applied in this class. A new instance holds null here
     * until setCUnknown is called.
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer cUnknown;
    /**
     * Stored as a ClientApiDateTime rather than a Date, and the public accessors convert in both
     * directions. Only the wrapper takes part in equals, hashCode and toString.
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
    private Long qmProductStateDayId;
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
    /**
     * Handled like created: wrapped on set, unwrapped on get, and null kept as null.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    public Long getId() {
        return id;
    }

    /**
     * Returns this so setters can be chained, for example new
     * QmProductMeasurementDay().setId(5L).setAverage(1.5). No validation is done, and null is
     * accepted.
     */
    public QmProductMeasurementDay setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Double getAverage() {
        return average;
    }

    public QmProductMeasurementDay setAverage(Double aAverage) {
        this.average = aAverage;
        return this;
    }

    public Integer getC1() {
        return c1;
    }

    public QmProductMeasurementDay setC1(Integer aC1) {
        this.c1 = aC1;
        return this;
    }

    public Integer getC10() {
        return c10;
    }

    public QmProductMeasurementDay setC10(Integer aC10) {
        this.c10 = aC10;
        return this;
    }

    public Integer getC11() {
        return c11;
    }

    public QmProductMeasurementDay setC11(Integer aC11) {
        this.c11 = aC11;
        return this;
    }

    public Integer getC12() {
        return c12;
    }

    public QmProductMeasurementDay setC12(Integer aC12) {
        this.c12 = aC12;
        return this;
    }

    public Integer getC13() {
        return c13;
    }

    public QmProductMeasurementDay setC13(Integer aC13) {
        this.c13 = aC13;
        return this;
    }

    public Integer getC2() {
        return c2;
    }

    public QmProductMeasurementDay setC2(Integer aC2) {
        this.c2 = aC2;
        return this;
    }

    public Integer getC3() {
        return c3;
    }

    public QmProductMeasurementDay setC3(Integer aC3) {
        this.c3 = aC3;
        return this;
    }

    public Integer getC4() {
        return c4;
    }

    public QmProductMeasurementDay setC4(Integer aC4) {
        this.c4 = aC4;
        return this;
    }

    public Integer getC5() {
        return c5;
    }

    public QmProductMeasurementDay setC5(Integer aC5) {
        this.c5 = aC5;
        return this;
    }

    public Integer getC6() {
        return c6;
    }

    public QmProductMeasurementDay setC6(Integer aC6) {
        this.c6 = aC6;
        return this;
    }

    public Integer getC7() {
        return c7;
    }

    public QmProductMeasurementDay setC7(Integer aC7) {
        this.c7 = aC7;
        return this;
    }

    public Integer getC8() {
        return c8;
    }

    public QmProductMeasurementDay setC8(Integer aC8) {
        this.c8 = aC8;
        return this;
    }

    public Integer getC9() {
        return c9;
    }

    public QmProductMeasurementDay setC9(Integer aC9) {
        this.c9 = aC9;
        return this;
    }

    public Integer getCUnknown() {
        return cUnknown;
    }

    public QmProductMeasurementDay setCUnknown(Integer aCUnknown) {
        this.cUnknown = aCUnknown;
        return this;
    }

    /**
     * Unwraps the stored wrapper through getDate(). A null field yields null instead of throwing,
     * which happens when setCreated was never called or was last given null.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    public QmProductMeasurementDay setCreated(Date aCreated) {
        // A non-null Date is wrapped in a new ClientApiDateTime on each call. Passing null clears
        // the field rather than keeping the previous value.
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Double getDeviation() {
        return deviation;
    }

    public QmProductMeasurementDay setDeviation(Double aDeviation) {
        this.deviation = aDeviation;
        return this;
    }

    public Double getMaximum() {
        return maximum;
    }

    public QmProductMeasurementDay setMaximum(Double aMaximum) {
        this.maximum = aMaximum;
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }

    public QmProductMeasurementDay setMinimum(Double aMinimum) {
        this.minimum = aMinimum;
        return this;
    }

    public Long getQmProductStateDayId() {
        return qmProductStateDayId;
    }

    /**
     * Only the numeric id of the related day-state record is kept, not the record itself.
     */
    public QmProductMeasurementDay setQmProductStateDayId(Long aQmProductStateDayId) {
        this.qmProductStateDayId = aQmProductStateDayId;
        return this;
    }

    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    /**
     * Like the day-state id, this holds a plain id value with no check that the referenced
     * test-plan data exists.
     */
    public QmProductMeasurementDay setQmTestplanDataId(Long aQmTestplanDataId) {
        this.qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    public QmProductMeasurementDay setQuantityAborted(Integer aQuantityAborted) {
        this.quantityAborted = aQuantityAborted;
        return this;
    }

    public Integer getQuantityFail() {
        return quantityFail;
    }

    public QmProductMeasurementDay setQuantityFail(Integer aQuantityFail) {
        this.quantityFail = aQuantityFail;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProductMeasurementDay setQuantityInProcess(Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProductMeasurementDay setQuantityInvalid(Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProductMeasurementDay setQuantityPass(Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * No check ties the total to the pass, fail, aborted, invalid and in-process quantities. Any
     * consistency between them depends on whatever code fills the object.
     */
    public QmProductMeasurementDay setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        // Mirrors getCreated: it returns null when no stamp is set, otherwise the unwrapped Date.
        return stamp != null ? stamp.getDate() : null;
    }

    public QmProductMeasurementDay setStamp(Date aStamp) {
        // A non-null Date becomes a fresh ClientApiDateTime; null clears the stamp.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 3, and each field multiplies the running value by 23 and adds that field's
        // hash, with int overflow simply wrapping. For example, with id = 5L the first step gives
        // 23 * 3 + 5 = 74. A null average then gives 74 * 23 + 0 = 1702.
        int hash = 3;
        // Objects.hashCode returns 0 for null, so unset fields still take a multiply step. The
        // field list must match the one in equals so that equal objects hash alike. Reordering the
        // lines changes every hash value but not equality.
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
        // Both timestamps are hashed as ClientApiDateTime objects, so their contribution comes
        // from that class's own hashCode.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmProductStateDayId);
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
        // Identity shortcut: an object always equals itself without comparing the 29 fields.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class. This keeps the comparison symmetric in both directions.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProductMeasurementDay other = (QmProductMeasurementDay) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Objects.equals treats two nulls as equal, and a null never equals a set value.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // Doubles are compared through Double.equals, unlike the == operator. NaN therefore equals
        // NaN, while 0.0 and -0.0 count as different.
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
        // The timestamps are compared as ClientApiDateTime objects, so the result depends on that
        // class's equals. Two wrappers built from Dates with the same time compare as that method
        // decides.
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
        if (!Objects.equals(this.qmProductStateDayId, other.qmProductStateDayId)) {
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
        // Reached only when all 29 fields matched under Objects.equals.
        return true;
    }

    @Override
    public String toString() {
        // Builds a single line naming every field, and null fields print as null. created and
        // stamp are printed through ClientApiDateTime's own toString, not as a Date.
        return "QmProductMeasurementDay{" +
                "id=" + id +
                ", average=" + average +
                ", c1=" + c1 +", c10=" + c10 +", c11=" + c11 +
                ", c12=" + c12 +", c13=" + c13 +
                ", c2=" + c2 +", c3=" + c3 +", c4=" + c4 +", c5=" + c5 +
                ", c6=" + c6 +", c7=" + c7 +", c8=" + c8 +", c9=" + c9 +
                ", cUnknown=" + cUnknown +
                ", created=" + created +
                ", deviation=" + deviation +
                ", maximum=" + maximum +
                ", minimum=" + minimum +
                ", qmProductStateDayId=" + qmProductStateDayId +
                ", qmTestplanDataId=" + qmTestplanDataId +
                ", quantityAborted=" + quantityAborted +
                ", quantityFail=" + quantityFail +
                ", quantityInProcess=" + quantityInProcess +
                ", quantityInvalid=" + quantityInvalid +
                ", quantityPass=" + quantityPass +
                ", quantityTotal=" + quantityTotal +
                ", stamp=" + stamp +
                '}';
    }

}
