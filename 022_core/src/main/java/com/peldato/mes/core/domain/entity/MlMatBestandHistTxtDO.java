/*
 * Maps one row of ML.MAT_BESTAND_HIST_TXT as a JPA entity keyed by the pair id and lineNo, and
 * that pair is mirrored in MlMatBestandHistTxtDOBranchKey as the id class. Before storing a value,
 * each setter runs DataObjectUtility.testFormat with the column's table, name, nullability, length
 * and precision. Each setter then returns this, so calls can be chained. The COLUMN enum repeats
 * the same nullability, length and Java type per column for code that works through ColumnInfo.
 * Identity in equals and hashCode rests only on the two key fields.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="MAT_BESTAND_HIST_TXT", schema="ML")
@IdClass(value=MlMatBestandHistTxtDOBranchKey.class)
public class MlMatBestandHistTxtDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = -626846698L;

	/**
	 * Column metadata whose first constructor argument is a resource id; every constant here
	 * passes 0, so toString falls back to the constant name.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0,false,19,Long.class),
		LINE_NO(0,false,9,Integer.class),
		A_TEXT(0,true,80,String.class),
		CREATED(0,false,14,Date.class),
		USER_ID(0,false,19,Long.class),
		STAMP(0,false,14,Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;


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
			// Only a positive id is looked up in ResourcePool; zero or a negative id yields
			// name(), so A_TEXT prints as "A_TEXT".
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
	 * First key part, which asks the provider for a value through the named generator; it starts
	 * null on a new instance unless setId is called, which matters for hashCode.
	 */
	@Column(name="ID", precision=0, length=19, table="MAT_BESTAND_HIST_TXT", nullable=false, unique=false, updatable=true, insertable=true)
	@Id
	@GeneratedValue(strategy= GenerationType.AUTO, generator="SEQ_MAT_BESTAND_HIST_TXT")
	private Long id;

	public Long getId() {
		return id;
	} 

	/**
	 * The false argument marks ID as not nullable, and 19, 0 give its length and precision,
	 * matching COLUMN.ID; the check runs before the field changes.
	 */
	public MlMatBestandHistTxtDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST_TXT", "ID", 19, 0, false);
		id = aValue;
		return this;
	} 

	@Column(name="LINE_NO", precision=0, length=9, table="MAT_BESTAND_HIST_TXT", nullable=false, unique=false, updatable=true, insertable=true)
	@Id
	private Integer lineNo;

	public Integer getLineNo() {
		return lineNo;
	} 

	public MlMatBestandHistTxtDO setLineNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST_TXT", "LINE_NO", 9, 0, false);
		lineNo = aValue;
		return this;
	} 

	@Column(name="A_TEXT", precision=0, length=80, table="MAT_BESTAND_HIST_TXT", nullable=true, unique=false, updatable=true, insertable=true)
	private String text;

	public String getText() {
		return text;
	} 

	public MlMatBestandHistTxtDO setText(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MAT_BESTAND_HIST_TXT", "A_TEXT", 80, 0, false);
		text = aValue;
		return this;
	} 

	/**
	 * Defaults to construction time, so a new row carries a timestamp without an explicit
	 * setCreated call.
	 */
	@Column(name="CREATED", precision=3, length=14, table="MAT_BESTAND_HIST_TXT", nullable=false, unique=false, updatable=true, insertable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	public Date getCreated() {
		// Hands out a copy, so callers cannot change the stored instant through the returned Date;
		// setCreated copies on the way in for the same reason.
		return created != null ? new Date(created.getTime()) : null;
	} 

	public MlMatBestandHistTxtDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST_TXT", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	} 

	/**
	 * Defaults to 0 rather than null, in line with USER_ID being declared not nullable.
	 */
	@Column(name="USER_ID", precision=0, length=19, table="MAT_BESTAND_HIST_TXT", nullable=false, unique=false, updatable=true, insertable=true)
	private Long userId = 0L;

	public Long getUserId() {
		return userId;
	} 

	public MlMatBestandHistTxtDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST_TXT", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	} 

	@Column(name="STAMP", precision=3, length=14, table="MAT_BESTAND_HIST_TXT", nullable=false, unique=false, updatable=true, insertable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	} 

	public MlMatBestandHistTxtDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST_TXT", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	} 

	@Override
	public boolean equals (Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MlMatBestandHistTxtDO other = (MlMatBestandHistTxtDO)aObject;
		// A null key compares equal to a null key here, so two new instances with neither key set
		// are equal, even though hashCode refuses them.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if(!id.equals(other.id)) {
			return false;
		}
		if (lineNo == null) {
			if (other.lineNo != null) {
				return false;
			}
		} else if(!lineNo.equals(other.lineNo)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws IllegalStateException when either key is null, so an instance needs both id and
		// lineNo before it goes into a hash-based collection; for example, id 5 and lineNo 2 give
		// 31*1+5 = 36, then 31*36+2 = 1118.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (lineNo == null) {
			throw new IllegalStateException("Identifier lineNo is null!");
		}
		hashCode = PRIME * hashCode + lineNo.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * aTrace is passed straight to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean aTrace) {
		return DataObjectUtility.toString(this, aTrace);
	}
}
