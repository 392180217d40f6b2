/*
 * Maps one row of the QS_CODE_HIST table in schema GLO, identified by the pair of code and
 * changeStamp that GloQsCodeHistDOBranchKey mirrors. Each setter for a plain Long, String, Integer
 * or Date column first passes the value to DataObjectUtility.testFormat with that column's
 * nullability, length and precision, then stores it and returns this so calls can be chained. Date
 * values are copied on the way in and out, so a caller never shares a Date instance with the
 * entity. The TYP, MAJOR_PRESET, FAILURE_ORIGIN and FAILURE_WEIGHT columns are kept as raw flags
 * and converted to and from the GloQsCodeDO enums in their accessors. The nested COLUMN enum
 * describes each column for code that works through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@Table(name = "QS_CODE_HIST", schema = "GLO")
@IdClass(GloQsCodeHistDOBranchKey.class)
public class GloQsCodeHistDO implements Serializable, HistoryDataObject {
    private final static @Transient long serialVersionUID = 1034615532L;

    private @Column(name = "CAT_CODE", precision = 0, length = 10, table = "QS_CODE_HIST", nullable = true) Long catCode;
    /**
     * First half of the composite key; equals and hashCode look only at this field and
     * changeStamp.
     */
    private @Column(name = "CODE", precision = 0, length = 19, table = "QS_CODE_HIST", nullable = false) @Id Long code;
    private @Column(name = "CODE_NR", precision = 0, length = 20, table = "QS_CODE_HIST", nullable = false) String codeNr;
    private @Column(name = "CREATED", precision = 3, length = 11, table = "QS_CODE_HIST", nullable = true) @Temporal(TemporalType.TIMESTAMP) Date created;
    private @Column(name = "DEL_FLG", precision = 0, length = 1, table = "QS_CODE_HIST", nullable = true) String delFlg;
    private @Column(name = "FEHL_CODE", precision = 0, length = 8, table = "QS_CODE_HIST", nullable = true) String fehlCode;
    private @Column(name = "KURZBEZ", precision = 0, length = 120, table = "QS_CODE_HIST", nullable = false) String kurzbez;
    private @Column(name = "PROZ_VER", precision = 0, length = 1, table = "QS_CODE_HIST", nullable = true) String prozVer;
    private @Column(name = "Q_RELEVANT", precision = 0, length = 2, table = "QS_CODE_HIST", nullable = true) Integer qRelevant;
    private @Column(name = "SCHLUPF_BAUT_LOET", precision = 0, length = 1, table = "QS_CODE_HIST", nullable = true) String schlupfBautLoet;
    private @Column(name = "STAMP",precision = 3, length = 11, table = "QS_CODE_HIST", nullable = false) @Temporal(TemporalType.TIMESTAMP) Date stamp;
    private @Column(name = "T_CODE", precision = 0, length = 10, table = "QS_CODE_HIST", nullable = true) Long tCode;
    private @Column(name = "TEXT", precision = 0, length = 10, table = "QS_CODE_HIST", nullable = true) Long text;
    /**
     * Holds the TYP flag string, not the enum; getTyp and setTyp convert between them, and no
     * testFormat check runs on this path.
     */
    private @Column(name = "TYP", precision = 0, length = 1, table = "QS_CODE_HIST", nullable = false) String typ;
    private @Column(name = "USER_ID", precision = 0, length = 19, table = "QS_CODE_HIST", nullable = false) Long userId;
    private @Column(name = "WERK_ID", precision = 0, length = 19, table = "QS_CODE_HIST", nullable = false) Long werkId;
    /**
     * Integer flag of a MAJORPRESET value, converted in getMajorPreset and setMajorPreset.
     */
    private @Column(name = "MAJOR_PRESET", precision = 0, length = 1, table = "QS_CODE_HIST", nullable = false) Integer majorPreset;
    private @Column(name = "FAILURE_ORIGIN", precision = 0, length = 10, table = "QS_CODE_HIST", nullable = true) String failureOrigin;
    private @Column(name = "FAILURE_WEIGHT", precision = 0, length = 10, table = "QS_CODE_HIST", nullable = true) String failureWeight;
    /**
     * Kept as 1, 0 or null by setPremiumWageRelevant and read back as a Boolean through
     * isPremiumWageRelevant.
     */
    private @Column(name = "PREMIUM_WAGE_RELEVANT", precision = 0, length = 1, table = "QS_CODE_HIST", nullable = false) Integer premiumWageRelevant;
    private @Column(name = "LOCK_GRP_ID", precision = 0, length = 19, table = "QS_CODE_HIST", nullable = true) Long lockGrpId;
    /**
     * Second half of the composite key; it must be set before hashCode is called.
     */
    private @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "QS_CODE_HIST", nullable = false) @Id @Temporal(TemporalType.TIMESTAMP) Date changeStamp;
    private @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "QS_CODE_HIST", nullable = false) Long changeUserId;
    private @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "QS_CODE_HIST", nullable = true) String changeComment;
    private @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "QS_CODE_HIST", nullable = true) @Temporal(TemporalType.TIMESTAMP) Date deletedStamp;

    /**
     * Per-column metadata: the resource id of a display label, nullability, maximum length and the
     * Java type a caller sees. Precision is not recorded here, only in the testFormat calls.
     */
    public enum COLUMN implements ColumnInfo {
        CAT_CODE(0,true, 10, Long.class),
        CODE(0,false, 19, Long.class),
        CODE_NR(0,false, 20, String.class),
        CREATED(0,true, 11, Date.class),
        DEL_FLG(0,true, 1, String.class),
        FEHL_CODE(0,true, 8, String.class),
        KURZBEZ(0,false, 120, String.class),
        PROZ_VER(0,true, 1, String.class),
        Q_RELEVANT(0,true, 2, Integer.class),
        SCHLUPF_BAUT_LOET(0,true, 1, String.class),
        STAMP(0,false, 11, Date.class),
        T_CODE(0,true, 10, Long.class),
        TEXT(0,true, 10, Long.class),
        /**
         * The type follows the accessor, not the stored field: TYP reports GloQsCodeDO.TYP while
         * the field is a String, and PREMIUM_WAGE_RELEVANT further down reports Boolean while the
         * field is an Integer.
         */
        TYP(0,false, 1,  GloQsCodeDO.TYP.class),
        USER_ID(0,false, 19, Long.class),
        WERK_ID(0,false, 19, Long.class),
        MAJOR_PRESET(0,false, 1, GloQsCodeDO.MAJORPRESET.class),
        FAILURE_ORIGIN(0,true, 10, GloQsCodeDO.FAILUREORIGIN.class),
        FAILURE_WEIGHT(0,true, 10, GloQsCodeDO.FAILUREWEIGHT.class),
        PREMIUM_WAGE_RELEVANT(0,false, 1, Boolean.class),
        LOCK_GRP_ID(0,true, 19, Long.class),
        /**
         * This constant and the three after it carry non-zero resource ids; all earlier constants
         * use 0.
         */
        CHANGE_STAMP(93007,false, 11, Date.class),
        CHANGE_USER_ID(81537,false, 20, Long.class),
        CHANGE_COMMENT(93008,true, 80, String.class),
        DELETED_STAMP(93009,true, 11, Date.class);
        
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
        /**
         * Returns the ResourcePool string when resourceId is positive, else the constant name; so
         * CAT_CODE prints as CAT_CODE, while CHANGE_STAMP prints whatever string the pool holds
         * for its id.
         */
        @Override
        public String toString() {
            // check mapping resource id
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

    // Getter & Setter
    public Long getCatCode() {
        return this.catCode;
    }

    /**
     * Pattern of the plain setters: testFormat receives the value, whether the column may be null
     * (true here), table and column name, maximum length and precision, and the field is written
     * only after it returns.
     */
    public GloQsCodeHistDO setCatCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "CAT_CODE", 10, 0, false);
        this.catCode = aValue;
        return this;
    }

    public Long getCode() {
        return this.code;
    }

    /**
     * Changing code changes the entity's identity for equals and hashCode, so it should not change
     * while the object sits in a hash-based collection.
     */
    public GloQsCodeHistDO setCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "CODE", 19, 0, false);
        this.code = aValue;
        return this;
    }

    public String getCodeNr() {
        return this.codeNr;
    }

    public GloQsCodeHistDO setCodeNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "CODE_NR", 20, 0, false);
        this.codeNr = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a copy, so changing the returned Date does not touch the stored timestamp; null
        // stays null.
        return this.created!=null?new Date(this.created.getTime()):null;
    }

    public GloQsCodeHistDO setCreated(Date aValue) {
        // Timestamp columns pass precision 3, where all the other columns pass 0.
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "CREATED", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach the entity.
        this.created = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    public String getDelFlg() {
        return this.delFlg;
    }

    public GloQsCodeHistDO setDelFlg(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "DEL_FLG", 1, 0, false);
        this.delFlg = aValue;
        return this;
    }

    public String getFehlCode() {
        return this.fehlCode;
    }

    public GloQsCodeHistDO setFehlCode(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "FEHL_CODE", 8, 0, false);
        this.fehlCode = aValue;
        return this;
    }

    public String getKurzbez() {
        return this.kurzbez;
    }

    public GloQsCodeHistDO setKurzbez(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "KURZBEZ", 120, 0, false);
        this.kurzbez = aValue;
        return this;
    }

    public String getProzVer() {
        return this.prozVer;
    }

    public GloQsCodeHistDO setProzVer(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "PROZ_VER", 1, 0, false);
        this.prozVer = aValue;
        return this;
    }

    public Integer getQRelevant() {
        return this.qRelevant;
    }

    public GloQsCodeHistDO setQRelevant(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "Q_RELEVANT", 2, 0, false);
        this.qRelevant = aValue;
        return this;
    }

    public String getSchlupfBautLoet() {
        return this.schlupfBautLoet;
    }

    public GloQsCodeHistDO setSchlupfBautLoet(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "SCHLUPF_BAUT_LOET", 1, 0, false);
        this.schlupfBautLoet = aValue;
        return this;
    }

    public Date getStamp() {
        return this.stamp!=null?new Date(this.stamp.getTime()):null;
    }

    public GloQsCodeHistDO setStamp(Date aValue) {
        // Unlike CREATED, STAMP is passed to testFormat as non-nullable.
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    public Long getTCode() {
        return this.tCode;
    }

    public GloQsCodeHistDO setTCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "T_CODE", 10, 0, false);
        this.tCode = aValue;
        return this;
    }

    public Long getText() {
        return this.text;
    }

    public GloQsCodeHistDO setText(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "TEXT", 10, 0, false);
        this.text = aValue;
        return this;
    }

    /**
     * Returns whatever getForFlag gives for the stored flag, including for a null flag.
     */
    public GloQsCodeDO.TYP getTyp() {
        return GloQsCodeDO.TYP.getForFlag(this.typ);
    }

    /**
     * Three cases: null clears the flag, UNDEF leaves the previous flag untouched, and any other
     * value stores its getFlag string; for example setTyp(UNDEF) on a row whose typ is already set
     * keeps that flag.
     */
    public GloQsCodeHistDO setTyp(GloQsCodeDO.TYP aValue) {
        if (aValue==null) {
            this.typ = null;
        } else if (aValue!=GloQsCodeDO.TYP.UNDEF) {
            this.typ = aValue.getFlag();
        }
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public GloQsCodeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public GloQsCodeHistDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    public GloQsCodeDO.MAJORPRESET getMajorPreset() {
        return GloQsCodeDO.MAJORPRESET.getForFlag(this.majorPreset);
    }

    /**
     * Same three-way rule as setTyp, storing the integer flag.
     */
    public GloQsCodeHistDO setMajorPreset(GloQsCodeDO.MAJORPRESET aValue) {
        if (aValue==null) {
            this.majorPreset = null;
        } else if (aValue!=GloQsCodeDO.MAJORPRESET.UNDEF) {
            this.majorPreset = aValue.getFlag();
        }
        return this;
    }

    public GloQsCodeDO.FAILUREORIGIN getFailureOrigin() {
        return GloQsCodeDO.FAILUREORIGIN.getForFlag(this.failureOrigin);
    }

    /**
     * Same rule as setTyp: null clears, UNDEF is ignored, other values store their flag string.
     */
    public GloQsCodeHistDO setFailureOrigin(GloQsCodeDO.FAILUREORIGIN aValue) {
        if (aValue==null) {
            this.failureOrigin = null;
        } else if (aValue!=GloQsCodeDO.FAILUREORIGIN.UNDEF) {
            this.failureOrigin = aValue.getFlag();
        }
        return this;
    }

    public GloQsCodeDO.FAILUREWEIGHT getFailureWeight() {
        return GloQsCodeDO.FAILUREWEIGHT.getForFlag(this.failureWeight);
    }

    /**
     * Same rule again, for the failure weight flag.
     */
    public GloQsCodeHistDO setFailureWeight(GloQsCodeDO.FAILUREWEIGHT aValue) {
        if (aValue==null) {
            this.failureWeight = null;
        } else if (aValue!=GloQsCodeDO.FAILUREWEIGHT.UNDEF) {
            this.failureWeight = aValue.getFlag();
        }
        return this;
    }

    /**
     * The Integer goes through String.valueOf, so a stored 1 reaches ValueParser as "1" and a null
     * field as the text "null"; the Boolean returned is whatever ValueParser.format makes of that
     * text.
     */
    public Boolean isPremiumWageRelevant() {
        return ValueParser.format(Boolean.class, String.valueOf(premiumWageRelevant));
    }

    /**
     * True becomes 1 and false 0, and only a non-null value is checked by testFormat; null skips
     * the check and clears the field.
     */
    public GloQsCodeHistDO setPremiumWageRelevant(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "QS_CODE_HIST", "PREMIUM_WAGE_RELEVANT", 1, 0, false);
        }
        this.premiumWageRelevant = temp;
        return this;
    }

    public Long getLockGrpId() {
        return this.lockGrpId;
    }

    public GloQsCodeHistDO setLockGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "LOCK_GRP_ID", 19, 0, false);
        this.lockGrpId = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return this.changeStamp!=null?new Date(this.changeStamp.getTime()):null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GloQsCodeHistDO setChangeStamp(Date aValue) {
        // The copy stored here is what equals and hashCode compare, so a later change to the
        // caller's Date cannot move the entity's identity.
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GloQsCodeHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GloQsCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return this.deletedStamp!=null?new Date(this.deletedStamp.getTime()):null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GloQsCodeHistDO setDeletedStamp(Date aValue) {
        // DELETED_STAMP is passed as nullable, so null clears it.
        DataObjectUtility.testFormat(aValue, true, "QS_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }
    // Getter & Setter End

    // *** methods for equals- / hashCode- / toString-generation ***

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // GloQsCodeHistDO.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloQsCodeHistDO other = (GloQsCodeHistDO) aObject;
        // Two objects whose code is null still compare equal on this field, while hashCode throws
        // for the same state.
        if (this.code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!this.code.equals(other.code)) {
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

    @Override
    public int hashCode() {
        // Combines the key fields as 31 * (31 + code.hashCode()) + changeStamp.hashCode(); for
        // example, code 5 gives 31 * 36 = 1116 plus the stamp's hash.
        final int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException instead of hashing a null key field, so code and
        // changeStamp must both be set before the entity goes into a HashSet or a HashMap key.
        if (this.code == null) {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + this.code.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() { return toString(true); }

    /**
     * trace is handed straight to DataObjectUtility.toString; the no-arg toString always passes
     * true.
     */
    public String toString(boolean trace){
        return DataObjectUtility.toString(this,trace);
    }
}
