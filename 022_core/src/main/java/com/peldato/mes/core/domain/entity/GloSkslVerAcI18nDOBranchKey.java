/*
 * Embeddable key holding a locale string and a Long id, named by GloSkslVerAcI18nDO in @IdClass,
 * so its field names match that entity's two @Id fields. The constructor and both setters check
 * each value against the SKSL_VER_AC_I18N column formats with DataObjectUtility.testFormat before
 * storing it, and the setters return the key for chaining. equals compares both fields and
 * tolerates nulls, while hashCode throws IllegalStateException until both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("unused")
@Embeddable
public class GloSkslVerAcI18nDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = 609185182L;
    
    private String i18nLocale;
    private Long id;
    
    /**
     * Leaves both fields null for the persistence provider or a caller to fill; hashCode throws
     * until both setters have been called.
     */
    public GloSkslVerAcI18nDOBranchKey()
    {
        
    }
    
    public GloSkslVerAcI18nDOBranchKey(String aI18nLocale, Long aId)
    {
        // Length 10 and precision 0 are the same values the entity's I18N_LOCALE @Column declares.
        DataObjectUtility.testFormat(aI18nLocale, false, "SKSL_VER_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        
        DataObjectUtility.testFormat(aId, false, "SKSL_VER_AC_I18N", "ID", 19, 0, false);
        this.id = aId;
    }
    
    public String getI18nLocale()
    {
        return this.i18nLocale;
    }
    
    public GloSkslVerAcI18nDOBranchKey setI18nLocale(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N", "I18N_LOCALE", 10, 0, false);
        
        this.i18nLocale = aValue;
        
        return this;
    }
    
    public Long getId()
    {
        return this.id;
    }
    
    public GloSkslVerAcI18nDOBranchKey setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N", "ID", 19, 0, false);

        this.id = aValue;
        
        return this;
    }
    
    @Override
    @SuppressWarnings("PMD")
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        
        // A key missing either part cannot be hashed, so it must not be put in a hash set or used
        // as a map key.
        if (this.i18nLocale == null)
        {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
       
        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        
        hashCode = PRIME * hashCode + this.id.hashCode();
       
        return hashCode;
    }
    
    @Override
    public boolean equals(Object aObject)
    {
        // Null fields compare equal to null fields, so two empty keys are equal even though
        // neither can be hashed.
        if(this == aObject)  return true;
        if(aObject == null)  return false;
        if(getClass() != aObject.getClass()) return false;
        
        final GloSkslVerAcI18nDOBranchKey other = (GloSkslVerAcI18nDOBranchKey) aObject;
        
        if(this.i18nLocale == null)
        {
            if(other.i18nLocale != null) return false;
        } 
        else
        {
            if(!this.i18nLocale.equals(other.i18nLocale)) return false;
        }
        
        if(this.id == null)
        {
            if(other.id != null) return false;
        } 
        else
        {
            if(!this.id.equals(other.id)) return false;
        }
        
        return true;   
    }

    @Override
    public String toString()
    {
        // DataObjectUtility builds the text, with the same true flag that the entity's toString()
        // passes.
        return DataObjectUtility.toString(this, true);
    }
}
