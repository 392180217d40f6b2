/*
 * Maps one row of BDE.KST_VALIDITY to a JPA entity identified by kstId together with the timestamp
 * anlauf; a second timestamp, auslauf, is also required. Most columns are inherited from
 * BdeKstBaseDO. This class adds anlauf, auslauf and the change comment, change stamp and change
 * user columns, and lists both inherited and own columns in its COLUMN enum. The constructor fills
 * defaults for both groups. An optional BdeKstValidityI18nDO, attached through setI18n, supplies
 * the name returned by getKstBez(true). Setters check values through DataObjectUtility.testFormat
 * and return this, and Date fields are copied on entry and on exit.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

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
@Table(catalog = "", name = "KST_VALIDITY", schema = "BDE")
@IdClass(BdeKstValidityDOBranchKey.class)
@I18nTranslatable(with = BdeKstValidityI18nDO.class)
public class BdeKstValidityDO extends BdeKstBaseDO implements Serializable, DO, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = -194056318L;

    /**
     * Covers the inherited columns as well as the ones declared here. The arguments are resource
     * id, nullable flag, maximum length and Java type, and KST_TYP reports KSTTYP as its type.
     */
    public static enum COLUMN implements ColumnInfo {
        ABRBER(0, true, 5, String.class),
        AKTIV(0, true, 1, Boolean.class),
        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        FIX_CALC(0, true, 15, Double.class),
        FREMD_KST_NR(0, true, 20, String.class),
        KST_BEZ(0, true, 40, String.class),
        KSTELLE(0, true, 10, String.class),
        KST_ID(0, false, 10, Long.class),
        KST_NR(0, false, 20, String.class),
        KST_ORGA(0, true, 40, String.class),
        KST_PRODUKTIV(0, true, 1, Boolean.class),
        KST_TYP(0, true, 20, KSTTYP.class),
        PARENT_KST_ID(0, true, 10, Long.class),
        RATE_M(0, true, 10, Double.class),
        RATE_P(0, true, 10, Double.class),
        STAMP(0, true, 11, Date.class),
        TXT_CODE(0, true, 10, Long.class),
        USER_ID(0, true, 19, Long.class),
        VAR_CALC(0, true, 15, Double.class),
        ANLAUF(0, false, 11, Date.class),
        AUSLAUF(0, false, 11, Date.class),
        CHANGE_COMMENT(0, true, 80, String.class),
        CHANGE_STAMP(0, false, 11, Date.class),
        CHANGE_USER_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        ERP_IMPORTED(0, true, 1, Boolean.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
         * Every constant is declared with resource id 0, so this returns name(), for example
         * "KST_NR", and ResourcePool is never consulted.
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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

    @Column(name = "ANLAUF", precision = 3, length = 11, table = "KST_VALIDITY", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;
    /**
     * Declared not nullable; the constructor gives it a non-null default, so it has a value even
     * when setAuslauf is never called.
     */
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "KST_VALIDITY", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "KST_VALIDITY", nullable = true)
    private String changeComment;
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "KST_VALIDITY", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 19, table = "KST_VALIDITY", nullable = false)
    private Long changeUserId;

    /**
     * Seeds defaults for columns inherited from BdeKstBaseDO and for auslauf and changeStamp.
     * anlauf, kstId, kstNr and changeUserId are not set here and must be supplied by the caller.
     */
    public BdeKstValidityDO() {
        super();
        aktiv = "J";
        clientId = 1L;
        companyId = 0L;
        created = new Date();
        fixCalc = 0D;
        kstProduktiv = "N";
        parentKstId = 0L;
        rateM = 0D;
        rateP = 0D;
        stamp = new Date();
        userId = 0L;
        varCalc = 0D;
        // Uses a fixed constant instant instead of the current time, unlike created, stamp and
        // changeStamp.
        auslauf = new Date(32535212399000L);
        changeStamp = new Date();
        erpImported = 0;
    }

    @Transient
    private transient BdeKstValidityI18nDO i18n = null;

    public BdeKstValidityDO setI18n(BdeKstValidityI18nDO aI18n) {
        this.i18n = aI18n;
        return this;
    }

    public BdeKstValidityI18nDO getI18n() {
        return this.i18n;
    }

    /**
     * Returns a copy, so the key timestamp cannot be changed through the returned Date.
     */
    public Date getAnlauf() {
        return anlauf != null ? new Date(anlauf.getTime()) : null;
    }

    public BdeKstValidityDO setAnlauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY", "ANLAUF", 11, 3, false);
        this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getAuslauf() {
        return auslauf != null ? new Date(auslauf.getTime()) : null;
    }

    public BdeKstValidityDO setAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY", "AUSLAUF", 11, 3, false);
        this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getChangeComment() {
        return changeComment;
    }

    public BdeKstValidityDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "KST_VALIDITY", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    public BdeKstValidityDO setChangeStamp(Date aValue) {
        // CHANGE_STAMP is passed with nullable false, like ANLAUF, AUSLAUF and CHANGE_USER_ID;
        // CHANGE_COMMENT is the only change column marked nullable.
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    public BdeKstValidityDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY", "CHANGE_USER_ID", 19, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Identity is (kstId, anlauf). Two rows with the same kstId and with anlauf at the same
     * millisecond are equal even if auslauf or any inherited column differs.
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
        final BdeKstValidityDO other = (BdeKstValidityDO) aObject;
        if (kstId == null) {
            if (other.kstId != null) {
                return false;
            }
        } else if (!kstId.equals(other.kstId)) {
            return false;
        }
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException until both kstId and anlauf are set. For kstId 7 and anlauf at
     * 1000 ms: 31*1+7 = 38, then 31*38+1000 = 2178, because Date.hashCode of that small positive
     * time equals the time itself.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (kstId == null) {
            throw new IllegalStateException("Identifier kstId is null!");
        }
        hashCode = PRIME * hashCode + kstId.hashCode();

        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        }
        hashCode = PRIME * hashCode + anlauf.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    @Override
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * When i18nTranslated is true and i18n is attached, the untranslated kstBez is passed to
     * i18n.getKstBez and that result is returned. In every other case, the stored kstBez is
     * returned as is.
     */
    public String getKstBez(boolean i18nTranslated) {
        return (i18nTranslated && i18n != null ? i18n.getKstBez(kstBez) : kstBez);
    }

}
