/*
 * Holds one day's aggregated quality-measurement figures as a mutable, serializable data object
 * for the client API, with annotations for XML binding and the Swagger model. Every setter assigns
 * one field and returns this, so a caller can fill an instance in one chained expression. The two
 * time fields, created and stamp, are stored as ClientApiDateTime but read and written as
 * java.util.Date: getters unwrap and setters wrap. No field has an initializer, so each stays null
 * until set; the "Standard" values in the annotations are documentation only and are not applied
 * here. equals, hashCode and toString all use the same 29 fields in declaration order.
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
 * Daily aggregation of several entries from {@link QmProcessMeasurement}.<p>Primary Key: id
 */
@XmlRootElement
@ApiModel(description = "Day-aggregation of process-measurements in qm"
        + "<p><b>Primary Key:</b> id</p>")
public class QmProcessMeasurementDay implements Serializable {

    /**
     * Java serialization checks this fixed value when reading, so it must stay the same for
     * streams written by other copies of the class to keep loading.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The primary key, but equals and hashCode treat it like any other field, so two objects with
     * the same id and one differing count are not equal.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    /**
     * Together with deviation, maximum and minimum, this is stored exactly as supplied; nothing
     * here computes it from the count fields or checks its range.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Double average;

    /**
     * Declared in string order (c1, c10 to c13, then c2 to c9) rather than numeric order;
     * hashCode, equals and toString follow the same sequence, so toString prints c10 directly
     * after c1.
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
     * Ein Auswerteergebnis ist unbekannt und wurde deshalb keiner existierenden Klasse zugeordnet
     * (wird daher nur optional ausgewertet)
     */
    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer cUnknown;

    /**
     * Erstellungszeitpunkt des Objekts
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
     * QmProcessStateDay, dessen Information ergänzt wird
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmProcessStateDayId;

    /**
     * QmTestplanData, dessen Information ergänzt wird
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmTestplanDataId;

    /**
     * Anzahl der Las (oder entsprechende) Ergebnisse, die abgebrochen wurden
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityAborted;

    /**
     * Anzahl der Las (oder entsprechende) Ergebnisse, die "Fail" waren
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFail;

    /**
     * Anzahl der Las (oder entsprechende) Ergebnisse, die momentan noch in der Bearbeitung sind
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;

    /**
     * Anzahl der Las (oder entsprechende) Ergebnisse, die "Invalid" waren
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInvalid;

    /**
     * Anzahl der Las (oder entsprechende) Ergebnisse, die "Pass" waren
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPass;

    /**
     * Anzahl der Las (oder entsprechende) Ergebnisse, die "Pass+Fail" waren
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;

    /**
     * Erstellungszeitpunkt der zuletzt hinzugefügten QmProcessMeasurement
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    public Long getId() {
        return id;
    }

    /**
     * Returns this so calls chain, e.g. new QmProcessMeasurementDay().setId(5L).setAverage(2.5)
     * yields one object with both fields set.
     */
    public QmProcessMeasurementDay setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Double getAverage() {
        return average;
    }

    public QmProcessMeasurementDay setAverage(Double aAverage) {
        this.average = aAverage;
        return this;
    }

    public Integer getC1() {
        return c1;
    }

    public QmProcessMeasurementDay setC1(Integer aC1) {
        this.c1 = aC1;
        return this;
    }

    public Integer getC10() {
        return c10;
    }

    public QmProcessMeasurementDay setC10(Integer aC10) {
        this.c10 = aC10;
        return this;
    }

    public Integer getC11() {
        return c11;
    }

    public QmProcessMeasurementDay setC11(Integer aC11) {
        this.c11 = aC11;
        return this;
    }

    public Integer getC12() {
        return c12;
    }

    public QmProcessMeasurementDay setC12(Integer aC12) {
        this.c12 = aC12;
        return this;
    }

    public Integer getC13() {
        return c13;
    }

    public QmProcessMeasurementDay setC13(Integer aC13) {
        this.c13 = aC13;
        return this;
    }

    public Integer getC2() {
        return c2;
    }

    public QmProcessMeasurementDay setC2(Integer aC2) {
        this.c2 = aC2;
        return this;
    }

    public Integer getC3() {
        return c3;
    }

    public QmProcessMeasurementDay setC3(Integer aC3) {
        this.c3 = aC3;
        return this;
    }

    public Integer getC4() {
        return c4;
    }

    public QmProcessMeasurementDay setC4(Integer aC4) {
        this.c4 = aC4;
        return this;
    }

    public Integer getC5() {
        return c5;
    }

    public QmProcessMeasurementDay setC5(Integer aC5) {
        this.c5 = aC5;
        return this;
    }

    public Integer getC6() {
        return c6;
    }

    public QmProcessMeasurementDay setC6(Integer aC6) {
        this.c6 = aC6;
        return this;
    }

    public Integer getC7() {
        return c7;
    }

    public QmProcessMeasurementDay setC7(Integer aC7) {
        this.c7 = aC7;
        return this;
    }

    public Integer getC8() {
        return c8;
    }

    public QmProcessMeasurementDay setC8(Integer aC8) {
        this.c8 = aC8;
        return this;
    }

    public Integer getC9() {
        return c9;
    }

    public QmProcessMeasurementDay setC9(Integer aC9) {
        this.c9 = aC9;
        return this;
    }

    /**
     * Returns null, not 0, for an object on which setCUnknown was never called, despite the
     * annotated standard of 0.
     */
    public Integer getCUnknown() {
        return cUnknown;
    }

    public QmProcessMeasurementDay setCUnknown(Integer aCUnknown) {
        this.cUnknown = aCUnknown;
        return this;
    }

    /**
     * Returns null when created was never set or was cleared with null; otherwise it returns the
     * Date held by the wrapper.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * A non-null Date is wrapped in a new ClientApiDateTime; null clears the field instead of
     * wrapping a null value.
     */
    public QmProcessMeasurementDay setCreated(Date aCreated) {
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Double getDeviation() {
        return deviation;
    }

    public QmProcessMeasurementDay setDeviation(Double aDeviation) {
        this.deviation = aDeviation;
        return this;
    }

    public Double getMaximum() {
        return maximum;
    }

    /**
     * No check against minimum is made, so maximum 1.0 with minimum 4.0 is stored without
     * complaint.
     */
    public QmProcessMeasurementDay setMaximum(Double aMaximum) {
        this.maximum = aMaximum;
        return this;
    }

    public Double getMinimum() {
        return minimum;
    }

    public QmProcessMeasurementDay setMinimum(Double aMinimum) {
        this.minimum = aMinimum;
        return this;
    }

    public Long getQmProcessStateDayId() {
        return qmProcessStateDayId;
    }

    public QmProcessMeasurementDay setQmProcessStateDayId(Long aQmProcessStateDayId) {
        this.qmProcessStateDayId = aQmProcessStateDayId;
        return this;
    }

    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    public QmProcessMeasurementDay setQmTestplanDataId(Long aQmTestplanDataId) {
        this.qmTestplanDataId = aQmTestplanDataId;
        return this;
    }

    public Integer getQuantityAborted() {
        return quantityAborted;
    }

    public QmProcessMeasurementDay setQuantityAborted(Integer aQuantityAborted) {
        this.quantityAborted = aQuantityAborted;
        return this;
    }

    public Integer getQuantityFail() {
        return quantityFail;
    }

    public QmProcessMeasurementDay setQuantityFail(Integer aQuantityFail) {
        this.quantityFail = aQuantityFail;
        return this;
    }

    public Integer getQuantityInProcess() {
        return quantityInProcess;
    }

    public QmProcessMeasurementDay setQuantityInProcess(Integer aQuantityInProcess) {
        this.quantityInProcess = aQuantityInProcess;
        return this;
    }

    public Integer getQuantityInvalid() {
        return quantityInvalid;
    }

    public QmProcessMeasurementDay setQuantityInvalid(Integer aQuantityInvalid) {
        this.quantityInvalid = aQuantityInvalid;
        return this;
    }

    public Integer getQuantityPass() {
        return quantityPass;
    }

    public QmProcessMeasurementDay setQuantityPass(Integer aQuantityPass) {
        this.quantityPass = aQuantityPass;
        return this;
    }

    public Integer getQuantityTotal() {
        return quantityTotal;
    }

    /**
     * Stored as given with no check against quantityPass and quantityFail; for 7 pass and 3 fail,
     * setQuantityTotal(9) is still accepted.
     */
    public QmProcessMeasurementDay setQuantityTotal(Integer aQuantityTotal) {
        this.quantityTotal = aQuantityTotal;
        return this;
    }

    /**
     * Same unwrapping as getCreated: null when unset, otherwise the Date inside the wrapper.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Wraps a non-null Date and clears the field on null, matching setCreated.
     */
    public QmProcessMeasurementDay setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    @Override
    public int hashCode() {
        // Starts at 3 and, for each field, multiplies by 23 and adds Objects.hashCode, which
        // yields 0 for null. With only id set to 1L, the first step gives 23*3+1 = 70, and each
        // later null field multiplies the running value by 23. The int product soon overflows and
        // wraps, which does no harm to a hash.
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
        // The wrapper object is hashed here, not the Date, so hashCode agrees with equals only as
        // far as ClientApiDateTime's own hashCode and equals agree.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.deviation);
        hash = 23 * hash + Objects.hashCode(this.maximum);
        hash = 23 * hash + Objects.hashCode(this.minimum);
        hash = 23 * hash + Objects.hashCode(this.qmProcessStateDayId);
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
     * The set of fields compared must stay the same as in hashCode; adding a field to one and not
     * the other would let equal objects have different hashes.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short cut: an object is always equal to itself, so no field needs comparing.
        if (this == obj) {
            return true;
        }
        // Any non-null instance is unequal to null, so the cast below never sees null.
        if (obj == null) {
            return false;
        }
        // Comparing runtime classes instead of using instanceof means an instance of a subclass is
        // never equal to a plain instance, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmProcessMeasurementDay other = (QmProcessMeasurementDay) obj;
        // Fields are checked in declaration order and the method returns false at the first
        // difference; Objects.equals treats two nulls as equal and a null and a value as
        // different.
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        // The Double fields use Double.equals, so two NaN values count as equal while 0.0 and -0.0
        // count as different.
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
        // created and stamp are compared as ClientApiDateTime objects rather than as Dates.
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
        if (!Objects.equals(this.qmProcessStateDayId, other.qmProcessStateDayId)) {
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
        // Reached only when all 29 fields matched.
        return true;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; unset fields print as null, and created
        // and stamp print the wrapper's toString rather than the Date's.
        return "QmProcessMeasurementDay{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProcessStateDayId=" + qmProcessStateDayId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
    }

}
