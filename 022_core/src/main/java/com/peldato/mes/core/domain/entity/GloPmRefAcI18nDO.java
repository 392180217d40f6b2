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
 *<B>PM_REF_AC_I18N</B> is used to store I18N translations for the table PM_REF_ATTRIB_CODE.
 */
@Entity
@Table(name = "PM_REF_AC_I18N", schema = "GLO")
@IdClass(GloPmRefAcI18nDOBranchKey.class)
@I18nTranslatable(of = GloPmRefAttribCodeDO.class)
public class GloPmRefAcI18nDO implements Serializable, I18nDO{
// **********************************************************************************
// Static declarations
// **********************************************************************************
	/** The file version. */
	@Transient
	private static final long serialVersionUID = 941935675;
	
	/**
     * Column info for all properties.
     */
    public static enum COLUMN implements ColumnInfo {
			/**
			 * Here the non-zero resource ids make toString return a localized column name from the
			 * ResourcePool; I18N_LOCALE and ID have id 0 and print their constant name.
			 */
			USER_ID(81537, false, 19, Long.class),
			/**
			 * STAMP and CREATED use length 11 here, against 14 in the quantity report table; the
			 * mutators check the same length.
			 */
			STAMP(79790, false, 11, Date.class),
			CREATED(77851, false, 11, Date.class),
			I18N_LOCALE(0, false, 10, String.class),
			ID(0, false, 19, Long.class),
			DESCRIPTION(68162, true, 256, String.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aResourceId,
					   final boolean isNullable,
					   final int aMaxLen,
		               final Class aType) {
			
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			
			resourceId = aResourceId;
		}
		
        /**
         * Getter for the encapsulated type.
         * 
         * @return The type.
         */
        public Class getType() {
			return type;
		}
		
        /**
         * Getter for the maximum length of the column.
         * 
         * @return The maximum length.
         */
        public int getMaxLength() {
			return maxLen;
		}
		
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Accessor for {@link COLUMN#nullable}.
		 *
		 * @return the nullable
		 */
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Accessor for {@link COLUMN#resourceId}.
		 *
		 * @return the resourceId
		 */
		public int getResourceId() {
			return resourceId;
		}
	}
// **********************************************************************************
// Attributes
// **********************************************************************************
		/** The technical user that triggered data stamp. */
		@Column(name = "USER_ID", precision = 0, length = 19, table = "PM_REF_AC_I18N", nullable = false)
		private Long userId = 0L;
		
		/** The log timestamp. */
		@Column(name = "STAMP", precision = 3, length = 11, table = "PM_REF_AC_I18N", nullable = false)
		@Temporal(TemporalType.TIMESTAMP)
		private Date stamp = new Date();
		
		/** The create timestamp. */
		@Column(name = "CREATED", precision = 3, length = 11, table = "PM_REF_AC_I18N", nullable = false)
		@Temporal(TemporalType.TIMESTAMP)
		private Date created = new Date();
		
		/** The locale for this translation. */
		@Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PM_REF_AC_I18N", nullable = false)
		@Id
		private String i18nLocale;
		
		/** The ID of PM_REF_ATTRIB_CODE. */
		@Column(name = "ID", precision = 0, length = 19, table = "PM_REF_AC_I18N", nullable = false)
		@Id
		private Long id;
		
		/** [I18N] The description for this ATTRIB_CODE in the given locale. */
		@Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PM_REF_AC_I18N", nullable = true)
		private String description;
		
// **********************************************************************************
// Public accessors and mutators
// **********************************************************************************
		/**
		 * Getter for the history data object class.
		 *
		 * @return The history data object class.
		 */
		public Class<GloPmRefAcI18nHistDO> getHistoryDataObjectClass() {
			// Gives the class used for history rows of this translation.
			return GloPmRefAcI18nHistDO.class;
		}

		/**
		 * Accessor for {@link #userId}.
		 *
		 * @return The value of userId
		 */
		public Long getUserId() {
			return userId;
		}

		/**
		 * Mutator for {@link #userId}.
		 *
		 * @param aValue The userId to set
		 */
		public GloPmRefAcI18nDO setUserId(Long aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_REF_AC_I18N", "USER_ID", 19, 0, false);
			this.userId = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #stamp}.
		 *
		 * @return The value of stamp
		 */
		public Date getStamp() {
			return stamp != null ? new Date(stamp.getTime()) : null;
		}

		/**
		 * Mutator for {@link #stamp}.
		 *
		 * @param aValue The stamp to set
		 */
		public GloPmRefAcI18nDO setStamp(Date aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_REF_AC_I18N", "STAMP", 11, 3, false);
			this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
			return this;
		}
		 
		/**
		 * Accessor for {@link #created}.
		 *
		 * @return The value of created
		 */
		public Date getCreated() {
			return created != null ? new Date(created.getTime()) : null;
		}

		/**
		 * Mutator for {@link #created}.
		 *
		 * @param aValue The created to set
		 */
		public GloPmRefAcI18nDO setCreated(Date aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_REF_AC_I18N", "CREATED", 11, 3, false);
			this.created = aValue != null ? new Date(aValue.getTime()) : null;
			return this;
		}
		 
		/**
		 * Accessor for {@link #i18nLocale}.
		 *
		 * @return The value of i18nLocale
		 */
		public String getI18nLocale() {
			return i18nLocale;
		}

		/**
		 * Mutator for {@link #i18nLocale}.
		 *
		 * @param aValue The i18nLocale to set
		 */
		@Override
		public GloPmRefAcI18nDO setI18nLocale(String aValue) {
			// The locale is limited to 10 characters and may not be null, because together with id
			// it forms the key.
			DataObjectUtility.testFormat(aValue, false, "PM_REF_AC_I18N", "I18N_LOCALE", 10, 0, false);
			this.i18nLocale = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #id}.
		 *
		 * @return The value of id
		 */
		public Long getId() {
			return id;
		}

		/**
		 * Mutator for {@link #id}.
		 *
		 * @param aValue The id to set
		 */
		public GloPmRefAcI18nDO setId(Long aValue) {
			DataObjectUtility.testFormat(aValue, false, "PM_REF_AC_I18N", "ID", 19, 0, false);
			this.id = aValue;
			return this;
		}
		 
		/**
		 * Accessor for {@link #description}.
		 *
		 * @return The value of description
		 */
		public String getDescription() {
			return description;
		}

		/**
		 * Accessor for {@link #description}.
		 *
		 * @param defaultValue The default value to return.
		 * @return The value of description if set, otherwise defaultValue.
		 */
		public String getDescription(String defaultValue) {
			// Both null and the empty string fall back to defaultValue; for example a blank
			// description with default "n/a" returns "n/a".
			return description != null && !description.isEmpty() ? description : defaultValue;
		}

		/**
		 * Mutator for {@link #description}.
		 *
		 * @param aValue The description to set
		 */
		public GloPmRefAcI18nDO setDescription(String aValue) {
			// DESCRIPTION may be null, up to 256 characters; a null value makes the default-taking
			// getter return its default.
			DataObjectUtility.testFormat(aValue, true, "PM_REF_AC_I18N", "DESCRIPTION", 256, 0, false);
			this.description = aValue;
			return this;
		}
		 
// **********************************************************************************
// Overridden public methods
// **********************************************************************************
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
		    final GloPmRefAcI18nDO other = (GloPmRefAcI18nDO) aObject;
			// Only the locale and id take part in equality, so two translations that differ only
			// in description are equal.
			if (i18nLocale == null) {
				if (other.i18nLocale != null) {
					return false;
				}
			} else if (!i18nLocale.equals(other.i18nLocale)) {
				return false;
			}
			if (id == null) {
				if (other.id != null) {
					return false;
				}
			} else if (!id.equals(other.id)) {
				return false;
			}
		    return true;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public int hashCode() {
			int hashCode = 1;
			final int PRIME = 31;
			// A translation without locale or id cannot be hashed; both have to be set, for
			// instance by setting the id, before it goes into a hash-based set or map.
			if (i18nLocale == null) {
				throw new IllegalStateException("Identifier i18nLocale is null!");
			} 
			hashCode = (PRIME * hashCode) + i18nLocale.hashCode();
			if (id == null) {
				throw new IllegalStateException("Identifier id is null!");
			} 
			hashCode = (PRIME * hashCode) + id.hashCode();
		    return hashCode;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			return toString(true);
		}

		/**
		 * Builds the string representation of this object.
		 *
		 * @param trace Passed to {@link DataObjectUtility#toString}.
		 * @return The string representation.
		 */
		public String toString(final boolean trace) {
			return DataObjectUtility.toString(this, trace);
		}
	}
