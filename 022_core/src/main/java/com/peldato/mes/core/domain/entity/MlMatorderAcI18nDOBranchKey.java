package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key of {@link MlMatorderAcI18nDO}.
 */
@Embeddable
public class MlMatorderAcI18nDOBranchKey implements Serializable {

    /**
     * Serial UID
     */
    @Transient
    private static final long serialVersionUID = 1152048821L;

    private String i18nLocale;
    
    private Long id;
    
    /**
     * Default constructor.
     * Note: all non-null properties of this entity (NOT NULL constraints of the underlying database tables) have to be set manually by the application.
     */
    public MlMatorderAcI18nDOBranchKey(){
    }

    /**
     * Constructor.
     * @param aI18nLocale Specifies property i18nLocale of the MlMatorderAcI18nDO instance.
     * @param aId Specifies property id of the MlMatorderAcI18nDO instance.
     */
    public MlMatorderAcI18nDOBranchKey(String aI18nLocale, Long aId) {            
        // Both key parts are checked as non-nullable, with the same lengths as the entity columns.
        DataObjectUtility.testFormat(aI18nLocale, false, "MATORDER_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        
        DataObjectUtility.testFormat(aId, false, "MATORDER_AC_I18N", "ID", 19, 0, false);
        this.id = aId;
    }
    
    /**
     * Returns the value of the {@value com.peldato.mes.core.domain.entity.MlMatorderAcI18nDO.COLUMN#I18N_LOCALE} database column.
     * @return The value of property i18nLocale.
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Sets the value of the {@value com.peldato.mes.core.domain.entity.MlMatorderAcI18nDO.COLUMN#I18N_LOCALE} database column to the specified value.
     * @param aValue The value to set for i18nLocale.
     * @return this
     */
    public MlMatorderAcI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }
    
    /**
     * Returns the value of the {@value com.peldato.mes.core.domain.entity.MlMatorderAcI18nDO.COLUMN#ID} database column.
     * @return The value of property id.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Sets the value of the {@value com.peldato.mes.core.domain.entity.MlMatorderAcI18nDO.COLUMN#ID} database column to the specified value.
     * @param aValue The value to set for id.
     * @return this
     */
    public MlMatorderAcI18nDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_AC_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }
    
    /**
     * Computes the hash code for the object.
     * The computation is based on the values of all properties of the object.
     * @return The hash code for the object.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Hashing an incomplete key throws IllegalStateException instead of returning a value.
        if (this.i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        
        return hashCode;
    }

    /**
     * Checks if another object is equal to the object.
     * @param aObject Object to compare with.
     * @return True if and only if the argument is an instance of this class and all properties have the same values.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlMatorderAcI18nDOBranchKey other = (MlMatorderAcI18nDOBranchKey) aObject;

        // Equal only when both the locale and the id match, the same rule as in the entity.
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
        
        return true;
    }
    
    /**
     * Returns a string representation of the key.
     * @return A string representation of the key.
     */
    public String toString() {              
        return DataObjectUtility.toString(this, true);
    }
}
