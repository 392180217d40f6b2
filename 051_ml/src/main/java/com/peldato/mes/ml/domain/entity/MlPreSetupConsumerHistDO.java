/*
 * Maps one row of the ML.PRE_SETUP_CONSUMER_HIST table as a JPA entity whose key is the pair ID
 * and CHANGE_STAMP, declared through MlPreSetupConsumerHistDOBranchKey. Every setter except
 * setBomVariant first passes the value to DataObjectUtility.testFormat with the column's table,
 * name, length, precision and nullable flag, then stores it and returns this so that calls can be
 * chained. Date values are copied on the way in and on the way out. equals and hashCode use only
 * the two key fields. The nested COLUMN enum repeats the column mapping for generic code through
 * the ColumnInfo interface.
 */
package com.peldato.mes.ml.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(
		name="PRE_SETUP_CONSUMER_HIST", 
		schema="ML"
)
@IdClass(com.peldato.mes.ml.domain.entity.MlPreSetupConsumerHistDOBranchKey.class)
public class MlPreSetupConsumerHistDO implements java.io.Serializable, com.peldato.util.persistence.HistoryDataObject {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	@javax.persistence.Transient
	private static final long serialVersionUID = -1667940212L;

	/**
	 * First half of the composite key; hashCode throws if it is still null.
	 */
	@Column(
			name = "ID", 
			precision = 0, 
			length = 19, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	@Id
	private Long id;

	/**
	 * Date columns are mapped as TIMESTAMP, and precision 3 is the value also passed to testFormat
	 * by the matching setter.
	 */
	@Column(
			name = "STAMP", 
			precision = 3, 
			length = 14, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	@Column(
			name = "CREATED", 
			precision = 3, 
			length = 14, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	@Column(
			name = "USER_ID", 
			precision = 0, 
			length = 19, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	private Long userId;

	@Column(
			name = "PRE_SETUP_ID", 
			precision = 0, 
			length = 19, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	private Long preSetupId;

	/**
	 * Nullable column: its setter passes true as the second testFormat argument, while NOT NULL
	 * columns pass false.
	 */
	@Column(
			name = "CHARGE_ID", 
			precision = 0, 
			length = 19, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	private Long chargeId;

	@Column(
			name = "OBJECT_ID", 
			precision = 0, 
			length = 19, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	private Long objectId;

	@Column(
			name = "STK_VERS", 
			precision = 0, 
			length = 9, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	private Integer stkVers;

	@Column(
			name = "PROCESS_LAYER", 
			precision = 0, 
			length = 9, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	private Integer processLayer;

	@Column(
			name = "FART", 
			precision = 0, 
			length = 9, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	private Integer fart;

	@Column(
			name = "WORKSTEP_NO", 
			precision = 0, 
			length = 9, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	private Integer workstepNo;

	@Column(
			name = "MA_GRP_ID", 
			precision = 0, 
			length = 19, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	private Long maGrpId;

	@Column(
			name = "BOM_VERSION_ERP", 
			precision = 0, 
			length = 20, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	private java.lang.String bomVersionErp;

	/**
	 * Holds only the one-character flag of a BdeWdupRefDO.APTYP value; callers never see the raw
	 * string, because the accessors convert it in both directions.
	 */
	@Column(
			name = "BOM_VARIANT", 
			precision = 0, 
			length = 1, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	private java.lang.String bomVariant;

	@Column(
			name = "KAP_ID", 
			precision = 0, 
			length = 19, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	private Long kapId;

	/**
	 * Second half of the composite key; together with id it decides equality, and hashCode throws
	 * if it is null.
	 */
	@Column(
			name = "CHANGE_STAMP", 
			precision = 3, 
			length = 11, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	@Column(
			name = "CHANGE_USER_ID", 
			precision = 0, 
			length = 20, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = false
	)
	private Long changeUserId;

	@Column(
			name = "CHANGE_COMMENT", 
			precision = 0, 
			length = 80, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	private java.lang.String changeComment;

	/**
	 * Nullable, so a null value here is accepted by the setter's testFormat call.
	 */
	@Column(
			name = "DELETED_STAMP", 
			precision = 3, 
			length = 11, 
			table = "PRE_SETUP_CONSUMER_HIST",
			nullable = true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	public Long getId() {
		return this.id;
	} 

	/**
	 * testFormat runs before the assignment, so if it throws the field keeps its previous value.
	 * Its arguments are the value, the nullable flag, the table, the column, the length, the
	 * precision and a final false that every call in these classes passes.
	 */
	public MlPreSetupConsumerHistDO setId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	} 

	public java.util.Date getStamp() {
		// Returns a copy, so a caller that mutates the returned Date cannot change the stored
		// stamp.
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	} 

	public MlPreSetupConsumerHistDO setStamp(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "STAMP", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// entity; null is stored as null.
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	} 

	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	} 

	public MlPreSetupConsumerHistDO setCreated(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	} 

	public Long getUserId() {
		return this.userId;
	} 

	public MlPreSetupConsumerHistDO setUserId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	} 

	public Long getPreSetupId() {
		return this.preSetupId;
	} 

	public MlPreSetupConsumerHistDO setPreSetupId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "PRE_SETUP_ID", 19, 0, false);
		this.preSetupId = aValue;
		return this;
	} 

	public Long getChargeId() {
		return this.chargeId;
	} 

	public MlPreSetupConsumerHistDO setChargeId(Long aValue) {
		// Passes true because CHARGE_ID is nullable, so null is a valid value here.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER_HIST", "CHARGE_ID", 19, 0, false);
		this.chargeId = aValue;
		return this;
	} 

	public Long getObjectId() {
		return this.objectId;
	} 

	public MlPreSetupConsumerHistDO setObjectId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	} 

	public Integer getStkVers() {
		return this.stkVers;
	} 

	public MlPreSetupConsumerHistDO setStkVers(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "STK_VERS", 9, 0, false);
		this.stkVers = aValue;
		return this;
	} 

	public Integer getProcessLayer() {
		return this.processLayer;
	} 

	public MlPreSetupConsumerHistDO setProcessLayer(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER_HIST", "PROCESS_LAYER", 9, 0, false);
		this.processLayer = aValue;
		return this;
	} 

	public Integer getFart() {
		return this.fart;
	} 

	public MlPreSetupConsumerHistDO setFart(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "FART", 9, 0, false);
		this.fart = aValue;
		return this;
	} 

	public Integer getWorkstepNo() {
		return this.workstepNo;
	} 

	public MlPreSetupConsumerHistDO setWorkstepNo(Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER_HIST", "WORKSTEP_NO", 9, 0, false);
		this.workstepNo = aValue;
		return this;
	} 

	public Long getMaGrpId() {
		return this.maGrpId;
	} 

	public MlPreSetupConsumerHistDO setMaGrpId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER_HIST", "MA_GRP_ID", 19, 0, false);
		this.maGrpId = aValue;
		return this;
	} 

	public java.lang.String getBomVersionErp() {
		return this.bomVersionErp;
	} 

	public MlPreSetupConsumerHistDO setBomVersionErp(java.lang.String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER_HIST", "BOM_VERSION_ERP", 20, 0, false);
		this.bomVersionErp = aValue;
		return this;
	} 

	public com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP getBomVariant() {
		// Converts the stored flag back to an APTYP constant through getForFlag each time the
		// getter is called.
		return com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP.getForFlag(this.bomVariant);
	} 

	public MlPreSetupConsumerHistDO setBomVariant(com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP aValue) {
		// Stores only the enum's flag, and null clears the column. No testFormat call is made, so
		// the one-character length rests on what getFlag returns.
		if (aValue == null) this.bomVariant = null; else if (aValue != com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP.UNDEF) this.bomVariant = aValue.getFlag();
		return this;
	} 

	public Long getKapId() {
		return this.kapId;
	} 

	public MlPreSetupConsumerHistDO setKapId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER_HIST", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	} 

	public java.util.Date getChangeStamp() {
		return this.changeStamp != null ? new java.util.Date(this.changeStamp.getTime()) : null;
	} 

	@Override
	public MlPreSetupConsumerHistDO setChangeStamp(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	} 

	public Long getChangeUserId() {
		return this.changeUserId;
	} 

	@Override
	public MlPreSetupConsumerHistDO setChangeUserId(Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_CONSUMER_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	} 

	public java.lang.String getChangeComment() {
		return this.changeComment;
	} 

	@Override
	public MlPreSetupConsumerHistDO setChangeComment(java.lang.String aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	} 

	public java.util.Date getDeletedStamp() {
		return this.deletedStamp != null ? new java.util.Date(this.deletedStamp.getTime()) : null;
	} 

	@Override
	public MlPreSetupConsumerHistDO setDeletedStamp(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_CONSUMER_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	} 

	@Override
	public boolean equals(Object aObject) {
		// Identity short-cut, then null, then an exact class match, so an instance of a subclass
		// never equals an instance of this class.
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (this.getClass() != aObject.getClass()) return false;

		MlPreSetupConsumerHistDO other = (MlPreSetupConsumerHistDO)aObject;
		// Two null ids count as equal here, while hashCode throws for the same state, so unsaved
		// rows with null keys must not be put into hash-based collections.
		if (this.id == null) {
	    	if (other.id != null) {
	    		return false;
			}
    	} else if (!this.id.equals(other.id)) {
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
		final int PRIME = 31;

		int hashCode = 1;

		// Both key fields must be set before the entity is hashed; a missing one raises
		// IllegalStateException instead of yielding a hash.
		if (this.id == null) {
		    throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		if (this.changeStamp == null) {
		    throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// With id 5 and a changeStamp of 1000 ms, the hash is 31*(31*1+5)+1000 = 31*36+1000 =
		// 2116.
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		// The plain toString uses trace mode true.
		return toString(true);
	}

	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

	/**
	* Column metadata; a positive resource ID supplies the column's display text.
	*/
	public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, java.util.Date.class),
		CREATED(0, false, 14, java.util.Date.class),
		USER_ID(0, false, 19, Long.class),
		PRE_SETUP_ID(0, false, 19, Long.class),
		CHARGE_ID(0, true, 19, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		STK_VERS(0, false, 9, Integer.class),
		PROCESS_LAYER(0, true, 9, Integer.class),
		FART(0, false, 9, Integer.class),
		WORKSTEP_NO(0, true, 9, Integer.class),
		MA_GRP_ID(0, true, 19, Long.class),
		BOM_VERSION_ERP(0, true, 20, java.lang.String.class),
		/**
		 * The type is the enum class, not String, because that is the type the field's getter and
		 * setter expose.
		 */
		BOM_VARIANT(0, true, 1, com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP.class),
		KAP_ID(0, true, 19, Long.class),
		/**
		 * Only the four history columns carry a non-zero resource id, so only they have a
		 * localized display name; all others print their constant name.
		 */
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class),
		;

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

		/**
		* @see com.peldato.util.persistence.ColumnInfo#getType()
		*/
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		* @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		*/
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		* @see java.lang.Enum#toString()
		*/
		@Override
		public String toString() {
			// A resource id of 0 or less falls back to name(), e.g. STAMP prints as "STAMP".
			if(this.resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return name();
			}
		}

		/**
		* @see com.peldato.util.persistence.ColumnInfo#isNullable()
		*/
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		* @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		*/
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

}
