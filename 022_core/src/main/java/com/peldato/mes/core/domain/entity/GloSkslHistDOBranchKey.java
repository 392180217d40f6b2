/*
 * Embeddable composite key of four values (objectId, positionNr, werkId and changeStamp) whose
 * formats are checked against columns of table SKSL_HIST. The four-argument constructor and each
 * setter pass the value through DataObjectUtility.testFormat with the table name, column name,
 * length and precision before storing it, and the setters return the key so calls can be chained.
 * changeStamp is kept as a private Date copy, so later changes to the caller's Date do not alter
 * the key. equals compares all four fields and tolerates nulls, but hashCode throws
 * IllegalStateException on any null field, so a key must be fully filled before it is used in a
 * hash set or map.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("unused")
@Embeddable
public class GloSkslHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -555293213L;
    
    private Long objectId;
    private Long positionNr;
    private Long werkId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /**
     * Leaves all four fields null for a persistence provider or caller to fill through the
     * setters; until every field is set, hashCode throws.
     */
    public GloSkslHistDOBranchKey()
    {
        
    }
    
    public GloSkslHistDOBranchKey(Long aObjectId, Long aPositionNr, Long aWerkId, Date aChangeStamp)
    {
        // The second argument matches the column's nullability (false here; true for the nullable
        // DESCRIPTION column in the entities), and 19 and 0 are the length and precision the
        // entities declare for their Long id columns in @Column.
        DataObjectUtility.testFormat(aObjectId, false, "SKSL_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        
        DataObjectUtility.testFormat(aPositionNr, false, "SKSL_HIST", "POSITION_NR", 10, 0, false);
        this.positionNr = aPositionNr;
        
        DataObjectUtility.testFormat(aWerkId, false, "SKSL_HIST", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
        
        DataObjectUtility.testFormat(aChangeStamp, false, "SKSL_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date because Date is mutable; a null stamp cannot be stored here, since
        // getTime() would throw NullPointerException if testFormat let it through.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }
    
    public Long getObjectId()
    {
        return this.objectId;
    }
    
    public GloSkslHistDOBranchKey setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "OBJECT_ID", 19, 0, false);
        
        this.objectId = aValue;
        
        return this;
    }
    
    public Long getPositionNr()
    {
        return this.positionNr;
    }
    
    public GloSkslHistDOBranchKey setPositionNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "POSITION_NR", 10, 0, false);
        
        this.positionNr = aValue;
        
        return this;
    }
    
    public Long getWerkId()
    {
        return this.werkId;
    }
    
    public GloSkslHistDOBranchKey setWerkId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "WERK_ID", 19, 0, false);

        this.werkId = aValue;
        
        return this;
    }
    
    /**
     * Returns a copy so callers cannot change the stored stamp, or null
     * on a key built with the no-argument constructor before a stamp is set.
     */
    public Date getChangeStamp()
    {
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }
    
    public GloSkslHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_HIST", "CHANGE_STAMP", 11, 3, false);
        
        this.changeStamp = new Date(aValue.getTime());
        
        return this;
    }
    
    @Override
    @SuppressWarnings("PMD")
    public int hashCode()
    {
        // Folds each field in as 31 * hash + field hash, starting from 1; for example objectId 1,
        // positionNr 2, werkId 3 and a stamp at time 0 give 31*1+1 = 32, 31*32+2 = 994, 31*994+3 =
        // 30817, then 31*30817+0 = 955327.
        final int PRIME = 31;
        int hashCode = 1;
        
        if (this.objectId == null)
        {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        
        hashCode = PRIME * hashCode + this.objectId.hashCode();
       
        if (this.positionNr == null)
        {
            throw new IllegalStateException("Identifier positionNr is null!");
        }
        
        hashCode = PRIME * hashCode + this.positionNr.hashCode();
       
        if (this.werkId == null)
        {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        
        hashCode = PRIME * hashCode + this.werkId.hashCode();
       
        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
       
        return hashCode;
    }
    
    @Override
    public boolean equals(Object aObject)
    {
        // Two keys with the same null fields compare equal here even though hashCode throws for
        // both; the getClass test also keeps a subclass instance from equalling a plain key.
        if(this == aObject)  return true;
        if(aObject == null)  return false;
        if(getClass() != aObject.getClass()) return false;
        
        final GloSkslHistDOBranchKey other = (GloSkslHistDOBranchKey) aObject;
        
        if(this.objectId == null)
        {
            if(other.objectId != null) return false;
        } 
        else
        {
            if(!this.objectId.equals(other.objectId)) return false;
        }
        
        if(this.positionNr == null)
        {
            if(other.positionNr != null) return false;
        } 
        else
        {
            if(!this.positionNr.equals(other.positionNr)) return false;
        }
        
        if(this.werkId == null)
        {
            if(other.werkId != null) return false;
        } 
        else
        {
            if(!this.werkId.equals(other.werkId)) return false;
        }
        
        if(this.changeStamp == null)
        {
            if(other.changeStamp != null) return false;
        } 
        else
        {
            if(!this.changeStamp.equals(other.changeStamp)) return false;
        }
        
        return true;   
    }

    @Override
    public String toString()
    {
        // Formatting is left to DataObjectUtility, with the same true flag that the entities'
        // toString() passes as aTrace.
        return DataObjectUtility.toString(this, true);
    }
}
