/*
 * Holds the composite primary key, id plus changeStamp, named in the history entity's @IdClass,
 * with field names matching that entity's two @Id fields. The two-argument constructor and the
 * setters check each value with DataObjectUtility.testFormat as non-nullable and store a copy of
 * the change stamp. equals and hashCode compare both fields.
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
public class DwhReconsolidationBacklogHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1965306881L;

    private Long id;

	@Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-arg constructor for JPA. It leaves both fields null, so hashCode throws
     * until they are set.
     */
    public DwhReconsolidationBacklogHistDOBranchKey() {}

    public DwhReconsolidationBacklogHistDOBranchKey( final Long aId ,
              final Date aChangeStamp ) {
        DataObjectUtility.testFormat(aId , false, "RECONSOLIDATION_BACKLOG_HIST", "ID", 19, 0, false );
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp , false, "RECONSOLIDATION_BACKLOG_HIST", "CHANGE_STAMP", 11, 3, false );
        // aChangeStamp must be non-null, since getTime is called on it directly to make the copy.
        this.changeStamp = new Date( aChangeStamp.getTime() );
    }

    public Long getId() {
        return id;
    }

    public DwhReconsolidationBacklogHistDOBranchKey setId( final Long aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "ID", 19, 0, false );
        this.id = aValue;

        return this;
    }

    public Date getChangeStamp() {
        // Returns null if no change stamp has been set.
        return changeStamp == null ? null : new Date( changeStamp.getTime() );
    }

    public DwhReconsolidationBacklogHistDOBranchKey setChangeStamp( final Date aValue ) {
        DataObjectUtility.testFormat(aValue , false, "RECONSOLIDATION_BACKLOG_HIST", "CHANGE_STAMP", 11, 3, false );
        // Same precondition as the constructor: aValue is dereferenced with no null check before
        // copying.
        this.changeStamp = new Date( aValue.getTime() );

        return this;
    }

	/**
	 * Uses the same formula as the entity's hashCode, so a key and an entity with equal id and
	 * stamp give the same number. It throws IllegalStateException while either field is null.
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

	/**
	 * Matches both fields, with null equal to null. The getClass check keeps subclass instances
	 * from ever comparing equal.
	 */
	@Override
	public boolean equals( final Object aObject ) {
		if ( this == aObject )
			return true;
		if ( aObject == null )
			return false;
		if ( getClass() != aObject.getClass() )
			return false;
		final DwhReconsolidationBacklogHistDOBranchKey other = (DwhReconsolidationBacklogHistDOBranchKey) aObject;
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

    @Override
    public String toString() {
        return DataObjectUtility.toString( this, true );
    }
}
