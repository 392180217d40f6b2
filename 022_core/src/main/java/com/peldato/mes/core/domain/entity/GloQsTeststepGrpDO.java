/*
 * Maps one row of GLO.QS_TESTSTEP_GRP to a mutable object whose chained setters validate each
 * value through DataObjectUtility.testFormat before storing it. The composite key teststepGrpId
 * plus teststepId is mirrored by the IdClass GloQsTeststepGrpDOBranchKey and is the only state
 * that equals and hashCode read. The nested COLUMN enum restates nullability, maximum length and
 * Java type per column. Date values are copied in both setters and getters, so no caller shares a
 * Date with the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entityklasse für Tabelle QS_TESTSTEP_GRP
 */
@SuppressWarnings("all")
@Entity
@Table(name = "QS_TESTSTEP_GRP", schema = "GLO")
@IdClass(GloQsTeststepGrpDOBranchKey.class)

public class GloQsTeststepGrpDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1382674154L;

    /**
     * USER_ID is typed String with maximum length 20, so code reading getType cannot assume every
     * id column is a Long.
     */
    @SuppressWarnings("serial")
    static public enum COLUMN implements ColumnInfo {

        CREATED(0, true, 11, java.util.Date.class),
        STAMP(0, true, 11, java.util.Date.class),
        TESTSTEP_GRP_ID(0, false, 19, Long.class),
        TESTSTEP_ID(0, false, 19, Long.class),
        USER_ID(0, false, 20, String.class),
        QS_HAUPT_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        @SuppressWarnings("unchecked")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("unchecked")
        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // All constants pass resource id 0, so the label is always the constant name, for
            // example TESTSTEP_ID.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * CREATED and STAMP are set to the construction time, so a new row carries both timestamps
     * unless a setter replaces or clears them.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "QS_TESTSTEP_GRP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "STAMP", precision = 3, length = 11, table = "QS_TESTSTEP_GRP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * The key fields start at 0, not null, so hashCode works on a fresh entity and gives 31 * (31
     * + 0) + 0 = 961.
     */
    @Column(name = "TESTSTEP_GRP_ID", precision = 0, length = 19, table = "QS_TESTSTEP_GRP", nullable = false)
    @Id
    private java.lang.Long teststepGrpId = 0L;

    @Column(name = "TESTSTEP_ID", precision = 0, length = 19, table = "QS_TESTSTEP_GRP", nullable = false)
    @Id
    private java.lang.Long teststepId = 0L;

    /**
     * Defaults to the text "0" because the column is mapped as a String, not a number.
     */
    @Column(name = "USER_ID", precision = 0, length = 20, table = "QS_TESTSTEP_GRP", nullable = false)
    private String userId = "0";

    /**
     * Has no initial value, so it stays null until setQsHauptId is called; that setter validates
     * with false as the nullable flag and length 19.
     */
    @Column(name = "QS_HAUPT_ID", precision = 0, length = 19, table = "QS_TESTSTEP_GRP", nullable = false)
    private java.lang.Long qsHauptId;

    public Date getCreated() {
        // Returns a copy so the caller cannot change the stored value; null is passed through.
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloQsTeststepGrpDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_TESTSTEP_GRP", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloQsTeststepGrpDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_TESTSTEP_GRP", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getTeststepGrpId() {
        return teststepGrpId;
    }

    public GloQsTeststepGrpDO setTeststepGrpId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP", "TESTSTEP_GRP_ID", 19, 0, false);
        teststepGrpId = aValue;
        return this;
    }

    public java.lang.Long getTeststepId() {
        return teststepId;
    }

    public GloQsTeststepGrpDO setTeststepId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP", "TESTSTEP_ID", 19, 0, false);
        teststepId = aValue;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public GloQsTeststepGrpDO setUserId(String aValue) {
        // The limit of 20 characters matches COLUMN.USER_ID and the @Column length.
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP", "USER_ID", 20, 0, false);
        userId = aValue;
        return this;
    }

    public java.lang.Long getQsHauptId() {
        return qsHauptId;
    }

    public GloQsTeststepGrpDO setQsHauptId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP", "QS_HAUPT_ID", 19, 0, false);
        qsHauptId = aValue;
        return this;
    }

    /**
     * Only teststepGrpId and teststepId are compared; rows differing only in userId, qsHauptId or
     * timestamps are equal.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloQsTeststepGrpDO other = (GloQsTeststepGrpDO) aObject;
        if (teststepGrpId == null) {
            if (other.teststepGrpId != null)
                return false;
        } else if (!teststepGrpId.equals(other.teststepGrpId))
            return false;
        if (teststepId == null) {
            if (other.teststepId != null)
                return false;
        } else if (!teststepId.equals(other.teststepId))
            return false;
        return true;
    }

    /**
     * Throws on a null key field, although equals accepts nulls. For teststepGrpId 4 and
     * teststepId 10 it gives 31 * (31 + 4) + 10 = 1095.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (teststepGrpId == null)
            throw new IllegalStateException("Identifier teststepGrpId is null!");
        hashCode = PRIME * hashCode + teststepGrpId.hashCode();
        if (teststepId == null)
            throw new IllegalStateException("Identifier teststepId is null!");
        hashCode = PRIME * hashCode + teststepId.hashCode();
        return hashCode;
    }

    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
