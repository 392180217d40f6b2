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

/**
 * DataObject for table BDE.LOHNART_TXT.
 */
@Entity
@Table(name = "LOHNART_TXT", schema = "BDE")
@IdClass(BdeLohnartTxtDOBranchKey.class)
public class BdeLohnartTxtDO implements Serializable, DO {
	/**
	 * Unique serial version id.
	 */
	@Transient
	private static final long serialVersionUID = -1178518364L;

	/**
	 * Enumeration for columns of LOHNART_TXTDO.
	 *
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Column for CREATED.
		 */
		CREATED(0, true, 11, Date.class),
		/**
		 * Column for ID.
		 */
		ID(0, false, 19, Long.class),
		/**
		 * Column for LINE_NO.
		 */
		LINE_NO(0, false, 10, Integer.class),
		/**
		 * Column for STAMP.
		 */
		STAMP(0, true, 11, Date.class),
		/**
		 * Column for A_TEXT.
		 */
		A_TEXT(0, true, 80, String.class),
		/**
		 * Column for USER_ID.
		 */
		USER_ID(0, true, 19, Long.class);

		/**
		 * Max Length of the column in string chars.
		 */
		private final int maxLen;

		/**
		 * Column may be NULL?
		 */
		private final boolean nullable;

		/**
		 * Type of entry.
		 */
		private final Class type;

		/**
		 * Resource id for resource pool.
		 */
		private final int resourceId;

		/**
		 * Constructor of this enumeration.
		 * @param aResourceId Resource id for resource pool.
		 * @param isNullable  Column may be NULL?
		 * @param aMaxLen     Max length of the column.
		 * @param aType       Java type of the value of the column.
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Get the java type of the entry.
		 *
		 * @return The class which contains the value for the column.
		 */
		@Override
		public Class getType() {
			return type;
		}

		/**
		 * Max Length in chars of the column.
		 *
		 * @return Max length of the column.
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Produce some meaningful output of this element.
		 *
		 * @return The resource string.
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		/**
		 * Returns true if this column may be NULL.
		 *
		 * @return True if this column may be NULL else false if it's mandatory.
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Returns the resource id.
		 *
		 * @return Returns the resource id.
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * The field initializers give a new instance the current time in CREATED and STAMP, line 0 and
	 * user 0 before any setter is called.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "LOHNART_TXT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * The id is filled from the SEQ_LOHNART_TXT generator on persist, so it stays null until then.
	 * hashCode throws for an unsaved object.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "LOHNART_TXT", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LOHNART_TXT")
	private Long id;

	/**
	 * LINE_NO and ID together form the key, so one id can hold several text lines numbered by
	 * LINE_NO.
	 */
	@Column(name = "LINE_NO", precision = 0, length = 10, table = "LOHNART_TXT", nullable = false)
	@Id
	private Integer lineNo = 0;

	@Column(name = "STAMP", precision = 3, length = 11, table = "LOHNART_TXT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "A_TEXT", precision = 0, length = 80, table = "LOHNART_TXT", nullable = true)
	private String text;

	/**
	 * USER_ID defaults to 0 rather than null, even though the column allows null.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "LOHNART_TXT", nullable = true)
	private Long userId = 0L;

	/**
	 * Returns the Created.
	 *
	 * @return Created.
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the Created.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartTxtDO setCreated(final Date aValue) {

		DataObjectUtility.testFormat(aValue, true, "LOHNART_TXT", "CREATED", 11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Returns the ID.
	 *
	 * @return ID.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the ID.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartTxtDO setId(final Long aValue) {
		// dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TXT", "ID", 19, 0, false);
		id = aValue;

		return this;
	}

	/**
	 * Returns the Line-No.
	 *
	 * @return Line-No.
	 */
	public Integer getLineNo() {
		return lineNo;
	}

	/**
	 * Sets the Line-No.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartTxtDO setLineNo(final Integer aValue) {
		// dataobject is a key!!
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TXT", "LINE_NO", 10, 0, false);
		// Changing LINE_NO changes the key, so this must not be done while the object sits in a
		// hashed collection.
		lineNo = aValue;

		return this;
	}

	/**
	 * Returns the Stamp.
	 *
	 * @return Stamp.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the Stamp.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartTxtDO setStamp(final Date aValue) {

		DataObjectUtility.testFormat(aValue, true, "LOHNART_TXT", "STAMP", 11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Returns the Text.
	 *
	 * @return Text.
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the Text.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartTxtDO setText(final String aValue) {

		// Each line holds at most 80 characters; longer text has to be split across further
		// LINE_NO rows.
		DataObjectUtility.testFormat(aValue, true, "LOHNART_TXT", "A_TEXT", 80, 0, false);
		text = aValue;

		return this;
	}

	/**
	 * Returns the User-ID.
	 *
	 * @return User-ID.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the User-ID.
	 *
	 * @param aValue  value to set
	 * @return DO to allow fluent style for property setters.
	 */
	public BdeLohnartTxtDO setUserId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, true, "LOHNART_TXT", "USER_ID", 19, 0, false);
		userId = aValue;

		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		final BdeLohnartTxtDO other = (BdeLohnartTxtDO) aObject;
		// Only ID and LINE_NO decide equality. Text, stamps and user are ignored.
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

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// A row that has not yet been persisted has a null id, so hashing it fails here rather
		// than giving a hash that would change after save.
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
		// Always dumps with tracing turned on.
		return toString(true);
	}

	/**
	 * Returns this object as string in a database format.
	 *
	 * @param trace {@code boolean} tells the dump method to activate tracing.
	 * @return {@code String} as database dump of this object
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
