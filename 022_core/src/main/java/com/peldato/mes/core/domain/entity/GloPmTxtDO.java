/*
 * Maps a row of the GLO.PM_TXT table as a JPA entity: a text of up to 1000 characters keyed by ID
 * plus LINE_NO, with GloPmTxtDOBranchKey as its composite key class. ID comes from the SEQ_PM_TXT
 * generator, while LINE_NO has no generator and must be set by the caller. Setters check each
 * value with DataObjectUtility.testFormat against the column's nullable flag, length and
 * precision, and return this for chaining. Date values are copied in and out, and equals and
 * hashCode both use the two key fields.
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
@Table(schema = "GLO", name = "PM_TXT")
@IdClass(value = GloPmTxtDOBranchKey.class)
public class GloPmTxtDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1946048853;

	/**
	 * Each constant passes resource id, nullable flag, max length and type. A_TEXT is the only
	 * nullable column and the only String, capped at 1000.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		LINE_NO(0, false, 19, Long.class),
		A_TEXT(0, true, 1000, String.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class);

		private final int maxLen;
		
		private final boolean nullable;
		
		private final int resourceId;
		
		private final Class type;
		
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString () {
			// All constants here have resource id 0, so this returns the constant's name, such as
			// A_TEXT.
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

	@Column(name = "ID", precision = 0, length = 19, table = "PM_TXT", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PM_TXT")
	private Long id;

	/**
	 * LINE_NO is the second part of the key and has no generator, so rows that share one ID differ
	 * only by this number.
	 */
	@Column(name = "LINE_NO", precision = 0, length = 19, table = "PM_TXT", nullable = false)
	@Id
	private Long lineNo;

	/**
	 * The Java field is named text while the column is A_TEXT. The COLUMN constant and the
	 * testFormat call use the column name.
	 */
	@Column(name = "A_TEXT", precision = 0, length = 1000, table = "PM_TXT", nullable = true)
	private String text;

	/**
	 * CREATED and STAMP both default to construction time and are set independently of each other.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "PM_TXT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_TXT", nullable = false)
	private Long userId;

	@Column(name = "STAMP", precision = 3, length = 14, table = "PM_TXT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	public GloPmTxtDO() {
	}

	public Long getId() {
		return this.id;
	}
	
	public GloPmTxtDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TXT", "ID",
				19, 0, false);
		this.id = aValue;
		return this;
	}

	public Long getLineNo() {
		return this.lineNo;
	}
	
	public GloPmTxtDO setLineNo(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TXT",
				"LINE_NO", 19, 0, false);
		this.lineNo = aValue;
		return this;
	}

	public String getText() {
		return this.text;
	}
	
	public GloPmTxtDO setText(String aValue) {
		// Passes true as nullable and 1000 as length, the same limit listed for A_TEXT in COLUMN.
		DataObjectUtility.testFormat(aValue, true, "PM_TXT",
				"A_TEXT", 1000, 0, false);
		this.text = aValue;
		return this;
	}

	public java.util.Date getCreated() {
		return this.created != null ? new java.util.Date(this.created.getTime()) : null;
	}
	
	public GloPmTxtDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TXT",
				"CREATED", 14, 3, false);
		this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}
	
	public GloPmTxtDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TXT",
				"USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public java.util.Date getStamp() {
		return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
	}
	
	public GloPmTxtDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TXT",
				"STAMP", 14, 3, false);
		this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/* ************************************************************
	 o equals() and hashCode()
	 **************************************************************/
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		GloPmTxtDO other = (GloPmTxtDO) aObject;
		// Both key fields are compared in turn, so two instances with null ids and equal lineNo
		// values are equal.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		if (lineNo == null) {
			if (other.lineNo != null) {
				return false;
			}
		} else if (!lineNo.equals(other.lineNo)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws if either key field is still null. For id 5 and lineNo 2 the result is 31 * (31 *
		// 1 + 5) + 2 = 1118.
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
		
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
