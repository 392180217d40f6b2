package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of a history row: one config item name under one client config id at one change
 * time. All three parts are needed to tell history entries apart.
 */
@Embeddable
public class BdeClientConfigItemHistDOBranchKey
    implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value unreadable.
     */
    private static final @Transient long serialVersionUID = 1997432509;

    private Long clientConfigId;

    private String name;

    private @Temporal(TemporalType.TIMESTAMP) Date changeStamp;

    // default constructor, needed for JPA
    public BdeClientConfigItemHistDOBranchKey() { }

    /**
     * The stamp is copied, so a later change to the caller's Date cannot alter this key or its
     * hash code.
     */
    public BdeClientConfigItemHistDOBranchKey(Long aClientConfigId,
                                              String aName,
                                              Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aClientConfigId, false, "CLIENT_CONFIG_ITEM_HIST", "CLIENT_CONFIG_ID", 19, 0, false);
        this.clientConfigId = aClientConfigId;
        DataObjectUtility.testFormat(aName, false, "CLIENT_CONFIG_ITEM_HIST", "NAME", 255, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aChangeStamp, false, "CLIENT_CONFIG_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null stamp fails here with a NullPointerException from getTime, whatever the check
        // above allows.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Retrieves the value stored in the attribute "clientConfigId".
     *
     * @return   the value stored in the attribute "clientConfigId"
     */
    public Long getClientConfigId() {
        return this.clientConfigId;
    }

    /**
     * Sets the value of the attribute "clientConfigId".
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemHistDOBranchKey setClientConfigId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_HIST", "CLIENT_CONFIG_ID", 19, 0, false);
        this.clientConfigId = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "name".
     *
     * @return   the value stored in the attribute "name"
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the value of the attribute "name".
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemHistDOBranchKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_HIST", "NAME", 255, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Retrieves the value stored in the attribute "changeStamp".
     *
     * @return   the value stored in the attribute "changeStamp"
     */
    public Date getChangeStamp() {
        // Returns a copy, so callers cannot change the key from outside. On a key built with the
        // no-argument constructor, with no stamp set yet, this returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Sets the value of the attribute "changeStamp".
     *
     * @param aValue  the value to set
     *
     * @return        a reference on this !after! attribute was set
     */
    public BdeClientConfigItemHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
        // A copy is kept for the same reason as in the constructor. A null value fails here.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Every key part must be set before hashing, so a half-filled key cannot go into a
        // hash-based collection. The parts are folded in a fixed order: with part hashes a, b and
        // c the result is 31*(31*(31+a)+b)+c. Reordering the parts changes every hash value.
        final int PRIME = 31;
        int hashCode = 1;


        if (this.clientConfigId == null) {
            throw new IllegalStateException("Identifier clientConfigId is null!");
        } else {
            hashCode = PRIME * hashCode + this.clientConfigId.hashCode();
        }
        if (this.name == null) {
            throw new IllegalStateException("Identifier name is null!");
        } else {
            hashCode = PRIME * hashCode + this.name.hashCode();
        }
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        }

        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        // Unlike hashCode, this tolerates null parts: two keys with the same part null still
        // compare equal. Instances of a subclass never equal an instance of this class, because
        // the classes are compared exactly.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeClientConfigItemHistDOBranchKey other = (BdeClientConfigItemHistDOBranchKey) aObject;
        if (this.clientConfigId == null) {
            if (other.clientConfigId != null) {
                return false;
            }
        } else if (!this.clientConfigId.equals(other.clientConfigId)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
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

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
