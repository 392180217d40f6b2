/*
 * JPA entity for BDE.MES_PARAM_VALUE_HIST: a snapshot of the MES_PARAM_VALUE columns plus change
 * data, namely when and by whom the change was made, an optional comment and an optional deleted
 * timestamp. Its primary key is composite, id together with changeStamp, declared through
 * BdeMesParamValueHistDOBranchKey as @IdClass, so one id can have many rows told apart by change
 * time. The value columns and their setter checks mirror BdeMesParamValueDO field for field, and
 * the change fields carry the HistoryDataObject accessors. No field has a default and id is not
 * generated, so the caller sets every value. Equality and hashing use both key fields.
 */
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

@Entity
@Table(name = "MES_PARAM_VALUE_HIST", schema = "BDE")
@IdClass(BdeMesParamValueHistDOBranchKey.class)
public class BdeMesParamValueHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = 2053718799L;
	
	/**
	 * The first eight constants match the main entity's COLUMN enum; the four change columns carry
	 * resource ids above zero, so their toString returns text from ResourcePool instead of the
	 * constant name.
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
		ORDER_NO(0, false, 9, Integer.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		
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
	 * Not generated here; the caller sets the id, and it forms the key together with changeStamp.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "MES_PARAM_VALUE_HIST", nullable = false)
	@Id
	private Long id;

	/**
	 * Unlike the main entity, stamp and created start out null and must be set before the row
	 * meets its not-null columns.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "MES_PARAM_VALUE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "MES_PARAM_VALUE_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "MES_PARAM_VALUE_HIST", nullable = false)
	private Long userId;

	@Column(name = "MES_PARAM_ID", precision = 0, length = 19, table = "MES_PARAM_VALUE_HIST", nullable = false)
	private Long mesParamId;

	@Column(name = "VALUE", precision = 0, length = 255, table = "MES_PARAM_VALUE_HIST", nullable = false)
	private String value;

	@Column(name = "DESCRIPTION", precision = 0, length = 255, table = "MES_PARAM_VALUE_HIST", nullable = true)
	private String description;

	@Column(name = "ORDER_NO", precision = 0, length = 9, table = "MES_PARAM_VALUE_HIST", nullable = false)
	private Integer orderNo;

	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MES_PARAM_VALUE_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MES_PARAM_VALUE_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MES_PARAM_VALUE_HIST", nullable = true)
	private String changeComment;

	/**
	 * The only nullable timestamp; its setter passes true for nullable, so null is accepted.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MES_PARAM_VALUE_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
	public Long getId() {
		return this.id;
	}

	public BdeMesParamValueHistDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getStamp() {
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	public BdeMesParamValueHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	public BdeMesParamValueHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public BdeMesParamValueHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getMesParamId() {
		return this.mesParamId;
	}

	public BdeMesParamValueHistDO setMesParamId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "MES_PARAM_ID", 19, 0, false);
		this.mesParamId = aValue;
		return this;
	}

	public String getValue() {
		return this.value;
	}

	public BdeMesParamValueHistDO setValue(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "VALUE", 255, 0, false);
		this.value = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public BdeMesParamValueHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MES_PARAM_VALUE_HIST", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	}

	public Integer getOrderNo() {
		return this.orderNo;
	}

	public BdeMesParamValueHistDO setOrderNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "ORDER_NO", 9, 0, false);
		this.orderNo = aValue;
		return this;
	}

	/**
	 * This and the three change-field methods below implement HistoryDataObject; the date is
	 * copied the same way as the other timestamps.
	 */
	@Override
	public Date getChangeStamp() {
		return (this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null;
	}

	@Override
	public BdeMesParamValueHistDO setChangeStamp(Date aValue) {
		// Checked against length 11 and precision 3 rather than the 14 used for STAMP and CREATED.
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public BdeMesParamValueHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_PARAM_VALUE_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public BdeMesParamValueHistDO setChangeComment(String aValue) {
		// The change comment may be null and is limited to 80 characters.
		DataObjectUtility.testFormat(aValue, true, "MES_PARAM_VALUE_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return (this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public BdeMesParamValueHistDO setDeletedStamp(Date aValue) {
		// Null is allowed here and stored as null; any other Date is copied.
		DataObjectUtility.testFormat(aValue, true, "MES_PARAM_VALUE_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Both key parts must match, null matching only null; Date.equals compares milliseconds, so
	 * stamps that differ by 1 ms make two rows unequal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		
		final BdeMesParamValueHistDO other = (BdeMesParamValueHistDO)aObject;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!this.changeStamp.equals(other.changeStamp))
			return false;
		
		return true;
	}

	/**
	 * Throws if either key part is null; with id 5 and a changeStamp at 1000 ms (Date hash 1000)
	 * the result is 31*(31*1 + 5) + 1000 = 2116.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id == null)
			throw new IllegalStateException("Identifier id is null!");
		else
			hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		else
			hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * DataObjectUtility builds the text; the no-argument toString passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}


}
