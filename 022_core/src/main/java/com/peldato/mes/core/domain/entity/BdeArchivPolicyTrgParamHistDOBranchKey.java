/*
 * Holds the three-part identity of one history row in ARCHIV_POLICY_TRG_PARAM_HIST: the policy id,
 * the parameter name and the change stamp, embedded into an owning entity. The full constructor
 * and each setter pass the value through DataObjectUtility.testFormat with the column's table,
 * name, length and precision before storing it. The stamp is copied on the way in and out, so
 * outside Date objects never share state with the key. Equality compares all three values and
 * accepts nulls, while hashCode demands that every part is set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class BdeArchivPolicyTrgParamHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 1536186134L;

    /**
     * Column ARCHIV_POLICY_ID, checked as 19 digits with no decimals.
     */
    private Long archivPolicyId;

    /**
     * Column PARAM_NAME, checked against a length of 40.
     */
    private String paramName;

    /**
     * Column CHANGE_STAMP, checked with length 11 and precision 3, and held as a private copy.
     */
    private Date changeStamp;

    /**
     * Leaves all three parts null, so hashCode throws until every setter has been called.
     */
    public BdeArchivPolicyTrgParamHistDOBranchKey() {
    }

    public BdeArchivPolicyTrgParamHistDOBranchKey(Long aArchivPolicyId, String aParamName, Date aChangeStamp) {
        DataObjectUtility.testFormat(aArchivPolicyId, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "ARCHIV_POLICY_ID", 19, 0, false);
        this.archivPolicyId = aArchivPolicyId;
        DataObjectUtility.testFormat(aParamName, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "PARAM_NAME", 40, 0, false);
        this.paramName = aParamName;
        DataObjectUtility.testFormat(aChangeStamp, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copying keeps later changes to the caller's Date from altering this key; a null argument
        // that reaches this line raises NullPointerException from getTime.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getArchivPolicyId() {
        return this.archivPolicyId;
    }

    /**
     * Sets ArchivPolicyId
     *
     * @param aValue
     * @return
     */
    public BdeArchivPolicyTrgParamHistDOBranchKey setArchivPolicyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "ARCHIV_POLICY_ID", 19, 0, false);
        this.archivPolicyId = aValue;
        return this;
    }

    public String getParamName() {
        return this.paramName;
    }

    /**
     * Sets ParamName
     *
     * @param aValue
     * @return
     */
    public BdeArchivPolicyTrgParamHistDOBranchKey setParamName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "PARAM_NAME", 40, 0, false);
        this.paramName = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns a copy so callers cannot change the stored stamp, or null
        // while the stamp is unset, as after the no-argument constructor.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Sets ChangeStamp
     *
     * @param aValue
     * @return
     */
    public BdeArchivPolicyTrgParamHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
        // Same copy as in the constructor; a null argument that reaches this line raises
        // NullPointerException.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Combines the parts in declaration order as 31*(31*(31*1+h(id))+h(name))+h(stamp). Any part
     * that is still null raises IllegalStateException, so a half-filled key cannot be put into a
     * hash-based collection.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.archivPolicyId != null) {
            hashCode =  PRIME * (hashCode) + this.archivPolicyId.hashCode();
        } else {
            throw new IllegalStateException("Identifier archivPolicyId is null!");
        }
        if (this.paramName != null) {
            hashCode =  PRIME * (hashCode) + this.paramName.hashCode();
        } else {
            throw new IllegalStateException("Identifier paramName is null!");
        }
        if (this.changeStamp != null) {
            hashCode =  PRIME * (hashCode) + this.changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    /**
     * Unlike hashCode, treats two null parts as equal. Date.equals compares millisecond values, so
     * two stamps that differ by 1 ms are different keys.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        BdeArchivPolicyTrgParamHistDOBranchKey other = (BdeArchivPolicyTrgParamHistDOBranchKey)aObject;
        if (this.archivPolicyId == null) {
            if (other.archivPolicyId != null) return false;
        } else {
            if (!this.archivPolicyId.equals(other.archivPolicyId)) {
                return false;
            }
        }
        if (this.paramName == null) {
            if (other.paramName != null) return false;
        } else {
            if (!this.paramName.equals(other.paramName)) {
                return false;
            }
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else {
            if (!this.changeStamp.equals(other.changeStamp)) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
