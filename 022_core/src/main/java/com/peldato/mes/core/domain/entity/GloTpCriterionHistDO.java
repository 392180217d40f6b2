/*
 * Maps one row of the TP_CRITERION_HIST table in schema GLO. A row is identified by the pair ID
 * and CHANGE_STAMP through the key class named in @IdClass, so several rows may share an ID and
 * differ by change time. The nested COLUMN enum carries per-column metadata (nullability, maximum
 * length, Java type, label resource) for generic code that reads ColumnInfo, while the annotated
 * fields carry the JPA mapping. Every setter except setState first passes its value to
 * DataObjectUtility.testFormat with the same table, column, length and nullable settings as the
 * field's annotation, then stores it and returns this so calls can be chained. The four Date
 * fields are copied on the way in and on the way out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
@Table(schema = "GLO", name = "TP_CRITERION_HIST")
@IdClass(GloTpCriterionHistDOBranchKey.class)
public class GloTpCriterionHistDO implements Serializable, HistoryDataObject {

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = -1646941390L;

    /**
     * Constructor arguments come in the order resource id, nullable flag, maximum length, value
     * type; for example, DESCRIPTION(0, true, 200, String.class) is a nullable column of up to 200
     * characters with no label resource.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),

        STAMP(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class),

        USER_ID(0, false, 19, Long.class),

        NAME(0, false, 40, String.class),

        DESCRIPTION(0, true, 200, String.class),

        SEQ_NO(0, false, 9, Integer.class),

        /**
         * STATE is described here by its enum type, though the entity field keeps the
         * one-character flag string; getState and setState convert between the two.
         */
        STATE(0, false, 1, GloRcCatalogDO.STATE.class),

        /**
         * This constant and the three after it are the only ones with a nonzero resource id, so
         * only they get a looked-up label from toString; the rest print their constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),

        CHANGE_USER_ID(81537, false, 20, Long.class),

        CHANGE_COMMENT(93008, true, 80, String.class),

        DELETED_STAMP(93009, true, 11, Date.class);

        private final int resourceId;

        private final int maxLen;

        private final boolean nullable;

        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A resource id of 0 means there is no label resource: STATE has id 0 and prints
            // "STATE", while CHANGE_STAMP's nonzero id is resolved through the ResourcePool
            // singleton on each call.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }

            return name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }

    }

    @Column(table = "TP_CRITERION_HIST", name = "ID", nullable = false, precision = 0, length = 19)
    @Id
    private Long id;

    @Column(table = "TP_CRITERION_HIST", name = "STAMP", nullable = false, precision = 3, length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(table = "TP_CRITERION_HIST", name = "CREATED", nullable = false, precision = 3, length = 14)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(table = "TP_CRITERION_HIST", name = "USER_ID", nullable = false, precision = 0, length = 19)
    private Long userId;

    @Column(table = "TP_CRITERION_HIST", name = "NAME", nullable = false, precision = 0, length = 40)
    private String name;

    @Column(table = "TP_CRITERION_HIST", name = "DESCRIPTION", nullable = true, precision = 0, length = 200)
    private String description;

    @Column(table = "TP_CRITERION_HIST", name = "SEQ_NO", nullable = false, precision = 0, length = 9)
    private Integer seqNo;

    /**
     * Stores the flag of a GloRcCatalogDO.STATE value rather than the enum itself, and only
     * getState and setState translate it.
     */
    @Column(table = "TP_CRITERION_HIST", name = "STATE", nullable = false, precision = 0, length = 1)
    private String state;

    @Column(table = "TP_CRITERION_HIST", name = "CHANGE_STAMP", nullable = false, precision = 3, length = 11)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(table = "TP_CRITERION_HIST", name = "CHANGE_USER_ID", nullable = false, precision = 0, length = 20)
    private Long changeUserId;

    @Column(table = "TP_CRITERION_HIST", name = "CHANGE_COMMENT", nullable = true, precision = 0, length = 80)
    private String changeComment;

    @Column(table = "TP_CRITERION_HIST", name = "DELETED_STAMP", nullable = true, precision = 3, length = 11)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public GloTpCriterionHistDO() {
    }

    public Long getId() {
        return id;
    }

    public GloTpCriterionHistDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy so callers can't change the stored timestamp through the returned object;
        // null stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloTpCriterionHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "STAMP", 14, 3, false);
        // Copies the argument so that later changes to the caller's Date do not alter this entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloTpCriterionHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloTpCriterionHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public GloTpCriterionHistDO setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "NAME", 40, 0, false);
        this.name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public GloTpCriterionHistDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_HIST", "DESCRIPTION", 200, 0, false);
        this.description = aValue;
        return this;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public GloTpCriterionHistDO setSeqNo(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "SEQ_NO", 9, 0, false);
        this.seqNo = aValue;
        return this;
    }

    public com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE getState() {
        // Converts the stored flag back into the enum through getForFlag on every call.
        return com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE.getForFlag(this.state);
    }

    public GloTpCriterionHistDO setState(final com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE aValue) {
        // A null argument clears the flag, and UNDEF leaves the previously stored flag in place;
        // any other value stores its getFlag() result. For example, setState(UNDEF) on a row that
        // already holds a flag keeps that flag unchanged.
        if (aValue == null) {
            this.state = null;
        } else if (aValue != com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public GloTpCriterionHistDO setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public GloTpCriterionHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public GloTpCriterionHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public GloTpCriterionHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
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

        if (getClass() != aObject.getClass()) {
            return false;
        }

        // Equality rests only on the two key fields, id and changeStamp, matching the composite
        // primary key, and every other column is ignored. Two snapshots with the same key but
        // different names are therefore equal, and two instances with both keys null also compare
        // equal.
        final GloTpCriterionHistDO other = (GloTpCriterionHistDO) aObject;

        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }

        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    /**
     * Both id and changeStamp must be set, or this throws IllegalStateException, so an instance
     * can't be a hash-set member or map key before its key is assigned. The result is 31 × (31 +
     * id hash) + stamp hash; for id 5 and new Date(0) that is 31 × 36 + 0 = 1116.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (this.id != null) {
            hashCode = PRIME * hashCode + this.id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }
        if (this.changeStamp != null) {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // The default text traces references by delegating to toString(true).
        return toString(true);
    }

    /**
     * @param trace {@code true} to trace references.
     * 
     * @return A human readable text containing all attributes.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
