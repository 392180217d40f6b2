/*
 * Holds one quarterly rollup of process measurements as a mutable bean for the client API,
 * annotated for JAXB XML binding and Swagger model documentation. It carries an id, statistics,
 * Integer counters, quantities, two foreign-key ids and two timestamps. Callers fill it through
 * chained setters that store the argument and return the same instance, and read it through
 * matching getters. The two timestamps are kept internally as ClientApiDateTime wrappers but
 * exposed as java.util.Date, with null passed through in both directions. equals, hashCode and
 * toString each cover all 29 instance fields, so the three must change together when a field is
 * added or removed.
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
 * Quarter-aggregation of process-measurements in qm<p><b>Primary Key:</b> id</p>
 */
@XmlRootElement
@ApiModel(description = "Quarter-aggregation of process-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessMeasurementQuarter implements Serializable {
    /**
     * Set explicitly, so adding or removing fields does not by itself cause an
     * InvalidClassException from a mismatched id when older serialized streams are read.
     * Serializing an instance also requires the ClientApiDateTime values in created and stamp to
     * be serializable.
     */
    private static final long serialVersionUID = -1L;

    // ===========================================
    // Members
    // -------------------------------------------

    // [Primary keys]
    // -------------------------------------------
    @ApiModelProperty("Since 9.50.00.")
    private Long id;

    // [Common]
    // -------------------------------------------
    @ApiModelProperty("Since 9.50.00.")
    private Double average;
    /**
     * c1 to c13 are plain Integer holders; nothing in this class reads, sums or relates them to
     * the quantity fields, so any relation between them must be kept by whoever fills the object.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Integer c1;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c10;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c11;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c12;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c13;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c2;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c3;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c4;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c5;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c6;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c7;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c8;
    @ApiModelProperty("Since 9.50.00.")
    private Integer c9;
    /**
     * The documented standard of 0 is not applied here: a new instance holds null until
     * setCUnknown is called, and equals, hashCode and toString then see that null.
     */
    @ApiModelProperty("Standard: 0. Since 9.50.00.")
    private Integer cUnknown;
    /**
     * Kept as a ClientApiDateTime, so only the getter and setter convert to and from Date, while
     * equals, hashCode and toString work on the wrapper; the documented NOW default is not filled
     * in by this class and the field starts as null.
     */
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    /**
     * The statistic setters store values as given, with no check tying minimum, average and
     * maximum together, so minimum 5.0 with maximum 2.0 is held unchanged.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Double deviation;
    @ApiModelProperty("Since 9.50.00.")
    private Double maximum;
    @ApiModelProperty("Since 9.50.00.")
    private Double minimum;
    /**
     * Foreign-key ids are held as plain Long values; no lookup or existence check happens in this
     * class.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Long qmProcessStateQuarterId;
    @ApiModelProperty("Since 9.50.00.")
    private Long qmTestplanDataId;
    /**
     * The quantity setters accept any Integer, null and negatives included, and nothing recomputes
     * quantityTotal from the other counts, so pass 3 and fail 2 with total 10 is kept as is.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Integer quantityAborted;
    @ApiModelProperty("Since 9.50.00.")
    private Integer quantityFail;
    @ApiModelProperty("Since 9.50.00.")
    private Integer quantityInProcess;
    @ApiModelProperty("Since 9.50.00.")
    private Integer quantityInvalid;
    @ApiModelProperty("Since 9.50.00.")
    private Integer quantityPass;
    @ApiModelProperty("Since 9.50.00.")
    private Integer quantityTotal;
    /**
     * Same wrapper storage and null-starting behavior as created.
     */
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    // ===========================================
    // (Primary keys)
    // -------------------------------------------
    public Long getId() {
        return id;
    }

    /**
     * Each setter stores its argument and returns this, so new
     * QmProcessMeasurementQuarter().setId(7L).setQuantityPass(3) yields one instance with both
     * values set. Changing any field while the object sits in a HashSet or serves as a HashMap key
     * changes its hash and strands the entry.
     */
    public QmProcessMeasurementQuarter setId(final Long aId) {
        id = aId;
        return this;
    }

    // ===========================================
    // (Common)
    // -------------------------------------------
    public Double getAverage() {
        return average;
    }

    public QmProcessMeasurementQuarter setAverage(final Double aAverage) {
        average = aAverage;
        return this;
    }

    public Integer getC1() {
        return c1;
    }

    public QmProcessMeasurementQuarter setC1(final Integer aC1) {
        c1 = aC1;
        return this;
    }

    public Integer getC10() {
        return c10;
    }

    public QmProcessMeasurementQuarter setC10(final Integer aC10) {
        c10 = aC10;
        return this;
    }

    public Integer getC11() {
        return c11;
    }

    public QmProcessMeasurementQuarter setC11(final Integer aC11) {
        c11 = aC11;
        return this;
    }

    public Integer getC12() {
        return c12;
    }

    public QmProcessMeasurementQuarter setC12(final Integer aC12) {
        c12 = aC12;
        return this;
    }

    public Integer getC13() {
        return c13;
    }

    public QmProcessMeasurementQuarter setC13(final Integer aC13) {
        c13 = aC13;
        return this;
    }

    public Integer getC2() {
        return c2;
    }

    public QmProcessMeasurementQuarter setC2(final Integer aC2) {
        c2 = aC2;
        return this;
    }

    public Integer getC3() {
        return c3;
    }

    public QmProcessMeasurementQuarter setC3(final Integer aC3) {
        c3 = aC3;
        return this;
    }

    public Integer getC4() {
        return c4;
    }

    public QmProcessMeasurementQuarter setC4(final Integer aC4) {
        c4 = aC4;
        return this;
    }

    public Integer getC5() {
        return c5;
    }

    public QmProcessMeasurementQuarter setC5(final Integer aC5) {
        c5 = aC5;
        return this;
    }

    public Integer getC6() {
        return c6;
    }

    public QmProcessMeasurementQuarter setC6(final Integer aC6) {
        c6 = aC6;
        return this;
    }

    public Integer getC7() {
        return c7;
    }

    public QmProcessMeasurementQuarter setC7(final Integer aC7) {
        c7 = aC7;
        return this;
    }

    public Integer getC8() {
        return c8;
    }

    public QmProcessMeasurementQuarter setC8(final Integer aC8) {
        c8 = aC8;
        return this;
    }

    public Integer getC9() {
        return c9;
    }

    public QmProcessMeasurementQuarter setC9(final Integer aC9) {
        c9 = aC9;
        return this;
    }

    public Integer getCUnknown() {
        return cUnknown;
    }

    public QmProcessMeasurementQuarter setCUnknown(final Integer aCUnknown) {
        cUnknown = aCUnknown;
        return this;
    }

    public Date getCreated() {
        // Unwraps through ClientApiDateTime.getDate; a null field returns null instead of
        // throwing, so an unset created date reads as null.
        return created != null? created.getDate(): null;
    }

    public QmProcessMeasurementQuarter setCreated(final Date aCreated) {
        // Each non-null argument is wrapped in a new ClientApiDateTime; null clears the field
        // rather than being wrapped.
        created = aCreated != null? new ClientApiDateTime(aCreated): null;
        return this;
    }

    public Double getDeviation() {
        return deviation;
    }

    public QmProcessMeasurementQuarter setDeviation(final Double aDeviation) {
        deviation = aDeviation;
        return this;
    }

    public Double getMaximum() {
        return maximum;
    }

    public QmProcessMeasurementQuarter setMaximum(final Double aMaximum) {
        maximum = aMaximum;
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }

    public QmProcessMeasurementQuarter setMinimum(final Double aMinimum) {
        minimum = aMinimum;
        return this;
    }

    public Long getQmProcessStateQuarterId() {
        return qmProcessStateQuarterId;
    }

    public QmProcessMeasurementQuarter setQmProcessStateQuarterId(final Long aQmProcessStateQuarterId) {
        qmProcessStateQuarterId = aQmProcessStateQuarterId;
        return this;
    }

    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    public QmProcessMeasurementQuarter setQmTestplanDataId(final Long aQmTestplanDataId) {
        qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    public QmProcessMeasurementQuarter setQuantityAborted(final Integer aQuantityAborted) {
        quantityAborted = aQuantityAborted;
        return this;
    }

    public Integer getQuantityFail() {
        return quantityFail;
    }

    public QmProcessMeasurementQuarter setQuantityFail(final Integer aQuantityFail) {
        quantityFail = aQuantityFail;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProcessMeasurementQuarter setQuantityInProcess(final Integer aQuantityInProcess) {
        quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProcessMeasurementQuarter setQuantityInvalid(final Integer aQuantityInvalid) {
        quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProcessMeasurementQuarter setQuantityPass(final Integer aQuantityPass) {
        quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    public QmProcessMeasurementQuarter setQuantityTotal(final Integer aQuantityTotal) {
        quantityTotal = aQuantityTotal;
        return this;
    }

    public Date getStamp() {
        // Same null-passing unwrap as getCreated.
        return stamp != null? stamp.getDate(): null;
    }

    public QmProcessMeasurementQuarter setStamp(final Date aStamp) {
        // Same null-passing wrap as setCreated.
        stamp = aStamp != null? new ClientApiDateTime(aStamp): null;
        return this;
    }

    // ===========================================
    // Overridden
    // -------------------------------------------
    @Override
    public int hashCode() {
        // Starts at 3 and, for each field, multiplies by 23 then adds Objects.hashCode of the
        // field, which is 0 for null. With id null the first step gives 3 * 23 + 0 = 69; with id
        // 1L it gives 70, since Long.hashCode(1L) is 1. Later products overflow int and wrap
        // silently, which hash codes allow. Reordering these lines changes the values but keeps
        // equal objects hashing alike.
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
        // created and stamp add the hash of their ClientApiDateTime wrapper, not of the Date, so
        // consistency with equals depends on that class pairing its hashCode with its equals.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmProcessStateQuarterId);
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
        // Identity check returns early, avoiding 29 field comparisons when an instance is compared
        // with itself.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals an
        // instance of this class, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProcessMeasurementQuarter other = (QmProcessMeasurementQuarter) obj;
        // The id is compared like any other field, so two records with the same id but a different
        // average are unequal; this is full value equality, not primary-key identity.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // Double fields compare through Double.equals: two NaN averages count as equal, while 0.0
        // and -0.0 do not, matching how Double.hashCode treats them in hashCode.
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
        // Delegates to ClientApiDateTime.equals for the wrapped timestamps, mirroring how hashCode
        // treats them.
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
        if (!Objects.equals(this.qmProcessStateQuarterId, other.qmProcessStateQuarterId)) {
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
        // Reached only when all 29 comparisons match, over the same field set hashCode uses, so
        // equal objects always produce equal hashes.
        return true;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, so c10 to c13 print before c2; null fields print as
        // null, and created and stamp print through ClientApiDateTime's own toString rather than
        // as a Date.
        return "QmProcessMeasurementQuarter{"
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
                + ", qmProcessStateQuarterId=" + qmProcessStateQuarterId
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
