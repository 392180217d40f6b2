/*
 * Maps one row of BDE.LINE_KAP, keyed by the pair KAP_ID and LINE_ID, to a JPA entity. Each fluent
 * setter passes its value with the column's nullability, length and precision to
 * DataObjectUtility.testFormat before storing it. The nested COLUMN enum exposes the same column
 * metadata to generic code through ColumnInfo. LINEKAPTYP converts the one-character MAGRP_KAP_TYP
 * flag to and from an enum. STAMP is the JPA version field, getHistoryDataObjectClass names
 * BdeLineKapHistDO as the entity for history rows, and equality and hashing use only the two key
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;

@NamedNativeQueries({

		// Both queries take one positional parameter and return whole rows sorted by LFD_NR, so
		// callers get all rows for one LINE_ID or one KAP_ID in LFD_NR order.
		@NamedNativeQuery(name = BdeLineKapDO.FETCH_BY_LINE_ID,
		                  query = "SELECT * FROM BDE.LINE_KAP WHERE LINE_ID = ? ORDER BY LFD_NR"),
		@NamedNativeQuery(name = BdeLineKapDO.FETCH_BY_KAP_ID,
		                  query = "SELECT * FROM BDE.LINE_KAP WHERE KAP_ID = ? ORDER BY LFD_NR")
})

@Entity
@Table(name = "LINE_KAP",
       schema = "BDE")
@IdClass(BdeLineKapDOBranchKey.class)
/**
 * This class represents Bean BdeLineKapDO.
 */
public class BdeLineKapDO implements Serializable, HasHistory, OptimisticLockable {

	@Transient
	private static final long serialVersionUID = -418286491L;

	@Transient
	public static final String FETCH_BY_LINE_ID = "com.peldato.mes.core.domain.entity.BdeLineKapDO.fetchByLineId";
	@Transient
	public static final String FETCH_BY_KAP_ID = "com.peldato.mes.core.domain.entity.BdeLineKapDO.fetchByKapId";


	/**
	 * All fields of table 'BDE.LINE_KAP.
	 */
	public static enum COLUMN implements ColumnInfo {

		/**
		 * Arguments are resource id, nullable, max length and Java type. Every column here has
		 * resource id 0, so toString falls back to the constant name; for example
		 * KAP_ID.toString() returns "KAP_ID".
		 */
		CREATED(0, true, 11, Date.class),
		KAP_ID(0, false, 22, Long.class),
		LFD_NR( 0, false, 22, Long.class),
		LINE_ID(0, false, 22, Long.class),
		/**
		 * The field behind this column is a String, but it is described with the enum type because
		 * callers read and write it through LINEKAPTYP.
		 */
		MAGRP_KAP_TYP(0, true, 1, LINEKAPTYP.class),
		STAMP( 0, false, 11, Date.class),
		USER_ID( 0, false, 19, Long.class),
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

			// Only a positive resource id is looked up in ResourcePool; 0 or a negative id uses
			// name().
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



	@Column(name = "CREATED", precision = 3, length = 11, table = "LINE_KAP", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	// KAP_ID and LINE_ID together form the primary key, matching the two fields of
	// BdeLineKapDOBranchKey named in @IdClass.
	@Column(name = "KAP_ID", precision = 0, length = 22, table = "LINE_KAP", nullable = false)
	@Id
	private Long kapId;

	@Column(name = "LFD_NR", precision = 0, length = 22, table = "LINE_KAP", nullable = false)
	private Long lfdNr;

	@Column(name = "LINE_ID", precision = 0, length = 22, table = "LINE_KAP", nullable = false)
	@Id
	private Long lineId;

	// Holds the raw flag, not the enum; the default "K" reads back as LINEKAPTYP.STATION.
	@Column(name = "MAGRP_KAP_TYP", precision = 0, length = 1, table = "LINE_KAP", nullable = true)
	private String magrpKapTyp = "K";

	// Because of @Version, JPA checks this timestamp on update, so an update made from a stale
	// copy of the row fails instead of overwriting newer data.
	@Column(name = "STAMP", precision = 3, length = 11, table = "LINE_KAP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	@Version
	private Date stamp = new Date();

	// Starts at 0L so the non-null USER_ID column has a value before a user is set.
	@Column(name = "USER_ID", precision = 0, length = 19, table = "LINE_KAP", nullable = false)
	private Long userId = 0L;

	static final String LINE_ITEM = "LineItem";


	public Class<BdeLineKapHistDO> getHistoryDataObjectClass() {
		return BdeLineKapHistDO.class;
	}


	public Date getCreated() {
		// Returns a copy so callers cannot change the stored Date in place; the Date setters store
		// copies for the same reason.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}


	public BdeLineKapDO setCreated(Date aValue) {

		DataObjectUtility.testFormat(aValue, true, "LINE_KAP", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Long getKapId() {
		return this.kapId;
	}


	public BdeLineKapDO setKapId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP", "KAP_ID", 22, 0, false);
		this.kapId = aValue;
		return this;
	}


	public Long getLfdNr() {
		return this.lfdNr;
	}


	public BdeLineKapDO setLfdNr(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP", "LFD_NR", 22, 0, false);
		this.lfdNr = aValue;
		return this;
	}


	public Long getLineId() {
		return this.lineId;
	}


	public BdeLineKapDO setLineId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP", "LINE_ID", 22, 0, false);
		this.lineId = aValue;
		return this;
	}


	public LINEKAPTYP getMagrpKapTyp() {
		// The stored flag is converted on every read; a flag that matches no constant comes back
		// as UNDEF.
		return LINEKAPTYP.getForFlag(this.magrpKapTyp);
	}


	public BdeLineKapDO setMagrpKapTyp(LINEKAPTYP aValue) {

		// A null argument clears the column. UNDEF is ignored and leaves the current flag
		// unchanged. Any other constant stores its one-letter flag, e.g. MACHINE_GROUP stores "G".
		if (aValue == null) {
			this.magrpKapTyp = null;
		} else if (aValue != LINEKAPTYP.UNDEF) {
			this.magrpKapTyp = aValue.getFlag();
		}
		return this;
	}


	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}


	public BdeLineKapDO setStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Long getUserId() {
		return this.userId;
	}


	public BdeLineKapDO setUserId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "LINE_KAP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}



	// Compares only kapId and lineId, with null equal to null, so two objects that differ only in
	// LFD_NR, type or stamps are equal.
	@Override
	public boolean equals(Object aObject) {

		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (this.getClass() != aObject.getClass()) { return false; }

		BdeLineKapDO other = (BdeLineKapDO) aObject;
		if (this.kapId == null ) {
			if (other.kapId != null) { return false; }
		} else if (!this.kapId.equals(other.kapId)) { return false; }
		if (this.lineId == null ) {
			if (other.lineId != null) { return false; }
		} else if (!this.lineId.equals(other.lineId)) { return false; }
		return true;
	}


	@Override
	public int hashCode() {

		// Both key fields are required: if either is null this throws IllegalStateException, so an
		// entity needs its key set before it is used in a HashSet or HashMap. For kapId 2 and
		// lineId 3 the result is 31*(31*1+2)+3 = 1026.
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




	// Maps each constant to the one-letter flag stored in MAGRP_KAP_TYP. UNDEF has no flag but has
	// a resource id, so its toString text comes from ResourcePool, while the other constants print
	// their names.
	public static enum LINEKAPTYP implements FlaggedEnum<LINEKAPTYP, String>{

		STATION("K", null),											// Station
		MACHINE_GROUP("G", null),									// Work center
	    @Deprecated
		UNDEF(null, Integer.valueOf(75008)),		             // Invalid flag
		;


		private final String flag;
		private final Integer resourceId;

		private LINEKAPTYP(String aFlag, Integer aResourceId) {

			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return this.flag;
		}

		@Override
		public String toString() {

			if (this.resourceId != null) {
				return ResourcePool.
						getInstance().
						getString(this.resourceId.intValue());
			} else {
				return this.name();
			}
		}


		public static LINEKAPTYP getForFlag(String aFlag) {

			// Unknown flags map to UNDEF.
			return FlaggedEnumUtility.getForFlag(LINEKAPTYP.class, aFlag, UNDEF);
		}
	}
}
