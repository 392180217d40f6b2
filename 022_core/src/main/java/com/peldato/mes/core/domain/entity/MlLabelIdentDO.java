package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
 * An object of class {@link MlLabelIdentDO} represents a row in the LABEL_IDENT table.
 */
@Entity
@Table(schema = "ML", name = "LABEL_IDENT")
@IdClass(MlLabelIdentDOBranchKey.class)
public class MlLabelIdentDO implements Serializable , DO{
	/**
	 * Here NAME and WERK_ID form the composite key, and the class implements DO instead of
	 * HistoryDataObject.
	 */
	@Transient
	private static final long serialVersionUID = -1915234690L;

	public enum COLUMN implements ColumnInfo {
		/**
		 * All resource ids are 0, so toString always shows the constant name.
		 */
		IDENT(0, false, 10, String.class),
		IDENT_PREFIX(0, true, 5, String.class),
		IS_ALPHANUMERIC(0, true, 1, Integer.class),
		MIN_IDENT_LEN(0, false, 4, Integer.class),
		MIN_NAME_LEN(0, false, 4, Integer.class),
		NAME(0, false, 30, String.class),
		NAME_PREFIX(0, true, 5, String.class),
		STAMP(0, true, 11, Date.class),
		WERK_ID(0, false, 19, Long.class);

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

	@Column(table = "LABEL_IDENT", name = "IDENT", length = 10, nullable = false)
	private String ident;
	@Column(table = "LABEL_IDENT", name = "IDENT_PREFIX", length = 5, nullable = true)
	private String identPrefix = "I";
	@Column(table = "LABEL_IDENT", name = "IS_ALPHANUMERIC", length = 1, nullable = true)
	private Integer isAlphanumeric = 1;
	@Column(table = "LABEL_IDENT", name = "MIN_IDENT_LEN", length = 4, nullable = false)
	private Integer minIdentLen = 4;
	@Column(table = "LABEL_IDENT", name = "MIN_NAME_LEN", length = 4, nullable = false)
	private Integer minNameLen = 8;
	@Column(table = "LABEL_IDENT", name = "NAME", length = 30, nullable = false)
	@Id
	private String name;
	@Column(table = "LABEL_IDENT", name = "NAME_PREFIX", length = 5, nullable = true)
	private String namePrefix = "P";
	@Column(table = "LABEL_IDENT", name = "STAMP", precision = 3, length = 11, nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(table = "LABEL_IDENT", name = "WERK_ID", length = 19, nullable = false)
	@Id
	private Long werkId = 0L;

	/**
	* Returns the field IDENT.
	* @return field IDENT
	*/
	public String getIdent() {
			return ident;
		}

	/**
	* Sets the field IDENT.
	* @param aValue field IDENT
	* @return The current instance
	*/
	public MlLabelIdentDO setIdent(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "LABEL_IDENT", "IDENT", 10, 0, false);
 		ident = aValue;
 		return this;
	}

	/**
	* Returns the field IDENT_PREFIX.
	* @return field IDENT_PREFIX
	*/
	public String getIdentPrefix() {
			return identPrefix;
		}

	/**
	* Sets the field IDENT_PREFIX.
	* @param aValue field IDENT_PREFIX
	* @return The current instance
	*/
	public MlLabelIdentDO setIdentPrefix(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, true, "LABEL_IDENT", "IDENT_PREFIX", 5, 0, false);
 		identPrefix = aValue;
 		return this;
	}

	/**
	* Returns the field IS_ALPHANUMERIC.
	* @return field IS_ALPHANUMERIC
	*/
	public Integer getIsAlphanumeric() {
			return isAlphanumeric;
		}

	/**
	* Sets the field IS_ALPHANUMERIC.
	* @param aValue field IS_ALPHANUMERIC
	* @return The current instance
	*/
	public MlLabelIdentDO setIsAlphanumeric(final Integer aValue) {
		
		// Declared length is 1, the only single-digit column.
		DataObjectUtility.testFormat(aValue, true, "LABEL_IDENT", "IS_ALPHANUMERIC", 1, 0, false);
 		isAlphanumeric = aValue;
 		return this;
	}

	/**
	* Returns the field MIN_IDENT_LEN.
	* @return field MIN_IDENT_LEN
	*/
	public Integer getMinIdentLen() {
			return minIdentLen;
		}

	/**
	* Sets the field MIN_IDENT_LEN.
	* @param aValue field MIN_IDENT_LEN
	* @return The current instance
	*/
	public MlLabelIdentDO setMinIdentLen(final Integer aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "LABEL_IDENT", "MIN_IDENT_LEN", 4, 0, false);
 		minIdentLen = aValue;
 		return this;
	}

	/**
	* Returns the field MIN_NAME_LEN.
	* @return field MIN_NAME_LEN
	*/
	public Integer getMinNameLen() {
			return minNameLen;
		}

	/**
	* Sets the field MIN_NAME_LEN.
	* @param aValue field MIN_NAME_LEN
	* @return The current instance
	*/
	public MlLabelIdentDO setMinNameLen(final Integer aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "LABEL_IDENT", "MIN_NAME_LEN", 4, 0, false);
 		minNameLen = aValue;
 		return this;
	}

	/**
	* Returns the field NAME.
	* @return field NAME
	*/
	public String getName() {
			return name;
		}

	/**
	* Sets the field NAME.
	* @param aValue field NAME
	* @return The current instance
	*/
	public MlLabelIdentDO setName(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "LABEL_IDENT", "NAME", 30, 0, false);
 		name = aValue;
 		return this;
	}

	/**
	* Returns the field NAME_PREFIX.
	* @return field NAME_PREFIX
	*/
	public String getNamePrefix() {
			return namePrefix;
		}

	/**
	* Sets the field NAME_PREFIX.
	* @param aValue field NAME_PREFIX
	* @return The current instance
	*/
	public MlLabelIdentDO setNamePrefix(final String aValue) {
		
		DataObjectUtility.testFormat(aValue, true, "LABEL_IDENT", "NAME_PREFIX", 5, 0, false);
 		namePrefix = aValue;
 		return this;
	}

	/**
	* Returns the field STAMP.
	* @return field STAMP
	*/
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) :  null;
	}

	/**
	* Sets the field STAMP.
	* @param aValue field STAMP
	* @return The current instance
	*/
	public MlLabelIdentDO setStamp(final Date aValue) {
		
		DataObjectUtility.testFormat(aValue, true, "LABEL_IDENT", "STAMP", 11, 3, false);
 		// Copied on the way in and on the way out so outside code cannot change the stored Date.
 		stamp = aValue != null ? new Date(aValue.getTime()) :  null;
 		return this;
	}

	/**
	* Returns the field WERK_ID.
	* @return field WERK_ID
	*/
	public Long getWerkId() {
			return werkId;
		}

	/**
	* Sets the field WERK_ID.
	* @param aValue field WERK_ID
	* @return The current instance
	*/
	public MlLabelIdentDO setWerkId(final Long aValue) {
		
		DataObjectUtility.testFormat(aValue, false, "LABEL_IDENT", "WERK_ID", 19, 0, false);
 		werkId = aValue;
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
		if (getClass() != aObject.getClass()) {
			return false;
		}
		
		final MlLabelIdentDO other = (MlLabelIdentDO)aObject;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (werkId == null) {
			if (other.werkId != null)
				return false;
		} else if (!werkId.equals(other.werkId))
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

		if (name != null) 
		hashCode = PRIME * hashCode + name.hashCode();
		else throw new IllegalStateException("Identifier name is null!");
		if (werkId != null) 
		hashCode = PRIME * hashCode + werkId.hashCode();
		else throw new IllegalStateException("Identifier werkId is null!");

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
		return DataObjectUtility.toString(this, aTrace);
	}
}
