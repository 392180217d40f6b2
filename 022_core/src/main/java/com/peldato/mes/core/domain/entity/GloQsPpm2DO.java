/*
 * Maps one row of table GLO.QS_PPM2 to a JPA entity identified by fehlart and kapId only, with
 * ppmIndex declared through @UniqueKeys and given the same SEQ_QS_PPM generator name that QS_PPM1
 * uses. Setters pass each value to DataObjectUtility.testFormat before storing it, with the
 * nullability, table, column name, length and precision from its @Column annotation, and return
 * this for chaining. The nested COLUMN enum restates nullability, length and Java type per column,
 * and equals and hashCode depend only on the two identity fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Compared with QS_PPM1, this table has no objectId, check, pseudo-flag or raster columns, and
 * USER_ID is declared not nullable. Fields keep their initializers, so a new instance has zero ids
 * and user id and both timestamps set at construction.
 */
@UniqueKeys(GloQsPpm2UniqKey1UniqueKey.class)
@Entity
@Table(name = "QS_PPM2", schema = "GLO")
@IdClass(GloQsPpm2DOBranchKey.class)
public class GloQsPpm2DO implements Serializable, DO {

    // Primitive column attributes

    /**
     * Datestamp for record creation
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "QS_PPM2", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * type of defect, refers to defect table
     */
    @Column(name = "FEHLART", precision = 0, length = 10, table = "QS_PPM2", nullable = false)
    @Id
    private Long fehlart = 0L;

    /**
     * reference to the checkpoint
     */
    @Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_PPM2", nullable = false)
    @Id
    private Long kapId = 0L;

    /**
     * unique id, generated from a sequence
     */
    @Column(name = "PPM_INDEX", precision = 0, length = 10, table = "QS_PPM2", nullable = true)
    @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_PPM")
    private Long ppmIndex;

    /**
     * Datestamp for last change
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "QS_PPM2", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * reference id from the user table
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "QS_PPM2", nullable = false)
    private Long userId = 0L;

    /**
     * Default class identifier for Serialization
     */
    @Transient
    private static final long serialVersionUID = -857246322L;

    // Getters/Setters

    public Date getCreated() {
        // Hands out a copy so the caller cannot change the stored timestamp through the returned
        // object; null stays null.
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloQsPpm2DO setCreated(final Date aValue) {
        // Length 11 and precision 3 match the annotation; the argument is copied after the check,
        // so the caller's Date stays separate from the entity.
        DataObjectUtility.testFormat(aValue, true, "QS_PPM2", "CREATED", 11, 3, false);        
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getFehlart() {
        return fehlart;
    }

    public GloQsPpm2DO setFehlart(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM2", "FEHLART", 10, 0, false);        
        fehlart = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public GloQsPpm2DO setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM2", "KAP_ID", 10, 0, false);        
        kapId = aValue;
        return this;
    }

    public Long getPpmIndex() {
        // No initializer, so this returns null on a new instance until a value is stored.
        return ppmIndex;
    }

    public GloQsPpm2DO setPpmIndex(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM2", "PPM_INDEX", 10, 0, false);        
        ppmIndex = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloQsPpm2DO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM2", "STAMP", 11, 3, false);        
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloQsPpm2DO setUserId(final Long aValue) {
        // Passes nullable false, matching the not-null USER_ID column here, where QS_PPM1 passes
        // true for the same field name.
        DataObjectUtility.testFormat(aValue, false, "QS_PPM2", "USER_ID", 19, 0, false);        
        userId = aValue;
        return this;
    }

    /**
     * Constants list resource id, nullability, maximum length and Java type in constructor order;
     * all resource ids are 0, and USER_ID is the only non-id column marked not nullable.
     */
    public enum COLUMN implements ColumnInfo {
        CREATED(0, true, 11, Date.class),
        FEHLART(0, false, 10, Long.class),
        KAP_ID(0, false, 10, Long.class),
        PPM_INDEX(0, true, 10, Long.class),
        STAMP(0, true, 11, Date.class),
        USER_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // Every constant has resource id 0, so this returns name(), for example "USER_ID"; a
            // positive id would fetch a text from ResourcePool instead.
            return this.resourceId > 0 ? ResourcePool.getInstance().getString(this.resourceId) : name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Two rows are equal when fehlart and kapId match, regardless of ppmIndex, user or timestamps;
     * the getClass test keeps subclass instances unequal.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloQsPpm2DO other = (GloQsPpm2DO) aObject;
        if (fehlart == null) {
            if (other.fehlart != null) {
                return false;
            }
        } else if (!fehlart.equals(other.fehlart)) {
            return false;
        }
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For fehlart 1 and kapId 2 this gives 31*1+1=32 and then 31*32+2=994; a null id throws
        // below, although equals accepts nulls.
        int hashCode = 1;
        final int PRIME = 31;
        if (fehlart == null) {
            throw new IllegalStateException("Identifier fehlart is null!");
        }
        hashCode = PRIME * hashCode + (fehlart.hashCode());
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + (kapId.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * trace is forwarded unchanged to DataObjectUtility.toString; the no-argument toString passes
     * true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
