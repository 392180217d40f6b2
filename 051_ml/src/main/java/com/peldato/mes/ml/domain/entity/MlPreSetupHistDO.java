/*
 * Holds one PRE_SETUP_HIST row: a snapshot of every PRE_SETUP column plus change stamp, change
 * user, change comment and deleted stamp. The row is keyed by the pair id and changeStamp through
 * MlPreSetupHistDOBranchKey, so the same id can appear once for each change stamp. State and typ
 * reuse the STATE and TYP enums of MlPreSetupDO, so flags are stored and resolved exactly as in
 * the live entity. Setters pass each value to DataObjectUtility.testFormat before storing it and
 * return this for chaining, and dates are copied in and out.
 */
package com.peldato.mes.ml.domain.entity;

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

/**
 * Entity Pre_Setup_Hist
 */
@Entity
@Table (name = "PRE_SETUP_HIST",
        schema = "ML")
@IdClass ( MlPreSetupHistDOBranchKey.class )
public class MlPreSetupHistDO 
    implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 1157315692L;
         
    // Map the ColumnInfo interface for each table
    public enum COLUMN 
        implements ColumnInfo
    {
        /**
         * Repeats MlPreSetupDO.COLUMN for the copied columns, all with resource id 0, then adds
         * the four change columns.
         */
        ID (0, false, 19, Long.class),
        STAMP (0, false, 14, Date.class),
        CREATED (0, false, 14, Date.class),
        USER_ID (0, false, 19, Long.class),
        NAME (0, false, 120, String.class),
        PLANT_ID (0, false, 19, Long.class),
        DESCRIPTION (0, true, 255, String.class),
        A_INDEX (0, false, 9, Integer.class),
        STATE (0, false, 2, MlPreSetupDO.STATE.class),
        COMPLETE_DATE (0, true, 14, Date.class),
        TYP (0, false, 2, MlPreSetupDO.TYP.class),
        /**
         * The change columns carry positive resource ids, so their toString returns a ResourcePool
         * string instead of the constant name; their lengths of 11 and 20 differ from the copied
         * columns.
         */
        CHANGE_STAMP (93007, false, 11, Date.class),
        CHANGE_USER_ID (81537, false, 20, Long.class),
        CHANGE_COMMENT (93008, true, 80, String.class),
        DELETED_STAMP (93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        final private Class type;

        private COLUMN (int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() { return type; }
        public int getMaxLength() { return maxLen; }

        @Override
        public String toString() {
            // Returns a localized label only for the change columns, whose resource ids are above
            // zero; every copied column returns its constant name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
                return this.name();
            }
        }

        @Override
        public boolean isNullable() { return nullable; }
        
        @Override
        public int getResourceId() { return resourceId; }
    };
      
    // database attributes        
    @Column (name = "ID", 
             nullable = false, 
             length = 19, 
             precision = 0,
             table = "PRE_SETUP_HIST")
    @Id    
    private Long id;
          
    // Unlike MlPreSetupDO, no field here has a default value: stamp, created, index and state
    // start as null until they are set.
    @Column (name = "STAMP", 
             nullable = false, 
             length = 14, 
             precision = 3,
             table = "PRE_SETUP_HIST")
    @Temporal (TemporalType.TIMESTAMP)    
    private Date stamp;
          
    @Column (name = "CREATED", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 14, 
             precision = 3,
             table = "PRE_SETUP_HIST")
    @Temporal (TemporalType.TIMESTAMP)    
    private Date created;
          
    @Column (name = "USER_ID", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 19, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private Long userId;
          
    @Column (name = "NAME", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 120, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private String name;
          
    @Column (name = "PLANT_ID", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 19, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private Long plantId;
          
    @Column (name = "DESCRIPTION", 
             insertable = true, 
             updatable = true, 
             nullable = true, 
             length = 255, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private String description;
          
    @Column (name = "A_INDEX", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 9, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private Integer index;
          
    @Column (name = "STATE", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 2, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private String state;
          
    @Column (name = "COMPLETE_DATE", 
             insertable = true, 
             updatable = true, 
             nullable = true, 
             length = 14, 
             precision = 3,
             table = "PRE_SETUP_HIST")
    @Temporal (TemporalType.TIMESTAMP)    
    private Date completeDate;
          
    @Column (name = "TYP", 
             insertable = true, 
             updatable = true, 
             nullable = false, 
             length = 2, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private String typ;
          
    // Second part of the composite key, together with id; equals and hashCode both use it, so it
    // must be set before the instance is hashed.
    @Column (name = "CHANGE_STAMP", 
             insertable = true, 
             nullable = false, 
             length = 11, 
             precision = 3,
             table = "PRE_SETUP_HIST")
    @Id
    @Temporal (TemporalType.TIMESTAMP)    
    private Date changeStamp;
          
    @Column (name = "CHANGE_USER_ID", 
             insertable = true, 
             nullable = false, 
             length = 20, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private Long changeUserId;
          
    @Column (name = "CHANGE_COMMENT", 
             insertable = true, 
             nullable = true, 
             length = 80, 
             precision = 0,
             table = "PRE_SETUP_HIST")    
    private String changeComment;
          
    // Nullable in both its mapping and its setter, like CHANGE_COMMENT; the other two change
    // columns are declared non-null.
    @Column (name = "DELETED_STAMP", 
             insertable = true, 
             updatable = true, 
             nullable = true, 
             length = 11, 
             precision = 3,
             table = "PRE_SETUP_HIST")
    @Temporal (TemporalType.TIMESTAMP)    
    private Date deletedStamp;
     
         
    public Long getId() { return id; }
    public MlPreSetupHistDO setId( Long aValue )
    {
        // Called with nullable false, length 19 and precision 0. Unlike in MlPreSetupDO, this id
        // carries no generation strategy, so the caller must assign it before the row is
        // persisted.
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","ID",19,0,false );
        this.id = aValue;
        return this;
    }
         
    // Returns a copy of the stored Date, or null; each Date setter in this class likewise stores a
    // copy of its argument.
    public Date getStamp() { return (stamp != null) ? new Date(stamp.getTime()) : null; }
    public MlPreSetupHistDO setStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","STAMP",14,3,false );
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
         
    public Date getCreated() { return (created != null) ? new Date(created.getTime()) : null; }
    public MlPreSetupHistDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","CREATED",14,3,false );
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
         
    public Long getUserId() { return userId; }
    public MlPreSetupHistDO setUserId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","USER_ID",19,0,false );
        this.userId = aValue;
        return this;
    }
         
    public String getName() { return name; }
    public MlPreSetupHistDO setName( String aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","NAME",120,0,false );
        this.name = aValue;
        return this;
    }
         
    public Long getPlantId() { return plantId; }
    public MlPreSetupHistDO setPlantId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","PLANT_ID",19,0,false );
        this.plantId = aValue;
        return this;
    }
         
    public String getDescription() { return description; }
    public MlPreSetupHistDO setDescription( String aValue )
    {
        DataObjectUtility.testFormat( aValue,true,"PRE_SETUP_HIST","DESCRIPTION",255,0,false );
        this.description = aValue;
        return this;
    }
         
    public Integer getIndex() { return index; }
    public MlPreSetupHistDO setIndex( Integer aValue )
    {
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","A_INDEX",9,0,false );
        this.index = aValue;
        return this;
    }
         
    public Date getCompleteDate() { return (completeDate != null) ? new Date(completeDate.getTime()) : null; }
    public MlPreSetupHistDO setCompleteDate( Date aValue )
    {
        DataObjectUtility.testFormat( aValue,true,"PRE_SETUP_HIST","COMPLETE_DATE",14,3,false );
        this.completeDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
         
    public Date getChangeStamp() { return (changeStamp != null) ? new Date(changeStamp.getTime()) : null; }
    public MlPreSetupHistDO setChangeStamp( Date aValue )
    {
        // The length passed is 11, matching the CHANGE_STAMP mapping, while the copied date
        // columns use 14; precision 3 is passed for every date column.
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","CHANGE_STAMP",11,3,false );
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
         
    public Long getChangeUserId() { return changeUserId; }
    public MlPreSetupHistDO setChangeUserId( Long aValue )
    {
        // Passes length 20 for CHANGE_USER_ID, one more than the 19 used for USER_ID.
        DataObjectUtility.testFormat( aValue,false,"PRE_SETUP_HIST","CHANGE_USER_ID",20,0,false );
        this.changeUserId = aValue;
        return this;
    }
         
    public String getChangeComment() { return changeComment; }
    public MlPreSetupHistDO setChangeComment( String aValue )
    {
        DataObjectUtility.testFormat( aValue,true,"PRE_SETUP_HIST","CHANGE_COMMENT",80,0,false );
        this.changeComment = aValue;
        return this;
    }
         
    public Date getDeletedStamp() { return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null; }
    public MlPreSetupHistDO setDeletedStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue,true,"PRE_SETUP_HIST","DELETED_STAMP",11,3,false );
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

        

    // Delegates to MlPreSetupDO.STATE.getForFlag, so an unknown stored flag comes back as UNDEF.
    // A null field, which is the state of a new instance, is looked up as null.
    public MlPreSetupDO.STATE getState()
    {
        return ( MlPreSetupDO.STATE.getForFlag( this.state ) );
    }
    
    // Stores the constant's flag, or null for a null argument. UNDEF keeps the flag already
    // stored, so an unmatched flag from MlPreSetupDO.getState is not copied.
    public MlPreSetupHistDO setState( MlPreSetupDO.STATE aValue )
    {
        if ( aValue == null )
        {
            this.state = null;
        }
        else if ( aValue != MlPreSetupDO.STATE.UNDEF )
        {
            this.state = aValue.getFlag();
        }
        return this;
    }

    // Same lookup as getState but through MlPreSetupDO.TYP: P gives PORTABLE and S gives STANDARD.
    public MlPreSetupDO.TYP getTyp()
    {
        return ( MlPreSetupDO.TYP.getForFlag( this.typ ) );
    }
    
    public MlPreSetupHistDO setTyp( MlPreSetupDO.TYP aValue )
    {
        if ( aValue == null )
        {
            this.typ = null;
        }
        else if ( aValue != MlPreSetupDO.TYP.UNDEF )
        {
            this.typ = aValue.getFlag();
        }
        return this;
    }


    // Equal only when both id and changeStamp match, with null matching null in each. Two
    // snapshots of the same id with different change stamps are therefore distinct.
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
    	
    	MlPreSetupHistDO other = (MlPreSetupHistDO) aObject;
		if (id==null) {
			if (other.id != null) {
				return false;
			}
		}
		else if (!id.equals(other.id)) {
			return false;
		}
		// Date.equals compares millisecond values, so two snapshots for one id stamped in the same
		// millisecond compare equal.
		if (changeStamp==null) {
			if (other.changeStamp != null) {
				return false;
			}
		}
		else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
    }
    
    // Throws IllegalStateException if either key part is null, checking id first. With id 5 and a
    // changeStamp 1000 ms after the epoch, the steps are 31 * 1 + 5 = 36, then 31 * 36 + 1000 =
    // 2116, because Date.hashCode of a time that fits in 32 bits is the time itself.
    @Override
    public int hashCode() {
    	
		final int PRIME = 31;
		int hashCode = 1;
		
		// PKs
		if (id==null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		else {
			hashCode = PRIME * hashCode + id.hashCode();
		}

		// Branch key(s)
		if (changeStamp==null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		else {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}

		return hashCode;
    }
    
    @Override
    public String toString() {
        return toString(true);
    }
     
    public String toString(boolean trace) { return DataObjectUtility.toString(this,trace); }
}
