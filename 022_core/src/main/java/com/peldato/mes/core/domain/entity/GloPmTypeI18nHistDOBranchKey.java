package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This class represents the primary key of the database table GLO.PM_TYPE_I18N_HIST 
 */
@Embeddable()
public  class GloPmTypeI18nHistDOBranchKey
        implements Serializable {

    /** 
     * The serial number
     */

    @Transient()
    private static final long serialVersionUID = 850679870L;

    /** 
    * SQL metadata. <br/>
    * Column name: I18N_LOCALE <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    * Description: I18N locale <br/>
    */
    private String i18nLocale;
    /** 
    * SQL metadata. <br/>
    * Column name: A_CODE <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    private String code;
    /** 
    * SQL metadata. <br/>
    * Column name: PLANT_ID <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    private Long plantId;
    /** 
    * SQL metadata. <br/>
    * Column name: CHANGE_STAMP <br/>
    * Table GLO.PM_TYPE_I18N_HIST <br/>
    */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * Default constructor needed for Serializable/JPA
     */
    public GloPmTypeI18nHistDOBranchKey() {
    }


    /**
     * Constructor with all mandatory values
     */
    public GloPmTypeI18nHistDOBranchKey(String aI18nLocale, String aCode, Long aPlantId, java.util.Date aChangeStamp) {
        // All four key parts are checked the same way as in their setters, before they are stored.
        DataObjectUtility.testFormat(aI18nLocale, false, "PM_TYPE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aCode, false, "PM_TYPE_I18N_HIST", "A_CODE", 10, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "PM_TYPE_I18N_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PM_TYPE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // No null check is needed here: testFormat has been told the stamp is not nullable, and
        // getTime would fail on null anyway. The stored value is a copy of the argument.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }


    public String getI18nLocale() {
        return this.i18nLocale;
    }



    /**
     * The setter method for column attribute i18nLocale
     *
     * @throws IllegalArgumentException
     *             if length of string is cut
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute i18nLocale
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }
    

    public String getCode() {
        return this.code;
    }



    /**
     * The setter method for column attribute code
     *
     * @throws IllegalArgumentException
     *             if length of string is cut
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute code
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDOBranchKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "A_CODE", 10, 0, false);
        this.code = aValue;
        return this;
    }
    

    public Long getPlantId() {
        return this.plantId;
    }



    /**
     * The setter method for column attribute plantId
     *
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute plantId
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDOBranchKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }
    

    public java.util.Date getChangeStamp() {
        // Like the entity getter, on a key made with the no-argument
        // constructor, the call returns null until a stamp is set.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }



    /**
     * The setter method for column attribute changeStamp
     *
     * @throws IllegalArgumentException
     *             if aValue is null and nullable is false
     * @param aValue
     *            value to be set for attribute changeStamp
     * @return the reference to this object
     */
    public GloPmTypeI18nHistDOBranchKey setChangeStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stored value is a copy, so the caller can reuse its own Date without moving this
        // key. A null argument fails, either in testFormat or in getTime.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }
    

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;

        int hashCode = 1;

        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode
                + (i18nLocale.hashCode());
        if (code == null) {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode
                + (code.hashCode());
        if (plantId == null) {
            throw new IllegalStateException("Identifier plantId is null!");
        }
        hashCode = PRIME * hashCode
                + (plantId.hashCode());
        // The key cannot be hashed until all four parts are set. The stamp is checked last, so for
        // an empty key the locale error is the one that is reported.
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode
                + (changeStamp.hashCode());
        return hashCode;
    }

    /**
     * (non-Javadoc)
     *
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
        GloPmTypeI18nHistDOBranchKey other = (GloPmTypeI18nHistDOBranchKey) aObject;

        if (i18nLocale == null) {
            if (other.i18nLocale != null) {
                return false;
            }
        } else if (!i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!code.equals(other.code)) {
            return false;
        }
        if (plantId == null) {
            if (other.plantId != null) {
                return false;
            }
        } else if (!plantId.equals(other.plantId)) {
            return false;
        }
        // Stamps are compared with Date.equals, which compares millisecond values. This matches
        // the entity class, so a key and its entity agree on identity.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
