/*
 * Maps a row of GLO.RC_DATA_FAILURE_HIST as a standalone history record. It repeats every data
 * column of GloRcDataFailureDO and adds CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and
 * DELETED_STAMP for the HistoryDataObject contract. Its key is composite: id together with
 * changeStamp, declared through @IdClass with GloRcDataFailureHistDOBranchKey, and equals and
 * hashCode use exactly these two fields. Apart from the two enum-valued columns, each setter hands
 * its value to DataObjectUtility.testFormat with the column's nullability, length and precision
 * before storing it. Date fields are copied on the way in and out, and the enum-valued columns are
 * stored as flags and converted back on read.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionTo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.Date;

import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Not derived from GloRcDataFailureBaseDO, so every column is declared here as its own field.
 */
@javax.persistence.Entity
@javax.persistence.Table(
    name = "RC_DATA_FAILURE_HIST",
    schema = "GLO"
)
@IdClass(GloRcDataFailureHistDOBranchKey.class)
public class GloRcDataFailureHistDO
        implements java.io.Serializable, HistoryDataObject {



    @Transient
    private static final long serialVersionUID = -582213492L;



/**
 * First half of the composite key; hashCode requires it to be non-null.
 */
@javax.persistence.Column(
        name = "ID",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 19


    )


    @Id
    private Long id;


/**
 * Mapped as TIMESTAMP with precision 3; the getter and setter copy the Date, so callers never
 * share the stored instance.
 */
@javax.persistence.Column(
        name = "STAMP",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 3,
    length = 14


    )


        @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;


@javax.persistence.Column(
        name = "CREATED",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 3,
    length = 14


    )


        @Temporal(TemporalType.TIMESTAMP)
    private Date created;


@javax.persistence.Column(
        name = "USER_ID",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 19


    )


    private Long userId;


@javax.persistence.Column(
        name = "RC_ID",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 19


    )


    private Long rcId;


@javax.persistence.Column(
        name = "QS_CODE_ID",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 19


    )


    private Long qsCodeId;


/**
 * Held as the flag string of a GloRcCatalogFailureDO.RCVIOLATION value rather than the enum
 * itself; getRcViolation and setRcViolation convert between the two.
 */
@javax.persistence.Column(
        name = "RC_VIOLATION",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 10


    )


    private String rcViolation;


@javax.persistence.Column(
        name = "SEQ_NO",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 9


    )


    private Integer seqNo;


@javax.persistence.Column(
        name = "RC_CATALOG_ID",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 19


    )


    private Long rcCatalogId;


/**
 * No constructor sets defaults in this class, so both version bounds start as null until their
 * setters run.
 */
@javax.persistence.Column(
        name = "VERS_FROM",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 9


    )


    @VersionFrom
    private Integer versFrom;


@javax.persistence.Column(
        name = "VERS_TO",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 9


    )


    @VersionTo
    private Integer versTo;


/**
 * Nullable flag of a GloQsCodeDO.MAJORPRESET value, held as an Integer.
 */
@javax.persistence.Column(
        name = "MAJOR_PRESET",
        table = "RC_DATA_FAILURE_HIST",
    nullable = true,
    precision = 0,
    length = 1


    )


    private Integer majorPreset;


/**
 * Second half of the composite key, mapped as TIMESTAMP with length 11 and precision 3; rows with
 * the same id are told apart by this value.
 */
@javax.persistence.Column(
        name = "CHANGE_STAMP",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 3,
    length = 11


    )


    @Id
        @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;


@javax.persistence.Column(
        name = "CHANGE_USER_ID",
        table = "RC_DATA_FAILURE_HIST",
    nullable = false,
    precision = 0,
    length = 20


    )


    private Long changeUserId;


@javax.persistence.Column(
        name = "CHANGE_COMMENT",
        table = "RC_DATA_FAILURE_HIST",
    nullable = true,
    precision = 0,
    length = 80


    )


    private String changeComment;


/**
 * Nullable in the mapping, and its setter passes true as the nullable argument to testFormat.
 */
@javax.persistence.Column(
        name = "DELETED_STAMP",
        table = "RC_DATA_FAILURE_HIST",
    nullable = true,
    precision = 3,
    length = 11


    )


        @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;


    /**
     * Repeats the column list of GloRcDataFailureDO and appends the four change columns. Only
     * those four carry non-zero resource ids, so only they print a ResourcePool string from
     * toString, while the others print their constant names. MAJOR_PRESET, CHANGE_COMMENT and
     * DELETED_STAMP are the nullable ones.
     */
    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        RC_ID(0, false, 19, Long.class),

        QS_CODE_ID(0, false, 19, Long.class),

        RC_VIOLATION(0, false, 10, GloRcCatalogFailureDO.RCVIOLATION.class),

        SEQ_NO(0, false, 9, Integer.class),

        RC_CATALOG_ID(0, false, 19, Long.class),

        VERS_FROM(0, false, 9, Integer.class),

        VERS_TO(0, false, 9, Integer.class),

        MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),

        CHANGE_STAMP(93007, false, 11, Date.class),

        CHANGE_USER_ID(81537, false, 20, Long.class),

        CHANGE_COMMENT(93008, true, 80, String.class),

        DELETED_STAMP(93009, true, 11, Date.class);


        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;


        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }


        @Override
        public Class getType() {
            return type;
        }


        @Override
        public int getMaxLength() {
            return maxLen;
        }


        @Override
        public String toString() {
            // A positive id fetches a string from ResourcePool, e.g. CHANGE_COMMENT with 93008;
            // otherwise the constant name is used, e.g. SEQ_NO.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }


        @Override
        public int getResourceId() {
            return resourceId;
        }
    }




    public Long getId() {
        return id;
    }


    public GloRcDataFailureHistDO setId(Long aValue) {
        // testFormat gets nullable false, length 19 and precision 0, matching the column
        // annotation; if it throws, id is not changed.
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "ID", 19, 0, false);
        id = aValue;
                return this;
    }



    public Date getStamp() {
        // Returns a copy, so changing the returned Date does not alter the stored stamp; null
        // stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }


    public GloRcDataFailureHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "STAMP", 14, 3, false);
        // The incoming Date is copied after the check, so later changes by the caller do not reach
        // this object.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
    }



    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }


    public GloRcDataFailureHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
    }



    public Long getUserId() {
        return userId;
    }


    public GloRcDataFailureHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
                return this;
    }



    public Long getRcId() {
        return rcId;
    }


    public GloRcDataFailureHistDO setRcId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "RC_ID", 19, 0, false);
        rcId = aValue;
                return this;
    }



    public Long getQsCodeId() {
        return qsCodeId;
    }


    public GloRcDataFailureHistDO setQsCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "QS_CODE_ID", 19, 0, false);
        qsCodeId = aValue;
                return this;
    }



    public GloRcCatalogFailureDO.RCVIOLATION getRcViolation() {
        // Converts the stored flag string back through RCVIOLATION.getForFlag.
        return GloRcCatalogFailureDO.RCVIOLATION.getForFlag(rcViolation);
    }


    public GloRcDataFailureHistDO setRcViolation(GloRcCatalogFailureDO.RCVIOLATION aValue) {
        // null clears the stored flag, UNDEF leaves the previous flag untouched, and any other
        // constant stores its flag; no testFormat check runs here. For example, calling
        // setRcViolation(UNDEF) on a row whose flag is already set keeps that flag.
        if (aValue == null) {
            rcViolation = null;
        } else if (aValue != GloRcCatalogFailureDO.RCVIOLATION.UNDEF) {
            rcViolation = aValue.getFlag();
        }
                return this;
    }



    public Integer getSeqNo() {
        return seqNo;
    }


    public GloRcDataFailureHistDO setSeqNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
                return this;
    }



    public Long getRcCatalogId() {
        return rcCatalogId;
    }


    public GloRcDataFailureHistDO setRcCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "RC_CATALOG_ID", 19, 0, false);
        rcCatalogId = aValue;
                return this;
    }



    public Integer getVersFrom() {
        return versFrom;
    }


    public GloRcDataFailureHistDO setVersFrom(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "VERS_FROM", 9, 0, false);
        versFrom = aValue;
                return this;
    }



    public Integer getVersTo() {
        return versTo;
    }


    public GloRcDataFailureHistDO setVersTo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "VERS_TO", 9, 0, false);
        versTo = aValue;
                return this;
    }



    public GloQsCodeDO.MAJORPRESET getMajorPreset() {
        return GloQsCodeDO.MAJORPRESET.getForFlag(majorPreset);
    }


    public GloRcDataFailureHistDO setMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
        // Same rule as setRcViolation: null clears majorPreset, UNDEF is ignored and keeps the old
        // Integer flag, and any other value stores getFlag().
        if (aValue == null) {
            majorPreset = null;
        } else if (aValue != GloQsCodeDO.MAJORPRESET.UNDEF) {
            majorPreset = aValue.getFlag();
        }
                return this;
    }



    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }


    @Override
    public GloRcDataFailureHistDO setChangeStamp(Date aValue) {
        // Passes length 11 and precision 3, unlike the 14 used for STAMP and CREATED; the stored
        // Date is a copy.
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
    }



    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }


    @Override
    public GloRcDataFailureHistDO setChangeUserId(Long aValue) {
        // Checked with length 20, one more than the 19 used for the other id columns.
        DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
                return this;
    }



    @Override
    public String getChangeComment() {
        return changeComment;
    }


    @Override
    public GloRcDataFailureHistDO setChangeComment(String aValue) {
        // Passes nullable true and length 80 to testFormat, matching the nullable CHANGE_COMMENT
        // column of length 80.
        DataObjectUtility.testFormat(aValue, true, "RC_DATA_FAILURE_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
                return this;
    }



    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }


    @Override
    public GloRcDataFailureHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "RC_DATA_FAILURE_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
                return this;
    }


    /**
     * Prueft auf logische Gleichheit. Zwei DataObjects sind dann gleich,
     * wenn alle primären Schlüsselattribute (PK) den gleichen
     * Wert aufweisen.
     * @param aObject das zu vergleichende DataObject.
     * @return true, wenn der PK in allen Feldern übereinstimmt.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;
        
        GloRcDataFailureHistDO other = (GloRcDataFailureHistDO) aObject;
        
        // Both key fields are compared, each treating null as equal to null, so rows with the same
        // id but different change stamps are different objects.
        if (id == null) {
                        if (other.id != null) return false;
            } else if (!id.equals(other.id)) return false;
                                if (changeStamp == null) {
                        if (other.changeStamp != null) return false;
            } else if (!changeStamp.equals(other.changeStamp)) return false;
                        
        return true;
    }



    /**
     * Hashcode auf Basis der PK-Felder.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Each key field must be non-null or IllegalStateException is thrown; for id 5 and a
        // changeStamp whose getTime() is 1000, the result is 31 * (31 * 1 + 5) + 1000 = 2116.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
                } else {
            hashCode = PRIME * hashCode + id.hashCode();
                    }
                                    if (changeStamp == null) {
                throw new IllegalStateException("Identifier changeStamp is null!");            
                } else {
                    hashCode = PRIME * hashCode + changeStamp.hashCode();
                            }
                        return hashCode;
    }



    /**
     * @see #toString(boolean)
     */
    @Override
    public String toString() {
        // Always passes true, so toString() asks DataObjectUtility for the expanded form.
        return toString(true);
    }



    /**
     * String repräsentation des Entity, falls das Objekt Vaterobjekte 
     * besitzt, werden diese ausgebahnt, sofern aExpand true ist. Dies kann
     * beim Debuggen sinnvoll sein.
     * Falls das Entity abgeleitet ist, muss toString überschrieben werden.
     * @param aExpand Soll das Vaterobjekt ausgebahnt werden?
     * @return String repräsentation des Entity.
     */
    public String toString(boolean aExpand) {
        return DataObjectUtility.toString(this, aExpand);
    }



}
