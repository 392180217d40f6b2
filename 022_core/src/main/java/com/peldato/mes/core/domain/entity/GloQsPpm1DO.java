/*
 * Maps one row of table GLO.QS_PPM1 to a JPA entity identified by the three fields fehlart, kapId
 * and objectId, with ppmIndex declared separately through @UniqueKeys and given the generator name
 * SEQ_QS_PPM. Each setter passes the new value to DataObjectUtility.testFormat before storing it,
 * together with the nullability, table, column name, length and precision from the matching
 * @Column annotation, and returns this so calls can be chained. The nested COLUMN enum repeats
 * each column's nullability, length and Java type for code that reads columns through ColumnInfo.
 * equals and hashCode look only at the three identity fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(GloQsPpm1UniqKey1UniqueKey.class)
@Entity
@Table(name = "QS_PPM1", schema = "GLO")
@IdClass(GloQsPpm1DOBranchKey.class)
public class GloQsPpm1DO implements Serializable, DO {

    // Primitive column attributes

    @Column(name = "CATEGORY", precision = 0, length = 1, table = "QS_PPM1", nullable = true)
    private String category = "C";

    /**
     * The three check fields start at 0 rather than null, so a new row carries zeros for them
     * unless a setter is called; their setters pass length 19 and precision 0 to the format check,
     * the same values as these annotations.
     */
    @Column(name = "CHK_ERROR_LEVEL", precision = 0, length = 19, table = "QS_PPM1", nullable = true)
    private Long chkErrorLevel = 0L;

    @Column(name = "CHK_PERIOD", precision = 0, length = 19, table = "QS_PPM1", nullable = true)
    private Long chkPeriod = 0L;

    @Column(name = "CHK_WARN_LEVEL", precision = 0, length = 19, table = "QS_PPM1", nullable = true)
    private Long chkWarnLevel = 0L;

    /**
     * Datestamp for record creation
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "QS_PPM1", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * type of defect, refers to defect table
     */
    @Column(name = "FEHLART", precision = 0, length = 10, table = "QS_PPM1", nullable = false)
    @Id
    private Long fehlart = 0L;

    /**
     * reference to the checkpoint
     */
    @Column(name = "KAP_ID", precision = 0, length = 10, table = "QS_PPM1", nullable = false)
    @Id
    private Long kapId = 0L;

    /**
     * reference to the test object
     */
    @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "QS_PPM1", nullable = false)
    @Id
    private Long objectId = 0L;

    /**
     * unique id, generated from a sequence
     */
    @Column(name = "PPM_INDEX", precision = 0, length = 10, table = "QS_PPM1", nullable = true)
    @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_PPM")
    private Long ppmIndex;

    /**
     * indicates whether the error is a pseudo error
     */
    @Column(name = "PSEUDO_FLAG", precision = 0, length = 1, table = "QS_PPM1", nullable = true)
    private Integer pseudoFlag = 0;

    /**
     * X dimension of the raster
     */
    @Column(name = "RASTER_X", precision = 0, length = 5, table = "QS_PPM1", nullable = true)
    private Integer rasterX = 0;

    /**
     * Y dimension of the raster
     */
    @Column(name = "RASTER_Y", precision = 0, length = 5, table = "QS_PPM1", nullable = true)
    private Integer rasterY = 0;

    /**
     * Datestamp for last change
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "QS_PPM1", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * reference id from the user table
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "QS_PPM1", nullable = true)
    private Long userId = 0L;

    /**
     * Default class identifier for Serialization
     */
    @Transient
    private static final long serialVersionUID = -1540718423L;

    // Getters/Setters

    public String getCategory() {
        return category;
    }

    /**
     * The format check receives nullable true, length 1 and precision 0, the same values as the
     * CATEGORY annotation and COLUMN.CATEGORY, so a change to the column's size has to be made in
     * all three places. The check runs before the assignment, so if it throws, the old category
     * stays.
     */
    public GloQsPpm1DO setCategory(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "CATEGORY", 1, 0, false);        
        category = aValue;
        return this;
    }

    public Long getChkErrorLevel() {
        return chkErrorLevel;
    }

    public GloQsPpm1DO setChkErrorLevel(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "CHK_ERROR_LEVEL", 19, 0, false);        
        chkErrorLevel = aValue;
        return this;
    }

    public Long getChkPeriod() {
        return chkPeriod;
    }

    public GloQsPpm1DO setChkPeriod(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "CHK_PERIOD", 19, 0, false);        
        chkPeriod = aValue;
        return this;
    }

    public Long getChkWarnLevel() {
        return chkWarnLevel;
    }

    public GloQsPpm1DO setChkWarnLevel(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "CHK_WARN_LEVEL", 19, 0, false);        
        chkWarnLevel = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a copy, so a caller that changes the returned Date does not change the entity;
        // null stays null.
        return created != null ? new Date(created.getTime()) : null;
    }

    public GloQsPpm1DO setCreated(final Date aValue) {
        // Precision 3 and length 11 match the CREATED annotation; the stored value is a copy of
        // the argument, so later changes to the caller's Date do not reach this entity.
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "CREATED", 11, 3, false);        
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getFehlart() {
        return fehlart;
    }

    public GloQsPpm1DO setFehlart(final Long aValue) {
        // Identity setters pass nullable false, unlike the other columns; changing an id after the
        // entity has been put in a hash-based collection changes its hashCode, so it can no longer
        // be found there.
        DataObjectUtility.testFormat(aValue, false, "QS_PPM1", "FEHLART", 10, 0, false);        
        fehlart = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public GloQsPpm1DO setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM1", "KAP_ID", 10, 0, false);        
        kapId = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public GloQsPpm1DO setObjectId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM1", "OBJECT_ID", 10, 0, false);        
        objectId = aValue;
        return this;
    }

    public Long getPpmIndex() {
        // ppmIndex has no initializer, so a new instance returns null here until a value is
        // stored.
        return ppmIndex;
    }

    public GloQsPpm1DO setPpmIndex(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "PPM_INDEX", 10, 0, false);        
        ppmIndex = aValue;
        return this;
    }

    public Integer getPseudoFlag() {
        return pseudoFlag;
    }

    public GloQsPpm1DO setPseudoFlag(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "PSEUDO_FLAG", 1, 0, false);        
        pseudoFlag = aValue;
        return this;
    }

    public Integer getRasterX() {
        return rasterX;
    }

    public GloQsPpm1DO setRasterX(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "RASTER_X", 5, 0, false);        
        rasterX = aValue;
        return this;
    }

    public Integer getRasterY() {
        return rasterY;
    }

    public GloQsPpm1DO setRasterY(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "RASTER_Y", 5, 0, false);        
        rasterY = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public GloQsPpm1DO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "STAMP", 11, 3, false);        
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public GloQsPpm1DO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_PPM1", "USER_ID", 19, 0, false);        
        userId = aValue;
        return this;
    }

    public enum COLUMN implements ColumnInfo {
        CATEGORY(0, true, 1, String.class),
        CHK_ERROR_LEVEL(0, true, 19, Long.class),
        CHK_PERIOD(0, true, 19, Long.class),
        CHK_WARN_LEVEL(0, true, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        FEHLART(0, false, 10, Long.class),
        KAP_ID(0, false, 10, Long.class),
        OBJECT_ID(0, false, 10, Long.class),
        PPM_INDEX(0, true, 10, Long.class),
        PSEUDO_FLAG(0, true, 1, Integer.class),
        RASTER_X(0, true, 5, Integer.class),
        RASTER_Y(0, true, 5, Integer.class),
        STAMP(0, true, 11, Date.class),
        USER_ID(0, true, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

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
            // With a resource id of 0, as every constant here has, this returns the constant's
            // name, so KAP_ID.toString() gives "KAP_ID"; only a positive id would look up a text
            // in ResourcePool.
            return this.resourceId > 0 ? ResourcePool.getInstance().getString(this.resourceId) : name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * Two entities are equal when fehlart, kapId and objectId are equal, whatever the other
     * columns hold; the getClass test means an instance of a subclass never equals an instance of
     * this class.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloQsPpm1DO other = (GloQsPpm1DO) aObject;
        if (fehlart == null) {
            if (other.fehlart != null) {
                return false;
            }
        } else if (!fehlart.equals(other.fehlart)) {
            return false;
        }
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        if (objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!objectId.equals(other.objectId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each id in with factor 31; for fehlart 1, kapId 2 and objectId 3
        // the steps are 31*1+1=32, 31*32+2=994 and 31*994+3=30817.
        int hashCode = 1;
        final int PRIME = 31;
        // A null id throws here, while equals treats two null ids as equal, so the ids must be set
        // before the entity goes into a hashed collection.
        if (fehlart == null) {
            throw new IllegalStateException("Identifier fehlart is null!");
        }
        hashCode = PRIME * hashCode + (fehlart.hashCode());
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + (kapId.hashCode());
        if (objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + (objectId.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The flag is passed unchanged to DataObjectUtility.toString; toString() above always passes
     * true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
