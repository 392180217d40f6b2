/*
 * Maps one row of BDE.TAG_SCHICHT_REF to a JPA entity with a single key, tagSchichtId, which the
 * persistence provider generates. Each setter first passes the value to
 * DataObjectUtility.testFormat together with the column's nullability, table, name, length and
 * precision, then stores it and returns this so calls can be chained. Date fields are copied when
 * they are set and when they are read, so no caller shares the stored instance. Equality and
 * hashing look only at tagSchichtId. The nested COLUMN enum repeats each column's nullability,
 * length and Java type for code that works through ColumnInfo.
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

@Entity
@Table(name = "TAG_SCHICHT_REF", schema = "BDE")
public class BdeTagSchichtRefDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -1649442287L;
    /**
     * Like stamp below, this defaults to the moment the object is built, so a new row carries a
     * timestamp even if the setter is never called.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TAG_SCHICHT_REF", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name = "DESCRIPTION", precision = 0, length = 40, table = "TAG_SCHICHT_REF", nullable = true)
    private String description;
    @Column(name = "NAME", precision = 0, length = 40, table = "TAG_SCHICHT_REF", nullable = true)
    private String name;
    @Column(name = "STAMP", precision = 3, length = 11, table = "TAG_SCHICHT_REF", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "TAG_SCHICHT_FARBE", precision = 0, length = 10, table = "TAG_SCHICHT_REF", nullable = true)
    private Long tagSchichtFarbe = 0L;
    /**
     * Stays null until the provider assigns it from generator SEQ_TAG_SCHICHT_REF with the AUTO
     * strategy, and hashCode throws while it is null.
     */
    @Column(name = "TAG_SCHICHT_ID", precision = 0, length = 19, table = "TAG_SCHICHT_REF", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TAG_SCHICHT_REF")
    private Long tagSchichtId;
    /**
     * The column is declared not nullable and the field is preset to 0, so an entity whose user is
     * never set still has a value for it.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TAG_SCHICHT_REF", nullable = false)
    private Long userId = 0L;

    public Date getCreated() {
        return (created != null)
                ? new Date(created.getTime())
                : null;
    }

    /**
     * The true flag matches the nullable CREATED column. A non-null value is stored as a copy, so
     * later changes to aValue do not reach this entity.
     */
    public BdeTagSchichtRefDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TAG_SCHICHT_REF", "CREATED", 11, 3, false);
        created = ((aValue != null)
                ? new Date(aValue.getTime())
                : null);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeTagSchichtRefDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TAG_SCHICHT_REF", "DESCRIPTION", 40, 0, false);
        description = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeTagSchichtRefDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TAG_SCHICHT_REF", "NAME", 40, 0, false);
        name = aValue;
        return this;
    }

    public Date getStamp() {
        return (stamp != null)
                ? new Date(stamp.getTime())
                : null;
    }

    public BdeTagSchichtRefDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TAG_SCHICHT_REF", "STAMP", 11, 3, false);
        stamp = ((aValue != null)
                ? new Date(aValue.getTime())
                : null);
        return this;
    }

    public Long getTagSchichtFarbe() {
        return tagSchichtFarbe;
    }

    public BdeTagSchichtRefDO setTagSchichtFarbe(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TAG_SCHICHT_REF", "TAG_SCHICHT_FARBE", 10, 0, false);
        tagSchichtFarbe = aValue;
        return this;
    }

    public Long getTagSchichtId() {
        return tagSchichtId;
    }

    /**
     * The false flag mirrors nullable = false on the key column, unlike the optional columns
     * above, which pass true.
     */
    public BdeTagSchichtRefDO setTagSchichtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHT_REF", "TAG_SCHICHT_ID", 19, 0, false);
        tagSchichtId = aValue;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeTagSchichtRefDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TAG_SCHICHT_REF", "USER_ID", 19, 0, false);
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
        // This uses getClass rather than instanceof, so an instance of a subclass is never equal
        // to a plain BdeTagSchichtRefDO.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeTagSchichtRefDO other = (BdeTagSchichtRefDO) aObject;
        // Two entities whose ids are both null count as equal at this step.
        if (tagSchichtId == null) {
            if (other.tagSchichtId != null) {
                return false;
            }
        } else if (!tagSchichtId.equals(other.tagSchichtId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException for an entity without an id, so the id must be set or
        // generated before the entity is used as a HashSet element or a HashMap key.
        if (tagSchichtId == null)
            throw new IllegalStateException("Identifier tagSchichtId is null!");
        // For tagSchichtId 5 the result is 31 * 1 + 5 = 36, because Long.hashCode of a small
        // non-negative value is the value itself.
        hashCode = (PRIME * hashCode) + tagSchichtId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed through unchanged, and toString() always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public enum COLUMN implements ColumnInfo {

        CREATED(0, true, 11, Date.class),
        DESCRIPTION(0, true, 40, String.class),
        NAME(0, true, 40, String.class),
        STAMP(0, true, 11, Date.class),
        TAG_SCHICHT_FARBE(0, true, 10, Long.class),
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
         * Every constant declared above has resourceId 0, so toString returns the constant's own
         * name, for example "CREATED", without consulting ResourcePool.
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
