package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
Class for the EDIT DataValues. This is the edit counterpart of {@link GloTpaDataValueDO}.
 */
@UniqueKeys(value = { GloTpaDataValueEditUniqueUniqueKey.class })
@Entity
@Table(name = "TPA_DATA_VALUE_EDIT", schema = "GLO")
public class GloTpaDataValueEditDO extends GloTpaDataValueBaseDO implements Serializable, DO {
    /** unique serial id */
    @Transient
    private static final long serialVersionUID = -989585282L;

    /** Enumeration for columns of database table TPA_DATA_VALUE_EDIT */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        TPA_PARAM_VALUE_ID(0, true, 19, Long.class),
        A_NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 200, String.class),
        TPA_RESULT_ID(0, false, 19, Long.class),
        A_VALUE(0, true, 9, Integer.class),
        SORT_NO(0, false, 9, Integer.class),
        TPA_TXT_ID(0, true, 19, Long.class),
        QS_CODE_ID(0, true, 19, Long.class),
        TPA_PARAM_ID(0, false, 19, Long.class),
        RC_ID(0, false, 19, Long.class),
        RC_REV_ID(0, false, 19, Long.class),
        MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class);

        /** maximal length of the database column */
        private final int maxLen;
        /** nullability of the database column */
        private final boolean nullable;
        /** id for resource string */
        private final int resourceId;
        /** java type correspondence to database type */
        private final Class type;

        /**
         * @param aResourceId
         *            unique resource ID
         * @param isNullable
         *            nullability of this column
         * @param aMaxLen
         *            maximal length of the database column
         * @param aType
         *            java type correspondence to database type
         */
        private COLUMN(final int aResourceId, final boolean isNullable,
                final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * @see ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#toString()
         */
        @Override
        public String toString() {
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return name();
            }
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /**
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Every Edit-DO must have a revision of the RC Data
     */
    @Column(name = "RC_REV_ID", precision = 0, length = 19, table = "TPA_DATA_VALUE_EDIT", nullable = false)
    private Long rcRevId;

    // Not persisted. It stays null until addFailures or setFailures is called, so callers of
    // getFailures must handle null.
    @Transient
    private List<GloTpaDataValueFailureEditDO> failures;

    /**
     * constructor
     */
    public GloTpaDataValueEditDO() {
        // The stamp and created times are both set to construction time. sortNo starts at 1 and
        // majorPreset at flag 0, so a fresh edit row already fills its non-null columns except ids
        // and name.
        super();
        this.stamp = new Date();
        this.created = new Date();
        this.sortNo = 1;
        this.majorPreset = 0;
    }

    /**
     * Getter for column RC_REV_ID
     * @return the rcRevId
     */
    public Long getRcRevId() {
        return this.rcRevId;
    }

    /**
     * Setter for column RC_REV_ID
     * @param aValue
     *            value to set
     */
    public GloTpaDataValueEditDO setRcRevId(final Long aValue) {
        // RC_REV_ID is not nullable, so passing null is handed to the format check along with the
        // not-nullable flag and the 19-digit limit.
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_EDIT", "RC_REV_ID", 19, 0,
                false);
        this.rcRevId = aValue;
        return this;
    }

    /**
     * @see GloTpaDataValueDO#equals(Object)
     */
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
        GloTpaDataValueEditDO other = (GloTpaDataValueEditDO) aObject;
        // Equality uses only the id. Two unsaved objects with null ids compare equal even if all
        // other fields differ.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * calculates the hashcode
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        // hashCode throws while the id is still null, so an unsaved object must not be put into a
        // hash-based set or map.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    /**
     * @see GloTpaDataValueDO#toString()
     */
    @Override
    public String toString() {
        return toString(
                true);
    }

    /**
     * @see DO#toString(boolean)
     */
    @Override
    public String toString(final boolean trace
    ) {
        return DataObjectUtility.toString(this, trace);
    }

    // Returns the stored list itself, or null if no failures were ever set or added.
    public List<GloTpaDataValueFailureEditDO> getFailures() {
        return failures;
    }

    public void addFailures(final List<GloTpaDataValueFailureEditDO> aFailureList) {
        // The list is created lazily on the first add. Later calls append, so adding the same list
        // twice stores its entries twice.
        if (this.failures == null) {
            this.failures = new ArrayList<>();
        }
        this.failures.addAll(aFailureList);
    }

    /**
     * Creates and returns a new GloTpaDataValueDO object with the same attributes (except the
     * revision) as the current object.
     *
     * GloTpaDataValueDO has no id if the current object has no id.
     *
     * @return a copy of the current object.
     */
    public GloTpaDataValueDO toGloTpaDataValue() {
        // The revision is not carried over, because the target object has no RC_REV_ID field in
        // this mapping. The failures list is not carried over either.
        GloTpaDataValueDO v = new GloTpaDataValueDO();

        v.setCreated(getCreated());

        v.setDescription(getDescription());

        // The id is copied only when present, so an unsaved edit produces a target without an id.
        if (getId() != null) {
            v.setId(getId());
        }

        v.setName(getName());

        v.setQsCodeId(getQsCodeId());

        v.setRcId(getRcId());

        v.setSortNo(getSortNo());

        v.setStamp(getStamp());

        v.setTpaParamId(getTpaParamId());

        v.setTpaParamValueId(getTpaParamValueId());

        v.setTpaResultId(getTpaResultId());

        v.setTpaTxtId(getTpaTxtId());

        v.setUserId(getUserId());

        v.setValue(getValue());

        v.setMajorPreset(getMajorPreset());

        return v;
    }

    /**
     * Constructor with all parameters.
     */
    public GloTpaDataValueEditDO(final GloTpaParamValueDO aPattern, final long aRcId,
            final long aRcRevId,
            final long aUserId) {
        // Runs the no-argument constructor first so stamp, created, sortNo and majorPreset get
        // their defaults. The pattern's values then override sortNo and majorPreset.
        this();

        setDescription(aPattern.getDescription());

        setName(aPattern.getName());

        setQsCodeId(aPattern.getQsCodeId());

        setSortNo(aPattern.getSortNo());

        setTpaParamId(aPattern.getTpaParamId());

        // The pattern's own id becomes the link to the parameter value this edit row was derived
        // from. It does not become this row's id, which stays null until persisted.
        setTpaParamValueId(aPattern.getId());

        setTpaResultId(aPattern.getTpaResultId());

        setValue(aPattern.getValue());

        setUserId(aUserId);

        setRcId(aRcId);

        // The long parameters are autoboxed, so the revision, user and RC ids here can never be
        // null.
        setRcRevId(aRcRevId);

        setMajorPreset(aPattern.getMajorPreset());
    }

    // The given list is stored as it is, without copying. Callers must pass edit failure objects,
    // or later reads through getFailures will hit a ClassCastException on element access.
    @Override
    public void setFailures(
            final List<? extends GloTpaDataValueFailureBaseDO> aFailureList) {
        this.failures = (List<GloTpaDataValueFailureEditDO>) aFailureList;
    }
}
