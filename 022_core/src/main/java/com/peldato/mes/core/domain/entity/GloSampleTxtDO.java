/*
 * Maps one line of text in GLO.SAMPLE_TXT to a JPA entity keyed by an id plus a line number, with
 * GloSampleTxtDOBranchKey as its IdClass. The id is declared as generated from SEQ_SAMPLE_TXT,
 * while the caller must set lineNo. Setters check each value with DataObjectUtility.testFormat
 * before storing it and return this for chaining. Date fields are copied on the way in and out.
 * The COLUMN enum lists the six columns with their Java types and maximum lengths.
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
@Table(name = "SAMPLE_TXT", schema = "GLO")
@IdClass(GloSampleTxtDOBranchKey.class)
public class GloSampleTxtDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -360152535;

    @Transient
    public static final String FETCH_BY_RC_REV_ID = "com.peldato.mes.core.domain.entity.GloRcFunctionDO.FETCH_BY_RC_REV_ID";

    public enum COLUMN implements ColumnInfo {

		/**
		 * A_TEXT is the only nullable column and the only String, limited to 200 characters.
		 * Resource id 0 everywhere means toString yields the constant name.
		 */
		ID(0, false, 19, Long.class), LINE_NO(0, false, 19, Long.class), A_TEXT(0, true, 200, String.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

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
			// Positive resource ids are resolved through ResourcePool. With the 0 used above,
			// LINE_NO.toString() returns "LINE_NO".
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);
			return name();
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

	/**
	 * Generated by the AUTO strategy using the generator named SEQ_SAMPLE_TXT. On a new instance
	 * id stays null until setId is called or the persistence provider assigns it.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "SAMPLE_TXT", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SAMPLE_TXT")
	private Long id;

	/**
	 * Second key part; rows that share an id are told apart by lineNo.
	 */
	@Column(name = "LINE_NO", precision = 0, length = 19, table = "SAMPLE_TXT", nullable = false)
	@Id
	private Long lineNo;

	@Column(name = "A_TEXT", precision = 0, length = 200, table = "SAMPLE_TXT", nullable = true)
	private String text;

    /**
     * created and stamp both default to the time the object is constructed.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_TXT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SAMPLE_TXT", nullable = false)
	private Long userId;

    @Column(name = "STAMP", precision = 3, length = 14, table = "SAMPLE_TXT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

    /**
     * Default constructor for DataObject
     */
    public GloSampleTxtDO() {
        // Do nothing but safe
    }

    public Long getId() {
		return this.id;
	}

    public GloSampleTxtDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Long getLineNo() {
		return this.lineNo;
	}

    public GloSampleTxtDO setLineNo(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TXT", "LINE_NO", 19, 0, false);
		this.lineNo = aValue;
		return this;
	}

    public String getText() {
		return this.text;
	}

    public GloSampleTxtDO setText(String aValue) {
		// Passes true as the nullable flag, matching the column, and 200 as the length limit.
		DataObjectUtility.testFormat(aValue, true, "SAMPLE_TXT", "A_TEXT", 200, 0, false);
		this.text = aValue;
		return this;
	}

    public Date getCreated() {
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

    public GloSampleTxtDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TXT", "CREATED", 14, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

    public Long getUserId() {
		return this.userId;
	}

    public GloSampleTxtDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TXT", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

    public Date getStamp() {
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

    public GloSampleTxtDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TXT", "STAMP", 14, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

    /**
     * Only id and lineNo decide equality; text, user and timestamps are ignored. Two null ids
     * count as equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloSampleTxtDO other = (GloSampleTxtDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else
			if (!this.id.equals(other.id)) {
				return false;
			}
		if (this.lineNo == null) {
			if (other.lineNo != null) {
				return false;
			}
		}
		else if (!this.lineNo.equals(other.lineNo)) {
			return false;
		}
		return true;
	}

	/**
	 * Requires both key fields and throws IllegalStateException otherwise, which for a new entity
	 * means before the id is assigned. For example, id 7 and lineNo 2 give 31*1+7=38, then
	 * 31*38+2=1180.
	 */
	@Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.lineNo == null) {
			throw new IllegalStateException("Identifier lineNo is null!");
		}
		hashCode = PRIME * hashCode + this.lineNo.hashCode();
		return hashCode;
	}

	@Override
    public String toString() {
        return toString(true);
    }

    /**
     * toString() calls this with trace true; the formatting lives in DataObjectUtility.
     */
    public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
