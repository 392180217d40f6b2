/*
 * JPA entity for one row of BDE.MES_PARAM_VALUE: a value string with an optional description and
 * an order number, tied to a parameter id and a user id. Each setter runs
 * DataObjectUtility.testFormat with the column's nullability and length before storing, then
 * returns this, which lets calls be chained. Date fields are copied on read and on write, so a
 * caller holding a Date cannot change the stored timestamp. getHistoryDataObjectClass links the
 * entity to BdeMesParamValueHistDO, and the COLUMN enum describes each column for generic code.
 * Identity rests on the generated id alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Declares BdeMesParamValueUk1UniqueKey as this entity's unique key type.
 */
@UniqueKeys(BdeMesParamValueUk1UniqueKey.class)
@Entity
@Table(name = "MES_PARAM_VALUE", schema = "BDE")
public class BdeMesParamValueDO implements Serializable, HasHistory {
	@Transient
	private static final long serialVersionUID = 164834032L;

	/**
	 * Each constant carries a resource id, nullability, maximum length and Java type, listed in
	 * the same order as the mapped fields.
	 */
	public enum COLUMN implements ColumnInfo
	{
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		MES_PARAM_ID(0, false, 19, Long.class),
		VALUE(0, false, 255, String.class),
		DESCRIPTION(0, true, 255, String.class),
		ORDER_NO(0, false, 9, Integer.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		
		/**
		 * Arguments run resource id, nullable, max length, type; for example VALUE(0, false, 255,
		 * String.class) means no resource text, not nullable, at most 255 long.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{ 
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return this.type;
		}

		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}

		@Override
		public String toString()
		{
			// A resource id above zero returns text from ResourcePool; every constant here has 0,
			// so each prints its own name.
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			else
				return super.toString();
		}

		@Override
		public boolean isNullable()
		{
			return this.nullable;
		}

		@Override
		public int getResourceId()
		{
			return this.resourceId;
		}
		
	}

	/**
	 * The provider fills the id on persist using the SEQ_MES_PARAM_VALUE generator, so it stays
	 * null on a new object until then.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "MES_PARAM_VALUE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MES_PARAM_VALUE")
	private Long id;

	/**
	 * Both timestamps start at construction time, so a new object already meets their not-null
	 * columns without a setter call.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "MES_PARAM_VALUE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "MES_PARAM_VALUE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "MES_PARAM_VALUE", nullable = false)
	private Long userId;

	@Column(name = "MES_PARAM_ID", precision = 0, length = 19, table = "MES_PARAM_VALUE", nullable = false)
	private Long mesParamId;

	@Column(name = "VALUE", precision = 0, length = 255, table = "MES_PARAM_VALUE", nullable = false)
	private String value;

	@Column(name = "DESCRIPTION", precision = 0, length = 255, table = "MES_PARAM_VALUE", nullable = true)
	private String description;

	@Column(name = "ORDER_NO", precision = 0, length = 9, table = "MES_PARAM_VALUE", nullable = false)
	private Integer orderNo;

	/**
	 * Tells the history handling which entity stores past versions of this row.
	 */
	@SuppressWarnings("rawtypes")
	public Class<BdeMesParamValueHistDO> getHistoryDataObjectClass() {
		return BdeMesParamValueHistDO.class;
	}

	public Long getId() {
		return this.id;
	}

	public BdeMesParamValueDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getStamp() {
		// Hands out a copy, so changing the returned Date leaves the stored stamp as it was.
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	public BdeMesParamValueDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	public BdeMesParamValueDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public BdeMesParamValueDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getMesParamId() {
		return this.mesParamId;
	}

	public BdeMesParamValueDO setMesParamId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "MES_PARAM_ID", 19, 0, false);
		this.mesParamId = aValue;
		return this;
	}

	public String getValue() {
		return this.value;
	}

	public BdeMesParamValueDO setValue(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "VALUE", 255, 0, false);
		this.value = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public BdeMesParamValueDO setDescription(String aValue) {
		// DESCRIPTION is the only column in this entity whose setter passes true for nullable,
		// matching its nullable column.
		DataObjectUtility.testFormat(aValue, true, "MES_PARAM_VALUE", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	}

	public Integer getOrderNo() {
		return this.orderNo;
	}

	public BdeMesParamValueDO setOrderNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE", "ORDER_NO", 9, 0, false);
		this.orderNo = aValue;
		return this;
	}

	/**
	 * Compares ids only, so two unsaved objects whose ids are both null count as equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		
		final BdeMesParamValueDO other = (BdeMesParamValueDO)aObject;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
				return false;
		
		return true;
	}

	/**
	 * Throws while id is null, so an unsaved object cannot go into a HashSet or serve as a HashMap
	 * key; with id 5 the result is 31*1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id == null)
			throw new IllegalStateException("Identifier id is null!");
		else
			hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The no-argument toString passes true; this overload lets callers choose the trace flag.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
