package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>Title: Ref_Ac_I18n_Hist data object branch key implementation.</p>
 **/
@Embeddable
public class BdeWdupRefAcI18nHistDOBranchKey implements Serializable {

    /** The actual serial version UID for the DataObject class */
    @Transient
    private static final long serialVersionUID = 1493739575;

    /** I18N_LOCALE */
    private String i18nLocale;

    /** ID */
    private java.lang.Long id;

    /** CHANGE_STAMP */
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /** Standard constructor */
    public BdeWdupRefAcI18nHistDOBranchKey() {
    }

    /** Basic constructor
     * @param aI18nLocale I18N_LOCALE
     * @param aId ID
     * @param aChangeStamp CHANGE_STAMP
     */
    public BdeWdupRefAcI18nHistDOBranchKey(final String aI18nLocale, final java.lang.Long aId, final java.util.Date aChangeStamp) {
        // Locale and id are validated and stored first, so a rejected change stamp leaves them
        // assigned.
        DataObjectUtility.testFormat(aI18nLocale, false, "WDUP_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "WDUP_REF_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity setters, this copy has no null guard, so a null stamp that passes
        // validation would fail here with a NullPointerException.
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    /** outside mapped column I18N_LOCALE
     * @return the value as String
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /** outside mapped column I18N_LOCALE
     * @param aValue the value as String.
     * @return this object
     */
    public BdeWdupRefAcI18nHistDOBranchKey setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /** outside mapped column ID
     * @return the value as java.lang.Long
     */
    public java.lang.Long getId() {
        return this.id;
    }

    /** outside mapped column ID
     * @param aValue the value as java.lang.Long.
     * @return this object
     */
    public BdeWdupRefAcI18nHistDOBranchKey setId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /** outside mapped column CHANGE_STAMP
     * @return the value as java.util.Date
     */
    public java.util.Date getChangeStamp() {
        // Calling this on a key built with the no-argument constructor before a
        // stamp is set returns null.
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    }

    /** outside mapped column CHANGE_STAMP
     * @param aValue the value as java.util.Date.
     * @return this object
     */
    public BdeWdupRefAcI18nHistDOBranchKey setChangeStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is always copied so the key cannot be altered through the caller's Date.
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Must stay in step with the hashCode of BdeWdupRefAcI18nHistDO, which hashes the same
        // three fields in the same order.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWdupRefAcI18nHistDOBranchKey other = (BdeWdupRefAcI18nHistDOBranchKey) aObject;
        if (this.i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        // Null-safe comparison of the stamp, so equals works on partly filled keys.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
