/*
 * Maps rows of BDE.LINE_KAP_HIST, which repeat BdeLineKapDO's columns and add change columns, to
 * the JPA entity that BdeLineKapDO names as its history class. Its key adds CHANGE_STAMP to KAP_ID
 * and LINE_ID, so one KAP_ID and LINE_ID pair can have many history rows, told apart by change
 * time. As in the live entity, each setter passes its value and column limits to
 * DataObjectUtility.testFormat, Dates are copied in and out, and MAGRP_KAP_TYP is converted
 * through BdeLineKapDO.LINEKAPTYP. The HistoryDataObject methods cover the change stamp, change
 * user, comment and deletion stamp.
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
@Table(name = "LINE_KAP_HIST",
       schema = "BDE")
@IdClass(BdeLineKapHistDOBranchKey.class)
/**
 * This class represents Bean BdeLineKapHistDO.
 */
public class BdeLineKapHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -188284552L;

	/**
	 * Unlike in BdeLineKapDO, no field here has a default value, so non-null columns such as STAMP
	 * and USER_ID must be set explicitly before the row is persisted.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "LINE_KAP_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "KAP_ID", precision = 0, length = 22, table = "LINE_KAP_HIST", nullable = false)
	@Id
	private Long kapId;

	@Column(name = "LFD_NR", precision = 0, length = 22, table = "LINE_KAP_HIST", nullable = false)
	private Long lfdNr;

	@Column(name = "LINE_ID", precision = 0, length = 22, table = "LINE_KAP_HIST", nullable = false)
	@Id
	private Long lineId;

	@Column(name = "MAGRP_KAP_TYP", precision = 0, length = 1, table = "LINE_KAP_HIST", nullable = true)
	private String magrpKapTyp;

	@Column(name = "STAMP", precision = 3, length = 11, table = "LINE_KAP_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "LINE_KAP_HIST", nullable = false)
	private Long userId;

	/**
	 * CHANGE_STAMP is the third key column. It separates successive history rows for the same
	 * KAP_ID and LINE_ID, and equals and hashCode both depend on it.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LINE_KAP_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LINE_KAP_HIST", nullable = false)
	private Long changeUserId;

	/**
	 * Of the four change columns, only CHANGE_COMMENT and DELETED_STAMP may be null.
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LINE_KAP_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LINE_KAP_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;




	/**
	 * All fields of table 'BDE.LINE_KAP_HIST.
	 */
	public static enum COLUMN implements ColumnInfo {

		/**
		 * The base columns have resource id 0 and print their constant names. The four change
		 * columns carry positive resource ids, so their toString text comes from ResourcePool.
		 */
		CREATED(0, true, 11, Date.class),
		KAP_ID(0, false, 22, Long.class),
		LFD_NR( 0, false, 22, Long.class),
		LINE_ID(0, false, 22, Long.class),
		/**
		 * Reuses the live entity's LINEKAPTYP, so both tables share one flag mapping.
		 */
		MAGRP_KAP_TYP(0, true, 1, BdeLineKapDO.LINEKAPTYP.class),
		STAMP( 0, false, 11, Date.class),
		USER_ID( 0, false, 19, Long.class),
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
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}


		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}


		@Override
		public String toString() {

			if (this.resourceId > 0) {
				return ResourcePool.getInstance().
						getString(this.resourceId);
			} else {
				return this.name();
			}
		}


		@Override
		public boolean isNullable() {
			return this.nullable;
		}


		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}




	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}


	public BdeLineKapHistDO setCreated(Date aValue) {

		DataObjectUtility.testFormat(aValue, true, "LINE_KAP_HIST", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Long getKapId() {
		return this.kapId;
	}


	public BdeLineKapHistDO setKapId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP_HIST", "KAP_ID", 22, 0, false);
		this.kapId = aValue;
		return this;
	}


	public Long getLfdNr() {
		return this.lfdNr;
	}


	public BdeLineKapHistDO setLfdNr(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP_HIST", "LFD_NR", 22, 0, false);
		this.lfdNr = aValue;
		return this;
	}


	public Long getLineId() {
		return this.lineId;
	}


	public BdeLineKapHistDO setLineId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP_HIST", "LINE_ID", 22, 0, false);
		this.lineId = aValue;
		return this;
	}


	public BdeLineKapDO.LINEKAPTYP getMagrpKapTyp() {
		// The stored flag is converted on each read; a flag that matches no constant gives UNDEF.
		return BdeLineKapDO.LINEKAPTYP.getForFlag(this.magrpKapTyp);
	}


	public BdeLineKapHistDO setMagrpKapTyp(BdeLineKapDO.LINEKAPTYP aValue) {

		// Same rule as the live entity: null clears the column, UNDEF is skipped and keeps the old
		// flag, and any other constant stores its letter.
		if (aValue == null) {
			this.magrpKapTyp = null;
		} else if (aValue != BdeLineKapDO.LINEKAPTYP.UNDEF) {
			this.magrpKapTyp = aValue.getFlag();
		}
		return this;
	}


	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}


	public BdeLineKapHistDO setStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP_HIST", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Long getUserId() {
		return this.userId;
	}


	public BdeLineKapHistDO setUserId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}


	@Override
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}


	@Override
	public BdeLineKapHistDO setChangeStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}


	@Override
	public BdeLineKapHistDO setChangeUserId(Long aValue) {

		// CHANGE_USER_ID is checked with length 20, while USER_ID uses 19.
		DataObjectUtility.testFormat(aValue, false, "LINE_KAP_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}


	@Override
	public String getChangeComment() {
		return this.changeComment;
	}


	@Override
	public BdeLineKapHistDO setChangeComment(String aValue) {

		// The comment is checked as nullable with a maximum length of 80.
		DataObjectUtility.testFormat(aValue, true, "LINE_KAP_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}


	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}


	@Override
	public BdeLineKapHistDO setDeletedStamp(Date aValue) {

		// A null argument is stored as null rather than copied; any other Date is stored as a
		// copy.
		DataObjectUtility.testFormat(aValue, true, "LINE_KAP_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}



	/**
	 * Two history rows are equal only when KAP_ID, LINE_ID and CHANGE_STAMP all match, with null
	 * equal to null. Date.equals compares the millisecond values.
	 */
	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (this.getClass() != aObject.getClass()) { return false; }

		BdeLineKapHistDO other = (BdeLineKapHistDO) aObject;
		if (this.kapId == null ) {
			if (other.kapId != null) { return false; }
		} else if (!this.kapId.equals(other.kapId)) { return false; }
		if (this.lineId == null ) {
			if (other.lineId != null) { return false; }
		} else if (!this.lineId.equals(other.lineId)) { return false; }
		if (this.changeStamp == null ) {
			if (other.changeStamp != null) { return false; }
		} else if (!this.changeStamp.equals(other.changeStamp)) { return false; }
		return true;
	}


	@Override
	public int hashCode() {

		// All three key fields must be non-null, or this throws IllegalStateException. For kapId
		// 2, lineId 3 and a changeStamp whose Date.hashCode is 5, the result is 31*1026+5 = 31811.
		final int PRIME = 31;
		int hashCode = 1;

		if (this.kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + this.kapId.hashCode();

		if (this.lineId == null) {
			throw new IllegalStateException("Identifier lineId is null!");
		}
		hashCode = PRIME * hashCode + this.lineId.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}


	@Override
	public String toString() {
		return toString(true);
	}



	public String toString(boolean trace) {

		// The trace flag is passed through to DataObjectUtility.toString; the no-argument toString
		// passes true.
		return DataObjectUtility.toString(this, trace);
	}




}
