package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key class for {@link MlRouteHistDO}
 */

@Embeddable
public class MlRouteHistDOBranchKey implements Serializable  {
    @Transient
    private static final long serialVersionUID = 1087604681L;

    /**
     * Attibute id of {@link MlRouteHistDOBranchKey}
     */
    private Long id;

    /**
     * Attibute changeStamp of {@link MlRouteHistDOBranchKey}
     */
    @Temporal(TemporalType.TIMESTAMP) 
    private Date changeStamp;

    /**
     * Minimal constructor for {@link MlRouteHistDOBranchKey}
     */
    public MlRouteHistDOBranchKey() {
        //nothing to do
    }

    /**
     * Full constructor for {@link MlRouteHistDOBranchKey}
     */
    public MlRouteHistDOBranchKey(final Long aId, final Date aChangeStamp) {
        // Both key parts are validated as non-nullable. The stamp is copied, so a later change to
        // the caller's Date cannot change the key.
        DataObjectUtility.testFormat(aId, false, "ROUTE_HIST", "ID", 19, 0, false);
        this.id= aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "ROUTE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp= new Date(aChangeStamp.getTime());
    }

    /**
     * Accessor for attribute id of {@link MlRouteHistDOBranchKey}
     * @return Return the id {@link MlRouteHistDOBranchKey.id}
     */
    public Long getId() {
        return id;
    }

    /**
     * Mutator for attribute id of {@link MlRouteHistDOBranchKey}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "ID", 19, 0, false);
        this.id= aValue;
        return this;
    }

    /**
     * Accessor for attribute changeStamp of {@link MlRouteHistDOBranchKey}
     * @return Return a copy of attribute changeStamp {@link MlRouteHistDOBranchKey.changeStamp}
     */
    public Date getChangeStamp() {
        // The stamp is copied here, and this getter returns null on a key built with
        // the no-argument constructor before setChangeStamp is called.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Mutator for attribute changeStamp of {@link MlRouteHistDOBranchKey}
     * @param aValue the new value
     * @return returns the own object
     */
    public MlRouteHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied with no null check. If testFormat lets a null through, getTime
        // throws NullPointerException at this line.
        this.changeStamp= new Date(aValue.getTime());
        return this;
    }

    /**
     * A null key part throws here, not just in equals. Set both parts before the key is used in
     * any hashed collection or lookup.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode =  PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode =  PRIME * hashCode + changeStamp.hashCode();
        
        return hashCode;
    }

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
        final MlRouteHistDOBranchKey other = (MlRouteHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }
    @Override
    public String toString(){
        return DataObjectUtility.toString(this, true);
    }

}
