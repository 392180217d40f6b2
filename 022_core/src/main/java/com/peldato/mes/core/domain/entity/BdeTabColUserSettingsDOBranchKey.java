/*
 * Holds the four-part composite key of BdeTabColUserSettingsDO as a separate value object, so the
 * key can be built and compared apart from the entity. The full constructor and every setter pass
 * each part through DataObjectUtility.testFormat with the same limits the entity uses. Its equals
 * and hashCode combine the same four fields in the same order as the entity's, so a key and an
 * entity with equal parts produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class BdeTabColUserSettingsDOBranchKey implements Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = -413918384L;
    private Long persId;
    private String tableKey;
    private String columnKey;
    private String locale;

    /**
     * No-argument constructor for JPA to instantiate the key; it leaves every part null, so
     * hashCode throws until all four are set.
     */
    public BdeTabColUserSettingsDOBranchKey() {
    }

    /**
     * Checks and assigns each part in turn; if any check throws, construction fails and no key
     * object is returned.
     */
    public BdeTabColUserSettingsDOBranchKey(Long aPersId, String aTableKey, String aColumnKey, String aLocale) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aPersId,
            false,
            "TAB_COL_USER_SETTINGS",
            "PERS_ID",
            19, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.persId = aPersId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aTableKey,
            false,
            "TAB_COL_USER_SETTINGS",
            "TABLE_KEY",
            128, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.tableKey = aTableKey;
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aColumnKey,
            false,
            "TAB_COL_USER_SETTINGS",
            "COLUMN_KEY",
            128, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.columnKey = aColumnKey;
        com.peldato.util.persistence.DataObjectUtility.testFormat(
            aLocale,
            false,
            "TAB_COL_USER_SETTINGS",
            "LOCALE",
            5, // maxLength
            0, // precision
            false // allow UTF-8
        );

        this.locale = aLocale;
    }

    public Long getPersId() {
        return this.persId;
    }

    /**
     * Setters use the entity's limits: 19 for persId, 128 for tableKey and columnKey, 5 for
     * locale, and none is nullable.
     */
    public BdeTabColUserSettingsDOBranchKey setPersId(Long aValue) {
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

    public BdeTabColUserSettingsDOBranchKey setTableKey(String aValue) {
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

    public BdeTabColUserSettingsDOBranchKey setColumnKey(String aValue) {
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

    public BdeTabColUserSettingsDOBranchKey setLocale(String aValue) {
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

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws for a null part rather than hashing it, the same rule the entity follows.
        if (this.persId == null) { 
            throw new IllegalStateException("Identifier persId is null!");
        }
        // Same 31-based fold and field order as the entity's hashCode, so a key and an entity with
        // equal parts give the same number.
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

        final BdeTabColUserSettingsDOBranchKey other = (BdeTabColUserSettingsDOBranchKey) aObject;

        // Compares each part with null allowed, in the order persId, tableKey, columnKey, locale;
        // unlike hashCode it does not throw on a null part.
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
    public String toString() {
        // Always uses the traced form of DataObjectUtility.toString.
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}
