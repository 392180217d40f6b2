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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity class for table '<code>CONSUMPTION</code>'.
 */
@UniqueKeys(MlConsumptionUniqueUniqueKey.class)
@Entity
@Table(name = "CONSUMPTION", schema = "ML")
public class MlConsumptionDO implements Serializable, DO {

	/**
	 * Excluded from persistence because it is a static serialization constant.
	 */
	@Transient
	private static final long serialVersionUID = 1394159186L;

	/**
	 * The column types for table <code>CONSUMPTION</code>.
	 * 
	 */
	public enum COLUMN implements ColumnInfo {

		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		KAP_NR(0, false, 80, String.class),
		POSITION(0, false, 80, String.class),
		MATERIAL_BIN(0, false, 200, String.class),
		QUANTITY_PLACED(0, false, 19, Double.class),
		QUANTITY_WASTED(0, false, 19, Double.class),
		TRANSACTION_TYPE_PLACED(0, false, 9, Integer.class),
		TRANSACTION_TYPE_WASTED(0, false, 9, Integer.class),
		LAST_SEND(0, false, 14, Date.class),
		INTERVAL(0, false, 9, Integer.class),
		PROCESSLAYER(0, false, 9, Integer.class),
		WORKORDER(0, true, 80, String.class),
		PART_NO(0, false, 80, String.class),
		QUANTITY_REMAINING(0, false, 19, Double.class),
		/**
		 * The column type is the CONSMODE enum, while the field itself stores the Integer flag
		 * behind it.
		 */
		CONS_MODE(0, false, 1, CONSMODE.class);

		private final int maxLen;
		private final boolean nullable;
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
			return (resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name());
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

	@Column(name = "ID", precision = 0, length = 19, table = "CONSUMPTION", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CONSUMPTION")
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "CONSUMPTION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "CONSUMPTION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "CONSUMPTION", nullable = false)
	private Long userId;

	@Column(name = "KAP_NR", precision = 0, length = 80, table = "CONSUMPTION", nullable = false)
	private String kapNr;

	@Column(name = "POSITION", precision = 0, length = 80, table = "CONSUMPTION", nullable = false)
	private String position;

	@Column(name = "MATERIAL_BIN", precision = 0, length = 200, table = "CONSUMPTION", nullable = false)
	private String materialBin;

	@Column(name = "QUANTITY_PLACED", precision = 5, length = 19, table = "CONSUMPTION", nullable = false)
	private Double quantityPlaced = 0.0;

	@Column(name = "QUANTITY_WASTED", precision = 5, length = 19, table = "CONSUMPTION", nullable = false)
	private Double quantityWasted = 0.0;

	@Column(name = "TRANSACTION_TYPE_PLACED", precision = 0, length = 9, table = "CONSUMPTION", nullable = false)
	private Integer transactionTypePlaced = 0;

	@Column(name = "TRANSACTION_TYPE_WASTED", precision = 0, length = 9, table = "CONSUMPTION", nullable = false)
	private Integer transactionTypeWasted = 0;

	@Column(name = "LAST_SEND", precision = 3, length = 14, table = "CONSUMPTION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastSend;

	@Column(name = "INTERVAL", precision = 0, length = 9, table = "CONSUMPTION", nullable = false)
	private Integer interval = 300;

	@Column(name = "PROCESSLAYER", precision = 0, length = 9, table = "CONSUMPTION", nullable = false)
	private Integer processlayer;

	/**
	 * The only nullable column of this table, matching the true passed to testFormat in
	 * setWorkorder.
	 */
	@Column(name = "WORKORDER", precision = 0, length = 80, table = "CONSUMPTION", nullable = true)
	private String workorder;

	@Column(name = "PART_NO", precision = 0, length = 80, table = "CONSUMPTION", nullable = false)
	private String partNo;

	@Column(name = "QUANTITY_REMAINING", precision = 5, length = 19, table = "CONSUMPTION", nullable = false)
	private Double quantityRemaining = 0.0;

	@Column(name = "CONS_MODE", precision = 0, length = 1, table = "CONSUMPTION", nullable = false)
	private Integer consMode = 0;

	/**
	 * Gets the value of id.
	 * 
	 * @return the value
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the value of id.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "ID", 19, 0, false);

		id = aValue;
		return this;
	}

	/**
	 * Gets the value of stamp.
	 * 
	 * @return the value
	 */
	public Date getStamp() {
		return (stamp != null ? new Date(stamp.getTime()) : null);
	}

	/**
	 * Sets the value of stamp.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "STAMP", 14, 3, false);

		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Gets the value of created.
	 * 
	 * @return the value
	 */
	public Date getCreated() {
		return (created != null ? new Date(created.getTime()) : null);
	}

	/**
	 * Sets the value of created.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "CREATED", 14, 3, false);

		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Gets the value of userId.
	 * 
	 * @return the value
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the value of userId.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "USER_ID", 19, 0, false);

		userId = aValue;
		return this;
	}

	/**
	 * Gets the value of kapNr.
	 * 
	 * @return the value
	 */
	public String getKapNr() {
		return kapNr;
	}

	/**
	 * Sets the value of kapNr.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setKapNr(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "KAP_NR", 80, 0, false);

		kapNr = aValue;
		return this;
	}

	/**
	 * Gets the value of position.
	 * 
	 * @return the value
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * Sets the value of position.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setPosition(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "POSITION", 80, 0, false);

		position = aValue;
		return this;
	}

	/**
	 * Gets the value of materialBin.
	 * 
	 * @return the value
	 */
	public String getMaterialBin() {
		return materialBin;
	}

	/**
	 * Sets the value of materialBin.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setMaterialBin(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "MATERIAL_BIN", 200, 0, false);

		materialBin = aValue;
		return this;
	}

	/**
	 * Gets the value of quantityPlaced.
	 * 
	 * @return the value
	 */
	public Double getQuantityPlaced() {
		return quantityPlaced;
	}

	/**
	 * Sets the value of quantityPlaced.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setQuantityPlaced(Double aValue) {
		// Precision 5 allows five decimal places for the quantity within 19 digits.
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "QUANTITY_PLACED", 19, 5, false);

		quantityPlaced = aValue;
		return this;
	}

	/**
	 * Gets the value of quantityWasted.
	 * 
	 * @return the value
	 */
	public Double getQuantityWasted() {
		return quantityWasted;
	}

	/**
	 * Sets the value of quantityWasted.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setQuantityWasted(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "QUANTITY_WASTED", 19, 5, false);

		quantityWasted = aValue;
		return this;
	}

	/**
	 * Gets the value of transactionTypePlaced.
	 * 
	 * @return the value
	 */
	public Integer getTransactionTypePlaced() {
		return transactionTypePlaced;
	}

	/**
	 * Sets the value of transactionTypePlaced.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setTransactionTypePlaced(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "TRANSACTION_TYPE_PLACED", 9, 0, false);

		transactionTypePlaced = aValue;
		return this;
	}

	/**
	 * Gets the value of transactionTypeWasted.
	 * 
	 * @return the value
	 */
	public Integer getTransactionTypeWasted() {
		return transactionTypeWasted;
	}

	/**
	 * Sets the value of transactionTypeWasted.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setTransactionTypeWasted(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "TRANSACTION_TYPE_WASTED", 9, 0, false);

		transactionTypeWasted = aValue;
		return this;
	}

	/**
	 * Gets the value of lastSend.
	 * 
	 * @return the value
	 */
	public Date getLastSend() {
		return (lastSend != null ? new Date(lastSend.getTime()) : null);
	}

	/**
	 * Sets the value of lastSend.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setLastSend(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "LAST_SEND", 14, 3, false);

		lastSend = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * Gets the value of interval.
	 * 
	 * @return the value
	 */
	public Integer getInterval() {
		return interval;
	}

	/**
	 * Sets the value of interval.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setInterval(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "INTERVAL", 9, 0, false);

		interval = aValue;
		return this;
	}

	/**
	 * Gets the value of processlayer.
	 * 
	 * @return the value
	 */
	public Integer getProcesslayer() {
		return processlayer;
	}

	/**
	 * Sets the value of processlayer.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setProcesslayer(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "PROCESSLAYER", 9, 0, false);

		processlayer = aValue;
		return this;
	}

	/**
	 * Gets the value of workorder.
	 * 
	 * @return the value
	 */
	public String getWorkorder() {
		return workorder;
	}

	/**
	 * Sets the value of workorder.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setWorkorder(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CONSUMPTION", "WORKORDER", 80, 0, false);

		workorder = aValue;
		return this;
	}

	/**
	 * Gets the value of partNo.
	 * 
	 * @return the value
	 */
	public String getPartNo() {
		return partNo;
	}

	/**
	 * Sets the value of partNo.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setPartNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "PART_NO", 80, 0, false);

		partNo = aValue;
		return this;
	}

	/**
	 * Gets the value of quantityRemaining.
	 * 
	 * @return the value
	 */
	public Double getQuantityRemaining() {
		return quantityRemaining;
	}

	/**
	 * Sets the value of quantityRemaining.
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setQuantityRemaining(Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONSUMPTION", "QUANTITY_REMAINING", 19, 5, false);

		quantityRemaining = aValue;
		return this;
	}

	/**
	 * Mode to consume material: with remaining amount or in a specific amount of used pieces. (ConsMode).
	 */
	public enum CONSMODE implements FlaggedEnum<CONSMODE, Integer> {

		/**
		 * REMAINING maps to flag 1 and USED to flag 0; UNDEF has no flag of its own and only a
		 * resource id for display.
		 */
		REMAINING(1, null), USED(0, null), @Deprecated
		UNDEF(null, 75008);

		private final Integer flag;

		private final Integer resourceId;

		private CONSMODE(Integer aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		@Override
		public Integer getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			// Constants with a resource id show the localized text; the others show their name.
			return (resourceId != null ? ResourcePool.getInstance().getString(resourceId) : name());
		}

		/**
		 * Finds the <code>CONSMODE</code> for the provided flag value.
		 * 
		 * @param aFlag
		 * @return the type corresponding with the provided flag value, or <code>CONSMODE</code>.UNDEF if
		 *         nothing is found.
		 */
		public static CONSMODE getForFlag(Integer aFlag) {
			// Unknown flags, including null, resolve to UNDEF.
			return FlaggedEnumUtility.getForFlag(CONSMODE.class, aFlag, UNDEF);
		}
	}

	/**
	 * Gets the value of consMode (ConsMode).
	 * 
	 * @return the value (translated)
	 */
	public CONSMODE getConsMode() {
		// Translates on every call; a stored value that matches no constant comes back as UNDEF.
		return CONSMODE.getForFlag(consMode);
	}

	/**
	 * Sets the value of consMode (ConsMode).
	 * 
	 * @param aValue
	 * @return this object for chaining
	 */
	public MlConsumptionDO setConsMode(CONSMODE aValue) {
		if (aValue == null) {
			// No testFormat check here, so null is accepted even though the column is not
			// nullable.
			consMode = null;
		} else if (aValue != CONSMODE.UNDEF) {
			consMode = aValue.getFlag();
		}

		return this;
	}

	/**
	 * Identity is the generated id alone, so two unsaved records, both with null id, compare
	 * equal.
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

		final MlConsumptionDO other = (MlConsumptionDO) aObject;

		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;

		// Throws for unsaved records, so an entity must be persisted before it is put into a
		// hash-based collection.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		} else {
			hashCode = PRIME * hashCode + id.hashCode();
		}

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
