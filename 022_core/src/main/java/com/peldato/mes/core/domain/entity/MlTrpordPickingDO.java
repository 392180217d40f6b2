package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * MlTrpordPickingDO.java
 * <pre>
 * <b>
 * TRPORD_PICKING
 * </b>
 * </pre>
 */
@Entity
@Table(name = "TRPORD_PICKING", schema = "ML")
@IdClass(MlTrpordPickingDOBranchKey.class)
public class MlTrpordPickingDO implements Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = -1053570075L;

	/**
	 * Enum with the columns of TRPORD_PICKING
	 *
	 * @see com.peldato.util.persistence.ColumnInfo
	 */
	public enum COLUMN implements ColumnInfo {
		/** TRPORD_PICKING : CREATED */
		CREATED(0, false, 14, Date.class),
		/** TRPORD_PICKING : TRANSPORT_ORDER_ID */
		TRANSPORT_ORDER_ID(0, false, 19, Long.class),
		/** TRPORD_PICKING : PICKING_POSITION */
		PICKING_POSITION(0, false, 9, Integer.class),
		/** TRPORD_PICKING : OBJECT_ID */
		OBJECT_ID(0, false, 19, Long.class),
		/** TRPORD_PICKING : QUANTITY */
		QUANTITY(0, false, 19, Double.class),
		/** TRPORD_PICKING : A_COMMENT */
		A_COMMENT(0, true, 2000, String.class),
		/** TRPORD_PICKING : COMP_NAMES */
		COMP_NAMES(0, true, 1000, String.class),
		/** TRPORD_PICKING : LAGER_ID */
		LAGER_ID(0, true, 19, Long.class),
		/** TRPORD_PICKING : DEST_KAP_ID */
		DEST_KAP_ID(0, true, 19, Long.class),
		/** TRPORD_PICKING : STAMP */
		STAMP(0, false, 14, Date.class),
		/** TRPORD_PICKING : CHARGE_NR */
		CHARGE_NR(0, true, 19, Long.class),
		/** TRPORD_PICKING : PROCESS_LAYER */
		PROCESS_LAYER(0, true, 9, Integer.class),;

		/** stores the max length */
		private final int maxLen;
		/** stores whether this column is nullable or not */
		private final boolean nullable;
		/** resourceId for the i18N. <code>-1</code> for no i18N necessary */
		private final int resourceId;

		/** data type of this variable */
		@SuppressWarnings("rawtypes")
		private final Class type;

		/**
		 * Constructor
		 *
		 * @param aResourceId the resource id
		 * @param aMaxLen the max length
		 * @param aType the type of the variable
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen,	Class aType) {
			// The argument order differs from the field order: nullability is the second
			// constructor argument and maximum length the third, so CREATED(0, false, 14, ...) is
			// a non-nullable column of length 14.
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		public Class getType() {
			return this.type;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		public int getMaxLength() {
			return maxLen;
		}

		/*
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// A resource id of zero or below means no translation, so the display text falls back
			// to the constant name, for example "QUANTITY"; every constant here passes 0, so
			// toString never reaches the resource pool.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/* DataObject part */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRPORD_PICKING", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Together with PICKING_POSITION this forms the composite key declared through the branch key
	 * class; the field names and types must stay the same in both classes.
	 */
	@Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "TRPORD_PICKING", nullable = false)
	@Id
	private Long transportOrderId;

	@Column(name = "PICKING_POSITION", precision = 0, length = 9, table = "TRPORD_PICKING", nullable = false)
	@Id
	private Integer pickingPosition;

	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "TRPORD_PICKING", nullable = false)
	private Long objectId;

	@Column(name = "QUANTITY", precision = 5, length = 19, table = "TRPORD_PICKING", nullable = false)
	private Double quantity;

	@Column(name = "A_COMMENT", precision = 0, length = 2000, table = "TRPORD_PICKING", nullable = true)
	private String comment;

	@Column(name = "COMP_NAMES", precision = 0, length = 1000, table = "TRPORD_PICKING", nullable = true)
	private String compNames;

	@Column(name = "LAGER_ID", precision = 0, length = 19, table = "TRPORD_PICKING", nullable = true)
	private Long lagerId;

	@Column(name = "DEST_KAP_ID", precision = 0, length = 19, table = "TRPORD_PICKING", nullable = true)
	private Long destKapId;

	@Column(name = "STAMP", precision = 3, length = 14, table = "TRPORD_PICKING", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "TRPORD_PICKING", nullable = true)
	private Long chargeNr;

	@Column(name = "PROCESS_LAYER", precision = 0, length = 9, table = "TRPORD_PICKING", nullable = true)
	private Integer processLayer;

	/* Relations */
	@Transient
	private List<MlTrpordCommissionDO> trpordCommissions;

	/**
	 * These relation fields have no column mapping; each setter below also writes the matching id
	 * column, so the object and its id stay in step only when the relation setter is used.
	 */
	@Transient
	private GloAdisDO object;
	@Transient
	private BdeKastDO destKap;
	@Transient
	private MlLagerortDO lager;
	@Transient
	private BdeChargeDO charge;

	/**
	 * @see HasHistory#getHistoryDataObjectClass()
	 */
	@Override
	public Class<MlTrpordPickingHistDO> getHistoryDataObjectClass() {
		return MlTrpordPickingHistDO.class;
	}

	/**
	 * @see MlTrpordPickingDO#created
	 */
	public Date getCreated() {
		// Date is mutable, so a copy is returned; changing the returned value leaves the stored
		// timestamp as it was.
		return (this.created != null)?(new Date(this.created.getTime())):(null);
	}

	/**
	 * @see MlTrpordPickingDO#created
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setCreated(Date aValue) {
		// The format check runs before assignment, so a rejected value leaves the previous
		// timestamp in place; the 14 and 3 match the length and precision in the column mapping.
		DataObjectUtility.testFormat(aValue,false, "TRPORD_PICKING", "CREATED",14,3 ,false);
		// The caller's Date is copied for the same reason, so later changes to the argument do not
		// reach this entity.
		this.created = (aValue != null)?(new Date(aValue.getTime())):(null);
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#transportOrderId
	 */
	public Long getTransportOrderId() {
		return this.transportOrderId;
	}

	/**
	 * @see MlTrpordPickingDO#transportOrderId
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setTransportOrderId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "TRPORD_PICKING", "TRANSPORT_ORDER_ID",19,0 ,false);
		this.transportOrderId = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#pickingPosition
	 */
	public Integer getPickingPosition() {
		return this.pickingPosition;
	}

	/**
	 * @see MlTrpordPickingDO#pickingPosition
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setPickingPosition(Integer aValue) {
		DataObjectUtility.testFormat(aValue,false, "TRPORD_PICKING", "PICKING_POSITION",9,0 ,false);
		this.pickingPosition = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#objectId
	 */
	public Long getObjectId() {
		return this.objectId;
	}

	/**
	 * @see MlTrpordPickingDO#objectId
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false, "TRPORD_PICKING", "OBJECT_ID",19,0 ,false);
		this.objectId = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#quantity
	 */
	public Double getQuantity() {
		return this.quantity;
	}

	/**
	 * @see MlTrpordPickingDO#quantity
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setQuantity(Double aValue) {
		// The 19 and 5 are the length and precision from the QUANTITY column mapping; if the
		// column definition changes, this call and the annotation must change together.
		DataObjectUtility.testFormat(aValue,false, "TRPORD_PICKING", "QUANTITY",19,5 ,false);
		this.quantity = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#comment
	 */
	public String getComment() {
		return this.comment;
	}

	/**
	 * @see MlTrpordPickingDO#comment
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setComment(String aValue) {
		DataObjectUtility.testFormat(aValue,true, "TRPORD_PICKING", "A_COMMENT",2000,0 ,false);
		this.comment = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#compNames
	 */
	public String getCompNames() {
		return this.compNames;
	}

	/**
	 * @see MlTrpordPickingDO#compNames
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setCompNames(String aValue) {
		DataObjectUtility.testFormat(aValue,true, "TRPORD_PICKING", "COMP_NAMES",1000,0 ,false);
		this.compNames = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#lagerId
	 */
	public Long getLagerId() {
		return this.lagerId;
	}

	/**
	 * @see MlTrpordPickingDO#lagerId
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setLagerId(Long aValue) {
		DataObjectUtility.testFormat(aValue,true, "TRPORD_PICKING", "LAGER_ID",19,0 ,false);
		this.lagerId = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#destKapId
	 */
	public Long getDestKapId() {
		return this.destKapId;
	}

	/**
	 * @see MlTrpordPickingDO#destKapId
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setDestKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue,true, "TRPORD_PICKING", "DEST_KAP_ID",19,0 ,false);
		this.destKapId = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#stamp
	 */
	public Date getStamp() {
		return (this.stamp != null)?(new Date(this.stamp.getTime())):(null);
	}

	/**
	 * @see MlTrpordPickingDO#stamp
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue,false, "TRPORD_PICKING", "STAMP",14,3 ,false);
		this.stamp = (aValue != null)?(new Date(aValue.getTime())):(null);
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#chargeNr
	 */
	public Long getChargeNr() {
		return this.chargeNr;
	}

	/**
	 * @see MlTrpordPickingDO#chargeNr
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue,true, "TRPORD_PICKING", "CHARGE_NR",19,0 ,false);
		this.chargeNr = aValue;
		return this;
	}

	/**
	 * @see MlTrpordPickingDO#processLayer
	 */
	public Integer getProcessLayer() {
		return this.processLayer;
	}

	/**
	 * @see MlTrpordPickingDO#processLayer
	 *
	 * @param aValue the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setProcessLayer(Integer aValue) {
		DataObjectUtility.testFormat(aValue,true, "TRPORD_PICKING", "PROCESS_LAYER",9,0 ,false);
		this.processLayer = aValue;
		return this;
	}

	/*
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
		// The exact class is compared rather than using instanceof, so a subclass instance never
		// equals a plain instance even with the same key.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MlTrpordPickingDO other = (MlTrpordPickingDO) aObject;
		// Equality rests only on the composite key of transport order and picking position; two
		// rows with the same key but different quantity or stamp compare equal.
		if (this.transportOrderId == null) {
			if (other.transportOrderId != null) {
				return false;
			}
		} else if (!this.transportOrderId.equals(other.transportOrderId)) {
			return false;
		}
		if (this.pickingPosition == null) {
			if (other.pickingPosition != null) {
				return false;
			}
		} else if (!this.pickingPosition.equals(other.pickingPosition)) {
			return false;
		}
		return true;
	}
	
	/* 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Throws when either key part is null, while equals treats two null keys as equal, so a
		// picking whose key is not yet set cannot be put in a hash set or used as a map key.
		final int PRIME = 31;
		int hashCode = 1;
		if (this.transportOrderId == null) {
			throw new IllegalStateException("Identifier transportOrderId is null!");
		}
		hashCode = (PRIME * hashCode) + this.transportOrderId.hashCode();
		if (this.pickingPosition == null) {
			throw new IllegalStateException("Identifier pickingPosition is null!");
		}
		hashCode = (PRIME * hashCode) + this.pickingPosition.hashCode();
		return hashCode;
	}
	
	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Relations are expanded by default, so this string can grow large when related objects
		// are loaded.
		return this.toString(true);
	}

	/**
	 * Get the string representation of the DO.
	 * 
	 * @param aTraceRelations
	 *            True to trace/expand relations
	 * @return this relationOwner as string
	 */
	public String toString(boolean aTraceRelations) {
		return DataObjectUtility.toString(this, aTraceRelations);
	}


	/* Relations */
	/**
	 * @see MlTrpordPickingDO#trpordCommissions
	 */
	public List<MlTrpordCommissionDO> getTrpordCommissions() {
		return this.trpordCommissions;
	}
	
	/**
	 * @see MlTrpordPickingDO#trpordCommissions
	 * @param aTrpordCommissions the list
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setTrpordCommissions(List<MlTrpordCommissionDO> aTrpordCommissions) {
		// The list is stored as given, with no copy, so later changes the caller makes to that
		// list show through this entity.
		this.trpordCommissions = aTrpordCommissions;
		return this;
	}
	
	/**
	 * @see MlTrpordPickingDO#object
	 * @return the value
	 */
	public GloAdisDO getObject() {
		return this.object;
	}
	
	/**
	 * @see MlTrpordPickingDO#object
	 * @param aObject the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setObject(GloAdisDO aObject) {
		this.object = aObject;
		// Passing null clears the object id as well, and the format check in setObjectId refers to
		// a non-nullable column, so clearing the object has the same effect as calling
		// setObjectId(null) directly.
		this.setObjectId((aObject == null) ? (null) : (aObject.getObjectId()));
		return this;
	}
	/**
	 * @see MlTrpordPickingDO#destKap
	 * @return the value
	 */
	public BdeKastDO getDestKap() {
		return this.destKap;
	}
	
	/**
	 * @see MlTrpordPickingDO#destKap
	 * @param aDestKap the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setDestKap(BdeKastDO aDestKap) {
		this.destKap = aDestKap;
		// The destination id is taken from the related object's getKapId, so a related object with
		// no id also leaves DEST_KAP_ID null.
		this.setDestKapId((aDestKap == null) ? (null) : (aDestKap.getKapId()));
		return this;
	}
	/**
	 * @see MlTrpordPickingDO#lager
	 * @return the value
	 */
	public MlLagerortDO getLager() {
		return this.lager;
	}
	
	/**
	 * @see MlTrpordPickingDO#lager
	 * @param aLager the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setLager(MlLagerortDO aLager) {
		this.lager = aLager;
		this.setLagerId((aLager == null) ? (null) : (aLager.getLagerId()));
		return this;
	}
	/**
	 * @see MlTrpordPickingDO#charge
	 * @return the value
	 */
	public BdeChargeDO getCharge() {
		return this.charge;
	}
	
	/**
	 * @see MlTrpordPickingDO#charge
	 * @param aCharge the value
	 * @return this MlTrpordPickingDO
	 */
	public MlTrpordPickingDO setCharge(BdeChargeDO aCharge) {
		this.charge = aCharge;
		this.setChargeNr((aCharge == null) ? (null) : (aCharge.getChargeNr()));
		return this;
	}
}
