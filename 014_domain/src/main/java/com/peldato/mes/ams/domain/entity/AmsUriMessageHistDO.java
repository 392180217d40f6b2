/*
 * Maps one row of the AMS.URI_MESSAGE_HIST table to a persistent entity whose composite key is ID
 * plus CHANGE_STAMP, declared through AmsUriMessageHistDOBranchKey. Each setter first passes the
 * new value, with the table name, column name, length, precision and nullability, to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. Date
 * fields are copied on the way in and on the way out, so a caller never holds the stored Date
 * instance. The nested COLUMN enum exposes each column's nullability, maximum length, Java type
 * and resource ID through ColumnInfo. equals and hashCode look only at the two key fields.
 */
package com.peldato.mes.ams.domain.entity;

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

/**
 * History data object for URI_MESSAGE_HIST
 */
@Entity
@Table(name = "URI_MESSAGE_HIST", schema = "AMS")
@IdClass(AmsUriMessageHistDOBranchKey.class)
public class AmsUriMessageHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = -1060167910L;

	/**
	 * First half of the composite key; equals and hashCode combine it with changeStamp.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "URI_MESSAGE_HIST", nullable = false)
	@Id
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "URI_MESSAGE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "URI_MESSAGE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "URI_MESSAGE_HIST", nullable = false)
	private Long userId;

	@Column(name = "DESCRIPTION", precision = 0, length = 128, table = "URI_MESSAGE_HIST", nullable = true)
	private String description;

	@Column(name = "ACTIVE", precision = 0, length = 1, table = "URI_MESSAGE_HIST", nullable = false)
	private Integer active;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "URI_MESSAGE_HIST", nullable = false)
	private Long plantId;

	@Column(name = "URI", precision = 0, length = 512, table = "URI_MESSAGE_HIST", nullable = false)
	private String uri;

	/**
	 * Unlike the date fields, this builder is stored and returned as the same instance, with no
	 * copy made.
	 */
	@Column(name = "URI_CONTEXT", precision = 0, length = 0, table = "URI_MESSAGE_HIST", nullable = true)
	private StringBuilder uriContext;

	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "URI_MESSAGE_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "URI_MESSAGE_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "URI_MESSAGE_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "URI_MESSAGE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	/**
	 * Constructor
	 */
	public AmsUriMessageHistDO() {
		super();
	}

	/**
	 * ID
	 * 
	 * @return value
	 */
	public Long getId() {
		return id;
	}

	/**
	 * ID
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setId(Long aValue) {
		// The false argument mirrors nullable = false in the @Column mapping, and 19 and 0 are
		// that mapping's length and precision; every setter below follows the same pattern.
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "ID", 19, 0, false);

		id = aValue;
		return this;
	}

	/**
	 * STAMP
	 * 
	 * @return value
	 */
	public java.util.Date getStamp() {
		// Returns a fresh copy, so changing the returned Date leaves the stored stamp untouched;
		// null stays null.
		return (stamp != null ? new Date(stamp.getTime()) : null);
	}

	/**
	 * STAMP
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "STAMP",14, 3, false);

		// Copies the argument so that later changes to the caller's Date do not alter this entity.
		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * CREATED
	 * 
	 * @return value
	 */
	public java.util.Date getCreated() {
		return (created != null ? new Date(created.getTime()) : null);
	}

	/**
	 * CREATED
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "CREATED",14, 3, false);

		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * USER_ID
	 * 
	 * @return value
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * USER_ID
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "USER_ID", 19, 0, false);

		userId = aValue;
		return this;
	}

	/**
	 * DESCRIPTION
	 * 
	 * @return value
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * DESCRIPTION
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setDescription(String aValue) {
		// Passes true here because DESCRIPTION is mapped as nullable.
		DataObjectUtility.testFormat(aValue, true, "URI_MESSAGE_HIST", "DESCRIPTION", 128, 0, false);

		description = aValue;
		return this;
	}

	/**
	 * ACTIVE
	 * 
	 * @return value
	 */
	public Boolean isActive() {
		// ACTIVE is held as an Integer, so its string form is handed to ValueParser to obtain a
		// Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	/**
	 * ACTIVE
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setActive(Boolean aValue) {
		// Maps true to 1 and false to 0; a null Boolean stores null and skips testFormat, so the
		// check only ever sees 0 or 1.
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			
			DataObjectUtility.testFormat(temp, false, "URI_MESSAGE_HIST", "ACTIVE", 1, 0, false);
		}
		active = temp;
		return this;
	}

	/**
	 * PLANT_ID
	 * 
	 * @return value
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * PLANT_ID
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "PLANT_ID", 19, 0, false);

		plantId = aValue;
		return this;
	}

	/**
	 * URI
	 * 
	 * @return value
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * URI
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setUri(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "URI", 512, 0, false);

		uri = aValue;
		return this;
	}

	/**
	 * URI_CONTEXT
	 * 
	 * @return value
	 */
	public StringBuilder getUriContext() {
		return uriContext;
	}

	/**
	 * URI_CONTEXT
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	public AmsUriMessageHistDO setUriContext(StringBuilder aValue) {
		// Length 0 is the value declared in this column's @Column mapping.
		DataObjectUtility.testFormat(aValue, true, "URI_MESSAGE_HIST", "URI_CONTEXT", 0, 0, false);

		uriContext = aValue;
		return this;
	}

	/**
	 * CHANGE_STAMP
	 * 
	 * @return value
	 */
	public java.util.Date getChangeStamp() {
		return (changeStamp != null ? new Date(changeStamp.getTime()) : null);
	}

	/**
	 * CHANGE_STAMP
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	@Override
	public AmsUriMessageHistDO setChangeStamp(java.util.Date aValue) {
		// This setter and the three change setters below carry @Override because they implement
		// HistoryDataObject, so code holding only that interface can fill in a history row's
		// change data.
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "CHANGE_STAMP",11, 3, false);

		changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	/**
	 * CHANGE_USER_ID
	 * 
	 * @return value
	 */
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * CHANGE_USER_ID
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	@Override
	public AmsUriMessageHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "URI_MESSAGE_HIST", "CHANGE_USER_ID", 20, 0, false);

		changeUserId = aValue;
		return this;
	}

	/**
	 * CHANGE_COMMENT
	 * 
	 * @return value
	 */
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * CHANGE_COMMENT
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	@Override
	public AmsUriMessageHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "URI_MESSAGE_HIST", "CHANGE_COMMENT", 80, 0, false);

		changeComment = aValue;
		return this;
	}

	/**
	 * DELETED_STAMP
	 * 
	 * @return value
	 */
	public java.util.Date getDeletedStamp() {
		return (deletedStamp != null ? new Date(deletedStamp.getTime()) : null);
	}

	/**
	 * DELETED_STAMP
	 * 
	 * @param aValue set value
	 * @return modified DataObject itself
	 */
	@Override
	public AmsUriMessageHistDO setDeletedStamp(java.util.Date aValue) {
		// DELETED_STAMP is nullable, so passing null clears the stamp.
		DataObjectUtility.testFormat(aValue, true, "URI_MESSAGE_HIST", "DELETED_STAMP",11, 3, false);

		deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	
	/**
	 * Compares only id and changeStamp, and treats two nulls as equal; other columns such as uri
	 * are ignored, so two instances with the same key are equal even if their data differs. The
	 * getClass check makes a subclass instance never equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		final AmsUriMessageHistDO other = ((AmsUriMessageHistDO) aObject);

		if (id == null) {
			if (other.id != null)
				return false;
		}
		else {
			if (!id.equals(other.id))
				return false;
		}

		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		}
		else {
			if (!changeStamp.equals(other.changeStamp))
				return false;
		}

		return true;
	}

	
	/**
	 * Unlike equals, this throws IllegalStateException when either key field is null, so id and
	 * changeStamp must be set before the instance is hashed, for example in a HashSet. Example: id
	 * 5 gives 31 * 1 + 5 = 36, and the result is then 36 * 31 = 1116 plus changeStamp.hashCode().
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
			
		hashCode = PRIME * hashCode + id.hashCode();
		
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
			
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		
		return hashCode;
	}

	
	/**
	 * Delegates with trace set to true.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Hands the trace flag unchanged to DataObjectUtility.toString.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public static enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, java.util.Date.class),
		CREATED(0, false, 14, java.util.Date.class),
		USER_ID(0, false, 19, Long.class),
		DESCRIPTION(0, true, 128, String.class),
		/**
		 * Listed as Boolean, the type used by isActive and setActive, not as the Integer type of
		 * the field.
		 */
		ACTIVE(0, false, 1, Boolean.class),
		PLANT_ID(0, false, 19, Long.class),
		URI(0, false, 512, String.class),
		URI_CONTEXT(0, true, 0, StringBuilder.class),
		/**
		 * Only the four change columns carry a nonzero resource ID; the rest use 0 and so print
		 * their constant name.
		 */
		CHANGE_STAMP(93007, false, 11, java.util.Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, java.util.Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		/**
		 * Constructor
		 *
		 * @param aResourceId UI name resource ID
		 * @param isNullable true if column can be null, false otherwise
		 * @param aMaxLen maximum string format length
		 * @param aType data type used for mapping to Java object
		 */
		@SuppressWarnings("rawtypes")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Return Java type for mapped column with used as instance attribute, e.g. java.lang.String.
		 *
		 * @return Java type
		 */
		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		/**
		 * Return column max length.
		 *
		 * @return max length
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Return localised column name, or the constant name if no resource is set.
		 */
		@Override
		public String toString() {
			// A resource ID of 0 or less means no localised label, so the name is used instead;
			// for example, URI prints as "URI".
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return name();
		}

		/**
		 * Return <code>true</code> if column is nullable (optional).
		 *
		 * @return nullable
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Returns the raw ID, 0 for columns without a localised label.
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
}
