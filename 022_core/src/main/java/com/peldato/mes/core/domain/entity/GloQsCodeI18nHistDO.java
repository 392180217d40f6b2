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

/**
 * Historie zu {@link GloQsCodeI18nDO}, Tabelle GLO.QS_CODE_I18N_HIST.
 */
@Entity
@Table(name = "QS_CODE_I18N_HIST", schema = "GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloQsCodeI18nHistDOBranchKey.class)
public class GloQsCodeI18nHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 717288872L;// UID to detect
															// class variances

	public enum COLUMN implements ColumnInfo {
		/**
		 * Alle Spalten der DataObject-Klasse mit Ressourcen-Id, Nullbarkeit,
		 * maximaler Länge und Typ.
		 */
		USER_ID(81537, false, 19, Long.class), 
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		I18N_LOCALE(0, false, 10, String.class),
		CODE(0, false, 19, Long.class), 
		KURZBEZ(0, true, 120, String.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		/**
		 * Uses the same resource id as USER_ID, so both columns get the same label, but here the
		 * maximum length is 20 instead of 19.
		 */
		CHANGE_USER_ID(81537, false, 20,	Long.class), 
		CHANGE_COMMENT(93008, true, 80, String.class), 
		/**
		 * Nullable because only records written for a deletion carry a deletion time.
		 */
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {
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

		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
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
	 * Unlike the main entity, these fields have no defaults; a record starts with null values
	 * until they are copied from the source row.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "QS_CODE_I18N_HIST", nullable = false)
	private Long userId;

	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_CODE_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_CODE_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * Immer noch ID
	 */
	@Id
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "QS_CODE_I18N_HIST", nullable = false)
	private String i18nLocale;

	/**
	 * Immer noch ID
	 */
	@Id
	@Column(name = "CODE", precision = 0, length = 19, table = "QS_CODE_I18N_HIST", nullable = false)
	private Long code;

	@Column(name = "KURZBEZ", precision = 0, length = 120, table = "QS_CODE_I18N_HIST", nullable = true)
	private String kurzbez;

	/**
	 * Immer noch ID
	 */
	@Id
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "QS_CODE_I18N_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "QS_CODE_I18N_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "QS_CODE_I18N_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "QS_CODE_I18N_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	/**
	 * @return Liefert den Wert von {@link #userId}.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param aValue
	 *            Wert für {@link #userId}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST",
				"USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * @return Liefert den Wert von {@link #stamp}.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * @param aValue
	 *            Wert für {@link #stamp}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST",
				"STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return Liefert den Wert von {@link #created}.
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * @param aValue
	 *            Wert für {@link #created}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST",
				"CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @return Liefert den Wert von {@link #i18nLocale}.
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * @param aValue
	 *            Wert für {@link #i18nLocale}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nHistDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST",
				"I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	/**
	 * @return Liefert den Wert von {@link #code}.
	 */
	public Long getCode() {
		return code;
	}

	/**
	 * @param aValue
	 *            Wert für {@link #code}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nHistDO setCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST",
				"CODE", 19, 0, false);
		this.code = aValue;
		return this;
	}

	/**
	 * @return Liefert den Wert von {@link #kurzbez}.
	 */
	public String getKurzbez() {
		return kurzbez;
	}

	/**
	 * @param aValue
	 *            Wert für {@link #kurzbez}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nHistDO setKurzbez(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_CODE_I18N_HIST",
				"KURZBEZ", 120, 0, false);
		this.kurzbez = aValue;
		return this;
	}

	/**
	 * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
	 */
	@Override
	public Date getChangeStamp() {
		// Returns a copy; null is passed through, because the field is null until it is set.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * @see com.peldato.util.persistence.HistoryDataObject#
	 *      setChangeStamp(java.util.Date)
	 */
	@Override
	public GloQsCodeI18nHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST",
				"CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * @see com.peldato.util.persistence.HistoryDataObject#
	 *      setChangeUserId(java.lang.Long)
	 */
	@Override
	public GloQsCodeI18nHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST",
				"CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * @see com.peldato.util.persistence.HistoryDataObject#
	 *      setChangeComment(java.lang.String)
	 */
	@Override
	public GloQsCodeI18nHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "QS_CODE_I18N_HIST",
				"CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * @return Liefert den Wert von {@link #deletedStamp}.
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * @see com.peldato.util.persistence.HistoryDataObject#
	 *      setDeletedStamp(java.util.Date)
	 */
	@Override
	public GloQsCodeI18nHistDO setDeletedStamp(Date aValue) {
		// The only Date setter with true as the nullable flag, matching the nullable DELETED_STAMP
		// column.
		DataObjectUtility.testFormat(aValue, true, "QS_CODE_I18N_HIST",
				"DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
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
		final GloQsCodeI18nHistDO other = (GloQsCodeI18nHistDO) aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (code == null) {
			if (other.code != null) {
				return false;
			}
		} else if (!code.equals(other.code)) {
			return false;
		}
		// Date.equals compares milliseconds, so two records of the same row are distinct only if
		// their change times differ by at least 1 ms.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (this.code == null) {
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + code.hashCode();
		// Every history record must have a change time before it can be hashed; a missing one
		// throws instead of giving a shared hash.
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Liefert eine String-Representation des eigenen Dataobjektes.
	 * 
	 * @return String-Representation des eigenen Dataobjektes.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
