/*
 * Holds the locale and id pair that identifies a LICENSE_LINE_I18N row and serves as the @IdClass
 * of BdeLicenseLineI18nDO, so its field names and types must match that entity's @Id fields. The
 * constructor and setters check each value with DataObjectUtility.testFormat against the
 * LICENSE_LINE_I18N column limits before storing it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Embeddable Primary Key for Entity BdeLicenseLineI18nDO.
 */
@Embeddable
public class BdeLicenseLineI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 687595192L;

    private String i18nLocale;

    private Long id;
    
    /**
     * Leaves both fields null, and hashCode throws until both are set.
     */
    public BdeLicenseLineI18nDOBranchKey() {
        super();
    }
    public BdeLicenseLineI18nDOBranchKey(String aI18nLocale, Long aId) {
        super();
        DataObjectUtility.testFormat(aI18nLocale, false, "LICENSE_LINE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aId, false, "LICENSE_LINE_I18N", "ID", 19, 0, false);
        this.id = aId;
    }
    
    public String getI18nLocale() {
        return i18nLocale;
    }
    public BdeLicenseLineI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }
    public BdeLicenseLineI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        
        // Uses the same order and formula as BdeLicenseLineI18nDO.hashCode, so a key and an entity
        // with equal values hash alike: locale "de" and id 7 give (31+3201)*31+7=100199.
        if(null != i18nLocale) {
            result = PRIME * result + i18nLocale.hashCode();
        } else {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        } 
        
        if(null != id) {
            result = PRIME * result + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        } 
        
        return result;
    };

    @Override
    public boolean equals(final Object aObject) {
        if(this == aObject) return true;
        if(aObject == null) return false;
        if(getClass() != aObject.getClass()) return false;
        final BdeLicenseLineI18nDOBranchKey other = (BdeLicenseLineI18nDOBranchKey) aObject;

        // A null field matches a null field, so two default-constructed keys are equal even though
        // neither can be hashed.
        if(null == i18nLocale) {
            if(null != other.i18nLocale)
                return false;
        } else if(!i18nLocale.equals(other.i18nLocale))
            return false;

        if(null == id) {
            if(null != other.id)
                return false;
        } else if(!id.equals(other.id))
            return false;

        return true;
    };

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
