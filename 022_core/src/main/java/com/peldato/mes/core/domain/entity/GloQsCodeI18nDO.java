package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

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
 * Übersetzungen (I18n) zu {@link GloQsCodeDO}, Tabelle GLO.QS_CODE_I18N.
 */
@Entity
@Table(name = "QS_CODE_I18N", schema = "GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloQsCodeI18nDOBranchKey.class)
@I18nTranslatable(of = com.peldato.mes.core.domain.entity.GloQsCodeDO.class)
public class GloQsCodeI18nDO implements Serializable, I18nDO {

	@Transient
	private static final long serialVersionUID = -392028021L; // UID to detect
																// class
																// variances

	public enum COLUMN implements ColumnInfo {
		/**
		 * Alle Spalten der DataObject-Klasse mit Ressourcen-Id, Nullbarkeit,
		 * maximaler Länge und Typ.
		 */
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		/**
		 * Resource id 0 means this column has no label resource, so toString falls back to the
		 * enum constant name.
		 */
		I18N_LOCALE(0, false, 10, String.class),
		CODE(0, false, 19, Long.class),
		KURZBEZ(0, true, 120, String.class);

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {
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
			// Only a positive resource id is looked up in the ResourcePool; zero or negative ids
			// return name() instead.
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
	 * Names the entity class into which changes of this translation row are written as history
	 * records.
	 */
	public Class<GloQsCodeI18nHistDO> getHistoryDataObjectClass() {
		return GloQsCodeI18nHistDO.class;
	}

	/**
	 * Defaults to 0 and the current time so that a new object already meets the not-null columns
	 * before any setter runs.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "QS_CODE_I18N", nullable = false)
	private Long userId = 0L;

	@Column(name = "STAMP", precision = 3, length = 11, table = "QS_CODE_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 11, table = "QS_CODE_I18N", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Id
	@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "QS_CODE_I18N", nullable = false)
	private String i18nLocale;

	/**
	 * Together with I18N_LOCALE this forms the composite key, so one code can have one row per
	 * locale.
	 */
	@Id
	@Column(name = "CODE", precision = 0, length = 19, table = "QS_CODE_I18N", nullable = false)
	private Long code;

	@Column(name = "KURZBEZ", precision = 0, length = 120, table = "QS_CODE_I18N", nullable = true)
	private String kurzbez;

	/**
	 * Konstruktor
	 */
	public GloQsCodeI18nDO() {

	}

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
	public GloQsCodeI18nDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N", "USER_ID",
				19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * @return Liefert den Wert von {@link #stamp}.
	 */
	public Date getStamp() {
		// Dates are copied on the way in and out, so callers cannot alter the stored timestamp
		// through a shared Date instance.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * @param aValue
	 *            Wert für {@link #stamp}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N", "STAMP",
				11, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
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
	public GloQsCodeI18nDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N", "CREATED",
				11, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Wichtig für Branch Key i18n
	 * 
	 * @return Liefert den Wert von {@link #i18nLocale}.
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * Wichtig für Branch Key i18n
	 * 
	 * @param aValue
	 *            Wert für {@link #i18nLocale}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	@Override
	public GloQsCodeI18nDO setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N",
				"I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	/**
	 * Liefert Code, um welches der I18n-Key angehängt wird.
	 * 
	 * @return Liefert den Wert von {@link #code}.
	 */
	public Long getCode() {
		return code;
	}

	/**
	 * SEtzt den Schlüssel des zu erzeugenden I18n - Objektes.
	 * 
	 * @param aValue
	 *            Wert für {@link #code}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nDO setCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N", "CODE", 19,
				0, false);
		code = aValue;
		return this;
	}

	/**
	 * Kurzbezeichnung des jeweiligen Codes....
	 * 
	 * @return Liefert den Wert von {@link #kurzbez}.
	 */
	public String getKurzbez() {
		return kurzbez;
	}

	/**
	 * Liefert die Kurzbezeichnung oder, wenn diese null oder leer ist, den
	 * übergebenen Ersatzwert.
	 * 
	 * @param aDefault
	 *            Ersatzwert für eine fehlende Kurzbezeichnung.
	 * 
	 * @return Kurzbezeichnung oder wenns leer das aDefault-Short.
	 */
	public String getKurzbez(final String aDefault) {
		// An empty string counts as missing, just like null, so aDefault is also returned for "".
		return (kurzbez != null && !kurzbez.isEmpty()) ? kurzbez : aDefault;
	}

	/**
	 * Kurzbezeichnung des jeweiligen Codes....
	 * 
	 * @param aValue
	 *            Wert für {@link #kurzbez}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nDO setKurzbez(String aValue) {
		// Only KURZBEZ passes true as the nullable flag, matching nullable = true on the column;
		// the other setters pass false.
		DataObjectUtility.testFormat(aValue, true, "QS_CODE_I18N", "KURZBEZ",
				120, 0, false);
		kurzbez = aValue;
		return this;
	}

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
		GloQsCodeI18nDO other = (GloQsCodeI18nDO) aObject;
		// Equality uses only the key fields I18N_LOCALE and CODE, so two rows with different text
		// or stamps are still equal.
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
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Schlüsselfelder müssen belegt sein
		if (this.i18nLocale == null) {
			throw new IllegalStateException(
					"Identifier i18nLocale is null!");
		}
		// Field order matters: the locale is hashed first, then the code, giving 31 * (31 + locale
		// hash) + code hash.
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (this.code == null) {
			throw new IllegalStateException(
					"Identifier code is null!");
		}
		hashCode = PRIME * hashCode + code.hashCode();
		return hashCode;
	}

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
