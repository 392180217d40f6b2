package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object representing a multi column branch key in the 'ATTRIBUTE_CLASS_I18N_HIST' table.
 *
 * <p>
 * The table occurs in the database scheme '<em>GLO</em>'.
 */
@Embeddable
public class GloAttributeClassI18nHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -153830469;


    /**
     * Member variable for the part 'i18nLocale'.
     */
    private String i18nLocale;

    /**
     * Member variable for the part 'id'.
     */
    private Long id;

    /**
     * Member variable for the part 'changeStamp'.
     */
    @Temporal (TemporalType.TIMESTAMP)
    private Date changeStamp;



    /**
     * Constructor.
     */
    public GloAttributeClassI18nHistDOBranchKey() {
        
        // NOP
    }



    /**
     * Constructor.
     * @param aI18nLocale the i18nLocale
     * @param aId the id
     * @param aChangeStamp the changeStamp
     */
    public GloAttributeClassI18nHistDOBranchKey(String aI18nLocale, Long aId, Date aChangeStamp) {

        // Each part is validated with the same limits as the matching entity column before it is
        // stored.
        DataObjectUtility.testFormat(aI18nLocale, false, "ATTRIBUTE_CLASS_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aId, false, "ATTRIBUTE_CLASS_I18N_HIST", "ID", 19, 0, false);
        id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "ATTRIBUTE_CLASS_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null aChangeStamp fails here with a NullPointerException when getTime is called,
        // unless testFormat has already rejected it.
        changeStamp = new Date(aChangeStamp.getTime());
    }



    /**
     * Returns the completely initialised field 'i18nLocale'.
     * @return the i18nLocale, must not be null
     * @see #setI18nLocale(String)
     */
    public String getI18nLocale() {

        // After the no-argument constructor every part is null until its setter is called.
        return i18nLocale;
    }

    /**
     * Sets the field 'i18nLocale'.
     * @param aValue the i18nLocale to set, must not be null
     * @return this instance (for chaining),
     * @see #getI18nLocale()
     */
    public GloAttributeClassI18nHistDOBranchKey setI18nLocale(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "I18N_LOCALE", 10, 0, false);

        i18nLocale = aValue;
        return this;
    }

    /**
     * Returns the completely initialised field 'id'.
     * @return the id, must not be null
     * @see #setId(Long)
     */
    public Long getId() {

        // An id of null is possible only through the no-argument constructor, because setId and
        // the three-argument constructor validate against a non-nullable column.
        return id;
    }

    /**
     * Sets the field 'id'.
     * @param aValue the id to set, must not be null
     * @return this instance (for chaining),
     * @see #getId()
     */
    public GloAttributeClassI18nHistDOBranchKey setId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "ID", 19, 0, false);

        id = aValue;
        return this;
    }

    /**
     * Returns the completely initialised field 'changeStamp'.
     * @return the changeStamp, must not be null
     * @see #setChangeStamp(Date)
     */
    public Date getChangeStamp() {
        // clone date
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Sets the field 'changeStamp'.
     * @param aValue the changeStamp to set, must not be null
     * @return this instance (for chaining),
     * @see #getChangeStamp()
     */
    public GloAttributeClassI18nHistDOBranchKey setChangeStamp(Date aValue) {

        // Unlike the entity, the value is copied without a null guard, so a null that gets past
        // testFormat raises a NullPointerException.
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

        // clone date
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // The hash combines the same fields in the same order as the entity's hashCode, so a key
        // and an entity with equal identifiers give the same hash value.
        int hashCode = 1;
        final int PRIME = 31;

        if (i18nLocale != null) {
            hashCode = PRIME * hashCode + i18nLocale.hashCode();
        } else {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }

        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }

        if (changeStamp != null) {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        } else {
            // A key built with the no-argument constructor throws here until all three parts are
            // set.
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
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

        GloAttributeClassI18nHistDOBranchKey other = (GloAttributeClassI18nHistDOBranchKey) aObject;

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

        if (changeStamp == null) {

            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Formatting is left to DataObjectUtility, always with the trace flag set to true.
        return DataObjectUtility.toString(this, true);
    }
}
