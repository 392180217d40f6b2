/*
 * Unique key over the POLICY_NAME column of ARCHIV_POLICY, holding one policy name that
 * DataObjectUtility.testFormat checks against a length of 40 whenever it is set through the
 * constructor or the setter.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings("all")
public class BdeArchivPolicyUk1UniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 960345723L;

    private String policyName;

    public BdeArchivPolicyUk1UniqueKey() {
    }

    public BdeArchivPolicyUk1UniqueKey(String aPolicyName) {
        DataObjectUtility.testFormat(aPolicyName, false, "ARCHIV_POLICY", "POLICY_NAME", 40, 0, false);
        this.policyName = aPolicyName;
    }

    public String getPolicyName() {
        return this.policyName;
    }

    /**
     * Sets PolicyName
     *
     * @param aValue
     * @return
     */
    public BdeArchivPolicyUk1UniqueKey setPolicyName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY", "POLICY_NAME", 40, 0, false);
        this.policyName = aValue;
        return this;
    }

    /**
     * Starts at 7, so a null name hashes to 37*7 = 259 and a name with hash h hashes to 259 + h;
     * unlike an entity identifier, a null name does not throw.
     */
    public int hashCode() {
        int hash = 7;
         hash = 37 * hash + (this.policyName != null ? this.policyName.hashCode() : 0);
        return hash;
    }

    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;
        BdeArchivPolicyUk1UniqueKey other = (BdeArchivPolicyUk1UniqueKey)aObject;
        // Objects.equals lets two keys with null names compare equal.
        if (!Objects.equals(this.policyName, other.policyName)) return false;
        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
