package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeChargeAcI18nHistDOBranchKey implements Serializable
{
    /**
     * Serial version UID
     */
    @Transient
    private static final long serialVersionUID = 902038383L;

    /**
     * Language-Locale, e.g. 'en' or 'de-ch' of localized text
     * 
     */
    private String i18nLocale;

    /**
     * Foreign key to parent data (BDE.CHARGE_AC).ID
     * 
     */
    private Long id;

    /**
     * Timestamp of change
     * 
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Empty constructor as required by the JPA specification
     */
    public BdeChargeAcI18nHistDOBranchKey()
    { super(); }

    /**
     * Create all mandatory fields
     */
    public BdeChargeAcI18nHistDOBranchKey(final String aI18nLocale, final Long aId, final Date aChangeStamp)
    {
        // Unlike the entity's setters, this constructor dereferences aChangeStamp directly, so a
        // null stamp fails here unless testFormat has already rejected it.
        super();

        // Check allowed format of value
        DataObjectUtility.testFormat(aI18nLocale, false, "CHARGE_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;

        // Check allowed format of value
        DataObjectUtility.testFormat(aId, false, "CHARGE_AC_I18N_HIST", "ID", 19, 0, false);
        this.id = aId;

        // Check allowed format of value
        DataObjectUtility.testFormat(aChangeStamp, false, "CHARGE_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Defensive copy so the key does not share a mutable Date with the caller.
        this.changeStamp = new Date(( aChangeStamp ).getTime());

    }

    /*
     * Getters/Setters
     */
    public String getI18nLocale()
    { return this.i18nLocale; }

    /**
     * @param aValue The i18nLocale to set.
     */
    public BdeChargeAcI18nHistDOBranchKey setI18nLocale(final String aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);

        this.i18nLocale = aValue;

        return this;
    }

    public Long getId()
    { return this.id; }

    /**
     * @param aValue The id to set.
     */
    public BdeChargeAcI18nHistDOBranchKey setId(final Long aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "ID", 19, 0, false);

        this.id = aValue;

        return this;
    }

    /**
     * Copies on read; this returns null when called on a key made by the
     * no-argument constructor before a stamp is set.
     */
    public Date getChangeStamp()
    { return this.changeStamp == null ? null : new Date(( this.changeStamp ).getTime()); }

    /**
     * @param aValue The changeStamp to set.
     */
    public BdeChargeAcI18nHistDOBranchKey setChangeStamp(final Date aValue)
    {
        // Check allowed format of value
        DataObjectUtility.testFormat(aValue, false, "CHARGE_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

        // Requires a non-null value: after the format check it dereferences aValue without a null
        // test.
        this.changeStamp = new Date(( aValue ).getTime());

        return this;
    }

    /*
     * Mandatory additional methods
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;

        // Same fail-fast rule as the entity: a key with any field unset cannot be hashed.
        if (this.i18nLocale == null)
        {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = ( PRIME * hashCode ) + this.i18nLocale.hashCode();

        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = ( PRIME * hashCode ) + this.id.hashCode();

        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = ( PRIME * hashCode ) + this.changeStamp.hashCode();

        return hashCode;
    }

    /**
     * Compares the same three fields as hashCode, so keys that are equal always hash alike when
     * complete.
     */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // An exact class match, as in the entity, keeps equals symmetric.
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeChargeAcI18nHistDOBranchKey other = (BdeChargeAcI18nHistDOBranchKey) aObject;

        if (this.i18nLocale == null)
        {
            if (other.i18nLocale != null)
            {
                return false;
            }
        }
        else if ( !this.i18nLocale.equals(other.i18nLocale))
        {
            return false;
        }
        if (this.id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if ( !this.id.equals(other.id))
        {
            return false;
        }
        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if ( !this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    { return DataObjectUtility.toString(this, true); }
}
