/*
 * Holds the two-part key, an id plus a change timestamp, that identifies a LICENSE_LINE_HIST row
 * as an embeddable JPA key. The constructor and both setters pass each value to
 * DataObjectUtility.testFormat with the LICENSE_LINE_HIST column's length and scale before storing
 * it. The timestamp is kept as a private Date copy. equals and hashCode both use the two fields,
 * but only hashCode requires them to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Embeddable Primary Key for Entity BdeLicenseLineHistDO.
 */
@Embeddable
public class BdeLicenseLineHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -2008722711L;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /**
     * Leaves both fields null, so hashCode throws until setId and setChangeStamp have both been
     * called.
     */
    public BdeLicenseLineHistDOBranchKey() {
        super();
    }
    public BdeLicenseLineHistDOBranchKey(Long aId, Date aChangeStamp) {
        super();
        DataObjectUtility.testFormat(aId, false, "LICENSE_LINE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "LICENSE_LINE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date so later changes to the caller's object cannot alter this key; a null
        // aChangeStamp that got past testFormat would fail here with a NullPointerException.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }
    
    public Long getId() {
        return id;
    }
    public BdeLicenseLineHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns a copy so callers cannot mutate the stored key value, or null
     * while changeStamp is unset.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }
    public BdeLicenseLineHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        
        // Throws rather than hashing a partial key, while equals accepts null fields. Example: id
        // 5 and a stamp whose getTime() is 1000 give 31*1+5=36, then 36*31+1000=2116.
        if(null != id) {
            result = PRIME * result + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        } 
        
        if(null != changeStamp) {
            result = PRIME * result + changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } 
        
        return result;
    };

    @Override
    public boolean equals(final Object aObject) {
        if(this == aObject) return true;
        if(aObject == null) return false;
        if(getClass() != aObject.getClass()) return false;
        final BdeLicenseLineHistDOBranchKey other = (BdeLicenseLineHistDOBranchKey) aObject;

        if(null == id) {
            if(null != other.id)
                return false;
        } else if(!id.equals(other.id))
            return false;

        if(null == changeStamp) {
            if(null != other.changeStamp)
                return false;
        } else if(!changeStamp.equals(other.changeStamp))
            return false;

        return true;
    };

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
