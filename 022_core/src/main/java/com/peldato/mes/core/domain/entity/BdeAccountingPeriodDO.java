/*
 * Maps one row of BDE.ACCOUNTING_PERIOD, identified by a configuration id together with a from
 * date and carrying a to date, a state, a user id and stamp and created timestamps. Dates are
 * copied on every get and set, so callers never share the entity's Date objects, and each setter
 * returns the entity for chaining. The STATE enum is stored as its flag string and converted back
 * on read, and the COLUMN enum describes each column's type, length and nullability. Identity for
 * equals and hashCode rests only on the two @Id fields, which mirror the fields of
 * BdeAccountingPeriodDOBranchKey, the id class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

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
@Table(name = "ACCOUNTING_PERIOD", schema = "BDE"
       )
@IdClass(BdeAccountingPeriodDOBranchKey.class)
public class BdeAccountingPeriodDO implements Serializable,HasHistory{

    @Transient
    private static final long serialVersionUID = -1510812259L;

    public static enum COLUMN implements ColumnInfo {
          STAMP(0, false, 14, Date.class)
         ,CREATED(0, false, 14, Date.class)
         ,USER_ID(0, false, 19, Long.class)
         ,ACCOUNTING_PERIOD_CONFIG_ID(0, false, 19, Long.class)
         ,FROM_DATE(0, false, 14, Date.class)
         ,TO_DATE(0, false, 14, Date.class)
         ,STATE(0, false, 15, STATE.class)
         ;

        private final int    resourceId;
        private final int    maxLen;
        private final boolean nullable;
        @SuppressWarnings("rawtypes")
        private final Class  type;

        @SuppressWarnings({ "unused", "rawtypes" })
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Every constant here has resource id 0, so this returns the constant's name rather than a
         * resource text.
         */
        @Override
        public String toString() {
          if (this.resourceId > 0)
            return ResourcePool.getInstance().getString(this.resourceId);
          else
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
     * stamp and created start at the moment the object is built, so a new entity has both set
     * before any setter is called.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "ACCOUNTING_PERIOD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    stamp=new Date();
    @Column(name = "CREATED", precision = 3, length = 14, table = "ACCOUNTING_PERIOD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    created=new Date();
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ACCOUNTING_PERIOD", nullable = false)
    private Long    userId;
    @Id 
    @Column(name = "ACCOUNTING_PERIOD_CONFIG_ID", precision = 0, length = 19, table = "ACCOUNTING_PERIOD", nullable = false)
    private Long    accountingPeriodConfigId;
    @Id 
    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "ACCOUNTING_PERIOD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    fromDate;
    @Column(name = "TO_DATE", precision = 3, length = 14, table = "ACCOUNTING_PERIOD", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    toDate;
    @Column(name = "STATE", precision = 0, length = 15, table = "ACCOUNTING_PERIOD", nullable = false)
    private String    state;

    @Transient
    private BdeAccountingPeriodConfigDO accountingPeriodConfigDO;

    @Override
    public Class<BdeAccountingPeriodHistDO> getHistoryDataObjectClass() {
        return BdeAccountingPeriodHistDO.class;
    }
    public Date getStamp() {
        return stamp != null ? (new Date(this.stamp.getTime())) : null;
    }

    /**
     * A null value is accepted here and stored as null, and otherwise a copy is kept; the other
     * date setters below follow the same pattern.
     */
    public BdeAccountingPeriodDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? (new Date(aValue.getTime())) : null;
        return this;
    }
    public Date getCreated() {
        return created != null ? (new Date(this.created.getTime())) : null;
    }

    public BdeAccountingPeriodDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD", "CREATED", 14, 3, false);
        this.created = aValue != null ? (new Date(aValue.getTime())) : null;
        return this;
    }
    public Long getUserId() {
        return this.userId;
    }

    public BdeAccountingPeriodDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }
    public Long getAccountingPeriodConfigId() {
        return this.accountingPeriodConfigId;
    }

    public BdeAccountingPeriodDO setAccountingPeriodConfigId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD", "ACCOUNTING_PERIOD_CONFIG_ID", 19, 0, false);
        this.accountingPeriodConfigId = aValue;
        return this;
    }
    public Date getFromDate() {
        return fromDate != null ? (new Date(this.fromDate.getTime())) : null;
    }

    public BdeAccountingPeriodDO setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD", "FROM_DATE", 14, 3, false);
        this.fromDate = aValue != null ? (new Date(aValue.getTime())) : null;
        return this;
    }
    public Date getToDate() {
        return toDate != null ? (new Date(this.toDate.getTime())) : null;
    }

    public BdeAccountingPeriodDO setToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD", "TO_DATE", 14, 3, false);
        this.toDate = aValue != null ? (new Date(aValue.getTime())) : null;
        return this;
    }

    /**
     * Each state's flag equals its name, and the flag is what goes into the STATE column. UNDEF
     * has a null flag and is passed to getForFlag as the fallback.
     */
    public static enum STATE implements
    FlaggedEnum<BdeAccountingPeriodDO.STATE, String> {
        CLOSED("CLOSED", 95510), 
        OPEN("OPEN", 95509), 
        YEAR_CLOSED("YEAR_CLOSED", 96472),
        @Deprecated UNDEF(null, 75008);

        private final String               flag;
        private final Integer               resourceId;

        private STATE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return this.flag;
        }

        /**
         * All four constants have a resource id, so the text shown always comes from ResourcePool;
         * the name is used only when resourceId is null.
         */
        @Override
        public String toString() {
          if (this.resourceId != null)
            return ResourcePool.getInstance().getString(this.resourceId.intValue());
          else
            return this.name();
        }

        public static STATE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(BdeAccountingPeriodDO.STATE.class, aFlag, UNDEF);
        }
    }
    public STATE getState() {
        // Converted on each read. An unrecognised stored value comes back as UNDEF.
        return STATE.getForFlag(state);
    }

    public BdeAccountingPeriodDO setState(STATE aValue) {
        // Only the flag string is stored. Passing UNDEF keeps the flag already stored.
        if (aValue == null) {
            this.state = null;
        } else if (aValue != STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        return this;
    }
    /**
     * Only the two key fields take part, so two objects with the same configuration id and from
     * date are equal even when toDate, state or userId differ.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;
        final BdeAccountingPeriodDO other = (BdeAccountingPeriodDO)aObject;

        if (this.accountingPeriodConfigId == null) {
        if (other.accountingPeriodConfigId != null)
            return false;
        } else if (!this.accountingPeriodConfigId.equals(other.accountingPeriodConfigId))
        return false;
        if (this.fromDate == null) {
        if (other.fromDate != null)
            return false;
        } else if (!this.fromDate.equals(other.fromDate))
        return false;
        return true;
    }
    
    /**
     * Unlike equals, which tolerates null keys, this throws IllegalStateException when either key
     * field is null, so both must be set before the entity goes into a HashSet or HashMap.
     * Example: for configuration id 5 the value is 31*(31*1 + 5) + fromDate.hashCode() = 1116 +
     * fromDate.hashCode().
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.accountingPeriodConfigId == null) {
            throw new IllegalStateException("Identifier accountingPeriodConfigId is null!");
        }
        hashCode = PRIME * hashCode + this.accountingPeriodConfigId.hashCode();
        if (this.fromDate == null) {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        hashCode = PRIME * hashCode + this.fromDate.hashCode();
        return hashCode;
    }
    @Override
    public String toString() {
        return this.toString(true);
    }
    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    public BdeAccountingPeriodConfigDO getAccountingPeriodConfig() { 
        return this.accountingPeriodConfigDO;
    }
    public void setAccountingPeriodConfig(BdeAccountingPeriodConfigDO accountingPeriodConfigDO) {
        this.accountingPeriodConfigDO = accountingPeriodConfigDO;
    }

}
