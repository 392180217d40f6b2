/*
 * Groups start date, end date, slice unit and slice amount as a UniqueKey value for the
 * RECONSOLIDATION_BACKLOG table named in its testFormat calls. Dates are copied on entry and exit,
 * and the unit is kept as its SliceTypeUnit flag, so equals and hashCode work on plain values.
 * Both methods accept null fields, which occur on an instance built with the no-argument
 * constructor.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.qm.domain.SliceTypeUnit;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhReconsolidationBacklogUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1171266753L;
    private Date startDate;
    private Date endDate;
    /**
     * The unit's flag, not the enum; getTargetSliceUnit turns it back into the enum with
     * SliceTypeUnit.getForFlag.
     */
    private Integer targetSliceUnit;
    private Integer targetSliceAmount;

    public DwhReconsolidationBacklogUniqueUniqueKey() {
    }

			/**
			 * Both dates must be non-null, because getTime is called on each to copy it. The unit
			 * may be null and is then stored as null, without a testFormat check.
			 */
			public DwhReconsolidationBacklogUniqueUniqueKey(
				final Date aStartDate, 
				final Date aEndDate, 
				final SliceTypeUnit aTargetSliceUnit, 
				final Integer aTargetSliceAmount) {
		DataObjectUtility.testFormat(aStartDate , false, "RECONSOLIDATION_BACKLOG", "START_DATE", 14, 3, false );
		this.startDate = new Date( aStartDate.getTime() );
		DataObjectUtility.testFormat(aEndDate , false, "RECONSOLIDATION_BACKLOG", "END_DATE", 14, 3, false );
		this.endDate = new Date( aEndDate.getTime() );
		if (aTargetSliceUnit != null){
			this.targetSliceUnit = aTargetSliceUnit.getFlag();
		} else {
			this.targetSliceUnit = null;
		}
		DataObjectUtility.testFormat(aTargetSliceAmount , false, "RECONSOLIDATION_BACKLOG", "TARGET_SLICE_AMOUNT", 9, 0, false );
		this.targetSliceAmount = aTargetSliceAmount;
	}
	

    public Date getStartDate() {
        // Returns null on an instance built with the no-arg constructor until the
        // date is set.
        return startDate == null ? null : new Date( startDate.getTime() );
    }

    public DwhReconsolidationBacklogUniqueUniqueKey setStartDate( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG", "START_DATE", 14, 3, false );
        // aValue must be non-null, as it is dereferenced to make the copy.
        this.startDate = new Date( aValue.getTime() );

        return this;
    }

    public Date getEndDate() {
        return endDate == null ? null : new Date( endDate.getTime() );
    }

    public DwhReconsolidationBacklogUniqueUniqueKey setEndDate( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG", "END_DATE", 14, 3, false );
        this.endDate = new Date( aValue.getTime() );

        return this;
    }

    public SliceTypeUnit getTargetSliceUnit() {
        return SliceTypeUnit.getForFlag(targetSliceUnit );
    }

    public DwhReconsolidationBacklogUniqueUniqueKey setTargetSliceUnit( final SliceTypeUnit aValue ) {
        if (aValue != null){
            this.targetSliceUnit = aValue.getFlag();
        } else {
            this.targetSliceUnit = null;
        }

        return this;
    }

    public Integer getTargetSliceAmount() {
        return targetSliceAmount;
    }

    public DwhReconsolidationBacklogUniqueUniqueKey setTargetSliceAmount( final Integer aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG", "TARGET_SLICE_AMOUNT", 9, 0, false );
        this.targetSliceAmount = aValue;

        return this;
    }
	

    /**
     * Starts at 7 and folds in each field with factor 37, counting a null as 0. With every field
     * null, the result is 7 * 37^4 = 13119127.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.startDate != null ? this.startDate.hashCode() : 0);
        hash = 37 * hash + (this.endDate != null ? this.endDate.hashCode() : 0);
        hash = 37 * hash + (this.targetSliceUnit != null ? this.targetSliceUnit.hashCode() : 0);
        hash = 37 * hash + (this.targetSliceAmount != null ? this.targetSliceAmount.hashCode() : 0);
        return hash;
    }

    /**
     * Compares all four fields with Objects.equals, which treats two nulls as equal, matching the
     * null handling in hashCode. Because units are compared by flag, two keys built from the same
     * SliceTypeUnit match.
     */
    @Override
    public boolean equals( final Object aObject ) {
        if ( this == aObject )
            return true;
        if ( aObject == null )
            return false;
        if ( getClass() != aObject.getClass() )
            return false;
        final DwhReconsolidationBacklogUniqueUniqueKey other = (DwhReconsolidationBacklogUniqueUniqueKey) aObject;
        if (!Objects.equals(startDate, other.startDate)) {
            return false;
        }
        if (!Objects.equals(endDate, other.endDate)) {
            return false;
        }
        if (!Objects.equals(targetSliceUnit, other.targetSliceUnit)) {
            return false;
        }
        if (!Objects.equals(targetSliceAmount, other.targetSliceAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true );
    }
}
