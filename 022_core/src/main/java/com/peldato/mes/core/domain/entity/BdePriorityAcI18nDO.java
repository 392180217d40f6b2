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
 * DataObject for the BdePriorityAcI18n table!<br>
 * <br>
 * Entity for table: 'PRIORITY_AC_I18N'.<br>
 * Schema: 'BDE'<br>
 * Description:<br>
 * <b>Table description:</b><br>
 * The localizations for the entries of the Priority Attribute-Code.<br>
 * <br>
 * <b>History-table exists.</b><br>
 *
 */
@Entity
@Table(name = "PRIORITY_AC_I18N", schema = "BDE")
@IdClass(BdePriorityAcI18nDOBranchKey.class)
@I18nTranslatable(of = BdePriorityAttribCodeDO.class)
public class BdePriorityAcI18nDO implements Serializable, I18nDO {

	/**
	 * Both key parts, locale and id, form the identity, and neither may be null once the row is
	 * stored. A copy of each change is kept in BdePriorityAcI18nHistDO.
	 */
	@Transient
	private static final long serialVersionUID = 892885560L;
	

    /**
     * Columns for the BdePriorityAcI18n table!<br>
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * ResourceId: 81537
         */
        USER_ID(81537, false, 19, java.lang.Long.class),
        /**
         * ResourceId: 79790
         */
        STAMP(79790, false, 11, java.util.Date.class),
        /**
         * ResourceId: 77851
         */
        CREATED(77851, false, 11, java.util.Date.class),
        /**
         * ResourceId: 0
         */
        I18N_LOCALE(0, false, 10, java.lang.String.class),
        /**
         * ResourceId: 0
         */
        ID(0, false, 19, java.lang.Long.class),
        /**
         * ResourceId: 68162
         */
        DESCRIPTION(68162, true, 256, java.lang.String.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The arguments follow the order used in the constants above: resource id, nullable flag,
         * maximum length and Java type.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns the corresponding datatype.
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * Returns the maximum length of values.
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Returns the name or (if available) the localized name of the related column.
         */
        @Override
        public String toString() {

            // Only I18N_LOCALE and ID have resource id 0 here, so only they print their enum name.
            // Every other constant prints a localized label, so toString() is not a stable column
            // name; use name() when the database column name is needed.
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
     * The default 0 means a new object already meets the NOT NULL rule before a user is set.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "PRIORITY_AC_I18N", nullable = false)
    private Long userId = 0L;
    /**
     * New objects start with the time of construction, so the non-nullable STAMP and CREATED are
     * filled before the first save.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "PRIORITY_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new Date();
    @Column(name = "CREATED", precision = 3, length = 11, table = "PRIORITY_AC_I18N", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new Date();
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "PRIORITY_AC_I18N", nullable = false)
    @Id
    private String i18nLocale;
    /**
     * The id is that of the translated attribute-code entity. Locale and id together form the
     * key, so one id can have one row per locale.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "PRIORITY_AC_I18N", nullable = false)
    @Id
    private Long id;
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "PRIORITY_AC_I18N", nullable = true)
    private String description;

  
    /**
     * This tells the persistence layer which entity holds the history rows for this table.
     */
    public Class<BdePriorityAcI18nHistDO> getHistoryDataObjectClass() {
    	return BdePriorityAcI18nHistDO.class;
    }

        
    /**
     * Getter method for attribute userId.<br>
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter method for attribute userId.<br>
     */
    public BdePriorityAcI18nDO setUserId(Long aValue) {
        // The column limits passed here match the @Column mapping: non-nullable, 19 digits,
        // precision 0. Keep both in step when the schema changes.
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

        
    /**
     * Getter method for attribute stamp.<br>
     */
    public java.util.Date getStamp() {
        // A copy is returned so callers cannot change the stored timestamp through the returned
        // Date.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter method for attribute stamp.<br>
     */
    public BdePriorityAcI18nDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N", "STAMP", 11, 3, false);
        // The value is copied in, so later changes to the caller's Date do not reach this entity.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

        
    /**
     * Getter method for attribute created.<br>
     */
    public java.util.Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter method for attribute created.<br>
     */
    public BdePriorityAcI18nDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

        
    /**
     * Getter method for attribute i18nLocale.<br>
     */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Setter method for attribute i18nLocale.<br>
     */
    @Override
    public BdePriorityAcI18nDO setI18nLocale(String aValue) {
        // Locale is part of the key and is limited to 10 characters; null is refused as for any
        // non-nullable column.
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

        
    /**
     * Getter method for attribute id.<br>
     */
    public Long getId() {
        return id;
    }

    /**
     * Setter method for attribute id.<br>
     */
    public BdePriorityAcI18nDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_AC_I18N", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

        
    /**
     * Getter method for attribute description.<br>
     * Translation String
     */
    public String getDescription() {
        return description;
    }

	/**
	 * Getter method for attribute description.<br>
	 * Translation String
	 * @param defaultValue Value if description is null or empty
	 */
	public String getDescription(String defaultValue) {
		// An empty string counts as missing, so "" gives defaultValue, just as null does.
		return description != null && !description.isEmpty() ? description : defaultValue;
	}    

    /**
     * Setter method for attribute description.<br>
     * Translation String
     */
    public BdePriorityAcI18nDO setDescription(String aValue) {
        // The second argument is true here because DESCRIPTION is the only nullable column of this
        // table.
        DataObjectUtility.testFormat(aValue, true, "PRIORITY_AC_I18N", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

        
    /**
     * Compares by the business key (i18nLocale and id).
     */
    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }
        // getClass() is compared rather than instanceof, so an instance of any subclass is never
        // equal to a plain instance.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdePriorityAcI18nDO other = (BdePriorityAcI18nDO) aObject;

        // equals tolerates null key parts, and two unsaved objects with null locale and null id
        // count as equal. hashCode, by contrast, throws for them.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        }
        else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }

        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The result is 31 * (31 * 1 + locale hash) + id hash. For example, locale hash 5 and id
        // hash 7 give 31 * 36 + 7 = 1123.
        int hashCode = 1;
        final int PRIME = 31;

        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();

        // An object whose id is not yet set has a null id and throws here. Do
        // not put it in a hash-based collection before it has an id.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return this.toString(true);
    }

    /**
     * With trace true, this is the form used by toString().
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
