/*
 * Maps one row of GLO.QS_TESTSTEP_GRP_REF, which is keyed by the single column TESTSTEP_GRP_ID and
 * so needs no IdClass. The key uses standard JPA GeneratedValue with generator
 * SEQ_QS_TESTSTEP_GRP_REF, so the persistence provider assigns it; until then it is null. Chained
 * setters validate through DataObjectUtility.testFormat before storing, STAMP is copied in and
 * out, and equals and hashCode depend on the key alone.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entityklasse für Tabelle QS_TESTSTEP_GRP_REF
 */
@SuppressWarnings("all")
@Entity
@Table(name = "QS_TESTSTEP_GRP_REF", schema = "GLO")

public class GloQsTeststepGrpRefDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -531156720L;

    @SuppressWarnings("serial")
    static public enum COLUMN implements ColumnInfo {

        STAMP(0, true, 11, java.util.Date.class),
        TESTSTEP_GRP_ID(0, false, 19, Long.class),
        TESTSTEP_GRP_NAME(0, false, 40, String.class),
        USER_ID(0, false, 20, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Arguments come in the order resource id, nullable, max length, type.
         */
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
            // All constants pass resource id 0, so this returns the constant name.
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
     * This table has no CREATED column; STAMP starts at the construction time.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "QS_TESTSTEP_GRP_REF", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Starts null and is filled by the provider or by setTeststepGrpId. Until then hashCode
     * throws, so a new instance cannot be put into a hash-based collection.
     */
    @Column(name = "TESTSTEP_GRP_ID", precision = 0, length = 19, table = "QS_TESTSTEP_GRP_REF", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_TESTSTEP_GRP_REF")
    private java.lang.Long teststepGrpId;

    /**
     * No default, so it is null until setTeststepGrpName stores a value checked against length 40
     * with false as the nullable flag.
     */
    @Column(name = "TESTSTEP_GRP_NAME", precision = 0, length = 40, table = "QS_TESTSTEP_GRP_REF", nullable = false)
    private String teststepGrpName;

    /**
     * Defaults to the text "0", matching the String mapping of USER_ID.
     */
    @Column(name = "USER_ID", precision = 0, length = 20, table = "QS_TESTSTEP_GRP_REF", nullable = false)
    private String userId = "0";

    public Date getStamp() {
        // Returns a copy of the stored Date, or null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloQsTeststepGrpRefDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_TESTSTEP_GRP_REF", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getTeststepGrpId() {
        return teststepGrpId;
    }

    public GloQsTeststepGrpRefDO setTeststepGrpId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP_REF", "TESTSTEP_GRP_ID", 19, 0, false);
        teststepGrpId = aValue;
        return this;
    }

    public String getTeststepGrpName() {
        return teststepGrpName;
    }

    public GloQsTeststepGrpRefDO setTeststepGrpName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP_REF", "TESTSTEP_GRP_NAME", 40, 0, false);
        teststepGrpName = aValue;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public GloQsTeststepGrpRefDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP_REF", "USER_ID", 20, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Compares teststepGrpId only. Two unsaved instances, both with a null key, compare equal even
     * when their names differ.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloQsTeststepGrpRefDO other = (GloQsTeststepGrpRefDO) aObject;
        if (teststepGrpId == null) {
            if (other.teststepGrpId != null)
                return false;
        } else if (!teststepGrpId.equals(other.teststepGrpId))
            return false;
        return true;
    }

    /**
     * For teststepGrpId 7 the result is 31 * 1 + 7 = 38; a null key throws IllegalStateException
     * instead.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (teststepGrpId == null)
            throw new IllegalStateException("Identifier teststepGrpId is null!");
        hashCode = PRIME * hashCode + teststepGrpId.hashCode();
        return hashCode;
    }

    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
