/*
 * Serves as the embeddable composite key of PRE_SETUP_HIST rows, pairing an id with a change
 * timestamp so that one id can have several history entries. Each value is checked by
 * DataObjectUtility.testFormat against the column's table, name, length and precision before it is
 * stored. The timestamp is copied on the way in and on the way out, so callers cannot alter the
 * key's Date. Equality and hashing use both parts.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlPreSetupHistDOBranchKey implements Serializable {

    @Transient 
    private static final long serialVersionUID = 468476818L;
    /**
     * Together with changeStamp, forms the key; neither part alone identifies a history row.
     */
    private Long id;
    private Date changeStamp;

    /** 
     * This constructor can be used if no arguments are defined. 
     */ 
    public MlPreSetupHistDOBranchKey() { 
        super(); 
    } 

    /**
     * This constructor can be used to define all arguments of the constructor.
     * @param aId
     * @param aChangeStamp
     */
    public MlPreSetupHistDOBranchKey(final Long aId, final Date aChangeStamp) { 
        super(); 
        DataObjectUtility.testFormat(aId, false, "PRE_SETUP_HIST", "ID", 19, 0, false); 
        this.id = aId; 
        // The Date is copied rather than kept, because a key whose timestamp changed after hashing
        // could no longer be found in a hashed collection. aChangeStamp must be non-null, since
        // getTime is called on it.
        DataObjectUtility.testFormat(aChangeStamp, false, "PRE_SETUP_HIST", "CHANGE_STAMP", 11, 3, false); 
        this.changeStamp = new Date(aChangeStamp.getTime());
    } 

    public Long getId() { 
        return this.id; 
    } 

    public MlPreSetupHistDOBranchKey setId(final Long aValue) { 
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_HIST", "ID", 19, 0, false); 
        this.id = aValue; 
        return this; 
    }

    public Date getChangeStamp() { 
        // Returns null while changeStamp is unset. After the no-argument constructor it stays null until
        // setChangeStamp runs.
        return changeStamp == null ? null : new Date(changeStamp.getTime()); 
    } 

    public MlPreSetupHistDOBranchKey setChangeStamp(final Date aValue) { 
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_HIST", "CHANGE_STAMP", 11, 3, false); 
        this.changeStamp = new Date(aValue.getTime());
        return this; 
    }

    /**
     * Both parts must be set, or an IllegalStateException is thrown. For id 5 the first step gives
     * 31 * 1 + 5 = 36, and the result is 31 * 36 + changeStamp.hashCode(), which is 1116 plus the
     * Date's hash.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } 
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } 
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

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
        final MlPreSetupHistDOBranchKey other = (MlPreSetupHistDOBranchKey) aObject;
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
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
