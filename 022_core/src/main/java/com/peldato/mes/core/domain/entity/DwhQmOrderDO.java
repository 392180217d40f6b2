/*
 * Holds one row of the DWH.QM_ORDER table as a JPA entity that is also exposed outward through the
 * mapped-field annotations. Callers build or load an instance, then fill it with the chained
 * setters, each of which passes the value and that column's nullability, length and precision to
 * DataObjectUtility.testFormat before storing it. The nested COLUMN enum repeats the same column
 * metadata through the ColumnInfo interface, so code can work with columns without reading
 * annotations. Identity rests on the generated id alone, while DwhQmOrderUniqueUniqueKey describes
 * a second key on CHARGE_NR. The @Transient fields near the end carry related objects and data
 * that are never written to QM_ORDER.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "QM_ORDER", schema = "DWH")
@MappedClass(name = "QmWorkorder", description = "workorder in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@UniqueKeys(DwhQmOrderUniqueUniqueKey.class)
public class DwhQmOrderDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 988014929L;

    @Column(name = "ARTGRP_ID", nullable = true, length = 19, precision = 0, table = "QM_ORDER")
    @MappedField(name = "partGroupId", description = "Id of the part group in MES", since = "9.50.00")
    private Long artgrpId;

    @Column(name = "BOM_VERSION", nullable = true, length = 10, precision = 0, table = "QM_ORDER")
    @MappedField(name = "bomVersion", description = "Version of the BOM in MES", since = "9.50.00")
    private Integer bomVersion;

    @Column(name = "CHARGE_NR", nullable = true, length = 10, precision = 0, table = "QM_ORDER")
    @MappedField(name = "workorderId", description = "Id of the workorder in MES", since = "9.50.00")
    private Long chargeNr;

    @Column(name = "COMPONENT_AMOUNT_CS", nullable = true, length = 5, precision = 0, table = "QM_ORDER")
    @MappedField(name = "componentQuantityComponentSide" , description = "Number of components on component-side", since = "9.50.00")
    private Integer componentAmountCs;

    @Column(name = "COMPONENT_AMOUNT_SS", nullable = true, length = 5, precision = 0, table = "QM_ORDER")
    @MappedField(name = "componentQuantitySolderingSide" , description = "Number of components on soldering-side", since = "9.50.00")
    private Integer componentAmountSs;

    /**
     * Primary key, filled from the SEQ_QM_ORDER generator on persist; equals and hashCode depend
     * on it alone, so a new object has no usable hash until it is set or generated.
     */
    @Column(name = "ID", nullable = false, length = 19, precision = 0, table = "QM_ORDER")
    @Id
    @GeneratedValue(generator = "SEQ_QM_ORDER", strategy = GenerationType.AUTO)
    @MappedField(name = "id", since = "9.50.00")
    private Long id;

    @Column(name = "OBJECT_ID", nullable = true, length = 19, precision = 0, table = "QM_ORDER")
    @MappedField(name = "partId", description = "Id of the part in MES", since = "9.50.00")
    private Long objectId;

    @Column(name = "PART", nullable = true, length = 80, precision = 0, table = "QM_ORDER")
    @MappedField(name = "partDescription", since = "9.50.00")
    private String part;

    @Column(name = "PARTGROUP", nullable = true, length = 80, precision = 0, table = "QM_ORDER")
    @MappedField(name = "partGroupDescription", since = "9.50.00")
    private String partgroup;

    @Column(name = "PARTGROUP_NUMBER", nullable = true, length = 40, precision = 0, table = "QM_ORDER")
    @MappedField(name = "partGroupName", since = "9.50.00")
    private String partgroupNumber;

    @Column(name = "PART_NUMBER", nullable = true, length = 80, precision = 0, table = "QM_ORDER")
    @MappedField(name = "partNumber", since = "9.50.00")
    private String partNumber;

    @Column(name = "PROCESS_VERSION", nullable = true, length = 10, precision = 0, table = "QM_ORDER")
    @MappedField(name = "processVersion", since = "9.50.00")
    private Integer processVersion;

    @Column(name = "SAG_PART", nullable = true, length = 80, precision = 0, table = "QM_ORDER")
    @MappedField(name = "businessContactPartNumber", since = "9.50.00")
    private String sagPart;

    @Column(name = "WDUP_ID", nullable = true, length = 19, precision = 0, table = "QM_ORDER")
    @MappedField(name = "workplanId", description = "Id of the workplan in MES", since = "9.50.00")
    private Long wdupId;

    @Column(name = "WORKORDER_AMOUNT", nullable = true, length = 10, precision = 0, table = "QM_ORDER")
    @MappedField(name = "workorderQuantity", since = "9.50.00")
    private Long workorderAmount;

    @Column(name = "WORKORDER_DESC", nullable = true, length = 80, precision = 0, table = "QM_ORDER")
    @MappedField(name = "workorderDescription", since = "9.50.00")
    private String workorderDesc;

    @Column(name = "WORKORDER_NUMBER", nullable = true, length = 80, precision = 0, table = "QM_ORDER")
    @MappedField(name = "workorderNumber", since = "9.50.00")
    private String workorderNumber;

    @Column(name = "WORKPLAN_DESC", nullable = true, length = 80, precision = 0, table = "QM_ORDER")
    @MappedField(name = "workplanDescription", since = "9.50.00")
    private String workplanDesc;

    @Column(name = "BOM_HOST", nullable = true, length = 30, precision = 0, table = "QM_ORDER")
    @MappedField(name = "bomErpVersion", since = "9.50.00")
    private String bomHost;

    /**
     * Declared non-nullable but left null by the constructor, so callers must set it before the
     * row is written.
     */
    @Column(name = "PLANT_ID", nullable = false, length = 19, precision = 0, table = "QM_ORDER")
    @MappedField(name = "siteId", description = "Id of the site in MES", since = "9.50.00")
    private Long plantId;

    /**
     * Raw one-character flag with no mapped field of its own; outward it appears only as the enum
     * returned by getWorkorderType.
     */
    @Column(name = "AP_TYP", nullable = true, length = 1, precision = 0, table = "QM_ORDER")
    private String apTyp;

    /**
     * Stored with millisecond precision (precision 3); the constructor sets it to the creation
     * time of the object, not of any database insert.
     */
    @Column(name = "CREATED", nullable = true, length = 14, precision = 3, table = "QM_ORDER")
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", since = "9.50.00")
    private Date created;

    @Column(name = "STAMP", nullable = true, length = 14, precision = 3, table = "QM_ORDER")
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", since = "9.50.00")
    private Date stamp;

    @Column(name = "WORKPLAN_ALTERNATIVE", nullable = true, length = 40, precision = 0, table = "QM_ORDER")
    @MappedField(name = "workplanAlternativeCode" , description = "Code of the workplanAlternative in MES", since = "9.10.00")
    private String workplanAlternative;

    @Column(name = "CONTROL_CODE", nullable = true, length = 9, precision = 0, table = "QM_ORDER")
    private Integer controlCode;

    @Column(name = "ADIS_TYP_CODE", nullable = true, length = 19, precision = 0, table = "QM_ORDER")
    @MappedField(name = "partTypeId", description = "Id of the partType in MES", since = "9.10.00")
    private Long adisTypCode;

    /**
     * Non-nullable, which is why the constructor starts both pad counts at 0 instead of null.
     */
    @Column(name = "PAD_COUNT_TOP", nullable = false, length = 9, precision = 0, table = "QM_ORDER")
    private Integer padCountTop;

    @Column(name = "PAD_COUNT_BOTTOM", nullable = false, length = 9, precision = 0, table = "QM_ORDER")
    private Integer padCountBottom;

    public enum COLUMN implements ColumnInfo {

        ARTGRP_ID(0, true, 19, Long.class),
        BOM_VERSION(0, true, 10, Integer.class),
        CHARGE_NR(0, true, 10, Long.class),
        COMPONENT_AMOUNT_CS(0, true, 5, Integer.class),
        COMPONENT_AMOUNT_SS(0, true, 5, Integer.class),
        ID(0, false, 19, Long.class),
        OBJECT_ID(0, true, 19, Long.class),
        PART(0, true, 80, String.class),
        PARTGROUP(0, true, 80, String.class),
        PARTGROUP_NUMBER(0, true, 40, String.class),
        PART_NUMBER(0, true, 80, String.class),
        PROCESS_VERSION(0, true, 10, Integer.class),
        SAG_PART(0, true, 80, String.class),
        WDUP_ID(0, true, 19, Long.class),
        WORKORDER_AMOUNT(0, true, 10, Long.class),
        WORKORDER_DESC(0, true, 80, String.class),
        WORKORDER_NUMBER(0, true, 80, String.class),
        WORKPLAN_DESC(0, true, 80, String.class),
        BOM_HOST(0, true, 30, String.class),
        PLANT_ID(0, false, 19, Long.class),
        AP_TYP(0, true, 1, String.class),
        CREATED(0, true, 14, Date.class),
        STAMP(0, true, 14, Date.class),
        WORKPLAN_ALTERNATIVE(0, true, 40, String.class),
        CONTROL_CODE(0, true, 9, Integer.class),
        ADIS_TYP_CODE(0, true, 19, Long.class),
        PAD_COUNT_TOP(0, false, 9, Integer.class),
        PAD_COUNT_BOTTOM(0, false, 9, Integer.class);

        /**
         * For String columns this is the character limit; for numeric ones it is the digit count,
         * e.g. 19 for Long ids and 10 for BOM_VERSION.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Every constant passes resource id 0, so no ResourcePool lookup happens for this enum as
         * declared.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

        /**
         * A positive resource id would give a label from ResourcePool; with 0 the constant name is
         * returned, e.g. PART_NUMBER gives "PART_NUMBER".
         */
        @Override
        public String toString() {
            if( resourceId > 0 ) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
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

    /**
     * Sets every non-nullable column except ID and PLANT_ID, and both timestamps get the current
     * time; ADIS_TYP_CODE is nullable but also starts at 0L instead of null.
     */
    public DwhQmOrderDO() {
        this.created = new Date();
        this.stamp = new Date();
        this.adisTypCode = 0L;
        this.padCountTop = 0;
        this.padCountBottom = 0;
    }

    public Long getArtgrpId() {
        return this.artgrpId;
    }

    /**
     * Each column setter follows this pattern: testFormat gets the value, the nullable flag,
     * table, column, length and precision, and only after it returns normally is the field
     * assigned, so an exception leaves the old value in place; returning this lets calls be
     * chained.
     */
    public DwhQmOrderDO setArtgrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "ARTGRP_ID", 19, 0, false);
        this.artgrpId = aValue;
        return this;
    }

    public Integer getBomVersion() {
        return this.bomVersion;
    }

    public DwhQmOrderDO setBomVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "BOM_VERSION", 10, 0, false);
        this.bomVersion = aValue;
        return this;
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public DwhQmOrderDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "CHARGE_NR", 10, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Integer getComponentAmountCs() {
        return this.componentAmountCs;
    }

    public DwhQmOrderDO setComponentAmountCs(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "COMPONENT_AMOUNT_CS", 5, 0, false);
        this.componentAmountCs = aValue;
        return this;
    }

    public Integer getComponentAmountSs() {
        return this.componentAmountSs;
    }

    public DwhQmOrderDO setComponentAmountSs(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "COMPONENT_AMOUNT_SS", 5, 0, false);
        this.componentAmountSs = aValue;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public DwhQmOrderDO setId(Long aValue) {
        // Unlike most setters this passes false as the nullable flag, matching the non-nullable ID
        // column; PLANT_ID and both pad counts do the same.
        DataObjectUtility.testFormat(aValue, false, "QM_ORDER", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public DwhQmOrderDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getPart() {
        return this.part;
    }

    public DwhQmOrderDO setPart(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "PART", 80, 0, false);
        this.part = aValue;
        return this;
    }

    public String getPartgroup() {
        return this.partgroup;
    }

    public DwhQmOrderDO setPartgroup(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "PARTGROUP", 80, 0, false);
        this.partgroup = aValue;
        return this;
    }

    public String getPartgroupNumber() {
        return this.partgroupNumber;
    }

    public DwhQmOrderDO setPartgroupNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "PARTGROUP_NUMBER", 40, 0, false);
        this.partgroupNumber = aValue;
        return this;
    }

    public String getPartNumber() {
        return this.partNumber;
    }

    public DwhQmOrderDO setPartNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "PART_NUMBER", 80, 0, false);
        this.partNumber = aValue;
        return this;
    }

    public Integer getProcessVersion() {
        return this.processVersion;
    }

    public DwhQmOrderDO setProcessVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "PROCESS_VERSION", 10, 0, false);
        this.processVersion = aValue;
        return this;
    }

    public String getSagPart() {
        return this.sagPart;
    }

    public DwhQmOrderDO setSagPart(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "SAG_PART", 80, 0, false);
        this.sagPart = aValue;
        return this;
    }

    public Long getWdupId() {
        return this.wdupId;
    }

    public DwhQmOrderDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "WDUP_ID", 19, 0, false);
        this.wdupId = aValue;
        return this;
    }

    public Long getWorkorderAmount() {
        return this.workorderAmount;
    }

    /**
     * The Long value is checked against a 10-digit limit, narrower than a Long can hold, matching
     * the column length.
     */
    public DwhQmOrderDO setWorkorderAmount(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "WORKORDER_AMOUNT", 10, 0, false);
        this.workorderAmount = aValue;
        return this;
    }

    public String getWorkorderDesc() {
        return this.workorderDesc;
    }

    public DwhQmOrderDO setWorkorderDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "WORKORDER_DESC", 80, 0, false);
        this.workorderDesc = aValue;
        return this;
    }

    public String getWorkorderNumber() {
        return this.workorderNumber;
    }

    public DwhQmOrderDO setWorkorderNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "WORKORDER_NUMBER", 80, 0, false);
        this.workorderNumber = aValue;
        return this;
    }

    public String getWorkplanDesc() {
        return this.workplanDesc;
    }

    public DwhQmOrderDO setWorkplanDesc(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "WORKPLAN_DESC", 80, 0, false);
        this.workplanDesc = aValue;
        return this;
    }

    public String getBomHost() {
        return this.bomHost;
    }

    public DwhQmOrderDO setBomHost(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "BOM_HOST", 30, 0, false);
        this.bomHost = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public DwhQmOrderDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_ORDER", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public String getApTyp() {
        return this.apTyp;
    }

    public DwhQmOrderDO setApTyp(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "AP_TYP", 1, 0, false);
        this.apTyp = aValue;
        return this;
    }

    /**
     * Returns a copy, so changing the returned Date does not change this object; the other fields
     * hand out their stored values directly.
     */
    public Date getCreated() {
    	return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public DwhQmOrderDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "CREATED", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach this object; null
        // passes through unchanged.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
    	return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public DwhQmOrderDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getWorkplanAlternative() {
        return this.workplanAlternative;
    }

    public DwhQmOrderDO setWorkplanAlternative(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "WORKPLAN_ALTERNATIVE", 40, 0, false);
        this.workplanAlternative = aValue;
        return this;
    }

    public Integer getControlCode() {
        return this.controlCode;
    }

    public DwhQmOrderDO setControlCode(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "CONTROL_CODE", 9, 0, false);
        this.controlCode = aValue;
        return this;
    }

    public Long getAdisTypCode() {
        return this.adisTypCode;
    }

    /**
     * Passing null is allowed here even though the constructor defaults the field to 0L.
     */
    public DwhQmOrderDO setAdisTypCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QM_ORDER", "ADIS_TYP_CODE", 19, 0, false);
        this.adisTypCode = aValue;
        return this;
    }

    public Integer getPadCountTop() {
        return this.padCountTop;
    }

    public DwhQmOrderDO setPadCountTop(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_ORDER", "PAD_COUNT_TOP", 9, 0, false);
        this.padCountTop = aValue;
        return this;
    }

    public Integer getPadCountBottom() {
        return this.padCountBottom;
    }

    public DwhQmOrderDO setPadCountBottom(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_ORDER", "PAD_COUNT_BOTTOM", 9, 0, false);
        this.padCountBottom = aValue;
        return this;
    }

    /**
     * Equality is decided by id alone; the other columns are ignored, so two loaded copies of the
     * same row compare equal even if one was modified.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance is never equal to a
        // plain DwhQmOrderDO.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmOrderDO other = (DwhQmOrderDO) aObject;
        // Two objects that both have a null id count as equal here, even though hashCode would
        // throw for either of them.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Fails fast for an object without an id, so an entity that has not yet been persisted and
        // has no id set cannot go into a HashSet or serve as a HashMap key.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            // Worked example: id 5 gives 31 * 1 + Long.hashCode(5) = 31 + 5 = 36.
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The no-argument toString always passes true as the trace flag; the formatting itself is left
     * to DataObjectUtility.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * Carries the mapped field name workorderType, but getWorkorderType computes its result from
     * apTyp and does not read this field.
     */
    @MappedField(name = "workorderType", since = "9.50.00")
    @Transient
    BdeWdupRefDO.APTYP workorderType;

    @Transient
    GloSkslVerDO skslVerDO;
    @Transient
    GloFartVerDO fartVerDO;
    @Transient
    Date chargeCreated;

    public GloSkslVerDO getSkslVerDO() {
        return skslVerDO;
    }

    public DwhQmOrderDO setSkslVerDO(GloSkslVerDO skslVerDO) {
        this.skslVerDO = skslVerDO;
        return this;
    }

    public GloFartVerDO getFartVerDO() {
        return fartVerDO;
    }

    public DwhQmOrderDO setFartVerDO(GloFartVerDO fartVerDO) {
        this.fartVerDO = fartVerDO;
        return this;
    }

    /**
     * Computed on every call from the current apTyp flag through BdeWdupRefDO.APTYP.getForFlag, so
     * it always follows the last setApTyp.
     */
    public BdeWdupRefDO.APTYP getWorkorderType() {
        return BdeWdupRefDO.APTYP.getForFlag(this.apTyp);
    }

    public Date getChargeCreated() {
        return chargeCreated;
    }

    public DwhQmOrderDO setChargeCreated(Date chargeCreated) {
        this.chargeCreated = chargeCreated;
        return this;
    }

    /**
     * Starts as an empty list, so the getter returns a non-null list until a caller replaces it.
     */
    @Transient
    List<BdeWdupPosDO> wdupPosDOListByChargeRefKey = new ArrayList<>();

    /**
     * Returns the stored list itself, so callers can add or remove entries in place.
     */
    public List<BdeWdupPosDO> getWdupPosDOListByChargeRefKey() {
        return wdupPosDOListByChargeRefKey;
    }

    /**
     * Replaces the list reference without copying; passing null makes later getter calls return
     * null.
     */
    public DwhQmOrderDO setWdupPosDOListByChargeRefKey(List<BdeWdupPosDO> wdupPosDOListByChargeRefKey) {
        this.wdupPosDOListByChargeRefKey = wdupPosDOListByChargeRefKey;
        return this;
    }

}
