/*
 * Holds the composite primary key of BdeLohngruppeValidityDO, named in that entity's @IdClass: the
 * lohnId and anlauf pair that the entity uses for identity. A key is either built in one call or
 * created empty and filled through chained setters. Its equals and hashCode follow the entity's
 * rules, so it can also serve as a map key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeLohngruppeValidityDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 596359961L;

    /**
     * JPA requires a no-argument constructor on id classes; both fields stay null until set, and
     * hashCode throws until they are.
     */
    public BdeLohngruppeValidityDOBranchKey() {
    }

    public BdeLohngruppeValidityDOBranchKey(final Long aLohnId, final Date aAnlauf) {
        super();
        DataObjectUtility.testFormat(aLohnId, false, "LOHNGRUPPE_VALIDITY", "LOHN_ID", 10, 0, false);
        this.lohnId = aLohnId;
        DataObjectUtility.testFormat(aAnlauf, false, "LOHNGRUPPE_VALIDITY", "ANLAUF", 11, 3, false);
        // Copies the Date so the caller cannot change the key afterwards; the getTime call means a
        // null start date is never stored.
        this.anlauf = new Date(aAnlauf.getTime());
    }

    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY].[LOHN_ID]"
     */
    private Long lohnId;
    /**
     * The column "[BDE].[LOHNGRUPPE_VALIDITY].[ANLAUF]"
     */
    private Date anlauf;

    /*****************
     * Getter/Setter *
     *****************/
    /* Get LOHN_ID */
    public Long getLohnId() {
        return lohnId;
    }

    /* Set LOHN_ID */
    public BdeLohngruppeValidityDOBranchKey setLohnId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY", "LOHN_ID", 10, 0, false);

        lohnId = aValue;
        return this;
    }

    /* Get ANLAUF */
    public Date getAnlauf() {
        // Like the entity, calling this on a key built with the
        // no-argument constructor before setAnlauf returns null.
        return anlauf == null ? null : new Date(anlauf.getTime());
    }

    /* Set ANLAUF */
    public BdeLohngruppeValidityDOBranchKey setAnlauf(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOHNGRUPPE_VALIDITY", "ANLAUF", 11, 3, false);

        // Copies without a null branch, unlike the entity's setter, so a null argument never ends
        // up in this field through here.
        anlauf = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Same formula as the entity: lohnId 7 with anlauf new Date(0) gives 31*(31+7)+0 = 1178,
        // and a null identifier throws instead.
        final int PRIME = 31;
        int hashCode = 1;

        /* Process identifier lohnId */
        if (lohnId == null)
            throw new IllegalStateException("Identifier lohnId is null!");
        else hashCode = PRIME * hashCode + lohnId.hashCode();

        /* Process identifier anlauf */
        if (anlauf == null)
            throw new IllegalStateException("Identifier anlauf is null!");
        else hashCode = PRIME * hashCode + anlauf.hashCode();

        return hashCode;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Exact class match, so an entity with the same lohnId and anlauf never equals a key.
        if (getClass() != aObject.getClass())
            return false;

        final BdeLohngruppeValidityDOBranchKey other = (BdeLohngruppeValidityDOBranchKey) aObject;

        /* Get the identifier lohnId */
        if (lohnId == null) {
            if (other.lohnId != null)
                return false;
        } else if (!lohnId.equals(other.lohnId))
            return false;

        /* Get the identifier anlauf */
        if (anlauf == null) {
            if (other.anlauf != null)
                return false;
        } else if (!anlauf.equals(other.anlauf))
            return false;

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
