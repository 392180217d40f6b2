package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Value key over PM_CAVITY_ASSIGN (PM_ID_CAVITY, DATE_FROM, DATE_TO). It is mutable through its
 * setters, so a key held in a hash-based collection must not be changed, or it will sit under its
 * old hash.
 */
public class GloPmCavityAssignUk2UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 833813858L;
    private Long pmIdCavity;
    private Date dateFrom;
    private Date dateTo;
    /**
     * 
     * Creates an empty key.
     */
    public GloPmCavityAssignUk2UniqueKey(){
    }
    /**
     * Public constructor for Unique Key GloPmCavityAssignUk2UniqueKey.
     * 
     * @param aPmIdCavity 
     * @param aDateFrom 
     * @param aDateTo 
     */
    public GloPmCavityAssignUk2UniqueKey(Long aPmIdCavity, Date aDateFrom, Date aDateTo){
        DataObjectUtility.testFormat(aPmIdCavity,false, "PM_CAVITY_ASSIGN", "PM_ID_CAVITY", 19, 0,false);
        pmIdCavity = aPmIdCavity;
        DataObjectUtility.testFormat(aDateFrom, false,"PM_CAVITY_ASSIGN", "DATE_FROM", 14, 3, false);
        // The date is copied on the way in, so later changes to the caller's Date do not alter the
        // key. A null date throws NullPointerException here, after testFormat has already run.
        dateFrom = new Date(aDateFrom.getTime());
        DataObjectUtility.testFormat(aDateTo, false,"PM_CAVITY_ASSIGN", "DATE_TO", 14, 3, false);
        dateTo = new Date(aDateTo.getTime());
    }
    /**
     * 
     * @return Long PM_ID_CAVITY 
     */
    public Long getPmIdCavity(){
        return pmIdCavity;
    }
    /**
     * 
     * @param aValue new Long PM_ID_CAVITY
     * @return GloPmCavityAssignUk2UniqueKey
     */
    public GloPmCavityAssignUk2UniqueKey setPmIdCavity(Long aValue){
        DataObjectUtility.testFormat(aValue,  false,"PM_CAVITY_ASSIGN", "PM_ID_CAVITY", 19, 0,false);
        pmIdCavity = aValue;
        return this;
    }
    /**
     * 
     * @return Date DATE_FROM 
     */
    public Date getDateFrom(){
        // The getter returns a copy so callers cannot mutate the stored date. It returns
        // null on a key built with the empty constructor, where dateFrom is null.
        return dateFrom == null ? null : new Date(dateFrom.getTime());
    }
    /**
     * 
     * @param aValue new Date DATE_FROM
     * @return GloPmCavityAssignUk2UniqueKey
     */
    public GloPmCavityAssignUk2UniqueKey setDateFrom(Date aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_ASSIGN", "DATE_FROM", 14, 3, false);
        dateFrom = new Date(aValue.getTime());
        return this;
    }
    /**
     * 
     * @return Date DATE_TO 
     */
    public Date getDateTo(){
        // Same copy-on-read as getDateFrom. A key that never got a DATE_TO returns null here.
        return dateTo == null ? null : new Date(dateTo.getTime());
    }
    /**
     * 
     * @param aValue new Date DATE_TO
     * @return GloPmCavityAssignUk2UniqueKey
     */
    public GloPmCavityAssignUk2UniqueKey setDateTo(Date aValue){
        DataObjectUtility.testFormat(aValue, false,"PM_CAVITY_ASSIGN", "DATE_TO", 14, 3, false);
        dateTo = new Date(aValue.getTime());
        return this;
    }
    /**
     * 
     * @return Computed hash using pmIdCavity, dateFrom, dateTo
     */
    @Override   
    public int hashCode() {
        // The seed 7 and multiplier 37 fold the fields in declaration order, and a null field adds
        // 0. Example: with all fields null the hash is 7*37*37*37 = 354571. This must stay
        // consistent with equals, which compares the same three fields.
        int hash = 7;
        hash = 37 * hash + (this.pmIdCavity != null ? this.pmIdCavity.hashCode() : 0);
        hash = 37 * hash + (this.dateFrom != null ? this.dateFrom.hashCode() : 0);
        hash = 37 * hash + (this.dateTo != null ? this.dateTo.hashCode() : 0);
        return hash;
    }
    /**
     * 
     * @param aObject GloPmCavityAssignUk2UniqueKey
     * @return Boolean Computed equal using pmIdCavity, dateFrom, dateTo
     */
    @SuppressWarnings("PMD.CyclomaticComplexity")
    @Override   
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // An exact class match, not instanceof, so a subclass key never equals this key. That
        // keeps equals symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloPmCavityAssignUk2UniqueKey other = (GloPmCavityAssignUk2UniqueKey) aObject;
        if (!Objects.equals(this.pmIdCavity, other.pmIdCavity)) {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo)) {
            return false;
        }
      return true;
    }
    /**
     * Implementation of ToString() with trace set to true.
     * 
     * @return String
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
