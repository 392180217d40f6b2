package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * This class represents a DB-file of an undifferentiated type and is mainly used as an aggregator for a unique key 
 * 
 */
public class DwhPmFailureUniqueUniqueKey implements UniqueKey, Serializable {

    /**
     * Marked transient although static fields are never persisted anyway; the value must stay
     * fixed for serialized keys to keep reading back.
     */
    @Transient
    private static final long serialVersionUID = -1644423258L;
    /** Column [SOURCE] of table [DWH_PM_FAILURE]
     */
    private Integer source;
    /** Column [KAP_ID] of table [DWH_PM_FAILURE]
     */
    private Long kapId;
    /** Column [CHARGE_NR] of table [DWH_PM_FAILURE]
     */
    private Long chargeNr;
    /** Column [AS_NR] of table [DWH_PM_FAILURE]
     */
    private Integer asNr;
    /** Column [COMP_NAME] of table [DWH_PM_FAILURE]
     */
    private String compName;
    /** Column [COMPONENTE_ID] of table [DWH_PM_FAILURE]
     */
    private Long componenteId;
    /** Column [FAILURE_IMAGE] of table [DWH_PM_FAILURE]
     */
    private Long failureImage;
    /** Column [FAILURE_TYPE] of table [DWH_PM_FAILURE]
     */
    private Long failureType;
    /** Column [FAILURE_CAUSE] of table [DWH_PM_FAILURE]
     */
    private Long failureCause;
    /** Column [FROM_DATE] of table [DWH_PM_FAILURE]
     */
    private Date fromDate;
    /** Column [TO_DATE] of table [DWH_PM_FAILURE]
     */
    private Date toDate;
    /** Column [MAJOR_FAILURE] of table [DWH_PM_FAILURE]
     */
    private Integer majorFailure;
    /** Column [KAP_ID_T] of table [DWH_PM_FAILURE]
     */
    private Long kapIdT;

    /**
     * Public no-argument constructor.
     */
    public DwhPmFailureUniqueUniqueKey() {
    }

    /**
     * Creates a key from all column values, checking the format of each value.
     * @see DwhPmFailureUniqueUniqueKey
     */
    public DwhPmFailureUniqueUniqueKey(final DwhPmFailureDO.SOURCE aSource,
            final Long aKapId,
            final Long aChargeNr,
            final Integer aAsNr,
            final String aCompName,
            final Long aComponenteId,
            final Long aFailureImage,
            final Long aFailureType,
            final Long aFailureCause,
            final Date aFromDate,
            final Date aToDate,
            final Integer aMajorFailure,
            final Long aKapIdT) {

        // SOURCE is stored as the enum's flag value rather than the enum itself, so equals and
        // hashCode compare the flags; null is kept as null.
        if (aSource != null) {
            this.source = aSource.getFlag();
        } else {
            this.source = null;
        }
        // Each setter repeats the same testFormat call with the same table name, column name and
        // precision as the constructor, so changing a column's limits means editing both places.
        DataObjectUtility.testFormat(aKapId, false, "PM_FAILURE", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aChargeNr, false, "PM_FAILURE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aAsNr, false, "PM_FAILURE", "AS_NR", 9, 0, false);
        this.asNr = aAsNr;
        DataObjectUtility.testFormat(aCompName, false, "PM_FAILURE", "COMP_NAME", 85, 0, false);
        this.compName = aCompName;
        DataObjectUtility.testFormat(aComponenteId, false, "PM_FAILURE", "COMPONENTE_ID", 19, 0, false);
        this.componenteId = aComponenteId;
        DataObjectUtility.testFormat(aFailureImage, false, "PM_FAILURE", "FAILURE_IMAGE", 19, 0, false);
        this.failureImage = aFailureImage;
        DataObjectUtility.testFormat(aFailureType, false, "PM_FAILURE", "FAILURE_TYPE", 19, 0, false);
        this.failureType = aFailureType;
        DataObjectUtility.testFormat(aFailureCause, false, "PM_FAILURE", "FAILURE_CAUSE", 19, 0, false);
        this.failureCause = aFailureCause;
        DataObjectUtility.testFormat(aFromDate, false, "PM_FAILURE", "FROM_DATE", 14, 3, false);
        // aFromDate is dereferenced here, so a null start date fails with a NullPointerException
        // even if testFormat lets it through; the copy keeps later changes to the caller's Date
        // out of this key's equals and hashCode.
        this.fromDate = new Date(aFromDate.getTime());
        DataObjectUtility.testFormat(aToDate, false, "PM_FAILURE", "TO_DATE", 14, 3, false);
        // Same as the start date: a null end date throws here, and the copy stops outside mutation
        // of the caller's Date from changing the key.
        this.toDate = new Date(aToDate.getTime());
        DataObjectUtility.testFormat(aMajorFailure, false, "PM_FAILURE", "MAJOR_FAILURE", 9, 0, false);
        this.majorFailure = aMajorFailure;
        // KAP_ID_T is the only column whose testFormat call passes true as the second argument,
        // while every other column passes false.
        DataObjectUtility.testFormat(aKapIdT, true, "PM_FAILURE", "KAP_ID_T", 19, 0, false);
        this.kapIdT = aKapIdT;
    }

    /**
     * Returns the value of column [SOURCE].
     * @return value of column [SOURCE] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureDO.SOURCE getSource() {
        // Converts the stored flag back to the enum on every call, so a key built with the
        // no-argument constructor passes a null flag to getForFlag.
        return DwhPmFailureDO.SOURCE.getForFlag(source);
    }

    /**
     * Set the value of column [SOURCE].
     * @param aValue new value for column [SOURCE] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setSource(final DwhPmFailureDO.SOURCE aValue) {
        // Same flag mapping as the constructor, so equality for keys built either way stays
        // consistent.
        if (aValue == null) {
            this.source = null;
        } else if (aValue != DwhPmFailureDO.SOURCE.UNDEF) {
            this.source = aValue.getFlag();
        }
        return this;
    }

    /**
     * Returns the value of column [KAP_ID].
     * @return value of column [KAP_ID] of table [DWH_PM_FAILURE]
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * Set the value of column [KAP_ID].
     * @param aValue new value for column [KAP_ID] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Returns the value of column [CHARGE_NR].
     * @return value of column [CHARGE_NR] of table [DWH_PM_FAILURE]
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Set the value of column [CHARGE_NR].
     * @param aValue new value for column [CHARGE_NR] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * Returns the value of column [AS_NR].
     * @return value of column [AS_NR] of table [DWH_PM_FAILURE]
     */
    public Integer getAsNr() {
        return asNr;
    }

    /**
     * Set the value of column [AS_NR].
     * @param aValue new value for column [AS_NR] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setAsNr(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    /**
     * Returns the value of column [COMP_NAME].
     * @return value of column [COMP_NAME] of table [DWH_PM_FAILURE]
     */
    public String getCompName() {
        return compName;
    }

    /**
     * Set the value of column [COMP_NAME].
     * @param aValue new value for column [COMP_NAME] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setCompName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "COMP_NAME", 85, 0, false);
        this.compName = aValue;
        return this;
    }

    /**
     * Returns the value of column [COMPONENTE_ID].
     * @return value of column [COMPONENTE_ID] of table [DWH_PM_FAILURE]
     */
    public Long getComponenteId() {
        return componenteId;
    }

    /**
     * Set the value of column [COMPONENTE_ID].
     * @param aValue new value for column [COMPONENTE_ID] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setComponenteId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "COMPONENTE_ID", 19, 0, false);
        this.componenteId = aValue;
        return this;
    }

    /**
     * Returns the value of column [FAILURE_IMAGE].
     * @return value of column [FAILURE_IMAGE] of table [DWH_PM_FAILURE]
     */
    public Long getFailureImage() {
        return failureImage;
    }

    /**
     * Set the value of column [FAILURE_IMAGE].
     * @param aValue new value for column [FAILURE_IMAGE] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setFailureImage(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_IMAGE", 19, 0, false);
        this.failureImage = aValue;
        return this;
    }

    /**
     * Returns the value of column [FAILURE_TYPE].
     * @return value of column [FAILURE_TYPE] of table [DWH_PM_FAILURE]
     */
    public Long getFailureType() {
        return failureType;
    }

    /**
     * Set the value of column [FAILURE_TYPE].
     * @param aValue new value for column [FAILURE_TYPE] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setFailureType(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_TYPE", 19, 0, false);
        this.failureType = aValue;
        return this;
    }

    /**
     * Returns the value of column [FAILURE_CAUSE].
     * @return value of column [FAILURE_CAUSE] of table [DWH_PM_FAILURE]
     */
    public Long getFailureCause() {
        return failureCause;
    }

    /**
     * Set the value of column [FAILURE_CAUSE].
     * @param aValue new value for column [FAILURE_CAUSE] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setFailureCause(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FAILURE_CAUSE", 19, 0, false);
        this.failureCause = aValue;
        return this;
    }

    /**
     * Returns the value of column [FROM_DATE].
     * @return value of column [FROM_DATE] of table [DWH_PM_FAILURE]
     */
    public Date getFromDate() {
        // A fresh Date is returned so callers cannot mutate the stored value; this returns
        // null when the key was built with the no-argument constructor and
        // FROM_DATE was never set.
        return fromDate == null ? null : new Date(fromDate.getTime());
    }

    /**
     * Set the value of column [FROM_DATE].
     * @param aValue new value for column [FROM_DATE] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setFromDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "FROM_DATE", 14, 3, false);
        // Copy-in mirrors the constructor: a null value throws a NullPointerException here, and a
        // caller changing its Date afterwards cannot shift this key's hash.
        this.fromDate = new Date(aValue.getTime());
        return this;
    }

    /**
     * Returns the value of column [TO_DATE].
     * @return value of column [TO_DATE] of table [DWH_PM_FAILURE]
     */
    public Date getToDate() {
        // Returns a copy for the same reason as getFromDate, or null when TO_DATE was
        // never set.
        return toDate == null ? null : new Date(toDate.getTime());
    }

    /**
     * Set the value of column [TO_DATE].
     * @param aValue new value for column [TO_DATE] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setToDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "TO_DATE", 14, 3, false);
        // Copied like FROM_DATE; a null value throws a NullPointerException at this point.
        this.toDate = new Date(aValue.getTime());
        return this;
    }

    /**
     * Returns the value of column [MAJOR_FAILURE].
     * @return value of column [MAJOR_FAILURE] of table [DWH_PM_FAILURE]
     */
    public Integer getMajorFailure() {
        return majorFailure;
    }

    /**
     * Set the value of column [MAJOR_FAILURE].
     * @param aValue new value for column [MAJOR_FAILURE] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setMajorFailure(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_FAILURE", "MAJOR_FAILURE", 9, 0, false);
        this.majorFailure = aValue;
        return this;
    }

    /**
     * Returns the value of column [KAP_ID_T].
     * @return value of column [KAP_ID_T] of table [DWH_PM_FAILURE]
     */
    public Long getKapIdT() {
        return kapIdT;
    }

    /**
     * Set the value of column [KAP_ID_T].
     * @param aValue new value for column [KAP_ID_T] of table [DWH_PM_FAILURE]
     */
    public DwhPmFailureUniqueUniqueKey setKapIdT(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PM_FAILURE", "KAP_ID_T", 19, 0, false);
        this.kapIdT = aValue;
        return this;
    }

    /**
     * Combines all thirteen columns in the same set equals compares; adding a column to the key
     * needs both methods changed together, or equal keys can hash differently. A null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.source != null ? this.source.hashCode() : 0);
        hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
        hash = 37 * hash + (this.compName != null ? this.compName.hashCode() : 0);
        hash = 37 * hash + (this.componenteId != null ? this.componenteId.hashCode() : 0);
        hash = 37 * hash + (this.failureImage != null ? this.failureImage.hashCode() : 0);
        hash = 37 * hash + (this.failureType != null ? this.failureType.hashCode() : 0);
        hash = 37 * hash + (this.failureCause != null ? this.failureCause.hashCode() : 0);
        hash = 37 * hash + (this.fromDate != null ? this.fromDate.hashCode() : 0);
        hash = 37 * hash + (this.toDate != null ? this.toDate.hashCode() : 0);
        hash = 37 * hash + (this.majorFailure != null ? this.majorFailure.hashCode() : 0);
        hash = 37 * hash + (this.kapIdT != null ? this.kapIdT.hashCode() : 0);
        return hash;
    }

    /**
     * Exact class match rather than instanceof, so a subclass instance never equals a plain key;
     * fields are compared null-safely, and the Date fields compare by their millisecond time.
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
        final DwhPmFailureUniqueUniqueKey other = (DwhPmFailureUniqueUniqueKey) aObject;
        if (!Objects.equals(this.source, other.source)) {
            return false;
        }
        if (!Objects.equals(this.kapId, other.kapId)) {
            return false;
        }
        if (!Objects.equals(this.chargeNr, other.chargeNr)) {
            return false;
        }
        if (!Objects.equals(this.asNr, other.asNr)) {
            return false;
        }
        if (!Objects.equals(this.compName, other.compName)) {
            return false;
        }
        if (!Objects.equals(this.componenteId, other.componenteId)) {
            return false;
        }
        if (!Objects.equals(this.failureImage, other.failureImage)) {
            return false;
        }
        if (!Objects.equals(this.failureType, other.failureType)) {
            return false;
        }
        if (!Objects.equals(this.failureCause, other.failureCause)) {
            return false;
        }
        if (!Objects.equals(this.fromDate, other.fromDate)) {
            return false;
        }
        if (!Objects.equals(this.toDate, other.toDate)) {
            return false;
        }
        if (!Objects.equals(this.majorFailure, other.majorFailure)) {
            return false;
        }
        if (!Objects.equals(this.kapIdT, other.kapIdT)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the String representation of this object.
     * @return String representation of this object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
