package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Transient;

@javax.persistence.Embeddable
public class GloAttributeClassI18nDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -1851265572L;

    /**
    primary key field I18N_LOCALE
    */
    private java.lang.String                           i18nLocale;

    /**
    primary key field ID
    */
    private java.lang.Long                             id;

    /**
     * Needed by JPA. With both fields null, hashCode throws until both setters have been called.
     */
    public GloAttributeClassI18nDOBranchKey()
    {
    }
    /**
     * @param aI18nLocale Set I18N_LOCALE - {@link #setI18nLocale} for further checks
     * @param aId Set ID - {@link #setId} for further checks
     */
    public GloAttributeClassI18nDOBranchKey(String aI18nLocale,Long aId)
    {
        // Both parts are format-checked with nullable false, the same rules as the entity setters.
        DataObjectUtility.testFormat(aI18nLocale, false, "ATTRIBUTE_CLASS_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "ATTRIBUTE_CLASS_I18N", "ID", 19, 0, false);
        this.id = aId;
    }



    /**
     * Get I18N_LOCALE.
     * <p>
     * Value object mapped on column 'I18N_LOCALE' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public String getI18nLocale()
    {
        return this.i18nLocale;
    }

    /**
     * Set I18N_LOCALE.
     * <p>
     * Value object mapped on column 'I18N_LOCALE' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public GloAttributeClassI18nDOBranchKey setI18nLocale(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }



    /**
     * Get ID.
     * <p>
     * Value object mapped on column 'ID' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Set ID.
     * <p>
     * Value object mapped on column 'ID' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public GloAttributeClassI18nDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }



    /**
     * Follows the same order and formula as the entity, so a key's hash equals the hash of its
     * entity.
     */
    @Override
    public int hashCode()
    {
        final int           PRIME     = 31;
        int                 hashCode  = 1;

        if (i18nLocale != null)
            hashCode = (PRIME * hashCode) + i18nLocale.hashCode();
        else
            throw new IllegalStateException("Identifier i18nLocale is null!");
            if (id != null)
            hashCode = (PRIME * hashCode) + id.hashCode();
        else
            throw new IllegalStateException("Identifier id is null!");

        return hashCode;
    }

    /**
     * CompoundKeys follows the 'Object identity equality'-contract for persistent DataObjects.
     * 
     * The key objects are equal if they are of the same class and have an identical identity.
     */
    @Override
    public boolean equals(Object aObject)
    {
        // Field-by-field equality on locale then ID. Two keys with all fields null are equal even
        // though their hashCode throws.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        final GloAttributeClassI18nDOBranchKey other = (GloAttributeClassI18nDOBranchKey) aObject;

        /* identifier properties */
        if (i18nLocale == null)
        {
            if (other.i18nLocale != null)
                return false;
        }
        else if (!i18nLocale.equals(other.i18nLocale))
            return false;
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        return true;
    }
    
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
