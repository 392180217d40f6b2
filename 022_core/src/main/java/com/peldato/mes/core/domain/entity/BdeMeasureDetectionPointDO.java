/*
 * Maps one row of BDE.MEASURE_DETECTION_POINT onto an entity that extends a shared detection-point
 * base, which supplies stamp, created, active, description, remark and detectionPointId. Fluent
 * setters check each id column with DataObjectUtility.testFormat before storing it. The relation
 * setters keep a transient related object and its foreign-key column in step by copying the
 * related object's id. The measure type is stored as a flag string and read back as the
 * MEASURETYPE enum. Equality and hashing depend only on detectionPointId.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTableJoin;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@I18nResource(name = "measurementDetectionPoint",
        description = "A MeasurementDetectionPoint in the MES",
        resource = 102934)
@I18nTableJoin(table = BdeDetectionPointDO.class, columns = {"plantId", "name"})
@Entity
@Table(name = "MEASURE_DETECTION_POINT", schema = "BDE")
@I18nTranslatable(with = BdeMeasureDetectionPointI18nDO.class)
public class BdeMeasureDetectionPointDO extends BdeDetectionPointBaseDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = -2020642223L;

    /** Column information class for MeasureDetectionPoint table */
    public static enum COLUMN implements ColumnInfo {

        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        DETECTION_POINT_ID(0, false, 19, java.lang.Long.class),
        DESCRIPTION(0, true, 250, java.lang.String.class),
        REMARK(0, true, 500, java.lang.String.class),
        CONTROL(0, true, 120, java.lang.String.class),
        DATA_BLOCK(0, true, 120, java.lang.String.class),
        VARIABLE(0, true, 120, java.lang.String.class),
        ACTIVE(0, false, 1, java.lang.Boolean.class),
        INFO1(0, true, 120, java.lang.String.class),
        INFO2(0, true, 120, java.lang.String.class),
        INFO3(0, true, 120, java.lang.String.class),
        INFO4(0, true, 120, java.lang.String.class),
        INFO5(0, true, 120, java.lang.String.class),
        KAP_ID(0, true, 19, java.lang.Long.class),
        COMPONENT_ID(0, true, 19, java.lang.Long.class),
        RC_ID(0, true, 19, java.lang.Long.class),
        RC_CATALOG_ID(0, true, 19, java.lang.Long.class),
        /**
         * The declared type is the MEASURETYPE enum, while the entity field is a String of at most
         * 40 characters. The longest flag, such as LOWER_ACTION_LIMIT at 18 characters, fits
         * within that limit.
         */
        MEASURE_TYPE(0, true, 40, MEASURETYPE.class);

        private final int maxLen;
        private final boolean nullable;

        @Override
        public int getResourceId() {
            return resourceId;
        }

        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // Only a positive id is looked up in the ResourcePool. With 0, KAP_ID prints as
            // "KAP_ID".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }
    }

    // This field is both @Transient and Java-transient, so it is neither persisted nor serialized.
    // After deserialization it is null, and the translated getters then return the raw base
    // values.
    @Transient
    private transient BdeMeasureDetectionPointI18nDO i18n = null;
    // Only the ids of the station, resource and rcCatalog are columns. An entity loaded from its
    // row has these objects null until a caller sets them.
    @Transient
    private BdeKastDO station;
    @Transient
    private BdeComponentDO resource;
    @Transient
    private GloRcCatalogDO rcCatalog;
    // The measured value and booking date travel with the object but have no column in this table.
    @Transient
    private String measureValue;
    @Transient
    private Date bookDate;

    @Column(name = "KAP_ID", precision = 0, length = 19,
            table = "MEASURE_DETECTION_POINT")
    private Long kapId;

    @Column(name = "COMPONENT_ID", precision = 0, length = 19,
            table = "MEASURE_DETECTION_POINT")
    private Long componentId;
    @Column(name = "RC_ID", precision = 0, length = 19, table = "MEASURE_DETECTION_POINT")
    private Long rcId;
    @Column(name = "RC_CATALOG_ID", precision = 0, length = 19,
            table = "MEASURE_DETECTION_POINT")
    private Long rcCatalogId;
    @Column(name = "MEASURE_TYPE", precision = 0, length = 40,
            table = "MEASURE_DETECTION_POINT")
    private String measureType;

    // Each new instance gets its own Date objects for stamp and created, and active is set to 0.
    // detectionPointId stays null, so hashCode throws until an id is assigned.
    public BdeMeasureDetectionPointDO() {
        stamp = new Date();
        created = new Date();
        active = 0;
    }

    // This satisfies HasHistory by naming the history entity class that pairs with this table.
    public Class<BdeMeasureDetectionPointHistDO> getHistoryDataObjectClass() {
        return BdeMeasureDetectionPointHistDO.class;
    }

    public BdeMeasureDetectionPointDO setI18n(BdeMeasureDetectionPointI18nDO i18n) {
        this.i18n = i18n;
        return this;
    }

    public BdeMeasureDetectionPointI18nDO getI18n() {
        return i18n;
    }

    public Long getKapId() {
        return kapId;
    }

    // The arguments mirror the column mapping: the value may be null, up to 19 digits, precision
    // 0. The check runs before the field is written.
    public BdeMeasureDetectionPointDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT", "KAP_ID",
                                                                            19, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getComponentId() {
        return componentId;
    }

    public BdeMeasureDetectionPointDO setComponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT",
                                            "COMPONENT_ID", 19, 0, false);
        componentId = aValue;
        return this;
    }

    public Long getRcId() {
        return rcId;
    }

    public BdeMeasureDetectionPointDO setRcId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT", "RC_ID",
                                                                         19, 0, false);
        rcId = aValue;
        return this;
    }

    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    public BdeMeasureDetectionPointDO setRcCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MEASURE_DETECTION_POINT",
                                         "RC_CATALOG_ID", 19, 0, false);
        rcCatalogId = aValue;
        return this;
    }

    public static enum MEASURETYPE implements FlaggedEnum<MEASURETYPE, String> {

        /**
         * Each flag equals its constant name. The number is the resource id that toString uses to
         * produce a localized label.
         */
        DATA("DATA", 99973),
        LOWER_ACTION_LIMIT("LOWER_ACTION_LIMIT", 99989),
        LOWER_SCRAP_LIMIT("LOWER_SCRAP_LIMIT", 99991),
        MAXIMUM("MAXIMUM", 99985),
        MINIMUM("MINIMUM", 99984),
        NOMINAL("NOMINAL", 99987),
        TOLERANCE("TOLERANCE", 99988),
        UPPER_ACTION_LIMIT("UPPER_ACTION_LIMIT", 99990),
        UPPER_SCRAP_LIMIT("UPPER_SCRAP_LIMIT", 99992),
        /**
         * UNDEF is the fallback constant. Its flag is null, so getFlag gives no storable value for
         * it.
         */
        @Deprecated
        UNDEF(null, 75008),;

        private final String flag;

        public String getFlag() {
            return flag;
        }

        private final Integer resourceId;

        private MEASURETYPE(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String toString() {
            if (resourceId != null) {
                // resourceId is a boxed Integer, so the null check guards the unboxing. Every
                // constant here has a non-null id, so the name() fallback only applies if one is
                // added without an id.
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        }

        public static MEASURETYPE getForFlag(String aFlag) {
            // A flag with no matching constant yields UNDEF, whose flag stays null; the unknown
            // string survives a read-modify-write because setMeasureType keeps it for UNDEF.
            return FlaggedEnumUtility.getForFlag(MEASURETYPE.class, aFlag,
                                                                             UNDEF);
        }
    }

    // The conversion runs on every call. For example, a stored "NOMINAL" returns NOMINAL, and a
    // stored null is passed to FlaggedEnumUtility as is.
    public MEASURETYPE getMeasureType() {
        return MEASURETYPE.getForFlag(measureType);
    }

    // A null argument clears the column; UNDEF keeps the flag already stored.
    public BdeMeasureDetectionPointDO setMeasureType(MEASURETYPE aValue) {
        if (aValue == MEASURETYPE.UNDEF) {
            return this;
        }
        if (aValue != null) {
            measureType = aValue.getFlag();
        } else {
            measureType = null;
        }
        return this;
    }

    // getClass() is compared exactly, so a subclass instance never equals a base instance. Two
    // instances whose detectionPointId is null compare equal.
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
        final BdeMeasureDetectionPointDO other = (BdeMeasureDetectionPointDO) aObject;
        if (detectionPointId == null) {
            if (other.detectionPointId != null) {
                return false;
            }
        } else if (!detectionPointId.equals(other.detectionPointId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 * 1 + detectionPointId.hashCode(); for id 5L that is 31 + 5 = 36.
        // Because a null id throws, an unsaved instance cannot be placed in a HashSet or used as a
        // HashMap key.
        int hashCode = 1;
        final int PRIME = 31;
        if (detectionPointId == null) {
            throw new IllegalStateException("Identifier detectionPointId is null!");
        }
        hashCode = PRIME * hashCode + detectionPointId.hashCode();
        return hashCode;
    }

    public String toString() {
        return toString(true);
    }

    // The trace flag is handed unchanged to DataObjectUtility.toString, and the no-argument
    // toString always passes true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public BdeKastDO getStation() {
        return station;
    }

    // The key is copied through setKapId, so it passes the same format check as a direct call, and
    // a null station clears the key. Calling setKapId alone does not change station, so the object
    // and the key can then disagree.
    public BdeMeasureDetectionPointDO setStation(BdeKastDO station) {
        this.station = station;
        if (station == null) {
            this.setKapId(null);
        } else {
            this.setKapId(station.getKapId());
        }
        return this;
    }

    public BdeComponentDO getResource() {
        return resource;
    }

    // resource.getId() is copied into componentId through the validating setter, and a null
    // resource clears componentId.
    public BdeMeasureDetectionPointDO setResource(BdeComponentDO resource) {
        this.resource = resource;
        if (resource == null) {
            this.setComponentId(null);
        } else {
            this.setComponentId(resource.getId());
        }
        return this;
    }

    public GloRcCatalogDO getRcCatalog() {
        return rcCatalog;
    }

    // This follows the same pattern as setStation: the catalog's id goes into rcCatalogId, and a
    // null catalog clears it.
    public BdeMeasureDetectionPointDO setRcCatalog(GloRcCatalogDO rcCatalog) {
        this.rcCatalog = rcCatalog;
        if (rcCatalog == null) {
            this.setRcCatalogId(null);
        } else {
            this.setRcCatalogId(rcCatalog.getId());
        }
        return this;
    }

    public String getMeasureValue() {
        return measureValue;
    }

    // No format check is applied, unlike the id setters, because this value is never written to a
    // column.
    public BdeMeasureDetectionPointDO setMeasureValue(String measureValue) {
        this.measureValue = measureValue;
        return this;
    }

    public Date getBookDate() {
        return bookDate;
    }

    public BdeMeasureDetectionPointDO setBookDate(Date bookDate) {
        this.bookDate = bookDate;
        return this;
    }

    @Override
    public String getDescription(boolean i18nTranslated) {
        // The translated text is used only when the flag is true and an i18n object is attached.
        // The raw description is passed to it as the argument, and otherwise the raw value is
        // returned.
        return i18nTranslated && i18n != null ? i18n.getDescription(description) : description;
    }

    @Override
    public String getRemark(boolean i18nTranslated) {
        // The remark follows the same rule as getDescription, with the stored remark passed to the
        // i18n object.
        return i18nTranslated && i18n != null ? i18n.getRemark(remark) : remark;
    }
}
