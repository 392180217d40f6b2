package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persistent log row holding a snapshot of a charge serial number's MSL state for one event; the
 * row is identified by snrId together with seqNo, mirrored by GloChargeSnrMslLogDOBranchKey.
 */
@Entity
@Table(name = "CHARGE_SNR_MSL_LOG", schema = "GLO")
@IdClass(GloChargeSnrMslLogDOBranchKey.class)
public class GloChargeSnrMslLogDO implements Serializable, DO {

    /** Serialization version. */
    @Transient
    private final static long             serialVersionUID            = 1045827304L;

    /* Attribute definitions */

    @Column(name = "STAMP", precision = 3, length = 14, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                          stamp                       = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                          created                     = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    private Long                          userId;

    @Column(name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                          drypackExpiredate;

    @Column(name = "DRYPACK_OPENDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                          drypackOpendate;

    @Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    private Integer                       floorLifetimeRemain;

    /**
     * Defaults to 0 so that a new row satisfies the non-nullable column.
     */
    @Column(name = "HAS_MSL_COMPONENT", precision = 0, length = 1, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    private Integer                       hasMslComponent             = 0;

    @Column(name = "LAGER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    private Long                          lagerId;

    @Column(name = "MSL_LEVEL", precision = 0, length = 2, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    private String                        mslLevel;

    @Column(name = "MSL_STATE", precision = 0, length = 1, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    private String                        mslState;

    /**
     * First part of the composite key; seqNo below is the second part.
     */
    @Column(name = "SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    @Id
    private Long                          snrId;

    @Column(name = "SOAK_ENDDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                          soakEnddate;

    @Column(name = "WORST_CASE_SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    private Long                          worstCaseSnrId;

    @Column(name = "WORST_CASE_SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    private Long                          worstCaseSnrMatId;

    @Column(name = "BAKE_TEMP", precision = 0, length = 9, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    private Integer                       bakeTemp;

    @Column(name = "MSL_EVENT", precision = 0, length = 10, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    private String                        mslEvent;

    @Column(name = "SOAK_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    private Long                          soakId;

    @Column(name = "MAX_EXPIRE_DATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                          maxExpireDate;

    @Column(name = "DRY_STARTDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                          dryStartdate;

    @Column(name = "DRY_ENDDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                          dryEnddate;

    @Column(name = "DRY_TIME", precision = 0, length = 9, table = "CHARGE_SNR_MSL_LOG", nullable = true)
    private Integer                       dryTime;

    @Column(name = "SEQ_NO", precision = 0, length = 9, table = "CHARGE_SNR_MSL_LOG", nullable = false)
    @Id
    private Integer                       seqNo;

    /* Enum definitions for table column descriptions */

    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        DRYPACK_EXPIREDATE(0, false, 14, Date.class),
        DRYPACK_OPENDATE(0, true, 14, Date.class),
        FLOOR_LIFETIME_REMAIN(0, false, 9, Integer.class),
        /**
         * The column is stored as a 0/1 integer, but the described type is Boolean to match the
         * accessors.
         */
        HAS_MSL_COMPONENT(0, false, 1, Boolean.class),
        LAGER_ID(0, true, 19, Long.class),
        /**
         * The column holds the enum's flag string and not the enum name, so the length limit
         * applies to the flag.
         */
        MSL_LEVEL(0, false, 2, MlMslDefinitionDO.MSLLEVEL.class),
        MSL_STATE(0, false, 1, MlSnrMatMslDO.MSLSTATE.class),
        SNR_ID(0, false, 19, Long.class),
        SOAK_ENDDATE(0, true, 14, Date.class),
        WORST_CASE_SNR_ID(0, true, 19, Long.class),
        WORST_CASE_SNR_MAT_ID(0, false, 19, Long.class),
        BAKE_TEMP(0, true, 9, Integer.class),
        MSL_EVENT(0, false, 10, MlSnrMatMslLogDO.MSLEVENT.class),
        SOAK_ID(0, true, 19, Long.class),
        MAX_EXPIRE_DATE(0, false, 14, Date.class),
        DRY_STARTDATE(0, true, 14, Date.class),
        DRY_ENDDATE(0, true, 14, Date.class),
        DRY_TIME(0, true, 9, Integer.class),
        SEQ_NO(0, false, 9, Integer.class);

        private final int     maxLen;
        private final boolean nullable;
        private final Class   type;

        private final int     resourceId;

        /**
         * The arguments come in the order resource id, nullable, maximum length, type, and the
         * constructor stores them as maxLen, nullable, type, resourceId.
         */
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
            // A resource id of 0, as used by every constant here, falls back to the constant name.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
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

    /** Default JPA constructor. */
    public GloChargeSnrMslLogDO() {
        super();
    }

    /** Gets the stamp property of this DO. */
    public Date getStamp() {
        // Returns a copy, so callers cannot change the stored date through the returned object;
        // the same holds for every Date getter and setter.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets the stamp property of this DO.
     *
     * @param aValue
     *            <code>Date</code> of <code>GloChargeSnrMslLogDO.stamp</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Gets the created property of this DO. */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets the created property of this DO.
     *
     * @param aValue
     *            <code>Date</code> of <code>GloChargeSnrMslLogDO.created</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Gets the userId property of this DO. */
    public Long getUserId() {
        return userId;
    }

    /**
     * Sets the userId property of this DO.
     *
     * @param aValue
     *            <code>Long</code> of <code>GloChargeSnrMslLogDO.userId</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /** Gets the drypackExpiredate property of this DO. */
    public Date getDrypackExpiredate() {
        return drypackExpiredate != null ? new Date(drypackExpiredate.getTime()) : null;
    }

    /**
     * Sets the drypackExpiredate property of this DO.
     *
     * @param aValue
     *            <code>Date</code> of <code>GloChargeSnrMslLogDO.drypackExpiredate</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setDrypackExpiredate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "DRYPACK_EXPIREDATE", 14, 3, false);
        drypackExpiredate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Gets the drypackOpendate property of this DO. */
    public Date getDrypackOpendate() {
        return drypackOpendate != null ? new Date(drypackOpendate.getTime()) : null;
    }

    /**
     * Sets the drypackOpendate property of this DO.
     *
     * @param aValue
     *            <code>Date</code> of <code>GloChargeSnrMslLogDO.drypackOpendate</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setDrypackOpendate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "DRYPACK_OPENDATE", 14, 3, false);
        drypackOpendate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Gets the floorLifetimeRemain property of this DO. */
    public Integer getFloorLifetimeRemain() {
        return floorLifetimeRemain;
    }

    /**
     * Sets the floorLifetimeRemain property of this DO.
     *
     * @param aValue
     *            <code>Integer</code> of <code>GloChargeSnrMslLogDO.floorLifetimeRemain</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setFloorLifetimeRemain(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "FLOOR_LIFETIME_REMAIN", 9, 0, false);
        floorLifetimeRemain = aValue;
        return this;
    }

    /** Gets the hasMslComponent property of this DO. */
    public Boolean isHasMslComponent() {
        // The stored integer is turned into a string and parsed as a Boolean; a null field becomes
        // the string "null" before parsing.
        return ValueParser.format(Boolean.class, String.valueOf(hasMslComponent));
    }

    /**
     * Sets the hasMslComponent property of this DO.
     *
     * @param aValue
     *            <code>Boolean</code> of
     *            <code>GloChargeSnrMslLogDO.hasMslComponent</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setHasMslComponent(Boolean aValue) {
        // A null argument skips the format check and stores null, even though the column is not
        // nullable.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "CHARGE_SNR_MSL_LOG", "HAS_MSL_COMPONENT", 1, 0, false);
        }
        hasMslComponent = temp;
        return this;
    }

    /** Gets the lagerId property of this DO. */
    public Long getLagerId() {
        return lagerId;
    }

    /**
     * Sets the lagerId property of this DO.
     *
     * @param aValue
     *            <code>Long</code> of <code>GloChargeSnrMslLogDO.lagerId</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setLagerId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "LAGER_ID", 19, 0, false);
        lagerId = aValue;
        return this;
    }

    /** Gets the mslLevel property of this DO. */
    public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
        // The stored flag string is mapped back to the enum on every read.
        return MlMslDefinitionDO.MSLLEVEL.getForFlag(mslLevel);
    }

    /**
     * Sets the mslLevel property of this DO.
     *
     * @param aValue
     *            <code>MSLLEVEL</code> of <code>GloChargeSnrMslLogDO.mslLevel</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setMslLevel(MlMslDefinitionDO.MSLLEVEL aValue) {
        // No testFormat check is made here; null clears the value despite the non-nullable column.
        if (aValue == null) {
            mslLevel = null;
        }
        else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
            mslLevel = aValue.getFlag();
        }
        return this;
    }

    /** Gets the mslState property of this DO. */
    public MlSnrMatMslDO.MSLSTATE getMslState() {
        return MlSnrMatMslDO.MSLSTATE.getForFlag(mslState);
    }

    /**
     * Sets the mslState property of this DO.
     *
     * @param aValue
     *            <code>MSLSTATE</code> of <code>GloChargeSnrMslLogDO.mslState</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setMslState(MlSnrMatMslDO.MSLSTATE aValue) {
        if (aValue == null) {
            mslState = null;
        }
        else if (aValue != MlSnrMatMslDO.MSLSTATE.UNDEF) {
            mslState = aValue.getFlag();
        }
        return this;
    }

    /** Gets the snrId property of this DO. */
    public Long getSnrId() {
        return snrId;
    }

    /**
     * Sets the snrId property of this DO.
     *
     * @param aValue
     *            <code>Long</code> of <code>GloChargeSnrMslLogDO.snrId</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    /** Gets the soakEnddate property of this DO. */
    public Date getSoakEnddate() {
        return soakEnddate != null ? new Date(soakEnddate.getTime()) : null;
    }

    /**
     * Sets the soakEnddate property of this DO.
     *
     * @param aValue
     *            <code>Date</code> of <code>GloChargeSnrMslLogDO.soakEnddate</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setSoakEnddate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "SOAK_ENDDATE", 14, 3, false);
        soakEnddate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Gets the worstCaseSnrId property of this DO. */
    public Long getWorstCaseSnrId() {
        return worstCaseSnrId;
    }

    /**
     * Sets the worstCaseSnrId property of this DO.
     *
     * @param aValue
     *            <code>Long</code> of <code>GloChargeSnrMslLogDO.worstCaseSnrId</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setWorstCaseSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "WORST_CASE_SNR_ID", 19, 0, false);
        worstCaseSnrId = aValue;
        return this;
    }

    /** Gets the worstCaseSnrMatId property of this DO. */
    public Long getWorstCaseSnrMatId() {
        return worstCaseSnrMatId;
    }

    /**
     * Sets the worstCaseSnrMatId property of this DO.
     *
     * @param aValue
     *            <code>Long</code> of <code>GloChargeSnrMslLogDO.worstCaseSnrMatId</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setWorstCaseSnrMatId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "WORST_CASE_SNR_MAT_ID", 19, 0, false);
        worstCaseSnrMatId = aValue;
        return this;
    }

    /** Gets the bakeTemp property of this DO. */
    public Integer getBakeTemp() {
        return bakeTemp;
    }

    /**
     * Sets the bakeTemp property of this DO.
     *
     * @param aValue
     *            <code>Integer</code> of <code>GloChargeSnrMslLogDO.bakeTemp</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setBakeTemp(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "BAKE_TEMP", 9, 0, false);
        bakeTemp = aValue;
        return this;
    }

    /** Gets the mslEvent property of this DO. */
    public MlSnrMatMslLogDO.MSLEVENT getMslEvent() {
        return MlSnrMatMslLogDO.MSLEVENT.getForFlag(mslEvent);
    }

    /**
     * Sets the mslEvent property of this DO.
     *
     * @param aValue
     *            <code>MSLEVENT</code> of <code>GloChargeSnrMslLogDO.mslEvent</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setMslEvent(MlSnrMatMslLogDO.MSLEVENT aValue) {
        if (aValue == null) {
            mslEvent = null;
        }
        else if (aValue != MlSnrMatMslLogDO.MSLEVENT.UNDEF) {
            mslEvent = aValue.getFlag();
        }
        return this;
    }

    /** Gets the soakId property of this DO. */
    public Long getSoakId() {
        return soakId;
    }

    /**
     * Sets the soakId property of this DO.
     *
     * @param aValue
     *            <code>Long</code> of <code>GloChargeSnrMslLogDO.soakId</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setSoakId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "SOAK_ID", 19, 0, false);
        soakId = aValue;
        return this;
    }

    /** Gets the maxExpireDate property of this DO. */
    public Date getMaxExpireDate() {
        return maxExpireDate != null ? new Date(maxExpireDate.getTime()) : null;
    }

    /**
     * Sets the maxExpireDate property of this DO.
     *
     * @param aValue
     *            <code>Date</code> of <code>GloChargeSnrMslLogDO.maxExpireDate</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setMaxExpireDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "MAX_EXPIRE_DATE", 14, 3, false);
        maxExpireDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Gets the dryStartdate property of this DO. */
    public Date getDryStartdate() {
        return dryStartdate != null ? new Date(dryStartdate.getTime()) : null;
    }

    /**
     * Sets the dryStartdate property of this DO.
     *
     * @param aValue
     *            <code>Date</code> of <code>GloChargeSnrMslLogDO.dryStartdate</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setDryStartdate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "DRY_STARTDATE", 14, 3, false);
        dryStartdate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Gets the dryEnddate property of this DO. */
    public Date getDryEnddate() {
        return dryEnddate != null ? new Date(dryEnddate.getTime()) : null;
    }

    /**
     * Sets the dryEnddate property of this DO.
     *
     * @param aValue
     *            <code>Date</code> of <code>GloChargeSnrMslLogDO.dryEnddate</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setDryEnddate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "DRY_ENDDATE", 14, 3, false);
        dryEnddate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Gets the dryTime property of this DO. */
    public Integer getDryTime() {
        return dryTime;
    }

    /**
     * Sets the dryTime property of this DO.
     *
     * @param aValue
     *            <code>Integer</code> of <code>GloChargeSnrMslLogDO.dryTime</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setDryTime(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL_LOG", "DRY_TIME", 9, 0, false);
        dryTime = aValue;
        return this;
    }

    /** Gets the seqNo property of this DO. */
    public Integer getSeqNo() {
        return seqNo;
    }

    /**
     * Sets the seqNo property of this DO.
     *
     * @param aValue
     *            <code>Integer</code> of <code>GloChargeSnrMslLogDO.seqNo</code>
     *            (must not be <code>null</code> if database column is not
     *            optional).
     */
    public GloChargeSnrMslLogDO setSeqNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_LOG", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#equals(java.lang.Object)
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
        final GloChargeSnrMslLogDO other = (GloChargeSnrMslLogDO)aObject;
        // Equality uses only the composite key snrId and seqNo; all other columns are ignored.
        if (snrId == null) {
            if (other.snrId != null) {
                return false;
            }
        }
        else if (!snrId.equals(other.snrId)) {
            return false;
        }
        if (seqNo == null) {
            if (other.seqNo != null) {
                return false;
            }
        }
        else if (!seqNo.equals(other.seqNo)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Hashing a row whose key fields are unset throws instead of hashing, so it must not be
        // put in a hash-based collection before snrId and seqNo are assigned. equals, by contrast,
        // treats two null keys as equal.
        if (snrId == null)
            throw new IllegalStateException("Identifier snrId is null!");
        hashCode = PRIME * hashCode + snrId.hashCode();
        if (seqNo == null)
            throw new IllegalStateException("Identifier seqNo is null!");
        hashCode = PRIME * hashCode + seqNo.hashCode();
        return hashCode;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns a string representation of this DO.
     *
     * @param trace
     *            Passed on to <code>DataObjectUtility.toString</code>.
     * @return The string representation of this DO.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /** Creates a log entry from the current MSL state of the given charge serial number. */
    public GloChargeSnrMslLogDO(final GloChargeSnrMslDO aChargeSnrMsl, final MlSnrMatMslLogDO.MSLEVENT aMslEvent,
            final Integer aBakeTemp, final Long aSoakId, final Date aDryEndDate, long aUserId, Date aBookDate) {
        // The snapshot fields below bypass the testFormat checks that the setters run.
        this();
        // A null book date leaves created null, although the column is not nullable and the field
        // otherwise defaults to the current time.
        this.created = aBookDate != null ? new Date(aBookDate.getTime()) : null;
        // aMslEvent must not be null, because getFlag() is called on it directly.
        this.mslEvent = aMslEvent.getFlag();
        this.userId = aUserId;
        this.bakeTemp = aBakeTemp;
        this.soakId = aSoakId;
        this.dryEnddate = aDryEndDate != null ? new Date(aDryEndDate.getTime()) : null;
        this.dryStartdate = aChargeSnrMsl.getDryStartdate();
        this.drypackExpiredate = aChargeSnrMsl.getDrypackExpiredate();
        this.drypackOpendate = aChargeSnrMsl.getDrypackOpendate();
        this.floorLifetimeRemain = aChargeSnrMsl.getFloorLifetimeRemain();
        this.lagerId = aChargeSnrMsl.getLagerId();
        // The level and state of the source must be non-null here, because getFlag() is called on
        // them directly, unlike in setMslLevel and setMslState.
        this.mslLevel = aChargeSnrMsl.getMslLevel().getFlag();
        this.mslState = aChargeSnrMsl.getMslState().getFlag();
        this.snrId = aChargeSnrMsl.getSnrId();
        this.soakEnddate = aChargeSnrMsl.getSoakEnddate();
        this.worstCaseSnrId = aChargeSnrMsl.getWorstCaseSnrId();
        this.worstCaseSnrMatId = aChargeSnrMsl.getWorstCaseSnrMatId();
        this.maxExpireDate = aChargeSnrMsl.getMaxExpireDate();
        // Goes through the setter so the Boolean is stored as 1 or 0; a null source value stores
        // null.
        this.setHasMslComponent(aChargeSnrMsl.isHasMslComponent());
        // seqNo is copied from the source, so each log row shares the key part of the state it
        // snapshots; two log entries for the same source with the same seqNo collide on the
        // primary key.
        this.seqNo = aChargeSnrMsl.getSeqNo();
        // drying time in minutes
        if (dryStartdate != null && dryEnddate != null)
            this.dryTime = (int)TimeUnit.MINUTES.convert(dryEnddate.getTime() - dryStartdate.getTime(),
                    TimeUnit.MILLISECONDS);
    }
}
