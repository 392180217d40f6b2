package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * Composite primary key class for entity: GloEquGrpI18nHistDO ( persistent class for table: EQU_GRP_I18N_HIST )
 */
@Embeddable
public class GloEquGrpI18nHistDOBranchKey implements Serializable {
    
    @Transient
    private static final long serialVersionUID = 231771743;
    
    private String i18nLocale;
    private Long id;
    @Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;
  
    /**
     * Default constructor
     */
    public GloEquGrpI18nHistDOBranchKey() {
    }


    /**
     * convenience constructor which avoids the usage of getters or setters.
     *
     * @param aI18nLocale the i18nLocale 
     * @param aId the id 
     * @param aChangeStamp the changeStamp 
     */
    public GloEquGrpI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aI18nLocale, false, "EQU_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aI18nLocale;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "EQU_GRP_I18N_HIST", "ID", 19, 0, false);
        id = aId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "EQU_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // This constructor dereferences aChangeStamp after testFormat, so the stamp argument must
        // be non-null or construction fails. The copy keeps the key independent of the caller's
        // Date.
        changeStamp = new Date(aChangeStamp.getTime());
    }


    /**
     * getter for I18N_LOCALE<br>
     *
     * @return Value for column I18N_LOCALE
     */
    public String getI18nLocale() {
        return i18nLocale;
    }
    
    /**
     * setter for I18N_LOCALE<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 10. <br>
     * Maximum number precision: 0</b><br>
     * 
     * @param aValue New value for column I18N_LOCALE
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDOBranchKey setI18nLocale(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * getter for ID<br>
     *
     * @return Value for column ID
     */
    public Long getId() {
        return id;
    }
    
    /**
     * setter for ID<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 19. <br>
     * Maximum number precision: 0</b><br>
     * 
     * @param aValue New value for column ID
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDOBranchKey setId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * getter for CHANGE_STAMP<br>
     *
     * @return Value for column CHANGE_STAMP
     */
    public Date getChangeStamp() {
        // The getter returns a copy, or null until changeStamp has
        // been set by the constructor or the setter. A key built with the default constructor has
        // a null stamp.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * setter for CHANGE_STAMP<br>
     *
     * @param aValue New value for column CHANGE_STAMP
     * @return <b>this</b>
     */
    public GloEquGrpI18nHistDOBranchKey setChangeStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // Like the constructor, this copies the Date and requires a non-null argument.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // Same hash as the entity for the same key parts, for example 31811 for part hashes 2, 3
        // and 5. The key must be complete before it is hashed, and that includes the key a
        // persistence provider uses for lookups.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloEquGrpI18nHistDOBranchKey other = (GloEquGrpI18nHistDOBranchKey) aObject;
        // Field-by-field equality over the three @Id parts. A null field matches only a null
        // field, and the exact class must match.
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
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        }
        else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /**
     * Returns string representation of the class.
     * @return the string description
     */
    @Override
    public String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
    
}
