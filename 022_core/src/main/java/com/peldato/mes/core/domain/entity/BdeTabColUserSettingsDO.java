/*
 * Maps one row of BDE.TAB_COL_USER_SETTINGS, caption and tooltip text keyed by person, table key,
 * column key and locale, to a JPA entity. Those four @Id fields form a composite key that the
 * @IdClass BdeTabColUserSettingsDOBranchKey mirrors, and equals and hashCode use exactly those
 * four. Each setter hands its value and the column's limits to DataObjectUtility.testFormat before
 * storing it. As a HasHistory it names BdeTabColUserSettingsHistDO as the class for its history
 * rows.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.ColumnInfo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;

/**
 * DO for table BDE.TAB_COL_USER_SETTINGS.
 * For further information see table description in the database.
 */
@Entity
@Table(schema="BDE", name="TAB_COL_USER_SETTINGS")
@IdClass(BdeTabColUserSettingsDOBranchKey.class)
public class BdeTabColUserSettingsDO implements Serializable, com.peldato.util.persistence.HasHistory {

    @javax.persistence.Transient
    private static final long serialVersionUID = -1862217192L;
    
    public enum COLUMN implements ColumnInfo {
        STAMP(                          0, false,  14, java.util.Date.class),
        CREATED(                        0, false,  14, java.util.Date.class),
        USER_ID(                        0, false,  19, Long.class),
        PERS_ID(                        0, false,  19, Long.class),
        TABLE_KEY(                      0, false, 128, String.class),
        COLUMN_KEY(                     0, false, 128, String.class),
        LOCALE(                         0, false,   5, String.class),
        CAPTION(                        0, true,   80, String.class),
        TOOLTIP(                        0, true, 4000, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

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
            // Positive resource ids are resolved through ResourcePool; any other value falls back
            // to name().
            if (this.resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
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
     * The generic return type ties callers to BdeTabColUserSettingsHistDO as this entity's history
     * class.
     */
    public Class<BdeTabColUserSettingsHistDO> getHistoryDataObjectClass() {
        return BdeTabColUserSettingsHistDO.class;
    }

    //
    // data columns 
    //
    
    @Column(name = "STAMP", precision = 3, length = 14, table = "TAB_COL_USER_SETTINGS", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp;
    
    @Column(name = "CREATED", precision = 3, length = 14, table = "TAB_COL_USER_SETTINGS", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created;
    
    /**
     * USER_ID is required but is not part of the key, so two objects that differ only in userId
     * are equal.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TAB_COL_USER_SETTINGS", nullable = false)
    private Long userId;
    
    @Column(name = "PERS_ID", precision = 0, length = 19, table = "TAB_COL_USER_SETTINGS", nullable = false)
    @Id
    private Long persId;
    
    @Column(name = "TABLE_KEY", precision = 0, length = 128, table = "TAB_COL_USER_SETTINGS", nullable = false)
    @Id
    private String tableKey;
    
    @Column(name = "COLUMN_KEY", precision = 0, length = 128, table = "TAB_COL_USER_SETTINGS", nullable = false)
    @Id
    private String columnKey;
    
    /**
     * LOCALE is the last key part and holds at most 5 characters.
     */
    @Column(name = "LOCALE", precision = 0, length = 5, table = "TAB_COL_USER_SETTINGS", nullable = false)
    @Id
    private String locale;
    
    @Column(name = "CAPTION", precision = 0, length = 80, table = "TAB_COL_USER_SETTINGS", nullable = true)
    private String caption;
    
    /**
     * TOOLTIP allows up to 4000 characters, the largest limit in this table.
     */
    @Column(name = "TOOLTIP", precision = 0, length = 4000, table = "TAB_COL_USER_SETTINGS", nullable = true)
    private String tooltip;

	//
	// getters and setters
	//

    public BdeTabColUserSettingsDO() {
        // Both timestamps start at construction time, so their non-nullable columns have values
        // before any setter is called.
        this.stamp = new java.util.Date(); // defaultnow
        this.created = new java.util.Date(); // defaultnow
    }

    public java.util.Date getStamp() {
        // The getters and setters of both timestamps copy the Date, so a stored value cannot be
        // changed through a shared reference.
        return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
    }

    /**
     * Passes nullable false to testFormat; the assignment runs only if the check returns,
     * otherwise the previous stamp stays.
     */
    public BdeTabColUserSettingsDO setStamp(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_USER_SETTINGS",
            "STAMP",
            14, // maxLength
            3, // precision
            false // allow UTF-8
        );

        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }
    public java.util.Date getCreated() {
        return this.created != null ? new java.util.Date(this.created.getTime()) : null;
    }

    public BdeTabColUserSettingsDO setCreated(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_USER_SETTINGS",
            "CREATED",
            14, // maxLength
            3, // precision
            false // allow UTF-8
        );

        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }
    public Long getUserId() {
        return this.userId;
    }

    public BdeTabColUserSettingsDO setUserId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_USER_SETTINGS",
            "USER_ID",
            19, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.userId = aValue;
        return this;
    }
    public Long getPersId() {
        return this.persId;
    }

    public BdeTabColUserSettingsDO setPersId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_USER_SETTINGS",
            "PERS_ID",
            19, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.persId = aValue;
        return this;
    }
    public String getTableKey() {
        return this.tableKey;
    }

    /**
     * The limit of 128 matches the TABLE_KEY mapping; COLUMN_KEY uses the same limit.
     */
    public BdeTabColUserSettingsDO setTableKey(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_USER_SETTINGS",
            "TABLE_KEY",
            128, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.tableKey = aValue;
        return this;
    }
    public String getColumnKey() {
        return this.columnKey;
    }

    public BdeTabColUserSettingsDO setColumnKey(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_USER_SETTINGS",
            "COLUMN_KEY",
            128, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.columnKey = aValue;
        return this;
    }
    public String getLocale() {
        return this.locale;
    }

    public BdeTabColUserSettingsDO setLocale(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            false,
            "TAB_COL_USER_SETTINGS",
            "LOCALE",
            5, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.locale = aValue;
        return this;
    }
    public String getCaption() {
        return this.caption;
    }

    /**
     * CAPTION and TOOLTIP are the only setters here that pass nullable true.
     */
    public BdeTabColUserSettingsDO setCaption(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_USER_SETTINGS",
            "CAPTION",
            80, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.caption = aValue;
        return this;
    }
    public String getTooltip() {
        return this.tooltip;
    }

    public BdeTabColUserSettingsDO setTooltip(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aValue,
            true,
            "TAB_COL_USER_SETTINGS",
            "TOOLTIP",
            4000, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.tooltip = aValue;
        return this;
    }


    //
    // interface implementations
    //

    @Override
    public boolean equals(Object aObject) {
        // An exact class match is required, so subclass instances never equal instances of this
        // class.
        if (this == aObject)
          return true;
        if (aObject == null)
          return false;
        if (getClass() != aObject.getClass())
          return false;
        
        final BdeTabColUserSettingsDO other = (BdeTabColUserSettingsDO) aObject;
        
        // Key fields are compared in the same order as in the IdClass; a null field matches only
        // null, and caption, tooltip, userId and both timestamps are ignored.
        if (this.persId == null) {
            if (other.persId != null) {
                return false;
            }
        } else if (!this.persId.equals(other.persId)) {
            return false;
        }
    
        if (this.tableKey == null) {
            if (other.tableKey != null) {
                return false;
            }
        } else if (!this.tableKey.equals(other.tableKey)) {
            return false;
        }
    
        if (this.columnKey == null) {
            if (other.columnKey != null) {
                return false;
            }
        } else if (!this.columnKey.equals(other.columnKey)) {
            return false;
        }
    
        if (this.locale == null) {
            if (other.locale != null) {
                return false;
            }
        } else if (!this.locale.equals(other.locale)) {
            return false;
        }
    
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Each key part must be non-null or IllegalStateException is thrown, so all four must be
        // set before the object is hashed.
        if (this.persId == null) { 
            throw new IllegalStateException("Identifier persId is null!");
        }
        // Folds the hash codes as (((31 + persId)·31 + tableKey)·31 + columnKey)·31 + locale in
        // int arithmetic, where overflow wraps; for persId 2 the first step gives 31·1 + 2 = 33.
        hashCode = PRIME * hashCode + this.persId.hashCode();

        if (this.tableKey == null) { 
            throw new IllegalStateException("Identifier tableKey is null!");
        }
        hashCode = PRIME * hashCode + this.tableKey.hashCode();

        if (this.columnKey == null) { 
            throw new IllegalStateException("Identifier columnKey is null!");
        }
        hashCode = PRIME * hashCode + this.columnKey.hashCode();

        if (this.locale == null) { 
            throw new IllegalStateException("Identifier locale is null!");
        }
        hashCode = PRIME * hashCode + this.locale.hashCode();

        return hashCode;
    }


    @Override
    public String toString() {
        // Plain toString uses the traced form.
        return toString(true);
    }
    
    /**
     * The flag goes unchanged to DataObjectUtility.toString.
     */
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.<BdeTabColUserSettingsDO>toString(this, trace);
    }

}
