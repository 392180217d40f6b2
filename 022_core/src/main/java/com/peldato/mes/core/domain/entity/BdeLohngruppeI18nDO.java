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
 * DO mapping table LOHNGRUPPE_I18N
 */
@Entity
@Table(name = "LOHNGRUPPE_I18N", schema = "BDE")
@IdClass(BdeLohngruppeI18nDOBranchKey.class)
@I18nTranslatable(of = BdeLohngruppeDO.class)
public class BdeLohngruppeI18nDO implements Serializable, I18nDO {

    /**
     * {@code serialVersionUID} Eindeutige Versions-Id
     */
    @Transient
    private static final long serialVersionUID = 531818430L;

    /** Spalten der Tabelle LOHNGRUPPE_I18N */
    public enum COLUMN implements ColumnInfo {
        /**
         * Only USER_ID, STAMP and CREATED carry positive resource ids and get translated names;
         * the rest print their constant names.
         */
        USER_ID(81537, false, 19, Long.class), STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class), I18N_LOCALE(0, false, 10, String.class),
        /**
         * LOHN_BEZ is the only nullable column; the key columns I18N_LOCALE and LOHN_ID are not.
         */
        LOHN_ID(0, false, 10, Long.class), LOHN_BEZ(0, true, 80, String.class);

        /** Max. Anzahl Chars */
        private final int     maxLen;

        /** Darf <code>null</code> sein?*/
        private final boolean nullable;

        /** {@link #getType()} */
        private final Class   type;

        /** See {@link #getResourceId()}. */
        private final int     resourceId;

        /**
         * Enum {@link COLUMN}: Konstruktor
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        public Class getType() {
            return type;
        }

        /** {@inheritDoc} */
        public int getMaxLength() {
            return maxLen;
        }

        /** {@inheritDoc} */
        public String toString() {
            return (resourceId > 0) ? ResourcePool.getInstance().getString(resourceId) : this.name();
        }

        /** {@inheritDoc} */
        public boolean isNullable() {
            return nullable;
        }

        /** {@inheritDoc} */
        public int getResourceId() {
            return resourceId;
        }
    }

    @Column(name = "USER_ID", length = 19, nullable = false, table = "LOHNGRUPPE_I18N")
    private Long userId = 0L;

    /**
     * Unlike the base table, STAMP and CREATED are NOT NULL here, and their setters reject null.
     */
    @Column(name = "STAMP", precision = 3, length = 11, nullable = false, table = "LOHNGRUPPE_I18N")
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 11, nullable = false, table = "LOHNGRUPPE_I18N")
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Locale and lohnId together form the composite key described by BdeLohngruppeI18nDOBranchKey;
     * field names must match that class.
     */
    @Id
    @Column(name = "I18N_LOCALE", length = 10, nullable = false, table = "LOHNGRUPPE_I18N")
    private String i18nLocale;

    /**
     * lohnId holds the id of the base entity, so a translation row carries the same id as its
     * wage group.
     */
    @Id
    @Column(name = "LOHN_ID", length = 10, nullable = false, table = "LOHNGRUPPE_I18N")
    private Long lohnId;

    @Column(name = "LOHN_BEZ", length = 80, table = "LOHNGRUPPE_I18N")
    private String lohnBez;

    /**
     * Names the entity class used for history rows of this translation table.
     */
    public Class<BdeLohngruppeI18nHistDO> getHistoryDataObjectClass() {
        return BdeLohngruppeI18nHistDO.class;
    }

    /**
     * Getter für die private Objektvariable "userId"
     *
     * @return the {@link Long}
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter für die private Objektvariable "userId"
     *
     * @param aValue
     *            the {@link Long} to set
     */
    public BdeLohngruppeI18nDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "stamp"
     *
     * @return the {@link Date}
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter für die private Objektvariable "stamp"
     *
     * @param aValue
     *            the {@link Date} to set
     */
    public BdeLohngruppeI18nDO setStamp(Date aValue) {
        // Passing false as the nullable flag makes null a format error here, in contrast to the
        // base entity.
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_I18N", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter für die private Objektvariable "created"
     *
     * @return the {@link Date}
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter für die private Objektvariable "created"
     *
     * @param aValue
     *            the {@link Date} to set
     */
    public BdeLohngruppeI18nDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_I18N", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter für die private Objektvariable "i18nLocale"
     *
     * @return the {@link String}
     */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Setter für die private Objektvariable "i18nLocale"
     *
     * @param aValue
     *            the {@link String} to set
     */
    @Override
    public BdeLohngruppeI18nDO setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "lohnId"
     *
     * @return the {@link Long}
     */
    public Long getLohnId() {
        return lohnId;
    }

    /**
     * Setter für die private Objektvariable "lohnId"
     *
     * @param aValue
     *            the {@link Long} to set
     */
    public BdeLohngruppeI18nDO setLohnId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_I18N", "LOHN_ID", 10, 0, false);
        this.lohnId = aValue;
        return this;
    }

    /**
     * Getter für die private Objektvariable "lohnBez"
     *
     * @return the {@link String}
     */
    public String getLohnBez() {
        return lohnBez;
    }

    /**
     * Getter für die private Objektvariable "lohnBez"; ist sie leer, wird der Vorgabewert geliefert.
     *
     * @param defaultValue
     *            Vorgabewert
     *
     * @return the {@link String}
     */
    public String getLohnBez(String defaultValue) {
        // Null and the empty string both count as missing and yield defaultValue; a blank string
        // of spaces is returned as is.
        return (this.lohnBez != null) && !this.lohnBez.isEmpty() ? this.lohnBez : defaultValue;
    }

    /**
     * Setter für die private Objektvariable "lohnBez"
     *
     * @param aValue
     *            the {@link String} to set
     */
    public BdeLohngruppeI18nDO setLohnBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LOHNGRUPPE_I18N", "LOHN_BEZ", 80, 0, false);
        this.lohnBez = aValue;
        return this;
    }

    /** {@inheritDoc} */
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
        final BdeLohngruppeI18nDO other = (BdeLohngruppeI18nDO)aObject;
        // Equality needs both key parts to match; two rows with equal null parts also count as
        // equal.
        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        }
        else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (lohnId == null) {
            if (other.lohnId != null) {
                return false;
            }
        }
        else if (!lohnId.equals(other.lohnId)) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Both key parts must be set before hashing, otherwise IllegalStateException is thrown.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (lohnId == null) {
            throw new IllegalStateException("Identifier lohnId is null!");
        }
        // Example: locale "de" and lohnId 5 give 31 * (31 + "de".hashCode()) + 5.
        hashCode = PRIME * hashCode + lohnId.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return this.toString(true);
    }

    /** {@inheritDoc} */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
