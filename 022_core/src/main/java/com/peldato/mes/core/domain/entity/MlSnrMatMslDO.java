/*
 * Maps one row of table ML.SNR_MAT_MSL to a JPA entity keyed by snrMatId. The row holds an MSL
 * level, floor-lifetime counters, drypack, soak and dry dates, and a state flag. Scalar setters
 * pass each value to DataObjectUtility.testFormat with the column's nullability, length and
 * precision before storing it, and return this so calls can be chained. The MSL level and MSL
 * state are stored as string flags and converted to and from their enums on each get and set. Date
 * values are copied on both read and write. The second constructor builds a new CLOSED record from
 * a charge serial-material row and an MSL definition.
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
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "SNR_MAT_MSL", schema = "ML")
public class MlSnrMatMslDO implements Serializable, HasHistory {

    @Transient
    private static final long     serialVersionUID       = -181979647L;

    @Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "SNR_MAT_MSL", nullable = false)
    @Id
    private Long                  snrMatId;

    @Column(name = "MSL_DEFINITION_ID", precision = 0, length = 19, table = "SNR_MAT_MSL", nullable = true)
    private Long                  mslDefinitionId;

    /**
     * Holds the flag string of an MlMslDefinitionDO.MSLLEVEL rather than the enum itself;
     * getMslLevel and setMslLevel do the conversion.
     */
    @Column(name = "MSL_LEVEL", precision = 0, length = 2, table = "SNR_MAT_MSL", nullable = false)
    private String                mslLevel;

    @Column(name = "THICKNESS", precision = 5, length = 15, table = "SNR_MAT_MSL", nullable = true)
    private Double                thickness;

    @Column(name = "SOAK_ID", precision = 0, length = 19, table = "SNR_MAT_MSL", nullable = false)
    private Long                  soakId;

    @Column(name = "FLOOR_LIFETIME_TOTAL", precision = 0, length = 9, table = "SNR_MAT_MSL", nullable = false)
    private Integer               floorLifetimeTotal;

    /**
     * The second constructor fills this either from its argument or from the definition's total
     * floor lifetime.
     */
    @Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "SNR_MAT_MSL", nullable = false)
    private Integer               floorLifetimeRemain;

    @Column(name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "SNR_MAT_MSL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                  drypackExpiredate;

    @Column(name = "DRYPACK_OPENDATE", precision = 3, length = 14, table = "SNR_MAT_MSL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                  drypackOpendate;

    @Column(name = "SOAK_ENDDATE", precision = 3, length = 14, table = "SNR_MAT_MSL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                  soakEnddate;

    @Column(name = "MAX_EXPIRE_DATE", precision = 3, length = 14, table = "SNR_MAT_MSL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                  maxExpireDate;

    @Column(name = "CREATED", precision = 3, length = 14, table = "SNR_MAT_MSL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                  created;

    @Column(name = "STAMP", precision = 3, length = 14, table = "SNR_MAT_MSL", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                  stamp;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "SNR_MAT_MSL", nullable = true)
    private Integer               userId;

    /**
     * Holds the one-character flag of a MSLSTATE constant, for example "C" for CLOSED.
     */
    @Column(name = "MSL_STATE", precision = 0, length = 1, table = "SNR_MAT_MSL", nullable = false)
    private String                mslState;

    @Column(name = "LAGER_ID", precision = 0, length = 19, table = "SNR_MAT_MSL", nullable = true)
    private Long                  lagerId;

    /**
     * Both constructors start this at 0.
     */
    @Column(name = "SEQ_NO", precision = 0, length = 9, table = "SNR_MAT_MSL", nullable = false)
    private Integer               seqNo;

    @Column(name = "DRY_STARTDATE", precision = 3, length = 14, table = "SNR_MAT_MSL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date                  dryStartdate;

    /**
     * Not persisted and never filled by this class; it stays null until setSoakTimes is called.
     */
    @Transient
    private List<MlMslSoaktimeDO> soakTimes;

    /**
     * Help typ for getting and settings properties by their names
     *
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Constructor arguments are, in order, resource id, nullable, max length and type. Every
         * constant passes resource id 0, so each toString returns the constant's name.
         */
        SNR_MAT_ID(0, false, 19, Long.class), MSL_DEFINITION_ID(0, true, 19, Long.class),

        /**
         * MSL_LEVEL and MSL_STATE report their enum classes as type even though the backing fields
         * are strings.
         */
        MSL_LEVEL(0, false, 2, MlMslDefinitionDO.MSLLEVEL.class),

        THICKNESS(0, true, 15, Double.class), SOAK_ID(0, false, 19, Long.class),

        FLOOR_LIFETIME_TOTAL(0, false, 9, Integer.class), FLOOR_LIFETIME_REMAIN(0, false, 9, Integer.class),

        DRYPACK_EXPIREDATE(0, false, 14, Date.class), DRYPACK_OPENDATE(0, true, 14, Date.class),

        SOAK_ENDDATE(0, true, 14, Date.class), MAX_EXPIRE_DATE(0, false, 14, Date.class),

        CREATED(0, false, 14, Date.class), STAMP(0, false, 14, Date.class), USER_ID(0, true, 19, Integer.class),

        MSL_STATE(0, false, 1, MSLSTATE.class),

        LAGER_ID(0, true, 19, Long.class), SEQ_NO(0, false, 9, Integer.class),

        DRY_STARTDATE(0, true, 14, Date.class);

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        /**
         * Argument order differs from the field declaration order above, so new constants must
         * follow the constructor signature.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only a positive id is looked up in ResourcePool; 0, as used by every constant here,
            // falls through to name().
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
            }
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Fills created, stamp and seqNo. The other non-null columns, including the id, stay null
     * until their setters are called.
     */
    public MlSnrMatMslDO() {
        this.created = new Date();
        this.stamp = new Date();
        this.seqNo = 0;
    }

    /**
     * Names the class that holds this entity's history rows, as HasHistory requires.
     */
    public Class<MlSnrMatMslHistDO> getHistoryDataObjectClass() {
        return MlSnrMatMslHistDO.class;
    }

    public Long getSnrMatId() {
        return this.snrMatId;
    }

    public MlSnrMatMslDO setSnrMatId(Long aValue) {
        // The arguments are the value, nullable false, the table and column names, length 19 and
        // precision 0, matching the @Column annotation above.
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "SNR_MAT_ID", 19, 0, false);
        this.snrMatId = aValue;
        return this;
    }

    public Long getMslDefinitionId() {
        return this.mslDefinitionId;
    }

    public MlSnrMatMslDO setMslDefinitionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL", "MSL_DEFINITION_ID", 19, 0, false);
        this.mslDefinitionId = aValue;
        return this;
    }

    public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
        return MlMslDefinitionDO.MSLLEVEL.getForFlag(this.mslLevel);
    }

    /**
     * No testFormat check here. Null clears the flag, UNDEF leaves the stored flag unchanged, and
     * any other level stores its flag.
     */
    public MlSnrMatMslDO setMslLevel(MlMslDefinitionDO.MSLLEVEL aValue) {
        if (aValue == null) {
            this.mslLevel = null;
        } else if (aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
            this.mslLevel = aValue.getFlag();
        }
        return this;
    }

    public Double getThickness() {
        return this.thickness;
    }

    public MlSnrMatMslDO setThickness(Double aValue) {
        // Precision 5 is passed as the scale argument, unlike the integer columns, which pass 0.
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL", "THICKNESS", 15, 5, false);
        this.thickness = aValue;
        return this;
    }

    public Long getSoakId() {
        return this.soakId;
    }

    public MlSnrMatMslDO setSoakId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "SOAK_ID", 19, 0, false);
        this.soakId = aValue;
        return this;
    }

    public Integer getFloorLifetimeTotal() {
        return this.floorLifetimeTotal;
    }

    public MlSnrMatMslDO setFloorLifetimeTotal(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "FLOOR_LIFETIME_TOTAL", 9, 0, false);
        this.floorLifetimeTotal = aValue;
        return this;
    }

    public Integer getFloorLifetimeRemain() {
        return this.floorLifetimeRemain;
    }

    public MlSnrMatMslDO setFloorLifetimeRemain(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "FLOOR_LIFETIME_REMAIN", 9, 0, false);
        this.floorLifetimeRemain = aValue;
        return this;
    }

    public Date getDrypackExpiredate() {
        // Returns a fresh copy so callers cannot change the stored timestamp through the returned
        // Date.
        return this.drypackExpiredate != null ? new Date(this.drypackExpiredate.getTime()) : null;
    }

    public MlSnrMatMslDO setDrypackExpiredate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "DRYPACK_EXPIREDATE", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach this entity.
        this.drypackExpiredate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getDrypackOpendate() {
        return this.drypackOpendate != null ? new Date(this.drypackOpendate.getTime()) : null;
    }

    public MlSnrMatMslDO setDrypackOpendate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL", "DRYPACK_OPENDATE", 14, 3, false);
        this.drypackOpendate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getSoakEnddate() {
        return this.soakEnddate != null ? new Date(this.soakEnddate.getTime()) : null;
    }

    public MlSnrMatMslDO setSoakEnddate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL", "SOAK_ENDDATE", 14, 3, false);
        this.soakEnddate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getMaxExpireDate() {
        return this.maxExpireDate != null ? new Date(this.maxExpireDate.getTime()) : null;
    }

    public MlSnrMatMslDO setMaxExpireDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "MAX_EXPIRE_DATE", 14, 3, false);
        // The final expiry limit is kept separately from the drypack expiry; the second
        // constructor takes the two from different charge dates.
        this.maxExpireDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public MlSnrMatMslDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public MlSnrMatMslDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "STAMP", 14, 3, false);
        // The default constructor sets this to the current time, and the second constructor sets
        // it to created.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public MlSnrMatMslDO setUserId(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Persisted flags are "B", "C" and "O". UNDEF has a null flag and serves only as the fallback
     * result of getForFlag.
     */
    public enum MSLSTATE implements FlaggedEnum<MSLSTATE, String> {
        BAKING("B", 85169), CLOSED("C", 85167), OPENED("O", 85168), @Deprecated
        UNDEF(null, 75008);

        private final String      flag;
        private final Integer resourceId;

        MSLSTATE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        public String getFlag() {
            return this.flag;
        }

        @Override
        public String toString() {
            // Every constant passes a non-null resource id, so for these values the text always
            // comes from ResourcePool.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
            }
        }

        /**
         * Unknown flags map to UNDEF.
         *
         * @param aFlag
         *            the stored flag value
         */
        public static MSLSTATE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(MSLSTATE.class, aFlag, UNDEF);
        }
    }

    public MSLSTATE getMslState() {
        // Decoding goes through getForFlag, so a flag that matches no constant comes back as
        // UNDEF.
        return MSLSTATE.getForFlag(this.mslState);
    }

    /**
     * Storing UNDEF keeps the flag already stored.
     */
    public MlSnrMatMslDO setMslState(MSLSTATE aValue) {
        // Null clears the flag, unlike UNDEF.
        if (aValue == null) {
            this.mslState = null;
        } else if (aValue != MSLSTATE.UNDEF) {
            this.mslState = aValue.getFlag();
        }
        return this;
    }

    public Long getLagerId() {
        return this.lagerId;
    }

    public MlSnrMatMslDO setLagerId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL", "LAGER_ID", 19, 0, false);
        this.lagerId = aValue;
        return this;
    }

    public Integer getSeqNo() {
        return this.seqNo;
    }

    public MlSnrMatMslDO setSeqNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL", "SEQ_NO", 9, 0, false);
        this.seqNo = aValue;
        return this;
    }

    public Date getDryStartdate() {
        return this.dryStartdate != null ? new Date(this.dryStartdate.getTime()) : null;
    }

    public MlSnrMatMslDO setDryStartdate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SNR_MAT_MSL", "DRY_STARTDATE", 14, 3, false);
        this.dryStartdate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        // Equality is by identifier only: the same snrMatId means equal, whatever the other fields
        // hold.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // instance.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlSnrMatMslDO other = (MlSnrMatMslDO)aObject;
        // Two instances whose ids are both null count as equal here, although hashCode throws for
        // them.
        if (snrMatId == null) {
            if (other.snrMatId != null) {
                return false;
            }
        } else if (!snrMatId.equals(other.snrMatId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // A null id throws, so the id must be set before an instance goes into a HashSet or is
        // used as a HashMap key.
        if (snrMatId == null) {
            throw new IllegalStateException("Identifier snrMatId is null!");
        }
        // Yields 31 + snrMatId.hashCode(); for example, id 5 gives 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + snrMatId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public List<MlMslSoaktimeDO> getSoakTimes() {
        return soakTimes;
    }

    public void setSoakTimes(List<MlMslSoaktimeDO> soakTimes) {
        this.soakTimes = soakTimes;
    }

    /**
     * Assigns most fields directly, bypassing testFormat. Only mslLevel and mslState go through
     * their setters. A negative aFloorLifetimeRemain selects the definition's total floor
     * lifetime.
     */
    public MlSnrMatMslDO(MlChargeSnrMatDO chargeSnrMat, MlMslDefinitionDO mslDefinition, double thickness, int aFloorLifetimeRemain, int userId) {
        this.seqNo = 0;
        // Takes the creation time from the charge row instead of the current time; stamp is later
        // set to this same Date object.
        this.created = chargeSnrMat.getCreated();
        // The drypack expiry comes from the charge's expiration date, and the maximum expiry comes
        // from its final expiration date.
        this.drypackExpiredate = chargeSnrMat.getExpirationDate(); 
        this.maxExpireDate = chargeSnrMat.getExpirationDateFinal();        
        this.mslDefinitionId = mslDefinition.getId();
        // Any value of 0 or more is kept as given. For example, with a definition total of 168,
        // passing 24 gives remain 24, and passing -1 gives remain 168.
        if (aFloorLifetimeRemain > -1) {
            // Die "rest floor lifetime" wurde als individueller Wert mitgegeben
            floorLifetimeRemain = aFloorLifetimeRemain;
        } else {
            // Die Floor Lifetime fuer den Sensormat_msl ergibt sich aus dem MslDefinition-Datensatz
            floorLifetimeRemain = mslDefinition.getFloorLifetimeTotal();
        }
        // The total always comes from the definition, even when the remaining lifetime was passed
        // in.
        this.floorLifetimeTotal = mslDefinition.getFloorLifetimeTotal();
        // Because this is a new object, a definition level of UNDEF leaves mslLevel null, and a
        // null level also leaves it null.
        setMslLevel(mslDefinition.getMslLevel());
        // Every record built this way starts in state CLOSED, stored as flag "C".
        setMslState(MSLSTATE.CLOSED);
        this.snrMatId = chargeSnrMat.getSnrMatId();
        // The soak id is copied from the definition's soak-time id.
        this.soakId = mslDefinition.getMslSoaktimeId();
        this.stamp = this.created;
        this.thickness = thickness;
        this.userId = userId;
    }
}
