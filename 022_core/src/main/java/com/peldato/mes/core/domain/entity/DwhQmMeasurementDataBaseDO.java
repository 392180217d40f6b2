/*
 * Abstract persistent base for a measurement-data record holding an average, deviation, minimum
 * and maximum, thirteen counters c1 to c13, pass, fail, total, aborted, in-process, invalid and
 * unknown counts, a test-plan-data id and created/stamp timestamps. Under TABLE_PER_CLASS
 * inheritance each concrete subclass maps to its own table repeating these columns. Each setter
 * hands its value to DataObjectUtility.testFormat with the column's nullability, length and scale
 * before storing it, and returns this for chaining. Identity rests on id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Being abstract, only subclasses are instantiated. The fields are package-private, so subclasses
 * and classes in this package can write them directly and bypass the setters' testFormat checks.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhQmMeasurementDataBaseDO implements Serializable, DO {

    @Transient
    private static final long       serialVersionUID = -1426127272L;

    // QM_MEASUREMENT_DATA_BASE.AVERAGE
    @Column(nullable = false, name = "AVERAGE", precision = 5, length = 19, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "average", since = "9.50.00")
    Double                          average;

    // QM_MEASUREMENT_DATA_BASE.C1
    @Column(nullable = false, name = "C1", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c1", since = "9.50.00")
    Integer                         c1;

    // QM_MEASUREMENT_DATA_BASE.C2
    @Column(nullable = false, name = "C2", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c2", since = "9.50.00")
    Integer                         c2;

    // QM_MEASUREMENT_DATA_BASE.C3
    @Column(nullable = false, name = "C3", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c3", since = "9.50.00")
    Integer                         c3;

    // QM_MEASUREMENT_DATA_BASE.C4
    @Column(nullable = false, name = "C4", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c4", since = "9.50.00")
    Integer                         c4;

    // QM_MEASUREMENT_DATA_BASE.C5
    @Column(nullable = false, name = "C5", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c5", since = "9.50.00")
    Integer                         c5;

    // QM_MEASUREMENT_DATA_BASE.C6
    @Column(nullable = false, name = "C6", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c6", since = "9.50.00")
    Integer                         c6;

    // QM_MEASUREMENT_DATA_BASE.C7
    @Column(nullable = false, name = "C7", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c7", since = "9.50.00")
    Integer                         c7;

    // QM_MEASUREMENT_DATA_BASE.C8
    @Column(nullable = false, name = "C8", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c8", since = "9.50.00")
    Integer                         c8;

    // QM_MEASUREMENT_DATA_BASE.C9
    @Column(nullable = false, name = "C9", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c9", since = "9.50.00")
    Integer                         c9;

    // QM_MEASUREMENT_DATA_BASE.C10
    @Column(nullable = false, name = "C10", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c10", since = "9.50.00")
    Integer                         c10;

    // QM_MEASUREMENT_DATA_BASE.C11
    @Column(nullable = false, name = "C11", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c11", since = "9.50.00")
    Integer                         c11;

    // QM_MEASUREMENT_DATA_BASE.C12
    @Column(nullable = false, name = "C12", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c12", since = "9.50.00")
    Integer                         c12;

    // QM_MEASUREMENT_DATA_BASE.C13
    @Column(nullable = false, name = "C13", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "c13", since = "9.50.00")
    Integer                         c13;

    // QM_MEASUREMENT_DATA_BASE.DEVIATION
    @Column(nullable = false, name = "DEVIATION", precision = 5, length = 19, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "deviation", since = "9.50.00")
    Double                          deviation;

    // QM_MEASUREMENT_DATA_BASE.FAIL
    @Column(nullable = false, name = "FAIL", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "quantityFail", since = "9.50.00")
    Integer                         fail;

    // QM_MEASUREMENT_DATA_BASE.ID
    @Column(nullable = false, name = "ID", precision = 0, length = 19, table = "QM_MEASUREMENT_DATA_BASE")
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QM_MEASUREMENT_DATA_ID")
    @MappedField(name = "Id", since = "9.50.00")
    Long                            id;

    // QM_MEASUREMENT_DATA_BASE.MAXIMAL
    @Column(nullable = false, name = "MAXIMAL", precision = 5, length = 19, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "maximum", since = "9.50.00")
    Double                          maximal;

    // QM_MEASUREMENT_DATA_BASE.MINIMAL
    @Column(nullable = false, name = "MINIMAL", precision = 5, length = 19, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "minimum", since = "9.50.00")
    Double                          minimal;

    // QM_MEASUREMENT_DATA_BASE.PASS
    @Column(nullable = false, name = "PASS", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "quantityPass", since = "9.50.00")
    Integer                         pass;

    // QM_MEASUREMENT_DATA_BASE.QM_TESTPLAN_DATA_ID
    @Column(nullable = false, name = "QM_TESTPLAN_DATA_ID", precision = 0, length = 19, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "qmTestplanDataId", since = "9.50.00")
    Long                            qmTestplanDataId;

    // QM_MEASUREMENT_DATA_BASE.TOTAL
    @Column(nullable = false, name = "TOTAL", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "quantityTotal", since = "9.50.00")
    Integer                         total;

    // QM_MEASUREMENT_DATA_BASE.ABORTED
    @Column(nullable = false, name = "ABORTED", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "quantityAborted", since = "9.50.00")
    Integer                         aborted;

    // QM_MEASUREMENT_DATA_BASE.C_UNKNOWN
    @Column(nullable = false, name = "C_UNKNOWN", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "cUnknown", since = "9.50.00")
    Integer                         cUnknown         = 0;

    // QM_MEASUREMENT_DATA_BASE.CREATED
    @Column(nullable = true, name = "CREATED", precision = 3, length = 14, table = "QM_MEASUREMENT_DATA_BASE")
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", since = "9.50.00")
    Date                            created;

    // QM_MEASUREMENT_DATA_BASE.STAMP
    @Column(nullable = true, name = "STAMP", precision = 3, length = 14, table = "QM_MEASUREMENT_DATA_BASE")
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", since = "9.50.00")
    Date                            stamp;

    // QM_MEASUREMENT_DATA_BASE.IN_PROCESS
    @Column(nullable = true, name = "IN_PROCESS", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "quantityInProcess", since = "9.50.00")
    Integer                         inProcess;

    // QM_MEASUREMENT_DATA_BASE.INVALID
    @Column(nullable = true, name = "INVALID", precision = 0, length = 9, table = "QM_MEASUREMENT_DATA_BASE")
    @MappedField(name = "quantityInvalid", since = "9.50.00")
    Integer                         invalid;

    public DwhQmMeasurementDataBaseDO() {
        super();
        // created and stamp come from two separate new Date() calls, so they can differ by a
        // millisecond.
        created = new Date();
        stamp = new Date();
    }

    //AVERAGE
    public Double getAverage() {
        return average;
    }

    public DwhQmMeasurementDataBaseDO setAverage(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "AVERAGE", 19, 5, false);
        average = aValue;
        return this;
    }

    //C1
    public Integer getC1() {
        return c1;
    }

    /**
     * The counters c1 to c13 all use length 9, scale 0 and not-nullable, the same arguments as
     * FAIL, PASS, TOTAL and ABORTED. If testFormat throws, the previous value is kept.
     */
    public DwhQmMeasurementDataBaseDO setC1(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C1", 9, 0, false);
        c1 = aValue;
        return this;
    }

    //C2
    public Integer getC2() {
        return c2;
    }

    public DwhQmMeasurementDataBaseDO setC2(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C2", 9, 0, false);
        c2 = aValue;
        return this;
    }

    //C3
    public Integer getC3() {
        return c3;
    }

    public DwhQmMeasurementDataBaseDO setC3(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C3", 9, 0, false);
        c3 = aValue;
        return this;
    }

    //C4
    public Integer getC4() {
        return c4;
    }

    public DwhQmMeasurementDataBaseDO setC4(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C4", 9, 0, false);
        c4 = aValue;
        return this;
    }

    //C5
    public Integer getC5() {
        return c5;
    }

    public DwhQmMeasurementDataBaseDO setC5(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C5", 9, 0, false);
        c5 = aValue;
        return this;
    }

    //C6
    public Integer getC6() {
        return c6;
    }

    public DwhQmMeasurementDataBaseDO setC6(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C6", 9, 0, false);
        c6 = aValue;
        return this;
    }

    //C7
    public Integer getC7() {
        return c7;
    }

    public DwhQmMeasurementDataBaseDO setC7(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C7", 9, 0, false);
        c7 = aValue;
        return this;
    }

    //C8
    public Integer getC8() {
        return c8;
    }

    public DwhQmMeasurementDataBaseDO setC8(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C8", 9, 0, false);
        c8 = aValue;
        return this;
    }

    //C9
    public Integer getC9() {
        return c9;
    }

    public DwhQmMeasurementDataBaseDO setC9(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C9", 9, 0, false);
        c9 = aValue;
        return this;
    }

    //C10
    public Integer getC10() {
        return c10;
    }

    public DwhQmMeasurementDataBaseDO setC10(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C10", 9, 0, false);
        c10 = aValue;
        return this;
    }

    //C11
    public Integer getC11() {
        return c11;
    }

    public DwhQmMeasurementDataBaseDO setC11(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C11", 9, 0, false);
        c11 = aValue;
        return this;
    }

    //C12
    public Integer getC12() {
        return c12;
    }

    public DwhQmMeasurementDataBaseDO setC12(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C12", 9, 0, false);
        c12 = aValue;
        return this;
    }

    //C13
    public Integer getC13() {
        return c13;
    }

    public DwhQmMeasurementDataBaseDO setC13(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C13", 9, 0, false);
        c13 = aValue;
        return this;
    }

    //DEVIATION
    public Double getDeviation() {
        return deviation;
    }

    /**
     * Checked with the same length 19 and scale 5 as the other Double columns. The check does not
     * compare the value with average, minimal or maximal.
     */
    public DwhQmMeasurementDataBaseDO setDeviation(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "DEVIATION", 19, 5, false);
        deviation = aValue;
        return this;
    }

    //FAIL
    public Integer getFail() {
        return fail;
    }

    public DwhQmMeasurementDataBaseDO setFail(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "FAIL", 9, 0, false);
        fail = aValue;
        return this;
    }

    //ID
    public Long getId() {
        return id;
    }

    public DwhQmMeasurementDataBaseDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    //MAXIMAL
    public Double getMaximal() {
        return maximal;
    }

    public DwhQmMeasurementDataBaseDO setMaximal(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "MAXIMAL", 19, 5, false);
        maximal = aValue;
        return this;
    }

    //MINIMAL
    public Double getMinimal() {
        return minimal;
    }

    public DwhQmMeasurementDataBaseDO setMinimal(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "MINIMAL", 19, 5, false);
        minimal = aValue;
        return this;
    }

    //PASS
    public Integer getPass() {
        return pass;
    }

    /**
     * Mapped as quantityPass. As with the other counts, only the format is checked, not whether it
     * fits within total.
     */
    public DwhQmMeasurementDataBaseDO setPass(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "PASS", 9, 0, false);
        pass = aValue;
        return this;
    }

    //QM_TESTPLAN_DATA_ID
    public Long getQmTestplanDataId() {
        return qmTestplanDataId;
    }

    /**
     * A Long checked with length 19 like ID. Unlike the counts, its mapped name equals the field
     * name, qmTestplanDataId.
     */
    public DwhQmMeasurementDataBaseDO setQmTestplanDataId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "QM_TESTPLAN_DATA_ID", 19, 0, false);
        qmTestplanDataId = aValue;
        return this;
    }

    //TOTAL
    public Integer getTotal() {
        return total;
    }

    /**
     * Mapped as quantityTotal. The setter does not derive total from pass, fail, aborted or the
     * other counts; callers supply it.
     */
    public DwhQmMeasurementDataBaseDO setTotal(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "TOTAL", 9, 0, false);
        total = aValue;
        return this;
    }

    //ABORTED
    public Integer getAborted() {
        return aborted;
    }

    /**
     * Mapped as quantityAborted, with the same not-nullable length 9 check as the other required
     * counts.
     */
    public DwhQmMeasurementDataBaseDO setAborted(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "ABORTED", 9, 0, false);
        aborted = aValue;
        return this;
    }

    //C_UNKNOWN
    public Integer getCUnknown() {
        return cUnknown;
    }

    /**
     * cUnknown starts at 0 from its field initializer, so C_UNKNOWN has a value even if this
     * setter is never called. This setter can still replace that 0.
     */
    public DwhQmMeasurementDataBaseDO setCUnknown(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_BASE", "C_UNKNOWN", 9, 0, false);
        cUnknown = aValue;
        return this;
    }

    //CREATED
    public Date getCreated() {
        // Returns a copy, so changing the returned Date leaves created unchanged. A null field
        // yields null.
        return created != null ? new Date(created.getTime()) : null;
    }

    public DwhQmMeasurementDataBaseDO setCreated(Date aValue) {
        // The second argument is true only for CREATED, STAMP, IN_PROCESS and INVALID, matching
        // the four columns declared nullable = true. All other setters pass false.
        DataObjectUtility.testFormat(aValue, true, "QM_MEASUREMENT_DATA_BASE", "CREATED", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach this entity.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    //STAMP
    public Date getStamp() {
        // The same copy-on-read as getCreated, so callers cannot alter stamp through the returned
        // object.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public DwhQmMeasurementDataBaseDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_MEASUREMENT_DATA_BASE", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    //IN_PROCESS
    public Integer getInProcess() {
        return inProcess;
    }

    /**
     * Null is accepted here. The constructor does not set inProcess or invalid, so readers of
     * either must expect null.
     */
    public DwhQmMeasurementDataBaseDO setInProcess(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_MEASUREMENT_DATA_BASE", "IN_PROCESS", 9, 0, false);
        inProcess = aValue;
        return this;
    }

    //INVALID
    public Integer getInvalid() {
        return invalid;
    }

    /**
     * Mapped as quantityInvalid and, like IN_PROCESS, checked with nullable allowed.
     */
    public DwhQmMeasurementDataBaseDO setInvalid(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_MEASUREMENT_DATA_BASE", "INVALID", 9, 0, false);
        invalid = aValue;
        return this;
    }

    /**
     * Measurements are ignored, so two instances with different values but the same id are equal.
     * Two instances whose ids are both still null are also equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // getClass instead of instanceof, so instances of two different subclasses with the same
        // id never match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        DwhQmMeasurementDataBaseDO other = (DwhQmMeasurementDataBaseDO)aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException while id is null, so an entity needs its generated or assigned
     * id before it can be hashed. equals has no such guard.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // With id 5: 31*1 + 5 = 36.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Equivalent to calling toString(true).
        return toString(true);
    }

    /**
     * The trace flag goes to DataObjectUtility.toString unchanged. The no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
