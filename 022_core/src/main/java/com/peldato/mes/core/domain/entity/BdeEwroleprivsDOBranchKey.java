/*
 * Composite key class for BdeEwroleprivsDO, holding privId and roleId under the same names and
 * types as the entity's @Id fields. The two-argument constructor and the setters run the
 * EWROLEPRIVS column checks before storing. equals and hashCode follow the entity's formula, so
 * key (3, 7) hashes to 1061 in both classes.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeEwroleprivsDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1854184473L;
    /**
     * Both are null after the no-argument constructor, and hashCode throws until both are set.
     */
    private Long privId;
    private Long roleId;

    public BdeEwroleprivsDOBranchKey() {
    }

    /**
     * Takes privId first and roleId second, the same order as the fields and the hash computation.
     */
    public BdeEwroleprivsDOBranchKey(Long aPrivId, Long aRoleId) {
    	DataObjectUtility.testFormat(aPrivId, false, "EWROLEPRIVS", "PRIV_ID", 19, 0, false);
        this.privId = aPrivId;
    	DataObjectUtility.testFormat(aRoleId, false, "EWROLEPRIVS", "ROLE_ID", 19, 0, false);
        this.roleId = aRoleId;
    }

    public Long getPrivId() {
        return privId;
    }

    /**
     * Returns this, so a key can be built as new
     * BdeEwroleprivsDOBranchKey().setPrivId(3L).setRoleId(7L).
     */
    public BdeEwroleprivsDOBranchKey setPrivId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLEPRIVS", "PRIV_ID", 19, 0, false);
        this.privId = aValue;
        return this;
    }

    public Long getRoleId() {
        return roleId;
    }

    public BdeEwroleprivsDOBranchKey setRoleId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWROLEPRIVS", "ROLE_ID", 19, 0, false);
        this.roleId = aValue;
        return this;
    }

    /**
     * Throws IllegalStateException on a null id instead of counting it as 0.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (privId == null) {
            throw new IllegalStateException("Identifier privId is null!");
        }
        hashCode = PRIME * hashCode + privId.hashCode();
        if (roleId == null) {
            throw new IllegalStateException("Identifier roleId is null!");
        }
        hashCode = PRIME * hashCode + roleId.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeEwroleprivsDOBranchKey other = (BdeEwroleprivsDOBranchKey) aObject;
        if (privId == null) {
            if (other.privId != null) {
                return false;
            }
        } else if (!privId.equals(other.privId)) {
            return false;
        }
        if (roleId == null) {
            if (other.roleId != null) {
                return false;
            }
        } else if (!roleId.equals(other.roleId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString(){
    	return DataObjectUtility.toString(this, true);
    }
}
