/*
 * Abstract JPA base for level-4 station-condition aggregates. It declares the columns its
 * subclasses share, each annotated against MDE_STATION_CONDITION_L4_BASE. With TABLE_PER_CLASS
 * inheritance, every concrete subclass gets its own table holding all of these columns. Setters
 * run DataObjectUtility.testFormat with the same nullable flag, length and precision as the
 * field's @Column, then store the value and return this. Date fields are copied on both get and
 * set, and the accessors marked @Override are the ones MdeCounter requires.
 */
package com.peldato.mes.pm.dwh.domain.entity;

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

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhMdeStationConditionL4BaseDO implements Serializable, DO, MdeCounter<DwhMdeStationConditionL4BaseDO> {

    @Transient
    private static final long serialVersionUID = 571361972L;

    /**
     * Primary key assigned by the persistence provider from generator
     * SEQ_MDE_STATION_COND_L4_H_PK. It stays null until then, and both equals and hashCode depend
     * on it.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDE_STATION_COND_L4_H_PK")
    Long id; // PK-wert

    @Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date created;

    @Column(name = "MDE_STATION_DIM_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    Long mdeStationDimId; //Fremdschlüssel

    /**
     * Stores free text of at most 20 characters, not a dimension id like the station column.
     */
    @Column(name = "NOTIFICATION_LEVEL_4", precision = 0, length = 20, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    String notificationLevel4;

    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date fromDate;

    @Column(name = "TO_DATE", precision = 3, length = 14, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    Date toDate;

    /**
     * CNT_TOTAL is the only nullable column. The counters start at 0 from their initializers,
     * while durationMs has no initializer and stays null until it is set.
     */
    @Column(name = "CNT_TOTAL", precision = 0, length = 9, table = "MDE_STATION_CONDITION_L4_BASE", nullable = true)
    Integer cntTotal = 0;

    @Column(name = "DURATION_MS", precision = 0, length = 19, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    Long durationMs;

    @Column(name = "CNT_STARTED", precision = 0, length = 9, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    Integer cntStarted = 0;

    @Column(name = "CNT_ENDED", precision = 0, length = 9, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    Integer cntEnded = 0;

    @Column(name = "CNT_COMPLETED", precision = 0, length = 9, table = "MDE_STATION_CONDITION_L4_BASE", nullable = false)
    Integer cntCompleted = 0;

    public Long getId() {
        return id;
    }

    public DwhMdeStationConditionL4BaseDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a new Date with the same millisecond value, or null.
        return created != null
                ? new Date(created.getTime()) : null;
    }

    public DwhMdeStationConditionL4BaseDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "CREATED", 14, 3, false);
        // The copy is taken after testFormat, so the stored Date is never the caller's object.
        created = aValue != null
                ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Fremdschlüssel
     */
    public Long getMdeStationDimId() {
        return mdeStationDimId;
    }

    /**
     * Fremdschlüssel
     */
    public DwhMdeStationConditionL4BaseDO setMdeStationDimId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "MDE_STATION_DIM_ID", 19, 0, false);
        mdeStationDimId = aValue;
        return this;
    }

    public String getNotificationLevel4() {
        return notificationLevel4;
    }

    public DwhMdeStationConditionL4BaseDO setNotificationLevel4(String aValue) {
        // Limits the level-4 text to length 20. The value is checked only; it is neither trimmed
        // nor replaced here.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "NOTIFICATION_LEVEL_4", 20, 0, false);
        notificationLevel4 = aValue;
        return this;
    }

    @Override
    public Date getFromDate() {
        return fromDate != null
                ? new Date(fromDate.getTime()) : null;
    }

    @Override
    public DwhMdeStationConditionL4BaseDO setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "FROM_DATE", 14, 3, false);
        fromDate = aValue != null
                ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Date getToDate() {
        return toDate != null
                ? new Date(toDate.getTime()) : null;
    }

    @Override
    public DwhMdeStationConditionL4BaseDO setToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "TO_DATE", 14, 3, false);
        toDate = aValue != null
                ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Integer getCntTotal() {
        return cntTotal;
    }

    @Override
    public DwhMdeStationConditionL4BaseDO setCntTotal(Integer aValue) {
        // This is the only setter that passes true as the nullable flag, which matches the
        // nullable CNT_TOTAL column.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_L4_BASE", "CNT_TOTAL", 9, 0, false);
        cntTotal = aValue;
        return this;
    }

    @Override
    public Long getDurationMs() {
        return durationMs;
    }

    @Override
    public DwhMdeStationConditionL4BaseDO setDurationMs(Long aValue) {
        // DURATION_MS has no default. A row built with the no-argument constructor must have it
        // set before it can satisfy this non-null column.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "DURATION_MS", 19, 0, false);
        durationMs = aValue;
        return this;
    }

    @Override
    public Integer getCntStarted() {
        return cntStarted;
    }

    @Override
    public DwhMdeStationConditionL4BaseDO setCntStarted(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "CNT_STARTED", 9, 0, false);
        cntStarted = aValue;
        return this;
    }

    @Override
    public Integer getCntEnded() {
        return cntEnded;
    }

    @Override
    public DwhMdeStationConditionL4BaseDO setCntEnded(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "CNT_ENDED", 9, 0, false);
        cntEnded = aValue;
        return this;
    }

    @Override
    public Integer getCntCompleted() {
        return cntCompleted;
    }

    @Override
    public DwhMdeStationConditionL4BaseDO setCntCompleted(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "CNT_COMPLETED", 9, 0, false);
        cntCompleted = aValue;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Uses getClass rather than instanceof, so instances of two different concrete subclasses
        // never match, even when their ids are the same.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhMdeStationConditionL4BaseDO other = (DwhMdeStationConditionL4BaseDO) aObject;
        // Equality rests on the id alone. Two instances whose ids are both null are treated as
        // equal.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Refuses to hash before an id exists and throws IllegalStateException. For an id of 42L
        // it returns 31*1 + 42 = 73.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The no-argument toString passes trace as true; DataObjectUtility decides the output format.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
