/*
 * Maps one translated row of measurement detection point text to a table in the BDE schema. Each
 * row is keyed by locale and detection point id and holds a description and a remark, plus user
 * and timestamp audit columns. Each setter passes its value, with the column's nullability, length
 * and precision, to DataObjectUtility.testFormat before storing it, and returns this so calls can
 * be chained. Identity rests only on the two key fields: equals and hashCode use them, and the
 * separate key class mirrors them for JPA. The nested COLUMN enum exposes per-column metadata with
 * resource-backed display names.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** Entity <code>BDE.MEASURE_DETECTION_POINT_I18N</code> */
@Entity
@Table(name="MEASURE_D7N_P3T_I18N", schema="BDE")
@IdClass(com.peldato.mes.core.domain.entity.BdeMeasureDetectionPointI18nDOBranchKey.class )
@I18nTranslatable(of = BdeMeasureDetectionPointDO.class)
public class BdeMeasureDetectionPointI18nDO implements Serializable, I18nDO {

    /**
     * The table name above, which every column also names, is a shortened form of
     * MEASURE_DETECTION_POINT_I18N; the testFormat calls name the long form. A rename must keep
     * them in step.
     */
    @Transient
    private static final long serialVersionUID = -883803149L;

    /** <code>USER_ID</code> - Benutzer */
    @Column(name="USER_ID", precision=0, length=19, table="MEASURE_D7N_P3T_I18N", nullable=false)
    private Long userId = 0L;

    /** <code>STAMP</code> */
    @Column(name="STAMP", precision=3, length=11, table="MEASURE_D7N_P3T_I18N", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /** <code>CREATED</code> */
    @Column(name="CREATED", precision=3, length=11, table="MEASURE_D7N_P3T_I18N", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** <code>I18N_LOCALE</code> - Landeskundung */
    @Column(name="I18N_LOCALE", precision=0, length=10, table="MEASURE_D7N_P3T_I18N", nullable=false)
    @Id
    private String i18nLocale;

    /** <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    @Column(name="DETECTION_POINT_ID", precision=0, length=19, table="MEASURE_D7N_P3T_I18N", nullable=false)
    @Id
    private Long detectionPointId;

    /** <code>DESCRIPTION</code> - Bezeichnung */
    @Column(name="DESCRIPTION", precision=0, length=250, table="MEASURE_D7N_P3T_I18N", nullable=true)
    private String description;

    /** <code>REMARK</code> - Bemerkung */
    @Column(name="REMARK", precision=0, length=500, table="MEASURE_D7N_P3T_I18N", nullable=true)
    private String remark;

    /** Returns the history entity class of this entity */
    public Class<BdeMeasureDetectionPointI18nHistDO> getHistoryDataObjectClass() {
          // Lets callers find the history entity class, whose rows add CHANGE_STAMP to this
          // entity's key; the generic return type ties the result to exactly that class.
          return BdeMeasureDetectionPointI18nHistDO.class;
    }

    /** Getter for <code>USER_ID</code> - Benutzer */
    public Long getUserId() {
        return userId;
    }

    /** Setter for <code>USER_ID</code> - Benutzer */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nDO setUserId(final Long aValue) {
        // userId starts at 0L rather than null. The false flag matches the non-nullable column,
        // and 19 and 0 repeat its length and precision from the @Column annotation.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /** Getter for <code>STAMP</code>. Returns copy of mutable value !*/
    public Date getStamp() {
        return stamp == null ? null : new Date(stamp.getTime());
    }

    /** Setter for <code>STAMP</code> */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N", "STAMP", 11, 3, false);
        // Copying the argument keeps later changes to the caller's Date object from altering the
        // stored stamp; null passes through without a copy.
        stamp = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    /** Getter for <code>CREATED</code>. Returns copy of mutable value !*/
    public Date getCreated() {
        return created == null ? null : new Date(created.getTime());
    }

    /** Setter for <code>CREATED</code> */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N", "CREATED", 11, 3, false);
        // Same copy rule as setStamp, so the caller's Date and the stored one are separate
        // objects.
        created = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    /** Getter for <code>I18N_LOCALE</code> - Landeskundung */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /** Setter for <code>I18N_LOCALE</code> - Landeskundung */
    @Override
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nDO setI18nLocale(final String aValue) {
        // Part of the primary key: changing it after the object has been put in a hash set or map
        // changes its hash code, so the object is then filed under the wrong bucket.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    /** Getter for <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    public Long getDetectionPointId() {
        return detectionPointId;
    }

    /** Setter for <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nDO setDetectionPointId(final Long aValue) {
        // Second key field, up to 19 digits and non-nullable; the same hashing caveat as for the
        // locale applies.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N", "DETECTION_POINT_ID", 19, 0, false);
        detectionPointId = aValue;
        return this;
    }

    /** Getter for <code>DESCRIPTION</code> - Bezeichnung */
    public String getDescription() {
        return description;
    }

    /** Getter for <code>DESCRIPTION</code> - Bezeichnung */
    public String getDescription(final String defaultValue) {
        // An empty string also counts as absent: with description "" and defaultValue "n/a" this
        // returns "n/a", while getDescription() would return "".
        return description == null || description.isEmpty() ? defaultValue : description;
    }

    /** Setter for <code>DESCRIPTION</code> - Bezeichnung */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nDO setDescription(final String aValue) {
        // The true flag matches the nullable column, so null is a valid way to clear the text; the
        // length passed is 250.
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_I18N", "DESCRIPTION", 250, 0, false);
        description = aValue;
        return this;
    }

    /** Getter for <code>REMARK</code> - Bemerkung */
    public String getRemark() {
        return remark;
    }

    /** Getter for <code>REMARK</code> - Bemerkung */
    public String getRemark(final String defaultValue) {
        // Same fallback rule as getDescription(String): a null or empty remark yields
        // defaultValue.
        return remark == null || remark.isEmpty() ? defaultValue : remark;
    }

    /** Setter for <code>REMARK</code> - Bemerkung */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nDO setRemark(final String aValue) {
        // The limit here is 500, twice the description's, and null is allowed.
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_I18N", "REMARK", 500, 0, false);
        remark = aValue;
        return this;
    }

    /** Column meta data of this entity */
    public enum COLUMN implements ColumnInfo {

        /** <code>USER_ID</code> - Benutzer */
        USER_ID(81537, false, 19, Long.class),
        /** <code>STAMP</code> */
        STAMP(79790, false, 11, Date.class),
        /** <code>CREATED</code> */
        CREATED(77851, false, 11, Date.class),
        /** <code>I18N_LOCALE</code> - Landeskundung */
        I18N_LOCALE(0, false, 10, String.class),
        /** <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
        DETECTION_POINT_ID(0, false, 19, Long.class),
        /** <code>DESCRIPTION</code> - Bezeichnung */
        DESCRIPTION(0, true, 250, String.class),
        /** <code>REMARK</code> - Bemerkung */
        REMARK(0, true, 500, String.class);

        /** Constructor */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            // Each constant carries a resource id, nullability, maximum length and Java type that
            // repeat the entity's @Column values; a resource id of 0 makes toString fall back to
            // the constant's name.
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        private final Class type;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;

        @Override
        public Class getType() {
            return type;
        }
        @Override
        public int getMaxLength() {
            return maxLen;
        }
        @Override
        public String toString() {
            // Example: USER_ID has a positive id, so it prints as the string the ResourcePool
            // singleton returns for that id, whereas DESCRIPTION has 0 and prints as
            // "DESCRIPTION".
            return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : super.toString();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /** Equality method */
    @Override
    public boolean equals(final Object aObject) {
        // Compares only the two key fields, null-safely, and requires the exact same runtime
        // class, so a subclass instance is never equal to a base instance; user, stamps,
        // description and remark are ignored.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        final BdeMeasureDetectionPointI18nDO other = (BdeMeasureDetectionPointI18nDO) aObject;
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

    /** Hash code method */
    @Override
    public int hashCode() {
        // Throws IllegalStateException when either key field is null, so both keys must be set
        // before the object goes into a hash-based collection. Example: locale "de" (hash 3201)
        // and id 5L (hash 5) give 31 * (31 * 1 + 3201) + 5 = 100197.
        int hashCode = 1;
        final int PRIME = 31;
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

    /** Print debug info */
    @Override
    public String toString() {
        return toString(true);
    }

    /** Print debug info */
    public String toString(final boolean trace) {
        // The trace flag is handed through to DataObjectUtility.toString; the no-argument toString
        // always passes true.
        return DataObjectUtility.toString(this, trace);
    }

}
