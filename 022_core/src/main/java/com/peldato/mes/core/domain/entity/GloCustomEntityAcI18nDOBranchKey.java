/*
 * Serves as the composite primary key class named by @IdClass on GloCustomEntityAcI18nDO, pairing
 * a locale with an id. The two-argument constructor and both setters pass each value to
 * DataObjectUtility.testFormat with the column's table, name, length limit and nullable=false
 * before storing it. equals and hashCode both use these two fields, but hashCode throws until both
 * are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloCustomEntityAcI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1786480001L;

    private String i18nLocale;

    private Long id;

    /**
     * Leaves both fields null, so hashCode throws until both setters have run.
     */
    public GloCustomEntityAcI18nDOBranchKey() {
        // Empty constructor required for JPA
    }

    public GloCustomEntityAcI18nDOBranchKey(String aI18nLocale, Long aId) {

        DataObjectUtility.testFormat(aI18nLocale, false, "CUSTOM_ENTITY_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aId, false, "CUSTOM_ENTITY_AC_I18N", "ID", 19, 0, false);
        this.id = aId;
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
    public GloCustomEntityAcI18nDOBranchKey setI18nLocale(String aValue) { // NO_UCD
        // testFormat runs before the assignment, so if it throws, the previous locale is kept.
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N", "I18N_LOCALE", 10, 0, false);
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
    public GloCustomEntityAcI18nDOBranchKey setId(Long aValue) { // NO_UCD
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Override
    public int hashCode() {

        // Example: locale "de" (hash 3201) and id 5 give 31*(31*1+3201)+5 = 100197.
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
        GloCustomEntityAcI18nDOBranchKey other = (GloCustomEntityAcI18nDOBranchKey) aObject;
        // Two null fields compare as equal here, even though hashCode would throw for the same
        // key.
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

    @Override
    public String toString() {

        // Always passes trace=true, since this class has no toString(boolean) overload.
        return DataObjectUtility.toString(this, true);
    }
}
