/*
 * Maps one row of GLO.EXTERNAL_DATA_VALUE, a text value at a sequence position within an external
 * data list, tagged with a data type and a free, reserved or assigned state. The row is identified
 * by the list id and sequence number together, declared through the IdClass, while the type id is
 * an ordinary column. State and assign type are kept as short flag strings and exposed through the
 * nested STATE and ASSIGNTYPE enums, whose getForFlag methods map stored flags back to constants.
 * The other setters go through DataObjectUtility.testFormat and return the entity for chaining,
 * and Date values are copied on the way in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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

/**
 * Names the unique key class, which is separate from the composite identity that equals and
 * hashCode use.
 */
@UniqueKeys(value = GloExternalDataValueUniqueUniqueKey.class)
/**
 * GloExternalDataValueDO
 */
@Entity
@Table(name = "EXTERNAL_DATA_VALUE", schema = "GLO")
@IdClass(value = GloExternalDataValueDOBranchKey.class)
public class GloExternalDataValueDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 516730561;

    /**
     * Column metadata in table order; STATE and ASSIGN_TYPE report the nested enum classes as
     * their types, and their lengths 1 and 2 fit the stored flags, such as F and SN. All resource
     * ids are 0, so toString returns the constant name.
     */
    public static enum COLUMN implements ColumnInfo {
        EXTERNAL_DATA_LIST_ID(0, false, 19, Long.class),
        EXTERNAL_DATA_TYPE_ID(0, false, 19, Long.class),
        SEQ_NO(0, false, 9, Integer.class),
        DATA_VALUE(0, false, 800, String.class),
        STATE(0, false, 1, STATE.class),
        ASSIGN_TYPE(0, true, 2, ASSIGNTYPE.class),
        ASSIGNED_ID(0, true, 19, Long.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        RESERVATION_STAMP(0, true, 14, Date.class),
        ASSIGN_STAMP(0, true, 14, Date.class);

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return super.name();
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

    @Column(name = "EXTERNAL_DATA_LIST_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_VALUE", nullable = false)
    @Id
    private Long externalDataListId;

    /**
     * Not part of the identity, so two values that differ only in type id are equal.
     */
    @Column(name = "EXTERNAL_DATA_TYPE_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_VALUE", nullable = false)
    private Long externalDataTypeId;

    @Column(name = "SEQ_NO", precision = 0, length = 9, table = "EXTERNAL_DATA_VALUE", nullable = false)
    @Id
    private Integer seqNo;

    @Column(name = "DATA_VALUE", precision = 0, length = 800, table = "EXTERNAL_DATA_VALUE", nullable = false)
    private String dataValue;

    /**
     * Holds a STATE flag string and starts as F, the FREE flag, so new values begin free.
     */
    @Column(name = "STATE", precision = 0, length = 1, table = "EXTERNAL_DATA_VALUE", nullable = false)
    private String state = "F";

    /**
     * Holds an ASSIGNTYPE flag or null; the column is nullable and its length of 2 fits SN.
     */
    @Column(name = "ASSIGN_TYPE", precision = 0, length = 2, table = "EXTERNAL_DATA_VALUE", nullable = true)
    private String assignType;

    @Column(name = "ASSIGNED_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_VALUE", nullable = true)
    private Long assignedId;

    @Column(name = "CREATED", precision = 3, length = 14, table = "EXTERNAL_DATA_VALUE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_VALUE", nullable = false)
    private Long userId;

    @Column(name = "RESERVATION_STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_VALUE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date reservationStamp;

    @Column(name = "ASSIGN_STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_VALUE", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date assignStamp;

    public GloExternalDataValueDO() {
    }

    public Long getExternalDataListId() {
        return this.externalDataListId;
    }

    public GloExternalDataValueDO setExternalDataListId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "EXTERNAL_DATA_LIST_ID", 19, 0, false);

        this.externalDataListId = aValue;
        return this;
    }

    public Long getExternalDataTypeId() {
        return this.externalDataTypeId;
    }

    public GloExternalDataValueDO setExternalDataTypeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "EXTERNAL_DATA_TYPE_ID", 19, 0, false);

        this.externalDataTypeId = aValue;
        return this;
    }

    public Integer getSeqNo() {
        return this.seqNo;
    }

    public GloExternalDataValueDO setSeqNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "SEQ_NO", 9, 0, false);

        this.seqNo = aValue;
        return this;
    }

    public String getDataValue() {
        return this.dataValue;
    }

    public GloExternalDataValueDO setDataValue(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "DATA_VALUE", 800, 0, false);

        this.dataValue = aValue;
        return this;
    }

    /**
     * Each constant pairs the one-letter flag stored in the state column with a resource id used
     * for its display text.
     */
    public static enum STATE implements FlaggedEnum<STATE, String> {

        ASSIGNED("A", 80995),

        FREE("F", 85684),

        RESERVED("R", 85685),

        /**
         * Has no flag and serves as the fallback constant passed to FlaggedEnumUtility.getForFlag.
         */
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;

        private final Integer resourceId;

        STATE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return this.flag;
        }

        @Override
        public String toString() {
            // Every constant carries a non-null resource id, so display text always comes from
            // ResourcePool rather than the constant name.
            if (this.resourceId != null) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return super.name();
        }

        /**
         * Unknown flags resolve to UNDEF.
         */
        public static STATE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, STATE.UNDEF);
        }
    }

    public STATE getState() {
        // The raw flag string is never exposed; callers compare against the enum constants, with
        // UNDEF covering stored values that match no real constant.
        return STATE.getForFlag(this.state);
    }

    public GloExternalDataValueDO setState(STATE aValue) {
        // null clears the flag, UNDEF leaves the current flag unchanged, and any other constant
        // stores its flag, e.g. RESERVED stores R. No testFormat check runs on this path.
        if (aValue == null) {
            this.state = null;
        } else if (aValue != STATE.UNDEF) {
            this.state = aValue.getFlag();
        }

        return this;
    }

    /**
     * Has one real constant, SERIAL_NUMBER stored as SN, plus the UNDEF fallback.
     */
    public static enum ASSIGNTYPE implements FlaggedEnum<ASSIGNTYPE, String> {

        SERIAL_NUMBER("SN", 84324),

        @Deprecated
        UNDEF(null, 75008);

        private final String flag;

        private final Integer resourceId;

        ASSIGNTYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return this.flag;
        }

        @Override
        public String toString() {
            if (this.resourceId != null) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return super.name();
        }

        /**
         * Same fallback as STATE: an unknown or null flag yields the shared UNDEF.
         */
        public static ASSIGNTYPE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(ASSIGNTYPE.class, aFlag, ASSIGNTYPE.UNDEF);
        }
    }

    public ASSIGNTYPE getAssignType() {
        return ASSIGNTYPE.getForFlag(this.assignType);
    }

    /**
     * Follows the same rules as setState: null clears the column, UNDEF changes nothing, and
     * SERIAL_NUMBER stores SN.
     */
    public GloExternalDataValueDO setAssignType(ASSIGNTYPE aValue) {
        if (aValue == null) {
            this.assignType = null;
        } else if (aValue != ASSIGNTYPE.UNDEF) {
            this.assignType = aValue.getFlag();
        }

        return this;
    }

    public Long getAssignedId() {
        return this.assignedId;
    }

    public GloExternalDataValueDO setAssignedId(Long aValue) {
        // The nullable argument is true here, as for RESERVATION_STAMP and ASSIGN_STAMP, matching
        // the nullable columns; required columns pass false.
        DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_VALUE", "ASSIGNED_ID", 19, 0, false);

        this.assignedId = aValue;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public GloExternalDataValueDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "CREATED", 14, 3, false);

        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public GloExternalDataValueDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }

    public Date getReservationStamp() {
        return this.reservationStamp != null ? new Date(this.reservationStamp.getTime()) : null;
    }

    public GloExternalDataValueDO setReservationStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_VALUE", "RESERVATION_STAMP", 14, 3, false);

        // Stores its own copy so later changes to the caller's Date do not reach the entity.
        this.reservationStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getAssignStamp() {
        return this.assignStamp != null ? new Date(this.assignStamp.getTime()) : null;
    }

    public GloExternalDataValueDO setAssignStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_VALUE", "ASSIGN_STAMP", 14, 3, false);

        this.assignStamp = aValue != null ? new Date(aValue.getTime()) : null;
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

        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        GloExternalDataValueDO other = (GloExternalDataValueDO) aObject;

        // Compares the list id and then the sequence number, the two @Id fields; data value, state
        // and every other column are ignored.
        if (this.externalDataListId == null) {
            if (other.externalDataListId != null) {
                return false;
            }
        } else {
            if (!this.externalDataListId.equals(other.externalDataListId)) {
                return false;
            }
        }

        if (this.seqNo == null) {
            if (other.seqNo != null) {
                return false;
            }
        } else {
            if (!this.seqNo.equals(other.seqNo)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Hash code method for entity object.
     *
     * @return id based hash code.
     */
    @Override
    public int hashCode() {

        int hashCode = 1;
        int PRIME = 31;

        // Both identifiers must be present: list id 5 and sequence 2 give 31 * (31 * 1 + 5) + 2 =
        // 1118, while a null in either throws IllegalStateException.
        if (this.externalDataListId != null) {
            hashCode = PRIME * hashCode + this.externalDataListId.hashCode();
        } else {
            throw new IllegalStateException("Identifier externalDataListId is null!");
        }

        if (this.seqNo != null) {
            hashCode = PRIME * hashCode + this.seqNo.hashCode();
        } else {
            throw new IllegalStateException("Identifier seqNo is null!");
        }

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        // The trace flag is passed straight to DataObjectUtility.toString; the no-argument
        // toString always passes true.
        return DataObjectUtility.toString(this, trace);
    }
    
    /**
     * Sets the identity, type, value and user directly, without the testFormat checks the setters
     * apply. State stays F, created keeps the construction time, and the assignment and
     * reservation fields stay null.
     */
    public GloExternalDataValueDO(Long aExternalDataListId, Long aExternalDataTypeId, Integer aSeqNo, String aDataValue, Long userId) {
        this();

        this.externalDataListId = aExternalDataListId;
        this.externalDataTypeId = aExternalDataTypeId;
        this.seqNo = aSeqNo;
        this.dataValue = aDataValue;
        this.userId = userId;
    }

}
