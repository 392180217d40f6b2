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

// Turn off all line length checks inside this file: CHECKSTYLE IGNORE LineLength
@Entity
@Table(name = "ML_CODE_HIST", schema = "ML")
@IdClass(MlMlCodeHistDOBranchKey.class)
public class MlMlCodeHistDO implements Serializable, HistoryDataObject  {

    /** Serialization Version UID. */
    @Transient
    private static final long serialVersionUID = 2056765377L;

    /**
     * Generated enumeration class for table 'ML_CODE_HIST' providing the columns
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
        USER_ID(0, false, 12, String.class),
        /** CHANGE_STAMP resource id 93007. */
        CHANGE_STAMP(93007, false, 11, Date.class),
        /** CHANGE_USER_ID resource id 81537. */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        /** CHANGE_COMMENT resource id 93008. */
        CHANGE_COMMENT(93008, true, 80, String.class),
        /** DELETED_STAMP resource id 93009. */
        DELETED_STAMP(93009, true, 11, Date.class);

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
            // The change columns carry positive resource ids, so their toString gives the
            // ResourcePool text. The columns shared with ML_CODE have id 0 and fall back to
            // name().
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
     * Unlike MlMlCodeDO, the history fields have no defaults, so every field, including both id
     * parts, starts as null.
     */
    @Column(name = "CODE", precision = 0, length = 19,
            table = "ML_CODE_HIST", nullable = false)
    @Id
    private Long code;

    @Column(name = "CODE_TYP", precision = 0, length = 1,
            table = "ML_CODE_HIST", nullable = false)
    private String codeTyp;

    @Column(name = "CODE_VALUE", precision = 0, length = 40,
            table = "ML_CODE_HIST", nullable = false)
    private String codeValue;

    @Column(name = "CREATED", precision = 3, length = 11,
            table = "ML_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "KURZBEZ", precision = 0, length = 80,
            table = "ML_CODE_HIST", nullable = true)
    private String kurzbez;

    @Column(name = "STAMP", precision = 3, length = 11,
            table = "ML_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "USER_ID", precision = 0, length = 12,
            table = "ML_CODE_HIST", nullable = false)
    private String userId;

    @Column(name = "CHANGE_STAMP", precision = 3, length = 11,
            table = "ML_CODE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20,
            table = "ML_CODE_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80,
            table = "ML_CODE_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11,
            table = "ML_CODE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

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
    public MlMlCodeHistDO setCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE_HIST", "CODE", 19, 0, false);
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
    public MlMlCodeHistDO setCodeTyp(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE_HIST", "CODE_TYP", 1, 0, false);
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
    public MlMlCodeHistDO setCodeValue(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE_HIST", "CODE_VALUE", 40, 0, false);
        this.codeValue = aValue;
        return this;
    }

    /**
     * Getter for the property 'created'.
     * This attribute defines the time of creation.
     * @return Value for the property 'created'.
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Setter for the property 'created'.
     * This attribute defines the time of creation.
     * @param aValue Value to set for property 'created'.
     * @return the reference to this object for fluent API calls
     */
    public MlMlCodeHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ML_CODE_HIST", "CREATED", 11, 3, false);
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
    public MlMlCodeHistDO setKurzbez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ML_CODE_HIST", "KURZBEZ", 80, 0, false);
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
    public MlMlCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ML_CODE_HIST", "STAMP", 11, 3, false);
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
    public MlMlCodeHistDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE_HIST", "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter for the property 'changeStamp'.
     * Zeitstempel.
     * @return Value for the property 'changeStamp'.
     */
    @Override
    public Date getChangeStamp() {
        // A copy is returned so callers cannot shift the stored id value, which would change
        // equals and hashCode while the object sits in a collection.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Setter for the property 'changeStamp'.
     * Zeitstempel.
     * @param aValue Value to set for property 'changeStamp'.
     * @return the reference to this object for fluent API calls
     */
    @Override
    public MlMlCodeHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ML_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // CHANGE_STAMP is passed as not nullable, yet a null argument is still stored as null,
        // since the copy is skipped on null.
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for the property 'changeUserId'.
     * Modifizierender Bearbeiter.
     * @return Value for the property 'changeUserId'.
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Setter for the property 'changeUserId'.
     * Modifizierender Bearbeiter.
     * @param aValue Value to set for property 'changeUserId'.
     * @return the reference to this object for fluent API calls
     */
    @Override
    public MlMlCodeHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID holds a Long with length 20, while USER_ID is a String of length 12. The
        // two are not interchangeable.
        DataObjectUtility.testFormat(aValue, false, "ML_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Getter for the property 'changeComment'.
     * Freitext.
     * @return Value for the property 'changeComment'.
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Setter for the property 'changeComment'.
     * Freitext.
     * @param aValue Value to set for property 'changeComment'.
     * @return the reference to this object for fluent API calls
     */
    @Override
    public MlMlCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ML_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Getter for the property 'deletedStamp'.
     * @return Value for the property 'deletedStamp'.
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Setter for the property 'deletedStamp'.
     * @param aValue Value to set for property 'deletedStamp'.
     * @return the reference to this object for fluent API calls
     */
    @Override
    public MlMlCodeHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ML_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        // DELETED_STAMP is nullable; null is kept as null and any other value is copied.
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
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
        final MlMlCodeHistDO other = (MlMlCodeHistDO) aObject;
        if (this.code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!this.code.equals(other.code)) {
            return false;
        }
        // Both id parts are compared; Date.equals compares millisecond values. Rows for the same
        // code are told apart only by changeStamp.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Both id parts must be set before hashing, or an IllegalStateException follows. An object
        // built by the default constructor throws until code and changeStamp are assigned.
        if (this.code == null)  {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + this.code.hashCode();
        if (this.changeStamp == null)  {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Example: code 5 gives 31 * 1 + 5 = 36, and the result is then 36 * 31 +
        // changeStamp.hashCode().
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
