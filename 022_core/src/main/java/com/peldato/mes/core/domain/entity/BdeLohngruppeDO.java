/*
 * Maps the LOHNGRUPPE table in schema BDE onto the fields inherited from BdeLohngruppeBaseDO. It
 * adds a COLUMN enum that gives each column's Java type, maximum length, nullability and display
 * label. It also holds an optional, unpersisted BdeLohngruppeI18nDO whose description replaces the
 * base description when a translated value is requested. Equality and hashing use only lohnId.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * DO mapping table LOHNGRUPPE
 */
@I18nResource(name = "wageGroup", description = "A WageGroup in the MES", resource = 103454)
@Entity
@Table(name = "LOHNGRUPPE", schema = "BDE")
@I18nTranslatable(with = BdeLohngruppeI18nDO.class)
public class BdeLohngruppeDO extends BdeLohngruppeBaseDO implements Serializable, DO {

    /**
     * {@code serialVersionUID} Eindeutige Versions-Id
     */
    @Transient
    private static final long serialVersionUID = 1429244626L;

    /** Spalten der Tabelle LOHNGRUPPE */
    public enum COLUMN implements ColumnInfo {
        ACTIVE(0, false, 1, Boolean.class), CLIENT_ID(0, false, 19, Long.class), COMPANY_ID(0, false, 19, Long.class),
        CREATED(0, true, 11, Date.class), LOHN_BEZ(0, true, 80, String.class), LOHN_ID(0, false, 10, Long.class),
        LOHN_NR(0, false, 20, String.class), MINUTENFAKTOR(0, true, 10, Double.class), STAMP(0, true, 11, Date.class),
        TXT_CODE(0, true, 10, Long.class), USER_ID(0, false, 19, Long.class), WERK_ID(0, false, 19, Long.class);

        /** Max. Anzahl Chars */
        private final int    maxLen;

        /** Darf <code>null</code> sein?*/
        private final boolean nullable;

        /** {@link #getType()} */
        private final Class type;

        /** See {@link #getResourceId()}. */
        private final int    resourceId;

        /**
         * Enum {@link COLUMN}: Konstruktor
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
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
            // A positive resourceId would fetch a localized label from ResourcePool. Here every
            // resourceId is 0, so COLUMN.LOHN_BEZ prints as "LOHN_BEZ".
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

    @Transient
    private transient BdeLohngruppeI18nDO i18n = null;

    /**
     * Sets the same defaults as the base field initializers: active 1, client 1, company 0, factor
     * 0.0, user 0 and site 3000000. It also gives created and stamp the construction time.
     */
    public BdeLohngruppeDO() {
        super();
        active = 1;
        clientId = 1L;
        companyId = 0L;
        created = new Date();
        minutenfaktor = 0.0;
        stamp = new Date();
        userId = 0L;
        werkId = 3000000L;
    }

    /**
     * Returns this so calls can be chained. Nothing checks that the translation's lohnId matches
     * this entity's lohnId.
     */
    public BdeLohngruppeDO setI18n(BdeLohngruppeI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }

    public BdeLohngruppeI18nDO getI18n() {
        return i18n;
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
        // Uses an exact class match, so an instance of a subclass never equals this class even
        // when lohnId is the same.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeLohngruppeDO other = (BdeLohngruppeDO)aObject;
        // Two objects whose lohnId is still null compare equal.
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
        // Throws instead of hashing a null id, so an instance cannot be used in a HashSet or as a
        // HashMap key until lohnId is set. With lohnId 5 the result is 31 * 1 + 5 = 36.
        if (lohnId == null) {
            throw new IllegalStateException("Identifier lohnId is null!");
        }
        hashCode = PRIME * hashCode + lohnId.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return this.toString(true);
    }

    /** {@inheritDoc} */
    @Override
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Liefert die übersetzte Bezeichnung, falls gewünscht und vorhanden, sonst die Basisbezeichnung.
     *
     * @param i18nTranslated
     *            ob die Übersetzung verwendet werden soll
     * @return the {@link String}
     */
    public String getLohnBez(boolean i18nTranslated) {
        // The ternary applies to the whole test (i18nTranslated && i18n != null). When the test
        // holds, the translation's getLohnBez(String) returns lohnBez as the fallback if the
        // translated text is null or empty. Example: base "Group 1" with translated "" returns
        // "Group 1".
        return i18nTranslated && (i18n != null) ? i18n.getLohnBez(lohnBez) : lohnBez;
    }
  
}
