package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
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

/**
 * Representation of the ORDER_CLUSTER_ITEM table in the BDE schema<br>
 */
@Entity
@Table(schema = "BDE", name = "ORDER_CLUSTER_ITEM")
@IdClass(BdeOrderClusterItemDOBranchKey.class)
public class BdeOrderClusterItemDO implements Serializable, HasHistory, ImsApiKeyMapper, Comparable<BdeOrderClusterItemDO> {

    @Transient
    private static final long serialVersionUID = 1833765387L;

    /**
     * Column metadata for ORDER_CLUSTER_ITEM; each entry gives resource id, nullability, maximum
     * length and Java type. The boolean columns report Boolean here although the entity stores
     * them as Integer 0/1.
     */
    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        ORDER_CLUSTER_ID(0, false, 19, java.lang.Long.class),
        WA_NR(0, false, 19, java.lang.Long.class),
        POSITION(0, false, 9, java.lang.Integer.class),
        CHARGE_NR(0, true, 19, java.lang.Long.class),
        STATE(0, false, 1, BdeOrderClusterItemDO.STATE.class),
        PHANTOM_MASTER(0, false, 1, java.lang.Boolean.class),
        MIRRORED(0, false, 1, java.lang.Boolean.class),
        AS_NR(0, true, 9, java.lang.Integer.class),
        USED(0, false, 1, java.lang.Boolean.class),
        POSITION_MIRRORED(0, true, 9, java.lang.Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // A resource id of 0, used by every column here, falls back to the enum constant name,
            // so toString yields e.g. "WA_NR".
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

    /**
     * Both timestamps default to the construction time, so a new item passes the non-null checks
     * without explicit setting.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "ORDER_CLUSTER_ITEM", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "ORDER_CLUSTER_ITEM", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ORDER_CLUSTER_ITEM", nullable = false)
    private Long userId;

    @Column(name = "ORDER_CLUSTER_ID", precision = 0, length = 19, table = "ORDER_CLUSTER_ITEM", nullable = false)
    @Id
    @KeyParameter(key = ImsApiKey.CLUSTER_ID)
    private Long orderClusterId;

    @Column(name = "WA_NR", precision = 0, length = 19, table = "ORDER_CLUSTER_ITEM", nullable = false)
    private Long waNr;

    @Column(name = "POSITION", precision = 0, length = 9, table = "ORDER_CLUSTER_ITEM", nullable = false)
    @Id
    @KeyParameter(key = ImsApiKey.POSITION)
    private Integer position;

    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "ORDER_CLUSTER_ITEM", nullable = true)
    private Long chargeNr;

    /**
     * Stored as the one-character flag, not the enum; "E" matches STATE.ENABLED, so new items
     * start enabled.
     */
    @Column(name = "STATE", precision = 0, length = 1, table = "ORDER_CLUSTER_ITEM", nullable = false)
    @KeyParameter(key = ImsApiKey.CLUSTER_ITEM_STATE)
    private String state = "E";

    /**
     * Boolean columns are kept as Integer 0/1 to fit the length-1 numeric column; the is/set pairs
     * convert between Boolean and this form.
     */
    @Column(name = "PHANTOM_MASTER", precision = 0, length = 1, table = "ORDER_CLUSTER_ITEM", nullable = false)
    @KeyParameter(key = ImsApiKey.IS_PHANTOM_MASTER)
    private java.lang.Integer phantomMaster = 0;

    @Column(name = "MIRRORED", precision = 0, length = 1, table = "ORDER_CLUSTER_ITEM", nullable = false)
    @KeyParameter(key = ImsApiKey.IS_MIRRORED)
    private java.lang.Integer mirrored = 0;

    @Column(name = "AS_NR", precision = 0, length = 9, table = "ORDER_CLUSTER_ITEM", nullable = true)
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private Integer asNr;

    @Column(name = "USED", precision = 0, length = 1, table = "ORDER_CLUSTER_ITEM", nullable = false)
    private java.lang.Integer used = 0;

    @Column(name = "POSITION_MIRRORED", precision = 0, length = 9, table = "ORDER_CLUSTER_ITEM", nullable = true)
    private Integer positionMirrored;

    /**
     * Transient links filled by callers, never persisted; setting them also derives
     * workorderNumber.
     */
    @Transient
    private BdePpsAuftDO ppsAuft;
    @Transient
    private BdeChargeDO charge;

    /**
     * Flags of the STATE state model
     */
    public enum STATE implements FlaggedEnum<STATE, String> {
        /**
         * Flags must stay distinct and one character long to fit the STATE column.
         */
        DISABLED("D", 77192),
        ENABLED("E", 77191),
        /**
         * Fallback returned by getForFlag for an unknown or null flag.
         */
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        STATE(final String aFlag, final Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static STATE getForFlag(final String aFlag) {
            // Any flag other than "D" or "E", including null, resolves to UNDEF.
            return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
        }
    }

    @Transient
    @KeyParameter(key = ImsApiKey.WORKSTEP_DESC)
    private String agBeschr;
    @Transient
    private Long avo;
    @Transient
    @KeyParameter(key = ImsApiKey.WORKSTEP_AVO)
    private String avoString;
    @Transient
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;

    @Override
    public Class<BdeOrderClusterItemHistDO> getHistoryDataObjectClass() {
        return BdeOrderClusterItemHistDO.class;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        // Returns a copy so callers cannot change the stored timestamp through the returned Date.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets the value for STAMP
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER_ITEM", "STAMP", 14, 3, false);
        // Stores a copy for the same reason; testFormat runs first so a rejected value leaves the
        // field unchanged.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets the value for CREATED
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER_ITEM", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Sets the value for USER_ID
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER_ITEM", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * @return the orderClusterId
     */
    public Long getOrderClusterId() {
        return orderClusterId;
    }

    /**
     * Sets the value for ORDER_CLUSTER_ID
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setOrderClusterId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER_ITEM", "ORDER_CLUSTER_ID", 19, 0, false);
        this.orderClusterId = aValue;
        return this;
    }

    /**
     * @return the waNr
     */
    public Long getWaNr() {
        return waNr;
    }

    /**
     * Sets the value for WA_NR
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setWaNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER_ITEM", "WA_NR", 19, 0, false);
        this.waNr = aValue;
        return this;
    }

    /**
     * @return the position
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * Sets the value for POSITION
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setPosition(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER_ITEM", "POSITION", 9, 0, false);
        this.position = aValue;
        return this;
    }

    /**
     * @return the chargeNr
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Sets the value for CHARGE_NR
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_CLUSTER_ITEM", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * @return the state
     */
    public STATE getState() {
        // Decoded on every call; a stored flag outside the enum comes back as UNDEF.
        return STATE.getForFlag(this.state);
    }

    /**
     * Sets the flag for STATE
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setState(final STATE aValue) {
        // Null is accepted and stored as a null flag even though the column is declared not
        // nullable; getState then returns UNDEF.
        if (aValue == null) {
            this.state = null;
        } else if (aValue != STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        return this;
    }

    /**
     * @return the phantomMaster
     */
    public Boolean isPhantomMaster() {
        // Parses the stored 0/1 through its string form, so a null field becomes the text "null"
        // before parsing.
        return ValueParser.format(Boolean.class, String.valueOf(phantomMaster));
    }

    /**
     * Sets the value for PHANTOM_MASTER
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setPhantomMaster(final Boolean aValue) {
        // A null Boolean skips the format check and stores null, leaving the not-null column empty
        // until something else sets it.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ORDER_CLUSTER_ITEM", "PHANTOM_MASTER", 1, 0, false);
        }

        this.phantomMaster = temp;
        return this;
    }

    /**
     * @return the mirrored
     */
    public Boolean isMirrored() {
        return ValueParser.format(Boolean.class, String.valueOf(mirrored));
    }

    /**
     * Sets the value for MIRRORED
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setMirrored(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ORDER_CLUSTER_ITEM", "MIRRORED", 1, 0, false);
        }

        this.mirrored = temp;
        return this;
    }

    /**
     * @return the asNr
     */
    public Integer getAsNr() {
        return asNr;
    }

    /**
     * Sets the value for AS_NR
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setAsNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_CLUSTER_ITEM", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    /**
     * @return the used
     */
    public Boolean isUsed() {
        return ValueParser.format(Boolean.class, String.valueOf(used));
    }

    /**
     * Sets the value for USED
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setUsed(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ORDER_CLUSTER_ITEM", "USED", 1, 0, false);
        }

        this.used = temp;
        return this;
    }

    /**
     * @return the positionMirrored
     */
    public Integer getPositionMirrored() {
        return positionMirrored;
    }

    /**
     * Sets the value for POSITION_MIRRORED
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDO} instance.
     */
    public BdeOrderClusterItemDO setPositionMirrored(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "ORDER_CLUSTER_ITEM", "POSITION_MIRRORED", 9, 0, false);
        this.positionMirrored = aValue;
        return this;
    }

    /**
     * Return true, if both are {@link BdeOrderClusterItemDO} instances
     * and their Identifiers are equal. This is only true if the primary key columns
     * ORDER_CLUSTER_ID;POSITION are equal too.<br>
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeOrderClusterItemDO other = (BdeOrderClusterItemDO) aObject;
        // Identity is only the primary key (orderClusterId, position); all other fields are
        // ignored, so two rows with the same key compare equal.
        if (orderClusterId == null) {
            if (other.orderClusterId != null) {
                return false;
            }
        } else if (!orderClusterId.equals(other.orderClusterId)) {
            return false;
        }
        if (position == null) {
            if (other.position != null) {
                return false;
            }
        } else if (!position.equals(other.position)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a standard hash code value for the identifier of this class. This value of this hash
     * code is equal to an {@link BdeOrderClusterItemDOBranchKey} instance with same identifier value.
     */
    @Override
    public int hashCode() {
        // Uses the same formula as BdeOrderClusterItemDOBranchKey, so an entity and its key with
        // equal ids hash alike. For orderClusterId 5 and position 2: 31*(31*1+5)+2 = 1118.
        int hashCode = 1;
        final int PRIME = 31;

        // Unlike equals, this throws when a key part is null, so an item without both ids cannot
        // go into a hash-based collection.
        if (orderClusterId == null) {
            throw new IllegalStateException("Identifier orderClusterId is null!");
        }
        hashCode = PRIME * hashCode + orderClusterId.hashCode();
        if (position == null) {
            throw new IllegalStateException("Identifier position is null!");
        }
        hashCode = PRIME * hashCode + position.hashCode();
        return hashCode;
    }

    /**
     * Returns a readable String representation of the resource
     * including the current field values of this instance.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns a readable String representation of the resource
     * including the current field values of this instance.
     * @param trace the trace flag passed to {@link DataObjectUtility#toString}
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(final BdeOrderClusterItemDO aBdeOrderClusterItemDO) {
        // A null argument yields 0, i.e. it ranks equal to anything, instead of throwing.
        int c = 0;
        if (aBdeOrderClusterItemDO != null) {
            // Orders by cluster id, then by position within the cluster; throws
            // NullPointerException if either side lacks a key part.
            c = this.getOrderClusterId().compareTo(aBdeOrderClusterItemDO.getOrderClusterId());
            if (c == 0) {
                c = this.getPosition().compareTo(aBdeOrderClusterItemDO.getPosition());
            }
        }
        return c;
    }

	public BdePpsAuftDO getPpsAuft() {
		return ppsAuft;
	}

	public BdeOrderClusterItemDO setPpsAuft(BdePpsAuftDO aPpsAuft) {
		ppsAuft = aPpsAuft;
		// The charge's external number takes precedence: the order's number is only used while no
		// charge is set, whatever order the setters run in.
		if (charge == null && aPpsAuft != null) {
			workorderNumber = ppsAuft.getWaExt();
		}
		return this;
	}

	public BdeChargeDO getCharge() {
		return charge;
	}

	public BdeOrderClusterItemDO setCharge(BdeChargeDO aCharge) {
		charge = aCharge;
		// A null charge keeps the previous workorderNumber rather than falling back to the
		// order's.
		if (aCharge != null) {
			workorderNumber = charge.getChargeExt();
		}
		return this;
	}

	public String getAgBeschr() {
		return agBeschr;
	}

	public BdeOrderClusterItemDO setAgBeschr(String aAgBeschr) {
		agBeschr = aAgBeschr;
		return this;
	}

	public Long getAvo() {
		return avo;
	}

	public BdeOrderClusterItemDO setAvo(Long aAvo) {
		avo = aAvo;
		// Keeps the string form for the WORKSTEP_AVO key; a null avo becomes the text "null", not
		// null.
		avoString = "" + aAvo;
		return this;
	}

	/**
	 * Read-only: only setPpsAuft and setCharge change this value.
	 */
	public String getWorkorderNumber() {
		return workorderNumber;
	}
}
