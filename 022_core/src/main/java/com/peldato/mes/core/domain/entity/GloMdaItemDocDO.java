/*
 * Maps one row of GLO.MDA_ITEM_DOC, holding file content as bytes together with name, path, size,
 * MIME type and timestamps, keyed by MDA_ELEMENT_VERS_ID. Each setter first passes the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision. It then stores
 * the value and returns this, so calls can be chained. The COLUMN enum repeats the same
 * nullability, lengths and Java types for callers, and equality and hashing depend only on the
 * key.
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
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "MDA_ITEM_DOC", schema = "GLO")
public class GloMdaItemDocDO implements Serializable, DO
{
	@Transient private static final long serialVersionUID = -921444824L;

	@Column(name = "FILEDATA", precision = 0, length = 4000, table = "MDA_ITEM_DOC", nullable = true)
	private byte[] filedata;
	@Column(name = "FILEDATE", precision = 3, length = 11, table = "MDA_ITEM_DOC", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date filedate;
	@Column(name = "FILENAME", precision = 0, length = 255, table = "MDA_ITEM_DOC", nullable = true)
	private String filename;
	@Column(name = "FILEPATH", precision = 0, length = 512, table = "MDA_ITEM_DOC", nullable = true)
	private String filepath;
	/**
	 * Starts at 0 rather than null, so a new object reports size 0 until a value is set.
	 */
	@Column(name = "FILESIZE", precision = 0, length = 22, table = "MDA_ITEM_DOC", nullable = true)
	private Long filesize = 0L;
	/**
	 * Primary key. It defaults to 0, so a new object already has the non-null id that hashCode
	 * requires.
	 */
	@Column(name = "MDA_ELEMENT_VERS_ID", precision = 0, length = 19, table = "MDA_ITEM_DOC", nullable = false)
	@Id
	private Long mdaElementVersId = 0L;
	@Column(name = "MIMETYP", precision = 0, length = 20, table = "MDA_ITEM_DOC", nullable = true)
	private String mimetyp;
	/**
	 * Initialized to the moment the object is constructed, not to any database write.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "MDA_ITEM_DOC", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	public enum COLUMN implements ColumnInfo
	{
		FILEDATA(0, true, 4000, byte[].class),
		FILEDATE(0, true, 11, Date.class),
		FILENAME(0, true, 255, String.class),
		FILEPATH(0, true, 512, String.class),
		FILESIZE(0, true, 22, Long.class),
		MDA_ELEMENT_VERS_ID(0, false, 19, Long.class),
		MIMETYP(0, true, 20, String.class),
		STAMP(0, true, 11, Date.class)
		;

		private final Class type;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType ) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override public Class getType() { return type; }
		@Override public int getMaxLength() { return maxLen; }
		/**
		 * Uses the text for a positive resource id, otherwise the name. All constants here have id
		 * 0, so FILENAME prints as "FILENAME".
		 */
		@Override public String toString() { return (resourceId > 0) ? ResourcePool.getInstance().getString(resourceId) : name(); }
		@Override public boolean isNullable() { return nullable; }
		@Override public int getResourceId() { return resourceId; }
	}

	public byte[] getFiledata() { return filedata; }
	/**
	 * testFormat runs before the assignment, so if it throws the field keeps its old value. Its
	 * arguments are the value, the nullable flag, the table, the column, the length and the
	 * precision, followed by false.
	 */
	public GloMdaItemDocDO setFiledata(byte[] aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_DOC", "FILEDATA", 4000, 0, false);
		filedata = aValue;
		return this;
	}
	public Date getFiledate() { return filedate != null ? new Date(filedate.getTime()) : null; }
	public GloMdaItemDocDO setFiledate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_DOC", "FILEDATE", 11, 3, false);
		// Stores a copy of the caller's Date, so later changes to that object do not reach this
		// one.
		filedate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	public String getFilename() { return filename; }
	public GloMdaItemDocDO setFilename(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_DOC", "FILENAME", 255, 0, false);
		filename = aValue;
		return this;
	}
	public String getFilepath() { return filepath; }
	public GloMdaItemDocDO setFilepath(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_DOC", "FILEPATH", 512, 0, false);
		filepath = aValue;
		return this;
	}
	public Long getFilesize() { return filesize; }
	public GloMdaItemDocDO setFilesize(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_DOC", "FILESIZE", 22, 0, false);
		filesize = aValue;
		return this;
	}
	public Long getMdaElementVersId() { return mdaElementVersId; }
	public GloMdaItemDocDO setMdaElementVersId(Long aValue) {
		// This is the only column passed with nullable false, matching nullable = false on the
		// key's @Column.
		DataObjectUtility.testFormat(aValue, false, "MDA_ITEM_DOC", "MDA_ELEMENT_VERS_ID", 19, 0, false);
		mdaElementVersId = aValue;
		return this;
	}
	public String getMimetyp() { return mimetyp; }
	public GloMdaItemDocDO setMimetyp(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_DOC", "MIMETYP", 20, 0, false);
		mimetyp = aValue;
		return this;
	}
	public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }
	public GloMdaItemDocDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "MDA_ITEM_DOC", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public boolean equals(Object aObject) { 
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		GloMdaItemDocDO other = (GloMdaItemDocDO) aObject;
		if (mdaElementVersId == null) {
			if (other.mdaElementVersId != null) { return false; }
		} else {
			if (!mdaElementVersId.equals(other.mdaElementVersId)) { return false; }
		}
		return true; 
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (mdaElementVersId == null) {
			throw new IllegalStateException("Identifier mdaElementVersId is null!");
		}
		hashCode = PRIME * hashCode + mdaElementVersId.hashCode();
		return hashCode; 
	}

	@Override
	public String toString() 
	{
		return toString(true);
	}

	/**
	 * trace is passed on to DataObjectUtility.toString. The form without arguments calls this one
	 * with true.
	 */
	public String toString(boolean trace) 
	{
		return DataObjectUtility.toString(this, trace);
	}

}
