package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

// Turn off all line length checks inside this file: CHECKSTYLE IGNORE LineLength
@UniqueKeys(MlMlCodeUniqueUniqueKey.class)
@Entity
@Table(name = "ML_CODE", schema = "ML")
public class MlMlCodeDO implements Serializable, HasHistory  {

    /** Serialization Version UID. */
    @Transient
    private static final long serialVersionUID = -1383055895L;

    /**
     * Generated enumeration class for table 'ML_CODE' providing the columns
     * of this table.
     * Use the {@link #toString()} method to receive a resource based column name.
     */
    public static enum COLUMN implements ColumnInfo {

        /** CODE resource id 0 i.e. == "CODE". */
        CODE(0, false, 19, Long.class),
        /** CODE_TYP resource id 0 i.e. == "CODE_TYP". */
        CODE_TYP(0, false, 1, String.class),
        /** CODE_VALUE resource id 0 i.e. == "CODE_VALUE". */
        CODE_VALUE(0, false, 40, String.class),
        /** CREATED resource id 0 i.e. == "CREATED". */
        CREATED(0, true, 11, Date.class),
        /** KURZBEZ resource id 0 i.e. == "KURZBEZ". */
        KURZBEZ(0, true, 80, String.class),
        /** STAMP resource id 0 i.e. == "STAMP". */
        STAMP(0, true, 11, Date.class),
        /** USER_ID resource id 0 i.e. == "USER_ID". */
        USER_ID(0, false, 12, String.class);

        /** The maximum allowed string length. */
        private final int maxLen;

        /** True if the column is <b>not</b> mandatory i.e. nullable. */
        private final boolean nullable;

        /** The resource primary key of the resource describing the column name. */
        private final int resourceId;

        /** The type of the column. */
        private final Class type;

        //--------------------------------------------------------------------------
        /**
         * Private defining constructor of this enum class.
         * @param aResourceId the id of the column's name specific resource; only
         *     positive ids are resolved, otherwise the column name is used.
         * @param isNullable True if the database column is <b>not</b> mandatory
         *     i.e. is nullable.
         * @param aMaxLen maximum length of the allowed string.
         * @param aType the {@link Class} of the column element.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            // maxLen doubles as the display length for Date columns (11) and the digit count for
            // CODE (19), matching the length attribute of each @Column.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        //--------------------------------------------------------------------------
        /**
         * Return the type of the element.
         * @return the {@link Class} of the element.
         */
        public Class getType() {
            return this.type;
        }

        //--------------------------------------------------------------------------
        /**
         * Return the maximum length of the represented string.
         * @return the maximum length of the string.
         */
        public int getMaxLength() {
            return this.maxLen;
        }

        //--------------------------------------------------------------------------
        /**
         * Overrides the default method to return a resource based column name.
         * @return the resource based column name.
         */
        @Override
        public String toString() {
            // Only positive resource ids are looked up in the ResourcePool. Every column here has
            // id 0, so toString returns the enum constant's name.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        //--------------------------------------------------------------------------
        /**
         * True if the column is <b>not</b> mandatory i.e. is nullable.
         * @return True if the column is <b>not</b> mandatory i.e. nullable.
         */
        public boolean isNullable() {
            return this.nullable;
        }

        //--------------------------------------------------------------------------
        /**
         * Return the resource primary key of the resource describing the column name.
         * @return the resource primary key of the resource describing the column name.
         */
        public int getResourceId() {
            return this.resourceId;
        }

    }

    /**
     * CODE is the sole identifier: equals and hashCode use only this field. It starts at 0L, so
     * new objects that never had a code set all compare equal.
     */
    @Column(name = "CODE", precision = 0, length = 19,
            table = "ML_CODE", nullable = false)
    @Id
    private Long code = 0L;

    @Column(name = "CODE_TYP", precision = 0, length = 1,
            table = "ML_CODE", nullable = false)
    private String codeTyp;

    @Column(name = "CODE_VALUE", precision = 0, length = 40,
            table = "ML_CODE", nullable = false)
    private String codeValue;

    /**
     * CREATED and STAMP start at the epoch (new Date(0L)) rather than null, although both columns
     * are nullable.
     */
    @Column(name = "CREATED", precision = 3, length = 11,
            table = "ML_CODE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date(0L);

    @Column(name = "KURZBEZ", precision = 0, length = 80,
            table = "ML_CODE", nullable = true)
    private String kurzbez;

    @Column(name = "STAMP", precision = 3, length = 11,
            table = "ML_CODE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date(0L);

    /**
     * USER_ID is mandatory and starts as "0", so a new object already holds a non-null value.
     */
    @Column(name = "USER_ID", precision = 0, length = 12,
            table = "ML_CODE", nullable = false)
    private String userId = "0";

    /**
     * Returns the history ddo class.
     * @return the history ddo class.
     */
    public Class<MlMlCodeHistDO> getHistoryDataObjectClass() {
        // This ties the entity to its history row type, MlMlCodeHistDO, which repeats these
        // columns and adds the change columns.
        return com.peldato.mes.core.domain.entity.MlMlCodeHistDO.class;
    }

    /**
     * Getter for the property 'code'.
     * @return Value for the property 'code'.
     */
    public Long getCode() {
        return this.code;
    }

    /**
     * Setter for the property 'code'.
     * @param aValue Value to set for property 'code'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeDO setCode(Long aValue) {
        // The arguments repeat the CODE column's nullable flag, length and precision; keep them in
        // step with the @Column annotation and the COLUMN enum.
        DataObjectUtility.testFormat(aValue, false, "ML_CODE", "CODE", 19, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * Getter for the property 'codeTyp'.
     * This attribute defines the type of encoding.
     * @return Value for the property 'codeTyp'.
     */
    public String getCodeTyp() {
        return this.codeTyp;
    }

    /**
     * Setter for the property 'codeTyp'.
     * This attribute defines the type of encoding.
     * @param aValue Value to set for property 'codeTyp'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeDO setCodeTyp(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE", "CODE_TYP", 1, 0, false);
        this.codeTyp = aValue;
        return this;
    }

    /**
     * Getter for the property 'codeValue'.
     * This attribute defines the actual value of the encoding.
     * @return Value for the property 'codeValue'.
     */
    public String getCodeValue() {
        return this.codeValue;
    }

    /**
     * Setter for the property 'codeValue'.
     * This attribute defines the actual value of the encoding.
     * @param aValue Value to set for property 'codeValue'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeDO setCodeValue(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE", "CODE_VALUE", 40, 0, false);
        this.codeValue = aValue;
        return this;
    }

    /**
     * Getter for the property 'created'.
     * This attribute defines the time of creation.
     * @return Value for the property 'created'.
     */
    public Date getCreated() {
        // A copy is returned because Date is mutable; a caller changing the result cannot alter
        // this entity's stored value.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Setter for the property 'created'.
     * This attribute defines the time of creation.
     * @param aValue Value to set for property 'created'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ML_CODE", "CREATED", 11, 3, false);
        // The argument is copied for the same reason, so later changes to the caller's Date do not
        // reach this entity. A null argument is stored as null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for the property 'kurzbez'.
     * @return Value for the property 'kurzbez'.
     */
    public String getKurzbez() {
        return this.kurzbez;
    }

    /**
     * Setter for the property 'kurzbez'.
     * @param aValue Value to set for property 'kurzbez'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeDO setKurzbez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ML_CODE", "KURZBEZ", 80, 0, false);
        this.kurzbez = aValue;
        return this;
    }

    /**
     * Getter for the property 'stamp'.
     * @return Value for the property 'stamp'.
     */
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Setter for the property 'stamp'.
     * @param aValue Value to set for property 'stamp'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ML_CODE", "STAMP", 11, 3, false);
        // The value is copied on the way in, as in setCreated; null stays null.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for the property 'userId'.
     * This attribute defines the ID of the last editing user or system.
     * @return Value for the property 'userId'.
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Setter for the property 'userId'.
     * This attribute defines the ID of the last editing user or system.
     * @param aValue Value to set for property 'userId'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE", "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * @param aObject the object to compare with
     * @return True if this object is equal to the given object.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlMlCodeDO other = (MlMlCodeDO) aObject;
        // Two objects whose codes are both null compare equal here, but hashCode throws for a null
        // code. Such objects must not be put in hash-based collections.
        if (this.code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!this.code.equals(other.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // hashCode requires a non-null code. With the default 0L it yields 31 * 1 + 0 = 31.
        if (this.code == null)  {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + this.code.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
// Turn on all line length checks again: CHECKSTYLE IGNORE LineLength
