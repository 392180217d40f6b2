/*
 * JPA entity for table TAB_COL_FILTER_OBJECT_ELEMENT in schema BDE, whose only key is a generated
 * Long id; it also holds a FILTER_ID, an object type and an object filter string of up to 2000
 * characters. COLUMN lists each column's nullability, maximum length and type as metadata. The
 * setters pass each value to DataObjectUtility.testFormat and return this for chaining. equals and
 * hashCode depend on id alone, so an element has a usable hash code only once its id has been set
 * or generated.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "TAB_COL_FILTER_OBJECT_ELEMENT", schema = "BDE")
public class BdeTabColFilterObjectElementDO implements Serializable, DO
{

	/**
	 * All four constants have resource id 0, so toString always returns the constant name rather
	 * than a ResourcePool label.
	 */
	public static enum COLUMN implements ColumnInfo
	{
		FILTER_ID(0, false, 19, Long.class),
		OBJECT_FILTER(0, true, 2000, String.class),
		ID(0, false, 19, Long.class),
		OBJECT_TYPE(0, true, 255, String.class),
		;

		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;

		@SuppressWarnings("rawtypes")
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType()
		{
			return type;
		}

		@Override
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			if(resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		@Override
		public boolean isNullable()
		{
			return nullable;
		}

		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}

	@Transient
	private static final long serialVersionUID = 446949819L;

	@Column(name = "FILTER_ID", precision = 0, length = 19, table = "TAB_COL_FILTER_OBJECT_ELEMENT", nullable = false)
	private Long filterId;

	@Column(name = "OBJECT_FILTER", precision = 0, length = 2000, table = "TAB_COL_FILTER_OBJECT_ELEMENT", nullable = true)
	private String objectFilter;

	/**
	 * Under the AUTO strategy, the persistence provider fills id from generator
	 * SEQ_TAB_COL_FILTER_OBJ_ELE when the row is persisted, so a newly built element has a null id
	 * until then unless setId is called.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "TAB_COL_FILTER_OBJECT_ELEMENT", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TAB_COL_FILTER_OBJ_ELE")
	private Long id;

	@Column(name = "OBJECT_TYPE", precision = 0, length = 255, table = "TAB_COL_FILTER_OBJECT_ELEMENT", nullable = true)
	private String objectType;

	/**
	 * No-argument constructor for JPA; every field starts null.
	 */
	public BdeTabColFilterObjectElementDO()
	{
	}

	public Long getFilterId()
	{
		return filterId;
	}

	public BdeTabColFilterObjectElementDO setFilterId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TAB_COL_FILTER_OBJECT_ELEMENT", "FILTER_ID", 19, 0, false);
		filterId = aValue;
		return this;
	}

	public String getObjectFilter()
	{
		return objectFilter;
	}

	public BdeTabColFilterObjectElementDO setObjectFilter(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "TAB_COL_FILTER_OBJECT_ELEMENT", "OBJECT_FILTER", 2000, 0, false);
		objectFilter = aValue;
		return this;
	}

	public Long getId()
	{
		return id;
	}

	public BdeTabColFilterObjectElementDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TAB_COL_FILTER_OBJECT_ELEMENT", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public String getObjectType()
	{
		return objectType;
	}

	public BdeTabColFilterObjectElementDO setObjectType(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "TAB_COL_FILTER_OBJECT_ELEMENT", "OBJECT_TYPE", 255, 0, false);
		objectType = aValue;
		return this;
	}

	@Override
	public boolean equals(final Object aObject)
	{
		if(this == aObject)
		{
			return true;
		}
		if(aObject == null)
		{
			return false;
		}
		if(getClass() != aObject.getClass())
		{
			return false;
		}
		final BdeTabColFilterObjectElementDO other = (BdeTabColFilterObjectElementDO) aObject;
		// Two elements whose ids are both null compare equal here, yet hashCode throws for each of
		// them, so an unsaved element cannot be added to a HashSet without an
		// IllegalStateException.
		if(id == null)
		{
			if(other.id != null)
			{
				return false;
			}
		}
		else if(!id.equals(other.id))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		// Example: id 42 gives 31*1+42 = 73, since Long.hashCode of a small non-negative value is
		// the value itself.
		if(id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	@SuppressWarnings("deprecation")
	@Override
	public String toString()
	{
		return toString(true);
	}

	@SuppressWarnings("deprecation")
	public String toString(final boolean trace)
	{
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

	/**
	 * Convenience constructor that assigns filterId, objectType and objectFilter directly, without
	 * the testFormat calls the setters make; id stays null for the generator to fill.
	 */
	public BdeTabColFilterObjectElementDO(Long filterId, String objectType, String objectFilter)
	{
		super();
		this.filterId = filterId;
		this.objectType = objectType;
		this.objectFilter = objectFilter;
	}

}
