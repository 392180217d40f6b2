/*
 * Composite primary key for the change-history entity, pairing ID with CHANGE_STAMP; the entity
 * names this class in @IdClass, and its field names match the entity's two @Id fields. The
 * two-argument constructor and both setters validate with the same testFormat arguments the entity
 * uses and copy the Date. equals and hashCode use the same null handling and formula as the
 * entity, so a key and an entity with the same pair produce the same hash.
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
public class GloChargeSnrAttribCodeHistDOBranchKey implements Serializable {
    
	@Transient
	private static final long serialVersionUID = 137893735L;
         private Long id;
        
         @Temporal(TemporalType.TIMESTAMP)
         private Date changeStamp;

	/*constructors*/

	/** Constructs a new GloChargeSnrAttribCodeHistDOBranchKey. */
public GloChargeSnrAttribCodeHistDOBranchKey () {
        // No-argument constructor needed by JPA to instantiate the key; it leaves both parts null,
        // so hashCode throws until both are set.
        super();
    }


	/**
	 * Constructs a new GloChargeSnrAttribCodeHistDOBranchKey. 
	 * @param aId 
	 * @param aChangeStamp 
	 */
public GloChargeSnrAttribCodeHistDOBranchKey (Long aId, Date aChangeStamp) {
        super();
        DataObjectUtility.testFormat(aId, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false); 
        // Copies the stamp so later changes to the caller's Date do not alter the key; a null
        // stamp ends at the latest in a NullPointerException from getTime.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }


	/**Gets iD. 
	 * @return ID */
public Long getId() {
        return this.id;
    }

        
	
	/**
	 * Sets iD.
	 * @param aValue ID
	 */
public GloChargeSnrAttribCodeHistDOBranchKey setId(Long aValue) {
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "ID", 19, 0, false);
            this.id = aValue;
        return this;
    }
	
	        
	
	/**Gets cHANGE_STAMP. 
	 * @return CHANGE_STAMP */
public Date getChangeStamp() {
            return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

        
	
	/**
	 * Sets cHANGE_STAMP.
	 * @param aValue CHANGE_STAMP
	 */
public GloChargeSnrAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
            DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false); 
            // Unlike the entity's setter, there is no null branch, so a null argument that passes
            // testFormat fails on getTime.
            this.changeStamp = new Date(aValue.getTime());
        return this;
    }
	
	        

    /** Creates the hashCode of this object. 
        * @see java.lang.Object#hashCode() 
        */
	@Override
public int hashCode() {
        // Same formula as the entity: 31*(31*1+id.hashCode())+changeStamp.hashCode(), throwing if
        // either part is null.
        final int PRIME = 31; 
        int hashCode = 1; 
                if (this.id == null) {
                    throw new IllegalStateException("Identifier id is null!");
                }
                hashCode = PRIME * hashCode + this.id.hashCode();
                if (this.changeStamp == null) {
                    throw new IllegalStateException("Identifier changeStamp is null!");
                }
                hashCode = PRIME * hashCode + this.changeStamp.hashCode();
            return hashCode;
    }


	 /** Checks the equality of two objects. 
	 * @see java.lang.Object#equals(java.lang.Object) 
	 */
	@Override
public boolean equals(Object aObject) {
        // Exact class match required; then id and changeStamp are compared with null-safe logic,
        // as in the entity.
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        GloChargeSnrAttribCodeHistDOBranchKey other = (GloChargeSnrAttribCodeHistDOBranchKey) aObject;
                if (this.id == null) {
                    if (other.id != null) {
                        return false;
                    }
                } else if (!this.id.equals(other.id)) {
                    return false;
                }
                if (this.changeStamp == null) {
                    if (other.changeStamp != null) {
                        return false;
                    }
                } else if (!this.changeStamp.equals(other.changeStamp)) {
                    return false;
                }
        return true;
    }
	

	
	/**
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
	@Override
        public String toString() {        
		// Always uses the traced form with fully qualified names.
		return DataObjectUtility.toString(this, true);
	}

}
