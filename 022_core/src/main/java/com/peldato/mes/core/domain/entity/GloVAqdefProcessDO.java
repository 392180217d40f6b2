/*
 * Holds one read-only row of the GLO.V_AQDEF_PROCESS view, joining part, work order, station,
 * operator, measurement, limit, function step, BOM, site and machine group columns. Every mapped
 * column sets insertable and updatable to false, so under JPA rules these columns are left out of
 * generated INSERT and UPDATE statements. The nested COLUMN enum repeats each column's
 * nullability, length and Java type and turns a resource id into a label through ResourcePool.
 * Getters return field values, copying Dates, while equals and hashCode cover every column and
 * toString delegates to DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.View;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@View(name = "V_AQDEF_PROCESS", schema = "GLO")
public class GloVAqdefProcessDO implements Serializable, DO{

    @Transient
    private static final long serialVersionUID = -1844851121;


    public enum COLUMN implements ColumnInfo {

        /**
         * Arguments are, in order, resource id, nullable flag, maximum length and Java type,
         * matching the private constructor. A non-zero resource id such as this one makes toString
         * return text looked up in ResourcePool instead of the constant name.
         */
        PART_NUMBER(74802, false, 80, String.class),
        /**
         * A resource id of 0 means no lookup happens, so toString yields the constant name itself,
         * here OBJECT_ID.
         */
        OBJECT_ID(0, false, 19, Long.class),
        PART_DESC(79789, false, 80, String.class),
        PART_ATTRIBUT_1(0, true, 512, String.class),
        PART_ATTRIBUT_2(0, true, 512, String.class),
        PART_ATTRIBUT_3(0, true, 512, String.class),
        ARTGRP_ID(0, false, 10, Long.class),
        PART_GROUP(78188, false, 40, String.class),
        PART_GROUP_DESC(78189, false, 80, String.class),
        CHARGE_NR(0, false, 10, Long.class),
        WORKORDER_NUMBER(74805, false, 40, String.class),
        WORKORDER_DESC(74804, false, 80, String.class),
        WORKORDER_QUANTITY(74808, false, 10, Long.class),
        /**
         * getMaxLength returns 11 here although the type is Date, so a caller that treats the
         * length as a character count has to branch on getType first.
         */
        WORKORDER_START_DATE(74819, true, 11, Date.class),
        KAP_ID(0, false, 19, Long.class),
        STATION_NUMBER(0, false, 20, String.class),
        STATION_DESC(0, true, 40, String.class),
        PERS_ID(0, false, 19, Long.class),
        MEASURE_USERID(0, false, 50, String.class),
        MEASURE_USER_CODE(0, true, 80, String.class),
        WORKORDER_INFO_TXT_1(74859, true, 512, String.class),
        WORKORDER_INFO_TXT_2(74860, true, 512, String.class),
        WORKORDER_INFO_TXT_3(74861, true, 512, String.class),
        WORKORDER_INFO_TXT_4(74862, true, 512, String.class),
        WORKORDER_INFO_TXT_5(74863, true, 512, String.class),
        WORKORDER_INFO_TXT_6(74864, true, 512, String.class),
        WORKORDER_DELIVER_DATE_PLANNED(74832, false, 11, Date.class),
        /**
         * The four info numbers are Double, so the entity's equals compares them with
         * Double.equals, which treats NaN as equal to NaN and 0.0 as different from -0.0.
         */
        WORKORDER_INFO_NUMBER_1(74855, true, 15, Double.class),
        WORKORDER_INFO_NUMBER_2(74856, true, 15, Double.class),
        WORKORDER_INFO_NUMBER_3(74857, true, 15, Double.class),
        WORKORDER_INFO_NUMBER_4(74858, true, 15, Double.class),
        /**
         * The measurement value is text of up to 800 characters, not a number; the limit columns
         * further down are text as well.
         */
        MEASURE_VALUE(0, true, 800, String.class),
        MEASURE_BOOK_DATE(0, true, 11, Date.class),
        MEASURE_BOOK_DATE_CREATED(0, true, 11, Date.class),
        MEASURE_FAIL_CODE(0, true, 10, Long.class),
        /**
         * The three flag columns are Integer with length 1 and may be null, so a caller must check
         * for null before unboxing them to int.
         */
        MEASURE_ANOMALIE(0, true, 1, Integer.class),
        MEASURE_CPK_VIOLATION(0, true, 1, Integer.class),
        MEASURE_CP_VIOLATION(0, true, 1, Integer.class),
        /**
         * RC_DATA_ID is a non-nullable Long with resource id 0, so its label is simply its
         * constant name.
         */
        RC_DATA_ID(0, false, 19, Long.class),
        MEASURE_NAME(0, false, 80, String.class),
        /**
         * Lower limit, tolerance, nominal and upper limit are all strings, so any numeric
         * comparison against a measurement needs explicit parsing by the caller.
         */
        LOWER_LIMIT(0, true, 30, String.class),
        TOLERANCE(0, true, 30, String.class),
        NOMINAL(0, true, 50, String.class),
        UNIT(0, true, 20, String.class),
        UPPER_LIMIT(0, true, 30, String.class),
        FUNC_STEP_NAME(0, false, 60, String.class),
        RC_FUNCSTEP_ID(0, false, 19, Long.class),
        FUNCTION_NAME(0, false, 60, String.class),
        RC_FUNCTION_ID(0, false, 19, Long.class),
        BOM_VERSION_ERP(0, true, 30, String.class),
        BOM_INDEX(0, true, 20, String.class),
        BOM_VERSION(0, false, 10, Long.class),
        WERK_ID(0, false, 10, Long.class),
        SITE_DESC(0, true, 40, String.class),
        SITE_NUMBER(0, false, 20, String.class),
        SITE_NUMBER_EXT(0, true, 20, String.class),
        MEASURE_ID(0, true, 19, Long.class),
        /**
         * The recipe version is the only version column typed Double; BOM_VERSION and
         * PROCESS_VERSION are Long and BOM_VERSION_ERP is a String.
         */
        RECIPE_VERSION(0, true, 10, Double.class),
        MESSTYP(0, true, 20, String.class),
        MA_GRP_ID(0, false, 19, Long.class),
        MACHINEGROUP_NUMBER(0, false, 20, String.class),
        MACHINEGROUP_DESC(0, true, 40, String.class),
        /**
         * PROCESS_VERSION ends the list and matches the last field; a new column needs a constant
         * here plus a field, getter, equals block and hashCode step below.
         */
        PROCESS_VERSION(0, true, 10, Long.class);

        /**
         * These four values are set once in the constructor and, being final, stay fixed for each
         * constant.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        /**
         * Raw Class, so callers get no type parameter and compare against String.class,
         * Long.class, Double.class, Integer.class or Date.class, the types used by the constants
         * above.
         */
        private final Class type;

        /**
         * Parameter order is resource id, nullable, length, type, while the assignments below run
         * in a different order; each assigns a separate field, so their order has no effect.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns the Java type of the column, which is also the declared type of the field with
         * the same name.
         */
        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Overrides Enum.toString, so the text shown for a constant may be a resource label rather
         * than its identifier; code needing the identifier, for example for Enum.valueOf, must use
         * name(), since valueOf on a label throws IllegalArgumentException unless the label
         * happens to equal the name.
         */
        public String toString() {
            // Only ids above zero are looked up; 0, used for columns without a label, falls
            // through to the constant name. The lookup goes through ResourcePool.getInstance on
            // every call, so the text is whatever that pool returns at call time.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            // Example: MEASURE_NAME has resource id 0, so this returns "MEASURE_NAME".
            return this.name();
        }

        public boolean isNullable() {
            return nullable;
        }

        /**
         * Exposes the raw id so a caller can do its own lookup; 0 marks a column with no label.
         */
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Each mapped field names the view in its table attribute and sets insertable and updatable to
     * false, which under JPA keeps the column out of generated INSERT and UPDATE statements; the
     * nullable and length values here are the ones COLUMN mirrors.
     */
    @Column(name = "PART_NUMBER", nullable = false, length = 80, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String partNumber;

    /**
     * JPA defines length for string-valued columns, so the 19 on a Long field like this one does
     * not size anything under that rule; it is the same number COLUMN reports through
     * getMaxLength.
     */
    @Column(name = "OBJECT_ID", nullable = false, length = 19, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long objectId;

    @Column(name = "PART_DESC", nullable = false, length = 80, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String partDesc;

    @Column(name = "PART_ATTRIBUT_1", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String partAttribut1;

    @Column(name = "PART_ATTRIBUT_2", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String partAttribut2;

    @Column(name = "PART_ATTRIBUT_3", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String partAttribut3;

    @Column(name = "ARTGRP_ID", nullable = false, length = 10, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long artgrpId;

    @Column(name = "PART_GROUP", nullable = false, length = 40, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String partGroup;

    @Column(name = "PART_GROUP_DESC", nullable = false, length = 80, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String partGroupDesc;

    @Column(name = "CHARGE_NR", nullable = false, length = 10, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long chargeNr;

    @Column(name = "WORKORDER_NUMBER", nullable = false, length = 40, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String workorderNumber;

    @Column(name = "WORKORDER_DESC", nullable = false, length = 80, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String workorderDesc;

    @Column(name = "WORKORDER_QUANTITY", nullable = false, length = 10, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long workorderQuantity;

    @Column(name = "WORKORDER_START_DATE", nullable = true, length = 11, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date workorderStartDate;

    @Column(name = "KAP_ID", nullable = false, length = 19, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long kapId;

    @Column(name = "STATION_NUMBER", nullable = false, length = 20, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String stationNumber;

    @Column(name = "STATION_DESC", nullable = true, length = 40, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String stationDesc;

    @Column(name = "PERS_ID", nullable = false, length = 19, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long persId;

    @Column(name = "MEASURE_USERID", nullable = false, length = 50, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String measureUserid;

    @Column(name = "MEASURE_USER_CODE", nullable = true, length = 80, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String measureUserCode;

    @Column(name = "WORKORDER_INFO_TXT_1", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String workorderInfoTxt1;

    @Column(name = "WORKORDER_INFO_TXT_2", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String workorderInfoTxt2;

    @Column(name = "WORKORDER_INFO_TXT_3", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String workorderInfoTxt3;

    @Column(name = "WORKORDER_INFO_TXT_4", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String workorderInfoTxt4;

    @Column(name = "WORKORDER_INFO_TXT_5", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String workorderInfoTxt5;

    @Column(name = "WORKORDER_INFO_TXT_6", nullable = true, length = 512, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String workorderInfoTxt6;

    /**
     * Declared non-nullable, but the field is still null after the no-argument constructor until
     * it is filled, and the getter returns null in that case.
     */
    @Column(name = "WORKORDER_DELIVER_DATE_PLANNED", nullable = false, length = 11, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date workorderDeliverDatePlanned;

    @Column(name = "WORKORDER_INFO_NUMBER_1", nullable = true, length = 15, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Double workorderInfoNumber1;

    @Column(name = "WORKORDER_INFO_NUMBER_2", nullable = true, length = 15, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Double workorderInfoNumber2;

    @Column(name = "WORKORDER_INFO_NUMBER_3", nullable = true, length = 15, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Double workorderInfoNumber3;

    @Column(name = "WORKORDER_INFO_NUMBER_4", nullable = true, length = 15, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Double workorderInfoNumber4;

    /**
     * Stored as text, so equals compares it with String.equals and values that differ only in
     * formatting, such as "1.0" and "1.00", make two rows unequal.
     */
    @Column(name = "MEASURE_VALUE", nullable = true, length = 800, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String measureValue;

    @Column(name = "MEASURE_BOOK_DATE", nullable = true, length = 11, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date measureBookDate;

    @Column(name = "MEASURE_BOOK_DATE_CREATED", nullable = true, length = 11, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date measureBookDateCreated;

    @Column(name = "MEASURE_FAIL_CODE", nullable = true, length = 10, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long measureFailCode;

    /**
     * Integer flag columns of length 1; null and 0 are different values for both equals and
     * hashCode.
     */
    @Column(name = "MEASURE_ANOMALIE", nullable = true, length = 1, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Integer measureAnomalie;

    @Column(name = "MEASURE_CPK_VIOLATION", nullable = true, length = 1, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Integer measureCpkViolation;

    @Column(name = "MEASURE_CP_VIOLATION", nullable = true, length = 1, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Integer measureCpViolation;

    @Column(name = "RC_DATA_ID", nullable = false, length = 19, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long rcDataId;

    @Column(name = "MEASURE_NAME", nullable = false, length = 80, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String measureName;

    @Column(name = "LOWER_LIMIT", nullable = true, length = 30, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String lowerLimit;

    /**
     * Tolerance is text like the limits around it, so it is compared and hashed as a string.
     */
    @Column(name = "TOLERANCE", nullable = true, length = 30, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String tolerance;

    @Column(name = "NOMINAL", nullable = true, length = 50, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String nominal;

    @Column(name = "UNIT", nullable = true, length = 20, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String unit;

    @Column(name = "UPPER_LIMIT", nullable = true, length = 30, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String upperLimit;

    @Column(name = "FUNC_STEP_NAME", nullable = false, length = 60, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String funcStepName;

    @Column(name = "RC_FUNCSTEP_ID", nullable = false, length = 19, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long rcFuncstepId;

    @Column(name = "FUNCTION_NAME", nullable = false, length = 60, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String functionName;

    @Column(name = "RC_FUNCTION_ID", nullable = false, length = 19, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long rcFunctionId;

    @Column(name = "BOM_VERSION_ERP", nullable = true, length = 30, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String bomVersionErp;

    @Column(name = "BOM_INDEX", nullable = true, length = 20, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String bomIndex;

    @Column(name = "BOM_VERSION", nullable = false, length = 10, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long bomVersion;

    @Column(name = "WERK_ID", nullable = false, length = 10, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long werkId;

    @Column(name = "SITE_DESC", nullable = true, length = 40, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String siteDesc;

    @Column(name = "SITE_NUMBER", nullable = false, length = 20, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String siteNumber;

    @Column(name = "SITE_NUMBER_EXT", nullable = true, length = 20, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String siteNumberExt;

    @Column(name = "MEASURE_ID", nullable = true, length = 19, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long measureId;

    /**
     * Compared with Double.equals in equals, so the numeric value decides and formatting plays no
     * part, unlike the text columns.
     */
    @Column(name = "RECIPE_VERSION", nullable = true, length = 10, precision = 3, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Double recipeVersion;

    @Column(name = "MESSTYP", nullable = true, length = 20, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String messTyp;

    @Column(name = "MA_GRP_ID", nullable = false, length = 19, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long maGrpId;

    @Column(name = "MACHINEGROUP_NUMBER", nullable = false, length = 20, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String machineGroupNumber;

    @Column(name = "MACHINEGROUP_DESC", nullable = true, length = 40, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private String machineGroupDesc;

    /**
     * Last mapped field; it is also the last one compared in equals and hashed in hashCode, which
     * both walk the fields in declaration order.
     */
    @Column(name = "PROCESS_VERSION", nullable = true, length = 10, table = "V_AQDEF_PROCESS", insertable = false, updatable = false)
    private Long processVersion;

    /**
     * Leaves every field null, since none has an initializer; equals, hashCode and the Date
     * getters are written to handle those nulls.
     */
    public GloVAqdefProcessDO() {

    }

    /**
     * Plain getters like this one return the stored reference; String, Long, Double and Integer
     * are immutable, so the caller cannot alter this object through the result.
     */
    public String getPartNumber() {
        return partNumber;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public String getPartAttribut1() {
        return partAttribut1;
    }

    public String getPartAttribut2() {
        return partAttribut2;
    }

    public String getPartAttribut3() {
        return partAttribut3;
    }

    public Long getArtgrpId() {
        return artgrpId;
    }

    public String getPartGroup() {
        return partGroup;
    }

    public String getPartGroupDesc() {
        return partGroupDesc;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public String getWorkorderDesc() {
        return workorderDesc;
    }

    public Long getWorkorderQuantity() {
        return workorderQuantity;
    }

    /**
     * Date is mutable, so this returns a new Date with the same millisecond value; changing the
     * returned object leaves this row untouched, and an unset field yields null rather than a
     * NullPointerException.
     */
    public Date getWorkorderStartDate() {
        return workorderStartDate != null ? new Date(workorderStartDate.getTime()) : null;
    }

    public Long getKapId() {
        return kapId;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public String getStationDesc() {
        return stationDesc;
    }

    public Long getPersId() {
        return persId;
    }

    public String getMeasureUserid() {
        return measureUserid;
    }

    public String getMeasureUserCode() {
        return measureUserCode;
    }

    public String getWorkorderInfoTxt1() {
        return workorderInfoTxt1;
    }

    public String getWorkorderInfoTxt2() {
        return workorderInfoTxt2;
    }

    public String getWorkorderInfoTxt3() {
        return workorderInfoTxt3;
    }

    public String getWorkorderInfoTxt4() {
        return workorderInfoTxt4;
    }

    public String getWorkorderInfoTxt5() {
        return workorderInfoTxt5;
    }

    public String getWorkorderInfoTxt6() {
        return workorderInfoTxt6;
    }

    /**
     * Same copy-on-read as the start date: each call creates a fresh Date, so two calls return
     * equal but distinct objects.
     */
    public Date getWorkorderDeliverDatePlanned() {
        return workorderDeliverDatePlanned != null ? new Date(workorderDeliverDatePlanned.getTime()) : null;
    }

    public Double getWorkorderInfoNumber1() {
        return workorderInfoNumber1;
    }

    public Double getWorkorderInfoNumber2() {
        return workorderInfoNumber2;
    }

    public Double getWorkorderInfoNumber3() {
        return workorderInfoNumber3;
    }

    public Double getWorkorderInfoNumber4() {
        return workorderInfoNumber4;
    }

    public String getMeasureValue() {
        return measureValue;
    }

    /**
     * Copied for the same reason; comparing two results with == gives false even for the same row,
     * so compare with equals or getTime.
     */
    public Date getMeasureBookDate() {
        return measureBookDate != null ? new Date(measureBookDate.getTime()) : null;
    }

    /**
     * Copied like the other timestamps; a null field stays null.
     */
    public Date getMeasureBookDateCreated() {
        return measureBookDateCreated != null ? new Date(measureBookDateCreated.getTime()) : null;
    }

    public Long getMeasureFailCode() {
        return measureFailCode;
    }

    public Integer getMeasureAnomalie() {
        return measureAnomalie;
    }

    public Integer getMeasureCpkViolation() {
        return measureCpkViolation;
    }

    public Integer getMeasureCpViolation() {
        return measureCpViolation;
    }

    public Long getRcDataId() {
        return rcDataId;
    }

    public String getMeasureName() {
        return measureName;
    }

    public String getLowerLimit() {
        return lowerLimit;
    }

    public String getTolerance() {
        return tolerance;
    }

    public String getNominal() {
        return nominal;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public String getFuncStepName() {
        return funcStepName;
    }

    public Long getRcFuncstepId() {
        return rcFuncstepId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public Long getRcFunctionId() {
        return rcFunctionId;
    }

    public String getBomVersionErp() {
        return bomVersionErp;
    }

    public String getBomIndex() {
        return bomIndex;
    }

    public Long getBomVersion() {
        return bomVersion;
    }

    public Long getWerkId() {
        return werkId;
    }

    public String getSiteDesc() {
        return siteDesc;
    }

    public String getSiteNumber() {
        return siteNumber;
    }

    public String getSiteNumberExt() {
        return siteNumberExt;
    }

    public Long getMeasureId() {
        return measureId;
    }

    public Double getRecipeVersion() {
        return recipeVersion;
    }

    public String getMessTyp() {
        return messTyp;
    }

    public Long getMaGrpId() {
        return maGrpId;
    }

    public String getMachineGroupNumber() {
        return machineGroupNumber;
    }

    public String getMachineGroupDesc() {
        return machineGroupDesc;
    }

    public Long getProcessVersion() {
        return processVersion;
    }

    /**
     * Value equality over every mapped column: two instances are equal only when each field is
     * null in both or equal by its own equals, so any single differing column, even a description
     * or a flag, makes the rows unequal.
     */
    @Override
    public boolean equals(Object aObject) {
        // The same-reference shortcut makes equals reflexive without walking the fields.
        if (this == aObject) {
            return true;
        }
        // A null argument is never equal, as the equals contract requires; without this check the
        // getClass call below would throw.
        if (aObject == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a plain
        // instance, which keeps equals symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // The cast cannot fail after the class check above.
        GloVAqdefProcessDO other = (GloVAqdefProcessDO) aObject;
        // Each block follows one pattern: if this field is null the other's must be null too,
        // otherwise the field's own equals decides; the first mismatch returns false and later
        // fields are not examined.
        if (partNumber == null) {
            if (other.partNumber != null) {
                return false;
            }
        } else if (!partNumber.equals(other.partNumber)) {
            return false;
        }
        if (objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!objectId.equals(other.objectId)) {
            return false;
        }
        if (partDesc == null) {
            if (other.partDesc != null) {
                return false;
            }
        } else if (!partDesc.equals(other.partDesc)) {
            return false;
        }
        if (partAttribut1 == null) {
            if (other.partAttribut1 != null) {
                return false;
            }
        } else if (!partAttribut1.equals(other.partAttribut1)) {
            return false;
        }
        if (partAttribut2 == null) {
            if (other.partAttribut2 != null) {
                return false;
            }
        } else if (!partAttribut2.equals(other.partAttribut2)) {
            return false;
        }
        if (partAttribut3 == null) {
            if (other.partAttribut3 != null) {
                return false;
            }
        } else if (!partAttribut3.equals(other.partAttribut3)) {
            return false;
        }
        if (artgrpId == null) {
            if (other.artgrpId != null) {
                return false;
            }
        } else if (!artgrpId.equals(other.artgrpId)) {
            return false;
        }
        if (partGroup == null) {
            if (other.partGroup != null) {
                return false;
            }
        } else if (!partGroup.equals(other.partGroup)) {
            return false;
        }
        if (partGroupDesc == null) {
            if (other.partGroupDesc != null) {
                return false;
            }
        } else if (!partGroupDesc.equals(other.partGroupDesc)) {
            return false;
        }
        if (chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!chargeNr.equals(other.chargeNr)) {
            return false;
        }
        if (workorderNumber == null) {
            if (other.workorderNumber != null) {
                return false;
            }
        } else if (!workorderNumber.equals(other.workorderNumber)) {
            return false;
        }
        if (workorderDesc == null) {
            if (other.workorderDesc != null) {
                return false;
            }
        } else if (!workorderDesc.equals(other.workorderDesc)) {
            return false;
        }
        if (workorderQuantity == null) {
            if (other.workorderQuantity != null) {
                return false;
            }
        } else if (!workorderQuantity.equals(other.workorderQuantity)) {
            return false;
        }
        // Dates compare by millisecond value, so the copies handed out by the getters still
        // compare equal to the stored field.
        if (workorderStartDate == null) {
            if (other.workorderStartDate != null) {
                return false;
            }
        } else if (!workorderStartDate.equals(other.workorderStartDate)) {
            return false;
        }
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }
        if (stationNumber == null) {
            if (other.stationNumber != null) {
                return false;
            }
        } else if (!stationNumber.equals(other.stationNumber)) {
            return false;
        }
        if (stationDesc == null) {
            if (other.stationDesc != null) {
                return false;
            }
        } else if (!stationDesc.equals(other.stationDesc)) {
            return false;
        }
        if (persId == null) {
            if (other.persId != null) {
                return false;
            }
        } else if (!persId.equals(other.persId)) {
            return false;
        }
        if (measureUserid == null) {
            if (other.measureUserid != null) {
                return false;
            }
        } else if (!measureUserid.equals(other.measureUserid)) {
            return false;
        }
        if (measureUserCode == null) {
            if (other.measureUserCode != null) {
                return false;
            }
        } else if (!measureUserCode.equals(other.measureUserCode)) {
            return false;
        }
        if (workorderInfoTxt1 == null) {
            if (other.workorderInfoTxt1 != null) {
                return false;
            }
        } else if (!workorderInfoTxt1.equals(other.workorderInfoTxt1)) {
            return false;
        }
        if (workorderInfoTxt2 == null) {
            if (other.workorderInfoTxt2 != null) {
                return false;
            }
        } else if (!workorderInfoTxt2.equals(other.workorderInfoTxt2)) {
            return false;
        }
        if (workorderInfoTxt3 == null) {
            if (other.workorderInfoTxt3 != null) {
                return false;
            }
        } else if (!workorderInfoTxt3.equals(other.workorderInfoTxt3)) {
            return false;
        }
        if (workorderInfoTxt4 == null) {
            if (other.workorderInfoTxt4 != null) {
                return false;
            }
        } else if (!workorderInfoTxt4.equals(other.workorderInfoTxt4)) {
            return false;
        }
        if (workorderInfoTxt5 == null) {
            if (other.workorderInfoTxt5 != null) {
                return false;
            }
        } else if (!workorderInfoTxt5.equals(other.workorderInfoTxt5)) {
            return false;
        }
        if (workorderInfoTxt6 == null) {
            if (other.workorderInfoTxt6 != null) {
                return false;
            }
        } else if (!workorderInfoTxt6.equals(other.workorderInfoTxt6)) {
            return false;
        }
        if (workorderDeliverDatePlanned == null) {
            if (other.workorderDeliverDatePlanned != null) {
                return false;
            }
        } else if (!workorderDeliverDatePlanned.equals(other.workorderDeliverDatePlanned)) {
            return false;
        }
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal,
        // unlike the == operator on double.
        if (workorderInfoNumber1 == null) {
            if (other.workorderInfoNumber1 != null) {
                return false;
            }
        } else if (!workorderInfoNumber1.equals(other.workorderInfoNumber1)) {
            return false;
        }
        if (workorderInfoNumber2 == null) {
            if (other.workorderInfoNumber2 != null) {
                return false;
            }
        } else if (!workorderInfoNumber2.equals(other.workorderInfoNumber2)) {
            return false;
        }
        if (workorderInfoNumber3 == null) {
            if (other.workorderInfoNumber3 != null) {
                return false;
            }
        } else if (!workorderInfoNumber3.equals(other.workorderInfoNumber3)) {
            return false;
        }
        if (workorderInfoNumber4 == null) {
            if (other.workorderInfoNumber4 != null) {
                return false;
            }
        } else if (!workorderInfoNumber4.equals(other.workorderInfoNumber4)) {
            return false;
        }
        if (measureValue == null) {
            if (other.measureValue != null) {
                return false;
            }
        } else if (!measureValue.equals(other.measureValue)) {
            return false;
        }
        if (measureBookDate == null) {
            if (other.measureBookDate != null) {
                return false;
            }
        } else if (!measureBookDate.equals(other.measureBookDate)) {
            return false;
        }
        if (measureBookDateCreated == null) {
            if (other.measureBookDateCreated != null) {
                return false;
            }
        } else if (!measureBookDateCreated.equals(other.measureBookDateCreated)) {
            return false;
        }
        if (measureFailCode == null) {
            if (other.measureFailCode != null) {
                return false;
            }
        } else if (!measureFailCode.equals(other.measureFailCode)) {
            return false;
        }
        if (measureAnomalie == null) {
            if (other.measureAnomalie != null) {
                return false;
            }
        } else if (!measureAnomalie.equals(other.measureAnomalie)) {
            return false;
        }
        if (measureCpkViolation == null) {
            if (other.measureCpkViolation != null) {
                return false;
            }
        } else if (!measureCpkViolation.equals(other.measureCpkViolation)) {
            return false;
        }
        if (measureCpViolation == null) {
            if (other.measureCpViolation != null) {
                return false;
            }
        } else if (!measureCpViolation.equals(other.measureCpViolation)) {
            return false;
        }
        if (rcDataId == null) {
            if (other.rcDataId != null) {
                return false;
            }
        } else if (!rcDataId.equals(other.rcDataId)) {
            return false;
        }
        if (measureName == null) {
            if (other.measureName != null) {
                return false;
            }
        } else if (!measureName.equals(other.measureName)) {
            return false;
        }
        if (lowerLimit == null) {
            if (other.lowerLimit != null) {
                return false;
            }
        } else if (!lowerLimit.equals(other.lowerLimit)) {
            return false;
        }
        if (tolerance == null) {
            if (other.tolerance != null) {
                return false;
            }
        } else if (!tolerance.equals(other.tolerance)) {
            return false;
        }
        if (nominal == null) {
            if (other.nominal != null) {
                return false;
            }
        } else if (!nominal.equals(other.nominal)) {
            return false;
        }
        if (unit == null) {
            if (other.unit != null) {
                return false;
            }
        } else if (!unit.equals(other.unit)) {
            return false;
        }
        if (upperLimit == null) {
            if (other.upperLimit != null) {
                return false;
            }
        } else if (!upperLimit.equals(other.upperLimit)) {
            return false;
        }
        if (funcStepName == null) {
            if (other.funcStepName != null) {
                return false;
            }
        } else if (!funcStepName.equals(other.funcStepName)) {
            return false;
        }
        if (rcFuncstepId == null) {
            if (other.rcFuncstepId != null) {
                return false;
            }
        } else if (!rcFuncstepId.equals(other.rcFuncstepId)) {
            return false;
        }
        if (functionName == null) {
            if (other.functionName != null) {
                return false;
            }
        } else if (!functionName.equals(other.functionName)) {
            return false;
        }
        if (rcFunctionId == null) {
            if (other.rcFunctionId != null) {
                return false;
            }
        } else if (!rcFunctionId.equals(other.rcFunctionId)) {
            return false;
        }
        if (bomVersionErp == null) {
            if (other.bomVersionErp != null) {
                return false;
            }
        } else if (!bomVersionErp.equals(other.bomVersionErp)) {
            return false;
        }
        if (bomIndex == null) {
            if (other.bomIndex != null) {
                return false;
            }
        } else if (!bomIndex.equals(other.bomIndex)) {
            return false;
        }
        if (bomVersion == null) {
            if (other.bomVersion != null) {
                return false;
            }
        } else if (!bomVersion.equals(other.bomVersion)) {
            return false;
        }
        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!werkId.equals(other.werkId)) {
            return false;
        }
        if (siteDesc == null) {
            if (other.siteDesc != null) {
                return false;
            }
        } else if (!siteDesc.equals(other.siteDesc)) {
            return false;
        }
        if (siteNumber == null) {
            if (other.siteNumber != null) {
                return false;
            }
        } else if (!siteNumber.equals(other.siteNumber)) {
            return false;
        }
        if (siteNumberExt == null) {
            if (other.siteNumberExt != null) {
                return false;
            }
        } else if (!siteNumberExt.equals(other.siteNumberExt)) {
            return false;
        }
        if (measureId == null) {
            if (other.measureId != null) {
                return false;
            }
        } else if (!measureId.equals(other.measureId)) {
            return false;
        }
        if (recipeVersion == null) {
            if (other.recipeVersion != null) {
                return false;
            }
        } else if (!recipeVersion.equals(other.recipeVersion)) {
            return false;
        }
        if (messTyp == null) {
            if (other.messTyp != null) {
                return false;
            }
        } else if (!messTyp.equals(other.messTyp)) {
            return false;
        }
        if (maGrpId == null) {
            if (other.maGrpId != null) {
                return false;
            }
        } else if (!maGrpId.equals(other.maGrpId)) {
            return false;
        }
        if (machineGroupNumber == null) {
            if (other.machineGroupNumber != null) {
                return false;
            }
        } else if (!machineGroupNumber.equals(other.machineGroupNumber)) {
            return false;
        }
        if (machineGroupDesc == null) {
            if (other.machineGroupDesc != null) {
                return false;
            }
        } else if (!machineGroupDesc.equals(other.machineGroupDesc)) {
            return false;
        }
        if (processVersion == null) {
            if (other.processVersion != null) {
                return false;
            }
        } else if (!processVersion.equals(other.processVersion)) {
            return false;
        }
        // Reached only when every column matched.
        return true;
    }

    /**
     * Folds the hash of every non-null field in declaration order, so instances equal under equals
     * always get the same code, since they have the same nulls and equal values.
     */
    @Override
    public int hashCode() {
        // Starts at 1, so an instance whose fields are all null, as after the constructor, hashes
        // to 1.
        int hashCode = 1;
        // Each step multiplies the running value by 31 before adding the next field's hash; int
        // overflow wraps silently, which does not matter for a hash code.
        final int PRIME = 31;
        // A null field is skipped rather than adding 0, so the multiplier only advances for
        // non-null fields. Example: partNumber "A" (hash 65) alone gives 31*1+65 = 96; adding
        // objectId 5L (hash 5) gives 31*96+5 = 2981.
        if (partNumber != null) {
            hashCode = (PRIME * hashCode) + partNumber.hashCode();
        }
        if (objectId != null) {
            hashCode = (PRIME * hashCode) + objectId.hashCode();
        }
        if (partDesc != null) {
            hashCode = (PRIME * hashCode) + partDesc.hashCode();
        }
        if (partAttribut1 != null) {
            hashCode = (PRIME * hashCode) + partAttribut1.hashCode();
        }
        if (partAttribut2 != null) {
            hashCode = (PRIME * hashCode) + partAttribut2.hashCode();
        }
        if (partAttribut3 != null) {
            hashCode = (PRIME * hashCode) + partAttribut3.hashCode();
        }
        if (artgrpId != null) {
            hashCode = (PRIME * hashCode) + artgrpId.hashCode();
        }
        if (partGroup != null) {
            hashCode = (PRIME * hashCode) + partGroup.hashCode();
        }
        if (partGroupDesc != null) {
            hashCode = (PRIME * hashCode) + partGroupDesc.hashCode();
        }
        if (chargeNr != null) {
            hashCode = (PRIME * hashCode) + chargeNr.hashCode();
        }
        if (workorderNumber != null) {
            hashCode = (PRIME * hashCode) + workorderNumber.hashCode();
        }
        if (workorderDesc != null) {
            hashCode = (PRIME * hashCode) + workorderDesc.hashCode();
        }
        if (workorderQuantity != null) {
            hashCode = (PRIME * hashCode) + workorderQuantity.hashCode();
        }
        if (workorderStartDate != null) {
            hashCode = (PRIME * hashCode) + workorderStartDate.hashCode();
        }
        if (kapId != null) {
            hashCode = (PRIME * hashCode) + kapId.hashCode();
        }
        if (stationNumber != null) {
            hashCode = (PRIME * hashCode) + stationNumber.hashCode();
        }
        if (stationDesc != null) {
            hashCode = (PRIME * hashCode) + stationDesc.hashCode();
        }
        if (persId != null) {
            hashCode = (PRIME * hashCode) + persId.hashCode();
        }
        if (measureUserid != null) {
            hashCode = (PRIME * hashCode) + measureUserid.hashCode();
        }
        if (measureUserCode != null) {
            hashCode = (PRIME * hashCode) + measureUserCode.hashCode();
        }
        if (workorderInfoTxt1 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoTxt1.hashCode();
        }
        if (workorderInfoTxt2 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoTxt2.hashCode();
        }
        if (workorderInfoTxt3 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoTxt3.hashCode();
        }
        if (workorderInfoTxt4 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoTxt4.hashCode();
        }
        if (workorderInfoTxt5 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoTxt5.hashCode();
        }
        if (workorderInfoTxt6 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoTxt6.hashCode();
        }
        if (workorderDeliverDatePlanned != null) {
            hashCode = (PRIME * hashCode) + workorderDeliverDatePlanned.hashCode();
        }
        if (workorderInfoNumber1 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoNumber1.hashCode();
        }
        if (workorderInfoNumber2 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoNumber2.hashCode();
        }
        if (workorderInfoNumber3 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoNumber3.hashCode();
        }
        if (workorderInfoNumber4 != null) {
            hashCode = (PRIME * hashCode) + workorderInfoNumber4.hashCode();
        }
        if (measureValue != null) {
            hashCode = (PRIME * hashCode) + measureValue.hashCode();
        }
        if (measureBookDate != null) {
            hashCode = (PRIME * hashCode) + measureBookDate.hashCode();
        }
        if (measureBookDateCreated != null) {
            hashCode = (PRIME * hashCode) + measureBookDateCreated.hashCode();
        }
        if (measureFailCode != null) {
            hashCode = (PRIME * hashCode) + measureFailCode.hashCode();
        }
        if (measureAnomalie != null) {
            hashCode = (PRIME * hashCode) + measureAnomalie.hashCode();
        }
        if (measureCpkViolation != null) {
            hashCode = (PRIME * hashCode) + measureCpkViolation.hashCode();
        }
        if (measureCpViolation != null) {
            hashCode = (PRIME * hashCode) + measureCpViolation.hashCode();
        }
        if (rcDataId != null) {
            hashCode = (PRIME * hashCode) + rcDataId.hashCode();
        }
        if (measureName != null) {
            hashCode = (PRIME * hashCode) + measureName.hashCode();
        }
        if (lowerLimit != null) {
            hashCode = (PRIME * hashCode) + lowerLimit.hashCode();
        }
        if (tolerance != null) {
            hashCode = (PRIME * hashCode) + tolerance.hashCode();
        }
        if (nominal != null) {
            hashCode = (PRIME * hashCode) + nominal.hashCode();
        }
        if (unit != null) {
            hashCode = (PRIME * hashCode) + unit.hashCode();
        }
        if (upperLimit != null) {
            hashCode = (PRIME * hashCode) + upperLimit.hashCode();
        }
        if (funcStepName != null) {
            hashCode = (PRIME * hashCode) + funcStepName.hashCode();
        }
        if (rcFuncstepId != null) {
            hashCode = (PRIME * hashCode) + rcFuncstepId.hashCode();
        }
        if (functionName != null) {
            hashCode = (PRIME * hashCode) + functionName.hashCode();
        }
        if (rcFunctionId != null) {
            hashCode = (PRIME * hashCode) + rcFunctionId.hashCode();
        }
        if (bomVersionErp != null) {
            hashCode = (PRIME * hashCode) + bomVersionErp.hashCode();
        }
        if (bomIndex != null) {
            hashCode = (PRIME * hashCode) + bomIndex.hashCode();
        }
        if (bomVersion != null) {
            hashCode = (PRIME * hashCode) + bomVersion.hashCode();
        }
        if (werkId != null) {
            hashCode = (PRIME * hashCode) + werkId.hashCode();
        }
        if (siteDesc != null) {
            hashCode = (PRIME * hashCode) + siteDesc.hashCode();
        }
        if (siteNumber != null) {
            hashCode = (PRIME * hashCode) + siteNumber.hashCode();
        }
        if (siteNumberExt != null) {
            hashCode = (PRIME * hashCode) + siteNumberExt.hashCode();
        }
        if (measureId != null) {
            hashCode = (PRIME * hashCode) + measureId.hashCode();
        }
        if (recipeVersion != null) {
            hashCode = (PRIME * hashCode) + recipeVersion.hashCode();
        }
        if (messTyp != null) {
            hashCode = (PRIME * hashCode) + messTyp.hashCode();
        }
        if (maGrpId != null) {
            hashCode = (PRIME * hashCode) + maGrpId.hashCode();
        }
        if (machineGroupNumber != null) {
            hashCode = (PRIME * hashCode) + machineGroupNumber.hashCode();
        }
        if (machineGroupDesc != null) {
            hashCode = (PRIME * hashCode) + machineGroupDesc.hashCode();
        }
        if (processVersion != null) {
            hashCode = (PRIME * hashCode) + processVersion.hashCode();
        }
        // Every column feeds the result, so changing any field while the object sits in a HashSet
        // or serves as a HashMap key leaves it in the wrong bucket.
        return hashCode;
    }

    /**
     * Delegates to the overload below with trace set to true.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Passes this instance and the flag to DataObjectUtility.toString, which builds the text;
     * callers wanting the other mode pass false.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
