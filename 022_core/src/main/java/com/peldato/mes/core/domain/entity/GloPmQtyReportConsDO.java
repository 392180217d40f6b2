/*
 * Maps one row of table GLO.PM_QTY_REPORT_CONS as a JPA entity whose identity is five @Id fields
 * (pmId, kapId, pmFailureId, dateFrom, equipmentTrack), mirrored by GloPmQtyReportConsDOBranchKey.
 * Each setter passes the value, with the column's nullability, length and precision, to
 * DataObjectUtility.testFormat before storing it, and returns the DO so calls can be chained. Date
 * fields are copied on the way in and out, so callers never hold the stored instance. equals and
 * hashCode use only the five key fields, and the nested COLUMN enum gives per-column metadata
 * through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

/**
 * 
 * <em>PERSISTENT</em> interface class for Table GLO.PM_QTY_REPORT_CONS.
 *
 */
@Entity
@Table(name = "PM_QTY_REPORT_CONS", schema = "GLO")
@IdClass(value = GloPmQtyReportConsDOBranchKey.class)
public class GloPmQtyReportConsDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = 817852689L;
    @Column(name = "PM_ID", precision = 0, length = 19, table = "PM_QTY_REPORT_CONS", nullable = false)
    @Id
    private Long pmId;
    @Column(name = "KAP_ID", precision = 0, length = 19, table = "PM_QTY_REPORT_CONS", nullable = false)
    @Id
    private Long kapId;
    @Column(name = "PM_FAILURE_ID", precision = 0, length = 19, table = "PM_QTY_REPORT_CONS", nullable = false)
    @Id
    private Long pmFailureId;
    /**
     * Part of the key, mapped as a TIMESTAMP; the precision of 3 here is also what the setter
     * passes to testFormat.
     */
    @Column(name = "DATE_FROM", precision = 3, length = 14, table = "PM_QTY_REPORT_CONS", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateFrom;
    /**
     * Not part of the key, so two rows may share every key field only if they differ nowhere in
     * this column's identity; changing dateTo never changes equals or hashCode.
     */
    @Column(name = "DATE_TO", precision = 3, length = 14, table = "PM_QTY_REPORT_CONS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dateTo;
    @Column(name = "QTY", precision = 0, length = 19, table = "PM_QTY_REPORT_CONS", nullable = false)
    private Long qty;
    @Column(name = "STATION_POSITION", precision = 0, length = 50, table = "PM_QTY_REPORT_CONS", nullable = true)
    private String stationPosition;
    @Column(name = "PROGRAM_NAME", precision = 0, length = 80, table = "PM_QTY_REPORT_CONS", nullable = true)
    private String programName;
    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "PM_QTY_REPORT_CONS", nullable = true)
    private Long chargeNr;
    /**
     * 
     * <em>META</em> enumeration for table PM_QTY_REPORT_CONS columns.
     *
     */
    @SuppressWarnings("javadoc")
    public enum COLUMN implements ColumnInfo {
        /**
         * Constructor arguments are (resourceId, nullable, maxLen, type); for example PM_ID gives
         * resourceId 0, not nullable, max length 19, type Long.
         */
        PM_ID(0, false, 19, Long.class),
        KAP_ID(0, false, 19, Long.class),
        PM_FAILURE_ID(0, false, 19, Long.class),
        DATE_FROM(0, false, 14, Date.class),
        DATE_TO(0, false, 14, Date.class),
        QTY(0, false, 19, Long.class),
        STATION_POSITION(0, true, 50, String.class),
        PROGRAM_NAME(0, true, 80, String.class),
        CHARGE_NR(0, true, 19, Long.class),
        /**
         * EQUIPMENT_TRACK and STAMP are listed last, matching the two fields declared after this
         * enum rather than the column order in the table.
         */
        EQUIPMENT_TRACK(0, false, 50, String.class),
        STAMP(0, false, 14, Date.class);
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        /**
         * Parameter order differs from field order, so a new constant must follow (resourceId,
         * nullable, maxLen, type) as written here.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }
        
        public Class getType() {
            return type;
        }
        
        public int getMaxLength() {
            return maxLen;
        }
        
        /**
         * A positive resourceId looks the text up in ResourcePool; every constant here has
         * resourceId 0, so each returns its enum name, for example QTY.toString() gives "QTY".
         */
        public String toString() {
            if(resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }
        
        public boolean isNullable() {
            return nullable;
        }
        
        public int getResourceId() {
            return resourceId;
        }
    }
    /**
     * Defaults to "1", so a freshly built DO already has this key part set and only the other four
     * key fields must be filled in.
     */
    @Column(name = "EQUIPMENT_TRACK", precision = 0, length = 50, table = "PM_QTY_REPORT_CONS", nullable = false)
    @Id
    private String equipmentTrack = "1";
    /**
     * Defaults to the moment the DO is constructed, not the moment it is saved.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "PM_QTY_REPORT_CONS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    /**
     * Empty DO.
     */
    public GloPmQtyReportConsDO() {

    }
    
    /**
     * @return the pmId (nullable = false).
     */
    public Long getPmId() {
        return pmId;
    }
    
    /**
     * @param aValue the pmId to set (nullable = false).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setPmId(Long aValue) {
        // testFormat runs before the assignment, so if it throws, the field keeps its previous
        // value and the DO is unchanged.
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "PM_ID", 19, 0, false);
        pmId = aValue;
        return this;
    }
    
    /**
     * @return the kapId (nullable = false).
     */
    public Long getKapId() {
        return kapId;
    }
    
    /**
     * @param aValue the kapId to set (nullable = false).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }
    
    /**
     * @return the pmFailureId (nullable = false).
     */
    public Long getPmFailureId() {
        return pmFailureId;
    }
    
    /**
     * @param aValue the pmFailureId to set (nullable = false).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setPmFailureId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "PM_FAILURE_ID", 19, 0, false);
        pmFailureId = aValue;
        return this;
    }
    
    /**
     * @return the dateFrom (nullable = false).
     */
    public Date getDateFrom() {
        // Returns a new Date, so a caller that mutates the result cannot change the key field and
        // with it this DO's hashCode.
        return dateFrom != null ? new Date(dateFrom.getTime()) : null;
    }
    
    /**
     * @param aValue the dateFrom to set (nullable = false).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setDateFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "DATE_FROM", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date object do not reach this DO.
        dateFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /**
     * @return the dateTo (nullable = false).
     */
    public Date getDateTo() {
        return dateTo != null ? new Date(dateTo.getTime()) : null;
    }
    
    /**
     * @param aValue the dateTo to set (nullable = false).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setDateTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "DATE_TO", 14, 3, false);
        // Copy on the way in, as for dateFrom.
        dateTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /**
     * @return the qty (nullable = false).
     */
    public Long getQty() {
        return qty;
    }
    
    /**
     * @param aValue the qty to set (nullable = false).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setQty(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "QTY", 19, 0, false);
        qty = aValue;
        return this;
    }
    
    /**
     * @return the stationPosition (nullable = true).
     */
    public String getStationPosition() {
        return stationPosition;
    }
    
    /**
     * @param aValue the stationPosition to set (nullable = true).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setStationPosition(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_QTY_REPORT_CONS", "STATION_POSITION", 50, 0, false);
        stationPosition = aValue;
        return this;
    }
    
    /**
     * @return the programName (nullable = true).
     */
    public String getProgramName() {
        return programName;
    }
    
    /**
     * @param aValue the programName to set (nullable = true).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setProgramName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_QTY_REPORT_CONS", "PROGRAM_NAME", 80, 0, false);
        programName = aValue;
        return this;
    }
    
    /**
     * @return the chargeNr (nullable = true).
     */
    public Long getChargeNr() {
        return chargeNr;
    }
    
    /**
     * @param aValue the chargeNr to set (nullable = true).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_QTY_REPORT_CONS", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }
    
    /**
     * @return the equipmentTrack (nullable = false).
     */
    public String getEquipmentTrack() {
        return equipmentTrack;
    }
    
    /**
     * @param aValue the equipmentTrack to set (nullable = false).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setEquipmentTrack(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "EQUIPMENT_TRACK", 50, 0, false);
        equipmentTrack = aValue;
        return this;
    }
    
    /**
     * @return the stamp (nullable = false).
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }
    
    /**
     * @param aValue the stamp to set (nullable = false).
     * @return the DO.
     */
    public GloPmQtyReportConsDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "STAMP", 14, 3, false);
        // Copy on the way in, as for dateFrom; note the default from construction is replaced
        // entirely.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /**
     * Compares only the five key fields; two DOs with the same key but different qty, dateTo or
     * stamp are equal. The getClass check means an instance of a subclass is never equal to an
     * instance of this class.
     */
    public boolean equals(Object aObject) {
        if(this == aObject) return true;
        if(aObject == null) return false;
        if(this.getClass() != aObject.getClass()) return false;
        GloPmQtyReportConsDO other = (GloPmQtyReportConsDO)aObject;
        // Two null key fields count as equal here, unlike hashCode, which throws on any null key
        // field.
        if(pmId == null) {
            if(other.pmId != null) return false;
        } else if(!pmId.equals(other.pmId))
            return false;
        if(kapId == null) {
            if(other.kapId != null) return false;
        } else if(!kapId.equals(other.kapId))
            return false;
        if(pmFailureId == null) {
            if(other.pmFailureId != null) return false;
        } else if(!pmFailureId.equals(other.pmFailureId))
            return false;
        if(dateFrom == null) {
            if(other.dateFrom != null) return false;
        } else if(!dateFrom.equals(other.dateFrom))
            return false;
        if(equipmentTrack == null) {
            if(other.equipmentTrack != null) return false;
        } else if(!equipmentTrack.equals(other.equipmentTrack))
            return false;
        return true;
    }
    
    public int hashCode() {
        int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException if any key field is null, so a new DO cannot go into a
        // HashSet or HashMap until pmId, kapId, pmFailureId and dateFrom are set; equipmentTrack
        // already holds "1" by default.
        if(pmId == null) throw new IllegalStateException("Identifier pmId is null!");
        // Standard 31-multiplier accumulation in key order; for example with pmId 5, the hash
        // becomes 31 * 1 + 5 = 36 before kapId is mixed in.
        hashCode = PRIME * hashCode + pmId.hashCode();
        
        if(kapId == null) throw new IllegalStateException("Identifier kapId is null!");
        hashCode = PRIME * hashCode + kapId.hashCode();
        
        if(pmFailureId == null) throw new IllegalStateException("Identifier pmFailureId is null!");
        hashCode = PRIME * hashCode + pmFailureId.hashCode();
        
        // Date.hashCode depends on the millisecond value, so two DOs whose dateFrom differs only
        // in milliseconds hash differently and are also unequal.
        if(dateFrom == null) throw new IllegalStateException("Identifier dateFrom is null!");
        hashCode = PRIME * hashCode + dateFrom.hashCode();
        
        // Only reached null if setEquipmentTrack was given null and testFormat let it through.
        if(equipmentTrack == null) throw new IllegalStateException("Identifier equipmentTrack is null!");
        hashCode = PRIME * hashCode + equipmentTrack.hashCode();
        
        return hashCode;
    }
    
    /**
     * Delegates with trace set to true; call toString(false) to pass the other flag to
     * DataObjectUtility.toString.
     */
    public String toString() {
        return toString(true);
    }
    
    public String toString(boolean trace) {
        // The text format is decided entirely by DataObjectUtility.toString, which receives this
        // DO and the trace flag unchanged.
        return DataObjectUtility.toString(this, trace);
    }
}
