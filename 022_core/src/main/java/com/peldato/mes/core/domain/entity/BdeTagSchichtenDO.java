/*
 * Maps one row of BDE.TAG_SCHICHTEN to a JPA entity whose identity is four columns taken together:
 * anlauf, auslauf, schichtId and tagSchichtId. The @IdClass BdeTagSchichtenDOBranchKey declares
 * the same four fields with the same names and types, so the provider can build a key object from
 * an entity and look rows up by it. As in the single-key entity, each setter passes the value and
 * its column format to DataObjectUtility.testFormat, stores it (Date values as copies) and returns
 * this. equals and hashCode cover exactly the four key fields, in the same order. The nested
 * COLUMN enum describes all eight columns for ColumnInfo users.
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
@Table(name = "TAG_SCHICHTEN", schema = "BDE")
@IdClass(BdeTagSchichtenDOBranchKey.class)
public class BdeTagSchichtenDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -434105825L;
    /**
     * anlauf starts at the epoch, Date(0L), rather than null, so a new entity already holds a
     * value in this non-null key column.
     */
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "TAG_SCHICHTEN", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf = new Date(0L);
    /**
     * auslauf starts at a fixed constant timestamp for the same reason. The key is complete only
     * once schichtId and tagSchichtId are also set, since neither has a default.
     */
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "TAG_SCHICHTEN", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf = new Date(32535212399000L);
    @Column(name = "CREATED", precision = 3, length = 11, table = "TAG_SCHICHTEN", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * lfdNr has no default and stays null until it is set, which its nullable column allows.
     * testFormat checks it against length 5 with precision 0.
     */
    @Column(name = "LFD_NR", precision = 0, length = 5, table = "TAG_SCHICHTEN", nullable = true)
    private Integer lfdNr;
    /**
     * No key part here has a generator, so the caller must assign schichtId and tagSchichtId
     * before persisting.
     */
    @Column(name = "SCHICHT_ID", precision = 0, length = 19, table = "TAG_SCHICHTEN", nullable = false)
    @Id
    private Long schichtId;
    @Column(name = "STAMP", precision = 3, length = 11, table = "TAG_SCHICHTEN", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    /**
     * This has the same column name as the generated id of TAG_SCHICHT_REF, but here it is a plain
     * key part set by the caller.
     */
    @Column(name = "TAG_SCHICHT_ID", precision = 0, length = 19, table = "TAG_SCHICHTEN", nullable = false)
    @Id
    private Long tagSchichtId;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TAG_SCHICHTEN", nullable = false)
    private Long userId = 0L;

    public Date getAnlauf() {
        return (anlauf != null)
                ? new Date(anlauf.getTime())
                : null;
    }

    /**
     * Unlike setCreated, the nullable flag is false because anlauf is part of the key. The copy
     * below is taken only for a non-null value.
     */
    public BdeTagSchichtenDO setAnlauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "ANLAUF", 11, 3, false);
        anlauf = ((aValue != null)
                ? new Date(aValue.getTime())
                : null);
        return this;
    }

    public Date getAuslauf() {
        return (auslauf != null)
                ? new Date(auslauf.getTime())
                : null;
    }

    public BdeTagSchichtenDO setAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "AUSLAUF", 11, 3, false);
        auslauf = ((aValue != null)
                ? new Date(aValue.getTime())
                : null);
        return this;
    }

    public Date getCreated() {
        return (created != null)
                ? new Date(created.getTime())
                : null;
    }

    public BdeTagSchichtenDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TAG_SCHICHTEN", "CREATED", 11, 3, false);
        created = ((aValue != null)
                ? new Date(aValue.getTime())
                : null);
        return this;
    }

    public Integer getLfdNr() {
        return lfdNr;
    }

    /**
     * LFD_NR is the only Integer column, and its length of 5 is the smallest in the table.
     */
    public BdeTagSchichtenDO setLfdNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TAG_SCHICHTEN", "LFD_NR", 5, 0, false);
        lfdNr = aValue;
        return this;
    }

    public Long getSchichtId() {
        return schichtId;
    }

    public BdeTagSchichtenDO setSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "SCHICHT_ID", 19, 0, false);
        schichtId = aValue;
        return this;
    }

    public Date getStamp() {
        return (stamp != null)
                ? new Date(stamp.getTime())
                : null;
    }

    public BdeTagSchichtenDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TAG_SCHICHTEN", "STAMP", 11, 3, false);
        stamp = ((aValue != null)
                ? new Date(aValue.getTime())
                : null);
        return this;
    }

    public Long getTagSchichtId() {
        return tagSchichtId;
    }

    public BdeTagSchichtenDO setTagSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "TAG_SCHICHT_ID", 19, 0, false);
        tagSchichtId = aValue;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeTagSchichtenDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHTEN", "USER_ID", 19, 0, false);
        userId = aValue;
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
        // The getClass comparison means an instance of a subclass never equals a
        // BdeTagSchichtenDO, even if all four key fields match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // Key fields are compared in the order anlauf, auslauf, schichtId, tagSchichtId. The first
        // mismatch returns false, and two nulls in the same field count as equal.
        BdeTagSchichtenDO other = (BdeTagSchichtenDO) aObject;
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        if (auslauf == null) {
            if (other.auslauf != null) {
                return false;
            }
        } else if (!auslauf.equals(other.auslauf)) {
            return false;
        }
        if (schichtId == null) {
            if (other.schichtId != null) {
                return false;
            }
        } else if (!schichtId.equals(other.schichtId)) {
            return false;
        }
        if (tagSchichtId == null) {
            if (other.tagSchichtId != null) {
                return false;
            }
        } else if (!tagSchichtId.equals(other.tagSchichtId)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException at the first null key part, checked in the same order as
     * equals, so all four parts must be set before the entity is hashed.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (anlauf == null)
            throw new IllegalStateException("Identifier anlauf is null!");
        // Each step computes h = 31 * h + part.hashCode(), starting from 1. With part hashes a, b,
        // c and d the result is 923521 + 29791a + 961b + 31c + d, in int arithmetic that wraps on
        // overflow.
        hashCode = (PRIME * hashCode) + anlauf.hashCode();
        if (auslauf == null)
            throw new IllegalStateException("Identifier auslauf is null!");
        hashCode = (PRIME * hashCode) + auslauf.hashCode();
        if (schichtId == null)
            throw new IllegalStateException("Identifier schichtId is null!");
        hashCode = (PRIME * hashCode) + schichtId.hashCode();
        if (tagSchichtId == null)
            throw new IllegalStateException("Identifier tagSchichtId is null!");
        hashCode = (PRIME * hashCode) + tagSchichtId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag goes straight to DataObjectUtility.toString, and the no-argument toString()
     * always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public enum COLUMN implements ColumnInfo {

        ANLAUF(0, false, 11, Date.class),
        AUSLAUF(0, false, 11, Date.class),
        CREATED(0, true, 11, Date.class),
        LFD_NR(0, true, 5, Integer.class),
        SCHICHT_ID(0, false, 19, Long.class),
        STAMP(0, true, 11, Date.class),
        TAG_SCHICHT_ID(0, false, 19, Long.class),
        USER_ID(0, false, 19, Long.class);
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Every constant declared above has resourceId 0, so this returns the constant's name, for
         * example "ANLAUF", without consulting ResourcePool.
         */
        @Override
        public String toString() {
            return (resourceId > 0)
                    ? ResourcePool.getInstance().getString(resourceId)
                    : this.name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

}
