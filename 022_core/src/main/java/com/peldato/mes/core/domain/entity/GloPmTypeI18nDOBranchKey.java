package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class represents the primary key of the database table GLO.PM_TYPE_I18N
 */
@Embeddable()
public  class GloPmTypeI18nDOBranchKey
        implements Serializable {

    /** 
     * The serial number
     */

    @Transient()
    private static final long serialVersionUID = 1178549063L;

    /** 
    * SQL metadata. <br/>
    * Column name: I18N_LOCALE <br/>
    * Table GLO.PM_TYPE_I18N <br/>
    * Description: I18N locale <br/>
    */
    private String i18nLocale;
    /** 
    * SQL metadata. <br/>
    * Column name: A_CODE <br/>
    * Table GLO.PM_TYPE_I18N <br/>
    */
    private String code;
    /** 
    * SQL metadata. <br/>
    * Column name: PLANT_ID <br/>
    * Table GLO.PM_TYPE_I18N <br/>
    */
    private Long plantId;

    /**
     * Default constructor needed for Serializable/JPA
     */
    public GloPmTypeI18nDOBranchKey() {
    }


    /**
     * Constructor with all mandatory values
     */
    public GloPmTypeI18nDOBranchKey(String aI18nLocale, String aCode, Long aPlantId) {
        // Each key part is checked before it is stored, so a rejected value throws and leaves the
        // field unset. The locale and code are capped at 10 characters and none of the three may
        // be null.
        DataObjectUtility.testFormat(aI18nLocale, false, "PM_TYPE_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aCode, false, "PM_TYPE_I18N", "A_CODE", 10, 0, false);
        this.code = aCode;
        // The plant id is checked against 19 digits, which is as many as any long value can have.
        DataObjectUtility.testFormat(aPlantId, false, "PM_TYPE_I18N", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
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
    public GloPmTypeI18nDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "I18N_LOCALE", 10, 0, false);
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
    public GloPmTypeI18nDOBranchKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "A_CODE", 10, 0, false);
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
    public GloPmTypeI18nDOBranchKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_TYPE_I18N", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }
    

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Each part is folded in as 31 * previous + part hash. A hash needs all three key parts,
        // so a half-built key throws IllegalStateException instead of giving a hash that later
        // changes.
        final int PRIME = 31;

        int hashCode = 1;

        // The check comes before the part is used, so a missing locale throws before any hashing
        // is done.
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
        return hashCode;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {

        // Unlike hashCode, equals accepts null parts and treats two nulls as a match. Two
        // half-built keys can therefore compare equal even though neither can be hashed.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // The exact class is compared rather than instanceof, so a subclass instance is never
        // equal to this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloPmTypeI18nDOBranchKey other = (GloPmTypeI18nDOBranchKey) aObject;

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
