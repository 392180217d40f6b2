package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * 
 * <em>KEY-DO</em> for table GLO.PM_QTY_REPORT_CONS.
 *
 */
@Embeddable
public class GloPmQtyReportConsDOBranchKey implements Serializable {
    /**
     * Static fields are never persisted; the annotation has no effect on the mapping.
     */
    @Transient
    private static final long serialVersionUID = -1803207237L;
    private Long pmId;
    private Long kapId;
    private Long pmFailureId;
    private Date dateFrom;
    private String equipmentTrack;
    /**
     * Empty Key.
     */
    public GloPmQtyReportConsDOBranchKey() {

    }
    
    /**
     * Full Key.
     */
    public GloPmQtyReportConsDOBranchKey(Long aPmId, Long aKapId, Long aPmFailureId, Date aDateFrom, String aEquipmentTrack) {
        // Each part is checked before assignment, so a failing part leaves the later fields unset.
        DataObjectUtility.testFormat(aPmId, false, "PM_QTY_REPORT_CONS", "PM_ID", 19, 0, false);
        pmId = aPmId;
        DataObjectUtility.testFormat(aKapId, false, "PM_QTY_REPORT_CONS", "KAP_ID", 19, 0, false);
        kapId = aKapId;
        DataObjectUtility.testFormat(aPmFailureId, false, "PM_QTY_REPORT_CONS", "PM_FAILURE_ID", 19, 0, false);
        pmFailureId = aPmFailureId;
        DataObjectUtility.testFormat(aDateFrom, false, "PM_QTY_REPORT_CONS", "DATE_FROM", 14, 3, false);
        // Unlike the entity, this copy has no null guard. A null date that gets past testFormat
        // throws NullPointerException here.
        dateFrom = new Date(aDateFrom.getTime());
        DataObjectUtility.testFormat(aEquipmentTrack, false, "PM_QTY_REPORT_CONS", "EQUIPMENT_TRACK", 50, 0, false);
        equipmentTrack = aEquipmentTrack;
    }
    
    /**
     * @return the pmId (nullable = false).
     */
    public Long getPmId() {
        return pmId;
    }
    
    /**
     * @param aValue the pmId to set (nullable = false).
     * @return the key.
     */
    public GloPmQtyReportConsDOBranchKey setPmId(Long aValue) {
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
     * @return the key.
     */
    public GloPmQtyReportConsDOBranchKey setKapId(Long aValue) {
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
     * @return the key.
     */
    public GloPmQtyReportConsDOBranchKey setPmFailureId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "PM_FAILURE_ID", 19, 0, false);
        pmFailureId = aValue;
        return this;
    }
    
    /**
     * @return the dateFrom (nullable = false).
     */
    public Date getDateFrom() {
        // Returns null on a key made with the empty constructor whose dateFrom was
        // never set. Otherwise returns a copy so the key cannot be changed from outside.
        return dateFrom == null ? null : new Date(dateFrom.getTime());
    }
    
    /**
     * @param aValue the dateFrom to set (nullable = false).
     * @return the key.
     */
    public GloPmQtyReportConsDOBranchKey setDateFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "DATE_FROM", 14, 3, false);
        // The stored date is a copy, so later changes to the caller's Date never change this key's
        // hash.
        dateFrom = new Date(aValue.getTime());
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
     * @return the key.
     */
    public GloPmQtyReportConsDOBranchKey setEquipmentTrack(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_QTY_REPORT_CONS", "EQUIPMENT_TRACK", 50, 0, false);
        equipmentTrack = aValue;
        return this;
    }
    
    /**
     * Hashes the same five fields in the same order as the entity, so a key and its entity give
     * equal hash codes. Throws while any part is still null, for example right after the empty
     * constructor.
     */
    public int hashCode() {
        int PRIME = 31;
        int hashCode = 1;
        if(pmId == null) throw new IllegalStateException("Identifier pmId is null!");
        hashCode = PRIME * hashCode + pmId.hashCode();
        
        if(kapId == null) throw new IllegalStateException("Identifier kapId is null!");
        hashCode = PRIME * hashCode + kapId.hashCode();
        
        if(pmFailureId == null) throw new IllegalStateException("Identifier pmFailureId is null!");
        hashCode = PRIME * hashCode + pmFailureId.hashCode();
        
        if(dateFrom == null) throw new IllegalStateException("Identifier dateFrom is null!");
        hashCode = PRIME * hashCode + dateFrom.hashCode();
        
        if(equipmentTrack == null) throw new IllegalStateException("Identifier equipmentTrack is null!");
        hashCode = PRIME * hashCode + equipmentTrack.hashCode();
        
        return hashCode;
    }
    
    /**
     * Null parts compare equal to null parts, so two empty keys are equal even though neither can
     * be hashed.
     */
    public boolean equals(Object aObject) {
        if(this == aObject) return true;
        if(aObject == null) return false;
        if(getClass() != aObject.getClass()) return false;
        GloPmQtyReportConsDOBranchKey other = (GloPmQtyReportConsDOBranchKey)aObject;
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
    
    /**
     * Always uses trace output; the key has no toString(boolean) overload.
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
