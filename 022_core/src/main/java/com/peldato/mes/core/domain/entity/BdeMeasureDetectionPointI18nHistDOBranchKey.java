package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Embedded composite key of three parts: locale, detection point id and change stamp. Every public
 * setter and the full constructor reject null, so only the no-argument constructor can leave a
 * part null.
 */
@Embeddable
public class BdeMeasureDetectionPointI18nHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1125715621L;

    /** 
     * locale of the translation - part of the master table's pk
     */    
    private String i18nLocale;    
    
    /**    
	 * Primary key. Reference to the ID-field of the master table.
     */    
    private Long detectionPointId;    
    
    /**    
	 * Last modified date - part of the master table's primary key
     */    
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     *  Create an empty Key 
     */
    public BdeMeasureDetectionPointI18nHistDOBranchKey() {}
    
    /**
     *  Create a new Key with specified values
     *
     *  @param aI18nLocale locale of the translation - part of the master table's pk
     *  @param aDetectionPointId Primary key. Reference to the ID-field of the master table.
     *  @param aChangeStamp Last modified date - part of the master table's primary key
     */
    public BdeMeasureDetectionPointI18nHistDOBranchKey(String aI18nLocale, Long aDetectionPointId, Date aChangeStamp) {
        // Each part is checked against its column format before it is stored, so a value that
        // fails leaves the key without that part set.
        DataObjectUtility.testFormat(aI18nLocale, false, "MEASURE_DETECTION_POINT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aDetectionPointId, false, "MEASURE_DETECTION_POINT_I18N_HIST", "DETECTION_POINT_ID", 19, 0, false);
        this.detectionPointId = aDetectionPointId;
        DataObjectUtility.testFormat(aChangeStamp, false, "MEASURE_DETECTION_POINT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied so that later changes to the caller's Date cannot change this key
        // after it has been hashed or stored in a set.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }


	/**
     *  Returns locale of the translation - part of the master table's pk
     *
     *  @return locale of the translation - part of the master table's pk
     */
	public String getI18nLocale() {
        return i18nLocale;
    }

	/**
     *  Sets locale of the translation - part of the master table's pk
     *
     *  @param aValue locale of the translation - part of the master table's pk
     *  @return BdeMeasureDetectionPointI18nHistDOBranchKey reference to this key instance to allow method chaining
     */
	public BdeMeasureDetectionPointI18nHistDOBranchKey setI18nLocale(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

	/**
     *  Returns Primary key. Reference to the ID-field of the master table.
     *
     *  @return Primary key. Reference to the ID-field of the master table.
     */
	public Long getDetectionPointId() {
        return detectionPointId;
    }

	/**
     *  Sets Primary key. Reference to the ID-field of the master table.
     *
     *  @param aValue Primary key. Reference to the ID-field of the master table.
     *  @return BdeMeasureDetectionPointI18nHistDOBranchKey reference to this key instance to allow method chaining
     */
	public BdeMeasureDetectionPointI18nHistDOBranchKey setDetectionPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "DETECTION_POINT_ID", 19, 0, false);
        this.detectionPointId = aValue;
        return this;
    }

	/**
     *  Returns Last modified date - part of the master table's primary key
     *
     *  @return Last modified date - part of the master table's primary key
     */
	public Date getChangeStamp() {
        // Returns a copy so callers cannot change the key through the Date they get back. This
        // returns null on a key made with the empty constructor before a stamp is
        // set.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

	/**
     *  Sets Last modified date - part of the master table's primary key
     *
     *  @param aValue Last modified date - part of the master table's primary key
     *  @return BdeMeasureDetectionPointI18nHistDOBranchKey reference to this key instance to allow method chaining
     */
	public BdeMeasureDetectionPointI18nHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        // A copy is stored for the same reason as in the constructor. The format check runs first,
        // so a rejected value never reaches getTime.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }


    /**
     * Hashing needs all three parts and throws on any null one. A half-built key therefore fails
     * loudly instead of landing in the wrong hash bucket. Equality, by contrast, treats two null
     * parts as equal.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
        hashCode = PRIME * hashCode + i18nLocale.hashCode();

        if (detectionPointId == null) throw new IllegalStateException("Identifier detectionPointId is null!");
        hashCode = PRIME * hashCode + detectionPointId.hashCode();

        if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
        // Date.hashCode folds the millisecond time. Two stamps that differ only in milliseconds
        // give different hashes, which matches the 3-digit fraction checked in the setter.
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        // This is an exact class match, not instanceof, so a subclass instance is never equal to a
        // base key.
        if (getClass() != aObject.getClass()) return false;
        final BdeMeasureDetectionPointI18nHistDOBranchKey other = (BdeMeasureDetectionPointI18nHistDOBranchKey) aObject;

        if (i18nLocale == null) {
            if (other.i18nLocale != null) return false;
        } else if (!i18nLocale.equals(other.i18nLocale)) return false;

        if (detectionPointId == null) {
            if (other.detectionPointId != null) return false;
        } else if (!detectionPointId.equals(other.detectionPointId)) return false;

        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else if (!changeStamp.equals(other.changeStamp)) return false;

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
