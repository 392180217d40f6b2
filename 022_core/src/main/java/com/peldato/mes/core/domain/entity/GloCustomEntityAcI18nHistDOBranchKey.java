package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key for the history entity; its field names and types must match that entity's Id
 * fields, including the timestamp mapping.
 */
@Embeddable
public class GloCustomEntityAcI18nHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -965725805L;

    private String i18nLocale;

    private Long id;

    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    public GloCustomEntityAcI18nHistDOBranchKey() {
        // Empty constructor required for JPA
    }

    /**
     * The change stamp is copied after its format check; a null stamp passed here would throw when
     * getTime is called, unless the check rejects it first.
     */
    public GloCustomEntityAcI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {

        DataObjectUtility.testFormat(aI18nLocale, false, "CUSTOM_ENTITY_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aId, false, "CUSTOM_ENTITY_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "CUSTOM_ENTITY_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copied so that the caller cannot change the key afterwards through its own Date.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /** Liefert den Wert der Spalte <code>I18N_LOCALE</code> zurück. */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /**
     * Setzt den Wert der Spalte <code>I18N_LOCALE</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nHistDOBranchKey setI18nLocale(String aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /** Liefert den Wert der Spalte <code>ID</code> zurück. */
    public Long getId() {
        return id;
    }

    /**
     * Setzt den Wert der Spalte <code>ID</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nHistDOBranchKey setId(Long aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Liefert den Wert der Spalte <code>CHANGE_STAMP</code> zurück.
     *
     * @return Wert der Spalte CHANGE_STAMP
     */
    public Date getChangeStamp() {
        // Like the entity getters, calling this on a key built
        // with the no-argument constructor returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Setzt den Wert der Spalte <code>CHANGE_STAMP</code>.
     *
     * @param aValue neuer Wert der Spalte
     * @return <code>this</code>
     */
    public GloCustomEntityAcI18nHistDOBranchKey setChangeStamp(Date aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copy on write; null is not guarded, the same as in the constructor.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        // Every key part must be set before hashing; Date.hashCode depends only on the millisecond
        // value, so copied stamps hash alike.
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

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
        GloCustomEntityAcI18nHistDOBranchKey other = (GloCustomEntityAcI18nHistDOBranchKey) aObject;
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
        // Date.equals compares milliseconds, so keys built from different Date instances at the
        // same instant are equal.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {

        return DataObjectUtility.toString(this, true);
    }

}
