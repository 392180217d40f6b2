/*
 * Maps one history row of a detection point translation. It has the same locale, id, description,
 * remark and audit columns as the live translation entity, plus CHANGE_STAMP, CHANGE_USER_ID,
 * CHANGE_COMMENT and DELETED_STAMP. The key adds CHANGE_STAMP to locale and detection point id, so
 * one translation can have many history rows, one per change time. Setters pass each value with
 * its column's nullability, length and precision to DataObjectUtility.testFormat, copy Date
 * arguments and return this for chaining. The nested COLUMN enum lists metadata for all eleven
 * columns.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

/** Entity <code>BDE.MEASURE_DETECTION_POINT_I18N_HIST</code> */
@Entity
@Table(name="MEASURE_D7N_P3T_I18N_HIST", schema="BDE")
@IdClass(com.peldato.mes.core.domain.entity.BdeMeasureDetectionPointI18nHistDOBranchKey.class )
public class BdeMeasureDetectionPointI18nHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -1453748856L;

    /** <code>USER_ID</code> - Benutzer */
    @Column(name="USER_ID", precision=0, length=19, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=false)
    private Long userId;

    /** <code>STAMP</code> */
    @Column(name="STAMP", precision=3, length=11, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /** <code>CREATED</code> */
    @Column(name="CREATED", precision=3, length=11, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /** <code>I18N_LOCALE</code> - Landeskundung */
    @Column(name="I18N_LOCALE", precision=0, length=10, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=false)
    @Id
    private String i18nLocale;

    /** <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    @Column(name="DETECTION_POINT_ID", precision=0, length=19, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=false)
    @Id
    private Long detectionPointId;

    /** <code>DESCRIPTION</code> - Bezeichnung */
    @Column(name="DESCRIPTION", precision=0, length=250, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=true)
    private String description;

    /** <code>REMARK</code> - Bemerkung */
    @Column(name="REMARK", precision=0, length=500, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=true)
    private String remark;

    /** <code>CHANGE_STAMP</code> */
    @Column(name="CHANGE_STAMP", precision=3, length=11, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /** <code>CHANGE_USER_ID</code> - Benutzer, der die Änderung durchgeführt hat */
    @Column(name="CHANGE_USER_ID", precision=0, length=20, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=false)
    private Long changeUserId;

    /** <code>CHANGE_COMMENT</code> - Kommentar zur Änderung */
    @Column(name="CHANGE_COMMENT", precision=0, length=80, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=true)
    private String changeComment;

    /** <code>DELETED_STAMP</code> - Zeitstempel, wann der Datensatz gelöscht wurde */
    @Column(name="DELETED_STAMP", precision=3, length=11, table="MEASURE_DETECTION_POINT_I18N_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /** Getter for <code>USER_ID</code> - Benutzer */
    public Long getUserId() {
        return userId;
    }

    /** Setter for <code>USER_ID</code> - Benutzer */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setUserId(final Long aValue) {
        // Unlike the live entity, userId has no default and starts null, as do stamp and created,
        // so these non-nullable columns get no values unless set here.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /** Getter for <code>STAMP</code>. Returns copy of mutable value !*/
    public Date getStamp() {
        return stamp == null ? null : new Date(stamp.getTime());
    }

    /** Setter for <code>STAMP</code> */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "STAMP", 11, 3, false);
        // Copies the incoming Date, as every Date setter in this class does, so the history row
        // holds its own instance.
        stamp = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    /** Getter for <code>CREATED</code>. Returns copy of mutable value !*/
    public Date getCreated() {
        return created == null ? null : new Date(created.getTime());
    }

    /** Setter for <code>CREATED</code> */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setCreated(final Date aValue) {
        // Same copy-on-set rule as setStamp; the 11 and 3 passed here repeat the column's length
        // and precision.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "CREATED", 11, 3, false);
        created = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    /** Getter for <code>I18N_LOCALE</code> - Landeskundung */
    public String getI18nLocale() {
        return i18nLocale;
    }

    /** Setter for <code>I18N_LOCALE</code> - Landeskundung */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setI18nLocale(final String aValue) {
        // Key field: changing it after the object has been hashed changes its hash code.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        i18nLocale = aValue;
        return this;
    }

    /** Getter for <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    public Long getDetectionPointId() {
        return detectionPointId;
    }

    /** Setter for <code>DETECTION_POINT_ID</code> - Erfassungsstelle */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setDetectionPointId(final Long aValue) {
        // Key field, up to 19 digits and non-nullable.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "DETECTION_POINT_ID", 19, 0, false);
        detectionPointId = aValue;
        return this;
    }

    /** Getter for <code>DESCRIPTION</code> - Bezeichnung */
    public String getDescription() {
        return description;
    }

    /** Setter for <code>DESCRIPTION</code> - Bezeichnung */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setDescription(final String aValue) {
        // Nullable, with the same 250 limit as the live entity's DESCRIPTION.
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_I18N_HIST", "DESCRIPTION", 250, 0, false);
        description = aValue;
        return this;
    }

    /** Getter for <code>REMARK</code> - Bemerkung */
    public String getRemark() {
        return remark;
    }

    /** Setter for <code>REMARK</code> - Bemerkung */
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setRemark(final String aValue) {
        // Nullable, up to 500; unlike the live entity, this class has no default-value getter
        // variants for description or remark.
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_I18N_HIST", "REMARK", 500, 0, false);
        remark = aValue;
        return this;
    }

    /** Getter for <code>CHANGE_STAMP</code>. Returns copy of mutable value !*/
    @Override
    public Date getChangeStamp() {
        // Third key field, which tells apart successive history rows of the same translation.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /** Setter for <code>CHANGE_STAMP</code> */
    @Override
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setChangeStamp(final Date aValue) {
        // Copying matters here because changeStamp takes part in equals and hashCode; a shared
        // Date that the caller later altered would change this object's identity.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue == null ? null : new Date(aValue.getTime());
        return this;
    }

    /** Getter for <code>CHANGE_USER_ID</code> - Benutzer, der die Änderung durchgeführt hat */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /** Setter for <code>CHANGE_USER_ID</code> - Benutzer, der die Änderung durchgeführt hat */
    @Override
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setChangeUserId(final Long aValue) {
        // The length passed is 20 here against 19 for USER_ID, as in the @Column annotation; the
        // value goes through testFormat as non-nullable.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /** Getter for <code>CHANGE_COMMENT</code> - Kommentar zur Änderung */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /** Setter for <code>CHANGE_COMMENT</code> - Kommentar zur Änderung */
    @Override
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setChangeComment(final String aValue) {
        // Nullable, with a length of 80 passed to testFormat.
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /** Getter for <code>DELETED_STAMP</code> - Zeitstempel, wann der Datensatz gelöscht wurde. Returns copy of mutable value !*/
    public Date getDeletedStamp() {
        // This is the only nullable Date column in the class, so a null result is normal here and
        // does not mean an unset required field.
        return deletedStamp == null ? null : new Date(deletedStamp.getTime());
    }

    /** Setter for <code>DELETED_STAMP</code> - Zeitstempel, wann der Datensatz gelöscht wurde */
    @Override
    @SuppressWarnings("all")
    public BdeMeasureDetectionPointI18nHistDO setDeletedStamp(final Date aValue) {
        // The true flag allows null, which is stored without copying.
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue == null ? null : new Date(aValue.getTime());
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
        REMARK(0, true, 500, String.class),
        /** <code>CHANGE_STAMP</code> */
        CHANGE_STAMP(93007, false, 11, Date.class),
        /** <code>CHANGE_USER_ID</code> - Benutzer, der die Änderung durchgeführt hat */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        /** <code>CHANGE_COMMENT</code> - Kommentar zur Änderung */
        CHANGE_COMMENT(93008, true, 80, String.class),
        /** <code>DELETED_STAMP</code> - Zeitstempel, wann der Datensatz gelöscht wurde */
        DELETED_STAMP(93009, true, 11, Date.class);

        /** Constructor */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            // Same layout as the live entity's enum; CHANGE_USER_ID reuses USER_ID's resource id,
            // so both print the same localized label.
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
            // Positive ids resolve through the ResourcePool singleton; the four zero-id columns
            // fall back to their constant names.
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
        // Compares all three key fields null-safely and requires the same runtime class, so two
        // rows for the same translation and change time are equal whatever their text or change
        // user.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        final BdeMeasureDetectionPointI18nHistDO other = (BdeMeasureDetectionPointI18nHistDO) aObject;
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
        // Date.equals compares millisecond values, so two history rows whose stamps differ by one
        // millisecond are distinct.
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;

        return true;
    }

    /** Hash code method */
    @Override
    public int hashCode() {
        // Throws IllegalStateException if any of the three key fields is null. Example: "de"
        // (3201), 5L (5) and a change stamp with hash h give 31 * 100197 + h = 3106107 + h.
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
            if (changeStamp == null) {
                throw new IllegalStateException("Identifier changeStamp is null!");
            }
            hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    /** Print debug info */
    @Override
    public String toString() {
        return toString(true);
    }

    /** Print debug info */
    public String toString(final boolean trace) {
        // The trace flag is passed through to DataObjectUtility.toString, as in the live entity.
        return DataObjectUtility.toString(this, trace);
    }

}
