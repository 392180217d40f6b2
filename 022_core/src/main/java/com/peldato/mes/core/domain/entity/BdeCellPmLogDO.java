package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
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
import javax.persistence.Transient;

/**
 * Data object class for database table
 * <em>BDE.CELL_PM_LOG</em>.
 */
@UniqueKeys(BdeCellPmLogUk1UniqueKey.class)@Entity@Table(name="CELL_PM_LOG", schema="BDE")@IdClass(BdeCellPmLogDOBranchKey.class)
public class BdeCellPmLogDO extends BdePmLogBaseDO implements Serializable, DO {
	/**
	 * Marked transient so the persistence layer does not treat the serialization version as a
	 * column.
	 */
	@Transient
	private final static long serialVersionUID = 840935963L;

	/**
	 * Part of the composite identity, together with validFrom, as declared by the id class
	 * BdeCellPmLogDOBranchKey; both must be set before the object is hashed.
	 */
	@Column(name="CELL_ID", precision=0, length=19, table="CELL_PM_LOG", nullable=false)
	@Id
	private Long cellId;

/**
 * All columns that can be queried to filter the result of a criteria query.
 */
   public enum COLUMN implements ColumnInfo {
		/** See {@link #getPmId()}. */
		PM_ID(0, false, 19, Long.class),
		/** See {@link #getValidFrom()}. */
		VALID_FROM(0, false, 14, Date.class),
		/** See {@link #getValidTo()}. */
		VALID_TO(0, false, 14, Date.class),
		/** See {@link #getCreated()}. */
		CREATED(0, false, 14, Date.class),
		/** See {@link #getUserId()}. */
		USER_ID(0, false, 19, Long.class),
		/** See {@link #getStamp()}. */
		STAMP(0, false, 14, Date.class),
		/** See {@link #getInfoAdd()}. */
		INFO_ADD(0, true, 4000, String.class),
		/** See {@link #getInfoRemove()}. */
		INFO_REMOVE(0, true, 4000, String.class),
		// ---- BdeCellPmLogDO only ----
		/** See {@link #getCellId()}. */
		CELL_ID(0, false, 19, Long.class);

		// resource id, isNullable, length, type
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;
		
		/**
		 * Returns the java data type of the property..
		 *
		 * @return the java data type of the column.
		 */
		@SuppressWarnings("rawtypes")
		@Override public Class getType() {
		   return type;
		}

		/**
		 * Returns the max length of a property that is allowed to be stored into the 
		 * database. For {@link java.util.Date} the length is based on fraction
		 * digits and is never set to 0.
		 *
		 * @return maximum size of the column in number of characters.
		 */
		@Override public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Returns the column label to display, or the column name if no resource id is set.
		 *
		 * @return column label.
		 */
		@Override public String toString() {
			// Every constant here has resource id 0, so the label is always the enum name, for
			// example "CELL_ID".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}
		
		/**
		 * Indicates if the attribute is nullable.
		 * 
		 * @return is nullable
		 */
		@Override public boolean isNullable() {
			return this.nullable;
		}
		
		/**
		 * Returns the resource id of the column name.
		 * 
		 * @return resource id
		 **/
		@Override public int getResourceId() {
			return resourceId;
		}
	}

	// ---- defines get- and set-methods for attributes ----
	
   /**
	* Mapped from column <em>CELL_ID</em>.
	* Use this method as getter and detection of the assosiated database table column.
	*
	* @return mapped table column <em>CELL_ID</em>
	*/
	public Long getCellId() {
		return this.cellId;
	}
	
   /**
	*  Mapped from column <em>CELL_ID</em>.
	*  Use this method as setter and detection of the assosiated database table column.
	*
	* @param aValue New value of property <em>cellId</em>.
	* @return Returns the DO on which this method was called to build up method chains. 
	*/

	public BdeCellPmLogDO setCellId(Long aValue) {
		// The format check runs before the assignment, and the nullable flag is false, matching
		// the non-null identity column.
		DataObjectUtility.testFormat(aValue, false, "CELL_PM_LOG", "CELL_ID", 19, 0, false);
		cellId = aValue;
		return this;
	}

	/**
	 * The operator checks if Object is equal to this object.
	 * 
	 * @param aObject - Object to check for equality
	 * @return Returns true if Object is equal to this object.
	 */
	@Override public boolean equals(Object aObject) {
		// Equality uses only the identity pair validFrom and cellId, so two log rows with
		// different payload but the same identity compare equal.
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeCellPmLogDO other = (BdeCellPmLogDO) aObject;
		// Unlike hashCode, a null identifier is allowed here, and two objects with both
		// identifiers null compare equal.
		if (validFrom == null) {
			if (other.validFrom != null) {
				return false;
			}
		} else if (!validFrom.equals(other.validFrom)) {
			return false;
		}
		if (cellId == null) {
			if (other.cellId != null) {
				return false;
			}
		} else if (!cellId.equals(other.cellId)) {
			return false;
		}
		return true;
	}

	/**
	 * The operator calculates a hash code value for this object.
	 * 
	 *  @return Returns a hash code value for this object.
	 */
	 @Override public int hashCode() {
		// hashCode throws IllegalStateException while either identifier is null, so an object must
		// not be put in a hash-based collection before its identity is assigned.
		final int PRIME = 31;
		int hashCode = 1;
		if (validFrom == null) {
			throw new IllegalStateException("Identifier validFrom is null!");
		}
		hashCode = PRIME * hashCode + validFrom.hashCode();
		if (cellId == null) {
			throw new IllegalStateException("Identifier cellId is null!");
		}
		hashCode = PRIME * hashCode + cellId.hashCode();
		return hashCode;
	}

	/**
	 * The operator returns an string representation of the identifier and the
	 * trace attributes.
	 * 
	 * @return String representation of the data object.
	 */
	@Override public String toString() {
		return this.toString(true);
	}

	/**
	 * The operator returns an string representation of the identifier and the
	 * trace attributes.
	 * 
	 * @param doTrace - Set to whether trace data shall be inluded or not.
	 * @return - String representation of the data object.
	 */
	@Override public String toString(boolean doTrace) {
		return DataObjectUtility.toString(this, doTrace);
	}
}
