/*
 * Maps one row of GLO.CHARGE_SNR_LOG, a numbered log entry for a SNR_ID whose key is the pair
 * LFD_NR and SNR_ID. The column setters validate through DataObjectUtility.testFormat with each
 * column's nullability, length and precision and return this for chaining. LOGTYP is stored as an
 * integer flag and exposed as the LOGTYP enum. The single named query reads the entries for one
 * SNR_ID and log type with the highest LFD_NR first. equals and hashCode use only the two key
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "CHARGE_SNR_LOG", schema = "GLO")
@IdClass(GloChargeSnrLogDOBranchKey.class)
@NamedNativeQueries(
        @NamedNativeQuery(
                name = GloChargeSnrLogDO.FETCH_BY_SNR_ID_AND_LOGTYP,
                query = "SELECT * FROM GLO.CHARGE_SNR_LOG WHERE snr_id = ? and logtyp = ? ORDER BY LFD_NR DESC"))
public class GloChargeSnrLogDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 1745032660L;

    /**
     * The named query with the name com.peldato.mes.core.domain.entity.GloChargeSnrLogDO.fetchBySnrIdAndLogtyp
     * fetches the items identified with the attributes {@link GloChargeSnrLogDO#snrId} and {@link GloChargeSnrLogDO#logtyp}.
     */
    @Transient
    public static final String FETCH_BY_SNR_ID_AND_LOGTYP = "com.peldato.mes.core.domain.entity.GloChargeSnrLogDO.fetchBySnrIdAndLogtyp";

    /**
     * Every constant passes 0 as the resource id, so toString returns the bare name. LOGTYP is
     * listed with the enum type even though the stored field is an Integer.
     */
    public enum COLUMN implements ColumnInfo {
        GESPERRT(0, true, 5, Integer.class),
        LFD_NR(0, false, 5, Integer.class),
        LOGTYP(0, true, 2, LOGTYP.class),
        QS_HAUPT_ID(0, true, 19, Long.class),
        SNR_EXT(0, false, 200, String.class),
        SNR_ID(0, false, 19, Long.class),
        STAMP(0, true, 11, Date.class),
        TXT_CODE(0, true, 19, Long.class),
        USER_ID(0, true, 19, Long.class),;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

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

    /**
     * Declared nullable but starts at 0. Other nullable id and text columns below likewise default
     * to 0L.
     */
    @Column(name = "GESPERRT", nullable = true, table = "CHARGE_SNR_LOG", length = 5, precision = 0)
    private Integer gesperrt = 0;

    /**
     * Part of the composite key and starts at 1, so a fresh entry gets sequence number 1 unless a
     * caller sets another value.
     */
    @Id
    @Column(name = "LFD_NR", table = "CHARGE_SNR_LOG", length = 5, precision = 0, nullable = false)
    private Integer lfdNr = 1;

    @Column(name = "LOGTYP", nullable = true, table = "CHARGE_SNR_LOG", length = 2, precision = 0)
    private Integer logtyp;

    @Column(name = "QS_HAUPT_ID", nullable = true, table = "CHARGE_SNR_LOG", length = 19, precision = 0)
    private Long qsHauptId = 0L;

    @Column(name = "SNR_EXT", nullable = false, table = "CHARGE_SNR_LOG", length = 200, precision = 0)
    private String snrExt;

    /**
     * The other key field starts at 0L rather than null, so a new instance can be hashed before
     * setSnrId is called.
     */
    @Id
    @Column(name = "SNR_ID", table = "CHARGE_SNR_LOG", length = 19, precision = 0, nullable = false)
    private Long snrId = 0L;

    /**
     * Set to the construction time. It may still be cleared, since the column is nullable.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", nullable = true, table = "CHARGE_SNR_LOG", length = 11, precision = 3)
    private Date stamp = new Date();

    @Column(name = "TXT_CODE", nullable = true, table = "CHARGE_SNR_LOG", length = 19, precision = 0)
    private Long txtCode = 0L;

    @Column(name = "USER_ID", nullable = true, table = "CHARGE_SNR_LOG", length = 19, precision = 0)
    private Long userId = 0L;

    /**
     * Getter for column GESPERRT.
     */

    public Integer getGesperrt() {
        return gesperrt;
    }

    /**
     * Setter for column GESPERRT.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLogDO setGesperrt(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_LOG", "GESPERRT", 5, 0, false);
        gesperrt = aValue;
        return this;
    }


    /**
     * Getter for column LFD_NR.
     */

    public Integer getLfdNr() {
        return lfdNr;
    }

    /**
     * Setter for column LFD_NR.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLogDO setLfdNr(Integer aValue) {
        // Passes false for nullability, matching the key column, so a null sequence number goes to
        // testFormat as not allowed.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOG", "LFD_NR", 5, 0, false);
        lfdNr = aValue;
        return this;
    }


    /**
     * Specify different types for modifying a charge serialnumber
     */
    public static enum LOGTYP implements FlaggedEnum<LOGTYP, Integer> {

        /**
         * The flag is the integer written to LOGTYP: 1 for a lock entry and 0 for a switch entry.
         * With a null resource id, toString returns the constant name.
         */
        LOGTYPE_LOCK(1, null),
        LOGTYPE_SWITCH(0, null),
        /**
         * UNDEF has a null flag and a resource id, so it is the only constant whose toString text
         * comes from ResourcePool. It is the fallback that getForFlag passes on.
         */
        @Deprecated UNDEF(null, 75008),;

        private final Integer flag;
        private final Integer resourceId;

        private LOGTYP(Integer aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) return ResourcePool.getInstance().getString(resourceId);
            return this.name();
        }

        public static LOGTYP getForFlag(Integer aFlag) {
            return FlaggedEnumUtility.getForFlag(LOGTYP.class, aFlag, LOGTYP.UNDEF);
        }
    }

    /**
     * Converts the stored integer on each call through LOGTYP.getForFlag.
     */
    public LOGTYP getLogtyp() {
        return LOGTYP.getForFlag(logtyp);
    }

    public GloChargeSnrLogDO setLogtyp(LOGTYP aValue) {
        // Null clears the column, and LOCK or SWITCH store 1 or 0. UNDEF matches neither branch,
        // so passing it leaves the previous value in place.
        if (aValue == null) logtyp = null;
        else if (aValue != LOGTYP.UNDEF) logtyp = aValue.getFlag();
        return this;
    }

    /**
     * Getter for column QS_HAUPT_ID.
     */

    public Long getQsHauptId() {
        return qsHauptId;
    }

    /**
     * Setter for column QS_HAUPT_ID.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLogDO setQsHauptId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_LOG", "QS_HAUPT_ID", 19, 0, false);
        qsHauptId = aValue;
        return this;
    }


    /**
     * Getter for column SNR_EXT.
     */

    public String getSnrExt() {
        return snrExt;
    }

    /**
     * Setter for column SNR_EXT.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLogDO setSnrExt(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOG", "SNR_EXT", 200, 0, false);
        snrExt = aValue;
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
    public GloChargeSnrLogDO setSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_LOG", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }


    /**
     * Getter for column STAMP.
     */

    public Date getStamp() {
        // Hands out and stores copies, so outside changes to a Date never reach the entity.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter for column STAMP.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLogDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_LOG", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Getter for column TXT_CODE.
     */

    public Long getTxtCode() {
        return txtCode;
    }

    /**
     * Setter for column TXT_CODE.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLogDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_LOG", "TXT_CODE", 19, 0, false);
        txtCode = aValue;
        return this;
    }


    /**
     * Getter for column USER_ID.
     */

    public Long getUserId() {
        return userId;
    }

    /**
     * Setter for column USER_ID.
     *
     * @param aValue the new value
     */
    public GloChargeSnrLogDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_LOG", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }


    /**
     * Two entries are equal when both lfdNr and snrId match, with null treated as equal to null.
     * The other columns take no part.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        GloChargeSnrLogDO other = (GloChargeSnrLogDO) aObject;
        if (lfdNr == null) {
            if (other.lfdNr != null) return false;
        } else if (!lfdNr.equals(other.lfdNr)) return false;
        if (snrId == null) {
            if (other.snrId != null) return false;
        } else if (!snrId.equals(other.snrId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two key parts in field order; for lfdNr 1 and snrId 7 it gives (1 * 31 + 1)
        // * 31 + 7 = 999. Either key being null throws IllegalStateException, although the
        // defaults of 1 and 0L avoid that until a setter passes null.
        int hashCode = 1;
        final int PRIME = 31;
        if (lfdNr == null) throw new IllegalStateException("Identifier lfdNr is null!");
        hashCode = hashCode * PRIME + lfdNr.hashCode();
        if (snrId == null) throw new IllegalStateException("Identifier snrId is null!");
        hashCode = hashCode * PRIME + snrId.hashCode();
        return hashCode;
    }

    /**
     * Delegates to toString(true), leaving the formatting to DataObjectUtility.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
