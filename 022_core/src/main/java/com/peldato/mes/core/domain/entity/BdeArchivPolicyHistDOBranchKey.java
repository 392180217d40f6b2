package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Database table implementation of the composed primary key : ID and CHANGE_STAMP in the data object "BdeArchivPolicyHistDO"
 *
 */
@Embeddable
public class BdeArchivPolicyHistDOBranchKey implements Serializable {
    // CHECKSTYLE:OFF
    @Transient
    private static final long serialVersionUID = -891423293L;

    // CHECKSTYLE:ON
    // PRIMARY KEYS LIST.
    private Long id;

    /**
     * Both id and changeStamp together form the key; the no-argument constructor leaves both null.
     */
    private Date changeStamp;

    // CONSTRUCTORS
    public BdeArchivPolicyHistDOBranchKey() {
    }

    /**
     * The format checks run first. A null aChangeStamp reaches the getTime call and throws
     * NullPointerException, unless testFormat rejects it earlier.
     */
    public BdeArchivPolicyHistDOBranchKey(final Long aId, final Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "ARCHIV_POLICY_HIST", "ID", 19, 0, false);
        this.id = aId;

        DataObjectUtility.testFormat(aChangeStamp, false, "ARCHIV_POLICY_HIST", "CHANGE_STAMP", 11, 3, false);
        // The date is copied, so a later change to the caller's Date does not alter the key.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    public BdeArchivPolicyHistDOBranchKey setId(final Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // This returns null on a key built with the no-argument constructor until
        // setChangeStamp is called.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public BdeArchivPolicyHistDOBranchKey setChangeStamp(final Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, a null value fails here at the latest, so changeStamp is never
        // set back to null.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * This calculates hash code with all primary keys from database table.
     *
     * @return hash code from values of primary keys
     */
    @Override
    public int hashCode() {
        // CHECKSTYLE:OFF
        final int PRIME = 31;
        // CHECKSTYLE:ON

        int result = 1;
        // Both parts must be set; a partly filled key throws instead of hashing. The result is 31
        // * (31 + id.hashCode()) + changeStamp.hashCode().
        if ( this.id == null ) {
            throw new IllegalStateException("Identifier " + "id" + " is null!");
        } else {
            result = PRIME * result + this.id.hashCode();
        }

        if ( this.changeStamp == null ) {
            throw new IllegalStateException("Identifier " + "changeStamp" + " is null!");
        } else {
            result = PRIME * result + this.changeStamp.hashCode();
        }

        return result;
    }

    /**
     * This generates equality control of two keys, including all specified key fields.
     * 
     * @param aObject
     *            key to compare with
     * @return true if all key fields are equal
     */
    @Override
    public boolean equals(final Object aObject) {
        if ( this == aObject )
            return true;

        if ( aObject == null )
            return false;

        if ( getClass() != aObject.getClass() )
            return false;

        final BdeArchivPolicyHistDOBranchKey other = (BdeArchivPolicyHistDOBranchKey) aObject;
        if ( this.id == null ) {
            if ( other.id != null )
                return false;
        } else if ( !this.id.equals(other.id) )
            return false;
        // equals tolerates null parts even though hashCode does not, so two empty keys are equal
        // but cannot be hashed.
        if ( this.changeStamp == null ) {
            if ( other.changeStamp != null )
                return false;
        } else if ( !this.changeStamp.equals(other.changeStamp) )
            return false;

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
