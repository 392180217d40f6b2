/*
 * JPA entity for the history table STK_STEUER_HIST in schema BDE. It implements HistoryDataObject,
 * so besides its data columns it carries a change stamp, a change user, a change comment and a
 * deleted stamp. A row is keyed by the pair steuerId and changeStamp, which
 * BdeStkSteuerHistDOBranchKey mirrors as the @IdClass. Each setter passes its value to
 * DataObjectUtility.testFormat, using the same table, column, length and nullability as the
 * field's annotation, before storing it, and returns this for chaining. Date values are copied on
 * the way in and out, and equals and hashCode look only at the two key fields.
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
@Table(name = "STK_STEUER_HIST", schema = "BDE")
@IdClass(BdeStkSteuerHistDOBranchKey.class)
public class BdeStkSteuerHistDO implements Serializable, HistoryDataObject
{

	public static enum COLUMN implements ColumnInfo
	{
		ARTBEZ(0, true, 40, String.class),
		ARTGRP_ID(0, false, 10, Long.class),
		ARTIKEL(0, true, 80, String.class),
		ARTIKELTYP(0, true, 8, String.class),
		CREATED(0, false, 11, Date.class),
		LP(0, true, 80, String.class),
		LP_ZUORDNUNG(0, false, 1, String.class),
		MASTER_AP_ALT_ID(0, true, 10, Long.class),
		MASTER_AP_ART_ID(0, false, 10, Long.class),
		SAG_ARTIKEL(0, true, 80, String.class),
		STAMP(0, false, 11, Date.class),
		STEUER_ID(0, false, 10, Long.class),
		USER_ID(0, false, 19, Long.class),
		/**
		 * Only these four change and deletion columns carry a nonzero resource id, so only they
		 * get a label from ResourcePool in toString; the other constants print their own name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class),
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
			// Zero means no label resource, so ARTIKEL (id 0) prints "ARTIKEL", while CHANGE_STAMP
			// looks up resource 93007.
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
	private static final long serialVersionUID = 439151363L;

	@Column(name = "ARTBEZ", precision = 0, length = 40, table = "STK_STEUER_HIST", nullable = true)
	private String artbez;

	@Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "STK_STEUER_HIST", nullable = false)
	private Long artgrpId;

	@Column(name = "ARTIKEL", precision = 0, length = 80, table = "STK_STEUER_HIST", nullable = true)
	private String artikel;

	@Column(name = "ARTIKELTYP", precision = 0, length = 8, table = "STK_STEUER_HIST", nullable = true)
	private String artikeltyp;

	@Column(name = "CREATED", precision = 3, length = 11, table = "STK_STEUER_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	@Column(name = "LP", precision = 0, length = 80, table = "STK_STEUER_HIST", nullable = true)
	private String lp;

	@Column(name = "LP_ZUORDNUNG", precision = 0, length = 1, table = "STK_STEUER_HIST", nullable = false)
	private String lpZuordnung;

	@Column(name = "MASTER_AP_ALT_ID", precision = 0, length = 10, table = "STK_STEUER_HIST", nullable = true)
	private Long masterApAltId;

	@Column(name = "MASTER_AP_ART_ID", precision = 0, length = 10, table = "STK_STEUER_HIST", nullable = false)
	private Long masterApArtId;

	@Column(name = "SAG_ARTIKEL", precision = 0, length = 80, table = "STK_STEUER_HIST", nullable = true)
	private String sagArtikel;

	@Column(name = "STAMP", precision = 3, length = 11, table = "STK_STEUER_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	/**
	 * First half of the composite key; together with changeStamp it identifies one history row, so
	 * several rows may share a steuerId as long as their change stamps differ.
	 */
	@Column(name = "STEUER_ID", precision = 0, length = 10, table = "STK_STEUER_HIST", nullable = false)
	@Id
	private Long steuerId;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "STK_STEUER_HIST", nullable = false)
	private Long userId;

	/**
	 * Second key part; because it is compared with Date.equals, two stamps that differ by a single
	 * millisecond make different keys.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "STK_STEUER_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "STK_STEUER_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "STK_STEUER_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "STK_STEUER_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	public String getArtbez()
	{
		return artbez;
	}

	public BdeStkSteuerHistDO setArtbez(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "STK_STEUER_HIST", "ARTBEZ", 40, 0, false);
		artbez = aValue;
		return this;
	}

	public Long getArtgrpId()
	{
		return artgrpId;
	}

	public BdeStkSteuerHistDO setArtgrpId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "ARTGRP_ID", 10, 0, false);
		artgrpId = aValue;
		return this;
	}

	public String getArtikel()
	{
		return artikel;
	}

	public BdeStkSteuerHistDO setArtikel(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "STK_STEUER_HIST", "ARTIKEL", 80, 0, false);
		artikel = aValue;
		return this;
	}

	public String getArtikeltyp()
	{
		return artikeltyp;
	}

	public BdeStkSteuerHistDO setArtikeltyp(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "STK_STEUER_HIST", "ARTIKELTYP", 8, 0, false);
		artikeltyp = aValue;
		return this;
	}

	public java.util.Date getCreated()
	{
		// Date getters and setters store and return copies, so a caller that later calls setTime
		// on its own Date does not change this entity; null passes through as null.
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	public BdeStkSteuerHistDO setCreated(java.util.Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "CREATED", 11, 3, false);
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public String getLp()
	{
		return lp;
	}

	public BdeStkSteuerHistDO setLp(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "STK_STEUER_HIST", "LP", 80, 0, false);
		lp = aValue;
		return this;
	}

	public String getLpZuordnung()
	{
		return lpZuordnung;
	}

	public BdeStkSteuerHistDO setLpZuordnung(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "LP_ZUORDNUNG", 1, 0, false);
		lpZuordnung = aValue;
		return this;
	}

	public Long getMasterApAltId()
	{
		return masterApAltId;
	}

	public BdeStkSteuerHistDO setMasterApAltId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "STK_STEUER_HIST", "MASTER_AP_ALT_ID", 10, 0, false);
		masterApAltId = aValue;
		return this;
	}

	public Long getMasterApArtId()
	{
		return masterApArtId;
	}

	public BdeStkSteuerHistDO setMasterApArtId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "MASTER_AP_ART_ID", 10, 0, false);
		masterApArtId = aValue;
		return this;
	}

	public String getSagArtikel()
	{
		return sagArtikel;
	}

	public BdeStkSteuerHistDO setSagArtikel(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "STK_STEUER_HIST", "SAG_ARTIKEL", 80, 0, false);
		sagArtikel = aValue;
		return this;
	}

	public java.util.Date getStamp()
	{
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	public BdeStkSteuerHistDO setStamp(java.util.Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "STAMP", 11, 3, false);
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public Long getSteuerId()
	{
		return steuerId;
	}

	public BdeStkSteuerHistDO setSteuerId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "STEUER_ID", 10, 0, false);
		steuerId = aValue;
		return this;
	}

	public Long getUserId()
	{
		return userId;
	}

	public BdeStkSteuerHistDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	@Override
	public java.util.Date getChangeStamp()
	{
		return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
	}

	@Override
	public BdeStkSteuerHistDO setChangeStamp(java.util.Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}

	@Override
	public BdeStkSteuerHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "STK_STEUER_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment()
	{
		return changeComment;
	}

	@Override
	public BdeStkSteuerHistDO setChangeComment(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "STK_STEUER_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public java.util.Date getDeletedStamp()
	{
		return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
	}

	@Override
	public BdeStkSteuerHistDO setDeletedStamp(java.util.Date aValue)
	{
		// DELETED_STAMP is the only timestamp passed to testFormat with nullable true, in line
		// with its column annotation.
		DataObjectUtility.testFormat(aValue, true, "STK_STEUER_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality uses only the two key fields, so history objects with the same steuerId and
	 * changeStamp are equal even if their other columns differ; the getClass check means a
	 * subclass instance never equals a plain instance.
	 */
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
		final BdeStkSteuerHistDO other = (BdeStkSteuerHistDO) aObject;
		if(steuerId == null)
		{
			if(other.steuerId != null)
			{
				return false;
			}
		}
		else if(!steuerId.equals(other.steuerId))
		{
			return false;
		}
		if(changeStamp == null)
		{
			if(other.changeStamp != null)
			{
				return false;
			}
		}
		else if(!changeStamp.equals(other.changeStamp))
		{
			return false;
		}
		return true;
	}

	/**
	 * Unlike equals, hashCode throws IllegalStateException while either key field is null, so both
	 * must be set before the object goes into a HashSet or HashMap. Example: steuerId 5 and a
	 * changeStamp at epoch millisecond 0 give 31*1+5 = 36, then 31*36+0 = 1116, because
	 * Date.hashCode of time 0 is 0.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		if(steuerId == null)
		{
			throw new IllegalStateException("Identifier steuerId is null!");
		}
		hashCode = PRIME * hashCode + steuerId.hashCode();
		if(changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@SuppressWarnings("deprecation")
	@Override
	public String toString()
	{
		// Delegates to the one-argument form with trace true; the actual text is built by
		// DataObjectUtility.toString.
		return toString(true);
	}

	@SuppressWarnings("deprecation")
	public String toString(final boolean trace)
	{
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}
}
