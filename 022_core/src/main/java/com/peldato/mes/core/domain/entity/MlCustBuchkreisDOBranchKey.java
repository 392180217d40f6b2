/*
 * Holds the three-part composite key of the CUST_BUCHKREIS entity, with fields named and typed
 * like the entity's @Id fields so JPA can pair them by name. The full constructor and each setter
 * run the same DataObjectUtility.testFormat checks as the entity's setters before storing a value.
 * equals and hashCode follow the entity's rules, so a key holding the same three values hashes to
 * the same number as the matching entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * @see com.peldato.util.persistence.DO
 * @see MlCustBuchkreisDO
 */
@Embeddable
public class MlCustBuchkreisDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = +59_816_288L;

    /**
     * ClientID (clientId)
     */
    private Long clientId;

    /**
     * CompanyID (companyId)
     */
    private Long companyId;

    /**
     * CustId (custId)
     */
    private Long custId;

    /**
     * Leaves all three parts null; JPA needs this constructor to create a key before filling its
     * fields, and hashCode throws until every part is set.
     */
    public MlCustBuchkreisDOBranchKey() {
        super();
    }

    public MlCustBuchkreisDOBranchKey(final Long aClientId, final Long aCompanyId, final Long aCustId) {
        super();
        // Each part is checked and then stored before the next is handled, in the order clientId,
        // companyId, custId, matching the order the entity's hashCode combines them.
        DataObjectUtility.testFormat(aClientId, false, "CUST_BUCHKREIS", "CLIENT_ID", 19, 0, false);
        this.clientId = aClientId;
        DataObjectUtility.testFormat(aCompanyId, false, "CUST_BUCHKREIS", "COMPANY_ID", 19, 0, false);
        this.companyId = aCompanyId;
        DataObjectUtility.testFormat(aCustId, false, "CUST_BUCHKREIS", "CUST_ID", 19, 0, false);
        this.custId = aCustId;
    }

    /**
     * @return the clientId;
     */
    public Long getClientId() {
        return clientId;
    }

    /**
     * @param aValue the clientId to set
     */
    public MlCustBuchkreisDOBranchKey setClientId(final Long aValue) {
        // Returns this so a key can be built by chaining setters after the no-argument
        // constructor.
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    /**
     * @return the companyId;
     */
    public Long getCompanyId() {
        return companyId;
    }

    /**
     * @param aValue the companyId to set
     */
    public MlCustBuchkreisDOBranchKey setCompanyId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    /**
     * @return the custId;
     */
    public Long getCustId() {
        return custId;
    }

    /**
     * @param aValue the custId to set
     */
    public MlCustBuchkreisDOBranchKey setCustId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CUST_BUCHKREIS", "CUST_ID", 19, 0, false);
        this.custId = aValue;
        return this;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same 31-based sequence as the entity, so clientId 1, companyId 2, custId 3 also
        // yields 30817; a null part throws IllegalStateException instead of contributing.
        int hashCode = 1;
        final int PRIME = 31;

        if (this.clientId == null) {
            throw new IllegalStateException("Identifier clientId is null!");
        }
        hashCode = PRIME * hashCode + this.clientId.hashCode();

        if (this.companyId == null) {
            throw new IllegalStateException("Identifier companyId is null!");
        }
        hashCode = PRIME * hashCode + this.companyId.hashCode();

        if (this.custId == null) {
            throw new IllegalStateException("Identifier custId is null!");
        }
        hashCode = PRIME * hashCode + this.custId.hashCode();
        return hashCode;
    }

    /*
     * (non-Javadoc)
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

        // The exact class is required, so a key is never equal to an MlCustBuchkreisDO even when
        // all three ids match.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final MlCustBuchkreisDOBranchKey other = (MlCustBuchkreisDOBranchKey) aObject;

        // Nulls compare equal here, so two keys made by the no-argument constructor are equal
        // although neither can be hashed.
        if (this.clientId == null) {
            if (other.clientId != null) {
                return false;
            }
        } else if (!this.clientId.equals(other.clientId)) {
            return false;
        }

        if (this.companyId == null) {
            if (other.companyId != null) {
                return false;
            }
        } else if (!this.companyId.equals(other.companyId)) {
            return false;
        }

        if (this.custId == null) {
            if (other.custId != null) {
                return false;
            }
        } else if (!this.custId.equals(other.custId)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Always passes trace as true; unlike the entity, this class offers no overload for the
        // other mode.
        return DataObjectUtility.toString(this, true);
    }
}
