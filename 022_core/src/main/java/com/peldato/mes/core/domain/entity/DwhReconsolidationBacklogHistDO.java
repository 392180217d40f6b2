/*
 * Maps one row of the DWH.RECONSOLIDATION_BACKLOG_HIST table, with id and changeStamp together
 * forming the key through the DwhReconsolidationBacklogHistDOBranchKey id class. Every setter
 * except setTargetSliceUnit first passes its value to DataObjectUtility.testFormat with the table,
 * column, nullable flag, length and precision, then stores it and returns this, so setters can be
 * chained. Date fields are copied on the way in and out, so a Date the caller still holds cannot
 * change the stored timestamps. The COLUMN enum describes the same columns to code that works
 * through ColumnInfo, and equals and hashCode use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.qm.domain.SliceTypeUnit;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
@Table(name = "RECONSOLIDATION_BACKLOG_HIST", schema = "DWH")
@IdClass(value = DwhReconsolidationBacklogHistDOBranchKey.class)
public class DwhReconsolidationBacklogHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -334669904L;

    /**
     * Column metadata exposed through ColumnInfo: each entry holds a resource id for its display
     * name, whether the column may be null, a maximum length and a Java type. TARGET_SLICE_UNIT is
     * typed as SliceTypeUnit, while the entity field keeps its Integer flag and converts it in the
     * accessors. Only CHANGE_COMMENT and DELETED_STAMP are marked nullable.
     */
    public static enum COLUMN implements ColumnInfo{  
        ID(0, false,  19, Long.class), 
        STAMP(0, false,  14, Date.class), 
        CREATED(0, false,  14, Date.class), 
        USER_ID(0, false,  19, Long.class), 
        START_DATE(0, false,  14, Date.class), 
        END_DATE(0, false,  14, Date.class), 
        TARGET_SLICE_AMOUNT(0, false,  9, Integer.class), 
        TARGET_SLICE_UNIT(0, false,  9, SliceTypeUnit.class), 
        CHANGE_STAMP(93007, false,  11, Date.class), 
        CHANGE_USER_ID(81537, false,  20, Long.class), 
        CHANGE_COMMENT(93008, true,  80, String.class), 
        DELETED_STAMP(93009, true,  11, Date.class), 
        ;

        private final int      maxLen;
        private final boolean  nullable;
        private final int      resourceId;
        private final Class    type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public int getResourceId() { return resourceId; }
        @Override
        public Class getType() { return type; }
        @Override
        public int getMaxLength() { return maxLen; }
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }
        @Override
        public boolean isNullable() { return nullable; }
    }

    @Column(name = "ID", precision = 0, length = 19, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
    @Id
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
	@Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
	@Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
    private Long userId;

    @Column(name = "START_DATE", precision = 3, length = 14, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
	@Temporal(TemporalType.TIMESTAMP)
    private Date startDate;

    @Column(name = "END_DATE", precision = 3, length = 14, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
	@Temporal(TemporalType.TIMESTAMP)
    private Date endDate;

    @Column(name = "TARGET_SLICE_AMOUNT", precision = 0, length = 9, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
    private Integer targetSliceAmount;

    /**
     * Holds the SliceTypeUnit flag rather than the enum. Only the unit getter and setter convert
     * between the two.
     */
    @Column(name = "TARGET_SLICE_UNIT", precision = 0, length = 9, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
    private Integer targetSliceUnit;

    /**
     * Second half of the composite key, so several rows can share one id and differ only by this
     * stamp. Its accessors override HistoryDataObject methods.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
    @Id
	@Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = false )
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = true )
    private String changeComment;

    /**
     * The only nullable timestamp, and setDeletedStamp passes true as the nullable flag to
     * testFormat.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "RECONSOLIDATION_BACKLOG_HIST", nullable = true )
	@Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public DwhReconsolidationBacklogHistDO() {
    }

        public Long getId() {
        return id;
    }

    public DwhReconsolidationBacklogHistDO setId( final Long aValue ) {
        // Checked as a non-nullable column of length 19 and precision 0 before assignment. Each
        // other setter follows the same pattern with its own column's figures.
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "ID", 19, 0, false );
        this.id = aValue;

        return this;
    }

    public Date getStamp() {
        // Returns a fresh copy, so changing it does not touch the stored timestamp. A null field
        // gives null.
        return stamp != null ? new Date( stamp.getTime() ) : null;
    }

    public DwhReconsolidationBacklogHistDO setStamp( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "STAMP", 14, 3, false );
        // Stores a copy of the argument, so later changes to the caller's Date do not reach the
        // entity.
        this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;

        return this;
    }

    public Date getCreated() {
        return created != null ? new Date( created.getTime() ) : null;
    }

    public DwhReconsolidationBacklogHistDO setCreated( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "CREATED", 14, 3, false );
        this.created = aValue != null ? new Date( aValue.getTime() ) : null;

        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public DwhReconsolidationBacklogHistDO setUserId( final Long aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "USER_ID", 19, 0, false );
        this.userId = aValue;

        return this;
    }

    public Date getStartDate() {
        return startDate != null ? new Date( startDate.getTime() ) : null;
    }

    public DwhReconsolidationBacklogHistDO setStartDate( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "START_DATE", 14, 3, false );
        this.startDate = aValue != null ? new Date( aValue.getTime() ) : null;

        return this;
    }

    public Date getEndDate() {
        return endDate != null ? new Date( endDate.getTime() ) : null;
    }

    public DwhReconsolidationBacklogHistDO setEndDate( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "END_DATE", 14, 3, false );
        this.endDate = aValue != null ? new Date( aValue.getTime() ) : null;

        return this;
    }

    public Integer getTargetSliceAmount() {
        return targetSliceAmount;
    }

    public DwhReconsolidationBacklogHistDO setTargetSliceAmount( final Integer aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "TARGET_SLICE_AMOUNT", 9, 0, false );
        this.targetSliceAmount = aValue;

        return this;
    }

    /**
     * Rebuilds the enum from the stored Integer flag through SliceTypeUnit.getForFlag on every
     * call.
     */
    public SliceTypeUnit getTargetSliceUnit() {
        return SliceTypeUnit.getForFlag(targetSliceUnit);
    }

    /**
     * Stores aValue.getFlag(), or null when the unit is null. Unlike the other setters, it makes
     * no testFormat call.
     */
    public DwhReconsolidationBacklogHistDO setTargetSliceUnit( final SliceTypeUnit aValue ) {
        if (aValue != null){
            this.targetSliceUnit = aValue.getFlag();
        } else {
            this.targetSliceUnit = null;
        }

        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date( changeStamp.getTime() ) : null;
    }

    @Override
    public DwhReconsolidationBacklogHistDO setChangeStamp( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "CHANGE_STAMP", 11, 3, false );
        this.changeStamp = aValue != null ? new Date( aValue.getTime() ) : null;

        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public DwhReconsolidationBacklogHistDO setChangeUserId( final Long aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "CHANGE_USER_ID", 20, 0, false );
        this.changeUserId = aValue;

        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public DwhReconsolidationBacklogHistDO setChangeComment( final String aValue ) {
        // Passes true as the nullable flag, so a null comment goes to testFormat as a permitted
        // value, with a length limit of 80.
        DataObjectUtility.testFormat(aValue , true, "RECONSOLIDATION_BACKLOG_HIST", "CHANGE_COMMENT", 80, 0, false );
        this.changeComment = aValue;

        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date( deletedStamp.getTime() ) : null;
    }

    @Override
    public DwhReconsolidationBacklogHistDO setDeletedStamp( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , true, "RECONSOLIDATION_BACKLOG_HIST", "DELETED_STAMP", 11, 3, false );
        this.deletedStamp = aValue != null ? new Date( aValue.getTime() ) : null;

        return this;
    }

    /**
     * Equal only for the same concrete class with matching id and changeStamp, where two nulls
     * count as a match. All other columns are ignored, so two rows with the same key compare equal
     * whatever their data.
     */
    @Override
    public boolean equals( final Object aObject ) {
        if ( this == aObject )
            return true;
        if ( aObject == null )
            return false;
        if ( getClass() != aObject.getClass() )
            return false;
        final DwhReconsolidationBacklogHistDO other = (DwhReconsolidationBacklogHistDO) aObject;
        if ( id == null ) {
            if ( other.id != null )
                return false;
        } else if ( !id.equals( other.id ) )
            return false;
        if ( changeStamp == null ) {
            if ( other.changeStamp != null )
                return false;
        } else if ( !changeStamp.equals( other.changeStamp ) )
            return false;
        return true;
    }

    /**
     * Computes 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(), so for id 5 the result is
     * 1116 plus the stamp's hash. It throws IllegalStateException while either key field is null,
     * so both must be set before the entity goes into a hash-based collection.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if(id == null) {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if(changeStamp == null) {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString( true );
    }

    /**
     * trace is passed straight to DataObjectUtility.toString, and the no-argument toString always
     * uses true.
     */
    public String toString( boolean trace ) {
        return DataObjectUtility.toString(this, trace);
    }
}
