/*
 * Holds the two-part primary key of MlCustHerstHistDO, the class named in that entity's @IdClass.
 * It stores custHerstId and changeStamp, checks each with the same testFormat arguments the entity
 * uses, and keeps its own copy of the Date. equals and hashCode are defined over both fields with
 * the same formula as the entity, so a key and an entity with the same values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MlCustHerstHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1207232245L;

    private Long custHerstId;
    
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /**
     * <p>
     * Constructor of the branch key of the table MlCustHerstHistDO.
     */ 
    public MlCustHerstHistDOBranchKey () {}

    /**
     * A null changeStamp ends in an exception in this constructor, either from testFormat or from
     * the getTime call at the copy. So an instance built this way always holds a non-null stamp.
     */
    public MlCustHerstHistDOBranchKey ( final Long aCustHerstId , final Date aChangeStamp ) {
        // CUST_HERST_ID
        DataObjectUtility.testFormat(aCustHerstId, false, "CUST_HERST_HIST", "CUST_HERST_ID", 19, 0, false); 
        this.custHerstId = aCustHerstId;
        // CHANGE_STAMP
        DataObjectUtility.testFormat(aChangeStamp, false, "CUST_HERST_HIST", "CHANGE_STAMP", 11, 3, false); 
        this.changeStamp = new Date(aChangeStamp.getTime());
    }


    public Long getCustHerstId() {
        return this.custHerstId;
    }

    public MlCustHerstHistDOBranchKey setCustHerstId ( final Long aValue ) {
        DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "CUST_HERST_ID", 19, 0, false); 
        this.custHerstId = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // The getter returns a copy, or null while changeStamp is
        // unset.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public MlCustHerstHistDOBranchKey setChangeStamp ( final Date aValue ) {
        DataObjectUtility.testFormat(aValue, false, "CUST_HERST_HIST", "CHANGE_STAMP", 11, 3, false); 
        // Unlike the entity's setter, this copies without a null guard. A null that passes
        // testFormat still fails here with a NullPointerException.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }





    /**
     * This is the same 31-based combination as the entity. For example, custHerstId 5L with new
     * Date(0) gives 1116. It throws on any instance built with the no-argument constructor whose
     * fields have not both been set.
     */
    @Override
	public int hashCode() {
    	final int PRIME = 31;
        int hashCode = 1;
        
		// Identifier is essential
        if (this.custHerstId == null) {
            throw new IllegalStateException("Identifier custHerstId is null!");
        }
        hashCode = PRIME * hashCode + this.custHerstId.hashCode();

		// Identifier is essential
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    
        return hashCode;
    }

    /**
     * Both fields are compared null-safely, so two empty keys are equal, but a key never equals an
     * entity instance because of the getClass check.
     */
    @Override
    public boolean equals ( final Object aObject ) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(getClass() != aObject.getClass()) {
            return false;
        }
        final MlCustHerstHistDOBranchKey other = (MlCustHerstHistDOBranchKey)aObject;
        
    // Compare all attributes of the identifier
        // compare custHerstId
        if (custHerstId == null) {
            if (other.custHerstId != null) return false;
        } else if (!custHerstId.equals(other.custHerstId)) return false;
    
        // compare changeStamp
        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else if (!changeStamp.equals(other.changeStamp)) return false;
    
        return true;
    }
    
    @Override
    public String toString() {
        // This delegates to the same traced formatter the entity uses.
        return DataObjectUtility.toString(this, true);
    }
}
