package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Class representing a persistent object of branch key for table {@code ARTGRP_CUST}
 */
@Embeddable
public class GloArtgrpCustDOBranchKey implements Serializable {
    
    @Transient
    private static final long serialVersionUID = 865636100L;
    
    /** Field used for value of column ARTGRP_ID */
    private Long artgrpId;
    /** Field used for value of column CUST_ID */
    private Long custId;

    /**
     * Constructor for GloArtgrpCustDOBranchKey.
     * 
     */
    public GloArtgrpCustDOBranchKey() {
       
    }

    /**
     * Constructor for GloArtgrpCustDOBranchKey.
     * 
     * @param aArtgrpId The ArtgrpId
     * @param aCustId The CustId
     * 
     */
    public GloArtgrpCustDOBranchKey(Long aArtgrpId, Long aCustId) {
        // Each key part is checked against the column format, length 19 and scale 0, before it is
        // assigned.
        DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_CUST", "ARTGRP_ID",19, 0, false);
        this.artgrpId = aArtgrpId;
        DataObjectUtility.testFormat(aCustId, false, "ARTGRP_CUST", "CUST_ID",19, 0, false);
        this.custId = aCustId;
    }
    
    /**
     * Returns the value of field artgrpId for column ARTGRP_ID.
     *
     * @return the value of field {@code artgrpId} for column {@code ARTGRP_ID}
     */
    public Long getArtgrpId() {
        return this.artgrpId;
    }
    
    /**
     * Sets the value <code>aValue</code> to field artgrpId of column ARTGRP_ID.
     *
     * @param aValue The new value of field {@code artgrpId} for column {@code ARTGRP_ID}
     */
    public GloArtgrpCustDOBranchKey setArtgrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_CUST", "ARTGRP_ID",19, 0, false);
        this.artgrpId = aValue;
        return this;
    }
    
    /**
     * Returns the value of field custId for column CUST_ID.
     *
     * @return the value of field {@code custId} for column {@code CUST_ID}
     */
    public Long getCustId() {
        return this.custId;
    }
    
    /**
     * Sets the value <code>aValue</code> to field custId of column CUST_ID.
     *
     * @param aValue The new value of field {@code custId} for column {@code CUST_ID}
     */
    public GloArtgrpCustDOBranchKey setCustId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_CUST", "CUST_ID",19, 0, false);
        this.custId = aValue;
        return this;
    }
    
    /**
     * Generates a hash code.<br>
     * Use parameters artgrpId, custId
     *
     * @return hash code based on primary attributes
     */
    public int hashCode(
    ) {
        int hashCode = 1;
        final int PRIME = 31;
        // Both key fields must be set before hashing; a key built with the no-argument constructor
        // throws here.
        if (artgrpId == null) {
            throw new IllegalStateException("Identifier artgrpId is null!");
        }
        // Uses the same 31-based formula and field order as GloArtgrpCustDO.hashCode, so a key and
        // its entity with the same ids hash alike.
        hashCode = PRIME * hashCode + artgrpId.hashCode();
        if (custId == null) {
            throw new IllegalStateException("Identifier custId is null!");
        }
        hashCode = PRIME * hashCode + custId.hashCode();
        
        return hashCode;
    }
    
    /** 
     * Compares an object for the equality. <br>
     * Test for parameters artgrpId, custId<br>
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires exactly this class, so a GloArtgrpCustDO with the same ids is never equal to
        // this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloArtgrpCustDOBranchKey other = (GloArtgrpCustDOBranchKey) aObject;
        // Two keys whose matching fields are both null count as equal, while hashCode throws for
        // the same keys.
        if (artgrpId == null) {
            if (other.artgrpId != null) {
                return false;
            }
        } else if (!artgrpId.equals(other.artgrpId)) {
            return false;
        }
        if (custId == null) {
            if (other.custId != null) {
                return false;
            }
        } else if (!custId.equals(other.custId)) {
            return false;
        }
        return true;
    }
    
    /**
     * Override method toString.
     */
    public String toString(
    ) {
        return(DataObjectUtility.toString(this, true));
    }
    
}
