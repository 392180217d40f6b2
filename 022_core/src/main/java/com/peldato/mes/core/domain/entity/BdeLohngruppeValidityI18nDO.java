/*
 * Maps BDE.LOHNGRUPPE_VALIDITY_I18N, a per-locale LOHN_BEZ text for a validity period, keyed by
 * locale, lohnId and anlauf through BdeLohngruppeValidityI18nDOBranchKey. @I18nTranslatable marks
 * it as the translation of BdeLohngruppeValidityDO, which can hold one such row in its transient
 * i18n field. New instances get the current time in stamp and created and a userId of 0. Every
 * setter checks its value with DataObjectUtility.testFormat, stores it and returns this. Dates are
 * copied in and out, and equality and hashing use only the three key columns.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table(name = "LOHNGRUPPE_VALIDITY_I18N", schema = "BDE")
@IdClass(value = BdeLohngruppeValidityI18nDOBranchKey.class)
@I18nTranslatable(of = BdeLohngruppeValidityDO.class)
public class BdeLohngruppeValidityI18nDO implements Serializable, I18nDO {
    @Transient
    private static final long serialVersionUID = -2077018357L;

    /**
     * Names the class paired with this entity for history rows; it returns a fixed class and reads
     * no instance state.
     */
    public Class<BdeLohngruppeValidityI18nHistDO> getHistoryDataObjectClass() {
        return BdeLohngruppeValidityI18nHistDO.class;
    }

    /**
     * Two separate new Date() calls, so stamp and created may differ by a millisecond; lohnBez and
     * the three key fields stay null.
     */
    public BdeLohngruppeValidityI18nDO() {
        this.stamp = new Date();
        this.created = new Date();
    }

    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[USER_ID]"
     */
    @javax.persistence.Column(name = "USER_ID"
            , precision = 0
            , length = 19
            , table = "LOHNGRUPPE_VALIDITY_I18N"
            , nullable = false
    )
    private Long userId = 0L;

    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[STAMP]"
     */
    @javax.persistence.Column(name = "STAMP"
            , precision = 3
            , length = 11
            , table = "LOHNGRUPPE_VALIDITY_I18N"
            , nullable = false
    )
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[CREATED]"
     */
    @javax.persistence.Column(name = "CREATED"
            , precision = 3
            , length = 11
            , table = "LOHNGRUPPE_VALIDITY_I18N"
            , nullable = false
    )
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Same layout as the validity entity's COLUMN: resource id, nullable, maximum length, type.
     * USER_ID, STAMP and CREATED carry positive resource ids, so their toString text comes from
     * ResourcePool, while the other four return their constant names.
     */
    public static enum COLUMN implements ColumnInfo {
        USER_ID(81537, false, 19, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY_I18N].[USER_ID]
        , STAMP(79790, false, 11, Date.class) // [BDE].[LOHNGRUPPE_VALIDITY_I18N].[STAMP]
        , CREATED(77851, false, 11, Date.class) // [BDE].[LOHNGRUPPE_VALIDITY_I18N].[CREATED]
        , I18N_LOCALE(0, false, 10, String.class) // [BDE].[LOHNGRUPPE_VALIDITY_I18N].[I18N_LOCALE]
        , LOHN_ID(0, false, 10, Long.class) // [BDE].[LOHNGRUPPE_VALIDITY_I18N].[LOHN_ID]
        , ANLAUF(0, false, 11, Date.class) // [BDE].[LOHNGRUPPE_VALIDITY_I18N].[ANLAUF]
        , LOHN_BEZ(0, true, 80, String.class) // [BDE].[LOHNGRUPPE_VALIDITY_I18N].[LOHN_BEZ]

        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("unchecked")
        private final Class type;

        @SuppressWarnings("unchecked")
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // For example, I18N_LOCALE has id 0 and prints as I18N_LOCALE, while USER_ID is looked
            // up in the shared ResourcePool instance.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            return name();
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

    ;


    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[I18N_LOCALE]"
     */
    @javax.persistence.Column(name = "I18N_LOCALE"
            , precision = 0
            , length = 10
            , table = "LOHNGRUPPE_VALIDITY_I18N"
            , nullable = false
    )
    @Id
    private String i18nLocale;
    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[LOHN_ID]"
     */
    @javax.persistence.Column(name = "LOHN_ID"
            , precision = 0
            , length = 10
            , table = "LOHNGRUPPE_VALIDITY_I18N"
            , nullable = false
    )
    @Id
    private Long lohnId;
    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[ANLAUF]"
     */
    @javax.persistence.Column(name = "ANLAUF"
            , precision = 3
            , length = 11
            , table = "LOHNGRUPPE_VALIDITY_I18N"
            , nullable = false
    )
    @Id
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date anlauf;
    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY_I18N].[LOHN_BEZ]"
     */
    @javax.persistence.Column(name = "LOHN_BEZ"
            , precision = 0
            , length = 80
            , table = "LOHNGRUPPE_VALIDITY_I18N"
            , nullable = true
    )
    private String lohnBez;

    /*****************
     * Getter/Setter *
     *****************/
    /* Get USER_ID */
    public Long getUserId() {
        return userId;
    }

    /* Set USER_ID */public BdeLohngruppeValidityI18nDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "USER_ID", 19, 0, false);

        userId = aValue;
        return this;
    }

    /* Get STAMP */
    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /* Set STAMP */public BdeLohngruppeValidityI18nDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "STAMP", 11, 3, false);

        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /* Get CREATED */
    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /* Set CREATED */public BdeLohngruppeValidityI18nDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "CREATED", 11, 3, false);

        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /* Get I18N_LOCALE */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /* Set I18N_LOCALE */
    @Override
    public BdeLohngruppeValidityI18nDO setI18nLocale(final String aValue) {
        // Marked @Override because this setter belongs to the I18nDO interface, unlike the other
        // setters, so generic translation code can set the locale through that interface; 10 is
        // the column length.
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false);

        i18nLocale = aValue;
        return this;
    }

    /* Get LOHN_ID */
    public Long getLohnId() {
        return lohnId;
    }

    /* Set LOHN_ID */public BdeLohngruppeValidityI18nDO setLohnId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "LOHN_ID", 10, 0, false);

        lohnId = aValue;
        return this;
    }

    /* Get ANLAUF */
    public Date getAnlauf() {
        return (anlauf != null) ? new Date(anlauf.getTime()) : null;
    }

    /* Set ANLAUF */public BdeLohngruppeValidityI18nDO setAnlauf(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY_I18N", "ANLAUF", 11, 3, false);

        // The ternary passes a null through as null, after testFormat has been told the column is
        // non-nullable.
        anlauf = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /* Get LOHN_BEZ */
    public String getLohnBez() {
        return lohnBez;
    }

    /* Get LOHN_BEZ, or the default value if it is null or empty */
    public String getLohnBez(String defaultValue) {
        // Falls back only for null or a zero-length string: with lohnBez null and default "n/a" it
        // returns "n/a", but a single space is returned as it is.
        return lohnBez == null || lohnBez.isEmpty() ? defaultValue : lohnBez;
    }

    /* Set LOHN_BEZ */public BdeLohngruppeValidityI18nDO setLohnBez(final String aValue) {
        // true because LOHN_BEZ is nullable, so the text can be cleared with null.
        DataObjectUtility.testFormat(aValue, true, "LOHNGRUPPE_VALIDITY_I18N", "LOHN_BEZ", 80, 0, false);

        lohnBez = aValue;
        return this;
    }

    @Override // Inherited from Object
    public boolean equals(final Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        // Equal only when locale, lohnId and anlauf all match, with null counted as equal to null;
        // userId, stamp, created and lohnBez are ignored, so the same key with different text
        // still compares equal.
        final BdeLohngruppeValidityI18nDO other = (BdeLohngruppeValidityI18nDO) aObject;

        /* Get the identifier i18nLocale */
        if (i18nLocale == null) {
            if (other.i18nLocale != null)
                return false;
        } else if (!i18nLocale.equals(other.i18nLocale))
            return false;

        /* Get the identifier lohnId */
        if (lohnId == null) {
            if (other.lohnId != null)
                return false;
        } else if (!lohnId.equals(other.lohnId))
            return false;

        /* Get the identifier anlauf */
        if (anlauf == null) {
            if (other.anlauf != null)
                return false;
        } else if (!anlauf.equals(other.anlauf))
            return false;

        return true;
    }

    @Override // Inherited from Object
    public int hashCode() {
        // Folds the three key fields in the same order as equals and throws IllegalStateException
        // on any null one. Example: locale "de" (hash 3201), lohnId 5, anlauf new Date(0):
        // (31+3201)*31 = 100192, plus 5 = 100197, times 31 = 3106107, plus 0 = 3106107.
        final int PRIME = 31;
        int hashCode = 1;

        /* Process identifier i18nLocale */
        if (i18nLocale == null)
            throw new IllegalStateException("Identifier i18nLocale is null!");
        else hashCode = PRIME * hashCode + i18nLocale.hashCode();

        /* Process identifier lohnId */
        if (lohnId == null)
            throw new IllegalStateException("Identifier lohnId is null!");
        else hashCode = PRIME * hashCode + lohnId.hashCode();

        /* Process identifier anlauf */
        if (anlauf == null)
            throw new IllegalStateException("Identifier anlauf is null!");
        else hashCode = PRIME * hashCode + anlauf.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // Uses trace true, matching the validity entity's default string form.
        return toString(true);
    }

    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
