/*
 * Holds the composite primary key of the translation entity, the locale and the detection point
 * id, as the JPA id class named in that entity's @IdClass annotation. The full constructor and
 * both setters pass values to testFormat with the same arguments the entity's setters use. equals
 * and hashCode combine the two fields in the same order as the entity, so a key built from an
 * entity's values hashes to the same number.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/** Primary key class for <code>BDE.MEASURE_DETECTION_POINT_I18N</code> */
@Embeddable
@SuppressWarnings("all")
public class BdeMeasureDetectionPointI18nDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1682229834L;

    /** <code>I18N_LOCALE</code> - Landeskundung */
    private String i18nLocale;

    /** <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    private Long detectionPointId;

    /** Empty constructor */
    public BdeMeasureDetectionPointI18nDOBranchKey() {
        // Leaves both fields null, as JPA needs for instantiation; hashCode on such a key throws
        // until both fields are set.
        super();
    }

    /** Constructor with all required fields */
    public BdeMeasureDetectionPointI18nDOBranchKey(final String aI18nLocale, final Long aDetectionPointId) {
        super();
        // Each field goes through testFormat with the non-nullable flag and the same table and
        // column names the entity uses.
        DataObjectUtility.testFormat(aI18nLocale, false, "MEASURE_DETECTION_POINT_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aI18nLocale;

        DataObjectUtility.testFormat(aDetectionPointId, false, "MEASURE_DETECTION_POINT_I18N", "DETECTION_POINT_ID", 19, 0, false);
        detectionPointId = aDetectionPointId;
    }

    /** Getter for <code>I18N_LOCALE</code> - Landeskundung */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /** Setter for <code>I18N_LOCALE</code> - Landeskundung */
    public BdeMeasureDetectionPointI18nDOBranchKey setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    /** Getter for <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    public Long getDetectionPointId() {
        return detectionPointId;
    }

    /** Setter for <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    public BdeMeasureDetectionPointI18nDOBranchKey setDetectionPointId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N", "DETECTION_POINT_ID", 19, 0, false);
        detectionPointId = aValue;
        return this;
    }

    /** Hash code method */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
            // Throws IllegalStateException when either field is null; otherwise it returns the
            // same value as the entity for equal keys, for example "de" and 5L yield 100197.
            if (i18nLocale == null) {
                throw new IllegalStateException("Identifier i18nLocale is null!");
            }
            hashCode = PRIME * hashCode + i18nLocale.hashCode();
            if (detectionPointId == null) {
                throw new IllegalStateException("Identifier detectionPointId is null!");
            }
            hashCode = PRIME * hashCode + detectionPointId.hashCode();

        return hashCode;
    }

    /** Equality method */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        // Null-safe field comparison, so a null field compares equal only to a null field in the
        // other key.
        final BdeMeasureDetectionPointI18nDOBranchKey other = (BdeMeasureDetectionPointI18nDOBranchKey) aObject;
        if (i18nLocale == null) {
            if (other.i18nLocale != null)
                return false;
        } else if (!i18nLocale.equals(other.i18nLocale))
            return false;

        if (detectionPointId == null) {
            if (other.detectionPointId != null)
                return false;
        } else if (!detectionPointId.equals(other.detectionPointId))
            return false;

        return true;
    }

    /** Print debug info */
    @Override
    public String toString() {
        // Always passes trace true; unlike the entity, there is no overload to switch it off.
        return DataObjectUtility.toString(this, true);
    }
}
