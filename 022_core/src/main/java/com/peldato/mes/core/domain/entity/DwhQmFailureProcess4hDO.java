/*
 * Maps the table DWH.QM_FAILURE_PROCESS_4H, which adds a Long column QM_STATE_PROCESS_ID to the
 * failure columns inherited from DwhQmFailureBaseDO. Validation through DataObjectUtility, date
 * copying and the id-only identity work as in the base class. This class repeats equals, hashCode
 * and toString against its own type, so comparison stays class-exact. @MappedClass exposes it
 * under the name QmProcessFailureFourHour with direction OUT.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@MappedClass(name = "QmProcessFailureFourHour", description = "Four-hour-aggregation of process-failures in qm", direction=MappedClass.Direction.OUT, since="9.50.00")
@Entity
@Table(name = "QM_FAILURE_PROCESS_4H", schema = "DWH")
public class DwhQmFailureProcess4hDO extends DwhQmFailureBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1241452506L;

	/**
	 * Named through this class, this enum hides the base COLUMN enum. It adds QM_STATE_PROCESS_ID
	 * at ordinal 13, whereas DwhQmFailureProcessDO.COLUMN has it at ordinal 10, so ordinals do not
	 * line up between the two enums.
	 */
	public static enum COLUMN implements ColumnInfo {
		ID(0, false, 19, java.lang.Long.class),
		FAILURE_CODE(0, false, 10, java.lang.Long.class),
		FAILURE_NUMBER(0, false, 20, java.lang.String.class),
		FAILURE_DESC(0, false, 120, java.lang.String.class),
		COMPONENT_ID(0, false, 19, java.lang.Long.class),
		COMPONENT_NUMBER(0, false, 80, java.lang.String.class),
		COMPONENT_DESC(0, false, 80, java.lang.String.class),
		COMPONENT_LOCATION(0, false, 85, java.lang.String.class),
		TOTAL(0, false, 9, java.lang.Integer.class),
		IS_PSEUDO(0, false, 1, java.lang.Boolean.class),
		FAILURE_GROUP_CODE(0, false, 10, java.lang.Long.class),
		FAILURE_GROUP_NUMBER(0, false, 20, java.lang.String.class),
		FAILURE_GROUP_DESC(0, false, 120, java.lang.String.class),
		QM_STATE_PROCESS_ID(0, false, 19, java.lang.Long.class),
		CREATED(0, true, 14, java.util.Date.class),
		STAMP(0, true, 14, java.util.Date.class),
		TOTAL_SOLDERING_POINT(0, false, 9, java.lang.Integer.class);
		
		private final int maxLen;
		private final int resourceId;
		private final boolean nullable;
		private final Class type;
	
		/**
		* Constructor
		* @param aResourceId Resource-ID
		* @param isNullable Nullable
		* @param aMaxLen Max-Length
		* @param aType Java-Type
		*/
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
		   this.maxLen = aMaxLen;
		   this.nullable = isNullable;
		   this.type = aType;
		   this.resourceId = aResourceId;
		}
		
		/**
		* Returns the type
		* @return type the type, not null
		*/
		public Class getType() {
		   return type;
		}

		/**
		* Returns the max-length
		* @return max-length the max-length
		*/
		public int getMaxLength() {
			return maxLen;
		}
		
		/**
		*
		* @see java.lang.Object#toString()
		*/
		public String toString() {
			// Every constant passes resource id 0, so this returns name(), e.g.
			// "QM_STATE_PROCESS_ID".
			if(resourceId > 0) {
			   return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return name();
			}
		}
	
		/**
		* Is nullable
		* @return nullable the nullable
		*/
		public boolean isNullable() {
		   return nullable;
		}
	
		/**
		* Returns the resource-id
		* @return resourceId the resource-id
		*/
		public int getResourceId() {
		   return resourceId;
		}
	}
	
	/**
	* QM_STATE_PROCESS_ID
	*/
	@Column(name = "QM_STATE_PROCESS_ID", nullable = false, precision = 0, length = 19, table = "QM_FAILURE_PROCESS_4H")
	@MappedField(name = "qmProductStateFourHourId", since="9.50.00")
	private Long qmStateProcessId;

	/**
	 * Reassigns the defaults that the base field initializers already set, taking the timestamps
	 * again at this point. totalSolderingPoint starts at 0 so that its non-nullable column has a
	 * value.
	 */
	public DwhQmFailureProcess4hDO() {
		/*
		* Initialize default values.
		*/
		this.created = new Date();
		this.stamp = new Date();
		this.totalSolderingPoint = 0;
	}

	/** 
	 * Returns the qm-state-process-id 
	 * @return qmStateProcessId the qm-state-process-id
	 */
	public Long getQmStateProcessId() {
		return qmStateProcessId;
	}

	/**
	* Set qm-state-process-id
	* @param aValue
	*/
	public DwhQmFailureProcess4hDO setQmStateProcessId(final Long aValue) {
		// Checked against table QM_FAILURE_PROCESS_4H as not nullable with length 19 before the
		// field is assigned; if testFormat throws, the old value stays.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_PROCESS_4H", "QM_STATE_PROCESS_ID", 19, 0, false);
		this.qmStateProcessId = aValue;
		// Returns this class's type, so a chain can start here, but this setter cannot follow an
		// inherited setter (which returns DwhQmFailureBaseDO) without a cast.
		return this;
	}

	/**
	*
	* @see java.lang.Object#equals(java.lang.Object)
	*/
	public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      // The exact class check keeps these rows apart from DwhQmFailureProcessDO instances that
      // share an id.
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final DwhQmFailureProcess4hDO other = (DwhQmFailureProcess4hDO) aObject;
      // Only the inherited id takes part in the comparison; qmStateProcessId and the failure
      // columns are ignored.
      if (id == null) {
         if (other.id != null) {
        	 return false;
         }
      } else if (!id.equals(other.id)) {
         return false;
      }
      return true;
   }
	
	/**
	*
	* @see java.lang.Object#hashCode()
	*/
	public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;
      // Throws for a freshly constructed instance, since the constructor leaves id null.
      if(id == null) {
          throw new IllegalStateException("Identifier id is null!");
      }
      // With id 12L: 31 * 1 + 12 = 43.
      hashCode = PRIME * hashCode + id.hashCode();
      return hashCode;
   }
	
	/**
	*
	* @see java.lang.Object#toString()
	*/
	public String toString() {
		return toString(true);
	}

	/**
	* Returns the string-representation of the object.
	* @param withClassDescription passed on to DataObjectUtility.toString
	* @return the string-representation of the object
	*/
	public String toString(boolean withClassDescription) { 
		return DataObjectUtility.toString(this, withClassDescription);
	}
}
