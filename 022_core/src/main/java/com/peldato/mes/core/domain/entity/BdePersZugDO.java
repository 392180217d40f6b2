package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Row of PERS_ZUG in schema BDE; the identity is the triple anlauf, persId and teamId, mirrored by
 * BdePersZugDOBranchKey.
 */
@Table(name = "PERS_ZUG", schema = "BDE")
@IdClass(value = BdePersZugDOBranchKey.class)
@Entity
public class BdePersZugDO implements Serializable, DO {

    /** Version ID. */
    @Transient
    private static final long serialVersionUID = 89697052L;

    /** Column definition of entity. */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
	/**
	 * Column metadata: resource id, nullable flag, maximum length, Java type. Every resource id is
	 * 0, so toString falls back to the constant name.
	 */
	ANLAUF(0, false, 11, java.util.Date.class),
	AUSLAUF(0, false, 11, java.util.Date.class),
	CREATED(0, true, 11, java.util.Date.class),
	KST_ID(0, false, 10, Long.class),
	PERS_ID(0, false, 11 + 8, Long.class),
	PROZENT(0, false, 10, Long.class),
	STAMP(0, true, 11, java.util.Date.class),
	TEAM_ID(0, false, 11 + 8, Long.class),
	USER_ID(0, false, 11 + 8, Long.class),
	VERLEIHFLAG(0, true, 1, String.class),
	WERK_ID(0, false, 11 + 8, Long.class);

	/** Variable containing the maxLength value. */
	private final int maxLen;

	/** Variable containing the nullable value. */
	private final boolean nullable;

	/** Variable containing the type of the column. */
	private final java.lang.Class type;

	/** Variable containing the resouceId value. */
	private final int resourceId;

	COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final java.lang.Class aType) {
	    this.maxLen = aMaxLen;
	    this.nullable = isNullable;
	    this.type = aType;
	    this.resourceId = aResourceId;
	}

	/**
	 * @see com.peldato.util.persistence.ColumnInfo#getType()
	 */
	@Override
	public java.lang.Class getType() {
	    return this.type;
	}

	/**
	 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
	 */
	@Override
	public int getMaxLength() {
	    return this.maxLen;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
	    // Only a positive resource id is looked up in the ResourcePool; zero or negative yields
	    // the enum name.
	    if (this.resourceId > 0) {
		return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
	    } else {
		return name();
	    }
	}

	/**
	 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
	 */
	@Override
	public boolean isNullable() {
	    return this.nullable;
	}

	/**
	 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
	 */
	@Override
	public int getResourceId() {
	    return this.resourceId;
	}
    }

    /**
     * Part of the composite id; defaults to the time of construction, so each new instance starts
     * with a distinct start time unless it is set.
     */
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "PERS_ZUG", nullable = false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    @Id
    private java.util.Date anlauf = new java.util.Date();

    /**
     * Default end is a fixed far-future instant that stands for an open-ended period; code that
     * checks for an open end must use the same value.
     */
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "PERS_ZUG", nullable = false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date auslauf = new java.util.Date(32535212399000L);

    @Column(name = "CREATED", precision = 3, length = 11, table = "PERS_ZUG", nullable = true)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    @Column(name = "KST_ID", precision = 0, length = 10, table = "PERS_ZUG", nullable = false)
    private Long kstId = Long.valueOf(0);

    /**
     * Id components default to 0 rather than null, so hashCode does not throw on a fresh instance.
     */
    @Column(name = "PERS_ID", precision = 0, length = 19, table = "PERS_ZUG", nullable = false)
    @Id
    private Long persId = Long.valueOf((long) 0);

    /**
     * Defaults to 100.
     */
    @Column(name = "PROZENT", precision = 0, length = 10, table = "PERS_ZUG", nullable = false)
    private Long prozent = Long.valueOf(100);

    @Column(name = "STAMP", precision = 3, length = 11, table = "PERS_ZUG", nullable = true)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    @Column(name = "TEAM_ID", precision = 0, length = 19, table = "PERS_ZUG", nullable = false)
    @Id
    private Long teamId = Long.valueOf((long) 0);

    @Column(name = "USER_ID", precision = 0, length = 19, table = "PERS_ZUG", nullable = false)
    private Long userId = Long.valueOf((long) 0);

    @Column(name = "VERLEIHFLAG", precision = 0, length = 1, table = "PERS_ZUG", nullable = true)
    private String verleihflag = "N";

    /**
     * The default plant id is 3000000 when none is set.
     */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "PERS_ZUG", nullable = false)
    private Long werkId = Long.valueOf((long) 3000000);

    /**
     * Constructs data object BdePersZugDO.
     */
    public BdePersZugDO() {
	super();
    }

    /**
     * Returns the value for the attribute anlauf.
     *
     * @return Einsatzbeginn
     */
    public java.util.Date getAnlauf() {
	// Date is mutable, so a copy is returned; changing it does not alter the entity, and the same
	// holds for the other date getters.
	return this.anlauf != null ? new java.util.Date(this.anlauf.getTime()) : null;
    }

    /**
     * Sets the value of the attribute anlauf.
     *
     * @param aValue Einsatzbeginn
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setAnlauf(final java.util.Date aValue) {
	// Rejects null for this non-nullable id column before a defensive copy is stored.
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "ANLAUF", 11, 3, false);
	this.anlauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
	return this;
    }

    /**
     * Returns the value for the attribute auslauf.
     *
     * @return Einsatzende
     */
    public java.util.Date getAuslauf() {
	return this.auslauf != null ? new java.util.Date(this.auslauf.getTime()) : null;
    }

    /**
     * Sets the value of the attribute auslauf.
     *
     * @param aValue Einsatzende
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setAuslauf(final java.util.Date aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "AUSLAUF", 11, 3, false);
	this.auslauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
	return this;
    }

    /**
     * Returns the value for the attribute created.
     *
     * @return Erstellt
     */
    public java.util.Date getCreated() {
	return this.created != null ? new java.util.Date(this.created.getTime()) : null;
    }

    /**
     * Sets the value of the attribute created.
     *
     * @param aValue Erstellt
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setCreated(final java.util.Date aValue) {
	// CREATED is nullable, so null passes the check and clears the field.
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PERS_ZUG", "CREATED", 11, 3, false);
	this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
	return this;
    }

    /**
     * Returns the value for the attribute kstId.
     *
     * @return Kostenstelle (GK) Personensuche
     */
    public Long getKstId() {
	return this.kstId;
    }

    /**
     * Sets the value of the attribute kstId.
     *
     * @param aValue Kostenstelle (GK) Personensuche
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setKstId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "KST_ID", 10, 0, false);
	this.kstId = aValue;
	return this;
    }

    /**
     * Returns the value for the attribute persId.
     *
     * @return Mitarbeiterschlüssel
     */
    public Long getPersId() {
	return this.persId;
    }

    /**
     * Sets the value of the attribute persId.
     *
     * @param aValue Mitarbeiterschlüssel
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setPersId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "PERS_ID", 11 + 8, 0, false);
	this.persId = aValue;
	return this;
    }

    /**
     * Returns the value for the attribute prozent.
     *
     * @return Arbeitslistenprozente
     */
    public Long getProzent() {
	return this.prozent;
    }

    /**
     * Sets the value of the attribute prozent.
     *
     * @param aValue Arbeitslistenprozente
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setProzent(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "PROZENT", 10, 0, false);
	this.prozent = aValue;
	return this;
    }

    /**
     * Returns the value for the attribute stamp.
     *
     * @return Last update
     */
    public java.util.Date getStamp() {
	return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the value of the attribute stamp.
     *
     * @param aValue Last update
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setStamp(final java.util.Date aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PERS_ZUG", "STAMP", 11, 3, false);
	this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
	return this;
    }

    /**
     * Returns the value for the attribute teamId.
     *
     * @return BDE_TEAM.ID des Teams
     */
    public Long getTeamId() {
	return this.teamId;
    }

    /**
     * Sets the value of the attribute teamId.
     *
     * @param aValue BDE_TEAM.ID des Teams
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setTeamId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "TEAM_ID", 11 + 8, 0, false);
	this.teamId = aValue;
	return this;
    }

    /**
     * Returns the value for the attribute userId.
     *
     * @return Editiert durch
     */
    public Long getUserId() {
	return this.userId;
    }

    /**
     * Sets the value of the attribute userId.
     *
     * @param aValue Editiert durch
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setUserId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "USER_ID", 11 + 8, 0, false);
	this.userId = aValue;
	return this;
    }

    /**
     * Returns the value for the attribute verleihflag.
     *
     * @return Fremdmitarbeiter verleiht
     */
    public String getVerleihflag() {
	return this.verleihflag;
    }

    /**
     * Sets the value of the attribute verleihflag.
     *
     * @param aValue Fremdmitarbeiter verleiht
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setVerleihflag(final String aValue) {
	// The maximum length is 1; the default is "N".
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PERS_ZUG", "VERLEIHFLAG", 1, 0, false);
	this.verleihflag = aValue;
	return this;
    }

    /**
     * Returns the value for the attribute werkId.
     *
     * @return Werk
     */
    public Long getWerkId() {
	return this.werkId;
    }

    /**
     * Sets the value of the attribute werkId.
     *
     * @param aValue Werk
     *
     * @return Reference to modified data object
     *
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDO setWerkId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "WERK_ID", 11 + 8, 0, false);
	this.werkId = aValue;
	return this;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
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
	final BdePersZugDO other = (BdePersZugDO) aObject;
	// Only the three id fields take part in equality; two rows that differ in other columns but
	// share anlauf, persId and teamId are equal.
	if (this.anlauf == null) {
	    if (other.anlauf != null) {
		return false;
	    }
	} else if (!this.anlauf.equals(other.anlauf)) {
	    return false;
	}
	if (this.persId == null) {
	    if (other.persId != null) {
		return false;
	    }
	} else if (!this.persId.equals(other.persId)) {
	    return false;
	}
	if (this.teamId == null) {
	    if (other.teamId != null) {
		return false;
	    }
	} else if (!this.teamId.equals(other.teamId)) {
	    return false;
	}

	return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
	// Unlike equals, which tolerates nulls, hashCode throws IllegalStateException when an id field
	// is null, so a setter that stores null breaks hash-based collections.
	int hashCode = 1;
	final int PRIME = 31;
	if (this.anlauf == null) {
	    throw new IllegalStateException("Identifier anlauf is null!");
	}
	// Example: hash = 31 * (31 * (31 + anlauf.hashCode()) + persId.hashCode()) +
	// teamId.hashCode(), with int overflow wrapping.
	hashCode = PRIME * hashCode + this.anlauf.hashCode();
	if (this.persId == null) {
	    throw new IllegalStateException("Identifier persId is null!");
	}
	hashCode = PRIME * hashCode + this.persId.hashCode();
	if (this.teamId == null) {
	    throw new IllegalStateException("Identifier teamId is null!");
	}
	hashCode = PRIME * hashCode + this.teamId.hashCode();
	return hashCode;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
	return toString(true);
    }

    /**
     * Returns a string representation of this data object.
     */
    public String toString(boolean trace) {
	return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
