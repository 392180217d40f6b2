/*
 * Maps one row of GLO.CHARGE_SNR_LOCK, a lock record that ties a SNR_ID and CHARGE_NR to a
 * LOCK_GRP_ID, with separate user, KAP and text-code columns for the lock side and the unlock
 * side. Apart from setSctUpdateState, the setters run their value through
 * DataObjectUtility.testFormat with the nullability, length and precision of the matching @Column
 * before storing it. All setters return this, so calls can be chained. IS_LOCKED and
 * SCT_UPDATE_STATE are kept as raw column values (1/0 and a one-letter flag) and converted only in
 * their accessors. Equality and hashing rest on the generated id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "CHARGE_SNR_LOCK", schema = "GLO")
@NamedNativeQueries({
        // The native queries take positional parameters in the order the placeholders appear.
        // IS_LOCKED holds the integer 1 or 0 that setIsLocked writes, so callers must bind it in
        // that form.
        @NamedNativeQuery(
                name = GloChargeSnrLockDO.FETCH_SN_BY_SN_ID_AND_LOCKED,
                query = "SELECT * FROM GLO.CHARGE_SNR_LOCK WHERE SNR_ID = ? AND IS_LOCKED = ?"),
        @NamedNativeQuery(
                name = GloChargeSnrLockDO.FETCH_SN_BY_SN_ID_AND_LOCKED_AND_LOCK_GRP_ID,
                query = "SELECT * FROM GLO.CHARGE_SNR_LOCK WHERE SNR_ID = ? AND IS_LOCKED = ? and LOCK_GRP_ID = ?"),
        @NamedNativeQuery(
                name = GloChargeSnrLockDO.FETCH_BY_LOCKED_AND_LOCK_GRP_ID,
                query = "SELECT * FROM GLO.CHARGE_SNR_LOCK WHERE IS_LOCKED = ? and LOCK_GRP_ID = ?"),
        @NamedNativeQuery(
                name = GloChargeSnrLockDO.FETCH_BY_SNR_ID,
                query = "SELECT * FROM GLO.CHARGE_SNR_LOCK WHERE SNR_ID = ?")
})

public class GloChargeSnrLockDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -330459966L;

    // These constants are referenced from the @NamedNativeQuery annotations above, so they must
    // stay compile-time constants. Callers use them to look up the queries by name.
    @Transient
    public static final String FETCH_SN_BY_SN_ID_AND_LOCKED = "com.peldato.mes.core.domain.entity.GloChargeSnrLockDO.fetchBySnrIdAndWerk";

    @Transient
    public static final String FETCH_SN_BY_SN_ID_AND_LOCKED_AND_LOCK_GRP_ID = "com.peldato.mes.core.domain.entity.GloChargeSnrLockDO.fetchBySnrIdAndWerkAndLockGrpId";

    @Transient
    public static final String FETCH_BY_LOCKED_AND_LOCK_GRP_ID = "com.peldato.persistence.dataobject.GloChargeSnrDO.fetchByLockedAndLockGrpId";

    @Transient
    public static final String FETCH_BY_SNR_ID = "com.peldato.persistence.dataobject.GloChargeSnrDO.FETCH_BY_SNR_ID";

    // The id comes from the SEQ_CHARGE_SNR_LOCK generator, so it stays null until the row is
    // persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CHARGE_SNR_LOCK")
    @Column(name = "ID", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long id;

    // This is the only date column declared nullable. It stays null while the record has not been
    // unlocked.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP_UNLOCK", table = "CHARGE_SNR_LOCK", length = 14, precision = 3)
    private Date stampUnlock;

    // Repeats each column's nullability, maximum length and Java type for generic code that works
    // through ColumnInfo. IS_LOCKED is listed as Boolean and SCT_UPDATE_STATE as the enum, which
    // is what the accessors expose rather than the stored field types.
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP_UNLOCK(0, true, 14, Date.class),
        STAMP_LOCK(0, false, 14, Date.class),
        USER_ID_LOCK(0, false, 19, Long.class),
        SNR_ID(0, false, 19, Long.class),
        LOCK_GRP_ID(0, false, 19, Long.class),
        KAP_ID_LOCK(0, false, 19, Long.class),
        TXT_CODE_LOCK(0, false, 19, Long.class),
        IS_LOCKED(0, false, 1, Boolean.class),
        CHARGE_NR(0, false, 19, Long.class),
        TXT_CODE_UNLOCK(0, false, 19, Long.class),
        USER_ID_UNLOCK(0, false, 19, Long.class),
        KAP_ID_UNLOCK(0, false, 19, Long.class),
        SCT_UPDATE_STATE(0, true, 1, SCTUPDATESTATE.class);
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Every constant here passes 0 as the resource id.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

        /**
         * Because every constant has resource id 0, this returns the constant's name, for example
         * "SNR_ID", without consulting ResourcePool.
         */
        @Override
        public String toString() {
            if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            return this.name();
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

    // Stamped with the creation time of the object, so a new lock carries a timestamp even if
    // setStampLock is never called.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP_LOCK", table = "CHARGE_SNR_LOCK", length = 14, precision = 3, nullable = false)
    private Date stampLock = new Date();

    // The non-null lock and unlock id columns default to 0 so a new record satisfies
    // nullable=false without explicit values.
    @Column(name = "USER_ID_LOCK", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long userIdLock = 0L;

    // SNR_ID, LOCK_GRP_ID, IS_LOCKED and CHARGE_NR have no default and must be set before the row
    // is stored, since their columns are not nullable.
    @Column(name = "SNR_ID", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long snrId;

    @Column(name = "LOCK_GRP_ID", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long lockGrpId;

    @Column(name = "KAP_ID_LOCK", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long kapIdLock = 0L;

    @Column(name = "TXT_CODE_LOCK", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long txtCodeLock = 0L;

    // Stored as an Integer 1 or 0 rather than a Boolean; only setIsLocked and isIsLocked convert
    // between the two.
    @Column(name = "IS_LOCKED", nullable = false, table = "CHARGE_SNR_LOCK", length = 1, precision = 0)
    private Integer isLocked;

    @Column(name = "CHARGE_NR", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long chargeNr;

    @Column(name = "TXT_CODE_UNLOCK", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long txtCodeUnlock = 0L;

    @Column(name = "USER_ID_UNLOCK", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long userIdUnlock = 0L;

    @Column(name = "KAP_ID_UNLOCK", nullable = false, table = "CHARGE_SNR_LOCK", length = 19, precision = 0)
    private Long kapIdUnlock = 0L;

    // Holds the one-letter flag of a SCTUPDATESTATE constant, or null.
    @Column(name = "SCT_UPDATE_STATE", nullable = true, table = "CHARGE_SNR_LOCK", length = 1, precision = 0)
    private String sctUpdateState;

    /**
     * Getter for column ID.
     */

    public Long getId() {
        return id;
    }

    /**
     * Setter for column ID.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setId(Long aValue) {
        // The validation runs before the assignment, so a value rejected by testFormat leaves the
        // old id in place.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Getter for column STAMP_UNLOCK.
     */

    public Date getStampUnlock() {
        // Returns a copy, so callers changing the Date cannot alter the entity's state; the setter
        // copies for the same reason.
        return stampUnlock != null ? new Date(stampUnlock.getTime()) : null;
    }

    /**
     * Setter for column STAMP_UNLOCK.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setStampUnlock(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_LOCK", "STAMP_UNLOCK", 14, 3, false);
        stampUnlock = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Getter for column STAMP_LOCK.
     */
    public Date getStampLock() {
        return stampLock != null ? new Date(stampLock.getTime()) : null;
    }

    /**
     * Setter for column STAMP_LOCK.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setStampLock(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "STAMP_LOCK", 14, 3, false);
        stampLock = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Getter for column USER_ID_LOCK.
     */
    public Long getUserIdLock() {
        return userIdLock;
    }

    /**
     * Setter for column USER_ID_LOCK.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setUserIdLock(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "USER_ID_LOCK", 19, 0, false);
        userIdLock = aValue;
        return this;
    }


    /**
     * Getter for column SNR_ID.
     */
    public Long getSnrId() {
        return snrId;
    }

    /**
     * Setter for column SNR_ID.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }


    /**
     * Getter for column LOCK_GRP_ID.
     */
    public Long getLockGrpId() {
        return lockGrpId;
    }

    /**
     * Setter for column LOCK_GRP_ID.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setLockGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "LOCK_GRP_ID", 19, 0, false);
        lockGrpId = aValue;
        return this;
    }


    /**
     * Getter for column KAP_ID_LOCK.
     */
    public Long getKapIdLock() {
        return kapIdLock;
    }

    /**
     * Setter for column KAP_ID_LOCK.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setKapIdLock(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "KAP_ID_LOCK", 19, 0, false);
        kapIdLock = aValue;
        return this;
    }


    /**
     * Getter for column TXT_CODE_LOCK.
     */
    public Long getTxtCodeLock() {
        return txtCodeLock;
    }

    /**
     * Setter for column TXT_CODE_LOCK.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setTxtCodeLock(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "TXT_CODE_LOCK", 19, 0, false);
        txtCodeLock = aValue;
        return this;
    }

    /**
     * Getter for column IS_LOCKED.
     */
    public Boolean isIsLocked() {
        // String.valueOf turns the stored Integer into text such as "1", "0" or "null", and
        // ValueParser then turns that text into the Boolean that is returned.
        return ValueParser.format(Boolean.class, String.valueOf(isLocked));
    }

    /**
     * Setter for column IS_LOCKED.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setIsLocked(Boolean aValue) {
        // Maps true to 1 and false to 0 before validation. A null argument skips testFormat and
        // stores null, even though the column is declared not nullable.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "CHARGE_SNR_LOCK", "IS_LOCKED", 1, 0, false);
        }
        isLocked = temp;
        return this;
    }


    /**
     * Getter for column CHARGE_NR.
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Setter for column CHARGE_NR.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }


    /**
     * Getter for column TXT_CODE_UNLOCK.
     */
    public Long getTxtCodeUnlock() {
        return txtCodeUnlock;
    }

    /**
     * Setter for column TXT_CODE_UNLOCK.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setTxtCodeUnlock(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "TXT_CODE_UNLOCK", 19, 0, false);
        txtCodeUnlock = aValue;
        return this;
    }


    /**
     * Getter for column USER_ID_UNLOCK.
     */
    public Long getUserIdUnlock() {
        return userIdUnlock;
    }

    /**
     * Setter for column USER_ID_UNLOCK.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setUserIdUnlock(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "USER_ID_UNLOCK", 19, 0, false);
        userIdUnlock = aValue;
        return this;
    }


    /**
     * Getter for column KAP_ID_UNLOCK.
     */
    public Long getKapIdUnlock() {
        return kapIdUnlock;
    }

    /**
     * Setter for column KAP_ID_UNLOCK.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLockDO setKapIdUnlock(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOCK", "KAP_ID_UNLOCK", 19, 0, false);
        kapIdUnlock = aValue;
        return this;
    }

    /**
     * Send state of the lock and unlock updates of this lock.
     */
    public static enum SCTUPDATESTATE implements FlaggedEnum<SCTUPDATESTATE, String> {

        /**
         * The first argument is the flag written to SCT_UPDATE_STATE, and the second is the
         * ResourcePool id that toString uses as the display text.
         */
        IGNORED_SEND("I", 85988),
        LOCK_SENT("L", 85986),
        READY_TO_SEND("R", 85943),
        UNLOCK_SENT("U", 85987),
        /**
         * UNDEF has a null flag and serves as the fallback in getForFlag. setSctUpdateState
         * refuses to store it.
         */
        @Deprecated UNDEF(null, 75008),;

        private final String flag;
        private final Integer resourceId;

        private SCTUPDATESTATE(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) return ResourcePool.getInstance().getString(resourceId);
            return this.name();
        }

        /**
         * Delegates to FlaggedEnumUtility, passing UNDEF as the default value for the lookup.
         */
        public static SCTUPDATESTATE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(SCTUPDATESTATE.class, aFlag, SCTUPDATESTATE.UNDEF);
        }
    }

    // Converts the stored flag string on every call; the entity holds no enum value itself.
    public SCTUPDATESTATE getSctUpdateState() {
        return SCTUPDATESTATE.getForFlag(sctUpdateState);
    }

    public GloChargeSnrLockDO setSctUpdateState(SCTUPDATESTATE aValue) {
        // Null clears the column, and any real state stores its flag, for example LOCK_SENT stores
        // "L". UNDEF matches neither branch, so passing it leaves the current value unchanged.
        if (aValue == null) sctUpdateState = null;
        else if (aValue != SCTUPDATESTATE.UNDEF) sctUpdateState = aValue.getFlag();
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Two instances are equal only when they have the same class and the same id, including
        // the case where both ids are null. No other column takes part.
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        GloChargeSnrLockDO other = (GloChargeSnrLockDO) aObject;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For id 5 this gives 1 * 31 + 5 = 36.
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, hashing requires an id, so an unsaved instance must not be put into a
        // hash-based collection before the generator has assigned its id.
        if (id == null) throw new IllegalStateException("Identifier id is null!");
        hashCode = hashCode * PRIME + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates to toString(true); the meaning of the trace flag is left to DataObjectUtility.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
