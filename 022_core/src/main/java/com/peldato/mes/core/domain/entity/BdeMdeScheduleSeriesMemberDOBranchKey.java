/*
 * Composite identifier of a schedule series member row: a JPA embeddable that pairs a schedule
 * series id with a KAP_ID. Each value is passed to DataObjectUtility.testFormat against its
 * MDE_SCHEDULE_SERIES_MEMBER column (marked not nullable, 19 digits) before it is stored. Setters
 * return the key itself, so calls can be chained. Equality and hashing both use the two ids, and
 * hashing demands that both be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeMdeScheduleSeriesMemberDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1143402151L;

    private Long scheduleSeriesId;
    private Long kapId;

    /**
     * Leaves both ids null; JPA needs this no-argument form, and both ids must be set through the
     * setters before the key is hashed.
     */
    public BdeMdeScheduleSeriesMemberDOBranchKey() {
        super();
    }

    public BdeMdeScheduleSeriesMemberDOBranchKey(Long aScheduleSeriesId, Long aKapId) {
        super();

        // The check runs before the assignment, so a value that testFormat rejects by throwing
        // never reaches the field.
        DataObjectUtility.testFormat(aScheduleSeriesId, false, "MDE_SCHEDULE_SERIES_MEMBER", "SCHEDULE_SERIES_ID", 19, 0, false);
        this.scheduleSeriesId = aScheduleSeriesId;

        DataObjectUtility.testFormat(aKapId, false, "MDE_SCHEDULE_SERIES_MEMBER", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
    }

    public Long getScheduleSeriesId() {
        return scheduleSeriesId;
    }

    public BdeMdeScheduleSeriesMemberDOBranchKey setScheduleSeriesId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES_MEMBER", "SCHEDULE_SERIES_ID", 19, 0, false);
        this.scheduleSeriesId = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public BdeMdeScheduleSeriesMemberDOBranchKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_SERIES_MEMBER", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Combines the two ids in a fixed order; for scheduleSeriesId 5 and kapId 7 the result is
        // 31 * 1 + 5 = 36, then 31 * 36 + 7 = 1123.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.scheduleSeriesId == null) {
            throw new IllegalStateException("Identifier scheduleSeriesId is null!");
        }
        hashCode = PRIME * hashCode + this.scheduleSeriesId.hashCode();

        if (this.kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + this.kapId.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;

        BdeMdeScheduleSeriesMemberDOBranchKey other = (BdeMdeScheduleSeriesMemberDOBranchKey) aObject;

        // Ids are compared one field at a time, so keys built separately from the same values
        // match, and two null ids count as equal here.
        if (this.scheduleSeriesId == null) {
            if (other.scheduleSeriesId != null) return false;
        }
        else if (!this.scheduleSeriesId.equals(other.scheduleSeriesId)) {
            return false;
        }

        if (this.kapId == null) {
            if (other.kapId != null) return false;
        }
        else if (!this.kapId.equals(other.kapId)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
