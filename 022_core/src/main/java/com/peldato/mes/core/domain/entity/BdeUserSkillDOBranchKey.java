package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeUserSkillDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1190088175L;

	private Long persId;

	private Long skillId;

	public BdeUserSkillDOBranchKey() {
		// default constructor for JPA
	}

	/**
	 * Both ids are checked against the PERS_ID and SKILL_ID column formats before they are stored.
	 */
	public BdeUserSkillDOBranchKey( final Long aPersId,  final Long aSkillId ) {
		super();

		DataObjectUtility.testFormat( aPersId, false, "USER_SKILL", "PERS_ID", 19, 0, false );
		this.persId = aPersId;
		DataObjectUtility.testFormat( aSkillId, false, "USER_SKILL", "SKILL_ID", 19, 0, false );
		this.skillId = aSkillId;
	}

	/**
     * Getter für Spalte PERS_ID. Format: BIGINT(19,0) NOT NULL.
     *
     * @return Wert der Spalte PERS_ID.
     */
    public Long getPersId() { return this.persId; }

    /**
     * Getter für Spalte SKILL_ID. Format: BIGINT(19,0) NOT NULL.
     *
     * @return Wert der Spalte SKILL_ID.
     */
    public Long getSkillId() { return this.skillId; }

    /**
     * Sets column 'PERS_ID'. Format: BIGINT(19,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this key
     */
     public BdeUserSkillDOBranchKey setPersId( final Long aValue ) {

        DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "PERS_ID", 19, 0, false );

        this.persId = aValue;

        return this;
    }

    /**
     * Sets column 'SKILL_ID'. Format: BIGINT(19,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this key
     */
     public BdeUserSkillDOBranchKey setSkillId( final Long aValue ) {

        DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "SKILL_ID", 19, 0, false );

        this.skillId = aValue;

        return this;
    }

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Throws IllegalStateException on a null part, so a key from the default constructor
		// cannot be hashed until both setters have run. It gives the same value as
		// BdeUserSkillDO.hashCode for the same pair, for example 994 for persId 1 and skillId 2.
		final int PRIME = 31;
		int hashCode = 1;

		if (this.persId == null) {
			throw new IllegalStateException( "Identifier persId is null!" );
		}
		hashCode = PRIME * hashCode + this.persId.hashCode();

		if (this.skillId == null) {
			throw new IllegalStateException( "Identifier skillId is null!" );
		}
		hashCode = PRIME * hashCode + this.skillId.hashCode();

		return hashCode;
	}

	/**
	 * Equale mit der konventionellen equals-Methode, solange nicht komplexe Elemente geprüft werden.
	 *
	 * @param aObject Das lokale Objekt.
	 * @return <code>true</code>, wenn die Inhalte der Klasse übereinstimmen.
	 *         <code>false</code>, wenn ein Unterschied auftritt.
	 */
	@Override
	public boolean equals( final Object aObject ) {

		if ( this == aObject ) {
			return true;
		}

		if ( aObject == null ) {
			return false;
		}

		if ( getClass() != aObject.getClass() ) {
			return false;
		}

		// Compares the same two fields as the equals of the entity. A null field matches only
		// another null.
		final BdeUserSkillDOBranchKey other = (BdeUserSkillDOBranchKey) aObject;

		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals( other.persId )) {
			return false;
		}

		if (this.skillId == null) {
			if (other.skillId != null) {
				return false;
			}
		} else if (!this.skillId.equals( other.skillId )) {
			return false;
		}

		return true;
	}

	/**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString( this, true );
    }

}
