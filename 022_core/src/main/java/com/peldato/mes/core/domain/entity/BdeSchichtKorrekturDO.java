/*
 * Maps one row of the BDE.SCHICHT_KORREKTUR table to a JPA entity whose identity is a composite of
 * eight columns, declared again in BdeSchichtKorrekturDOBranchKey. Callers build or change an
 * instance through chained setters. Each setter first passes the value to
 * DataObjectUtility.testFormat with the column's nullable flag, length and precision, and only
 * then stores it. Date values are copied on the way in and on the way out, so no caller shares a
 * mutable Date with the entity. equals and hashCode use only the eight key fields, and the nested
 * COLUMN enum repeats the column metadata for code that works column by column.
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

@Entity
@Table(name = "SCHICHT_KORREKTUR", schema = "BDE")
@IdClass(BdeSchichtKorrekturDOBranchKey.class)
public class BdeSchichtKorrekturDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -523829328L;

    public static enum COLUMN implements ColumnInfo {

        ANFANG(0, true, 11, java.util.Date.class),
        BEMERKUNG(0, true, 80, java.lang.String.class),
        CREATED(0, true, 11, java.util.Date.class),
        ENDE(0, true, 11, java.util.Date.class),
        KAP_ID(0, false, 19, java.lang.Long.class),
        LINE_ID(0, false, 19, java.lang.Long.class),
        MA_GRP_ID(0, false, 19, java.lang.Long.class),
        PERS_ID(0, false, 19, java.lang.Long.class),
        SCHICHT_ID(0, false, 19, java.lang.Long.class),
        STAMP(0, true, 11, java.util.Date.class),
        TAG(0, false, 11, java.util.Date.class),
        TAG_SCHICHT_ID(0, false, 19, java.lang.Long.class),
        USER_ID(0, false, 19, Long.class),
        WERK_ID(0, false, 19, java.lang.Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Because every constant has resourceId 0, the ResourcePool lookup is never reached and
         * the constant name is returned. For example, KAP_ID.toString() yields "KAP_ID".
         */
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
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
     * Nullable timestamp column. The accessors copy the Date on both get and set.
     */
    @Column(name = "ANFANG", precision = 3, length = 11, table = "SCHICHT_KORREKTUR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date anfang;
    @Column(name = "BEMERKUNG", precision = 0, length = 80, table = "SCHICHT_KORREKTUR", nullable = true)
    private String bemerkung;
    /**
     * Set to the time of construction. The setter can overwrite it or set it to null.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "SCHICHT_KORREKTUR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new java.util.Date();
    @Column(name = "ENDE", precision = 3, length = 11, table = "SCHICHT_KORREKTUR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date ende;
    /**
     * Four of the key ids start at 0, while schichtId, tag and tagSchichtId start as null. A
     * freshly constructed entity therefore makes hashCode throw until those three are set.
     */
    @Column(name = "KAP_ID", precision = 0, length = 19, table = "SCHICHT_KORREKTUR", nullable = false)
    @Id
    private Long kapId = 0L;
    @Column(name = "LINE_ID", precision = 0, length = 19, table = "SCHICHT_KORREKTUR", nullable = false)
    @Id
    private Long lineId = 0L;
    @Column(name = "MA_GRP_ID", precision = 0, length = 19, table = "SCHICHT_KORREKTUR", nullable = false)
    @Id
    private Long maGrpId = 0L;
    @Column(name = "PERS_ID", precision = 0, length = 19, table = "SCHICHT_KORREKTUR", nullable = false)
    @Id
    private Long persId = 0L;
    @Column(name = "SCHICHT_ID", precision = 0, length = 19, table = "SCHICHT_KORREKTUR", nullable = false)
    @Id
    private Long schichtId;
    /**
     * Like created, this starts at the construction time and may later be nulled.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "SCHICHT_KORREKTUR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new java.util.Date();
    @Column(name = "TAG", precision = 3, length = 11, table = "SCHICHT_KORREKTUR", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date tag;
    @Column(name = "TAG_SCHICHT_ID", precision = 0, length = 19, table = "SCHICHT_KORREKTUR", nullable = false)
    @Id
    private Long tagSchichtId;
    /**
     * USER_ID is not nullable but is not part of the key, so equals and hashCode ignore it.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SCHICHT_KORREKTUR", nullable = false)
    private Long userId = 0L;
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "SCHICHT_KORREKTUR", nullable = false)
    @Id
    private Long werkId = 0L;

    public BdeSchichtKorrekturDO() {
    }

    /**
     * Returns a new Date so that a caller who mutates the result leaves the stored value
     * unchanged. Null stays null.
     */
    public Date getAnfang() {
        return anfang != null ? new Date(anfang.getTime()) : null;
    }

    /**
     * testFormat runs before the assignment, so if it throws, the old value is kept. The copy
     * keeps the caller's Date from aliasing the field.
     */
    public BdeSchichtKorrekturDO setAnfang(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHICHT_KORREKTUR", "ANFANG", 11, 3, false);
        anfang = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getBemerkung() {
        return bemerkung;
    }

    /**
     * Strings are immutable, so this value is stored without a copy.
     */
    public BdeSchichtKorrekturDO setBemerkung(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHICHT_KORREKTUR", "BEMERKUNG", 80, 0, false);
        bemerkung = aValue;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeSchichtKorrekturDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHICHT_KORREKTUR", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getEnde() {
        return ende != null ? new Date(ende.getTime()) : null;
    }

    public BdeSchichtKorrekturDO setEnde(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHICHT_KORREKTUR", "ENDE", 11, 3, false);
        ende = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    /**
     * Long is immutable, so this setter and the other Long setters store the reference as given.
     */
    public BdeSchichtKorrekturDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getLineId() {
        return lineId;
    }

    public BdeSchichtKorrekturDO setLineId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "LINE_ID", 19, 0, false);
        lineId = aValue;
        return this;
    }

    public Long getMaGrpId() {
        return maGrpId;
    }

    public BdeSchichtKorrekturDO setMaGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "MA_GRP_ID", 19, 0, false);
        maGrpId = aValue;
        return this;
    }

    public Long getPersId() {
        return persId;
    }

    public BdeSchichtKorrekturDO setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    public Long getSchichtId() {
        return schichtId;
    }

    public BdeSchichtKorrekturDO setSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "SCHICHT_ID", 19, 0, false);
        schichtId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeSchichtKorrekturDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SCHICHT_KORREKTUR", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getTag() {
        return tag != null ? new Date(tag.getTime()) : null;
    }

    /**
     * The nullable flag passed here is false because tag is a key column. If testFormat lets a
     * null through anyway, the conditional still stores null rather than failing.
     */
    public BdeSchichtKorrekturDO setTag(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "TAG", 11, 3, false);
        tag = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getTagSchichtId() {
        return tagSchichtId;
    }

    public BdeSchichtKorrekturDO setTagSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "TAG_SCHICHT_ID", 19, 0, false);
        tagSchichtId = aValue;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeSchichtKorrekturDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeSchichtKorrekturDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHICHT_KORREKTUR", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Two rows are equal when all eight key fields match. anfang, ende, bemerkung, created, stamp
     * and userId play no part. The exact-class test means an instance of a subclass never equals
     * an instance of this class.
     */
    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeSchichtKorrekturDO other = (BdeSchichtKorrekturDO) aObject;
        // Each key field is compared null-safely, so two nulls count as equal. The same pattern
        // repeats for the remaining key fields.
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        if (lineId == null) {
            if (other.lineId != null) {
                return false;
            }
        } else if (!lineId.equals(other.lineId)) {
            return false;
        }
        if (maGrpId == null) {
            if (other.maGrpId != null) {
                return false;
            }
        } else if (!maGrpId.equals(other.maGrpId)) {
            return false;
        }
        if (persId == null) {
            if (other.persId != null) {
                return false;
            }
        } else if (!persId.equals(other.persId)) {
            return false;
        }
        if (schichtId == null) {
            if (other.schichtId != null) {
                return false;
            }
        } else if (!schichtId.equals(other.schichtId)) {
            return false;
        }
        // Date.equals compares millisecond values, so two tags on the same day but at different
        // times are not equal.
        if (tag == null) {
            if (other.tag != null) {
                return false;
            }
        } else if (!tag.equals(other.tag)) {
            return false;
        }
        if (tagSchichtId == null) {
            if (other.tagSchichtId != null) {
                return false;
            }
        } else if (!tagSchichtId.equals(other.tagSchichtId)) {
            return false;
        }
        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!werkId.equals(other.werkId)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the usual 31-multiplier scheme over the eight key fields, in the same order equals
     * checks them. Unlike equals, it does not accept nulls.
     */
    @Override
    public int hashCode() {

        // Worked example: with kapId 0 and lineId 0, the value goes 1, then 31*1+0 = 31, then
        // 31*31+0 = 961. A small non-negative Long hashes to its own value.
        int hashCode = 1;
        final int PRIME = 31;
        // A null key field raises IllegalStateException, so an instance must have all eight key
        // fields set before it goes into a hash-based collection.
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        } else {
            hashCode = PRIME * hashCode + kapId.hashCode();
        }
        if (lineId == null) {
            throw new IllegalStateException("Identifier lineId is null!");
        } else {
            hashCode = PRIME * hashCode + lineId.hashCode();
        }
        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        } else {
            hashCode = PRIME * hashCode + maGrpId.hashCode();
        }
        if (persId == null) {
            throw new IllegalStateException("Identifier persId is null!");
        } else {
            hashCode = PRIME * hashCode + persId.hashCode();
        }
        if (schichtId == null) {
            throw new IllegalStateException("Identifier schichtId is null!");
        } else {
            hashCode = PRIME * hashCode + schichtId.hashCode();
        }
        if (tag == null) {
            throw new IllegalStateException("Identifier tag is null!");
        } else {
            hashCode = PRIME * hashCode + tag.hashCode();
        }
        if (tagSchichtId == null) {
            throw new IllegalStateException("Identifier tagSchichtId is null!");
        } else {
            hashCode = PRIME * hashCode + tagSchichtId.hashCode();
        }
        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        } else {
            hashCode = PRIME * hashCode + werkId.hashCode();
        }
        return hashCode;

    }

    /**
     * The no-argument form always passes true to the two-argument form, which delegates the
     * formatting to DataObjectUtility.
     */
    public String toString() {
        return this.toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
