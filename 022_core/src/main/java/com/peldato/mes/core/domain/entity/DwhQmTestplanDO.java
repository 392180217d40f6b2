package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** 
 * datawarehouse transfer for current recipes.
 * 
 * Table: QM_TESTPLAN, Database Table Schema: DWH
 */
@NamedNativeQueries({
	// com.peldato.mes.core.domain.entity.DwhQmTestplanDO.FETCH_BY_RC_REV_ID
	@NamedNativeQuery(name = DwhQmTestplanDO.FETCH_BY_RC_REV_ID, query = "select * from dwh.qm_testplan where rc_rev_id = ?")
})
@UniqueKeys(DwhQmTestplanUniqueUniqueKey.class)
@Entity
@Table(name = "QM_TESTPLAN", schema = "DWH")
@MappedClass(name = "QmTestplan", description = "testplan in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
public class DwhQmTestplanDO implements Serializable, DO
{
	/**
	 * Version UID.
	 */
	@Transient
	private static final long serialVersionUID = -1146671839L;

	/**
	 * Name of the named native query FETCH_BY_RC_REV_ID
	 */
	@Transient
	public static final String FETCH_BY_RC_REV_ID = "com.peldato.mes.core.domain.entity.DwhQmTestplanDO.FETCH_BY_RC_REV_ID";

	/**
	 * The column info element for table QM_TESTPLAN.
	 */
	public enum COLUMN implements ColumnInfo {

		ID(0, false, 19, Long.class), 
		RC_REV_ID(0, false, 19, Long.class), 
		NAME(0, false, 80, String.class), 
		QM_ORDER_ID(0, false, 19, Long.class), 
		QM_STATION_ID(0, false, 19, Long.class), 
		VERSION(0, false, 10, Double.class),
		RC_ID(0, true, 19, Long.class), 
		CREATED(0, true, 14, Date.class), 
		STAMP(0, true, 14, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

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
			// A label is looked up in ResourcePool only for a positive resource id. With 0, as in
			// every entry here, the enum name such as "RC_REV_ID" is returned.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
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

	/**
	 * QM_TESTPLAN.id 
	 */
	@Column(name="ID", precision = 0, length = 19, table = "QM_TESTPLAN", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_DWH_QM_TESTPLAN")
	@MappedField(name = "id", since = "9.50.00")
	private Long id;

	/**
	 * QM_TESTPLAN.rcRevId 
	 */
	@Column(name="RC_REV_ID", precision = 0, length = 19, table = "QM_TESTPLAN", nullable = false)
	@MappedField(name = "recipeId", description = "Id of the recipe in MES", since = "9.50.00")
	private Long rcRevId;

	/**
	 * QM_TESTPLAN.name 
	 */
	@Column(name="NAME", precision = 0, length = 80, table = "QM_TESTPLAN", nullable = false)
	@MappedField(name = "recipeName", description = "Name of the recipe in MES", since = "9.50.00")
	private String name;

	/**
	 * QM_TESTPLAN.qmOrderId 
	 */
	@Column(name="QM_ORDER_ID", precision = 0, length = 19, table = "QM_TESTPLAN", nullable = false)
	@MappedField(name = "qmWorkorderId", description = "Id of the workorder in MES", since = "9.50.00")
	private Long qmOrderId;

	/**
	 * QM_TESTPLAN.qmStationId 
	 */
	@Column(name="QM_STATION_ID", precision = 0, length = 19, table = "QM_TESTPLAN", nullable = false)
	@MappedField(name = "qmStationId", description = "Id of the station in MES", since = "9.50.00")
	private Long qmStationId;

	/**
	 * QM_TESTPLAN.version 
	 */
	@Column(name="VERSION", precision = 3, length = 10, table = "QM_TESTPLAN", nullable = false)
	@MappedField(name = "recipeVersion", description = "Version of the recipe in MES", since = "9.50.00")
	private Double version;

	/**
	 * QM_TESTPLAN.rcId 
	 */
	@Column(name="RC_ID", precision = 0, length = 19, table = "QM_TESTPLAN", nullable = true)
	private Long rcId;

	/**
	 * QM_TESTPLAN.created 
	 */
	@Column(name="CREATED", precision = 3, length = 14, table = "QM_TESTPLAN", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", since = "9.50.00")
	private Date created = new Date();

	/**
	 * QM_TESTPLAN.stamp 
	 */
	@Column(name="STAMP", precision = 3, length = 14, table = "QM_TESTPLAN", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", since = "9.50.00")
	private Date stamp = new Date();

    /**
     * Gets the value of attribute id.
     *
     * @return The current value of this attribute.
     */
	public Long getId()
	{
		return id;
	}

    /**
     * Sets the value of attribute id.
     *
     * @param aValue
     *        The new value for attribute id.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setId(Long aValue)
	{
		// The value is checked before it is assigned, so if the check fails the field keeps its
		// previous value. The arguments repeat the column definition: not nullable, length 19,
		// scale 0.
		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

    /**
     * Gets the value of attribute rcRevId.
     *
     * @return The current value of this attribute.
     */
	public Long getRcRevId()
	{
		return rcRevId;
	}

    /**
     * Sets the value of attribute rcRevId.
     *
     * @param aValue
     *        The new value for attribute rcRevId.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setRcRevId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN", "RC_REV_ID", 19, 0, false);
		rcRevId = aValue;
		return this;
	}

    /**
     * Gets the value of attribute name.
     *
     * @return The current value of this attribute.
     */
	public String getName()
	{
		return name;
	}

    /**
     * Sets the value of attribute name.
     *
     * @param aValue
     *        The new value for attribute name.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setName(String aValue)
	{
		// NAME is limited to 80 characters here. The limit must stay equal to the column length
		// and to NAME's entry in COLUMN.
		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}

    /**
     * Gets the value of attribute qmOrderId.
     *
     * @return The current value of this attribute.
     */
	public Long getQmOrderId()
	{
		return qmOrderId;
	}

    /**
     * Sets the value of attribute qmOrderId.
     *
     * @param aValue
     *        The new value for attribute qmOrderId.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setQmOrderId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN", "QM_ORDER_ID", 19, 0, false);
		qmOrderId = aValue;
		return this;
	}

    /**
     * Gets the value of attribute qmStationId.
     *
     * @return The current value of this attribute.
     */
	public Long getQmStationId()
	{
		return qmStationId;
	}

    /**
     * Sets the value of attribute qmStationId.
     *
     * @param aValue
     *        The new value for attribute qmStationId.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setQmStationId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN", "QM_STATION_ID", 19, 0, false);
		qmStationId = aValue;
		return this;
	}

    /**
     * Gets the value of attribute version.
     *
     * @return The current value of this attribute.
     */
	public Double getVersion()
	{
		return version;
	}

    /**
     * Sets the value of attribute version.
     *
     * @param aValue
     *        The new value for attribute version.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setVersion(Double aValue)
	{
		// VERSION is checked with length 10 and scale 3, matching precision 3 on its column, so a
		// value such as 1.25 has room for its fraction.
		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN", "VERSION", 10, 3, false);
		version = aValue;
		return this;
	}

    /**
     * Gets the value of attribute rcId.
     *
     * @return The current value of this attribute.
     */
	public Long getRcId()
	{
		return rcId;
	}

    /**
     * Sets the value of attribute rcId.
     *
     * @param aValue
     *        The new value for attribute rcId.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setRcId(Long aValue)
	{
		// This is the only Long column checked as nullable, so RC_ID may be cleared with null
		// while the other ids may not.
		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN", "RC_ID", 19, 0, false);
		rcId = aValue;
		return this;
	}

    /**
     * Gets the value of attribute created.
     *
     * @return The current value of this attribute.
     */
	public Date getCreated()
	{
		// Returns a copy, so a caller that changes the returned Date does not alter the stored
		// creation time. A null field stays null.
		return created!=null?new Date(created.getTime()):null;
	}

    /**
     * Sets the value of attribute created.
     *
     * @param aValue
     *        The new value for attribute created.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so a caller that later changes its own Date does not
		// change this object. Null is allowed because the column is nullable.
		created = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

    /**
     * Gets the value of attribute stamp.
     *
     * @return The current value of this attribute.
     */
	public Date getStamp()
	{
		// Same copy-on-read rule as getCreated, so the stored stamp can change only through
		// setStamp.
		return stamp!=null?new Date(stamp.getTime()):null;
	}

    /**
     * Sets the value of attribute stamp.
     *
     * @param aValue
     *        The new value for attribute stamp.
     * @return The updated data object.
     */
	public DwhQmTestplanDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN", "STAMP", 14, 3, false);
		// Copies the incoming Date for the same reason as setCreated. Null is accepted because
		// STAMP is nullable.
		stamp = aValue!=null?new Date(aValue.getTime()):null;
		return this;
	}

	/**
	 * Equality is determined by class and id only.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject) 
		{
			return true;
		}
		if (aObject == null) 
		{
			return false;
		}
		// The check uses the exact runtime class rather than instanceof, so an instance of a
		// subclass is never equal to a plain DwhQmTestplanDO with the same id.
		if (getClass() != aObject.getClass()) 
		{
			return false;
		}
		DwhQmTestplanDO other = (DwhQmTestplanDO) aObject;
		// Two instances that both have a null id compare as equal here, so unsaved objects are all
		// equal to one another whatever their other fields hold.
		if (id == null) 
		{
			if (other.id != null) 
			{
				return false;
			}
		} 
		else if (!id.equals(other.id)) 
		{
			return false;
		}
		return true;
	}

	/**
	 * Hash code uses id only to be compliant with equals.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		// Only a persisted object may be hashed: with a null id this throws instead of returning a
		// value. A new, unsaved instance therefore cannot be put in a HashSet or used as a HashMap
		// key until its id is set, even though equals accepts a null id.
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
     * Returns a string representation of this DO with or without POJO.
	 *
     * @param isToAddPOJO
	 *		if additional attributes of associated POJO should be included
	 * @return string representation
	 */
	public String toString(boolean isToAddPOJO)
	{
		return DataObjectUtility.toString(this, isToAddPOJO);
	}

	/**
	 * Returns a string representation of this DO.
	 *
	 * @return string representation of this DO.
	 */
	@Override
	public String toString()
	{
		// The plain string form always includes the associated POJO attributes, which is the same
		// output as toString(true).
		return toString(true);
	}
}
