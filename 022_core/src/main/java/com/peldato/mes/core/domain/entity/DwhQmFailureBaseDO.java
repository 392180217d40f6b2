/*
 * Describes, as an abstract JPA entity, the columns shared by the QM failure aggregation tables.
 * With TABLE_PER_CLASS inheritance, each concrete subclass maps to its own table that carries all
 * of these columns. Every setter passes the value, nullable flag, table, column name, length and
 * precision to DataObjectUtility.testFormat before it assigns, then returns this for chaining. The
 * COLUMN enum repeats the same column metadata for code that works through ColumnInfo. Identity
 * rests on id alone: equals and hashCode read only id, and hashCode needs id to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhQmFailureBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -98271831L;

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
		/**
		 * Declared as Boolean although the field stores an Integer 0 or 1; isIsPseudo and
		 * setIsPseudo convert between the two.
		 */
		IS_PSEUDO(0, false, 1, java.lang.Boolean.class),
		FAILURE_GROUP_CODE(0, false, 10, java.lang.Long.class),
		FAILURE_GROUP_NUMBER(0, false, 20, java.lang.String.class),
		FAILURE_GROUP_DESC(0, false, 120, java.lang.String.class),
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
		   // All constants pass 0 as resource id, so toString falls back to the constant name.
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
			// Equals the @Column length of the same column, e.g. 120 for FAILURE_DESC and 14 for
			// CREATED and STAMP.
			return maxLen;
		}
		
		/**
		*
		* @see java.lang.Object#toString()
		*/
		public String toString() {
			// No constant here has a positive resource id, so FAILURE_DESC.toString() returns
			// "FAILURE_DESC"; a positive id would instead fetch a string from the ResourcePool
			// singleton.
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
	* ID
	*/
	@Column(name = "ID", nullable = false, precision = 0, length = 19, table = "QM_FAILURE_BASE")
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator = "SEQ_QM_FAILURE_ID")
	@MappedField(name = "id", since="9.50.00")
	Long id;

	/**
	* FAILURE_CODE
	*/
	@Column(name = "FAILURE_CODE", nullable = false, precision = 0, length = 10, table = "QM_FAILURE_BASE")
	@MappedField(name = "failureTypeId", description = "Id of the failureType in MES", since="9.50.00")
	Long failureCode;

	/**
	* FAILURE_NUMBER
	*/
	@Column(name = "FAILURE_NUMBER", nullable = false, precision = 0, length = 20, table = "QM_FAILURE_BASE")
	@MappedField(name = "failureTypeNumber", since="9.50.00")
	String failureNumber;

	/**
	* FAILURE_DESC
	*/
	@Column(name = "FAILURE_DESC", nullable = false, precision = 0, length = 120, table = "QM_FAILURE_BASE")
	@MappedField(name = "failureTypeDescription", since="9.50.00")
	String failureDesc;

	/**
	* COMPONENT_ID
	*/
	@Column(name = "COMPONENT_ID", nullable = false, precision = 0, length = 19, table = "QM_FAILURE_BASE")
	@MappedField(name = "componentPartId", description = "Id of the component-part in MES", since="9.50.00")
	Long componentId;

	/**
	* COMPONENT_NUMBER
	*/
	@Column(name = "COMPONENT_NUMBER", nullable = false, precision = 0, length = 80, table = "QM_FAILURE_BASE")
	@MappedField(name = "componentPartNumber", description = "Number of the component-part", since="9.50.00")
	String componentNumber;

	/**
	* COMPONENT_DESC
	*/
	@Column(name = "COMPONENT_DESC", nullable = false, precision = 0, length = 80, table = "QM_FAILURE_BASE")
	@MappedField(name = "componentPartDescription", description = "Description of the component-part", since="9.50.00")
	String componentDesc;

	/**
	* COMPONENT_LOCATION
	*/
	@Column(name = "COMPONENT_LOCATION", nullable = false, precision = 0, length = 85, table = "QM_FAILURE_BASE")
	@MappedField(name = "componentName", description = "location of the component-part (DE: 'Einbauort')", since="9.50.00")
	String componentLocation;

	/**
	* TOTAL
	*/
	@Column(name = "TOTAL", nullable = false, precision = 0, length = 9, table = "QM_FAILURE_BASE")
	@MappedField(name = "quantityTotal", since="9.50.00")
	Integer total;

	/**
	* IS_PSEUDO
	*/
	@Column(name = "IS_PSEUDO", nullable = false, precision = 0, length = 1, table = "QM_FAILURE_BASE")
	@MappedField(name = "pseudoFailure", type = Boolean.class, since="9.50.00")
	Integer isPseudo; 

	/**
	* FAILURE_GROUP_CODE
	*/
	@Column(name = "FAILURE_GROUP_CODE", nullable = false, precision = 0, length = 10, table = "QM_FAILURE_BASE")
	@MappedField(name = "failureTypeGroupId", description = "Id of the failureTypeGroup in MES", since="9.50.00")
	Long failureGroupCode;

	/**
	* FAILURE_GROUP_NUMBER
	*/
	@Column(name = "FAILURE_GROUP_NUMBER", nullable = false, precision = 0, length = 20, table = "QM_FAILURE_BASE")
	@MappedField(name = "failureTypeGroupNumber", since="9.50.00")
	String failureGroupNumber;

	/**
	* FAILURE_GROUP_DESC
	*/
	@Column(name = "FAILURE_GROUP_DESC", nullable = false, precision = 0, length = 120, table = "QM_FAILURE_BASE")
	@MappedField(name = "failureTypeGroupDescription", since="9.50.00")
	String failureGroupDesc;

	/**
	* CREATED
	*/
	@Column(name = "CREATED", nullable = true, precision = 3, length = 14, table = "QM_FAILURE_BASE")
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", since="9.50.00")
	Date created = new Date();

	/**
	* STAMP
	*/
	@Column(name = "STAMP", nullable = true, precision = 3, length = 14, table = "QM_FAILURE_BASE")
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", since="9.50.00")
	Date stamp = new Date();

	/**
	* TOTAL_SOLDERING_POINT
	*/
	@Column(name = "TOTAL_SOLDERING_POINT", nullable = false, precision = 0, length = 9, table = "QM_FAILURE_BASE")
	@MappedField(name = "quantitySolderingPointFailure", since="9.50.00")
	Integer totalSolderingPoint = 0;

	/** 
	 * Returns the id 
	 * @return id the id
	 */
	public Long getId() {
		// Stays null until setId is called or the persistence provider fills it from
		// SEQ_QM_FAILURE_ID on persist; equals and hashCode depend on it.
		return id;
	}

	/** 
	 * Returns the failure-code 
	 * @return failureCode the failure-code
	 */
	public Long getFailureCode() {
		return failureCode;
	}

	/** 
	 * Returns the failure-number 
	 * @return failureNumber the failure-number
	 */
	public String getFailureNumber() {
		return failureNumber;
	}

	/** 
	 * Returns the failure-desc 
	 * @return failureDesc the failure-desc
	 */
	public String getFailureDesc() {
		return failureDesc;
	}

	/** 
	 * Returns the component-id 
	 * @return componentId the component-id
	 */
	public Long getComponentId() {
		return componentId;
	}

	/** 
	 * Returns the component-number 
	 * @return componentNumber the component-number
	 */
	public String getComponentNumber() {
		return componentNumber;
	}

	/** 
	 * Returns the component-desc 
	 * @return componentDesc the component-desc
	 */
	public String getComponentDesc() {
		return componentDesc;
	}

	/** 
	 * Returns the component-location 
	 * @return componentLocation the component-location
	 */
	public String getComponentLocation() {
		return componentLocation;
	}

	/** 
	 * Returns the total 
	 * @return total the total
	 */
	public Integer getTotal() {
		return total;
	}

	/** 
	 * Is-pseudo
	 * @return isPseudo the is-pseudo
	 */
	public Boolean isIsPseudo() {
		// isPseudo is stored as an Integer (1 for true, 0 for false, set by setIsPseudo). Its text
		// form, "1", "0" or "null" when unset, is passed to ValueParser.format for the conversion
		// to Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(this.isPseudo));
	}

	/** 
	 * Returns the failure-group-code 
	 * @return failureGroupCode the failure-group-code
	 */
	public Long getFailureGroupCode() {
		return failureGroupCode;
	}

	/** 
	 * Returns the failure-group-number 
	 * @return failureGroupNumber the failure-group-number
	 */
	public String getFailureGroupNumber() {
		return failureGroupNumber;
	}

	/** 
	 * Returns the failure-group-desc 
	 * @return failureGroupDesc the failure-group-desc
	 */
	public String getFailureGroupDesc() {
		return failureGroupDesc;
	}

	/** 
	 * Returns the created 
	 * @return created the created
	 */
	public Date getCreated() {
		// Returns a copy, so a caller that changes the returned Date does not alter this entity;
		// null stays null.
		return created != null ? new Date(created.getTime()) : null;
	}

	/** 
	 * Returns the stamp 
	 * @return stamp the stamp
	 */
	public Date getStamp() {
		// Copied for the same reason as getCreated.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/** 
	 * Returns the total-soldering-point 
	 * @return totalSolderingPoint the total-soldering-point
	 */
	public Integer getTotalSolderingPoint() {
		return totalSolderingPoint;
	}

	/**
	* Set id
	* @param aValue
	*/
	public DwhQmFailureBaseDO setId(final Long aValue) {
		// The arguments match the @Column annotation for ID: not nullable, length 19, precision 0.
		// The field is assigned only after testFormat returns, so if it throws, the old value
		// stays.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "ID", 19, 0, false);
		this.id = aValue;
		// Returning this allows chains such as setId(1L).setTotal(3). The return type is
		// DwhQmFailureBaseDO, so a subclass-only setter cannot follow in the chain without a cast.
		return this;
	}

	/**
	* Set failure-code
	* @param aValue
	*/
	public DwhQmFailureBaseDO setFailureCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "FAILURE_CODE", 10, 0, false);
		this.failureCode = aValue;
		return this;
	}

	/**
	* Set failure-number
	* @param aValue
	*/
	public DwhQmFailureBaseDO setFailureNumber(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "FAILURE_NUMBER", 20, 0, false);
		this.failureNumber = aValue;
		return this;
	}

	/**
	* Set failure-desc
	* @param aValue
	*/
	public DwhQmFailureBaseDO setFailureDesc(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "FAILURE_DESC", 120, 0, false);
		this.failureDesc = aValue;
		return this;
	}

	/**
	* Set component-id
	* @param aValue
	*/
	public DwhQmFailureBaseDO setComponentId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "COMPONENT_ID", 19, 0, false);
		this.componentId = aValue;
		return this;
	}

	/**
	* Set component-number
	* @param aValue
	*/
	public DwhQmFailureBaseDO setComponentNumber(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "COMPONENT_NUMBER", 80, 0, false);
		this.componentNumber = aValue;
		return this;
	}

	/**
	* Set component-desc
	* @param aValue
	*/
	public DwhQmFailureBaseDO setComponentDesc(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "COMPONENT_DESC", 80, 0, false);
		this.componentDesc = aValue;
		return this;
	}

	/**
	* Set component-location
	* @param aValue
	*/
	public DwhQmFailureBaseDO setComponentLocation(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "COMPONENT_LOCATION", 85, 0, false);
		this.componentLocation = aValue;
		return this;
	}

	/**
	* Set total
	* @param aValue
	*/
	public DwhQmFailureBaseDO setTotal(final Integer aValue) {
		// TOTAL has length 9, matching the Integer precision stated in COLUMN.TOTAL.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "TOTAL", 9, 0, false);
		this.total = aValue;
		return this;
	}

	/**
	* Set is-pseudo
	* @param aValue
	*/
	public DwhQmFailureBaseDO setIsPseudo(final Boolean aValue) {
		// A null input stays null and skips testFormat; true becomes 1 and false 0, and that
		// number is then checked against the column length of 1.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "QM_FAILURE_BASE", "IS_PSEUDO", 1, 0, false);
		}
		this.isPseudo = temp;
		return this;
	}

	/**
	* Set failure-group-code
	* @param aValue
	*/
	public DwhQmFailureBaseDO setFailureGroupCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "FAILURE_GROUP_CODE", 10, 0, false);
		this.failureGroupCode = aValue;
		return this;
	}

	/**
	* Set failure-group-number
	* @param aValue
	*/
	public DwhQmFailureBaseDO setFailureGroupNumber(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "FAILURE_GROUP_NUMBER", 20, 0, false);
		this.failureGroupNumber = aValue;
		return this;
	}

	/**
	* Set failure-group-desc
	* @param aValue
	*/
	public DwhQmFailureBaseDO setFailureGroupDesc(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "FAILURE_GROUP_DESC", 120, 0, false);
		this.failureGroupDesc = aValue;
		return this;
	}

	/**
	* Set created
	* @param aValue
	*/
	public DwhQmFailureBaseDO setCreated(final Date aValue) {
		// Unlike the other setters, this passes nullable true and precision 3, matching the
		// @Column of CREATED.
		DataObjectUtility.testFormat(aValue, true, "QM_FAILURE_BASE", "CREATED", 14, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach the entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	* Set stamp
	* @param aValue
	*/
	public DwhQmFailureBaseDO setStamp(final Date aValue) {
		// Same nullable and precision values as CREATED, and the same copy on assignment.
		DataObjectUtility.testFormat(aValue, true, "QM_FAILURE_BASE", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	* Set total-soldering-point
	* @param aValue
	*/
	public DwhQmFailureBaseDO setTotalSolderingPoint(final Integer aValue) {
		// The field starts at 0 from its initializer, so the non-nullable column has a value even
		// if this setter is never called.
		DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_BASE", "TOTAL_SOLDERING_POINT", 9, 0, false);
		this.totalSolderingPoint = aValue;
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
      // The exact class comparison means a DwhQmFailureProcessDO never equals a
      // DwhQmFailureProcess4hDO, even when both hold the same id.
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final DwhQmFailureBaseDO other = (DwhQmFailureBaseDO) aObject;
      // Only id is compared; two instances of the same class whose ids are both null count as
      // equal.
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
      // Until an id is assigned this throws, so an instance can go into a hash-based collection
      // only after setId or after persisting.
      if(id == null) {
          throw new IllegalStateException("Identifier id is null!");
      }
      // With id 5L: 31 * 1 + Long.valueOf(5).hashCode() = 31 + 5 = 36.
      hashCode = PRIME * hashCode + id.hashCode();
      return hashCode;
   }
	
	/**
	*
	* @see java.lang.Object#toString()
	*/
	public String toString() {
		// Uses the class-description variant; the formatting itself is done by
		// DataObjectUtility.toString.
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
