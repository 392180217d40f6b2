/*
 * Serves as the composite primary-key class for BdeRolePermissionHistDO, pairing ID with
 * CHANGE_STAMP. The persistence provider creates it through the no-argument constructor.
 * Application code can build a fully validated key through the two-argument constructor. Its
 * hashCode and equals follow the same rules as the entity's, so a key and an entity with the same
 * identity hash alike.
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
 * Schlussel Klasse fur die
 * HistoryDataObject {@link BdeRolePermissionHistDO}.
 */
@Embeddable
public class BdeRolePermissionHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 351347123L;
    private Long id;
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor for the persistence provider. It leaves both fields null, so
     * hashCode cannot be used until they are set.
     */
    public BdeRolePermissionHistDOBranchKey() {
    }

    /**
     * Each value is checked against the column metadata before it is stored, ID first and then
     * CHANGE_STAMP.
     */
    public BdeRolePermissionHistDOBranchKey(final Long aId,
            final Date aChangeStamp) {

        DataObjectUtility.testFormat(aId, false, "ROLE_PERMISSION_HIST", "ID",
                19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false,
                "ROLE_PERMISSION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies without a null check, so the stamp must be non-null. A null that gets past
        // testFormat ends in a NullPointerException here.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Liefert ID.
     *
     * @return Long Der Spaltenwert
     */
    public Long getId() {
        return id;
    }

    /**
     * Setzt ID.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "ID",
                19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Liefert CHANGE_STAMP.
     *
     * @return Date Der Spaltenwert
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Setzt CHANGE_STAMP.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST",
                "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, there is no null branch, unlike the entity's own setChangeStamp,
        // which accepts null.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Uses the same formula as BdeRolePermissionHistDO.hashCode, starting at 1 with factor 31. It
     * also throws IllegalStateException while either field is null, for example on a key just made
     * by the no-argument constructor.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (this.id == null) {
            throw new java.lang.IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();

        if (this.changeStamp == null) {
            throw new java.lang.IllegalStateException(
                    "Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
    }

    /**
     * Compares id and then changeStamp. A null field matches only another null, so two empty keys
     * are equal even though neither can be hashed.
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
        final BdeRolePermissionHistDOBranchKey other = (BdeRolePermissionHistDOBranchKey) aObject;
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
     * Always asks DataObjectUtility.toString for the traced form.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
