/*
 * Maps one row of the ML.CS_LOG_KOMP table, whose identity is the pair kompIndex and lfdNr
 * described by MlCsLogKompDOBranchKey. Fields start with defaults: counter and nutzenPos are -1,
 * lfdNr is 0, userId is "0", and created and stamp are set to construction time. Each setter runs
 * DataObjectUtility.testFormat with the same nullability and size figures written in that field's
 * @Column annotation before storing the value. Two named native queries fetch rows by component
 * index, one of them narrowed to a position. The nested COLUMN enum exposes per-column
 * nullability, maximum length, Java type and display text through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Both queries take positional parameters: the first binds komp_index, and the second also binds
 * nutzen_pos. Rows stored with nutzen_pos -1 are returned for any position, e.g. index 7 with
 * position 3 yields rows at position 3 plus rows at -1.
 */
@NamedNativeQueries
({
    @NamedNativeQuery
    (
        name = MlCsLogKompDO.FETCH_BY_INDEX,
        query = "SELECT * FROM ML.CS_LOG_KOMP WHERE komp_index = ?"
    ),
    @NamedNativeQuery
    (
        name = MlCsLogKompDO.FETCH_BY_INDEX_AND_POS,
        query = "SELECT * FROM ML.CS_LOG_KOMP WHERE komp_index = ? and (nutzen_pos=? or nutzen_pos=-1)"
    )
})
@Entity
@Table(name = "CS_LOG_KOMP", schema = "ML")
@IdClass(MlCsLogKompDOBranchKey.class)
public class MlCsLogKompDO implements Serializable, DO {
	@Transient private static final long serialVersionUID = -1821092044L;
	// These names are used both by the annotations above and by callers looking up the queries, so
	// renaming a constant changes the name that callers resolve.
	@Transient public static final String FETCH_BY_INDEX = "com.peldato.mes.core.domain.entity.MlCsLogKompDO.fetchByIndex";
	public static final String FETCH_BY_INDEX_AND_POS = "com.peldato.mes.core.domain.entity.MlCsLogKompDO.fetchByIndexAndPos";
	@Column(name = "COUNTER", precision = 0, length = 5, nullable = true, table = "CS_LOG_KOMP") private Integer counter = -1;
	@Column(name = "CREATED", precision = 3, length = 11, nullable = true, table = "CS_LOG_KOMP") @Temporal(TemporalType.TIMESTAMP) private Date created = new Date();
	@Column(name = "KOMP_ART", precision = 0, length = 20, nullable = true, table = "CS_LOG_KOMP") private String kompArt;
	// kompIndex is generated through the SEQ_CS_LOG_KOMP generator when the provider persists the
	// row; until then it stays null unless set, which matters for hashCode below.
	@Column(name = "KOMP_INDEX", precision = 0, length = 19, nullable = false, table = "CS_LOG_KOMP") @Id @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_CS_LOG_KOMP") private Long kompIndex;
	@Column(name = "KOMP_NAME", precision = 0, length = 50, nullable = false, table = "CS_LOG_KOMP") private String kompName;
	// lfdNr is the second key part and starts at 0, so a new entity has a complete key as soon as
	// kompIndex is known.
	@Column(name = "LFD_NR", precision = 0, length = 10, nullable = false, table = "CS_LOG_KOMP") @Id private Long lfdNr = 0L;
	// The default -1 is the value that FETCH_BY_INDEX_AND_POS treats as matching every position.
	@Column(name = "NUTZEN_POS", precision = 0, length = 4, nullable = false, table = "CS_LOG_KOMP") private Integer nutzenPos = -1;
	@Column(name = "STAMP", precision = 3, length = 11, nullable = true, table = "CS_LOG_KOMP") @Temporal(TemporalType.TIMESTAMP) private Date stamp = new Date();
	@Column(name = "USER_ID", precision = 0, length = 12, nullable = false, table = "CS_LOG_KOMP") private String userId = "0";
	

	/// 
	/// Getter- und Setter-Methoden
	/// 
	public Integer getCounter() {
		return counter;
	}
	
	public MlCsLogKompDO setCounter(final Integer aValue) {
		// Nullable columns pass true as the second testFormat argument and non-null ones pass
		// false, matching each @Column's nullable attribute; the two numbers are the column's
		// length and precision, here 5 and 0.
		DataObjectUtility.testFormat(aValue, true, "CS_LOG_KOMP", "COUNTER", 5, 0, false);
		counter = aValue;
		return this;
	}
	
	public Date getCreated() {
		return (created != null ? new Date(created.getTime()) : null);
	}
	
	public MlCsLogKompDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_LOG_KOMP", "CREATED", 11, 3, false);
		// Null is stored as null; a non-null Date is copied, and getCreated copies again on the
		// way out.
		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}
	
	public String getKompArt() {
		return kompArt;
	}
	
	public MlCsLogKompDO setKompArt(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_LOG_KOMP", "KOMP_ART", 20, 0, false);
		kompArt = aValue;
		return this;
	}
	
	public Long getKompIndex() {
		return kompIndex;
	}
	
	public MlCsLogKompDO setKompIndex(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG_KOMP", "KOMP_INDEX", 19, 0, false);
		kompIndex = aValue;
		return this;
	}
	
	public String getKompName() {
		return kompName;
	}
	
	public MlCsLogKompDO setKompName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG_KOMP", "KOMP_NAME", 50, 0, false);
		kompName = aValue;
		return this;
	}
	
	public Long getLfdNr() {
		return lfdNr;
	}
	
	public MlCsLogKompDO setLfdNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG_KOMP", "LFD_NR", 10, 0, false);
		lfdNr = aValue;
		return this;
	}
	
	public Integer getNutzenPos() {
		return nutzenPos;
	}
	
	public MlCsLogKompDO setNutzenPos(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG_KOMP", "NUTZEN_POS", 4, 0, false);
		nutzenPos = aValue;
		return this;
	}
	
	public Date getStamp() {
		return (stamp != null ? new Date(stamp.getTime()) : null);
	}
	
	public MlCsLogKompDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CS_LOG_KOMP", "STAMP", 11, 3, false);
		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public MlCsLogKompDO setUserId(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CS_LOG_KOMP", "USER_ID", 12, 0, false);
		userId = aValue;
		return this;
	}
	
	/**
	 * Vergleicht auf Identität der Keys. 
	 */
	@Override
	public boolean equals(final Object aObject) {
		// Only the two key fields are compared, so two entities with the same kompIndex and lfdNr
		// are equal even if every other column differs.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final MlCsLogKompDO other = (MlCsLogKompDO) aObject;
		if (kompIndex == null) {
			if (other.kompIndex != null)
				return false;
		} else if (!kompIndex.equals(other.kompIndex))
			return false;
		if (lfdNr == null) {
			if (other.lfdNr != null)
				return false;
		} else if (!lfdNr.equals(other.lfdNr))
			return false;
		return true;
	}
	
	/**
	 * Berechnet einen Hashcode über die Keys. 
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// An entity whose kompIndex has not been generated or set throws IllegalStateException
		// here, so it cannot enter a HashSet before it has a kompIndex. Example: kompIndex 5 and
		// lfdNr 2 give 31*1+5 = 36, then 31*36+2 = 1118.
		if (kompIndex == null) {
			throw new IllegalStateException("Identifier kompIndex is null!");
		} else {
			result = PRIME * result + kompIndex.hashCode();
		}
		if (lfdNr == null) {
			throw new IllegalStateException("Identifier lfdNr is null!");
		} else {
			result = PRIME * result + lfdNr.hashCode();
		}
		return result;
	}
	
	/**
	 * Erzeugt eine Textausgabe von Feldinhalten dieses D-Objektes. 
	 */
	@Override
	public String toString() {
		// The no-argument form asks for the detailed output.
		return toString(true);
	}

	/**
	 * Erzeugt eine Textausgabe von Feldinhalten dieses D-Objektes. 
	 */
	public String toString(final boolean aDetail) {
		return DataObjectUtility.toString(this, aDetail);
	}

	// Constants follow the field order, each giving a resource id, nullability, maximum length and
	// Java type; nullability and length repeat the @Column values.
	public enum COLUMN implements ColumnInfo {
		COUNTER(0, true, 5, java.lang.Integer.class)
		,CREATED(0, true, 11, java.util.Date.class)
		,KOMP_ART(0, true, 20, java.lang.String.class)
		,KOMP_INDEX(0, false, 19, java.lang.Long.class)
		,KOMP_NAME(0, false, 50, java.lang.String.class)
		,LFD_NR(0, false, 10, java.lang.Long.class)
		,NUTZEN_POS(0, false, 4, java.lang.Integer.class)
		,STAMP(0, true, 11, java.util.Date.class)
		,USER_ID(0, false, 12, java.lang.String.class)
		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return this.type;
		}

		public int getMaxLength() {
			return this.maxLen;
		}
		
		@Override
		public String toString() {
			// Every constant here has resource id 0, so this always falls back to the constant
			// name, e.g. KOMP_NAME; a positive id would instead look up text in the ResourcePool
			// singleton.
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			else
				return this.name();
		}
		
		/**
		 * Feld nullable
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
		
	}

}
