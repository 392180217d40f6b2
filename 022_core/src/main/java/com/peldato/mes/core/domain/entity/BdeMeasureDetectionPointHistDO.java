/*
 * Maps one row of the BDE.MEASURE_DETECTION_POINT_HIST table, where each row is a snapshot of a
 * detection point identified by its detection point id together with the change stamp of that
 * snapshot. Every persistent setter first passes the value, its nullability, table and column
 * names, length and precision to DataObjectUtility.testFormat, then stores it and returns this so
 * calls can be chained. Date values are copied on the way in and on the way out, so callers never
 * share a Date instance with the entity. The nested COLUMN enum repeats each column's nullability,
 * maximum length and Java type for code working through ColumnInfo, and the two key fields alone
 * drive equals and hashCode, in step with the BdeMeasureDetectionPointHistDOBranchKey id class.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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

@Entity
@Table(name = "MEASURE_DETECTION_POINT_HIST", schema = "BDE")
@IdClass(BdeMeasureDetectionPointHistDOBranchKey.class)
public class BdeMeasureDetectionPointHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -1629372889L;
    @Column(name = "STAMP", precision = 3, length = 14, table = "MEASURE_DETECTION_POINT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED", precision = 3, length = 14, table = "MEASURE_DETECTION_POINT_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MEASURE_DETECTION_POINT_HIST", nullable = false)
    private Long userId;
    @Column(name = "DETECTION_POINT_ID", precision = 0, length = 19, table = "MEASURE_DETECTION_POINT_HIST", nullable = false)
    @Id
    private Long detectionPointId;
    @Column(name = "DESCRIPTION", precision = 0, length = 250, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String description;
    @Column(name = "REMARK", precision = 0, length = 500, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String remark;
    @Column(name = "CONTROL", precision = 0, length = 120, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String control;
    @Column(name = "DATA_BLOCK", precision = 0, length = 120, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String dataBlock;
    @Column(name = "VARIABLE", precision = 0, length = 120, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String variable;
    /**
     * Persisted as the integer 1 or 0, while the public accessors speak Boolean, which is why
     * COLUMN.ACTIVE declares Boolean.class rather than Integer.
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "MEASURE_DETECTION_POINT_HIST", nullable = false)
    private Integer active;
    @Column(name = "INFO1", precision = 0, length = 120, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String info1;
    @Column(name = "INFO2", precision = 0, length = 120, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String info2;
    @Column(name = "INFO3", precision = 0, length = 120, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String info3;
    @Column(name = "INFO4", precision = 0, length = 120, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String info4;
    @Column(name = "INFO5", precision = 0, length = 120, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String info5;
    @Column(name = "KAP_ID", precision = 0, length = 19, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private Long kapId;
    @Column(name = "COMPONENT_ID", precision = 0, length = 19, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private Long componentId;
    @Column(name = "RC_ID", precision = 0, length = 19, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private Long rcId;
    @Column(name = "RC_CATALOG_ID", precision = 0, length = 19, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private Long rcCatalogId;
    /**
     * Holds the flag string of a BdeMeasureDetectionPointDO.MEASURETYPE, not the enum itself;
     * getMeasureType and setMeasureType convert in both directions.
     */
    @Column(name = "MEASURE_TYPE", precision = 0, length = 40, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String measureType;
    /**
     * Second part of the key: several rows may share a detectionPointId and differ only in this
     * stamp.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MEASURE_DETECTION_POINT_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MEASURE_DETECTION_POINT_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MEASURE_DETECTION_POINT_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Constructor arguments are, in order, a resource id for a display label (0 for none),
     * nullability, maximum length and the Java type the accessors use, which for ACTIVE and
     * MEASURE_TYPE differs from the stored field type.
     */
    public enum COLUMN implements ColumnInfo {

        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        DETECTION_POINT_ID(0, false, 19, Long.class),
        DESCRIPTION(0, true, 250, String.class),
        REMARK(0, true, 500, String.class),
        CONTROL(0, true, 120, String.class),
        DATA_BLOCK(0, true, 120, String.class),
        VARIABLE(0, true, 120, String.class),
        ACTIVE(0, false, 1, Boolean.class),
        INFO1(0, true, 120, String.class),
        INFO2(0, true, 120, String.class),
        INFO3(0, true, 120, String.class),
        INFO4(0, true, 120, String.class),
        INFO5(0, true, 120, String.class),
        KAP_ID(0, true, 19, Long.class),
        COMPONENT_ID(0, true, 19, Long.class),
        RC_ID(0, true, 19, Long.class),
        RC_CATALOG_ID(0, true, 19, Long.class),
        /**
         * Declared with the enum class because the accessors exchange MEASURETYPE values, though
         * the field stores the flag string.
         */
        MEASURE_TYPE(0, true, 40, BdeMeasureDetectionPointDO.MEASURETYPE.class),
        /**
         * Only the four change columns carry a nonzero resource id, so only their toString result
         * comes from ResourcePool.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // Example: CHANGE_STAMP has resource id 93007 and returns the string ResourcePool
            // holds under that id, while STAMP has 0 and falls through to its constant name,
            // STAMP.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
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

    public Date getStamp() {
        // Returns a fresh copy, so changing the returned Date does not change the entity.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeMeasureDetectionPointHistDO setStamp(Date aValue) {
        // Checked as not nullable with length 14 and precision 3; the copy on the next line keeps
        // later changes to the caller's Date out of the entity.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeMeasureDetectionPointHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeMeasureDetectionPointHistDO setUserId(Long aValue) {
        // Length 19 for this and the other Long id columns, matching their @Column lengths;
        // CHANGE_USER_ID below uses 20.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getDetectionPointId() {
        return detectionPointId;
    }

    public BdeMeasureDetectionPointHistDO setDetectionPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_HIST", "DETECTION_POINT_ID", 19, 0, false);
        detectionPointId = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeMeasureDetectionPointHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "DESCRIPTION", 250, 0, false);
        description = aValue;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public BdeMeasureDetectionPointHistDO setRemark(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "REMARK", 500, 0, false);
        remark = aValue;
        return this;
    }

    public String getControl() {
        return control;
    }

    public BdeMeasureDetectionPointHistDO setControl(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "CONTROL", 120, 0, false);
        control = aValue;
        return this;
    }

    public String getDataBlock() {
        return dataBlock;
    }

    public BdeMeasureDetectionPointHistDO setDataBlock(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "DATA_BLOCK", 120, 0, false);
        dataBlock = aValue;
        return this;
    }

    public String getVariable() {
        return variable;
    }

    public BdeMeasureDetectionPointHistDO setVariable(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "VARIABLE", 120, 0, false);
        variable = aValue;
        return this;
    }

    /**
     * String.valueOf turns the stored 1, 0 or null into text that ValueParser converts to Boolean;
     * a null field reaches the parser as the text null.
     */
    public Boolean isActive() {
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    public BdeMeasureDetectionPointHistDO setActive(Boolean aValue) {
        Integer temp = null;

        // A null argument skips the format check and clears the column; true stores 1 and false
        // stores 0, and that integer is what the check sees against length 1.
        if (aValue != null) {
            temp = (aValue.booleanValue()) ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MEASURE_DETECTION_POINT_HIST", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }

    public String getInfo1() {
        return info1;
    }

    public BdeMeasureDetectionPointHistDO setInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "INFO1", 120, 0, false);
        info1 = aValue;
        return this;
    }

    public String getInfo2() {
        return info2;
    }

    public BdeMeasureDetectionPointHistDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "INFO2", 120, 0, false);
        info2 = aValue;
        return this;
    }

    public String getInfo3() {
        return info3;
    }

    public BdeMeasureDetectionPointHistDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "INFO3", 120, 0, false);
        info3 = aValue;
        return this;
    }

    public String getInfo4() {
        return info4;
    }

    public BdeMeasureDetectionPointHistDO setInfo4(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "INFO4", 120, 0, false);
        info4 = aValue;
        return this;
    }

    public String getInfo5() {
        return info5;
    }

    public BdeMeasureDetectionPointHistDO setInfo5(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "INFO5", 120, 0, false);
        info5 = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public BdeMeasureDetectionPointHistDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getComponentId() {
        return componentId;
    }

    public BdeMeasureDetectionPointHistDO setComponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "COMPONENT_ID", 19, 0, false);
        componentId = aValue;
        return this;
    }

    public Long getRcId() {
        return rcId;
    }

    public BdeMeasureDetectionPointHistDO setRcId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "RC_ID", 19, 0, false);
        rcId = aValue;
        return this;
    }

    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    public BdeMeasureDetectionPointHistDO setRcCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "RC_CATALOG_ID", 19, 0, false);
        rcCatalogId = aValue;
        return this;
    }

    public BdeMeasureDetectionPointDO.MEASURETYPE getMeasureType() {
        // Maps the stored flag back through MEASURETYPE.getForFlag; what comes back for a null or
        // unknown flag is decided there.
        return BdeMeasureDetectionPointDO.MEASURETYPE.getForFlag(measureType);
    }

    public BdeMeasureDetectionPointHistDO setMeasureType(BdeMeasureDetectionPointDO.MEASURETYPE aValue) {
        // Three cases: null clears the column, UNDEF leaves whatever flag was stored before
        // untouched, and any other constant stores its flag; no format check runs in this setter.
        if (aValue == null) {
            this.measureType = null;
        } else if (aValue != BdeMeasureDetectionPointDO.MEASURETYPE.UNDEF) {
            this.measureType = aValue.getFlag();
        }
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeMeasureDetectionPointHistDO setChangeStamp(Date aValue) {
        // Length 11 here versus 14 for STAMP and CREATED, mirroring the @Column lengths.
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeMeasureDetectionPointHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MEASURE_DETECTION_POINT_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeMeasureDetectionPointHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public BdeMeasureDetectionPointHistDO setDeletedStamp(Date aValue) {
        // Passed as nullable, unlike CHANGE_STAMP, so a row without a deleted stamp is allowed.
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality uses only the two key fields, so rows with the same detectionPointId and
     * changeStamp are equal even when every other column differs; comparing getClass keeps
     * subclasses unequal.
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
        final BdeMeasureDetectionPointHistDO other = (BdeMeasureDetectionPointHistDO) aObject;
        // Null-tolerant: two null ids match, so equals itself never throws.
        if (detectionPointId == null) {
            if (other.detectionPointId != null) {
                return false;
            }
        } else if (!detectionPointId.equals(other.detectionPointId)) {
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

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Unlike equals, hashCode throws IllegalStateException when either key field is null, so
        // both must be set before the entity goes into a HashSet or serves as a HashMap key.
        if (detectionPointId == null) {
            throw new IllegalStateException("Identifier detectionPointId is null!");
        }

        // Worked formula: hash = 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(); for id 5
        // that is 31 * 36, i.e. 1116, plus the stamp hash, wrapping on int overflow.
        hashCode = PRIME * hashCode + detectionPointId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // The no-argument form always passes true for trace to the overload below.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    @Transient
    private GloRcCatalogDO rcCatalog;
    @Transient
    private BdeKastDO station;
    @Transient
    private BdeComponentDO resource;

    public GloRcCatalogDO getRcCatalog() {
        return rcCatalog;
    }

    public void setRcCatalog(GloRcCatalogDO rcCatalog) {
        this.rcCatalog = rcCatalog;
    }

    public BdeKastDO getStation() {
        return station;
    }

    public void setStation(BdeKastDO station) {
        this.station = station;
    }

    public BdeComponentDO getResource() {
        return resource;
    }

    public void setResource(BdeComponentDO resource) {
        this.resource = resource;
    }
}
