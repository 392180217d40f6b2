/*
 * Maps one row of ML.CS_CHARGE_LOCK to a mutable object whose setters validate each value through
 * DataObjectUtility.testFormat before storing it, and then return the object for chaining. Ten
 * named native queries select rows by combinations of CS_CHARGE_ID, LOCK_GRP_ID, IS_LOCKED and an
 * inclusive STAMP_LOCK range, and public string constants carry their names for callers. The
 * nested COLUMN enum repeats each column's Java type, maximum length and nullability for code that
 * works from column metadata. IS_LOCKED is held as an Integer but read and written as a Boolean.
 * Both timestamps are copied on the way in and out, and equals and hashCode rest only on the
 * generated id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "CS_CHARGE_LOCK", schema = "ML")
@NamedNativeQueries({
        // Positional parameters bind in the order the columns appear in each WHERE clause: here
        // the lock group id, then the locked flag, then the lower and upper STAMP_LOCK bounds. SQL
        // BETWEEN includes both ends, so a row stamped exactly at either bound is returned.
        @NamedNativeQuery(
                name = MlCsChargeLockDO.WHERE_LOCKGRPID_AND_LOCKED_BETWEEN,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE LOCK_GRP_ID = ? AND IS_LOCKED = ? AND STAMP_LOCK BETWEEN ? AND ?"
        ),
        @NamedNativeQuery(name = MlCsChargeLockDO.WHERE_LOCKGRPID_BETWEEN,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE LOCK_GRP_ID = ? AND STAMP_LOCK BETWEEN ? AND ?"),
        @NamedNativeQuery(
                name = MlCsChargeLockDO.WHERE_LOCKED_BETWEEN,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE IS_LOCKED = ? AND STAMP_LOCK BETWEEN ? AND ?"
        ),
        @NamedNativeQuery(name = MlCsChargeLockDO.WHERE_BETWEEN,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE STAMP_LOCK BETWEEN ? AND ?"),
        @NamedNativeQuery(
                name = MlCsChargeLockDO.WHERE_LOT_ID_LOCKGRPID_AND_LOCKED_BETWEEN,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE CS_CHARGE_ID = ? AND LOCK_GRP_ID = ? AND IS_LOCKED = ? AND STAMP_LOCK BETWEEN ? AND ?"
        ),
        @NamedNativeQuery(
                name = MlCsChargeLockDO.WHERE_LOT_ID_LOCKGRPID_AND_BETWEEN,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE CS_CHARGE_ID = ? AND LOCK_GRP_ID = ? AND STAMP_LOCK BETWEEN ? AND ?"
        ),
        @NamedNativeQuery(
                name = MlCsChargeLockDO.WHERE_LOT_ID_AND_LOCKED,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE CS_CHARGE_ID = ? AND IS_LOCKED = ?"
        ),
        @NamedNativeQuery(
                name = MlCsChargeLockDO.WHERE_LOT_ID_AND_LOCKED_BETWEEN,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE CS_CHARGE_ID = ? AND IS_LOCKED = ? AND STAMP_LOCK BETWEEN ? AND ?"
        ),
        @NamedNativeQuery(
                name = MlCsChargeLockDO.WHERE_LOT_ID_AND_BETWEEN,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE CS_CHARGE_ID = ? AND STAMP_LOCK BETWEEN ? AND ?"
        ),
        @NamedNativeQuery(
                name = MlCsChargeLockDO.WHERE_LOT_ID,
                query = "SELECT * FROM ML.CS_CHARGE_LOCK WHERE CS_CHARGE_ID = ?"
        )})
public class MlCsChargeLockDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 1442664220L;

    // Each constant's value is the fully qualified class name followed by the constant name. The
    // annotation's name attribute refers to the same constant, so passing the constant to a
    // named-query lookup selects exactly the matching SQL above. Keep each constant paired with
    // its annotation when adding queries.
    @Transient
    public static final String WHERE_LOCKGRPID_AND_LOCKED_BETWEEN = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOCKGRPID_AND_LOCKED_BETWEEN";

    @Transient
    public static final String WHERE_LOCKGRPID_BETWEEN = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOCKGRPID_BETWEEN";

    @Transient
    public static final String WHERE_LOCKED_BETWEEN = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOCKED_BETWEEN";

    @Transient
    public static final String WHERE_BETWEEN = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_BETWEEN";

    @Transient
    public static final String WHERE_LOT_ID_LOCKGRPID_AND_LOCKED_BETWEEN = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOT_ID_LOCKGRPID_AND_LOCKED_BETWEEN";

    @Transient
    public static final String WHERE_LOT_ID_LOCKGRPID_AND_BETWEEN = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOT_ID_LOCKGRPID_AND_BETWEEN";

    @Transient
    public static final String WHERE_LOT_ID_AND_LOCKED = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOT_ID_AND_LOCKED";

    @Transient
    public static final String WHERE_LOT_ID_AND_LOCKED_BETWEEN = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOT_ID_AND_LOCKED_BETWEEN";

    @Transient
    public static final String WHERE_LOT_ID_AND_BETWEEN = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOT_ID_AND_BETWEEN";

    @Transient
    public static final String WHERE_LOT_ID = "com.peldato.mes.core.domain.entity.MlCsChargeLockDO.WHERE_LOT_ID";

    // Per-column metadata exposed through ColumnInfo. The constants mirror the @Column
    // declarations of the fields below, for example STAMP_LOCK with length 14. A change to a
    // column's length or nullability therefore has to be made here, in the annotation and in the
    // setter's testFormat call.
    public static enum COLUMN implements ColumnInfo {
        /**
         * Every constant passes resource id 0, so toString always falls through to name().
         * IS_LOCKED is typed Boolean here although its field stores an Integer, which matches what
         * its getter and setter expose.
         */
        ID(0, false, 9, Integer.class),
        KAP_ID_LOCK(0, false, 19, Long.class),
        KAP_ID_UNLOCK(0, false, 19, Long.class),
        USER_ID_LOCK(0, false, 19, Long.class),
        USER_ID_UNLOCK(0, false, 19, Long.class),
        STAMP_LOCK(0, false, 14, Date.class),
        STAMP_UNLOCK(0, true, 14, Date.class),
        LOCK_GRP_ID(0, false, 19, Long.class),
        TXT_CODE_LOCK(0, false, 19, Long.class),
        TXT_CODE_UNLOCK(0, false, 19, Long.class),
        CS_CHARGE_ID(0, false, 19, Long.class),
        IS_LOCKED(0, false, 1, Boolean.class),;

        private final boolean nullable;
        private final int maxLen;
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
            // Only a positive resource id is looked up in the ResourcePool; zero or negative ids
            // return the constant's own name, e.g. "CS_CHARGE_ID".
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

    // Primary key. With GenerationType.AUTO the persistence provider chooses how values come from
    // the named generator, so the id is normally null until the entity is persisted, unless setId
    // is called.
    @Id
    @Column(
            name = "ID",
            precision = 0,
            length = 9,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    @GeneratedValue(
            strategy = GenerationType.AUTO,
            generator = "SEQ_CS_CHARGE_LOCK"
    )
    private java.lang.Integer id;

    // Defaults to 0, so a newly built object already holds a value for this non-nullable column;
    // the same holds for every other Long field initialised with 0L.
    @Column(
            name = "KAP_ID_LOCK",
            precision = 0,
            length = 19,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Long kapIdLock = 0L;

    @Column(
            name = "KAP_ID_UNLOCK",
            precision = 0,
            length = 19,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Long kapIdUnlock = 0L;

    @Column(
            name = "USER_ID_LOCK",
            precision = 0,
            length = 19,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Long userIdLock = 0L;

    @Column(
            name = "USER_ID_UNLOCK",
            precision = 0,
            length = 19,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Long userIdUnlock = 0L;

    // Initialised to the moment the object is constructed, so a new lock carries a lock time even
    // if setStampLock is never called.
    @Column(
            name = "STAMP_LOCK",
            precision = 3,
            length = 14,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    @javax.persistence.Temporal(
            javax.persistence.TemporalType.TIMESTAMP
    )
    private java.util.Date stampLock = new java.util.Date();

    // Left null until an unlock time is set; this is the one column that accepts null.
    @Column(
            name = "STAMP_UNLOCK",
            precision = 3,
            length = 14,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = true,
            updatable = true
    )
    @javax.persistence.Temporal(
            javax.persistence.TemporalType.TIMESTAMP
    )
    private java.util.Date stampUnlock;

    // LOCK_GRP_ID and CS_CHARGE_ID below have no default and start null, although their columns
    // are declared non-nullable.
    @Column(
            name = "LOCK_GRP_ID",
            precision = 0,
            length = 19,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Long lockGrpId;

    @Column(
            name = "TXT_CODE_LOCK",
            precision = 0,
            length = 19,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Long txtCodeLock = 0L;

    @Column(
            name = "TXT_CODE_UNLOCK",
            precision = 0,
            length = 19,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Long txtCodeUnlock = 0L;

    @Column(
            name = "CS_CHARGE_ID",
            precision = 0,
            length = 19,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Long csChargeId;

    // Holds 1 or 0 in a one-digit column and defaults to 0. Callers use the Boolean accessors
    // isIsLocked and setIsLocked instead of reading the integer directly.
    @Column(
            name = "IS_LOCKED",
            precision = 0,
            length = 1,
            table = "CS_CHARGE_LOCK",
            unique = false,
            nullable = false,
            updatable = true
    )
    private java.lang.Integer isLocked = 0;

    /**
     * @return The ID
     */
    public java.lang.Integer getId() {
        return id;
    }

    /**
     * @param aValue ID
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setId(java.lang.Integer aValue) {
        // Each setter passes the value to testFormat with the same nullability flag, table and
        // column names, length and precision as the field's @Column declaration. The check runs
        // before the field is assigned.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "ID", 9, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * @return KAP_ID_LOCK
     */
    public java.lang.Long getKapIdLock() {
        return kapIdLock;
    }

    /**
     * @param aValue KAP_ID_LOCK
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setKapIdLock(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "KAP_ID_LOCK", 19, 0, false);
        this.kapIdLock = aValue;
        return this;
    }

    /**
     * @return KAP_ID_UNLOCK
     */
    public java.lang.Long getKapIdUnlock() {
        return kapIdUnlock;
    }

    /**
     * @param aValue KAP_ID_UNLOCK
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setKapIdUnlock(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "KAP_ID_UNLOCK", 19, 0, false);
        this.kapIdUnlock = aValue;
        return this;
    }

    /**
     * @return USER_ID_LOCK
     */
    public java.lang.Long getUserIdLock() {
        return userIdLock;
    }

    /**
     * @param aValue USER_ID_LOCK
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setUserIdLock(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "USER_ID_LOCK", 19, 0, false);
        this.userIdLock = aValue;
        return this;
    }

    /**
     * @return USER_ID_UNLOCK
     */
    public java.lang.Long getUserIdUnlock() {
        return userIdUnlock;
    }

    /**
     * @param aValue USER_ID_UNLOCK
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setUserIdUnlock(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "USER_ID_UNLOCK", 19, 0, false);
        this.userIdUnlock = aValue;
        return this;
    }

    /**
     * @return STAMP_LOCK
     */
    public java.util.Date getStampLock() {
        // Returns a fresh copy so that mutating the returned Date cannot change the stored
        // timestamp; null stays null.
        return stampLock != null ? new java.util.Date(stampLock.getTime()) : null;
    }

    /**
     * @param aValue STAMP_LOCK
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setStampLock(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "STAMP_LOCK", 14, 3, false);
        // Copies the argument so that later changes to the caller's Date do not reach this object.
        this.stampLock = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return STAMP_UNLOCK
     */
    public java.util.Date getStampUnlock() {
        return stampUnlock != null ? new java.util.Date(stampUnlock.getTime()) : null;
    }

    /**
     * @param aValue STAMP_UNLOCK
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setStampUnlock(java.util.Date aValue) {
        // The nullability flag is true here, matching STAMP_UNLOCK's nullable column.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CS_CHARGE_LOCK", "STAMP_UNLOCK", 14, 3, false);
        this.stampUnlock = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return LOCK_GRP_ID
     */
    public java.lang.Long getLockGrpId() {
        return lockGrpId;
    }

    /**
     * @param aValue LOCK_GRP_ID
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setLockGrpId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "LOCK_GRP_ID", 19, 0, false);
        this.lockGrpId = aValue;
        return this;
    }

    /**
     * @return TXT_CODE_LOCK
     */
    public java.lang.Long getTxtCodeLock() {
        return txtCodeLock;
    }

    /**
     * @param aValue TXT_CODE_LOCK
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setTxtCodeLock(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "TXT_CODE_LOCK", 19, 0, false);
        this.txtCodeLock = aValue;
        return this;
    }

    /**
     * @return TXT_CODE_UNLOCK
     */
    public java.lang.Long getTxtCodeUnlock() {
        return txtCodeUnlock;
    }

    /**
     * @param aValue TXT_CODE_UNLOCK
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setTxtCodeUnlock(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "TXT_CODE_UNLOCK", 19, 0, false);
        this.txtCodeUnlock = aValue;
        return this;
    }

    /**
     * @return CS_CHARGE_ID
     */
    public java.lang.Long getCsChargeId() {
        return csChargeId;
    }

    /**
     * @param aValue CS_CHARGE_ID
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setCsChargeId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CS_CHARGE_LOCK", "CS_CHARGE_ID", 19, 0, false);
        this.csChargeId = aValue;
        return this;
    }

    /**
     * @return IS_LOCKED
     */
    public java.lang.Boolean isIsLocked() {
        // String.valueOf turns the stored Integer into "1" or "0", or into "null" when unset, and
        // ValueParser.format converts that text to the Boolean result.
        return com.peldato.util.tool.ValueParser.format(java.lang.Boolean.class, String.valueOf(isLocked));
    }

    /**
     * @param aValue IS_LOCKED
     * @return A reference to this object to allow method chaining
     */
    public MlCsChargeLockDO setIsLocked(java.lang.Boolean aValue) {
        // true becomes 1 and false becomes 0, and only that integer is checked. A null argument
        // skips the check and stores null, replacing the default 0.
        java.lang.Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            com.peldato.util.persistence.DataObjectUtility.testFormat(temp, false, "CS_CHARGE_LOCK", "IS_LOCKED", 1, 0, false);
        }
        this.isLocked = temp;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Two objects are equal when both ids are null or both ids are equal. Every other column
        // is ignored, so two unsaved locks holding different data compare equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlCsChargeLockDO other = (MlCsChargeLockDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calling hashCode while id is null throws IllegalStateException, so an object needs its
        // id before it goes into a HashSet or is used as a HashMap key. For id 5 the result is
        // 31*1 + 5 = 36.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // The no-argument form always passes trace as true to the two-argument form.
        return toString(true);
    }

    /**
     * Returns the current state of this data object as a readable string.
     *
     * @return a string representation of this data object
     */
    public String toString(boolean trace) {
        // Formatting is delegated to DataObjectUtility.toString, with the trace flag passed
        // through unchanged.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
