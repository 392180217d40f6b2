package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * An object of class {@link MlDestinationHistDO} represents a row in the DESTINATION_HIST table.
 */
@Entity
@Table(schema = "ML", name = "DESTINATION_HIST")
@IdClass(MlDestinationHistDOBranchKey.class)
public class MlDestinationHistDO implements Serializable , HistoryDataObject{
	@Transient
	private static final long serialVersionUID = -665631713L;

	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		DESTINATION_NO(0, false, 40, String.class),
		DESTINATION_DESC(0, true, 80, String.class),
		PLANT_ID(0, false, 19, Long.class),
		CUST_ID(0, false, 19, Long.class),
		LAGER_ID(0, true, 19, Long.class),
		/**
		 * The history-only columns carry a positive resource id, so toString shows the looked-up
		 * text for them and the plain constant name for the others, which use 0.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		final private int resourceId;
		final private int maxLen;
		final private boolean nullable;
		final private Class type;
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		public Class getType() {
			return type;
		}
		public int getMaxLength() {
			return maxLen;
		}
		@Override
		public String toString() {
			// A resource id of 0 or below means no resource text, so the constant name is the
			// fallback label.
			if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
			return this.name();
		}
		public boolean isNullable() {
			return nullable;
		}
		public int getResourceId() {
			return resourceId;
		}
	};

	@Column(table = "DESTINATION_HIST", name = "ID", length = 19, nullable = false)
	@Id
	private Long id;
	@Column(table = "DESTINATION_HIST", name = "STAMP", precision = 3, length = 14, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(table = "DESTINATION_HIST", name = "CREATED", precision = 3, length = 14, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(table = "DESTINATION_HIST", name = "USER_ID", length = 19, nullable = false)
	private Long userId;
	@Column(table = "DESTINATION_HIST", name = "DESTINATION_NO", length = 40, nullable = false)
	private String destinationNo;
	@Column(table = "DESTINATION_HIST", name = "DESTINATION_DESC", length = 80, nullable = true)
	private String destinationDesc;
	@Column(table = "DESTINATION_HIST", name = "PLANT_ID", length = 19, nullable = false)
	private Long plantId;
	@Column(table = "DESTINATION_HIST", name = "CUST_ID", length = 19, nullable = false)
	private Long custId;
	@Column(table = "DESTINATION_HIST", name = "LAGER_ID", length = 19, nullable = true)
	private Long lagerId;
	/**
	 * Second half of the composite key, so several history rows of one ID are told apart by their
	 * change time; the field names and types here must match those in
	 * MlDestinationHistDOBranchKey.
	 */
	@Column(table = "DESTINATION_HIST", name = "CHANGE_STAMP", precision = 3, length = 11, nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(table = "DESTINATION_HIST", name = "CHANGE_USER_ID", length = 20, nullable = false)
	private Long changeUserId;
	@Column(table = "DESTINATION_HIST", name = "CHANGE_COMMENT", length = 80, nullable = true)
	private String changeComment;
	@Column(table = "DESTINATION_HIST", name = "DELETED_STAMP", precision = 3, length = 11, nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	* Returns the field ID.
	* @return field ID
	*/
	public Long getId() {
			return id;
		}

	/**
	* Sets the field ID.
	* @param aValue field ID
	* @return The current instance
	*/
	public MlDestinationHistDO setId(final Long aValue) {
		
		// The arguments are the value, whether null is allowed, table, column, maximum length,
		// precision and a final flag; nullable false here matches the NOT NULL column.
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "ID", 19, 0, false);
 		id = aValue;
 		return this;
	}

	/**
	* Returns the field STAMP.
	* @return field STAMP
	*/
	public Date getStamp() {
		// A copy is returned because Date is mutable; a caller changing it cannot alter the stored
		// stamp behind this entity.
		return stamp != null ? new Date(stamp.getTime()) :  null;
	}

	/**
	* Sets the field STAMP.
	* @param aValue field STAMP
	* @return The current instance
	*/
	public MlDestinationHistDO setStamp(final Date aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "STAMP", 14, 3, false);
 		// The incoming Date is copied for the same reason, so later changes to the caller's object
 		// do not reach this field.
 		stamp = aValue != null ? new Date(aValue.getTime()) :  null;
 		return this;
	}

	/**
	* Returns the field CREATED.
	* @return field CREATED
	*/
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) :  null;
	}

	/**
	* Sets the field CREATED.
	* @param aValue field CREATED
	* @return The current instance
	*/
	public MlDestinationHistDO setCreated(final Date aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "CREATED", 14, 3, false);
 		created = aValue != null ? new Date(aValue.getTime()) :  null;
 		return this;
	}

	/**
	* Returns the field USER_ID.
	* @return field USER_ID
	*/
	public Long getUserId() {
			return userId;
		}

	/**
	* Sets the field USER_ID.
	* @param aValue field USER_ID
	* @return The current instance
	*/
	public MlDestinationHistDO setUserId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "USER_ID", 19, 0, false);
 		userId = aValue;
 		return this;
	}

	/**
	* Returns the field DESTINATION_NO.
	* @return field DESTINATION_NO
	*/
	public String getDestinationNo() {
			return destinationNo;
		}

	/**
	* Sets the field DESTINATION_NO.
	* @param aValue field DESTINATION_NO
	* @return The current instance
	*/
	public MlDestinationHistDO setDestinationNo(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "DESTINATION_NO", 40, 0, false);
 		destinationNo = aValue;
 		return this;
	}

	/**
	* Returns the field DESTINATION_DESC.
	* @return field DESTINATION_DESC
	*/
	public String getDestinationDesc() {
			return destinationDesc;
		}

	/**
	* Sets the field DESTINATION_DESC.
	* @param aValue field DESTINATION_DESC
	* @return The current instance
	*/
	public MlDestinationHistDO setDestinationDesc(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, true, "DESTINATION_HIST", "DESTINATION_DESC", 80, 0, false);
 		destinationDesc = aValue;
 		return this;
	}

	/**
	* Returns the field PLANT_ID.
	* @return field PLANT_ID
	*/
	public Long getPlantId() {
			return plantId;
		}

	/**
	* Sets the field PLANT_ID.
	* @param aValue field PLANT_ID
	* @return The current instance
	*/
	public MlDestinationHistDO setPlantId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "PLANT_ID", 19, 0, false);
 		plantId = aValue;
 		return this;
	}

	/**
	* Returns the field CUST_ID.
	* @return field CUST_ID
	*/
	public Long getCustId() {
			return custId;
		}

	/**
	* Sets the field CUST_ID.
	* @param aValue field CUST_ID
	* @return The current instance
	*/
	public MlDestinationHistDO setCustId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "CUST_ID", 19, 0, false);
 		custId = aValue;
 		return this;
	}

	/**
	* Returns the field LAGER_ID.
	* @return field LAGER_ID
	*/
	public Long getLagerId() {
			return lagerId;
		}

	/**
	* Sets the field LAGER_ID.
	* @param aValue field LAGER_ID
	* @return The current instance
	*/
	public MlDestinationHistDO setLagerId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, true, "DESTINATION_HIST", "LAGER_ID", 19, 0, false);
 		lagerId = aValue;
 		return this;
	}

	/**
	* Returns the field CHANGE_STAMP.
	* @return field CHANGE_STAMP
	*/
	public Date getChangeStamp() {
		// Copying matters most here, because changeStamp is part of the key and changing it in
		// place would change equals and hashCode of an object already in a hash set or map.
		return changeStamp != null ? new Date(changeStamp.getTime()) :  null;
	}

	/**
	* Sets the field CHANGE_STAMP.
	* @param aValue field CHANGE_STAMP
	* @return The current instance
	*/
	public MlDestinationHistDO setChangeStamp(final Date aValue) {
		
		// Precision 3 and length 11 differ from STAMP and CREATED, which use length 14.
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "CHANGE_STAMP", 11, 3, false);
 		changeStamp = aValue != null ? new Date(aValue.getTime()) :  null;
 		return this;
	}

	/**
	* Returns the field CHANGE_USER_ID.
	* @return field CHANGE_USER_ID
	*/
	public Long getChangeUserId() {
			return changeUserId;
		}

	/**
	* Sets the field CHANGE_USER_ID.
	* @param aValue field CHANGE_USER_ID
	* @return The current instance
	*/
	public MlDestinationHistDO setChangeUserId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "DESTINATION_HIST", "CHANGE_USER_ID", 20, 0, false);
 		changeUserId = aValue;
 		return this;
	}

	/**
	* Returns the field CHANGE_COMMENT.
	* @return field CHANGE_COMMENT
	*/
	public String getChangeComment() {
			return changeComment;
		}

	/**
	* Sets the field CHANGE_COMMENT.
	* @param aValue field CHANGE_COMMENT
	* @return The current instance
	*/
	public MlDestinationHistDO setChangeComment(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, true, "DESTINATION_HIST", "CHANGE_COMMENT", 80, 0, false);
 		changeComment = aValue;
 		return this;
	}

	/**
	* Returns the field DELETED_STAMP.
	* @return field DELETED_STAMP
	*/
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) :  null;
	}

	/**
	* Sets the field DELETED_STAMP.
	* @param aValue field DELETED_STAMP
	* @return The current instance
	*/
	public MlDestinationHistDO setDeletedStamp(final Date aValue) {
		
		// Nullable true, so a null deleted stamp passes the check and is stored as null.
		DataObjectUtility.testFormat(aValue, true, "DESTINATION_HIST", "DELETED_STAMP", 11, 3, false);
 		deletedStamp = aValue != null ? new Date(aValue.getTime()) :  null;
 		return this;
	}

	/**
	* This is the equals method for the identifier for this class including all keys of the branch.
	* @see java.lang.Object#equals(java.lang.Object)
	*
	*/
	public boolean equals(final Object aObject) {
		if (this==aObject) {
			return true;
		}
		if (aObject==null) {
			return false;
		}
		if (getClass()!=aObject.getClass()) {
			return false;
		}
		final MlDestinationHistDO other = (MlDestinationHistDO)aObject;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}
	/**
	* This is the hash code method for the identifier for this class.
	* When the identifier is used, the hash code method includes all key values of the branch.
	* @see java.lang.Object#hashCode()
	*
	*/
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Example: with id 5 the first step gives 31 * 1 + 5 = 36, and changeStamp's hash is then
		// added to 31 * 36.
		if (id != null) 
		hashCode = PRIME * hashCode + id.hashCode();
		else throw new IllegalStateException("Identifier id is null!");
		if (changeStamp != null) 
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		else throw new IllegalStateException("Identifier changeStamp is null!");

		return hashCode;
	}

	
	

	/**
	* Returns the traced string representation of this object.
	*/
	public String toString() {
		return toString(true);
	}
	
	/**
	* Returns the string representation of this object.
	*/
	public String toString(boolean aTrace) {
		// The flag picks the traced or the untraced form; the no-argument toString always uses the
		// traced form.
		return DataObjectUtility.toString(this, aTrace);
	}
}
